/*
 * Sprite whose alpha pulses forever between 0.30 and 0.60, taking 0.30 seconds each way, so one
 * full pulse lasts 0.6 seconds.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

public class Blip extends Icon{

  public Blip(float pX, float pY){
    super(pX, pY, A.trBlip.load());        
        
    IEntityModifier inMod = new AlphaModifier(0.30f, 0.30f, 0.60f);
    IEntityModifier outMod = new AlphaModifier(0.30f, 0.60f, 0.30f);
    IEntityModifier mod = new SequenceEntityModifier(inMod, outMod);            
    // Wrapping the sequence in a loop with no count given repeats it without end.
    mod = new LoopEntityModifier(mod);            
    this.registerEntityModifier(mod);        
  }
}
