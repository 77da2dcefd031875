/*
 * Mutable agent state: grid column x, row y and facing direction d, which the maze and interpreter
 * read as 0 to 3.
 */
package emst.environment;

public class AgentLocation
{
	public int x, y, d;
	public AgentLocation(int x, int y, int d)
	{
		this.x = x;
		this.y = y;
		this.d = d;
	}
}
