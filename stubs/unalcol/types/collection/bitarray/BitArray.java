// unalcol stand-in
package unalcol.types.collection.bitarray;

public class BitArray
{
	private String bits = "";
	public BitArray(int n, boolean random)
	{
		for (int i = 0; i < n; i++)
		{
			bits += random && Math.random() < 0.5 ? '1' : '0';
		}
	}

	public int size()
	{
		return bits.length();
	}

	public boolean get(int i)
	{
		return bits.charAt(i) == '1';
	}

	public void set(int i, boolean value)
	{
		bits = bits.substring(0, i) + (value ? '1' : '0') + bits.substring(i + 1);
	}

	public BitArray subBitArray(int start, int end)
	{
		BitArray piece = new BitArray(0, false);
		piece.bits = bits.substring(start, end);
		return piece;
	}

	public void add(BitArray other)
	{
		bits += other.bits;
	}

	public BitArray clone()
	{
		return subBitArray(0, size());
	}

	public String toString()
	{
		return bits;
	}
}
