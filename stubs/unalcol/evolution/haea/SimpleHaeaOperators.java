// unalcol stand-in
package unalcol.evolution.haea;

import java.util.Arrays;

import unalcol.search.variation.Variation;

public class SimpleHaeaOperators<T> extends HaeaOperators<T>
{
	private Variation<T>[] operators;
	double[][] rates;
	public SimpleHaeaOperators(Variation<T>... operators)
	{
		this.operators = operators;
	}

	void init(int n)
	{
		rates = new double[n][operators.length];
		for (double[] rate : rates)
		{
			Arrays.setAll(rate, k -> Math.random());
		}
	}

	int select(int individual)
	{
		double roulette = Math.random() * Arrays.stream(rates[individual]).sum();
		int operator = 0;
		while (operator < operators.length - 1 && (roulette -= rates[individual][operator]) >= 0)
		{
			operator++;
		}
		return operator;
	}

	Variation<T> get(int operator)
	{
		return operators[operator];
	}

	void reward(int individual, int operator)
	{
		rates[individual][operator] *= 1 + Math.random();
	}

	void punish(int individual, int operator)
	{
		rates[individual][operator] *= 1 - Math.random();
	}
}
