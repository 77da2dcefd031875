// unalcol stand-in
package unalcol.evolution.haea;

import unalcol.descriptors.WriteDescriptors;

public class WriteHaeaStep extends WriteDescriptors
{
}
