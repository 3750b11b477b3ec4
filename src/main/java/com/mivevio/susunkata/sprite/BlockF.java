/*
 * An answer slot that holds the correct character c and shows a typed character gc. put and cut
 * keep a two-way link with at most one BlockE: placing a tile hides its text, cutting shows it
 * again and clears both links. openChar reveals the correct letter, locks the slot so later cuts
 * do nothing, calls A.dbService.reduceOpenPoint() and refreshes the open button text.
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

public class BlockF extends Icon{
    
  private BlockE blockE;
  private char c;
  private char gc; // typed character
  private ShadowText text;    
  private boolean lock = false;
  private GameScene gs;
    
  public BlockF(float pX, float pY, final char c, GameScene gs){
    super( pX, pY, A.trBlock.load());
    this.c = c;
    this.gs = gs;
        
    this.setScale(0);
    double timer = ((A.genT.random(10) + 10))/10.0;
    IEntityModifier em = new ScaleModifier((float)timer, 0, 1, EaseQuartOut.getInstance());
    this.registerEntityModifier(em);        
  }
    
  public void type(BlockE blockE, char c){
    // put runs before typing because its cut detaches all children; the other order would remove
    // the new text.
    this.put(blockE);
    type(c, false);
  }
    
  public void type(char c, final boolean isOpen){
    this.gc = c;
    // Drops any earlier letter before the new one is drawn; this runs even on a locked slot.
    this.detachChildren();    
        
    text = new ShadowText(A.font, new String(new char[]{c}));
    // Yellow marks a letter revealed through openChar, black one the player placed.
    text.setColor((isOpen)?Color.YELLOW:Color.BLACK);
    // Scale in
    text.setScale(0);
    IEntityModifier em = new ScaleModifier(0.3f, 0, 1, EaseBackOut.getInstance());        
    text.registerEntityModifier(em);
    attachChild(text);    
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
      if(gs==null) consumeTouchEvent = false;
      else{
        this.cut();
        consumeTouchEvent = true;                           
      }
    }
        
    return consumeTouchEvent; 
  }
    
  public void put(BlockE blockE){        
    this.cut();
    if(blockE==null) return;
        
    // If the tile already sits in another slot, that slot is cut first, so one tile never fills
    // two slots.
    if(blockE.getBlockF()!=null) blockE.getBlockF().cut();
    this.blockE = blockE;
    this.blockE.getText().setVisible(false);
    this.blockE.setBlockF(this);    
  }
    
  public void cut(){
    // Locked slots keep both their letter and their tile.
    if(lock) return;
    this.detachChildren();
    if(blockE!=null){
      this.blockE.getText().setVisible(true);
      this.blockE.setBlockF(null);
      this.blockE = null;
    }
  }
    
  public boolean isLock(){
    return lock;
  }
    
  public char getCharacter(){
    return c;
  }
  
  public char getGCharacter(){
    return gc;
  }
    
  public BlockE getBlockE(){
    return blockE;
  }
    
  public void setBlockE(BlockE blockE){
    this.blockE = blockE;        
  }
    
  @Override
  public void onAttached(){
    super.onAttached();
    A.scene.registerTouchArea(this);        
  }
    
  public void openChar(final BlockE blockE){
    this.cut();
    // Same unlinking as put; then the tile, if any, is hidden and linked to this slot.
    if(blockE!=null && blockE.getBlockF()!=null) blockE.getBlockF().cut();
    this.blockE = blockE;
        
    if(this.blockE!=null){
      this.blockE.getText().setVisible(false);
      this.blockE.setBlockF(this);
    }    
    type(c, true);    
    // Locking after type means later cut calls, including one from a tap, leave the revealed
    // letter in place.
    lock = true;
    A.dbService.reduceOpenPoint();
    gs.getActionPanel().getOpenButton().refreshText();        
  }
}
