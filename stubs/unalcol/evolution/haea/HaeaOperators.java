// unalcol stand-in
package unalcol.evolution.haea;

import unalcol.search.variation.Variation;

public abstract class HaeaOperators<T>
{
	public abstract void init(int n);

	public abstract int select(int individual);

	public abstract Variation<T> get(int operator);

	public abstract void reward(int individual, int operator);

	public abstract void punish(int individual, int operator);
}
