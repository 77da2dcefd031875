// unalcol stand-in
package unalcol.algorithm.iterative;

public class ForLoopCondition
{
	private int remaining;
	public ForLoopCondition(int n)
	{
		remaining = n;
	}

	public boolean evaluate(Object x)
	{
		return remaining-- > 0;
	}
}
