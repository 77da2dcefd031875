// unalcol stand-in
package unalcol.descriptors;

import java.util.*;

import unalcol.io.Write;

public abstract class Descriptors<T>
{
	private static Map<Class<?>,Descriptors> registry = new HashMap<>();
	public abstract double[] descriptors(T x);

	public static void set(Class<?> type, Descriptors<?> descriptors)
	{
		registry.put(type, descriptors);
	}

	public static double[] obtain(Object x)
	{
		return Write.find(registry, x.getClass()).descriptors(x);
	}
}
