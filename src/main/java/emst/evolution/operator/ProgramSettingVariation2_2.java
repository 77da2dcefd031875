/*
 * Adds nothing to its parent adapter; children still take the params of the parent at the same
 * index.
 */
package emst.evolution.operator;

import unalcol.search.variation.Variation;

public class ProgramSettingVariation2_2<T> extends ProgramSettingVariation1_1<T>
{
	public ProgramSettingVariation2_2(Variation<T> variation)
	{
		super(variation);
	}
}
