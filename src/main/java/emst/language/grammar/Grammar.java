/*
 * Context-free grammar kept as symbol-to-alternatives rules in insertion order. The first symbol
 * added is the start symbol, and toString prints one "symbol ::= a | b" line per rule.
 */
package emst.language.grammar;

import java.util.*;

public class Grammar
{
	private Map<String,String[]> rules = new LinkedHashMap<>();
	public void add(String symbol, String... alternatives)
	{
		// Re-adding a symbol replaces its alternatives but keeps its original position.
		rules.put(symbol, alternatives);
	}

	public String[] get(String symbol)
	{
		return rules.get(symbol);
	}

	public String start()
	{
		return rules.keySet().iterator().next();
	}

	public String toString()
	{
		return String.join("\n", rules.keySet().stream().map(symbol -> symbol + " ::= " + String.join(" | ", rules.get(symbol))).toList());
	}
}
