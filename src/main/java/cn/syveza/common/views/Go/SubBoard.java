/*
 * Replays the parent board's recorded moves onto its own grid, with position holding the index of
 * the last applied parent move, or -1 for none.
 */
package cn.syveza.common.views.Go;

public class SubBoard extends Board{
	
	private int position = -1;
	private Board parent;
	
	public SubBoard(Board parent)
	{
		super(parent.getSize());
		this.parent = parent;
	}

	public void forward(int stepCount)
	{
		// Applies nothing unless every requested move exists: from position 4 with 10 moves,
		// forward(5) runs but forward(6) is ignored.
		if(position + stepCount < parent.getCount())
		{
			for(int i = 0; i< stepCount; i++)
			{
				position++;
				addPieceProcess(parent.getPieceProcess(position));
			}
		}
	}
	
	public boolean canForward(int stepConut)
	{
		return position + stepConut < parent.getCount();
	}
	
	public boolean canBack(int stepCount)
	{
		// True when at least stepCount moves have been applied.
		return position + 1 >= stepCount;
	}
	
	public void back(int stepCount)
	{
		// position never goes below -1 here, so at most every applied move can be undone this way.
		if(position + 1 < stepCount) return;
		for(int i=0; i<stepCount; i++)
		{
			removePieceProcess();
		}
		position -= stepCount;
	}

	/**
	 * Clears the grid and replays step moves from the start; a step equal to getCount() replays
	 * them all.
	 */
	public void gotoIt(int step)
	{
		if(step > parent.getCount() || step < 0) return ;
		cleanGrid();
		position = -1;
		for(int i=0; i < step; i++)
		{
			forward(1);
		}
	}

	@Override
	public boolean put(int x, int y, boolean b) {
		boolean ok = super.put(x, y, b);
		// A move played directly also advances position.
		if(ok) ++position;
		return ok;
	}
}
