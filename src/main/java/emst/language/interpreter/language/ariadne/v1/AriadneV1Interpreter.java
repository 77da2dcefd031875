/*
 * Runs a space-separated maze program on a maze's agent, repeating the whole program until the
 * agent stands on an exit, takes params[0] actions or is blocked params[1] times. block walks the
 * words recursively. It executes actions only on the branch whose condition holds, but still steps
 * over the other branch.
 */
package emst.language.interpreter.language.ariadne.v1;

import emst.environment.*;

public class AriadneV1Interpreter
{
	private String[] words;
	private double[] params;
	private Maze maze;
	private int actions, warnings;
	public AriadneV1Interpreter(String program, double[] params, Maze maze)
	{
		words = program.split(" ");
		this.params = params;
		this.maze = maze;
	}

	public void run()
	{
		while (!ended())
		{
			// Each pass runs the whole program from its first word.
			block(0, true);
		}
	}

	private boolean ended()
	{
		return maze.solved() || actions >= params[0] || warnings >= params[1];
	}

	private int block(int i, boolean run)
	{
		for (; i < words.length && !words[i].equals("}"); i++)
		{
			if (words[i].equals("if"))
			{
				// wall_left checks direction d + 3, wall_right checks d + 1, and any other word,
				// including wall_front, checks d itself.
				boolean wall = run && wall(words[i + 1].equals("wall_left") ? 3 : words[i + 1].equals("wall_right") ? 1 : 0);
				// Both branches are always walked so the index lands past the closing brace. The
				// +3 offsets skip "if", the condition and "{", then "}", "else" and "{". The run
				// flags let only the chosen branch act.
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
		return maze.isWall(maze.agent.x, maze.agent.y, (maze.agent.d + turn) % 4);
	}

	private void act(String action)
	{
		AgentLocation agent = maze.agent;
		if (!action.equals("forward"))
		{
			// turn_left adds 3, a quarter turn the other way; any other word turns right.
			agent.d = (agent.d + (action.equals("turn_left") ? 3 : 1)) % 4;
		}
		else if (wall(0))
		{
			// A blocked forward counts as a warning, not as an action.
			warnings++;
			return;
		}
		else
		{
			// Java's remainder keeps the sign, so direction 0 moves y by -1, 1 moves x by +1, 2
			// moves y by +1 and 3 moves x by -1.
			agent.x += (2 - agent.d) % 2;
			agent.y += (agent.d - 1) % 2;
		}
		actions++;
	}
}
