/*
 * Runs a population search over genomes while the goal and the space are stated over phenotypes.
 * It wraps the goal so every genome is decoded before scoring. It builds each initial genome by
 * coding a picked phenotype. The best genome found is decoded into the returned solution, which
 * keeps the genome's quality.
 */
package emst.evolution.search.multilevel;

import java.util.List;

import unalcol.optimization.OptimizationFunction;
import unalcol.search.multilevel.CodeDecodeMap;
import unalcol.search.population.PopulationSearch;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;

public class MultiLevelOptimizationSearch<G,P>
{
	private PopulationSearch<G> search;
	private CodeDecodeMap<G,P> map;
	public MultiLevelOptimizationSearch(PopulationSearch<G> search, CodeDecodeMap<G,P> map)
	{
		this.search = search;
		this.map = map;
	}

	public Solution<P> solve(Space<P> space, OptimizationFunction<P> goal)
	{
		OptimizationFunction<G> genomeGoal = new OptimizationFunction<>()
		{
			public double apply(G genome)
			{
				return goal.apply(map.decode(genome));
			}

			// Forwarding whole lists keeps any batch evaluation the goal has, such as
			// MultithreadOptimizationGoal's thread pool.
			public double[] apply(List<G> genomes)
			{
				return goal.apply(genomes.stream().map(map::decode).toList());
			}
		};
		// Copied so the search ranks genomes in the same direction as the goal.
		genomeGoal.minimize = goal.minimize;
		Solution<G> best = search.solve(() -> map.code(space.pick()), genomeGoal);
		return new Solution<>(map.decode(best.object()), best.quality);
	}
}
