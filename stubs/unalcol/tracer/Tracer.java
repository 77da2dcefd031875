// unalcol stand-in
package unalcol.tracer;

import java.util.*;

public abstract class Tracer
{
	private static Map<Object,Tracer> tracers = new WeakHashMap<>();
	public static void addTracer(Object source, Tracer tracer)
	{
		tracers.put(source, tracer);
	}

	public static void trace(Object source, Object... data)
	{
		if (tracers.containsKey(source))
		{
			tracers.get(source).add(data);
		}
	}

	public abstract void add(Object... data);
}
