/*
 * Loads a maze's layout from the "structure" string array of a JSON file. locations starts empty
 * for the caller to fill. encode writes the layout back, with each location as an [x, y, d] list.
 */
package emst.evolution.json.setting;

import emst.environment.*;

import java.io.*;
import java.util.*;

import org.json.simple.JSONObject;
import org.json.simple.parser.*;

public class MazeSetting
{
	public Maze structure;
	public List<AgentLocation> locations = new ArrayList<>();
	public MazeSetting(String path) throws IOException
	{
		try (FileReader reader = new FileReader(path))
		{
			structure = new Maze((List<String>) ((JSONObject) new JSONParser().parse(reader)).get("structure"));
		}
		catch (ParseException e)
		{
			// A malformed file is reported as an IOException, the only checked exception the
			// constructor declares.
			throw new IOException(e);
		}
	}

	public JSONObject encode()
	{
		return new JSONObject(Map.of("structure", structure.rows, "locations", locations.stream().map(location -> List.of(location.x, location.y, location.d)).toList()));
	}
}
