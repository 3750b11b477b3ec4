/*
 * Eraser button that grows from scale 0 to 1 over one second once created and, on release, gives
 * back the last typed letter through the scene's FillPanel.del. Pressing plays A.sndPress and
 * scales to 1.1.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.scene.GameScene;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseQuartOut;

public class DeleteButton extends Icon {
	
	private GameScene gs;

	public DeleteButton(float x, float y,GameScene gs) {
		super(x, y, A.trBlock.load());
		this.gs = gs;
		
		// Must start at 0 so the ScaleModifier below can grow it in from nothing.
		setScale(0);
		
		attachChild(new Icon(9, 20, A.trEraser.load()));
		
		registerEntityModifier(new ScaleModifier(1f, 0, 1,
				EaseQuartOut.getInstance()));
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		if (pSceneTouchEvent.isActionDown()) {
			A.ctx.playSound(A.sndPress);
			setScale(1.1f);
		} else if (pSceneTouchEvent.isActionUp()) {
			setScale(1.0f);
			// The panel is fetched from the GameScene at touch time rather than being kept in a
			// field.
			gs.getFillPanel().del();
		} else
			return false;
		return true;

	}
	
	
	@Override
	public void onAttached() {
		super.onAttached();
		A.scene.registerTouchArea(this);
	}

}
