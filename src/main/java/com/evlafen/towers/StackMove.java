/*
 * Records one move of a BlockStack from a source column to a target column. drop tries to add the
 * stack to the target and animates it to whichever column ends up holding it. revert pushes the
 * stack back onto the source without a check and animates it there. Before a new a.a.c is stored
 * on the stack, c() is called on the old one.
 */
package com.evlafen.towers;

import com.evlafen.towers.screen.PlayScreen;

public final class StackMove
{
	private BlockStack stack;
	private Column sourceColumn;
	private Column targetColumn;
		
	public StackMove(BlockStack stack, Column sourceColumn, Column targetColumn)
	{
		this.stack = stack;
		this.sourceColumn = sourceColumn;
		this.targetColumn  = targetColumn;
	}
	
	public final boolean drop(PlayScreen game)
	{
		boolean success = targetColumn.tryAddStack(stack);
		
		if(success)
			animate(targetColumn, game);
		else
			animate(sourceColumn, game);
		
		return success;
	}
	
	private void animate(Column column, PlayScreen game)
	{
		// see if there is an action associated with this sprite that should be cancelled
		a.a.c action = stack.getAction();
    	
    	if(action != null)
    		action.c();
    	    	    	
    	float y = game.topMargin + game.innerSpacing * 2;
    	float x = column.e + ((column.g_2 - stack.getTopWidth()) / 2);
    	
    	a.a.c stackAction =
    		a.a.c.a(stack, a.a.a.a_2.a)
    		 .a(x, y + column.getStackHeight() - stack.getTotalHeight())    		
    		 .a(column.getListener());
    	
    	stack.setAction(stackAction);
	}
	
	public final void revert(PlayScreen game)
	{
		sourceColumn.pushStack(stack);
		animate(sourceColumn, game);
	}
}
