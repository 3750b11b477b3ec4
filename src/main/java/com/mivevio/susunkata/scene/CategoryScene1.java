/*
 * Builds the first page of category choices: a background, two centered rows of four category
 * tiles each, a page marker, and arrows back to MenuScene and on to CategoryScene2. Each tile is
 * built with CategoryScene1.class. reset rewinds each attached child and then calls
 * A.ctx.setMusic.
 */
package com.mivevio.susunkata.scene;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.sprite.BackButton;
import com.mivevio.susunkata.sprite.BackgroundSprite;
import com.mivevio.susunkata.sprite.CategorySprite;
import com.mivevio.susunkata.sprite.NextButton;
import com.mivevio.susunkata.sprite.RowLayout;
import com.mivevio.susunkata.sprite.ShadowText;

import org.andengine.util.color.Color;

public class CategoryScene1 extends AbstractScene {

	private RowLayout upperRow;
	private RowLayout lowerRow;
	private BackButton btnBack;
	private NextButton btnNext;

	public CategoryScene1() {
		super("CategoryScene");

		// set background
		this.attachChild(new BackgroundSprite());

		// set category, HewanDarat, Olahraga, Alam, Buah-Buahan
		upperRow = new RowLayout(50)
		.addSprite(new CategorySprite("HewanDarat", CategoryScene1.class),
				65)
		.addSprite(new CategorySprite("Olahraga", CategoryScene1.class),
				65)
		.addSprite(new CategorySprite("Alam", CategoryScene1.class),
				65)
		.addSprite(new CategorySprite("Buah", CategoryScene1.class)).apply()
		.center();
		// In both rows the first three addSprite calls pass 65 and the last passes nothing, and
		// apply() runs before center() in the chain.
		this.attachChild(upperRow);

		// category, teknologi, perabotan, sayur-sayuran, bagian tubuh
		lowerRow = new RowLayout(240)
		.addSprite(
				new CategorySprite("Teknologi", CategoryScene1.class),
				65)
		.addSprite(
				new CategorySprite("Perabotan", CategoryScene1.class),
				65)
		.addSprite(new CategorySprite("Sayur", CategoryScene1.class),
				65)
		.addSprite(
				new CategorySprite("Bagiantubuh", CategoryScene1.class))
		.apply().center();
		this.attachChild(lowerRow);

		// create page number
		ShadowText txtPage = new ShadowText(A.fontNotification, "o");
		this.attachChild(txtPage);
		txtPage.setColor(Color.YELLOW);
		// Attached before it is positioned; centerX works from the text's own width, and the
		// single "o" marks page one of the three pages.
		txtPage.setPosition(A.gameT.centerX(txtPage), 455);

		// back and next function
		btnBack = new BackButton(MenuScene.class);
		this.attachChild(btnBack);
		// Subtracting the button's height puts its bottom edge at y 470, with a 10-pixel left
		// margin.
		btnBack.setPosition(10, 470 - btnBack.getHeight());

		// create next arrow
		btnNext = new NextButton(CategoryScene2.class);
		this.attachChild(btnNext);
		// Mirrors the back button: right edge at x 790, bottom edge at y 470.
		btnNext.setPosition(790 - btnNext.getWidth(), 470 - btnNext.getHeight());

	}

	@Override
	public void reset() {
		// Walks the children by index, so the background, both rows, the page text and both
		// buttons each get their own reset.
		for (int i = 0; i < this.getChildCount(); i++) {
			this.getChildByIndex(i).reset();
		}
		A.ctx.setMusic();
	}
}
