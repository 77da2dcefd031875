// unalcol stand-in
package unalcol.search.population;

import unalcol.optimization.OptimizationFunction;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;

public abstract class PopulationSearch<T>
{
	public abstract Population<T> init(Space<T> space, OptimizationFunction<T> goal);

	public abstract Population<T> apply(Population<T> population);

	public Solution<T> solve(Space<T> space, OptimizationFunction<T> goal)
	{
		return apply(init(space, goal)).best();
	}
}
