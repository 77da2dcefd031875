/*
 * GE decoder that looks symbols up in the main grammar first and then in the statement set, so
 * statement symbols are also chosen by codons. A symbol in neither is emitted as a word.
 */
package emst.language.grammar.statement.decode.binary;

import emst.language.grammar.Grammar;
import emst.language.grammar.decode.binary.GEDecoder;
import emst.language.grammar.statement.StatementSet;

public class BitArrayStatementGEDecoder extends GEDecoder
{
	private StatementSet statements;
	public BitArrayStatementGEDecoder(Grammar grammar, StatementSet statements)
	{
		super(grammar);
		this.statements = statements;
	}

	protected String[] rule(String symbol)
	{
		String[] alternatives = super.rule(symbol);
		return alternatives != null ? alternatives : statements.get(symbol);
	}
}
