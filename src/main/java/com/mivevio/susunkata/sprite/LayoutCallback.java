package com.mivevio.susunkata.sprite;

import org.andengine.entity.shape.RectangularShape;

/**
 * Hook that ColumLayout.addSprite calls with each shape after positioning it.
 */
public interface LayoutCallback {
	public void callback(RectangularShape sprite);
}
