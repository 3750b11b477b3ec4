/*
 * Shows a back arrow button that, on release, switches A.ctx to the scene key matching the class
 * given at construction. The supported targets are MenuScene and the three category scenes; any
 * other class leaves the scene unchanged. reset() replays the pop-in scale animation.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.scene.CategoryScene1;
import com.mivevio.susunkata.scene.CategoryScene2;
import com.mivevio.susunkata.scene.CategoryScene3;
import com.mivevio.susunkata.scene.MenuScene;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseQuartOut;

public class BackButton extends Icon{
    
  private Class clazz;
    
  public BackButton(Class clazz){
    super(A.trBlockBig.load());
        
    this.clazz = clazz;
        
    attachChild(new Icon(10, 15, A.trBack.load()));    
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
      this.setScale(1);
            
      // Classes are compared by identity, so a subclass of one of these scenes matches none of the
      // checks.
      if(clazz==MenuScene.class) A.ctx.setScene("MENU");
      if(clazz==CategoryScene1.class) A.ctx.setScene("CATEGORY1");
      if(clazz==CategoryScene2.class) A.ctx.setScene("CATEGORY2");
      if(clazz==CategoryScene3.class) A.ctx.setScene("CATEGORY3");
            
      consumeTouchEvent = true;
    }            
    return consumeTouchEvent;
  }
    
  @Override
  public void onAttached(){
    super.onAttached();
    A.scene.registerTouchArea(this);
  }
    
  @Override
  public void reset(){
    // Clearing first stops an unfinished pop-in from running alongside the new one; the new
    // modifier unregisters itself once it finishes at scale 1.
    this.clearEntityModifiers();
    this.setScale(0);                
    IEntityModifier em = new ScaleModifier(1, 0, 1, EaseQuartOut.getInstance());
    em.setAutoUnregisterWhenFinished(true);
    this.registerEntityModifier(em);
  }  
}
