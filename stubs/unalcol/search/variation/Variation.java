// unalcol stand-in
package unalcol.search.variation;

import java.util.List;

public abstract class Variation<T>
{
	public int arity()
	{
		return 1;
	}

	public abstract List<T> apply(List<T> parents);
}
