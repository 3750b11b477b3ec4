/*
 * Sound toggle button: a block icon with a sound glyph and a red shadowed X on top. Pressing
 * enlarges it to 1.1 and plays the press sound, and releasing restores the scale and flips
 * A.dbService's sound flag. showhide then shows the X only while the flag is false and calls
 * A.ctx.setMusic().
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;

import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class SoundButton extends Icon {

	private ShadowText txtDisabled;
	
	public SoundButton() {
		super(A.trBlockBig.load());
		
		attachChild(new Icon(15, 19, A.trSound.load()));
		txtDisabled = new ShadowText(A.font, "X" , Color.RED);
		attachChild(txtDisabled);
		txtDisabled.setPosition(A.gameT.centerX(txtDisabled, getWidth()), A.gameT.centerY(txtDisabled, getHeight()) + 5);
		showhide();
	}

	private void showhide(){
		txtDisabled.setVisible(!A.dbService.isSound());
		A.ctx.setMusic();
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float x, float y) {
		// Only down and up events are consumed; every other action returns false.
		boolean result = true;
		if (event.isActionDown()) {
			A.ctx.playSound(A.sndPress);
			setScale(1.1f);
		} else if (event.isActionUp()) {
			setScale(1.0f);
			A.dbService.setSound(!A.dbService.isSound());
			showhide();
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public void onAttached() {
		super.onAttached();
		A.scene.registerTouchArea(this);
	}

	@Override
	public void reset() { 
		showhide();
	}

	
}
