// unalcol stand-in
package unalcol.optimization.binary;

import java.util.List;

import unalcol.search.variation.Variation;
import unalcol.types.collection.bitarray.BitArray;

public class BitMutation extends Variation<BitArray>
{
	public List<BitArray> apply(List<BitArray> parents)
	{
		BitArray child = parents.get(0).clone();
		int i = (int) (Math.random() * child.size());
		child.set(i, !child.get(i));
		return List.of(child);
	}
}
