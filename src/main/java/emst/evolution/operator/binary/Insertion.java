/*
 * Two-parent operator that returns two children. Each child is one parent with a random run of the
 * other parent's bits inserted at a random point.
 */
package emst.evolution.operator.binary;

import java.util.List;

import unalcol.search.variation.Variation;
import unalcol.types.collection.bitarray.BitArray;

public class Insertion extends Variation<BitArray>
{
	public int arity()
	{
		return 2;
	}

	public List<BitArray> apply(List<BitArray> parents)
	{
		return List.of(insert(parents.get(0), parents.get(1)), insert(parents.get(1), parents.get(0)));
	}

	private static BitArray insert(BitArray receiver, BitArray donor)
	{
		int start = (int) (Math.random() * donor.size());
		int at = (int) (Math.random() * (receiver.size() + 1));
		BitArray child = receiver.subBitArray(0, at);
		// The run begins at start, and its end argument falls between start + 1 and donor.size().
		// For donor size 10 and start 4, the end is 5 to 10.
		child.add(donor.subBitArray(start, start + 1 + (int) (Math.random() * (donor.size() - start))));
		child.add(receiver.subBitArray(at, receiver.size()));
		return child;
	}
}
