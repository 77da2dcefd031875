/*
 * Grammatical-evolution decoder that expands the grammar depth first from the start symbol. It
 * reads one BIT_SIZE-bit codon from the genome for each choice among two or more alternatives. Any
 * symbol without a rule is emitted as a word.
 */
package emst.language.grammar.decode.binary;

import emst.language.Translator;
import emst.language.grammar.Grammar;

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

	public String translate(BitArray genome)
	{
		// One shared position array lets every recursive call consume codons left to right, each
		// bit once.
		return expand(grammar.start(), genome, new int[1]).trim();
	}

	private String expand(String symbol, BitArray genome, int[] position)
	{
		String[] alternatives = rule(symbol);
		if (alternatives == null)
		{
			// Every word gets a leading space; translate trims the first one.
			return " " + symbol;
		}
		int codon = 0;
		// A codon is read only when there is a choice and a full codon remains; otherwise codon
		// stays 0 and the first alternative is taken. Example: bits 00000011 give 3, and 3 % 2
		// picks the second of two alternatives.
		for (int end = position[0] + BIT_SIZE; alternatives.length > 1 && end <= genome.size() && position[0] < end; position[0]++)
		{
			codon = 2 * codon + (genome.get(position[0]) ? 1 : 0);
		}
		String program = "";
		for (String next : alternatives[codon % alternatives.length].split(" "))
		{
			program += expand(next, genome, position);
		}
		return program;
	}
}
