/*
 * Shows a star button that opens the game's store listing for rating. Release first tries the
 * store app's market URI. If startActivity throws, for example when no app handles that scheme, it
 * retries with the web page URL.
 */
package com.mivevio.susunkata.sprite;

import android.content.Intent;
import android.net.Uri;

import com.mivevio.susunkata.A;

import org.andengine.input.touch.TouchEvent;

public class RateButton extends Icon {

    public RateButton() {
        super(A.trBlockBig.load());

        attachChild(new Icon(15,14, A.trStar.load()));
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float x, float y) {
        if(event.isActionDown()) {
            A.ctx.playSound(A.sndPress);
            setScale(1.1f);
            return true;
        } else if(event.isActionUp()) {
            setScale(1);
            final String GOOGLEPLAY_RATE_MARKET_URL = "market://details?id=com.mivevio.susunkata";
            final String GOOGLEPLAY_RATE_HTTP_URL = "https://play.google.com/store/apps/details?id=com.mivevio.susunkata";
            // The market URI is tried first; the web URL is only the fallback after an exception.
            try {
                A.ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLEPLAY_RATE_MARKET_URL)));
            } catch (Exception e) {
                A.ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLEPLAY_RATE_HTTP_URL)));
            }
            // The touch is consumed whichever way the listing opened.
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
