/*
 * Button that plays A.sndPress and scales to 1.1 on touch down, then restores scale and switches
 * to the CREDIT scene on touch up. Other actions return false and are not consumed. It registers
 * itself as a touch area of A.scene when attached.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;

import org.andengine.input.touch.TouchEvent;

public class CreditButton extends Icon {
	
	
	public CreditButton() {
		super(A.trBlockBig.load());
		
		//credit
		attachChild(new Icon(15, 15, A.trCredit.load()));
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		if (pSceneTouchEvent.isActionDown()) {
			A.ctx.playSound(A.sndPress);
			setScale(1.1f);
		}else if (pSceneTouchEvent.isActionUp()) {
			setScale(1);
			A.ctx.setScene("CREDIT");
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
