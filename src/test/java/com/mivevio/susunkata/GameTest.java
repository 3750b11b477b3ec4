/*
 * Plays the word screen: each test starts the game, opens a GameScene and taps tiles, buttons and
 * dialogs. It checks the stored state in A.dbService, sound play counts, toasts, dialogs and the
 * last Facebook post. Time moves forward through idle, so timed effects are checked after fixed
 * waits, such as the next word after a right answer or the banner's rounds. Letter tiles are
 * BlockE and answer slots are BlockF; a tapped tile hides its text and sits in a slot until that
 * slot is tapped.
 */
package com.mivevio.susunkata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mivevio.susunkata.db.DBService;
import com.mivevio.susunkata.model.Essay;
import com.mivevio.susunkata.model.Lookup;
import com.mivevio.susunkata.scene.GameScene;
import com.mivevio.susunkata.sprite.AskButton;
import com.mivevio.susunkata.sprite.BackButton;
import com.mivevio.susunkata.sprite.BlockE;
import com.mivevio.susunkata.sprite.BlockF;
import com.mivevio.susunkata.sprite.ClearButton;
import com.mivevio.susunkata.sprite.DeleteButton;
import com.mivevio.susunkata.sprite.EssayPanel;
import com.mivevio.susunkata.sprite.FrameSprite;
import com.mivevio.susunkata.sprite.GuessButton;
import com.mivevio.susunkata.sprite.Icon;
import com.mivevio.susunkata.sprite.NextEssay;
import com.mivevio.susunkata.sprite.NotificationSprite;
import com.mivevio.susunkata.sprite.OpenButton;
import com.mivevio.susunkata.sprite.PictureButton;

import java.util.Arrays;
import java.util.List;

import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;
import org.junit.Test;

public class GameTest extends Player {

	/**
	 * Returns the first tile with that character whose text is still visible, meaning one not yet
	 * in a slot; the test fails when every such tile is used.
	 */
	private BlockE letter(char c) {
		for (BlockE block : all(BlockE.class)) {
			if (block.getCharacter() == c && block.getText().isVisible()) return block;
		}
		throw new AssertionError("No free letter " + c);
	}

	/**
	 * Spaces are dropped because only letters have tiles; each character taps one free tile.
	 */
	private void type(String answer) {
		for (char c : answer.replace(" ", "").toCharArray()) {
			tap(letter(c));
		}
	}

	/**
	 * Writes a stored setting directly, such as a hint counter, to reach a state without playing
	 * to it.
	 */
	private void setLookup(String name, String value) {
		A.dbService.getDbDataSource().updateLookup(new Lookup(name, value));
	}

	@Test
	public void lettersFillTheFirstEmptySlotAndARightAnswerLoadsTheNextWord() {
		start();
		GameScene gs = openGame();
		Essay essay = gs.getEssay();
		assertEquals("HewanDarat", essay.getCategory());
		assertFalse(essay.isSolved());
		StringBuilder shown = new StringBuilder();
		for (BlockE block : all(BlockE.class)) {
			shown.append(block.getCharacter());
		}
		assertTrue(Arrays.equals(sorted(essay.getEssay()), sorted(shown.toString())));

		// Any letter fills slot 0 first, whatever its position in the answer; tapping the slot
		// sends the tile back and shows it again.
		BlockE first = letter(essay.getEssay().charAt(1));
		tap(first);
		BlockF slot = all(BlockF.class).get(0);
		assertSame(first, slot.getBlockE());
		assertFalse(first.getText().isVisible());
		tap(slot);
		assertNull(slot.getBlockE());
		assertTrue(first.getText().isVisible());

		// Counting plays before and after shows exactly one applause for the right answer.
		int applause = A.sndApplause.getPlayCount();
		type(essay.getEssay());
		assertEquals(applause + 1, A.sndApplause.getPlayCount());
		assertEquals(Language.popup_rightanswer, toast());
		// After 2.5 seconds the word is stored as solved and a different GameScene instance is
		// showing.
		idle(2.5);
		assertTrue(A.dbService.getEssay(essay.getEssay()).isSolved());
		assertNotSame(gs, game.getEngine().getScene());
		assertEquals("GameScene", sceneName());
	}

	@Test
	public void aWrongAnswerPlaysBooAndSaysSo() {
		start();
		GameScene gs = openGame();
		String word = gs.getEssay().getEssay().replace(" ", "");
		int boo = A.sndBoo.getPlayCount();
		// Rotates the word by one letter, e.g. "kuda" becomes "udak": the same tiles, but a wrong
		// answer.
		type(word.substring(1) + word.charAt(0));
		assertEquals(boo + 1, A.sndBoo.getPlayCount());
		assertEquals(Language.popup_wronganswer, toast());
		idle(2.5);
		// The same scene stays and nothing is stored as solved.
		assertSame(gs, game.getEngine().getScene());
		assertFalse(A.dbService.getEssay(gs.getEssay().getEssay()).isSolved());
	}

	@Test
	public void theLastWordOfACategoryOffersABragAndTheCategoryServesSolvedWordsAgain() throws Exception {
		start();
		List<Essay> words = A.dbService.getAllEssay();
		// subList(1, 25) marks 24 words solved and leaves words.get(0) as the only unsolved one of
		// the first 25, so the scene opens it.
		for (Essay essay : words.subList(1, 25)) {
			A.dbService.solvedEssay(essay.getEssay());
		}
		GameScene gs = openGame();
		assertEquals(words.get(0).getEssay(), gs.getEssay().getEssay());
		type(gs.getEssay().getEssay());
		idle(2.5);
		// <br> becomes a newline because GenTool.openDialog renders the message through
		// Html.fromHtml.
		assertEquals(Language.insert(Language.popup_levelcomplete, "Hewan Darat").replace("<br>", "\n"), dialogMessage());

		// Confirming posts facebook_pamer with the signed-in name, here "Pemain", and the
		// category's label.
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Language.insert(Language.facebook_pamer, "Pemain", "Hewan Darat"), lastPost().getMessage());
		assertEquals(Language.facebook_pamerconfirm, toast());
		// With all its words solved, the category still returns a word, one already solved.
		assertTrue(A.dbService.getUnsolvedEssay("HewanDarat").isSolved());
	}

	@Test
	public void openingALetterSpendsAPointAndAtZeroPromotionGivesTwo() throws Exception {
		start();
		GameScene gs = openGame();
		tap(one(OpenButton.class));
		// After one open the stored count reads 9. The opened slot is locked, its guessed
		// character equals the real one, and its second text is yellow.
		assertEquals(9, A.dbService.getOpenPoint());
		BlockF opened = null;
		for (BlockF slot : all(BlockF.class)) {
			if (slot.isLock()) opened = slot;
		}
		assertEquals(opened.getCharacter(), opened.getGCharacter());
		assertSame(Color.YELLOW, all(opened, Text.class).get(1).getColor());
		assertTrue(texts(one(OpenButton.class)).contains("9"));

		// At zero points the button offers promotion instead. Confirming posts facebook_promote
		// and sets the count to 2, which shows in the thank-you toast and on the button.
		setLookup(DBService.STATE_OPEN_POINT, "0");
		tap(one(OpenButton.class));
		assertEquals(Language.popup_zeropoint.replace("<br>", "\n"), dialogMessage());
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Language.facebook_promote, lastPost().getMessage());
		assertEquals(2, A.dbService.getOpenPoint());
		assertEquals(Language.insert(Language.facebook_promotethanksopenpoint, "2"), toast());
		assertTrue(texts(one(OpenButton.class)).contains("2"));
	}

	@Test
	public void pictureHintShowsThePictureOnceAndTheFrameZooms() {
		start();
		GameScene gs = openGame();
		FrameSprite frame = one(FrameSprite.class);
		// The hint adds a second Icon of 100 by 80 to the frame, marks the word as picture-used
		// and leaves 9 picture points.
		tap(one(PictureButton.class));
		Icon picture = all(frame, Icon.class).get(1);
		assertEquals(100, picture.getWidth(), 0);
		assertEquals(80, picture.getHeight(), 0);
		assertTrue(A.dbService.getEssay(gs.getEssay().getEssay()).isPicUsed());
		assertEquals(9, A.dbService.getOpenPicture());

		// A second tap on the same word only shows a toast and spends nothing.
		tap(one(PictureButton.class));
		assertEquals(Language.popup_picalreadyopen, toast());
		assertEquals(9, A.dbService.getOpenPicture());

		float x = frame.getX();
		// A tap moves the frame to x 350 at scale 2 within 1.2 seconds. Three seconds later it is
		// back at its old x and scale 1.
		tap(frame);
		idle(1.2);
		assertEquals(350, frame.getX(), 0);
		assertEquals(2, frame.getScale(), 0);
		idle(3);
		assertEquals(x, frame.getX(), 0);
		assertEquals(1, frame.getScale(), 0);
	}

	@Test
	public void pictureHintWithoutPointsOnlyToasts() {
		start();
		// Set before openGame, so the scene starts with no picture points. The tap then only shows
		// a toast: the word stays unmarked and the frame keeps its single Icon.
		setLookup(DBService.STATE_OPEN_PICTURE, "0");
		GameScene gs = openGame();
		tap(one(PictureButton.class));
		assertEquals(Language.popup_piczeropoint, toast());
		assertFalse(A.dbService.getEssay(gs.getEssay().getEssay()).isPicUsed());
		assertEquals(1, all(one(FrameSprite.class), Icon.class).size());
	}

	@Test
	public void askingFriendsPostsTheScrambledWordOnce() throws Exception {
		start();
		GameScene gs = openGame();
		Essay essay = gs.getEssay();
		AskButton ask = one(AskButton.class);
		// Asking needs confirmation; the post fills facebook_askhelp in the same order as
		// Susunkata.fbCommentAsk.
		tap(ask);
		assertEquals(Language.popup_askfacebookconfirm, dialogMessage());
		press(AlertDialog.BUTTON_POSITIVE);

		String name = "Pemain";
		assertEquals(Language.insert(Language.facebook_askhelp, name, "Hewan Darat", String.valueOf(essay.getWordsum()),
				String.valueOf(essay.getCharactersum()), essay.getRandom(), name), lastPost().getMessage());
		// The post id is kept on the word, and the button's second child, an Icon, becomes
		// visible.
		assertEquals(lastPost().getId(), A.dbService.getEssay(essay.getEssay()).getFacebook());
		assertTrue(((Icon) ask.getChildByIndex(1)).isVisible());
		assertEquals(Language.facebook_askhelpconfirm, toast());

		// A second tap only shows a toast; the latest dialog is still the same object, so no new
		// confirmation opened.
		AlertDialog confirm = dialog();
		tap(ask);
		assertEquals(Language.facebook_alredyaskhelp, toast());
		assertSame(confirm, dialog());
	}

	@Test
	public void bannerTellsTheStateAndCyclesFriendsAnswers() throws Exception {
		start();
		ConnectivityManager connectivity = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// With no active network the banner shows web_noconnection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		GameScene gs = openGame();
		NotificationSprite banner = one(NotificationSprite.class);
		assertEquals(Language.web_noconnection, texts(banner).get(0));

		// Each banner change is checked after 5 seconds. The text goes from the connect
		// suggestion, to not-asked once a tap on the banner signs in, to waiting once the ask is
		// posted.
		shadowOf(connectivity).setActiveNetworkInfo(network);
		idle(5);
		assertEquals(Language.facebook_fbconnectrecommand, texts(banner).get(0));
		tap(banner);
		assertTrue(A.isFbLogged);
		idle(5);
		assertEquals(Language.facebook_fbnotaskhelp, texts(banner).get(0));

		tap(one(AskButton.class));
		press(AlertDialog.BUTTON_POSITIVE);
		idle(5);
		assertEquals(Language.facebook_waitforhelp, texts(banner).get(0));

		// A friend's comment holding the answer is added to the post. The test moves 30 seconds on
		// and waits until that comment has been read; 5 seconds later the banner shows "Budi : "
		// followed by the answer.
		WatchedComment answer = new WatchedComment("Budi", gs.getEssay().getEssay());
		lastPost().getComment().add(answer);
		idle(30);
		answer.awaitRead();
		idle(5);
		assertEquals("Budi : " + gs.getEssay().getEssay(), texts(banner).get(0));
		// Reading the same comment again in a later round still leaves one stored response for the
		// post.
		idle(30);
		answer.awaitRead();
		assertEquals(1, A.dbService.getResponses(gs.getEssay().getFacebook()).size());
	}

	@Test
	public void nextWordAfterConfirmationAndBackToTheCategoryPage() {
		start();
		GameScene gs = openGame();
		// Skipping a word needs confirmation and then gives a new GameScene; Back leads to the
		// first category page.
		tap(one(NextEssay.class));
		assertEquals(Language.popup_nextessay, dialogMessage());
		press(AlertDialog.BUTTON_POSITIVE);
		assertNotSame(gs, game.getEngine().getScene());
		assertEquals("GameScene", sceneName());
		tap(one(BackButton.class));
		assertEquals("CategoryScene", sceneName());
		assertTrue(texts(game.getEngine().getScene()).contains("o"));
	}

	@Test
	public void clearDeleteAndGuessButtonsOfferedForScenes() {
		start();
		GameScene gs = openGame();
		// The test attaches these three buttons itself at fixed positions, passing the scene to
		// each.
		gs.attachChild(new ClearButton(20, 300, gs));
		gs.attachChild(new DeleteButton(100, 300, gs));
		gs.attachChild(new GuessButton(0, 370, gs));
		// One opened letter gives a locked slot, which the later Clear must keep.
		tap(one(OpenButton.class));
		BlockE typed = all(BlockE.class).stream().filter(block -> block.getText().isVisible()).findFirst().get();
		tap(typed);
		BlockF slot = typed.getBlockF();

		// Delete empties the slot the tile went to and shows the tile again.
		tap(one(DeleteButton.class));
		assertNull(slot.getBlockE());
		assertTrue(typed.getText().isVisible());

		tap(typed);
		// Clear empties every slot except the locked one, leaving only the opened letter.
		tap(one(ClearButton.class));
		long filled = all(BlockF.class).stream().filter(block -> block.getBlockE() != null).count();
		assertEquals(1, filled);
		assertTrue(all(BlockF.class).stream().filter(block -> block.getBlockE() != null).allMatch(BlockF::isLock));

		int boo = A.sndBoo.getPlayCount();
		// Guessing with an unfinished answer counts as wrong: one boo and the wrong-answer toast.
		tap(one(GuessButton.class));
		assertEquals(boo + 1, A.sndBoo.getPlayCount());
		assertEquals(Language.popup_wronganswer, toast());
	}

	@Test
	public void letterPanelsPreferAFreeLetterNeverALockedOneAndCheckIgnoresCase() {
		start();
		GameScene gs = openGame();
		EssayPanel panel = gs.getEssayPanel();
		char c = gs.getEssay().getEssay().charAt(0);
		// getRefBlockE prefers a tile that is in no slot. Once every tile of c is placed, it
		// returns one in an unlocked slot. Once each such slot is opened, or for a character not
		// in the word such as '#', it returns null.
		assertNull(panel.getRefBlockE(c).getBlockF());
		for (BlockE block : all(BlockE.class)) {
			if (block.getCharacter() == c) tap(block);
		}
		assertFalse(panel.getRefBlockE(c).getBlockF().isLock());
		for (BlockE block : all(BlockE.class)) {
			if (block.getCharacter() == c) block.getBlockF().openChar(block);
		}
		assertNull(panel.getRefBlockE(c));
		assertNull(panel.getRefBlockE('#'));

		// Typing each slot's own character in upper case still passes check, so the comparison
		// ignores case; one wrong character fails it.
		for (BlockF slot : all(BlockF.class)) {
			slot.type(Character.toUpperCase(slot.getCharacter()), false);
		}
		assertTrue(gs.getFillPanel().check());
		all(BlockF.class).get(0).type('#', false);
		assertFalse(gs.getFillPanel().check());
	}
}
