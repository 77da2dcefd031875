/*
 * Builds the JSON object that describes one run: its name, population size and iteration count,
 * merged with the keys encoded by each added maze setting set.
 */
package emst.evolution.json.setting;

import java.util.Map;

import org.json.simple.JSONObject;

public class EvolutionryAlgorithmSetting
{
	public String name;
	public int popsize;
	public int iterations;
	private JSONObject managers = new JSONObject();
	public EvolutionryAlgorithmSetting(String name, int popsize, int iterations)
	{
		this.name = name;
		this.popsize = popsize;
		this.iterations = iterations;
	}

	public void addManager(MazeSettingSet manager)
	{
		// putAll replaces equal keys, and MazeSettingSet always encodes under "mazes", so a later
		// set overwrites an earlier one.
		managers.putAll(manager.encode());
	}

	public JSONObject encode()
	{
		JSONObject setting = new JSONObject(Map.of("name", name, "popsize", popsize, "iterations", iterations));
		// Manager keys are put in last, so they win over the three base keys on a clash.
		setting.putAll(managers);
		return setting;
	}
}
