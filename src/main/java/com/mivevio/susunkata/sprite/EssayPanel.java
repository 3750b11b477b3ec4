/*
 * Lays out the characters of the essay's getRandom string as one row of BlockE tiles and tells
 * which tile can supply a given letter. Spaces take up a column but get no tile.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.scene.GameScene;

import java.util.ArrayList;
import java.util.List;

public class EssayPanel extends Rect {

	private GameScene gs;
	private List<BlockE> blocks = new ArrayList<BlockE>();

	public EssayPanel(float y, GameScene gs) {
		super(0, y);
		this.gs = gs;
		float gapx = -8;
		float gapy = 10;
		float blockw = A.trBlock.load().getWidth() + gapx;
		float blockh = A.trBlock.load().getHeight() + gapy;
		char[] chars = gs.getEssay().getRandom().toCharArray();

		// size
		setWidth(chars.length * blockw);
		setHeight(blockh);
		setX(A.gameT.centerX(getWidth()));
		
		setAlpha(0);

		for (int i = 0; i < chars.length; i++) {
			if (chars[i] != ' ') {
				// gapx is negative, so tiles overlap. With a 60-wide texture the step is 52, and
				// index 2 sits at 104 - 4 = 100. Even indexes sit 3 higher than odd ones.
				float x1 = (i * blockw) + (gapx / 2);
				float y1 = gapy / 2;
				y1 += i % 2 == 0 ? -3 : 3;

				BlockE block = new BlockE(x1, y1, chars[i], gs);
				attachChild(block);
				blocks.add(block);
			}
		}
	}
	
	/**
	 * Prefers a tile with this letter that no slot uses. Otherwise it takes one whose slot is
	 * unlocked, so locked slots keep their tile. It returns null when neither exists, and the
	 * match is case-sensitive.
	 */
	public BlockE getRefBlockE(char c) {
		//first search empty reference
		for (BlockE blockE : blocks) {
			if (blockE.getCharacter() == c && blockE.getBlockF() == null) {
				return blockE;
			}
		}
		//see used one
		for (BlockE blockE : blocks) {
			if (blockE.getCharacter() == c && blockE.getBlockF() != null 
					&& blockE.getBlockF().isLock() == false) {
				return blockE;
			}
		}
		return null;
	}
}
