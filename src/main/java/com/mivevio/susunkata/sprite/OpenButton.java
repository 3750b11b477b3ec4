/*
 * Shows a door button with the player's remaining "open" points as a counter. Releasing it with
 * points left asks the fill panel to open a character. With no points it shows one dialog offering
 * to promote the game on Facebook. Choosing to promote starts a Facebook connection. After login
 * it posts a promotion comment, and a successful status adds 2 points and refreshes the counter.
 */
package com.mivevio.susunkata.sprite;

import android.content.DialogInterface;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.FbCallback;
import com.mivevio.susunkata.Language;
import com.mivevio.susunkata.scene.GameScene;
import com.mivevio.tool.DialogCallbackListener;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseQuartOut;

public class OpenButton extends Icon {

    private Text textCounter;
    /**
     * Keeps only one zero-points dialog open at a time; both dialog buttons clear it.
     */
    private boolean isPopupShow = false;
    private GameScene gs;

    public OpenButton(float x, float y, GameScene gs) {
        super(x, y, A.trBlockBig.load());

        this.gs = gs;
        // Starts invisible at scale 0 and grows to full size over one second.
        setScale(0);

        attachChild(new Icon(18, 12, A.trDoor.load()));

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

            // The point count comes from dbService on each release rather than from the label.
            if(A.dbService.getOpenPoint() > 0) {
                gs.getFillPanel().openChar();
            } else {
                if(!isPopupShow) {
                    isPopupShow = true;
                    A.genT.openDialog(A.ctx, Language.popup_information, Language.popup_zeropoint, Language.popup_promote, Language.popup_close, new DialogCallbackListener() {
                        @Override
                        public void positiveClick(DialogInterface dialog, int which) {

                            // Cleared before the Facebook flow so the dialog can be shown again
                            // later.
                            isPopupShow = false;
                            A.ctx.connectToFB(new FbCallback() {

                                @Override
                                public void statusSuccess(String pStatusID) {
                                    // success
                                    final int addpoint = 2;
                                    A.dbService.promoteGame(addpoint);
                                    A.genT.openToast(A.ctx, Language.insert(Language.facebook_promotethanksopenpoint, String.valueOf(addpoint)), 3000);
                                    // The counter is refreshed so it shows the new balance at
                                    // once.
                                    refreshText();
                                }

                                @Override
                                public void logoutSuccess() {
                                }

                                @Override
                                public void loginSuccess() {
                                    // Any exception from posting the promotion comment becomes a
                                    // 2-second failure toast instead of propagating.
                                    try{
                                        A.ctx.fbCommentPromote();
                                    } catch (Exception e) {
                                        A.genT.openToast(A.ctx, Language.facebook_failsendstatus, 2000);
                                    }
                                }

                                @Override
                                public void loginFail() {
                                }
                            });
                        }

                        @Override
                        public void negativeClick(DialogInterface dialog, int which) {
                            isPopupShow = false;
                        }
                    });
                }
            }
            return true;
        }
        return false;
    }

    public void refreshText() {
        // Created lazily on the first call, which comes from the constructor. Its buffer holds 3
        // characters, so counts up to 999 fit.
        if(textCounter == null) {
            attachChild(textCounter = new Text(0, 0, A.fontNotification, "", "XXX".length(), A.ctx.getVertexBufferObjectManager()));
            textCounter.setColor(Color.BLACK);
        }
        textCounter.setText(String.valueOf(A.dbService.getOpenPoint()));
        // Re-centred because the width changes with the number of digits.
        textCounter.setPosition(A.gameT.centerX(textCounter, this.getWidth()), A.gameT.centerY(textCounter, this.getHeight()));
    }

    @Override
    public void onAttached() {
        super.onAttached();
        A.scene.registerTouchArea(this);
    }
}
