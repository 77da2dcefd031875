// unalcol stand-in
package unalcol.evolution.haea;

import java.util.Arrays;

import unalcol.descriptors.Descriptors;

public class SimpleHaeaOperatorsDescriptor extends Descriptors<SimpleHaeaOperators<?>>
{
	public double[] descriptors(SimpleHaeaOperators<?> operators)
	{
		double[] averages = new double[operators.rates[0].length];
		for (double[] rate : operators.rates)
		{
			double sum = Arrays.stream(rate).sum();
			Arrays.setAll(averages, k -> averages[k] + rate[k] / sum / operators.rates.length);
		}
		return averages;
	}
}
