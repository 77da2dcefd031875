// unalcol stand-in
package unalcol.search.solution;

public class Solution<T>
{
	private T object;
	public double quality;
	public Solution(T object, double quality)
	{
		this.object = object;
		this.quality = quality;
	}

	public T object()
	{
		return object;
	}
}
