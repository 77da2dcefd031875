// unalcol stand-in
package unalcol.search.space;

public interface Space<T>
{
	T pick();
}
