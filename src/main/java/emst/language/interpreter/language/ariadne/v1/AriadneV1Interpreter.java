package emst.language.interpreter.language.ariadne.v1;

import emst.environment.AgentLocation;
import emst.environment.Maze;

public class AriadneV1Interpreter
{
	private String[] words;
	private double[] params;
	private Maze maze;
	private int actions;
	private int warnings;

	public AriadneV1Interpreter(String program, double[] params, Maze maze)
	{
		words = program.split(" ");
		this.params = params;
		this.maze = maze;
	}

	// Runs the program again and again until the exit, params[0] actions or params[1] warnings.
	public void run()
	{
		while (!ended())
		{
			block(0, true);
		}
	}

	private boolean ended()
	{
		return maze.solved() || actions >= params[0] || warnings >= params[1];
	}

	// Runs (or only skips) the block from word i; returns the index of its closing "}".
	private int block(int i, boolean run)
	{
		for (; i < words.length && !words[i].equals("}"); i++)
		{
			if (words[i].equals("if"))
			{
				boolean wall = run && wall(words[i + 1].equals("wall_left") ? 3 : words[i + 1].equals("wall_right") ? 1 : 0);
				i = block(block(i + 3, run && wall) + 3, run && !wall);
			}
			else if (run && !ended())
			{
				act(words[i]);
			}
		}
		return i;
	}

	private boolean wall(int turn)
	{
		AgentLocation agent = maze.agent;
		return maze.isWall(agent.x, agent.y, (agent.d + turn) % 4);
	}

	// A step into a wall is a warning, not an action.
	private void act(String action)
	{
		AgentLocation agent = maze.agent;
		if (!action.equals("forward"))
		{
			agent.d = (agent.d + (action.equals("turn_left") ? 3 : 1)) % 4;
		}
		else if (wall(0))
		{
			warnings++;
			return;
		}
		else
		{
			agent.x += (2 - agent.d) % 2;
			agent.y += (agent.d - 1) % 2;
		}
		actions++;
	}
}
