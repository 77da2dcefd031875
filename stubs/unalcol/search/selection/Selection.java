// unalcol stand-in
package unalcol.search.selection;

import unalcol.search.population.Population;
import unalcol.search.solution.Solution;

public abstract class Selection<T>
{
	public abstract Solution<T> choose(Population<T> candidates);
}
