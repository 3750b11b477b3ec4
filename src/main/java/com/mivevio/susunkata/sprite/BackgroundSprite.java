/*
 * Background image sprite drawn at 0.98 alpha.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;

public class BackgroundSprite extends Icon{
    
  public BackgroundSprite(){
    super( A.trBackground.load());            
    this.setAlpha(0.98f);
  }
}
