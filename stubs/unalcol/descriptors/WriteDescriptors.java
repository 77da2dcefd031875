// unalcol stand-in
package unalcol.descriptors;

import unalcol.io.Write;

public class WriteDescriptors extends Write
{
	public String write(Object x)
	{
		return Write.toString(Descriptors.obtain(x));
	}
}
