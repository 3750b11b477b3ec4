/*
 * Share button at (650,33). On release it starts A.ctx.connectToFB; after login it calls
 * fbCommentPromote and shows a failure toast if that throws. A status success shows a thanks toast
 * for 3000 ms. Press feedback plays A.sndPress and scales to 1.1.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.FbCallback;
import com.mivevio.susunkata.Language;

import org.andengine.input.touch.TouchEvent;

public class FbButton extends Icon {
	
	public FbButton() {
		super(A.trFbshare.load());
		setPosition(650, 33);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		if (pSceneTouchEvent.isActionDown()) {
			A.ctx.playSound(A.sndPress);
			setScale(1.1f);
		} else if (pSceneTouchEvent.isActionUp()) {
			setScale(1.0f);
			
			A.ctx.connectToFB(new FbCallback() {
				
				@Override
				public void statusSuccess(String response) {
					A.genT.openToast(A.ctx, Language.facebook_promotethanks,3000);				
				}
				
				// Logout and login failure need no response here.
				@Override
				public void logoutSuccess() {
					
				}
				
				@Override
				public void loginSuccess() {
					try {
						A.ctx.fbCommentPromote();
					} catch (Exception e) {
						A.genT.openToast(A.ctx, Language.facebook_failsendstatus, 2000);
					}
				}
				
				@Override
				public void loginFail() {
					
				}
			});
			
		} else
			return false;
		return true;
	}
	
	@Override
	public void onAttached() {
		super.onAttached();
		A.scene.registerTouchArea(this);
	}
	
	@Override
	public void reset() {
		// Overrides the base reset without calling it, so only the rotation changes and it ends at
		// 45 degrees.
		setRotation(0);
		
		setRotation(45);
	}
	
}
