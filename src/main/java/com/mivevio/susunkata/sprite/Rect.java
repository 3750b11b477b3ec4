package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;

import org.andengine.entity.primitive.Rectangle;

/**
 * Rectangle that uses the game's shared vertex buffer object manager.
 */
public class Rect extends Rectangle {

	/**
	 * Defaults to the origin with size 0x0.
	 */
	public Rect() {
		this(0,0);
	}

	public Rect(float pX, float pY) {
		this(pX,pY,0,0);
	}

	/**
	 * Every constructor ends here, so all use the same buffer manager.
	 */
	public Rect(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight, A.ctx.getVertexBufferObjectManager());
	}
}
