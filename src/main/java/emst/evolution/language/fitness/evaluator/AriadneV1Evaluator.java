/*
 * Scores a program from one start location in one maze. run places a copy of the start in a new
 * Maze that shares the structure's rows, lets the interpreter move it and returns that maze.
 * evaluate feeds the returned maze to the fitness function.
 */
package emst.evolution.language.fitness.evaluator;

import emst.environment.*;
import emst.evolution.test.ProgramSetting;
import emst.language.interpreter.language.ariadne.v1.AriadneV1Interpreter;

import unalcol.optimization.*;

public class AriadneV1Evaluator
{
	public Maze structure;
	public AgentLocation location;
	private OptimizationFunction<Maze> function;

	public AriadneV1Evaluator(Maze structure, AgentLocation location, OptimizationFunction<Maze> function)
	{
		this.structure = structure;
		this.location = location;
		this.function = function;
	}

	public Maze run(ProgramSetting<String> program)
	{
		// Copying the location keeps the stored start unchanged, so the same evaluator can run any
		// number of programs from the same place.
		Maze maze = new Maze(structure, new AgentLocation(location.x, location.y, location.d));
		new AriadneV1Interpreter(program.program, program.params, maze).run();
		return maze;
	}

	public double evaluate(ProgramSetting<String> program)
	{
		return function.apply(run(program));
	}
}
