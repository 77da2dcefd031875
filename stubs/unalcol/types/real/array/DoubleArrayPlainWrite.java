// unalcol stand-in
package unalcol.types.real.array;

import java.util.Arrays;

import unalcol.io.Write;

public class DoubleArrayPlainWrite extends Write
{
	private boolean write_dimension;
	public DoubleArrayPlainWrite(boolean write_dimension)
	{
		this.write_dimension = write_dimension;
	}

	public String write(Object x)
	{
		double[] values = (double[]) x;
		String text = String.join(" ", Arrays.stream(values).mapToObj(String::valueOf).toList());
		return write_dimension ? values.length + " " + text : text;
	}
}
