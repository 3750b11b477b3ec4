/*
 * Groups the ask, picture and open buttons of a GameScene into one row panel that starts at alpha
 * 0, and exposes the open button so other sprites can refresh its text.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.scene.GameScene;

public class ActionPanel extends Rect{
  private GameScene gs;
  private AskButton askBtn;
  private PictureButton pictureBtn;
  private OpenButton openBtn;
      
  public ActionPanel(float y, final GameScene gs){
    super(0, y);    
        
    this.gs = gs;    
    
    askBtn = new AskButton(0, 0, gs);        
    // Each button starts 30 pixels past the right edge of the one before; for an ask button 80
    // wide at x 0, the picture button lands at x = 110.
    pictureBtn = new PictureButton(askBtn.getX() + askBtn.getWidth() + 30, 0, gs);
    openBtn = new OpenButton(pictureBtn.getX() + pictureBtn.getWidth() + 30, 0, gs);
    
    attachChild(askBtn);
    attachChild(pictureBtn);
    attachChild(openBtn);
    
    this.setWidth(askBtn.getWidth() + openBtn.getWidth() + pictureBtn.getWidth());
    this.setHeight(askBtn.getHeight());
    
    this.setAlpha(0);
    this.setX(250);    
  }
  
  public OpenButton getOpenButton(){
    return openBtn;
  }
}
