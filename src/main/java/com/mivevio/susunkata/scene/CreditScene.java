/*
 * Shows a block of credits text in orange, centered over the background, with a back button to
 * MenuScene. It passes the name "CorporateScene", the same name the splash uses. reset calls
 * A.ctx.setMusic and rewinds only the back button.
 */
package com.mivevio.susunkata.scene;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.sprite.BackButton;
import com.mivevio.susunkata.sprite.BackgroundSprite;
import com.mivevio.susunkata.sprite.ShadowText;

public class CreditScene extends AbstractScene {

	private BackButton btnBack;

	public CreditScene() {
		super("CorporateScene");

		// set background
		this.attachChild(new BackgroundSprite());

		ShadowText text = new ShadowText(
				A.fontNotification,
				"PROJECT MANAGER : Alex Doe\nGAME DESIGNER : Alex Doe\nPROGRAMER : Alex Doe\n2D ARTIST : Alex Doe\nSOUND ENGINEER : Sfxr, http://www.nosoapradio.us\nSPECIAL THANKS TO : Sam Roe, Jordan Lee\n\n\n\nCOPYRIGHT\n2013 Example Studio");
		text.setColor(A.orange);
		// Centered on both axes from the text's measured size, so the multi-line block stays
		// centered if its line count changes.
		text.setPosition(A.gameT.centerX(text), A.gameT.centerY(text));
		this.attachChild(text);

		btnBack = new BackButton(MenuScene.class);
		this.attachChild(btnBack);
		// Centered horizontally at y 391, the same spot the help screen uses for its back button.
		btnBack.setPosition(A.gameT.centerX(btnBack), 391);

	}

	@Override
	public void reset() {
		A.ctx.setMusic();
		btnBack.reset();
	}
}
