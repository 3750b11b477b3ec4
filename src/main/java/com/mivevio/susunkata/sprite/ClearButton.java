/*
 * A small button that pops in over one second and, on release, calls clear() on the GameScene's
 * fill panel.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.scene.GameScene;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseQuartOut;

public class ClearButton extends Icon{
    
  private GameScene gs;
    
  public ClearButton(float pX, float pY, GameScene gs){
    super( pX, pY, A.trBlock.load());
    this.gs = gs;
        
    this.setScale(0);
    attachChild(new Icon(7, 6, A.trClear.load()));
    this.registerEntityModifier(new ScaleModifier(1, 0, 1, EaseQuartOut.getInstance()));
  }
    
  @Override
  public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
    boolean consumeTouchEvent = false;
    if(pSceneTouchEvent.isActionDown()){
      A.ctx.playSound(A.sndPress);
      this.setScale(1.1f);
      consumeTouchEvent = true;
    }
    else if(pSceneTouchEvent.isActionUp()){
      // Scale returns to 1 before clearing, undoing the 1.1 press enlargement.
      this.setScale(1);
      gs.getFillPanel().clear();
      consumeTouchEvent = true;
    }
        
    return consumeTouchEvent;
  }
    
  @Override
  public void onAttached(){
    super.onAttached();
    // Registered on attach so the scene passes touches to onAreaTouched; gs must be non-null by
    // release, since it is used there without a check.
    A.scene.registerTouchArea(this);
  }    
}
