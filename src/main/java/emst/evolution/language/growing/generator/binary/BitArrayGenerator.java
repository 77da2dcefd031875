/*
 * Creates genomes whose bit length is min plus a whole number of codons, never above max.
 */
package emst.evolution.language.growing.generator.binary;

import emst.evolution.language.growing.generator.Generator;
import emst.language.grammar.decode.binary.GEDecoder;

import unalcol.types.collection.bitarray.BitArray;

public class BitArrayGenerator implements Generator<BitArray>
{
	private int min, max;
	public BitArrayGenerator(int min, int max)
	{
		this.min = min;
		this.max = max;
	}

	public BitArray generate()
	{
		// Example: min 8, max 40 and 8-bit codons give (32 / 8 + 1) = 5 choices, so the length is
		// 8, 16, 24, 32 or 40.
		int codons = (int) (Math.random() * ((max - min) / GEDecoder.BIT_SIZE + 1));
		return new BitArray(min + codons * GEDecoder.BIT_SIZE, true);
	}
}
