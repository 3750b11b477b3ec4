/*
 * Button with a question icon at (15,15) that plays A.sndPress and scales to 1.1 on touch down,
 * then restores scale and opens the HELP scene on touch up. Other actions return false. It
 * registers with A.scene when attached.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;

import org.andengine.input.touch.TouchEvent;

public class HelpButton extends Icon {
	
	public HelpButton() {
		super(A.trBlockBig.load());
		
		//question
		attachChild(new Icon(15, 15, A.trQuestion.load()));
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		if (pSceneTouchEvent.isActionDown()) {
			A.ctx.playSound(A.sndPress);
			setScale(1.1f);
		}else if (pSceneTouchEvent.isActionUp()) {
			setScale(1);
			A.ctx.setScene("HELP");
		}else {
			return false;
		}
		return true;
	}
	
	@Override
	public void onAttached() {
		super.onAttached();
		A.scene.registerTouchArea(this);
	}

}
