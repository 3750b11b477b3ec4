package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;

import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Draws the given texture region as a child placed with A.gameT.centerX and centerY over an
 * A.trBlock background tile.
 */
public class IconSprite extends Icon {

	public IconSprite(TextureRegion textureRegion) {
		this(0, 0, textureRegion);
	}

	public IconSprite(float x, float y, TextureRegion textureRegion) {
		super(x, y, A.trBlock.load());

		Icon icon = new Icon(textureRegion);
		attachChild(icon);
		icon.setPosition(A.gameT.centerX(icon, this), 
				A.gameT.centerY(icon, this));
	}
	

}
