/*
 * Builds the last category page: one centered row of four tiles, each built with
 * CategoryScene3.class, the page marker "o o o", and only a back arrow to CategoryScene2, because
 * there is no next page. reset rewinds each child and calls A.ctx.setMusic.
 */
package com.mivevio.susunkata.scene;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.sprite.BackButton;
import com.mivevio.susunkata.sprite.BackgroundSprite;
import com.mivevio.susunkata.sprite.CategorySprite;
import com.mivevio.susunkata.sprite.RowLayout;
import com.mivevio.susunkata.sprite.ShadowText;

import org.andengine.util.color.Color;

public class CategoryScene3 extends AbstractScene {

	private BackButton btnBack;

	public CategoryScene3() {
		super("CategoryScene");

		// set background
		this.attachChild(new BackgroundSprite());

		// set category, Profesi, HewanDarat, Toko Bangunan, Bumbu Dapur
		this.attachChild(new RowLayout(50)
		.addSprite(new CategorySprite("Profesi", CategoryScene3.class),
				65)
		.addSprite(
				new CategorySprite("HewanDarat2", CategoryScene3.class),
				65)
		.addSprite(new CategorySprite("Tokobangunan", CategoryScene3.class),
				65)
		.addSprite(new CategorySprite("Bumbudapur", CategoryScene3.class))
		.apply().center());

		// create page number
		ShadowText txtPage = new ShadowText(A.fontNotification, "o o o");
		this.attachChild(txtPage);
		txtPage.setColor(Color.YELLOW);
		// Centered by its own width at y 455, the same spot as the markers on the other pages.
		txtPage.setPosition(A.gameT.centerX(txtPage), 455);

		// back and next function
		btnBack = new BackButton(CategoryScene2.class);
		this.attachChild(btnBack);
		// With no next arrow, the back arrow is the only way off this page.
		btnBack.setPosition(10, 470 - btnBack.getHeight());

	}

	@Override
	public void reset() {
		// Index-based loop over all children, so the single row and the page text are rewound
		// along with the button.
		for (int i = 0; i < this.getChildCount(); i++) {
			this.getChildByIndex(i).reset();
		}
		A.ctx.setMusic();
	}
}
