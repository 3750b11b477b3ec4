/*
 * Help screen listing seven rows. Each row is an icon, a gap of 10 and an orange ShadowText of a
 * help string, and the rows are stacked in a ColumLayout. A back button leads to MenuScene. reset
 * scales the column to 0.7 and rewinds the button.
 */
package com.mivevio.susunkata.scene;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.Language;
import com.mivevio.susunkata.sprite.BackButton;
import com.mivevio.susunkata.sprite.BackgroundSprite;
import com.mivevio.susunkata.sprite.ColumLayout;
import com.mivevio.susunkata.sprite.IconSprite;
import com.mivevio.susunkata.sprite.RowLayout;
import com.mivevio.susunkata.sprite.ShadowText;

public class HelpScene extends AbstractScene {

	private ColumLayout columLayout1;
	private BackButton btnBack;

	public HelpScene() {
		super("HelpScene");

		// background
		this.attachChild(new BackgroundSprite());

		// Each row is a RowLayout built and then passed to the column with 10 as its second
		// argument; apply() runs once after all seven rows are added.
		columLayout1 = new ColumLayout(200, 40)
				.addSprite( new RowLayout()
						.addSprite(new IconSprite(A.trAskFb.load()))
						.addGap(10)
						.addSprite(
								new ShadowText(17, A.fontNotification,
										Language.help_askfacebook,
										A.orange)), 10)
				.addSprite( new RowLayout()
						.addSprite(new IconSprite(A.trFrameSign.load()))
						.addGap(10)
						.addSprite(
								new ShadowText(17, A.fontNotification,
										Language.help_frame, A.orange)),
						10)
				.addSprite(new RowLayout()
						.addSprite(new IconSprite(A.trDoor.load()))
						.addGap(10)
						.addSprite(
								new ShadowText(17, A.fontNotification,
										Language.help_openpoint,
										A.orange)), 10)
				.addSprite(new RowLayout()
						.addSprite(new IconSprite(A.trSound.load()))
						.addGap(10)
						.addSprite(
								new ShadowText(17, A.fontNotification,
										Language.help_sound, A.orange)), 10)
				.addSprite(new RowLayout()
						.addSprite(new IconSprite(A.trStar.load()))
						.addGap(10)
						.addSprite(
								new ShadowText(17, A.fontNotification,
										Language.help_star, A.orange)), 10)
				.addSprite( new RowLayout()
						.addSprite(new IconSprite(A.trCredit.load()))
						.addGap(10)
						.addSprite(
								new ShadowText(17, A.fontNotification,
										Language.help_credit, A.orange)),
						10)
				.addSprite(new RowLayout()
						.addSprite(new IconSprite(A.trQuestion.load()))
						.addGap(10)
						.addSprite(
								new ShadowText(17, A.fontNotification,
										Language.help_help, A.orange)), 10)
				.apply();

		this.attachChild(columLayout1);

		// back button
		btnBack = new BackButton(MenuScene.class);
		this.attachChild(btnBack);
		// Centered horizontally at y 391, the same spot the credits screen uses.
		btnBack.setPosition(A.gameT.centerX(btnBack), 391);
	}

	@Override
	public void reset() {
		// The scale is set here rather than in the constructor, so the column appears at 0.7 size
		// only once reset has run; the back button keeps full size.
		columLayout1.setScale(0.7f);
		btnBack.reset();
	}
}
