/*
 * Play screen for one puzzle entry. It reads the static category, label and categoryClass, fetches
 * an unsolved entry for that category, stops the music, and attaches a random background, an info
 * bar, the essay, fill and action panels, a frame picture, a notification sprite and two buttons.
 * Most parts receive this scene, so they can reach one another through the getters. GuessTool
 * judges answers and calls reload for the next puzzle.
 */
package com.mivevio.susunkata.scene;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.model.Essay;
import com.mivevio.susunkata.sprite.ActionPanel;
import com.mivevio.susunkata.sprite.BackButton;
import com.mivevio.susunkata.sprite.EssayPanel;
import com.mivevio.susunkata.sprite.FillPanel;
import com.mivevio.susunkata.sprite.FrameSprite;
import com.mivevio.susunkata.sprite.GameBackground;
import com.mivevio.susunkata.sprite.InfoSprite;
import com.mivevio.susunkata.sprite.NextEssay;
import com.mivevio.susunkata.sprite.NotificationSprite;

public class GameScene extends AbstractScene {

	/**
	 * Static and read in the constructor, so it must be assigned before a GameScene is built; it
	 * is passed to InfoSprite.
	 */
	public static String label;
	private Essay essay;
	private InfoSprite infoSprite;
	private EssayPanel essayPanel;
	private FillPanel fillPanel;
	private ActionPanel actionPanel;
	private FrameSprite frameSprite;
	private NotificationSprite notification;
	private BackButton btnBack;
	private NextEssay btnNextEssay;
	private GuessTool guessTool;

	/**
	 * Selects which category getUnsolvedEssay draws from; it must be set before construction.
	 */
	public static String category;
	/**
	 * The back button's target, so leaving the game returns to the category page the player came
	 * from.
	 */
	public static Class categoryClass;

	public GameScene() {
		super("GameScene");

		// Fetched first, so the entry is already set when the panels below are given this scene.
		essay = A.dbService.getUnsolvedEssay(category);

		A.ctx.stopMusic();

		guessTool = new GuessTool(this);

		// Background
		this.attachChild(new GameBackground(
				A.trGameBackground[A.START_PICTURE_LOADED
						+ A.genT.random(A.MAX_PICTURE_LOADED)].load()));

		// Info Sprite
		infoSprite = new InfoSprite(A.gameT.centerX(A.trInfo.load()), 25,
				this, label);
		// The info bar is placed at x centered on the width of the trInfo texture and at y 25.
		this.attachChild(infoSprite);

		// Add Essay Panel
		this.attachChild(essayPanel = new EssayPanel(100, this));

		// Add Fill Panel
		this.attachChild(fillPanel = new FillPanel(200, this));

		// Add Button Panel
		this.attachChild(actionPanel = new ActionPanel(325, this));

		// Frame Image
		this.attachChild(frameSprite = new FrameSprite(A.CAMERA_WIDTH
				- A.trFrame.load().getWidth() - 15, A.CAMERA_HEIGHT
				- A.trFrame.load().getHeight() - 40, this));

		// Attached after the panels and frame, so it is drawn above them.
		this.attachChild(notification = new NotificationSprite(this));

		// Add back button
		btnBack = new BackButton(categoryClass);
		this.attachChild(btnBack);
		btnBack.setPosition(10, 10);

		// Go to other essay
		btnNextEssay = new NextEssay(this);
		this.attachChild(btnNextEssay);
		// Placed so that a button as wide as trBlockBig ends 10 pixels from the right edge of the
		// camera.
		btnNextEssay.setPosition(
				A.CAMERA_WIDTH - A.trBlockBig.load().getWidth() - 10, 10);

	}

	@Override
	public void reset() {
		// Rewinds only the two buttons; the panels, frame and notification keep their state.
		btnBack.reset();
		btnNextEssay.reset();
	}

	public Essay getEssay() {
		return essay;
	}

	public void setEssay(Essay essay) {
		this.essay = essay;
	}

	public EssayPanel getEssayPanel() {
		return essayPanel;
	}

	public void setEssayPanel(EssayPanel essayPanel) {
		this.essayPanel = essayPanel;
	}

	public FillPanel getFillPanel() {
		return fillPanel;
	}

	public void setFillPanel(FillPanel fillPanel) {
		this.fillPanel = fillPanel;
	}

	public ActionPanel getActionPanel() {
		return actionPanel;
	}

	public void setActionPanel(ActionPanel actionPanel) {
		this.actionPanel = actionPanel;
	}

	public NotificationSprite getNotification() {
		return notification;
	}

	public void setNotification(NotificationSprite notification) {
		this.notification = notification;
	}

	public FrameSprite getFrameSprite() {
		return frameSprite;
	}

	public void setFrameSprite(FrameSprite frameSprite) {
		this.frameSprite = frameSprite;
	}

	public GuessTool getGuessTool() {
		return guessTool;
	}

	public void setGuessTool(GuessTool guessTool) {
		this.guessTool = guessTool;
	}

	/**
	 * Passes the "GAME" key to A.ctx.setScene; GuessTool calls this after a correct answer when
	 * the category still has other unsolved entries.
	 */
	public void reload() {
		A.ctx.setScene("GAME");
	}

}
