/*
 * Checks the category pages after one solved word. Play opens a page of 8 categories whose counter
 * reads "1 - 25". Next leads to a second page of 8, then a last page of 4 with no Next button.
 * Back walks through the pages to the menu. The pages are told apart by a text of one, two or
 * three o's.
 */
package com.mivevio.susunkata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivevio.susunkata.sprite.BackButton;
import com.mivevio.susunkata.sprite.CategorySprite;
import com.mivevio.susunkata.sprite.CounterText;
import com.mivevio.susunkata.sprite.NextButton;
import com.mivevio.susunkata.sprite.PlayButton;

import org.junit.Test;

public class CategoryTest extends Player {

	@Test
	public void pagesShowSolvedOfTotalAndLeadToEachOther() {
		start();
		// Solving one word before Play makes the first counter read 1 of 25.
		A.dbService.solvedEssay("gajah");
		tap(one(PlayButton.class));
		assertEquals(8, all(CategorySprite.class).size());
		assertEquals("1 - 25", one(CounterText.class).getText().toString());
		assertTrue(texts(game.getEngine().getScene()).contains("o"));

		tap(one(NextButton.class));
		assertEquals(8, all(CategorySprite.class).size());
		assertTrue(texts(game.getEngine().getScene()).contains("o o"));
		tap(one(NextButton.class));
		assertEquals(4, all(CategorySprite.class).size());
		assertTrue(texts(game.getEngine().getScene()).contains("o o o"));
		assertEquals(0, all(NextButton.class).size());

		tap(one(BackButton.class));
		assertTrue(texts(game.getEngine().getScene()).contains("o o"));
		tap(one(BackButton.class));
		assertTrue(texts(game.getEngine().getScene()).contains("o"));
		tap(one(BackButton.class));
		assertEquals("MenuScene", sceneName());
	}
}
