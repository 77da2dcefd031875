// unalcol stand-in
package unalcol.evolution.haea;

import unalcol.search.variation.Variation;

public abstract class HaeaOperators<T>
{
	abstract void init(int n);

	abstract int select(int individual);

	abstract Variation<T> get(int operator);

	abstract void reward(int individual, int operator);

	abstract void punish(int individual, int operator);
}
