/*
 * Shows a banner image at the bottom centre of the scene that opens an external link when pressed.
 */
package com.mivevio.susunkata.sprite;

import android.content.Intent;
import android.net.Uri;

import com.mivevio.susunkata.A;

import org.andengine.input.touch.TouchEvent;

public class BannerSprite extends Icon{

  public BannerSprite(){        
    super(A.trCommercial.load());
    // Centered horizontally and placed flush with the bottom of the scene.
    this.setPosition(A.gameT.centerX(this), A.CAMERA_HEIGHT - this.getHeight());
  }
    
  @Override
  public void onAttached(){
    super.onAttached();
    A.scene.registerTouchArea(this);
  }
    
  @Override
  public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY){
    if(pSceneTouchEvent.isActionDown()){
      // Tries the market URL first and falls back to the HTTP URL if starting that activity
      // throws; an exception from the fallback is not caught here.
      try{
        A.ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(A.GOOGLEPLAY_IKLAN_MARKET_URL)));
      }
      catch(Exception e){
        A.ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(A.GOOGLEPLAY_IKLAN_HTTP_URL)));
      }
    }
        
    // Every event still reaches the superclass, which decides the return value.
    return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
  }
    
}
