/*
 * Builds the second page of category choices in the same way as the first: two centered rows of
 * four tiles, each built with CategoryScene2.class, a page marker "o o", and arrows back to
 * CategoryScene1 and on to CategoryScene3. It passes the name "CategoryScene", the same name the
 * first page uses. reset rewinds each child and then calls A.ctx.setMusic.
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

public class CategoryScene2 extends AbstractScene {

	private BackButton btnBack;
	private NextButton btnNext;

	public CategoryScene2() {
		super("CategoryScene");

		// set background
		this.attachChild(new BackgroundSprite());

		// set category, Sekolah, Tumbuhan, HewanAir, Negara
		this.attachChild(new RowLayout(50)
		.addSprite(new CategorySprite("Sekolah", CategoryScene2.class),
				65)
		.addSprite(
				new CategorySprite("Tumbuhan", CategoryScene2.class),
				65)
		.addSprite(new CategorySprite("HewanAir", CategoryScene2.class),
				65)
		.addSprite(new CategorySprite("Negara", CategoryScene2.class))
		.apply().center());

		// category, Dipakai, Merk Kendaraan, RumahSakit, Superhero
		this.attachChild(new RowLayout(240)
		.addSprite(new CategorySprite("Dipakai", CategoryScene2.class),
				65)
		.addSprite(
				new CategorySprite("Merkkendaraan",
						CategoryScene2.class), 65)
		.addSprite(
				new CategorySprite("Rumahsakit", CategoryScene2.class),
				65)
		.addSprite(
				new CategorySprite("Superhero", CategoryScene2.class))
		.apply().center());

		// create page number
		ShadowText txtPage = new ShadowText(A.fontNotification, "o o");
		this.attachChild(txtPage);
		txtPage.setColor(Color.YELLOW);
		// Positioned after attaching, centered on its own width; its two marks show page two of
		// three.
		txtPage.setPosition(A.gameT.centerX(txtPage), 455);

		// back and next function
		btnBack = new BackButton(CategoryScene1.class);
		this.attachChild(btnBack);
		// Same bottom-left placement as on page one, so the arrow does not move between pages.
		btnBack.setPosition(10, 470 - btnBack.getHeight());

		// create next arrow
		btnNext = new NextButton(CategoryScene3.class);
		this.attachChild(btnNext);
		// Right edge at x 790 and bottom at y 470, matching page one.
		btnNext.setPosition(790 - btnNext.getWidth(), 470 - btnNext.getHeight());

	}

	@Override
	public void reset() {
		// Covers every attached child by index, including both row layouts, which are not kept in
		// fields on this page.
		for (int i = 0; i < this.getChildCount(); i++) {
			this.getChildByIndex(i).reset();
		}
		A.ctx.setMusic();
	}
}
