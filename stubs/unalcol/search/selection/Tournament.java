// unalcol stand-in
package unalcol.search.selection;

import unalcol.search.population.Population;
import unalcol.search.solution.Solution;

public class Tournament<T> extends Selection<T>
{
	private int size;
	private Selection<T> selection;
	public Tournament(int size, Selection<T> selection)
	{
		this.size = size;
		this.selection = selection;
	}

	public Solution<T> choose(Population<T> candidates)
	{
		Population<T> drawn = new Population<>(candidates.goal);
		for (int i = 0; i < size; i++)
		{
			drawn.add(candidates.get((int) (Math.random() * candidates.size())));
		}
		return selection.choose(drawn);
	}
}
