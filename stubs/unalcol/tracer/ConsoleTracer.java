// unalcol stand-in
package unalcol.tracer;

import java.util.Arrays;

import unalcol.io.Write;

public class ConsoleTracer extends Tracer
{
	public void add(Object... data)
	{
		System.out.println(String.join(" ", Arrays.stream(data).map(Write::toString).toList()));
	}
}
