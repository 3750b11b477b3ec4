/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

import java.util.ArrayList;
import java.util.List;

/** A node of the tree: position (top-left, y down), scale, rotation, alpha, colour and visibility. */
public class Entity implements IEntity {
	private float x, y, scale = 1, rotation, alpha = 1;
	private boolean visible = true;
	private Color color = Color.WHITE;
	private Entity parent;
	private final List<Entity> children = new ArrayList<Entity>();
	private final List<IUpdateHandler> handlers = new ArrayList<IUpdateHandler>();
	private final List<IEntityModifier> modifiers = new ArrayList<IEntityModifier>();

	public Entity(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setPosition(float x, float y) {
		setX(x);
		setY(y);
	}

	/** The position in the scene: its own plus its parents'. */
	public float getSceneX() {
		return parent == null ? x : parent.getSceneX() + x;
	}

	public float getSceneY() {
		return parent == null ? y : parent.getSceneY() + y;
	}

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * This stub attaches a child that already has a parent without complaint, unlike AndEngine,
	 * which throws IllegalStateException.
	 */
	public void attachChild(Entity child) {
		children.add(child);
		child.parent = this;
		child.onAttached();
	}

	public void onAttached() {
	}

	public void detachChildren() {
		for (Entity child : children) {
			child.parent = null;
		}
		children.clear();
	}

	public int getChildCount() {
		return children.size();
	}

	public IEntity getChildByIndex(int index) {
		return children.get(index);
	}

	public void registerUpdateHandler(IUpdateHandler handler) {
		handlers.add(handler);
	}

	public void registerEntityModifier(IEntityModifier modifier) {
		modifiers.add(modifier);
	}

	public void clearEntityModifiers() {
		modifiers.clear();
	}

	/** Runs the handlers, then the modifiers, then the children. */
	public void onUpdate(float secs) {
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(handlers)) {
			handler.onUpdate(secs);
		}
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(modifiers)) {
			modifier.onUpdate(secs, this);
			if (modifier.isFinished() && modifier.isAutoUnregisterWhenFinished()) {
				modifiers.remove(modifier);
			}
		}
		for (Entity child : new ArrayList<Entity>(children)) {
			child.onUpdate(secs);
		}
	}

	/**
	 * An empty body here, unlike AndEngine, whose reset restores the entity's default state and
	 * resets its modifiers, update handlers and children.
	 */
	@Override
	public void reset() {
	}
}
