/*
 * Adapts a variation on raw programs to ProgramSetting values, keeping the wrapped operator's
 * arity. It applies the operator to the parents' programs only.
 */
package emst.evolution.operator;

import emst.evolution.test.ProgramSetting;

import java.util.List;
import java.util.stream.IntStream;

import unalcol.search.variation.Variation;

public class ProgramSettingVariation1_1<T> extends Variation<ProgramSetting<T>>
{
	private Variation<T> variation;
	public ProgramSettingVariation1_1(Variation<T> variation)
	{
		this.variation = variation;
	}

	public int arity()
	{
		return variation.arity();
	}

	public List<ProgramSetting<T>> apply(List<ProgramSetting<T>> parents)
	{
		List<T> children = variation.apply(parents.stream().map(parent -> parent.program).toList());
		// Child i keeps the params of parent i, so the wrapped operator must return no more
		// children than parents. Insertion and TwoPointsXOver return two children for two parents.
		return IntStream.range(0, children.size()).mapToObj(i -> new ProgramSetting<>(children.get(i), parents.get(i).params)).toList();
	}
}
