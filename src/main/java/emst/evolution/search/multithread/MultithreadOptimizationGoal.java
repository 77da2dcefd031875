/*
 * Scores candidates in parallel. A list is spread over a fresh fixed pool of at most max_threads
 * threads, and its scores come back in list order. A single candidate is scored on the caller's
 * thread.
 */
package emst.evolution.search.multithread;

import java.util.List;
import java.util.concurrent.*;

import unalcol.optimization.*;

public class MultithreadOptimizationGoal<T> extends OptimizationFunction<T>
{
	private OptimizationFunction<T> function;
	/**
	 * Starts at 0, and Executors.newFixedThreadPool rejects a size of 0. Set a positive value
	 * before scoring lists; an empty list also fails this way.
	 */
	private int max_threads;
	public MultithreadOptimizationGoal(OptimizationFunction<T> function, boolean minimize)
	{
		this.function = function;
		this.minimize = minimize;
	}

	public void setMax_threads(int max_threads)
	{
		this.max_threads = max_threads;
	}

	public double apply(T x)
	{
		return function.apply(x);
	}

	public double[] apply(List<T> xs)
	{
		ExecutorService pool = Executors.newFixedThreadPool(Math.min(max_threads, xs.size()));
		List<CompletableFuture<Double>> values = xs.stream().map(x -> CompletableFuture.supplyAsync(() -> function.apply(x), pool)).toList();
		// shutdown lets the submitted tasks finish and the threads end afterwards. join then waits
		// for each score in order.
		pool.shutdown();
		return values.stream().mapToDouble(CompletableFuture::join).toArray();
	}
}
