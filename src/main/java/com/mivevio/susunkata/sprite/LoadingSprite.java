package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;

/**
 * Spinner that turns the A.trLoading texture from 0 to 360 degrees every second, repeated through
 * a LoopEntityModifier.
 */
public class LoadingSprite extends Icon {

	public LoadingSprite() {
		super(A.trLoading.load());
		
		IEntityModifier modifier = new LoopEntityModifier(new RotationModifier(1, 0, 360));
		modifier.setAutoUnregisterWhenFinished(true);
		
		registerEntityModifier(modifier);
	}

}
