package emst.language.grammar.decode.binary;

import emst.language.Translator;
import emst.language.grammar.Grammar;

import java.util.ArrayDeque;
import java.util.Deque;

import unalcol.types.collection.bitarray.BitArray;

public class GEDecoder implements Translator<BitArray,String>
{
	public static final int BIT_SIZE = 8;
	private Grammar grammar;

	public GEDecoder(Grammar grammar)
	{
		this.grammar = grammar;
	}

	protected String[] rule(String symbol)
	{
		return grammar.get(symbol);
	}

	// k > 1 alternatives take the next codon % k, or the first once no whole codon is left.
	public String translate(BitArray genome)
	{
		StringBuilder program = new StringBuilder();
		Deque<String> symbols = new ArrayDeque<>();
		symbols.push(grammar.start());
		int position = 0;
		while (!symbols.isEmpty())
		{
			String symbol = symbols.pop();
			String[] alternatives = rule(symbol);
			if (alternatives == null)
			{
				program.append(' ').append(symbol);
				continue;
			}
			int codon = 0;
			for (int end = position + BIT_SIZE; alternatives.length > 1 && end <= genome.size() && position < end; position++)
			{
				codon = 2 * codon + (genome.get(position) ? 1 : 0);
			}
			String[] expansion = alternatives[codon % alternatives.length].split(" ");
			for (int i = expansion.length - 1; i >= 0; i--)
			{
				symbols.push(expansion[i]);
			}
		}
		return program.toString().trim();
	}
}
