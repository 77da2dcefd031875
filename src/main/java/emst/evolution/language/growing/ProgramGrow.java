/*
 * Maps between bit-array genomes and program text for the multilevel search. code ignores the
 * given program's text and draws a fresh genome from the generator, so coding a program does not
 * reproduce it. decode translates the genome into text. Both keep the params array itself rather
 * than copying it.
 */
package emst.evolution.language.growing;

import emst.evolution.language.growing.generator.Generator;
import emst.evolution.test.ProgramSetting;
import emst.language.Translator;

import unalcol.search.multilevel.CodeDecodeMap;
import unalcol.types.collection.bitarray.BitArray;

public class ProgramGrow implements CodeDecodeMap<ProgramSetting<BitArray>,ProgramSetting<String>>
{
	private Translator<BitArray,String> translator;
	private Generator<BitArray> generator;
	public ProgramGrow(Translator<BitArray,String> translator, Generator<BitArray> generator)
	{
		this.translator = translator;
		this.generator = generator;
	}

	public ProgramSetting<BitArray> code(ProgramSetting<String> program)
	{
		return new ProgramSetting<>(generator.generate(), program.params);
	}

	public ProgramSetting<String> decode(ProgramSetting<BitArray> genome)
	{
		return new ProgramSetting<>(translator.translate(genome.program), genome.params);
	}
}
