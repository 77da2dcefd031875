/*
 * Supplies a new value on each call, such as an initial genome.
 */
package emst.evolution.language.growing.generator;

public interface Generator<T>
{
	T generate();
}
