/*
 * Computes program fitness as the average score over every added evaluator, each one maze and
 * start location, in parallel on its own ForkJoinPool.
 */
package emst.evolution.test.maze;

import emst.evolution.language.fitness.evaluator.AriadneV1Evaluator;
import emst.evolution.test.ProgramSetting;

import java.util.*;
import java.util.concurrent.ForkJoinPool;

import unalcol.optimization.*;

public class MazeProgramTester<T> extends OptimizationFunction<ProgramSetting<T>>
{
	private List<AriadneV1Evaluator> evaluators = new ArrayList<>();
	private ForkJoinPool pool;
	public MazeProgramTester(int threads)
	{
		pool = new ForkJoinPool(threads);
	}

	public void addEvaluator(AriadneV1Evaluator evaluator)
	{
		evaluators.add(evaluator);
	}

	public double apply(ProgramSetting<T> program)
	{
		// Running the parallel stream inside a task of this pool keeps its work on this pool's
		// threads. With no evaluators the average is empty and getAsDouble throws. Programs must
		// hold text for the cast.
		return pool.submit(() -> evaluators.parallelStream().mapToDouble(evaluator -> evaluator.evaluate((ProgramSetting<String>) program)).average().getAsDouble()).join();
	}
}
