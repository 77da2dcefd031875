// unalcol stand-in
package unalcol.search.population;

import unalcol.algorithm.iterative.ForLoopCondition;
import unalcol.optimization.OptimizationFunction;
import unalcol.search.space.Space;
import unalcol.tracer.Tracer;

public class IterativePopulationSearch<T> extends PopulationSearch<T>
{
	private PopulationSearch<T> step;
	private ForLoopCondition condition;
	public IterativePopulationSearch(PopulationSearch<T> step, ForLoopCondition condition)
	{
		this.step = step;
		this.condition = condition;
	}

	public Population<T> init(Space<T> space, OptimizationFunction<T> goal)
	{
		return step.init(space, goal);
	}

	public Population<T> apply(Population<T> population)
	{
		for (Tracer.trace(this, population, step); condition.evaluate(population); Tracer.trace(this, population, step))
		{
			population = step.apply(population);
		}
		return population;
	}
}
