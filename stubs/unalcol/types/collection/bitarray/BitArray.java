// unalcol stand-in
package unalcol.types.collection.bitarray;

import java.util.Arrays;

public class BitArray
{
	private boolean[] bits;

	public BitArray(int n, boolean random)
	{
		bits = new boolean[n];
		for (int i = 0; random && i < n; i++)
		{
			bits[i] = Math.random() < 0.5;
		}
	}

	public int size()
	{
		return bits.length;
	}

	public boolean get(int i)
	{
		return bits[i];
	}

	public void set(int i, boolean value)
	{
		bits[i] = value;
	}

	public BitArray subBitArray(int start, int end)
	{
		BitArray piece = new BitArray(0, false);
		piece.bits = Arrays.copyOfRange(bits, start, end);
		return piece;
	}

	public void add(BitArray other)
	{
		int n = bits.length;
		bits = Arrays.copyOf(bits, n + other.bits.length);
		System.arraycopy(other.bits, 0, bits, n, other.bits.length);
	}

	public BitArray clone()
	{
		return subBitArray(0, bits.length);
	}

	public String toString()
	{
		StringBuilder text = new StringBuilder();
		for (boolean bit : bits)
		{
			text.append(bit ? '1' : '0');
		}
		return text.toString();
	}
}
