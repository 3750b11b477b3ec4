/*
 * Shows a draggable debug panel with three memory figures from the shared vertex buffer object
 * manager. The figures are byte counts divided by 1000, stacked in a ColumLayout with 7-unit gaps
 * between them. They are read once in the constructor and never refreshed. Dragging moves the
 * panel by four times the finger's movement.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.util.color.Color;

public class MemorySprite extends Rectangle {
    private Text txtHeap, txtNative, txtGPU;

    public MemorySprite(Font font) {
        super(0, 0, 0, 0, A.ctx.getVertexBufferObjectManager());
        // A zero alpha hides the backing rectangle, so only the red texts are visible.
        setAlpha(0);

        // With a null font the panel stays 0 by 0 and has no children.
        if (font != null) {
            ColumLayout colum = new ColumLayout(0, 0);

            // Integer division truncates: 123456 bytes is shown as "Heap 123".
            txtHeap    = new Text(0, 0, font, "Heap " +   A.ctx.getVertexBufferObjectManager().getHeapMemoryByteSize() / 1000, A.ctx.getVertexBufferObjectManager());
            colum.addSprite(txtHeap);
            colum.addGap(7);
            txtGPU     = new Text(0, 0, font, "GPU " +    A.ctx.getVertexBufferObjectManager().getGPUHeapMemoryByteSize() / 1000, A.ctx.getVertexBufferObjectManager());
            colum.addSprite(txtGPU);
            colum.addGap(7);
            txtNative  = new Text(0, 0, font, "Native " + A.ctx.getVertexBufferObjectManager().getNativeHeapMemoryByteSize() / 1000, A.ctx.getVertexBufferObjectManager());
            colum.addSprite(txtNative);

            colum.apply();

            txtHeap.setColor(Color.RED);
            txtGPU.setColor(Color.RED);
            txtNative.setColor(Color.RED);

            // The panel takes the column's size so that its touch area covers the texts.
            setWidth(colum.getWidth());
            setHeight(colum.getHeight());

            attachChild(colum);
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float x, float y) {
        if(event.isActionMove()) {

            // At least one historical sample is needed to measure how far the finger moved since
            // the previous point.
            if(event.getMotionEvent().getHistorySize() > 0) {
                float oldtouchx = event.getMotionEvent().getHistoricalX(event.getMotionEvent().getHistorySize() - 1);
                float newtouchx = event.getMotionEvent().getX();
                float oldtouchy = event.getMotionEvent().getHistoricalY(event.getMotionEvent().getHistorySize() - 1);
                float newtouchy = event.getMotionEvent().getY();
                // The raw motion delta is scaled by 4, so a 5-pixel finger move shifts the panel
                // 20 units.
                setPosition(
                        getX() + (newtouchx - oldtouchx) * 4,
                        getY() + (newtouchy - oldtouchy) * 4 );
            }
        }
        // Returning false leaves the touch unconsumed.
        return false;
    }

    @Override
    public void onAttached() {
        super.onAttached();
        // The touch area is registered with whatever scene A.scene holds when the panel is
        // attached.
        A.scene.registerTouchArea(this);
    }

}
