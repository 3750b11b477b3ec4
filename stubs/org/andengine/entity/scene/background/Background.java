/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {
	private final Color color;

	public Background(Color color) {
		this.color = color;
	}
}
