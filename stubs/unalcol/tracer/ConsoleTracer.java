// unalcol stand-in
package unalcol.tracer;

import java.util.Arrays;
import java.util.stream.Collectors;

import unalcol.io.Write;

public class ConsoleTracer extends Tracer
{
	public void add(Object... data)
	{
		System.out.println(Arrays.stream(data).map(Write::toString).collect(Collectors.joining(" ")));
	}
}
