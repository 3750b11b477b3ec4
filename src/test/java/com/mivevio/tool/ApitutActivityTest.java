/*
 * The first tap on ApitutActivity signs in and posts "Status". The second tap makes the activity
 * read the post's comments on another thread and print them. System.out is captured and restored
 * in finally, and awaitRead joins the reading thread first.
 */
package com.mivevio.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivevio.susunkata.Player;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ApitutActivityTest extends Player {

	@Test
	public void aTapSignsInAndPostsAndTheNextPrintsTheComments() throws Exception {
		ApitutActivity activity = Robolectric.setupActivity(ApitutActivity.class);
		touch(activity, 150, 150);
		assertEquals("Status", lastPost().getMessage());
		WatchedComment comment = new WatchedComment("Budi", "kata");
		lastPost().getComment().add(comment);

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			touch(activity, 150, 150);
			comment.awaitRead();
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("msg kata"));
	}
}
