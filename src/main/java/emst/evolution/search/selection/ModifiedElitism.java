package emst.evolution.search.selection;

import java.util.*;

import unalcol.search.population.Population;
import unalcol.search.selection.Selection;
import unalcol.search.solution.Solution;

public class ModifiedElitism<T> extends Selection<T>
{
	private double elite;
	private double cull;

	public ModifiedElitism(double elite, double cull)
	{
		this.elite = elite;
		this.cull = cull;
	}

	// The best with probability elite, else any one but the worst cull fraction.
	public Solution<T> choose(Population<T> candidates)
	{
		List<Solution<T>> ranked = new ArrayList<>(candidates);
		Comparator<Solution<T>> order = Comparator.comparingDouble(solution -> solution.quality);
		ranked.sort(candidates.goal.minimize ? order : order.reversed());
		int kept = Math.max(1, (int) Math.round(ranked.size() * (1 - cull)));
		return ranked.get(Math.random() < elite ? 0 : (int) (Math.random() * kept));
	}
}
