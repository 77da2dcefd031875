package emst.evolution.json.haea;

import emst.evolution.test.ProgramSetting;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class JSONProgramSettingManager
{
	private JSONArray programs = new JSONArray();

	public void add(ProgramSetting<?> best, double quality)
	{
		JSONObject program = new JSONObject();
		program.put("program", String.valueOf(best.program));
		program.put("params", best.params);
		program.put("quality", quality);
		programs.add(program);
	}

	public JSONArray encode()
	{
		return programs;
	}
}
