package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.scene.GameScene;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.EaseQuartOut;

/**
 * Info panel that shows the given category string as orange notification-font text, placed with
 * A.gameT center helpers. The panel scales in from 0 to 1 over one second.
 */
public class InfoSprite extends Icon {

	private GameScene gs;

	public InfoSprite(float x, float y, GameScene gs, String category) {
		super(x, y, A.trInfo.load());
		this.gs = gs;
		
		ShadowText text = new ShadowText(5, 0, A.fontNotification, 
				category);
		text.setColor(A.orange);
		attachChild(text);
		text.setPosition(A.gameT.centerX(text, getWidth()), 
				A.gameT.centerY(text, getHeight()));
		
		registerEntityModifier(new ScaleModifier(1f, 0, 1,
				EaseQuartOut.getInstance()));
	}

}
