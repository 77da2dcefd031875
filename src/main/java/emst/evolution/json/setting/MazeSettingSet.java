package emst.evolution.json.setting;

import emst.environment.AgentLocation;

import java.io.File;
import java.io.IOException;
import java.util.*;

import org.json.simple.JSONObject;

public class MazeSettingSet
{
	public List<MazeSetting> mazes = new ArrayList<>();

	// The first mazes files (by name) of each folder, each with locations random starts off the exit.
	public MazeSettingSet(int mazes, int locations, String dir, String[] sizes, String[] connectivities) throws IOException
	{
		Random random = new Random();
		for (String size : sizes)
		{
			for (String connectivity : connectivities)
			{
				File[] files = new File(dir + "/" + size + "/" + connectivity).listFiles();
				Arrays.sort(files);
				for (File file : Arrays.copyOf(files, Math.min(mazes, files.length)))
				{
					MazeSetting maze = new MazeSetting(file.getPath());
					while (maze.locations.size() < locations)
					{
						AgentLocation location = new AgentLocation(random.nextInt(maze.structure.xsize), random.nextInt(maze.structure.ysize), random.nextInt(4));
						if (!maze.structure.isExit(location.x, location.y))
						{
							maze.locations.add(location);
						}
					}
					this.mazes.add(maze);
				}
			}
		}
	}

	public JSONObject encode()
	{
		JSONObject set = new JSONObject();
		set.put("mazes", mazes.stream().map(MazeSetting::encode).toList());
		return set;
	}
}
