/*
 * Shows a menu button labelled "Gratis" at (120, 225). Pressing it plays the press sound and
 * enlarges it slightly, and releasing it restores the scale. The handler triggers no other action
 * and never consumes the touch.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;

import org.andengine.input.touch.TouchEvent;

public class MoreGameButton extends Icon {

    public MoreGameButton() {
        super(A.trGuess.load());

        setPosition(120, 225);

        ShadowText tebak = new ShadowText(0, 0, A.font, "Gratis", A.orange);
        // The label is centred on the button, then pushed 5 units lower.
        tebak.setPosition(
                A.gameT.centerX(tebak, this),
                A.gameT.centerY(tebak, this) + 5);
        attachChild(tebak);
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float x, float y) {
        if(event.isActionDown()) {
            A.ctx.playSound(A.sndPress);
            setScale(1.05f);
        }
        if(event.isActionUp()) {
            setScale(1);

        }
        // Returns false on every event, including down and up.
        return false;
    }

    @Override
    public void onAttached() {
        super.onAttached();
        A.scene.registerTouchArea(this);
    }
}
