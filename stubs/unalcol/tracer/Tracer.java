// unalcol stand-in
package unalcol.tracer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class Tracer
{
	private static Map<Object,List<Tracer>> tracers = new WeakHashMap<>();

	public static void addTracer(Object source, Tracer tracer)
	{
		tracers.computeIfAbsent(source, key -> new ArrayList<>()).add(tracer);
	}

	public static void trace(Object source, Object... data)
	{
		for (Tracer tracer : tracers.getOrDefault(source, List.of()))
		{
			tracer.add(data);
		}
	}

	public abstract void add(Object... data);
}
