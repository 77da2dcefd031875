/*
 * Defines the Ariadne v1 language: a grammar of blocks and if/else statements, plus a statement
 * set of three actions and three wall conditions.
 */
package emst.language.interpreter.language.ariadne.v1.tools;

import emst.language.grammar.Grammar;
import emst.language.grammar.statement.StatementSet;
import emst.language.interpreter.language.LanguageTools;

public class AriadneV1Tools implements LanguageTools
{
	public Grammar getGrammar()
	{
		Grammar grammar = new Grammar();
		// Each rule's first alternative ends the recursion, so decoding finishes once the genome
		// runs out and codon 0 is used.
		grammar.add("<block>", "<statement>", "<statement> <block>");
		// Braces and else come out as words, which the interpreter skips by fixed offsets.
		grammar.add("<statement>", "<action>", "if <condition> { <block> } else { <block> }");
		return grammar;
	}

	public StatementSet getStatements()
	{
		StatementSet statements = new StatementSet();
		statements.add("<action>", "forward", "turn_left", "turn_right");
		statements.add("<condition>", "wall_front", "wall_left", "wall_right");
		return statements;
	}
}
