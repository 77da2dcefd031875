/*
 * Re-scores every saved experiment against a separate folder of test mazes and writes the scores
 * back into the same file. For each result file, the stored program is rebuilt from
 * testing.solution and run from every non-exit cell of every test maze, facing each of four
 * directions, through a pool of runner threads. Per-maze solved counts and percentages are nested
 * by maze size, then by connectivity, with min, max, median, average, variance and deviation added
 * per connectivity folder. The result is placed under testing.evaluation in the parsed JSON, and
 * the file is rewritten.
 */
package emst;

import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.evolution.json.setting.MazeSetting;
import emst.evolution.language.fitness.ManagerLanguageAgentProgramRunner;
import emst.evolution.language.fitness.evaluator.AriadneV1Evaluator;
import emst.evolution.language.fitness.optimization.F3;
import emst.evolution.test.ProgramSetting;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

import unalcol.optimization.OptimizationFunction;
import unalcol.types.real.array.DoubleArray;

public class Evaluator 
{
	/**
	 * Test mazes are read from testsetdir/<size>/<connectivity>/, separate from the
	 * ./data/training folder EMST trains on.
	 */
	static String testsetdir = "./data/testing/";
	/**
	 * Experiment files are read from resultsdir/<connectivity>/, and EMST writes to the
	 * connectivity_75 folder under this path.
	 */
	static String resultsdir = "./data/results/haea/";
	static String mazesizepaths[] = {"15x15","27x20","15x35","35x35"};
	static String connectivitypaths[] = {"connectivity_0","connectivity_25","connectivity_50","connectivity_75","connectivity_100"};
	/**
	 * Thread count given to each runner manager, one manager per connectivity folder of test
	 * mazes.
	 */
	static int threads = 2000;
	/**
	 * Visits all five connectivity result folders, and each experiment file found is overwritten
	 * with its own evaluation added.
	 */
	public static void main(String[] args) throws Exception 
	{
		OptimizationFunction<Maze> function = new F3();
        for (String connectivity : connectivitypaths)
		{
			for (File file : getFilesInFolder(resultsdir+connectivity+"/"))
			{
				test(file,function);
			}
		}
	}

	/**
	 * File.listFiles returns null for a path that is not a readable directory, so a missing folder
	 * makes the callers' loops throw NullPointerException; its order is not specified.
	 */
	private static File[] getFilesInFolder(String folderpath) 
	{
		File folder = new File(folderpath);
	    return(folder.listFiles());
	}

	/**
	 * Read, evaluate, then save: evaluate changes the parsed object in place, and saveExperiment
	 * writes that same object back.
	 */
	private static void test(File file, OptimizationFunction<Maze> function) throws FileNotFoundException, IOException, ParseException 
	{
		JSONObject experiment = readExperiment(file);
		evaluate(experiment,function);
		saveExperiment(experiment,file);
	}

	private static JSONObject readExperiment(File file) throws FileNotFoundException, IOException, ParseException 
	{
		System.out.println("Reading experiment data");
		System.out.println("File: "+file.getName());
		JSONParser parser = new JSONParser();
		try (FileReader reader = new FileReader(file))
		{
			return (JSONObject) parser.parse(reader);
		}
	}

	private static void evaluate(JSONObject experiment, OptimizationFunction<Maze> function) throws FileNotFoundException, IOException 
	{
		JSONObject testing = (JSONObject) experiment.get("testing");
		ProgramSetting<String> program = getProgram(testing);
		JSONObject evaluation = evaluate(program,function);
		// put replaces any "evaluation" left by an earlier pass, so evaluating a file twice keeps
		// only the latest scores.
		testing.put("evaluation", evaluation);
	}

	private static ProgramSetting<String> getProgram(JSONObject testing) 
	{
		JSONObject solution = (JSONObject) testing.get("solution");
		String program = (String) solution.get("program");
		JSONArray array = (JSONArray) solution.get("params");
		return new ProgramSetting<String>(program,getDoubleArray(array));
	}

	/**
	 * json-simple parses decimal numbers as Double and integer literals as Long, so every param
	 * must have been written with a fraction part or the cast fails.
	 */
	private static double[] getDoubleArray(JSONArray jarray) 
	{
		double array[] = new double[jarray.size()];
		for (int i = 0; i < array.length; i++)
		{
			array[i] = (Double) jarray.get(i);
		}
		return array;
	}

	/**
	 * The result has the shape evaluation[size][connectivity].mazes, with one entry per test maze
	 * file plus the statistics.
	 */
	private static JSONObject evaluate(ProgramSetting<String> program, OptimizationFunction<Maze> function) throws FileNotFoundException, IOException 
	{
		JSONObject evaluation = new JSONObject();
		for (String mazeSize : mazesizepaths)
		{
			evaluation.put(mazeSize,evaluateByMazeSize(testsetdir+mazeSize+"/",program,function));
		}
		return evaluation;
	}

	private static JSONObject evaluateByMazeSize(String folder, ProgramSetting<String> program, OptimizationFunction<Maze> function) throws FileNotFoundException, IOException 
	{
		JSONObject evaluationByMazeSize = new JSONObject();
		for (String connectivity : connectivitypaths)
		{
			evaluationByMazeSize.put(connectivity,evaluateByConnectivity(folder+connectivity,program,function));
		}
		return evaluationByMazeSize;
	}

	private static JSONObject evaluateByConnectivity(String mazesfolder, ProgramSetting<String> program, OptimizationFunction<Maze> function) throws FileNotFoundException, IOException 
	{
		JSONObject mazes = new JSONObject();
		File listOfFiles[] = getFilesInFolder(mazesfolder);
		// One manager serves every maze in this connectivity folder, and runEvaluation waits for
		// it to finish each maze before starting the next.
		ManagerLanguageAgentProgramRunner<String> manager = new ManagerLanguageAgentProgramRunner<String>(program,threads);
		mazes.put("mazes",evaluateMazes(listOfFiles,manager,function));
		return mazes;
	}

	private static JSONObject evaluateMazes(File[] listOfFiles, ManagerLanguageAgentProgramRunner<String> manager, OptimizationFunction<Maze> function) throws FileNotFoundException, IOException 
	{
		JSONObject mazesEvaluation = new JSONObject();
		// Keys run maze0, maze1, … in listFiles order, with no gaps, which getPercentages depends
		// on.
		for (int i = 0; i < listOfFiles.length; i++)
		{
			mazesEvaluation.put("maze"+i,evaluateMaze(listOfFiles[i],manager,function));
		}
		// Statistics are added only after all mazes are in, because getPercentages sizes its array
		// from the object's entry count.
		return addStatistics(mazesEvaluation);
	}

	private static JSONObject evaluateMaze(File file, ManagerLanguageAgentProgramRunner<String> manager, OptimizationFunction<Maze> function) throws FileNotFoundException, IOException 
	{
		System.out.println(file);
		MazeSetting jsonmaze = new MazeSetting(file.getAbsolutePath());
		runEvaluation(jsonmaze, manager, function);
		return getJSONMaze(jsonmaze);
	}

	/**
	 * Dispatches four headings for every cell that is not an exit, then waits for all runs to end
	 * before taking the solved locations as this maze's result.
	 */
	private static void runEvaluation(MazeSetting jsonmaze, ManagerLanguageAgentProgramRunner<String> manager, OptimizationFunction<Maze> function) 
	{
		for (int x = 0; x < jsonmaze.structure.xsize; x++)
		{
			for (int y = 0; y < jsonmaze.structure.ysize; y++)
			{
				if (!jsonmaze.structure.isExit(x,y) )
				{
					evaluateLocation(jsonmaze, manager, function, x, y);
				}
			}
		}
		manager.waitForEnd();
		jsonmaze.locations = manager.solved();
	}

	private static void evaluateLocation(MazeSetting jsonmaze, ManagerLanguageAgentProgramRunner<String> manager, OptimizationFunction<Maze> function, int x, int y) 
	{
		// Directions 0 to 3 give four starting headings per cell.
		for (int d = 0; d < 4; d++)
		{
			AgentLocation location = new AgentLocation(x,y,d);
			
			AriadneV1Evaluator evaluator = new AriadneV1Evaluator(jsonmaze.structure,location,function);
			// Busy-wait until a runner slot is free
			int index = -1;
			while(index < 0)
			{
				index = manager.find();
			}
			manager.evaluate(index, evaluator);
		}
	}

	private static JSONObject getJSONMaze(MazeSetting jsonmaze) 
	{
		// The total counts four headings per cell minus the four of one exit cell; for 15x15 it is
		// 4·225 − 4 = 896, so 448 solved gives 50.0.
		double percentage = 100.0 * jsonmaze.locations.size() / (4.0 * jsonmaze.structure.xsize * jsonmaze.structure.ysize - 4.0);
		JSONObject maze = jsonmaze.encode();
		maze.put("solved",jsonmaze.locations.size());
		maze.put("total",4.0 * jsonmaze.structure.xsize * jsonmaze.structure.ysize - 4.0);
		maze.put("percentage",percentage);
		return maze;
	}

	private static JSONObject addStatistics(JSONObject mazesEvaluation) 
	{
		double percentages[] = getPercentages(mazesEvaluation);
		// The six statistics are stored under these keys in index order 0 to 5.
		double statistics[] = DoubleArray.statistics_with_median(percentages).get();
		mazesEvaluation.put("min",statistics[0]);
		mazesEvaluation.put("max",statistics[1]);
		mazesEvaluation.put("median",statistics[2]);
		mazesEvaluation.put("average",statistics[3]);
		mazesEvaluation.put("variance",statistics[4]);
		mazesEvaluation.put("deviation",statistics[5]);
		return mazesEvaluation;
	}

	private static double[] getPercentages(JSONObject mazesEvaluation) 
	{
		// Called before any statistic keys exist, so the size equals the number of maze entries;
		// if it ran after them, the extra lookups of maze<i> would return null.
		double percentages[] = new double[mazesEvaluation.size()];
		for (int i = 0; i < percentages.length; i++)
		{
			JSONObject maze = (JSONObject) mazesEvaluation.get("maze"+i);
			percentages[i] = (Double) maze.get("percentage");
		}
		return percentages;
	}

	private static void saveExperiment(JSONObject experiment, File file) throws IOException 
	{
		// Overwrites the experiment file that was read, in UTF-8, with the updated JSON.
		try (Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "utf-8"))) 
		{
		    writer.write(experiment.toJSONString());
		}
	}
}
