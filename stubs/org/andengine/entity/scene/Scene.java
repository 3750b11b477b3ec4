/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public class Scene extends Entity {
	private Background background;
	private final List<RectangularShape> touchAreas = new ArrayList<RectangularShape>();

	public Scene() {
		super(0, 0);
	}

	public void setBackground(Background background) {
		this.background = background;
	}

	public void registerTouchArea(RectangularShape area) {
		touchAreas.add(area);
	}

	/** Offers the touch to the areas that hold it, the last registered first, until one takes it. */
	public boolean onSceneTouchEvent(TouchEvent event) {
		List<RectangularShape> areas = new ArrayList<RectangularShape>(touchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			RectangularShape area = areas.get(i);
			if (area.contains(event.getX(), event.getY())
					&& area.onAreaTouched(event, event.getX() - area.getSceneX(), event.getY() - area.getSceneY())) {
				return true;
			}
		}
		return false;
	}
}
