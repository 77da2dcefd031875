package emst.evolution.json.setting;

import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONObject;

public class EvolutionryAlgorithmSetting
{
	public String name;
	public int popsize;
	public int iterations;
	private List<MazeSettingSet> managers = new ArrayList<>();

	public EvolutionryAlgorithmSetting(String name, int popsize, int iterations)
	{
		this.name = name;
		this.popsize = popsize;
		this.iterations = iterations;
	}

	public void addManager(MazeSettingSet manager)
	{
		managers.add(manager);
	}

	public JSONObject encode()
	{
		JSONObject setting = new JSONObject();
		setting.put("name", name);
		setting.put("popsize", popsize);
		setting.put("iterations", iterations);
		for (MazeSettingSet manager : managers)
		{
			setting.putAll(manager.encode());
		}
		return setting;
	}
}
