/*
 * Grid maze built from text rows, one character per cell, each read as a base-32 digit: bits 0 to
 * 3 mark walls in directions 0 to 3, and bit 4 marks an exit. The agent field holds the moving
 * agent that solved() tests. The copy constructor shares the structure's row list and attaches a
 * new agent.
 */
package emst.environment;

import java.util.List;

public class Maze
{
	public List<String> rows;
	public int xsize, ysize;
	public AgentLocation agent;
	public Maze(List<String> rows)
	{
		this.rows = rows;
		xsize = rows.get(0).length();
		ysize = rows.size();
	}

	public Maze(Maze structure, AgentLocation agent)
	{
		this(structure.rows);
		this.agent = agent;
	}

	private int cell(int x, int y)
	{
		// Example: 'b' is 11 (binary 1011), which gives walls in directions 0, 1 and 3 and no
		// exit. 'l' is 21 (binary 10101), an exit with walls in directions 0 and 2.
		return Character.digit(rows.get(y).charAt(x), 32);
	}

	public boolean isExit(int x, int y)
	{
		return (cell(x, y) & 16) != 0;
	}

	public boolean isWall(int x, int y, int d)
	{
		return (cell(x, y) & (1 << d)) != 0;
	}

	public boolean solved()
	{
		return isExit(agent.x, agent.y);
	}
}
