/*
 * End-to-end checks of the evolution run, the evaluator entry point and the interpreter, reading
 * results back from JSON files through a slash-path helper.
 */
package emst;

import static org.junit.Assert.*;

import emst.environment.*;
import emst.evolution.language.fitness.evaluator.*;
import emst.evolution.language.fitness.optimization.*;
import emst.evolution.test.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Executors;

import org.json.simple.parser.JSONParser;
import org.junit.Test;

public class EMSTTest
{
	/**
	 * Follows a path such as setting/mazes/3/locations through parsed JSON: numeric keys index
	 * lists, and other keys read objects.
	 */
	static Object get(File file, String path) throws Exception
	{
		Object json = new JSONParser().parse(Files.readString(file.toPath()));
		for (String key : path.split("/"))
		{
			json = json instanceof List ? ((List<?>) json).get(Integer.parseInt(key)) : ((Map<?,?>) json).get(key);
		}
		return json;
	}

	@Test(timeout = 600000)
	public void evolveWritesAnExperimentWhoseBestNeverFalls() throws Exception
	{
		File file = new File(Files.createTempDirectory("emst").toFile(), "haea/connectivity_75/test_1_5_1.json");
		file.getParentFile().mkdirs();
		// Points the results folder at the temporary directory, three levels above the expected
		// experiment file.
		EMST.resultsdir = file.getParentFile().getParentFile().getParent();
		// Evolution runs in the background. The test polls until the next experiment's file
		// appears, taking that as a sign that the first file is finished.
		Executors.newSingleThreadExecutor().submit(() -> { EMST.main(null); return null; });
		while (!new File(file.getParent(), "test_1_5_2.json").exists())
		{
			Thread.sleep(500);
		}
		// Maze 3 must carry exactly 5 start locations.
		assertEquals(5, ((List<?>) get(file, "setting/mazes/3/locations")).size());
		// The best program may contain only Ariadne v1 words and braces, separated by single
		// spaces.
		assertTrue(((String) get(file, "testing/solution/program")).matches("((forward|turn_(left|right)|if|wall_(front|left|right)|else|[{}]) ?)+"));
		// The logged best quality must never drop across the 100 generations and must end at 1.0.
		for (int i = 1; i < 100; i++)
		{
			assertTrue((Double) get(file, "evolution/" + i + "/quality") >= (Double) get(file, "evolution/" + (i - 1) + "/quality"));
		}
		assertEquals(1.0, get(file, "evolution/99/quality"));
	}

	@Test(timeout = 60000)
	public void evaluateCountsTheSolvedLocations() throws Exception
	{
		File results = Files.createTempDirectory("results").toFile();
		Arrays.stream(Evaluator.connectivitypaths).forEach(connectivity -> new File(results, connectivity).mkdir());
		File walker = new File(results, "connectivity_0/walker.json");
		// A program that only steps forward, limited to 1000 actions and 9 blocked moves.
		Files.writeString(walker.toPath(), "{\"testing\":{\"solution\":{\"program\":\"forward\",\"params\":[1000.0,9.0]}}}");
		Evaluator.resultsdir = results + "/";
		Evaluator.main(null);
		Evaluator.main(null);
		assertEquals(6.25, get(walker, "testing/evaluation/15x15/connectivity_0/mazes/maze0/percentage"));
	}

	@Test(timeout = 9000)
	public void programsStopAtTheExitOrALimit()
	{
		double[] limits = {5, 9};
		// Cell 'b' at (0, 0) has walls in directions 0, 1 and 3 and is open downward; 'l' at (1,
		// 1) is the exit. The agent starts facing direction 2, down.
		AriadneV1Evaluator evaluator = new AriadneV1Evaluator(new Maze(List.of("bd3", "cl2", "d56")), new AgentLocation(0, 0, 2), new F3());
		// forward reaches (0, 1), where direction 1 is open, so the else branch turns left to face
		// 1. The next pass moves onto the exit, for a score of 1.
		assertEquals(1.0, evaluator.evaluate(new ProgramSetting<>("forward if wall_left { turn_right } else { turn_left }", limits)), 0);
		// The agent stops one step from the exit at (0, 1), scoring 1 / 2, after bumping the wall
		// until 9 warnings.
		assertEquals(0.5, evaluator.evaluate(new ProgramSetting<>("forward", limits)), 0);
		// Five right turns under the action limit of 5 take direction 2 round to 3.
		assertEquals(3, evaluator.run(new ProgramSetting<>("turn_right", limits)).agent.d);
	}
}
