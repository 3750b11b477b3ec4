/*
 * Thin Sprite subclass that lets callers leave out size, position and the vertex buffer manager.
 * Each shorter constructor chains to the full one. Width and height come from the texture region,
 * the manager comes from A.ctx.getVertexBufferObjectManager(), and position defaults to (0,0).
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Icon extends Sprite {

	public Icon(ITextureRegion pTextureRegion) {
		this(0, 0, pTextureRegion.getWidth(), pTextureRegion.getHeight(),
				pTextureRegion, A.ctx.getVertexBufferObjectManager());
	}

	public Icon(float pX, float pY, ITextureRegion pTextureRegion) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(),
				pTextureRegion, A.ctx.getVertexBufferObjectManager());
	}

	public Icon(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion) {
		this(pX, pY, pWidth, pHeight, pTextureRegion,
				A.ctx.getVertexBufferObjectManager());
	}

	public Icon(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pSpriteVertexBufferObject);
	}

}
