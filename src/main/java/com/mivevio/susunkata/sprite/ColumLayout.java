/*
 * Stacks shapes in a vertical column: each addSprite attaches a shape, adds the running offset to
 * its own Y and grows the tracked height and widest width, while addGap adds space with no shape.
 * The container is an invisible Rect whose size changes only when apply is called, so add every
 * child first, then call apply, then center if wanted.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;

import org.andengine.entity.shape.RectangularShape;

public class ColumLayout extends Rect {
	
	private float y = 0;
	private float rowHeight;
	private float rowWidth;

	public ColumLayout() {
		this(0,0);
	}

	public ColumLayout(float x) {
		this(x,0);
	}
	
	public ColumLayout(float x, float y) {
		super(x, y);
		setAlpha(0);
	}

	public ColumLayout addSprite(RectangularShape sprite, LayoutCallback callback) {
		addSprite(sprite, 0, callback);
		return this;
	}

	public ColumLayout addSprite(RectangularShape sprite) {
		addSprite(sprite, 0, null);
		return this;
	}

	public ColumLayout addSprite(RectangularShape sprite, float spacey) {
		addSprite(sprite, spacey, null);
		return this;
	}
	
	public void addGap(float spacey) {
		this.rowHeight += spacey;
		this.y += spacey;
	}
	
	public ColumLayout addSprite(RectangularShape sprite, float spacey, LayoutCallback callback) {
		attachChild(sprite);
		
		// Spacing goes below the shape; for example heights 40 and 30 with spacey 10 each give
		// child offsets 0 and 50 and rowHeight 90.
		this.rowHeight += sprite.getHeight() + spacey;
		
		// the width is the larger of the current width and the sprite width
		this.rowWidth = this.rowWidth > sprite.getWidth() ? this.rowWidth : sprite.getWidth();

		//y position
		sprite.setY(this.y + sprite.getY());
		this.y += sprite.getHeight() + spacey;
		
		if (callback != null) {
			callback.callback(sprite);
		}
		
		return this;
	}
	
	public ColumLayout apply() {
		setWidth(this.rowWidth);
		setHeight(this.rowHeight);
		return this;
	}
	
	public ColumLayout center() {
		setY(A.gameT.centerY(this));
		return this;
	}
	
	@Override
	public void reset() {
		super.reset();
	}
}
