package emst.language.grammar;

import java.util.LinkedHashMap;
import java.util.Map;

public class Grammar
{
	private Map<String,String[]> rules = new LinkedHashMap<>();

	public void add(String symbol, String... alternatives)
	{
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
		StringBuilder text = new StringBuilder();
		rules.forEach((symbol, alternatives) -> text.append(symbol).append(" ::= ").append(String.join(" | ", alternatives)).append('\n'));
		return text.toString().trim();
	}
}
