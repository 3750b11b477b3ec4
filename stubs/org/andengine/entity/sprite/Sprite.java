/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.entity.sprite;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends RectangularShape {
	private final ITextureRegion textureRegion;

	public Sprite(float x, float y, float width, float height, ITextureRegion textureRegion, VertexBufferObjectManager manager) {
		super(x, y, width, height);
		this.textureRegion = textureRegion;
	}
}
