// unalcol stand-in
package unalcol.search.population;

import java.util.*;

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
		return stream().max(Comparator.comparingDouble(solution -> goal.minimize ? -solution.quality : solution.quality)).get();
	}
}
