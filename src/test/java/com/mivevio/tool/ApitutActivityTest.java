package com.mivevio.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.easy.facebook.android.data.Comment;
import com.easy.facebook.android.data.User;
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
		lastPost().getComment().add(new Comment(new User("Budi"), "kata"));

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			touch(activity, 150, 150);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("msg kata"));
	}
}
