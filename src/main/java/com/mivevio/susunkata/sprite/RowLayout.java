/*
 * Lays out shapes left to right inside an invisible rectangle. Each added shape is attached as a
 * child and its X is set to the running cursor. The cursor then advances by the shape's width plus
 * any gap. The layout's width is the sum of widths and gaps, and its height is the tallest shape.
 * Y positions of the children are left unchanged.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;

import org.andengine.entity.shape.RectangularShape;

public class RowLayout extends Rect {

	/**
	 * x is the cursor for the next child's left edge, not the layout's own position. rowWidth
	 * always equals x because both grow by the same amounts.
	 */
	private float x, rowWidth, rowHeight;

    public RowLayout() {
        this(0, 0);
    }

    public RowLayout(float y) {
        this(0, y);
    }

    public RowLayout(float x, float y) {
        super(x, y);
        setAlpha(0);
    }

    public RowLayout addSprite(RectangularShape s) {
        addSprite(s, 0, null);
        return this;
    }

    public RowLayout addSprite(RectangularShape s, float gap) {
        addSprite(s, gap, null);
        return this;
    }

    public RowLayout addSprite(RectangularShape s, LayoutCallback callback) {
        addSprite(s, 0, callback);
        return this;
    }

    public RowLayout addGap(float gap) {
        // Size is not updated here, so it lags until the next addSprite or apply().
        rowWidth += gap;
        x += gap;
        return this;
    }

    public RowLayout addSprite(RectangularShape s, float gap, LayoutCallback callback) {
        attachChild(s);

        // A 40-wide shape with gap 5 is placed at the cursor, 0 for the first shape. Cursor and
        // width then become 45, and a following addGap(7) makes both 52.
        rowWidth += s.getWidth() + gap;
        rowHeight = rowHeight > s.getHeight() ? rowHeight : s.getHeight();

        s.setX(x);
        x += s.getWidth() + gap;

        apply();

        // The callback runs after the shape is placed and the size is applied, so it sees final
        // values.
        if(callback != null) callback.callback(s);

        return this;
    }

    public RowLayout apply() {
        setWidth(rowWidth);
        setHeight(rowHeight);
        return this;
    }

    public RowLayout center() {
        // Centres the layout horizontally through gameT.centerX, using its size at the time of the
        // call.
        setX(A.gameT.centerX(this));
        return this;
    }

}
