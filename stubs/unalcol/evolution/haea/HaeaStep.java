// unalcol stand-in
package unalcol.evolution.haea;

import java.util.*;
import java.util.stream.Stream;

import unalcol.optimization.OptimizationFunction;
import unalcol.search.population.*;
import unalcol.search.selection.Selection;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;
import unalcol.search.variation.Variation;

public class HaeaStep<T> extends PopulationSearch<T>
{
	private int n;
	private Selection<T> selection;
	HaeaOperators<T> operators;
	public HaeaStep(int n, Selection<T> selection, HaeaOperators<T> operators)
	{
		this.n = n;
		this.selection = selection;
		this.operators = operators;
	}

	public Population<T> init(Space<T> space, OptimizationFunction<T> goal)
	{
		operators.init(n);
		return evaluate(Stream.generate(space::pick).limit(n).toList(), goal);
	}

	private Population<T> evaluate(List<T> objects, OptimizationFunction<T> goal)
	{
		double[] qualities = goal.apply(objects);
		Population<T> population = new Population<>(goal);
		for (int i = 0; i < qualities.length; i++)
		{
			population.add(new Solution<>(objects.get(i), qualities[i]));
		}
		return population;
	}

	public Population<T> apply(Population<T> population)
	{
		int[] chosen = new int[population.size()];
		int[] ends = new int[chosen.length + 1];
		List<T> offspring = new ArrayList<>();
		for (int i = 0; i < chosen.length; i++)
		{
			Variation<T> operator = operators.get(chosen[i] = operators.select(i));
			T parent = population.get(i).object();
			offspring.addAll(operator.apply(operator.arity() == 2 ? List.of(parent, selection.choose(population).object()) : List.of(parent)));
			ends[i + 1] = offspring.size();
		}
		Population<T> children = evaluate(offspring, population.goal);
		for (int i = 0; i < chosen.length; i++)
		{
			Population<T> family = new Population<>(population.goal);
			family.add(population.get(i));
			family.addAll(children.subList(ends[i], ends[i + 1]));
			if (family.best() == family.get(0))
			{
				operators.punish(i, chosen[i]);
			}
			else
			{
				operators.reward(i, chosen[i]);
				population.set(i, family.best());
			}
		}
		return population;
	}
}
