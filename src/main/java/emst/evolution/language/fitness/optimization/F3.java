/*
 * Scores a finished maze by how close the agent is to the nearest exit: 1 / (1 + Manhattan
 * distance). This gives 1 on an exit and 0 when no cell is an exit.
 */
package emst.evolution.language.fitness.optimization;

import emst.environment.Maze;

import unalcol.optimization.*;

public class F3 extends OptimizationFunction<Maze>
{
	public double apply(Maze maze)
	{
		double value = 0;
		for (int x = 0; x < maze.xsize; x++)
		{
			for (int y = 0; y < maze.ysize; y++)
			{
				if (maze.isExit(x, y))
				{
					// Example: agent at (0, 1) and exit at (1, 1) give distance 1, so the score is
					// 0.5.
					value = Math.max(value, 1.0 / (1 + Math.abs(x - maze.agent.x) + Math.abs(y - maze.agent.y)));
				}
			}
		}
		return value;
	}
}
