// unalcol stand-in
package unalcol.io;

import java.util.*;

public abstract class Write
{
	private static Map<Class<?>,Write> writers = new HashMap<>();
	public abstract String write(Object x);

	public static void set(Class<?> type, Write write)
	{
		writers.put(type, write);
	}

	public static String toString(Object x)
	{
		Write write = find(writers, x.getClass());
		return write == null ? String.valueOf(x) : write.write(x);
	}

	public static <V> V find(Map<Class<?>,V> registry, Class<?> type)
	{
		while (type != null && !registry.containsKey(type))
		{
			type = type.getSuperclass();
		}
		return type == null ? null : registry.get(type);
	}
}
