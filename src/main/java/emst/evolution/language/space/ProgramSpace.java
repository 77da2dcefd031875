/*
 * Supplies starting settings: empty program text with params [actions, warnings], the two limits
 * the interpreter reads.
 */
package emst.evolution.language.space;

import emst.evolution.test.ProgramSetting;

import unalcol.search.space.Space;

public class ProgramSpace implements Space<ProgramSetting<String>>
{
	private double[] params;
	public ProgramSpace(int actions, int warnings)
	{
		params = new double[] {actions, warnings};
	}

	public ProgramSetting<String> pick()
	{
		// Every pick shares one params array.
		return new ProgramSetting<>("", params);
	}
}
