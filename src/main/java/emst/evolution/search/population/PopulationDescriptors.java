/*
 * Describes a population by the library's summary statistics, median included, taken over its
 * solutions' qualities.
 */
package emst.evolution.search.population;

import unalcol.descriptors.Descriptors;
import unalcol.search.population.Population;
import unalcol.types.real.array.DoubleArray;

public class PopulationDescriptors extends Descriptors<Population<?>>
{
	public double[] descriptors(Population<?> population)
	{
		return DoubleArray.statistics_with_median(population.stream().mapToDouble(solution -> solution.quality).toArray()).get();
	}
}
