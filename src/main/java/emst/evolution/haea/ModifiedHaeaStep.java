/*
 * Runs one HAEA generation through the parent step, then logs that generation's best program,
 * params and quality to the attached JSON manager, building a per-generation history.
 * setJsonManager must be called before apply, because apply uses the manager without checking it.
 */
package emst.evolution.haea;

import emst.evolution.json.haea.JSONProgramSettingManager;
import emst.evolution.test.ProgramSetting;

import unalcol.evolution.haea.*;
import unalcol.search.population.Population;
import unalcol.search.selection.Selection;
import unalcol.search.solution.Solution;

public class ModifiedHaeaStep<T> extends HaeaStep<T>
{
	private JSONProgramSettingManager jsonManager;
	public ModifiedHaeaStep(int n, Selection<T> selection, HaeaOperators<T> operators)
	{
		super(n, selection, operators);
	}

	public Population<T> apply(Population<T> population)
	{
		Population<T> next = super.apply(population);
		Solution<T> best = next.best();
		// The cast requires the population to hold ProgramSetting objects.
		jsonManager.add((ProgramSetting<?>) best.object(), best.quality);
		return next;
	}

	public void setJsonManager(JSONProgramSettingManager jsonManager)
	{
		this.jsonManager = jsonManager;
	}

	public JSONProgramSettingManager getJsonManager()
	{
		return jsonManager;
	}
}
