/*
 * Holds the answer row: one BlockF slot per non-space character of the essay text, laid out like
 * EssayPanel but staggered by 2 instead of 3. Letters go into the first empty slot. del removes
 * them from the end and clear removes them all. openChar reveals a random unlocked slot using a
 * tile from the scene's EssayPanel. After typing or opening, the scene's guess tool runs
 * checkAnswer.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.scene.GameScene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.util.debug.Debug;

public class FillPanel extends Rect {

	/**
	 * Public, static and not final, so a change affects every panel built afterwards.
	 */
	public static float gapx = -8;
	public static float gapy = 10;

	private GameScene gs;
	private List<BlockF> blocks = new ArrayList<BlockF>();

	public FillPanel(float y, GameScene gs) {
		super(0, y);
		this.gs = gs;
		float blockw = A.trBlock.load().getWidth() + gapx;
		float blockh = A.trBlock.load().getHeight() + gapy;
		char[] chars = gs.getEssay().getEssay().toCharArray();

		// size
		setWidth(chars.length * blockw);
		setHeight(blockh);
		setX(A.gameT.centerX(getWidth()));
		
		setAlpha(0);

		for (int i = 0; i < chars.length; i++) {
			if (chars[i] != ' ') {
				float x1 = (i * blockw) + (gapx / 2);
				float y1 = gapy / 2;
				y1 += i % 2 == 0 ? -2 : 2;

				BlockF block = new BlockF(x1, y1, chars[i], gs);
				blocks.add(block);
				attachChild(block);
			}
		}
	}

	public BlockF getEmptySlot() {
		for (BlockF blockF : blocks) {
			if (blockF.getBlockE() == null) {
				return blockF;
			}
		}
		return null;

	}

	public void type(BlockE blockE, char c) {
		BlockF blockF = getEmptySlot();
		if (blockF != null) {
			blockF.type(blockE, c);
		}
		// Runs even when no slot was empty and the letter was dropped.
		gs.getGuessTool().checkAnswer();
	}

	/**
	 * Gives every typed letter back; opened letters stay, as cut keeps a locked slot.
	 */
	public void clear() {
		for (BlockF blockF : blocks) {
			blockF.cut();
		}
	}

	/**
	 * Gives back the last typed letter: the last slot in text order that holds an unlocked letter.
	 */
	public void del() {
		for (int i = blocks.size() - 1; i >= 0; i--) {
			BlockF blockF = blocks.get(i);
			if (blockF.getBlockE() != null && !blockF.isLock()) {
				blockF.cut();
				return;
			}
		}
	}

	/**
	 * True only when every slot holds a tile; an essay with no letters gives true at once.
	 */
	public boolean isReadyCheck() {
		for (BlockF blockF : blocks) {
			if (blockF.getBlockE() == null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Joins getCharacter and getGCharacter slot by slot and compares the two strings ignoring
	 * case, so Ab matches aB.
	 */
	public boolean check() {
		StringBuffer cBuff = new StringBuffer();
		StringBuffer gcBuff = new StringBuffer();

		for (BlockF blockF : blocks) {
			 cBuff.append(blockF.getCharacter());
			 gcBuff.append(blockF.getGCharacter());
		}
		
		String c = new String(cBuff);
		String gc = new String(gcBuff);

		Debug.i(c + " compareto " + gc);
		return c.toLowerCase().equals(gc.toLowerCase());
	}
	
	public void openChar() {
		// Only unlocked slots qualify, so a slot that is already locked is never picked again.
		List<BlockF> openBlock = new ArrayList<BlockF>();
		for (BlockF blockF : blocks) {
			if(blockF.isLock() == false) {
				openBlock.add(blockF);
			}
		}
		if (!openBlock.isEmpty()) {
			int n = A.genT.random(openBlock.size());
			BlockF blockF = openBlock.get(n);
			BlockE blockE = gs.getEssayPanel().getRefBlockE(blockF.getCharacter());
			// No free or unlocked tile carries that letter, so nothing opens, but the answer is
			// still checked.
			if (blockE != null) {
				blockF.openChar(blockE);
			}
		}
		gs.getGuessTool().checkAnswer();
	}
}
