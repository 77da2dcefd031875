// unalcol stand-in
package unalcol.types.real.array;

import java.util.Arrays;
import java.util.function.Supplier;

public class DoubleArray
{
	public static Supplier<double[]> statistics_with_median(double[] values)
	{
		double[] sorted = Arrays.stream(values).sorted().toArray();
		int n = sorted.length;
		double average = Arrays.stream(sorted).sum() / n;
		double variance = Arrays.stream(sorted).map(value -> (value - average) * (value - average)).sum() / n;
		double[] statistics = {sorted[0], sorted[n - 1], (sorted[(n - 1) / 2] + sorted[n / 2]) / 2, average, variance, Math.sqrt(variance)};
		return () -> statistics;
	}
}
