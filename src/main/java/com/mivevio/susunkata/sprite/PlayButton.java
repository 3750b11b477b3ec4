/*
 * Shows the main menu's start button at (275, 225), labelled with Language.menu_mulai. Pressing it
 * plays the press sound and enlarges it to 1.05. Releasing it restores the scale and switches to
 * the "CATEGORY1" scene. Both events are consumed.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.Language;

import org.andengine.input.touch.TouchEvent;

public class PlayButton extends Icon {

    public PlayButton() {
        super(A.trGuess.load());

        setPosition(275, 225);

        ShadowText tebak = new ShadowText(0, 0, A.font, Language.menu_mulai, A.orange);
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
            return true;
        } else if(event.isActionUp()) {
            setScale(1);
            // The scene change happens on release, not on press.
            A.ctx.setScene("CATEGORY1");
            return true;
        }
        return false;
    }

    @Override
    public void onAttached() {
        super.onAttached();
        A.scene.registerTouchArea(this);
    }
}
