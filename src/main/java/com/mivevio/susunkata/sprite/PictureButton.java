/*
 * Shows a picture-frame button that reveals the essay's picture, with the count of remaining
 * picture uses as a label. Releasing it shows a toast if the picture is already open or no uses
 * are left. Otherwise it shows the picture, takes one use off in dbService and refreshes the
 * label. The button grows in from scale 0 over one second when created.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.Language;
import com.mivevio.susunkata.scene.GameScene;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseQuartOut;

public class PictureButton extends Icon {

    private Text textCounter;

    private GameScene gs;

    public PictureButton(float x, float y, GameScene gs) {
        super(x, y, A.trBlockBig.load());

        this.gs = gs;
        setScale(0);

        attachChild(new Icon(15, 17, A.trFrameSign.load()));

        refreshText();

        registerEntityModifier(
                new ScaleModifier(1, 0, 1, EaseQuartOut.getInstance())
        );

    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float x, float y) {
        if(event.isActionDown()) {
            A.ctx.playSound(A.sndPress);
            setScale(1.1f);
            return true;
        } else if(event.isActionUp()) {
            setScale(1);

            // An already revealed picture costs nothing; a toast is shown and the touch is left
            // unconsumed.
            if(gs.getEssay().isPicUsed()) {
                A.genT.openToast(A.ctx, Language.popup_picalreadyopen, 2000);
                return false;
            }
            // A count of zero or less blocks the reveal with a toast.
            if(A.dbService.getOpenPicture() <= 0) {
                A.genT.openToast(A.ctx, Language.popup_piczeropoint, 2000);
            } else
            if (!gs.getEssay().isPicUsed()) {
                // Shows the picture, takes one use off, then refreshes the label. With 3 uses left
                // the label reads 2 afterwards.
                gs.getFrameSprite().showPicture();
                A.dbService.reduceOpenPicture();
                refreshText();
            }

            return true;
        }
        return false;
    }

    public void refreshText() {
        // Created once, with room for 3 characters.
        if(textCounter == null) {
            attachChild(textCounter = new Text(0, 0, A.fontNotification, "", "XXX".length(), A.ctx.getVertexBufferObjectManager()));
            textCounter.setColor(Color.BLACK);
        }
        textCounter.setText(String.valueOf(A.dbService.getOpenPicture()));
        // Re-centred because the digit count can change.
        textCounter.setPosition(A.gameT.centerX(textCounter, this.getWidth()), A.gameT.centerY(textCounter, this.getHeight()));
    }

    @Override
    public void onAttached() {
        super.onAttached();
        A.scene.registerTouchArea(this);
    }
}
