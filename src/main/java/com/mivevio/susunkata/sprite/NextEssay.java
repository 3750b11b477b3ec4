/*
 * Shows a next-arrow button that asks for confirmation before moving to another essay. On release
 * it opens a dialog, and confirming calls the game scene's reload(). The isPopupShow flag keeps a
 * second dialog from opening while one is up, and both dialog buttons clear it. reset() replays a
 * one-second grow-in from scale 0.
 */
package com.mivevio.susunkata.sprite;

import android.content.DialogInterface;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.Language;
import com.mivevio.susunkata.scene.GameScene;
import com.mivevio.tool.DialogCallbackListener;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseQuartOut;

public class NextEssay extends Icon {

    /**
     * Set when the dialog opens and cleared by either dialog button. While it is true, releases
     * only restore the scale.
     */
    private boolean isPopupShow = false;
    private GameScene gs;

    public NextEssay(GameScene gs) {
        super(A.trBlockBig.load());

        this.gs = gs;

        attachChild(new Icon(12,15, A.trNext.load()));
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float x, float y) {
        if(event.isActionDown()) {
            A.ctx.playSound(A.sndPress);
            setScale(1.1f);
            return true;
        } else if(event.isActionUp()) {
            setScale(1);
            // A repeated tap while the dialog is open does not stack another dialog.
            if(!isPopupShow) {
                isPopupShow = true;
                A.genT.openDialog(A.ctx, Language.popup_confirmation, Language.popup_nextessay, Language.popup_continue, Language.popup_cancel, new DialogCallbackListener() {
                    @Override
                    public void positiveClick(DialogInterface dialog, int which) {
                        isPopupShow = false;

                        // The flag is cleared before reload so the button works again afterwards.
                        gs.reload();
                    }

                    @Override
                    public void negativeClick(DialogInterface dialog, int which) {
                        isPopupShow = false;
                    }
                });
            }
            return true;
        }
        return false;
    }

    @Override
    public void onAttached() {
        super.onAttached();
        A.scene.registerTouchArea(this);
    }

    @Override
    public void reset() {
        // Existing modifiers are cleared first so overlapping resets do not fight over the scale.
        clearEntityModifiers();
        setScale(0);
        IEntityModifier modifier = new ScaleModifier(1, 0, 1, EaseQuartOut.getInstance());
        modifier.setAutoUnregisterWhenFinished(true); // drop the modifier once the animation has finished
        registerEntityModifier(modifier);
    }
}
