/*
 * Starts the real activity and checks what the splash leaves behind: the resources loaded, the
 * menu shown, and the word counts and defaults in the database. It also checks that a sign-in is
 * kept for the next start and that every word's picture loads at 100 by 80.
 */
package com.mivevio.susunkata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.mivevio.susunkata.db.DBService;
import com.mivevio.susunkata.model.Essay;
import com.mivevio.susunkata.sprite.FbButton;

import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends Player {

	@Test
	public void splashLoadsTheResourcesThenShowsTheMenu() {
		game = Robolectric.setupActivity(Susunkata.class);
		assertEquals("CorporateScene", sceneName());
		idle(2.5);
		// After 2.5 s the resources are not loaded yet; they are by 5 s.
		assertFalse(A.resLoaded);
		idle(2.5);
		assertTrue(A.resLoaded);
		assertEquals("MenuScene", sceneName());
		assertNotNull(A.font);
		assertNotNull(A.fontNotification);
		assertTrue(A.music.isPlaying());
		assertEquals(500, A.dbService.getAllEssayCount());
		assertEquals(25, A.dbService.getTotalEssayCount("HewanDarat2"));
		assertEquals(10, A.dbService.getOpenPoint());
		assertTrue(A.dbService.isSound());
	}

	@Test
	public void facebookSignInIsKeptForLaterStarts() {
		start();
		assertFalse(A.dbService.isFacebookAutoLogin());
		tap(one(FbButton.class));
		assertTrue(A.isFbLogged);
		// Finishing and starting again makes the second start read the sign-in it saved.
		game.finish();

		start();
		assertTrue(A.isFbLogged);
		assertEquals("1", A.dbService.getDbDataSource().getLookup(DBService.STATE_FB_AUTO_LOGIN).getValue());
	}

	@Test
	public void everyWordHasItsPictureAt100By80() {
		start();
		for (Essay essay : A.dbService.getAllEssay()) {
			TextureRegion picture = A.gameT.texture(100, 80, essay.getFilePath());
			assertEquals(essay.getFilePath(), 100, picture.getWidth(), 0);
			assertEquals(essay.getFilePath(), 80, picture.getHeight(), 0);
		}
	}
}
