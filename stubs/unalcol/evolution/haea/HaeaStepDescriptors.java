// unalcol stand-in
package unalcol.evolution.haea;

import unalcol.descriptors.Descriptors;

public class HaeaStepDescriptors extends Descriptors<HaeaStep<?>>
{
	public double[] descriptors(HaeaStep<?> step)
	{
		return Descriptors.obtain(step.operators);
	}
}
