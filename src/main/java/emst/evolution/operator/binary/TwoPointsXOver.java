/*
 * Two-point crossover: clones both parents and swaps the bits between two random cut points. The
 * cuts stay within the shorter parent, so both lengths are unchanged.
 */
package emst.evolution.operator.binary;

import java.util.List;

import unalcol.search.variation.Variation;
import unalcol.types.collection.bitarray.BitArray;

public class TwoPointsXOver extends Variation<BitArray>
{
	public int arity()
	{
		return 2;
	}

	public List<BitArray> apply(List<BitArray> parents)
	{
		BitArray first = parents.get(0).clone();
		BitArray second = parents.get(1).clone();
		// The +1 allows a cut at the very end. For a shortest length of 16, cuts 3 and 7 swap bits
		// 3 to 6, and equal cuts swap nothing.
		int size = Math.min(first.size(), second.size()) + 1;
		int cut = (int) (Math.random() * size);
		int otherCut = (int) (Math.random() * size);
		for (int i = Math.min(cut, otherCut); i < Math.max(cut, otherCut); i++)
		{
			boolean bit = first.get(i);
			first.set(i, second.get(i));
			second.set(i, bit);
		}
		return List.of(first, second);
	}
}
