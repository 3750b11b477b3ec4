/*
 * Tests the game's rules on DBService, Essay, Language and GenTool directly, without starting the
 * activity. Setup makes a new DBService and runs initlize() once. Each test then writes lookup
 * values, calls one rule and reads the result back from the data source.
 */
package com.mivevio.susunkata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mivevio.susunkata.db.DBService;
import com.mivevio.susunkata.db.DBSource;
import com.mivevio.susunkata.model.Essay;
import com.mivevio.susunkata.model.Lookup;
import com.mivevio.tool.GenTool;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The game's rules, through the database and the tools without the screen. */
public class RulesTest extends Player {

	private DBService db;
	private DBSource src;

	@Before
	public void openDatabase() {
		// Set before any DBService call, since the tests format dates and parse news with it.
		A.genT = new GenTool();
		db = new DBService(RuntimeEnvironment.getApplication());
		src = db.getDbDataSource();
		db.initlize();
	}

	private void set(String name, String value) {
		src.updateLookup(new Lookup(name, value));
	}

	private int lookup(String name) {
		// Reads the raw stored value, so a value that getOpenPoint might limit shows as it was
		// saved.
		return Integer.valueOf(src.getLookup(name).getValue());
	}

	@Test
	public void dailyBonusAddsAPointADayCappedAtTenOncePerDay() {
		String today = A.genT.format(new Date());
		set(DBService.STATE_LAST_DATE, A.genT.format(new Date(System.currentTimeMillis() - 3 * 86400000L)));
		set(DBService.STATE_OPEN_POINT, "5");
		set(DBService.STATE_OPEN_PICTURE, "9");
		// The last date is 3 days back, so 5 points become 8 (one a day). Pictures go from 9 past
		// 10 and stop at 10.
		db.initlize();
		assertEquals(8, db.getOpenPoint());
		assertEquals(10, db.getOpenPicture());
		assertEquals(today, src.getLookup(DBService.STATE_LAST_DATE).getValue());
		// The last date is now today, so a second run the same day adds nothing.
		db.initlize();
		assertEquals(8, db.getOpenPoint());
	}

	@Test
	public void scrambleKeepsEachWordsLettersLowerCasedAndTheSpaces() {
		src.createEssay(new Essay("Alam", "Batu Bara Hitam"));
		String random = src.getEssay("Batu Bara Hitam").getRandom();
		String[] words = random.split(" ");
		assertEquals(3, words.length);
		assertArrayEquals(sorted("batu"), sorted(words[0]));
		assertArrayEquals(sorted("bara"), sorted(words[1]));
		assertArrayEquals(sorted("hitam"), sorted(words[2]));
	}

	@Test
	public void unsolvedWordFallsBackToASolvedOneAndNoneForAnUnknownCategory() {
		for (Essay essay : db.getAllEssay()) {
			// Marks every Alam word solved except emas, leaving emas as the only candidate.
			if (essay.getCategory().equals("Alam") && !essay.getEssay().equals("emas")) db.solvedEssay(essay.getEssay());
		}
		assertEquals("emas", db.getUnsolvedEssay("Alam").getEssay());
		db.solvedEssay("emas");
		// With none left unsolved, a solved word is still returned while the count is 0.
		assertTrue(db.getUnsolvedEssay("Alam").isSolved());
		assertEquals(0, db.getUnsolvedEssayCount("Alam"));
		assertNull(db.getUnsolvedEssay("Unknown"));
	}

	@Test
	public void pointsStopAtZeroAndPromotionCapsAtTen() {
		set(DBService.STATE_OPEN_POINT, "1");
		db.reduceOpenPoint();
		// The second call would take 0 to −1, and the point count stays at 0.
		db.reduceOpenPoint();
		assertEquals(0, db.getOpenPoint());
		set(DBService.STATE_OPEN_POINT, "-2");
		// −2 plus 3 would be 1; the result 3 shows a negative value is treated as 0 before adding.
		db.promoteGame(3);
		assertEquals(3, lookup(DBService.STATE_OPEN_POINT));
		set(DBService.STATE_OPEN_POINT, "9");
		db.promoteGame(2);
		// 9 plus 2 is capped at 10.
		assertEquals(10, db.getOpenPoint());
	}

	@Test
	public void essayCountsLettersWithoutSpacesAndIsPostedOnlyWithAnId() {
		Essay essay = new Essay("Sayur", "labu air");
		assertEquals(2, essay.getWordsum());
		// "labu air" has 8 characters; the space is not counted, giving 7.
		assertEquals(7, essay.getCharactersum());
		assertEquals("gfx/frame/labu air.jpg", essay.getFilePath());
		assertFalse(essay.isPosted());
		essay.setFacebook("0");
		// "0" and null both count as not posted; only a real id such as "12" does.
		assertFalse(essay.isPosted());
		essay.setFacebook(null);
		assertFalse(essay.isPosted());
		essay.setFacebook("12");
		assertTrue(essay.isPosted());
	}

	@Test
	public void insertFillsOnlyThePlaceholdersItHasValuesFor() {
		assertEquals("a b c d e f", Language.insert("%0% %1% %2% %3% %4% %5%", "a", "b", "c", "d", "e", "f"));
		// Placeholders without a value stay as they are, and a repeated one is filled each time.
		assertEquals("a b %2%", Language.insert("%0% %1% %2%", "a", "b"));
		assertEquals("x x", Language.insert("%0% %0%", "x"));
	}

	@Test
	public void newsFileGivesTheLanguagesMessageOrNull() {
		assertEquals("Kata baru", A.genT.parseUpdate("eng=New words\nbhs=Kata baru\n", "bhs"));
		assertNull(A.genT.parseUpdate("eng=New words", "bhs"));
		// A line whose value is empty gives null, as a missing language does.
		assertNull(A.genT.parseUpdate("bhs=\neng=New words", "bhs"));
	}
}
