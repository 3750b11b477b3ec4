/*
 * Runs FileTool in a temporary folder. It saves 3000 bytes into a folder that does not exist yet
 * and reads them back, then deletes the file twice, where the second delete of a missing file must
 * not throw. Splitting null gives an empty array.
 */
package com.mivevio.tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileToolTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void savesLoadsDeletesAndSplits() throws Exception {
		FileTool tool = FileTool.getInstance();
		File folder = new File(temp.getRoot(), "kata");
		byte[] text = new byte[3000];
		java.util.Arrays.fill(text, (byte) 'a');
		tool.save(folder, "soal.txt", text);
		assertArrayEquals(text, tool.load(folder, "soal.txt"));

		tool.delete(folder, "soal.txt");
		assertFalse(new File(folder, "soal.txt").exists());
		tool.delete(folder, "soal.txt");

		assertArrayEquals(new String[] { "a", "b" }, tool.split("a,b", ","));
		assertEquals(0, tool.split(null, ",").length);
	}
}
