/*
 * Walks the main menu: the title and version text, Play to the first category page, the sound
 * toggle and its stored setting, the rate link with and without a store app, credits, help and the
 * Facebook button.
 */
package com.mivevio.susunkata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.mivevio.susunkata.sprite.BackButton;
import com.mivevio.susunkata.sprite.CreditButton;
import com.mivevio.susunkata.sprite.FbButton;
import com.mivevio.susunkata.sprite.HelpButton;
import com.mivevio.susunkata.sprite.IconSprite;
import com.mivevio.susunkata.sprite.PlayButton;
import com.mivevio.susunkata.sprite.RateButton;
import com.mivevio.susunkata.sprite.SoundButton;
import com.mivevio.susunkata.sprite.TitlePanel;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends Player {

	@Test
	public void menuShowsTitleAndVersionAndPlayOpensTheFirstCategoryPage() {
		start();
		StringBuilder title = new StringBuilder();
		for (String letter : texts(one(TitlePanel.class))) {
			title.append(letter);
		}
		// The panel holds two texts per letter, so each letter of SusunKata appears twice in a
		// row.
		assertEquals("SSuussuunnKKaattaa", title.toString());
		assertTrue(texts(game.getEngine().getScene()).contains("Ver 1.0"));

		tap(one(PlayButton.class));
		assertEquals("CategoryScene", sceneName());
		assertTrue(texts(game.getEngine().getScene()).contains("o"));
	}

	@Test
	public void soundButtonTurnsSoundAndMusicOffAndOn() {
		start();
		// Child 1 of the sound button is the cross, hidden while sound is on.
		Entity cross = (Entity) one(SoundButton.class).getChildByIndex(1);
		assertFalse(cross.isVisible());

		// Turning sound off stores the setting, pauses the music and shows the cross. The press
		// sound is then skipped, so its count stays the same when Credits is tapped.
		tap(one(SoundButton.class));
		assertFalse(A.dbService.isSound());
		assertFalse(A.music.isPlaying());
		assertTrue(cross.isVisible());
		int presses = A.sndPress.getPlayCount();
		tap(one(CreditButton.class));
		assertEquals(presses, A.sndPress.getPlayCount());
		assertFalse(A.music.isPlaying());

		// The rebuilt menu reads the setting again and still shows the cross. Turning sound back
		// on stores "1" under "Sound", plays the music and counts the next press.
		tap(one(BackButton.class));
		assertTrue(((Entity) one(SoundButton.class).getChildByIndex(1)).isVisible());
		tap(one(SoundButton.class));
		assertEquals("1", A.dbService.getDbDataSource().getLookup("Sound").getValue());
		assertTrue(A.music.isPlaying());
		tap(one(CreditButton.class));
		assertEquals(presses + 1, A.sndPress.getPlayCount());
	}

	@Test
	public void rateOpensTheMarketPage() {
		start();
		tap(one(RateButton.class));
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://details?id=com.mivevio.susunkata"), intent.getData());
	}

	@Test
	public void rateFallsBackToTheWebPageWithoutAStore() {
		start();
		// With activity checking on, Robolectric throws for an intent that no activity handles.
		// Only the web page has a resolver here, so the market intent fails and Rate falls back to
		// the https page.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mivevio.susunkata"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(game.getPackageManager()).addResolveInfoForIntent(web, browser);

		tap(one(RateButton.class));
		assertEquals(web.getData(), shadowOf(game).getNextStartedActivity().getData());
	}

	@Test
	public void creditsAndBackToTheMenu() {
		start();
		// Credits opens a scene named CorporateScene whose first text begins with PROJECT MANAGER;
		// Back returns to the menu.
		tap(one(CreditButton.class));
		assertEquals("CorporateScene", sceneName());
		assertTrue(texts(game.getEngine().getScene()).get(0).startsWith("PROJECT MANAGER"));
		tap(one(BackButton.class));
		assertEquals("MenuScene", sceneName());
	}

	@Test
	public void helpShowsSevenIconsWithTheirExplanationsAndBack() {
		start();
		tap(one(HelpButton.class));
		assertEquals("HelpScene", sceneName());
		// Seven icons, each with its explanation text from Language.
		assertEquals(7, all(IconSprite.class).size());
		assertTrue(texts(game.getEngine().getScene()).containsAll(java.util.Arrays.asList(Language.help_askfacebook,
				Language.help_frame, Language.help_openpoint, Language.help_sound, Language.help_star,
				Language.help_credit, Language.help_help)));
		tap(one(BackButton.class));
		assertEquals("MenuScene", sceneName());
	}

	@Test
	public void facebookButtonSignsInAndPostsThePromotion() throws Exception {
		start();
		// Tapping signs in, posts facebook_promote and then shows the thank-you toast.
		tap(one(FbButton.class));
		assertTrue(A.isFbLogged);
		assertEquals(Language.facebook_promote, lastPost().getMessage());
		assertEquals(Language.facebook_promotethanks, toast());
	}
}
