/*
 * Grammar type for the statement rules that BitArrayStatementGEDecoder consults after the main
 * grammar; it adds no behavior.
 */
package emst.language.grammar.statement;

import emst.language.grammar.Grammar;

public class StatementSet extends Grammar
{
}
