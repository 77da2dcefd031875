// unalcol stand-in
package unalcol.optimization;

import java.util.List;

public abstract class OptimizationFunction<T>
{
	public boolean minimize;
	public abstract double apply(T x);

	public double[] apply(List<T> xs)
	{
		return xs.stream().mapToDouble(x -> apply(x)).toArray();
	}
}
