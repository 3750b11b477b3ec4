/*
 * A source letter tile that shows one character and, when tapped, asks the game's fill panel to
 * type it. While the tile sits in a BlockF its text is hidden, and the blockF field links back to
 * that slot so the slot can show the text again when it is cut.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.scene.GameScene;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseBackOut;
import org.andengine.util.modifier.ease.EaseQuartOut;

public class BlockE extends Icon{
    
  private BlockF blockF;
  private char c;
  private ShadowText text;
  private GameScene gs;
    
  public BlockE(float pX, float pY, final char c, GameScene gs){
    super( pX, pY, A.trBlock.load());
        
    this.c = c;
    this.gs = gs;
        
    this.setScale(0);
    // Random pop-in length: a draw of 5 gives (5 + 10) / 10.0 = 1.5 seconds, so tiles appear at
    // staggered times.
    double timer = ((A.genT.random(10) + 10))/10.0;
    IEntityModifier em = new ScaleModifier((float)timer, 0, 1, EaseQuartOut.getInstance());
    this.registerEntityModifier(em);
        
    text = new ShadowText(A.font, new String(new char[]{c}));
    text.setColor(Color.BLACK);
    text.setScale(0);
    em = new ScaleModifier(0.3f, 0, 1, EaseBackOut.getInstance());
    text.registerEntityModifier(em);
    attachChild(text);
    // Positioned after attaching, centred within the tile's width and height.
    text.setPosition(A.gameT.centerX(text, this.getWidth()), A.gameT.centerY(text, this.getHeight()));
  }
    
  @Override
  public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY){
    boolean consumeTouchEvent = false;
    if(pSceneTouchEvent.isActionDown()){
      A.ctx.playSound(A.sndPress);
      this.setScale(1.2f);       
      consumeTouchEvent = true;
    }
    else if(pSceneTouchEvent.isActionUp()){
      this.setScale(1);
      // A hidden text means the letter already sits in a slot, so a further tap does nothing and
      // the release is not consumed.
      if(gs!=null && text.isVisible()){
        gs.getFillPanel().type(this, c);
        consumeTouchEvent = true;
      }
    }
        
    return consumeTouchEvent;
  }
    
  public ShadowText getText(){
    return text;
  }
    
  public char getCharacter(){
    return c;
  }
    
  public BlockF getBlockF(){
    return blockF;
  }
    
  public void setBlockF(BlockF blockF){
    this.blockF = blockF;    
  }
    
  @Override
  public void onAttached(){
    super.onAttached();
    A.scene.registerTouchArea(this);
  }
}
