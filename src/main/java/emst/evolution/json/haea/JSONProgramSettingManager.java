/*
 * Collects one JSON object per added program, in the order added, holding its text from
 * String.valueOf, its params and its quality. encode returns the live array rather than a copy.
 */
package emst.evolution.json.haea;

import emst.evolution.test.ProgramSetting;

import java.util.Map;

import org.json.simple.*;

public class JSONProgramSettingManager
{
	private JSONArray programs = new JSONArray();
	public void add(ProgramSetting<?> best, double quality)
	{
		programs.add(new JSONObject(Map.of("program", String.valueOf(best.program), "params", best.params, "quality", quality)));
	}

	public JSONArray encode()
	{
		return programs;
	}
}
