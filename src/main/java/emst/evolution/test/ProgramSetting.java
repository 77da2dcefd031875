/*
 * Pairs a program, as text or as a genome, with its numeric params, which the interpreter reads as
 * action and warning limits.
 */
package emst.evolution.test;

import java.util.Arrays;

public class ProgramSetting<T>
{
	public T program;
	public double[] params;
	public ProgramSetting(T program, double[] params)
	{
		this.program = program;
		this.params = params;
	}

	public String toString()
	{
		return program + " " + Arrays.toString(params);
	}
}
