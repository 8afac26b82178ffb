package com.evlafen.towers;

import java.util.Iterator;
import java.util.LinkedList;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import com.evlafen.towers.screen.PlayScreen;

/**
 * A tower of blocks with the top block at index 0. addStack inserts at the front and addBlock
 * appends, so initial filling must go from the top down.
 */
public final class Column extends Actor
{
	private LinkedList blocks;
	private BlockStack pending; // this is the stack being moved
	private boolean invalid = false; // draws the flipped arrow over this column
	private boolean valid = false; // marks this column as a valid target for the moved stack
	private boolean selected = false;
	
	private Assets assets;
	private TextureRegion arrowTexture;
	private TextureRegion slabTexture;

	private PlayScreen game;
	private a.a.j listener;
	
	// create an empty column
	public Column(PlayScreen game, a.a.j listener)
	{
		assets = Assets.getInstance();
		
		slabTexture = assets.getTexture(Assets.slab);
		arrowTexture = assets.getTexture(Assets.down); 
	
		blocks = new LinkedList();		
		selected = false;
		
		this.game = game;
		this.listener = listener;		
	}
		
	@Override
	public final void draw(SpriteBatch spriteBatch, float parentAlpha)
	{						
		Stage stage = getStage();
    	    	
    	if(selected || valid || invalid)
    	{
    		// The slab spans the column width less 2.5 units on each side, at full stage height.
    		spriteBatch.a(slabTexture, 2.5f + e, 0, g_2 - 5.0f, stage.e());    		    		
    	}
    	
    	if(valid || invalid)
    	{
    		// The arrow is two thirds of the column width: a 90-wide column gets a 60 arrow.
    		float arrowSize = 2 * g_2 / 3;
    		    				    		
    		float y = this.getStackHeight() + game.topMargin + game.innerSpacing * 2 + 20;
			float y2 = stage.e() - game.margin - (game.spacing * 2) - arrowSize;
    		float x = e + ((g_2 - arrowSize) / 2);

    		if(valid)
    		{    			
    			// The valid arrow sits above the stack but never lower than y2, the band just
    			// under the top margin.
    			spriteBatch.a(arrowTexture, x, (y > y2) ? y : y2, arrowSize, arrowSize);
    		}
    		
    		if(invalid)
    		{
    			// Negative width and height flip the arrow on both axes; shifting the origin by
    			// arrowSize keeps it in the same square.
    			spriteBatch.a(arrowTexture, x + arrowSize, y + arrowSize, -1 * arrowSize, -1 * arrowSize);
    		}
    	}
	}
	
	// detaches all blocks and clears this column
	public final void reset()
	{
		Block block;
		
		for(Iterator iterator = blocks.iterator(); iterator.hasNext();)
		{
			block = (Block)iterator.next();
			block.detach();			
		}
		
		if(pending != null)
			pending.clearBlocks();
		
		blocks.clear();
		pending = null;
	}
	
    /**
     * Touch-down is ignored under the menu or in the band above y2. From index 0 it gathers every
     * block that stacks on the previous one into pending; an empty column consumes the touch with
     * nothing to move.
     */
    @Override
    public final boolean touchDown(float x, float y, int pointer)
	{	
    	if(game.isMenuVisible())    		
    		return false;
    	
		float y2 = getStage().e() - game.margin - (game.spacing * 2);
    	
    	if(y > y2)
    		return false;
    	
    	BlockStack stack = null;
    	    	
    	if(blocks.size() != 0)
    	{
    		Block lastBlock = null;    		
    		stack = new BlockStack();
    		    		
    		for(int i = 0; i < blocks.size(); i++)
    		{
    			Block block = (Block)blocks.get(i);
    			    			
    			if(lastBlock == null)
    			{
    				stack.addBlock(block);
    			}
    			else    				
    			{
    				if(Block.isStackedOn(block, lastBlock))    					
    					stack.addBlock(block);
    				else
    					break;
    			}    				    				    				
    			
    			lastBlock = block;
    		} 
    		
    		// the stack it replaces hands on its tween, which the check below cancels
    		if(pending != null)
    			stack.setAction(pending.getAction());
    		pending = stack;    		
    	}
    	
    	if(stack == null)
    		return true;
    	    	
    	valid = false;
		invalid = false;
		
    	// Only the first selected column, or any column when none is selected, may start a drag.
    	if(game.firstSelected == null || game.firstSelected.equals(this))    	
		{
			float yHidden = game.getRequiredHeight();    			
    		y2 = y2 - stack.getTotalHeight();
    		
    		// Keeps the lifted stack from dropping below game.getRequiredHeight().
    		if(y2 < yHidden)
    			y2 = yHidden;
    		
    		float x_ = e + x;
    		float x2 = x_ - stack.getTopWidth() / 2;
			
    		game.highlightTowerAt(x_);
			    			    			    			    	
			if(game.secondSelected != null)
				game.secondSelected.valid = true;			    			    		    	    		
			
			// see if there is an action associated with this sprite that should be cancelled
	    	a.a.c action = stack.getAction();
	    	
	    	// Cancels any running tween so two tweens never drive the same stack.
	    	if(action != null)
	    		action.c();
	    	    	    	
	    	a.a.c stackAction =
	    		a.a.c.a(stack, a.a.a.a_2.a)
	    		 .a(x2, y2)
	    		 .a(listener);
	    	
	    	stack.setAction(stackAction);
			return true;
		}	
		
		return false;						
	}
    
    @Override
    public final String toString()
    {
    	String key = "";
    	    	
    	// Keys are comma-joined from index 0, e.g. "101,102,103".
    	for(int i = 0; i < blocks.size(); i++)
    	{
    		Block block = getBlock(i);
    		key = key + String.valueOf(block.getKey());
    		
    		if(i != blocks.size() - 1)
    			key = key + ",";    		
    	}
    	    	
    	return key;    	
    }

    /**
     * During a drag, keeps the pending stack centered under the touch.
     */
    @Override
    public final void touchDragged(float x)
	{
    	if(game.isMenuVisible())    		
    		return;
    	
    	BlockStack stack = pending;    	
    	
    	if(stack != null)
    	{
    		float x_ = e + x;
    		float x2 = x_ - stack.getTopWidth() / 2;    		
    		game.highlightTowerAt(x_);    		
    		stack.centerBlocks(x2);
    	}    		
	}
    
    /**
     * On release, selection is reset and towers refreshed before the move is judged, so every exit
     * path starts from a cleared display.
     */
    @Override
    public final void touchUp(float x, float y)
    {
    	// ignore if menu is visible
    	if(game.isMenuVisible())    		
    		return;
    	
		if(pending == null)
		{			
			pending = null;						
		}
		else
		{
			BlockStack stack = pending;					    				

			// find the column the pending stack will be added to (column could be the original column), the
			// move determines if adding the stack is legal
			Column targetColumn = game.towerAt(x + e);
			
			StackMove stackMove = new StackMove(stack, this, targetColumn);
			game.resetTowerSelection();			
			game.refreshTowers();
			
			// With a second column selected, a drop anywhere else is reverted.
			if(game.secondSelected != null && !game.secondSelected.equals(targetColumn))
			{				
				stackMove.revert(game);
				game.continueSolution();
				return;
			}
				
			// A release outside any tower returns with pending still set.
			if(targetColumn == null)	
				return;
						
			// The move is recorded before the win and move checks; pending is cleared so the next
			// touch rebuilds it.
			if(stackMove.drop(game))
			{
				game.addMove(stackMove);
				
				// remove the pending stack from this column
				pending = null;				
				game.checkWin();	
				game.checkMove(this, targetColumn);
			}				
			else
				game.continueSolution();						   
		}
	}
                   
   	public final void addBlock(Block block)
   	{
   		blocks.add(block);
   		block.setColumn(this);    		
   	}
   	
   	// add a stack to this column without checking whether the move is legal
   	public final void pushStack(BlockStack stack)
   	{
   		addStack(stack, true);
   	}
       
   	public final Block getBlock(int i)
   	{
   		return (Block)blocks.get(i);    		
   	}
   	
   	// try to add a stack to this column, return true if it succeeded
   	public final boolean tryAddStack(BlockStack stack)
   	{
   		return addStack(stack, false);
   	}

   	/**
   	 * The stack's last, widest block must be smaller than this column's index-0 block and on the
   	 * same level. An empty column takes any stack, and the stack's own column refuses it. Forced
   	 * adds skip these checks and always return true.
   	 */
   	private boolean addStack(BlockStack stack, boolean force)
   	{   	   	   		   		
   		boolean success = false;
   		Block block = stack.getTopBlock();
   		   		
   		// a stack can't be added back to its own column, otherwise it must fit on the top block
   		if(block.getColumn().equals(this))
   			success = false;
   		else
   		{
   			if(blocks.size() == 0)
   				success = true;   	   			
   			else
   			{
   				Block topBlock;
   				topBlock = getBlock(0);   					    				   
   				success = Block.isHigherThan(topBlock, block);
   			}
   		}
   			
   		if(success || force)
   		{
   			LinkedList list = stack.getBlocks();			
			
			// Inserting from the end keeps the stack's order, so its index 0 becomes this column's
			// index 0.
			for(int i = list.size() - 1 ; i >= 0; --i)
			{								
				block = (Block)list.get(i);
				blocks.addFirst(block);
				block.setColumn(this);
			}
			
			pending = null;
			success = true;			
   		}
   		
		return success;	
   	}

   	// remove a block from this column
   	public final void removeBlock(Block block)
   	{	   		  				    				    			
   		blocks.remove(block);
   	}

   	public final int getBlockCount()
   	{
   		return blocks.size();
   	}
   	
	@Override
	public final Actor hit(float x, float y)
	{				
		// Hit test in local coordinates, with edges inclusive.
		return (x>=0 && x<=g_2 && y>=0 && y<=h_2) ? this:null;
	}
	
	public final a.a.j getListener()
	{
		return listener;
	}
		
	// a tower is complete if it is empty or holds all 7 blocks, each stacked on the one below it
	public final boolean isComplete()
	{
		if(blocks.size() == 0)
			return true;
		
		if(blocks.size() != 7)
			return false;
							
		// Each block at i + 1 must be exactly one size larger than block i on the same level, e.g.
		// sizes 1 to 7 of one level.
		for(int i = 0; i < blocks.size() - 1; i++)
		{			
			Block upper = (Block)blocks.get(i + 1);
			Block lower = (Block)blocks.get(i);

			if(!Block.isStackedOn(upper, lower))
				return false;			
		}		
		
		return true;
	}

	public final void setSelected()
	{
		selected = true;
	}
	
	public final void setInvalid()
	{
		invalid = true;
	}
	
	public final void clearSelected()
	{
		selected = false;
	}

	public final void clearFeedback()
	{
		valid = false;
		invalid = false;
	}
	
	public final float getStackHeight()
	{				
		if(blocks.size() == 0)
			return 0;
		
		// Uses the index-0 block's height for every block plus a 1-unit gap: seven 20-high blocks
		// give 21 * 7 - 1 = 146.
		return (((Block)blocks.peek()).h_2 + 1) * blocks.size() - 1;
	}
}
