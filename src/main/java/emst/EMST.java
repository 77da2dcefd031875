/*
 * Runs a batch of evolutionary searches that breed maze-solving agent programs and saves each best
 * program as JSON. For every one of the 13 integer pairs and every run number from start to tests,
 * main builds a fresh training maze set and a multithreaded fitness goal with one evaluator per
 * maze start location. It then builds a HAEA population search over bit arrays, which ProgramGrow
 * decodes into string programs, and solves it. The winning program and the search records go to
 * one file per run, in the layout that Evaluator later reads back and extends.
 */
package emst;

import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.evolution.haea.ModifiedHaeaStep;
import emst.evolution.json.haea.JSONProgramSettingManager;
import emst.evolution.json.setting.EvolutionryAlgorithmSetting;
import emst.evolution.json.setting.MazeSetting;
import emst.evolution.json.setting.MazeSettingSet;
import emst.evolution.language.fitness.evaluator.AriadneV1Evaluator;
import emst.evolution.language.fitness.optimization.F3;
import emst.evolution.language.growing.ProgramGrow;
import emst.evolution.language.growing.generator.Generator;
import emst.evolution.language.growing.generator.binary.BitArrayGenerator;
import emst.evolution.language.space.ProgramSpace;
import emst.evolution.operator.ProgramSettingVariation1_1;
import emst.evolution.operator.ProgramSettingVariation2_2;
import emst.evolution.operator.binary.Insertion;
import emst.evolution.operator.binary.TwoPointsXOver;
import emst.evolution.search.multilevel.MultiLevelOptimizationSearch;
import emst.evolution.search.multithread.MultithreadOptimizationGoal;
import emst.evolution.search.population.PopulationDescriptors;
import emst.evolution.search.selection.ModifiedElitism;
import emst.evolution.test.ProgramSetting;
import emst.evolution.test.maze.MazeProgramTester;
import emst.language.Translator;
import emst.language.grammar.Grammar;
import emst.language.grammar.decode.binary.GEDecoder;
import emst.language.grammar.statement.StatementSet;
import emst.language.grammar.statement.decode.binary.BitArrayStatementGEDecoder;
import emst.language.interpreter.language.LanguageTools;
import emst.language.interpreter.language.ariadne.v1.tools.AriadneV1Tools;
import emst.types.Pair;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

import org.json.simple.JSONObject;

import unalcol.algorithm.iterative.ForLoopCondition;
import unalcol.descriptors.Descriptors;
import unalcol.descriptors.WriteDescriptors;
import unalcol.evolution.haea.HaeaOperators;
import unalcol.evolution.haea.HaeaStep;
import unalcol.evolution.haea.HaeaStepDescriptors;
import unalcol.evolution.haea.SimpleHaeaOperators;
import unalcol.evolution.haea.SimpleHaeaOperatorsDescriptor;
import unalcol.evolution.haea.WriteHaeaStep;
import unalcol.io.Write;
import unalcol.optimization.OptimizationFunction;
import unalcol.optimization.binary.BitMutation;
import unalcol.optimization.binary.Transposition;
import unalcol.search.multilevel.CodeDecodeMap;
import unalcol.search.population.IterativePopulationSearch;
import unalcol.search.population.Population;
import unalcol.search.population.PopulationSearch;
import unalcol.search.selection.Selection;
import unalcol.search.selection.Tournament;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;
import unalcol.search.variation.Variation;
import unalcol.tracer.ConsoleTracer;
import unalcol.tracer.Tracer;
import unalcol.types.collection.bitarray.BitArray;
import unalcol.types.real.array.DoubleArrayPlainWrite;

public class EMST
{
	

	/**
	 * Runs 13 × 50 = 650 independent experiments in sequence, rebuilding every object per run, so
	 * runs share only the static output registries set below.
	 */
	public static void main(String[] args) throws Exception
	{
		// Each pair's first and second values go to MazeSettingSet to pick the training mazes, and
		// they also form part of the experiment name.
		Pair settings[] = new Pair[13];
		settings[0] = new Pair<Integer,Integer>(1,5);
		settings[1] = new Pair<Integer,Integer>(5,1);
		settings[2] = new Pair<Integer,Integer>(1,8);
		settings[3] = new Pair<Integer,Integer>(8,1);
		settings[4] = new Pair<Integer,Integer>(3,3);
		settings[5] = new Pair<Integer,Integer>(3,5);
		settings[6] = new Pair<Integer,Integer>(5,3);
		settings[7] = new Pair<Integer,Integer>(3,8);
		settings[8] = new Pair<Integer,Integer>(8,3);
		settings[9] = new Pair<Integer,Integer>(5,5);
		settings[10] = new Pair<Integer,Integer>(5,8);
		settings[11] = new Pair<Integer,Integer>(8,5);
		settings[12] = new Pair<Integer,Integer>(8,8);
		
		// Only these four size folders and the single connectivity_75 folder are passed to
		// MazeSettingSet, which is why results are written under haea/connectivity_75.
		String[] mazesizes = {"15x15","27x20","15x35","35x35"};
		String[] mazeconne = {"connectivity_75"};
		
		// Run numbers go from start to tests inclusive for every pair, so setting start to k skips
		// runs 1 to k-1 of each pair.
		int start = 1;
		int tests = 50;
		int POPSIZE = 100;
                int MAXITERS = 100;
                
		// The goal may use up to 2000 threads, and the tester gets threads/POPSIZE = 2000/100 = 20
		// through integer division.
		int threads = 2000;
		
		
		for(Pair<Integer,Integer> setting : settings)
                {
			for (int test = start; test<=tests; test++)
			{
				MazeSettingSet mazeSettings = new MazeSettingSet(setting.first,setting.second,testsetdir,mazesizes,mazeconne);
				
				// With a POPSIZE larger than threads, this integer division would give the tester
				// 0.
				MazeProgramTester<String> tester = new MazeProgramTester<String>(threads/POPSIZE);
				
				OptimizationFunction<Maze> function = new F3();
				
				
				// Adds one evaluator per maze and per agent start location listed for it, so each
				// candidate is scored against all of these pairs with the same F3 function.
				for (MazeSetting maze : mazeSettings.mazes)
				{
					for (AgentLocation location : maze.locations)
					{
						tester.addEvaluator(new AriadneV1Evaluator(maze.structure,location,function));
					}
				}
			
				MultithreadOptimizationGoal<ProgramSetting<String>> goal = new MultithreadOptimizationGoal<ProgramSetting<String>>(tester,false);
				goal.setMax_threads(threads);
		
				LanguageTools tools = new AriadneV1Tools();
			
				Grammar grammar = tools.getGrammar();
				StatementSet statements = tools.getStatements();
			
				System.out.println(grammar);
				System.out.println("----------");
				System.out.println(statements);
				System.out.println("----------");
			
				// Random genomes are between 15 and 25 blocks of GEDecoder.BIT_SIZE bits long.
				int MIN_SIZE = GEDecoder.BIT_SIZE * 15;
				int MAX_SIZE = GEDecoder.BIT_SIZE * 25;
			
				Generator<BitArray> generator = new BitArrayGenerator(MIN_SIZE,MAX_SIZE);
				Translator<BitArray,String> translator = new BitArrayStatementGEDecoder(grammar,statements);
				
				// The generator creates random bit-array program settings, and the translator
				// decodes their bits into program text through the grammar and statement set
				// printed above.
				CodeDecodeMap<ProgramSetting<BitArray>,ProgramSetting<String>> grow = new ProgramGrow(translator,generator);

				// For example, pair (3,5) run 12 gives "test_3_5_12", which is also the output
				// file name, so running the same pair and run again replaces the earlier file.
				String experimentName = "test_"+setting.first+"_"+setting.second+"_"+test;
				EvolutionryAlgorithmSetting easetting = new EvolutionryAlgorithmSetting(experimentName,POPSIZE,MAXITERS);

				easetting.addManager(mazeSettings);
				
				// The 2_2 wrappers adapt two-parent bit-array operators (insertion, two-point
				// crossover) and the 1_1 wrappers adapt one-parent ones (bit mutation,
				// transposition) to program settings.
				Variation opers[] = {
						new ProgramSettingVariation2_2<>(new Insertion()),
						new ProgramSettingVariation2_2<>(new TwoPointsXOver()),
						new ProgramSettingVariation1_1<>(new BitMutation()),
						new ProgramSettingVariation1_1<>(new Transposition())
				};
				SimpleHaeaOperators operators = new SimpleHaeaOperators(opers);
				Selection selection = new Tournament(4,new ModifiedElitism(1.0,0.0));
				
				// The step takes its population size from easetting, and the attached JSON manager
				// is what getJsonManager().encode() reads after the search to fill "evolution".
				ModifiedHaeaStep step = new ModifiedHaeaStep<>(easetting.popsize, selection, operators);
				JSONProgramSettingManager jsonmanager = new JSONProgramSettingManager();
				step.setJsonManager(jsonmanager);
			
	            // The HAEA step repeats for easetting.iterations (100) iterations.
	            PopulationSearch haea = new IterativePopulationSearch(step, new ForLoopCondition(easetting.iterations));
	            // The multi-level search evolves bit arrays with haea and uses grow to decode them
	            // into string program settings, which the goal scores.
	            MultiLevelOptimizationSearch search = new MultiLevelOptimizationSearch(haea, grow);
	        
	            // Descriptors
	            WriteDescriptors write_desc = new WriteDescriptors();
	           
	            // These registries are global and are set again on every run, since the
	            // registration sits inside the loops.
	            Write.set(double[].class, new DoubleArrayPlainWrite(false));
	            Write.set(HaeaStep.class, new WriteHaeaStep());

	            Descriptors.set(Population.class, new PopulationDescriptors());
	            Descriptors.set(HaeaStep.class, new HaeaStepDescriptors());
	            Descriptors.set(HaeaOperators.class, new SimpleHaeaOperatorsDescriptor());
	            Write.set(Population.class, write_desc);
	            Write.set(HaeaStep.class, write_desc);
	            Write.set(HaeaOperators.class, write_desc);
	           
	            ConsoleTracer tracer = new ConsoleTracer();
	            // Console tracing is attached to haea only, so progress is printed per HAEA
	            // search.
	            Tracer.addTracer(haea, tracer);

	            long actions = 100;
	            long warnings = 10000;
	            

	            // The long values are cast to int for the ProgramSpace constructor.
	            Space<ProgramSetting<String>> space = new ProgramSpace((int)actions,(int)warnings);

	            // Blocks until the full search ends and returns the best solution found.
	            Solution<ProgramSetting<String>> solution = search.solve(space, goal);

	            System.out.println(solution.object());
	            // The testing object holds only the solution here, and Evaluator later adds an
	            // "evaluation" entry to this same object.
	            JSONObject testing = test(solution.object(), function);
	            JSONObject results = new JSONObject();
	            results.put("setting", easetting.encode());
	            results.put("evolution", step.getJsonManager().encode());
	            results.put("testing", testing);
	            
				// FileOutputStream throws FileNotFoundException if the haea/connectivity_75 folder
				// under resultsdir is missing, which ends main and skips all remaining runs; an
				// existing file is overwritten.
				try (Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(resultsdir+"/haea/connectivity_75/"+experimentName+".json"), "utf-8"))) 
				{
				    writer.write(results.toString());
				}
				
			}
		}
	}

	/**
	 * Records the program text and its params under testing.solution without running them, which
	 * is the shape Evaluator.getProgram reads.
	 */
	private static JSONObject test(ProgramSetting<String> program, OptimizationFunction<Maze> function) throws UnsupportedEncodingException, FileNotFoundException, IOException 
	{
		
		JSONObject results = new JSONObject();
		
		JSONObject jsonsolution = new JSONObject();

		jsonsolution.put("program", program.program);
		jsonsolution.put("params", program.params);
	
		results.put("solution", jsonsolution);
		
		return results;
	}
	/**
	 * Base folder for the training mazes passed to MazeSettingSet on every run.
	 */
	static String testsetdir = "./data/training";
	static String resultsdir = "./data/results";
	static String[] mazesizepaths = {"15x15","27x20","15x35","35x35"};
	static String[] connectivitypaths = {"connectivity_0","connectivity_25","connectivity_50","connectivity_75","connectivity_100"};
}
