// unalcol stand-in
package unalcol.search.population;

import java.util.ArrayList;

import unalcol.optimization.OptimizationFunction;
import unalcol.search.solution.Solution;

public class Population<T> extends ArrayList<Solution<T>>
{
	public OptimizationFunction<T> goal;

	public Population(OptimizationFunction<T> goal)
	{
		this.goal = goal;
	}

	public Solution<T> best()
	{
		Solution<T> best = get(0);
		for (Solution<T> solution : this)
		{
			if (goal.minimize ? solution.quality < best.quality : solution.quality > best.quality)
			{
				best = solution;
			}
		}
		return best;
	}
}
