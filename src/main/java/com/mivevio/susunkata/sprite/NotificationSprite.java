/*
 * Shows a notification bar that slides up from below the screen. Every 5 seconds it shows a status
 * line. Every 30 seconds a background thread fetches Facebook comments for the current essay,
 * stores each one through dbService and replaces the shared respons list. The 5-second timer reads
 * that list and cycles through the stored responses one per tick. When the device is offline, the
 * user is not logged in, the essay is not posted, or no responses exist yet, it shows a matching
 * Language message instead. Touching the bar while it recommends connecting starts the Facebook
 * login.
 */
package com.mivevio.susunkata.sprite;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.FbCallback;
import com.mivevio.susunkata.Language;
import com.mivevio.susunkata.model.Response;
import com.mivevio.susunkata.scene.GameScene;
import com.easy.facebook.android.data.Comment;
import com.easy.facebook.android.data.Message;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseQuartOut;

public class NotificationSprite extends Icon {

    private Text textStatus;
    private String localmessage;
    private GameScene gs;
    /**
     * Volatile so the timer callback sees the list reference last assigned by the fetch thread.
     */
    private volatile List<Response> respons = new ArrayList<Response>();
    /**
     * Index of the next response to show, wrapped back to 0 by updateText.
     */
    private int counter = 0;
    /**
     * Also the capacity of textStatus, which is why showText truncates to this length.
     */
    private int maxCharacter = 65;

    public NotificationSprite(GameScene gs) {
        // Starts just below the screen, then after 0.3 s slides up by its own height over one second.
        super(0, A.CAMERA_HEIGHT, A.trNotification.load());
        this.gs = gs;

        // The Text buffer is created for at most maxCharacter characters.
        textStatus = new Text(0, 0, A.fontNotification, "", maxCharacter, A.ctx.getVertexBufferObjectManager());
        attachChild(textStatus);
        textStatus.setColor(Color.BLACK);

        registerEntityModifier(
                new SequenceEntityModifier(
                        new DelayModifier(0.3f),
                        new MoveYModifier(1, A.CAMERA_HEIGHT, A.CAMERA_HEIGHT - A.trNotification.load().getHeight(), EaseQuartOut.getInstance())
                ));

        // setup facebook timer, every 30 seconds
        TimerHandler facebookHandler = new TimerHandler(30, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler timerHandler) {
                manageFacebookStatus();
                // Resetting the handler makes it fire again 30 seconds later, so the fetch
                // repeats.
                timerHandler.reset();
            }
        });
        registerUpdateHandler(facebookHandler);

        // setup text handler
        TimerHandler textHandler = new TimerHandler(5, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler timerHandler) {
                updateText();
                timerHandler.reset();
            }
        });
        registerUpdateHandler(textHandler);
        // Filling the bar now means it is not blank for the first 5 seconds.
        updateText();
    }

    private void manageFacebookStatus() {
        // Runs on its own thread so the engine keeps updating while it waits on the network; respons
        // is only ever replaced by a new list, which the timer callbacks then read.
        new Thread(new Runnable() {
            @Override
            public void run() {
            if(A.webT.isConnected() && A.isFbLogged) {		// validate for internet
                if(gs.getEssay().isPosted()) {
                    Message message = A.ctx.getComments(gs.getEssay().getFacebook());
                    if(message != null) {
                        List<Comment> comments = message.getComment();
                        if(comments != null){
                            // The list is re-read from the database after each stored comment, so
                            // respons ends up holding everything stored for this essay's Facebook
                            // id.
                            for(Comment comment: comments) {
                                Response response = new Response(gs.getEssay().getFacebook(), comment.getFrom().getName(), comment.getMessage());
                                A.dbService.createResponse(response);
                                respons = A.dbService.getResponses(gs.getEssay().getFacebook());
                            }
                        }
                    }
                }
            }
            }
        }).start();
    }

    public void updateText() {

        // The checks run in order: connectivity, then login, then whether the essay is posted,
        // then whether any responses exist. Each failure shows its own message.
        if(A.webT.isConnected()) {
            if(A.isFbLogged) {
                if(gs.getEssay().isPosted()) {
                    if(!respons.isEmpty()) {
                        // Wraps the index when it reaches the end or the list has shrunk. With 3
                        // responses the order is 0, 1, 2, 0, and so on.
                        if(counter >= respons.size()) {
                            counter = 0;
                        }
                        Response response =  respons.get(counter);
                        showText(response.getUser() + " : " + response.getAnswer());
                        counter ++;
                    } else {
                        showText(Language.facebook_waitforhelp);
                    }
                } else {
                    showText(Language.facebook_fbnotaskhelp);
                }
            } else {
                showText(Language.facebook_fbconnectrecommand);
            }
        } else {
            showText(Language.web_noconnection);
        }
    }

    public void showText(String message) {
        // The untruncated message is kept so onAreaTouched can compare it with the
        // connect-recommendation string.
        localmessage = message;
        if(message != null) {
            // An 80-character message shows only its first 65 characters.
            String s = message.length() > maxCharacter ? message.substring(0, maxCharacter) : message;
            textStatus.setText(s);
            // Re-centred after every change because the text width varies with the message.
            textStatus.setPosition(A.gameT.centerX(textStatus, this.getWidth()), A.gameT.centerY(textStatus, this.getHeight()));
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float x, float y) {
        // Reacts only while the bar shows the connect recommendation.
        if (event.isActionDown() && localmessage.equals(Language.facebook_fbconnectrecommand)) {
            // The login callbacks do nothing; the bar's text changes only on the next 5-second
            // tick.
            A.ctx.connectToFB(
                    new FbCallback() {

                        @Override
                        public void statusSuccess(String id) {
                        }

                        @Override
                        public void logoutSuccess() {
                        }

                        @Override
                        public void loginSuccess() {
                        }

                        @Override
                        public void loginFail() {
                        }
                    });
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
