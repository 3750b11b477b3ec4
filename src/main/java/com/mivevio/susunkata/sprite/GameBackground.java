package com.mivevio.susunkata.sprite;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.opengl.texture.region.ITextureRegion;

public class GameBackground extends Icon {
	
	public GameBackground(ITextureRegion pTextureRegion) {
		super(pTextureRegion);
		// Fades in from transparent to opaque over one second.
		registerEntityModifier(new AlphaModifier(1, 0, 1));
	}

}
