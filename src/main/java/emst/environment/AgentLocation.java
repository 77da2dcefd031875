package emst.environment;

public class AgentLocation
{
	public int x;
	public int y;
	// Heading: 0 north, 1 east, 2 south, 3 west.
	public int d;

	public AgentLocation(int x, int y, int d)
	{
		this.x = x;
		this.y = y;
		this.d = d;
	}
}
