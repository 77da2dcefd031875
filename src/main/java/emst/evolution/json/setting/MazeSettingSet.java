/*
 * For every size and connectivity pair, loads the first `mazes` files in sorted order from
 * dir/size/connectivity. Each maze gets a set number of random start locations that are not exit
 * cells. encode nests every maze's own encoding in a list under "mazes".
 */
package emst.evolution.json.setting;

import emst.environment.AgentLocation;

import java.io.*;
import java.util.*;
import java.util.stream.Stream;

import org.json.simple.JSONObject;

public class MazeSettingSet
{
	public List<MazeSetting> mazes = new ArrayList<>();
	public MazeSettingSet(int mazes, int locations, String dir, String[] sizes, String[] connectivities) throws IOException
	{
		// The generator is unseeded, so start locations differ between runs.
		Random random = new Random();
		for (String size : sizes)
		{
			for (String connectivity : connectivities)
			{
				// listFiles returns null when the folder is missing, which makes this line throw.
				// Sorting File objects orders them by path name.
				for (File file : Arrays.stream(new File(dir + "/" + size + "/" + connectivity).listFiles()).sorted().limit(mazes).toList())
				{
					MazeSetting maze = new MazeSetting(file.getPath());
					// Draws random cells and directions, drops exit cells and stops once
					// `locations` of them are accepted. Duplicates can occur, and the maze must
					// have at least one non-exit cell for this stream to finish.
					Stream.generate(() -> new AgentLocation(random.nextInt(maze.structure.xsize), random.nextInt(maze.structure.ysize), random.nextInt(4))).filter(location -> !maze.structure.isExit(location.x, location.y)).limit(locations).forEach(maze.locations::add);
					this.mazes.add(maze);
				}
			}
		}
	}

	public JSONObject encode()
	{
		return new JSONObject(Map.of("mazes", mazes.stream().map(MazeSetting::encode).toList()));
	}
}
