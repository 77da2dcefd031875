// unalcol stand-in
package unalcol.optimization.binary;

import java.util.List;

import unalcol.search.variation.Variation;
import unalcol.types.collection.bitarray.BitArray;

public class Transposition extends Variation<BitArray>
{
	public List<BitArray> apply(List<BitArray> parents)
	{
		BitArray parent = parents.get(0);
		BitArray child = parent.clone();
		int first = (int) (Math.random() * parent.size());
		int second = (int) (Math.random() * parent.size());
		for (int i = Math.min(first, second); i <= Math.max(first, second); i++)
		{
			child.set(i, parent.get(first + second - i));
		}
		return List.of(child);
	}
}
