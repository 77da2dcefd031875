/*
 * Supplies a language's structural grammar and its statement set for decoding.
 */
package emst.language.interpreter.language;

import emst.language.grammar.Grammar;
import emst.language.grammar.statement.StatementSet;

public interface LanguageTools
{
	Grammar getGrammar();

	StatementSet getStatements();
}
