/*
 * Evaluates one program against many start locations on a fixed set of thread slots. Callers find
 * a free slot, start an evaluation in it, wait for all slots to end and then collect the start
 * locations the program solved. Solved locations gather in a synchronized Vector shared by every
 * slot thread. solved() hands that list over and starts a fresh one.
 */
package emst.evolution.language.fitness;

import emst.environment.AgentLocation;
import emst.evolution.language.fitness.evaluator.AriadneV1Evaluator;
import emst.evolution.test.ProgramSetting;

import java.util.*;
import java.util.stream.IntStream;

public class ManagerLanguageAgentProgramRunner<T>
{
	private ProgramSetting<String> program;
	private Thread[] runners;
	private List<AgentLocation> solved = new Vector<>();
	public ManagerLanguageAgentProgramRunner(ProgramSetting<T> program, int threads)
	{
		// The program must hold text; this cast is unchecked.
		this.program = (ProgramSetting<String>) program;
		runners = new Thread[threads];
		// Unstarted placeholder threads are never alive, so every slot starts out free.
		Arrays.setAll(runners, slot -> new Thread());
	}

	public int find()
	{
		// Returns the lowest free slot, or -1 when all slots are busy, so the caller must wait and
		// retry.
		return IntStream.range(0, runners.length).filter(slot -> !runners[slot].isAlive()).findFirst().orElse(-1);
	}

	public void evaluate(int slot, AriadneV1Evaluator evaluator)
	{
		// Use only a slot returned by find: the slot's previous thread is replaced without being
		// joined.
		runners[slot] = new Thread(() ->
		{
			if (evaluator.run(program).solved())
			{
				solved.add(evaluator.location);
			}
		});
		runners[slot].start();
	}

	public void waitForEnd()
	{
		try
		{
			for (Thread runner : runners)
			{
				runner.join();
			}
		}
		catch (InterruptedException e)
		{
			// Restores the interrupt flag and returns early, so some runners may still be working.
			Thread.currentThread().interrupt();
		}
	}

	public List<AgentLocation> solved()
	{
		// Swaps in a fresh list so that each batch of evaluations reports only its own solved
		// locations.
		List<AgentLocation> locations = solved;
		solved = new Vector<>();
		return locations;
	}
}
