/*
 * Selection that ranks candidates best first under the goal's direction. It returns the best with
 * probability elite, and otherwise a uniform pick from the top (1 - cull) share.
 */
package emst.evolution.search.selection;

import java.util.*;

import unalcol.search.population.Population;
import unalcol.search.selection.Selection;
import unalcol.search.solution.Solution;

public class ModifiedElitism<T> extends Selection<T>
{
	private double elite, cull;
	public ModifiedElitism(double elite, double cull)
	{
		this.elite = elite;
		this.cull = cull;
	}

	public Solution<T> choose(Population<T> candidates)
	{
		List<Solution<T>> ranked = candidates.stream().sorted(Comparator.comparingDouble(solution -> candidates.goal.minimize ? solution.quality : -solution.quality)).toList();
		// Example: 20 candidates with cull 0.25 keep round(15) = 15, picking from ranks 0 to 14.
		// At least one candidate is always kept.
		int kept = Math.max(1, (int) Math.round(ranked.size() * (1 - cull)));
		return ranked.get(Math.random() < elite ? 0 : (int) (Math.random() * kept));
	}
}
