/*
 * Shows a big block button with a "next" arrow that switches scenes when released. The scene name
 * comes from comparing the class given to the constructor with three known scene classes. reset()
 * replays a grow-in animation from scale 0.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.scene.CategoryScene2;
import com.mivevio.susunkata.scene.CategoryScene3;
import com.mivevio.susunkata.scene.MenuScene;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseQuartOut;

public class NextButton extends Icon {

    /**
     * Only MenuScene, CategoryScene2 and CategoryScene3 map to a scene. Any other class just
     * resets the scale on release.
     */
    private Class clazz;

    public NextButton(Class clazz) {
        super(A.trBlockBig.load());

        this.clazz = clazz;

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
            // The class reference is compared by identity and translated into the string key that
            // setScene expects.
            if(clazz == MenuScene.class) {
                A.ctx.setScene("MENU");
            }
            if(clazz == CategoryScene2.class) {
                A.ctx.setScene("CATEGORY2");
            }
            if(clazz == CategoryScene3.class) {
                A.ctx.setScene("CATEGORY3");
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
        // Clearing existing modifiers first keeps repeated resets from stacking animations.
        clearEntityModifiers();
        setScale(0);
        // The scale runs from 0 to 1 over one second with a quart ease-out.
        IEntityModifier modifier = new ScaleModifier(1, 0, 1, EaseQuartOut.getInstance());
        modifier.setAutoUnregisterWhenFinished(true); // drop the modifier once the animation has finished
        registerEntityModifier(modifier);
    }
}
