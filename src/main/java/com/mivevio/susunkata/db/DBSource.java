/*
 * Runs the SQLite reads and writes for essays, lookups and responses, and builds the scrambled
 * text stored in an essay's random column on insert. Each public data method first calls reopen,
 * so it still works after close. Queries select the DBHelper column arrays and the cursorTo
 * methods map columns by index in that order. Cursors are closed in finally blocks through
 * close(Cursor), which skips ones already closed, and counts come from cursor.getCount on full-row
 * queries.
 */
package com.mivevio.susunkata.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.model.Essay;
import com.mivevio.susunkata.model.Lookup;
import com.mivevio.susunkata.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.andengine.util.debug.Debug;

public class DBSource {

	/**
	 * Seeded with the current time, so each run gives different shuffles.
	 */
	private Random random;

	private DBHelper dbHelper;
	private SQLiteDatabase db;

	public DBSource(Context context) {
		this.random = new Random(System.currentTimeMillis());
		this.dbHelper = new DBHelper(context);
	}

	public void open() throws SQLException {
		Debug.i("DbDataSource.open");
		this.db = this.dbHelper.getWritableDatabase();
	}

	public void close() {
		Debug.i("DbDataSource.close");
		this.dbHelper.close();
	}

	/**
	 * Opens when the database was never opened or has been closed; otherwise the existing handle
	 * is kept.
	 */
	public void reopen() {
		if (this.db == null || !this.db.isOpen())
			open();
	}

	/**
	 * Skipping closed cursors lets the finally blocks call this after an explicit cursor.close.
	 */
	public void close(Cursor cursor) {
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
	}

	/**
	 * Draws an index in [0, length) other than exception, retrying until it differs; it needs
	 * length of at least 2, which genRandomWord ensures.
	 */
	private int looprandom(final int length, final int exception) {
		int result = this.random.nextInt(length);
		return (result == exception) ? looprandom(length, exception) : result;
	}

	private String genRandomWord(final String word) {
		char[] data = word.toCharArray();
		// a single character cannot be swapped with another position
		if (data.length < 2) {
			return new String(data);
		}
		// Each position is swapped with a random other position; for example "abc" with targets 2,
		// 0, 1 goes to "cba", then "bca", then "bac". The result can still equal the input.
		for (int i = 0; i < data.length; i++) {
			int from = i;
			char fromC = data[from];
			int to = looprandom(data.length, from);
			char toC = data[to];
			data[from] = toC;
			data[to] = fromC;
		}
		return new String(data);
	}

	/**
	 * Lists the overlapping two-letter pairs: "kata" gives "ka", "at", "ta". A one-letter word
	 * gives an empty array; the word must not be empty, since that gives an array size of -1 and
	 * throws.
	 */
	public String[] cutWord(String word) {
		String[] array = new String[word.length() - 1];
		for (int i = 0; i < array.length; i++) {
			array[i] = word.substring(i, i + 2);
		}
		return array;
	}

	// Shuffles the word up to 10 times, stopping early once no adjacent letter pair of the original remains.
	public String getRandomWordLoop(String word) {
		String[] array = cutWord(word);
		// If all 10 shuffles still contain an original pair, the last shuffle is returned anyway;
		// a one-letter word has no pairs, so its first result is returned.
		String returnWord = null;
		for (int i = 0; i < 10; i++) {
			returnWord = genRandomWord(word);
			boolean found = false;
			for (String kata : array) {
				if (returnWord.indexOf(kata) >= 0) {
					found = true;
					break;
				}
			}
			if (!found)
				break;
		}
		return returnWord;
	}

	/**
	 * Words are split on single spaces, scrambled separately and rejoined with single spaces;
	 * lowercasing comes after the pair checks, so those checks are case-sensitive.
	 */
	private String genRandomLine(String line) {
		String[] words = line.split(" ");
		String result = "";
		for (String word : words) {
			String word1 = getRandomWordLoop(word);
			result += ("".equals(result) ? word1 : " " + word1);
		}
		return result.toLowerCase();
	}

	/**
	 * The scrambled text is computed once, here, and stays fixed for the row.
	 * SQLiteDatabase.insert returns -1 rather than throwing when the essay key already exists.
	 */
	public void createEssay(Essay essay) {
		Debug.i("DbDataSource.createEssay essay=" + essay);

		reopen();
		ContentValues values = new ContentValues();

		values.put("essay", essay.getEssay());
		values.put("category", essay.getCategory());
		values.put("random", genRandomLine(essay.getEssay()));
		values.put("solved", (essay.isSolved() ? 1 : 0));
		values.put("facebook", essay.getFacebook());
		values.put("picUsed", (essay.isPicUsed() ? 1 : 0));
		values.put("filename", essay.getFilename());

		this.db.insert("essay", null, values);
	}

	public Essay getEssay(String essayId) {
		Debug.i("DbDataSource.getEssay essayId=" + essayId);
		reopen();

		Cursor cursor = null;
		Essay essay = null;
		try {
			cursor = this.db.query(
					"essay", 
					this.dbHelper.essayColums, 
					"essay = ?",
					new String[] {essayId}, 
					null, null, null
					);
			// The essay column is the primary key, so at most one row matches; with none, null is
			// returned.
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				essay = cursorToEssay(cursor);
				cursor.close();
			}
		} finally {
			close(cursor);
		}
		return essay;
	}

	/**
	 * The return value is the number of updated rows: 1 when the essay exists, 0 otherwise.
	 */
	public int solvedEssay(String essay) {
		Debug.i("DbDataSource.solvedEssay essay=" + essay);
		reopen();

		ContentValues values = new ContentValues();
		values.put("solved", 1);

		return this.db.update("essay", values, "essay = ?", new String[] {essay});
	}

	public int picUsedEssay(String essay) {
		Debug.i("DbDataSource.picUsedEssay essay=" + essay);
		reopen();

		ContentValues values = new ContentValues();
		values.put("picUsed", 1);

		return this.db.update("essay", values, "essay = ?", new String[] {essay});
	}

	public int facebookEssay(String essay, String messageId) {
		Debug.i("DbDataSource.facebookEssay essay=" + essay + ", messageId=" + messageId);
		reopen();

		ContentValues values = new ContentValues();
		values.put("facebook", messageId);

		return this.db.update("essay", values, "essay = ?", new String[] {essay});
	}

	/**
	 * Counts by fetching every essay row and reading the cursor's row count.
	 */
	public int getAllEssayCount() {
		Debug.i("DbDataSource.getAllEssayCount");
		reopen();

		Cursor cursor = null;
		try {
			cursor = this.db.query(
					"essay", 
					this.dbHelper.essayColums, 
					null, null, null, null,	null
					);
			return cursor.getCount();
		} finally {
			close(cursor);
		}
	}

	public List<Essay> getAllEssay() {
		Debug.i("DbDataSource.getAllEssay");
		reopen();

		List<Essay> listEssay = new ArrayList<Essay>();
		Cursor cursor = null;
		try {
			cursor = this.db.query(
					"essay", 
					this.dbHelper.essayColums, 
					null, null, null, null,	null
					);
			// An empty table returns the empty list without moving the cursor.
			if (cursor.getCount() == 0) {
				cursor.close();
				return listEssay;
			}
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				Essay essay = cursorToEssay(cursor);
				listEssay.add(essay);
				cursor.moveToNext();
			}
			cursor.close();
		} finally {
			close(cursor);
		}
		return listEssay;
	}

	public Essay getUnsolvedEssay(String category) {
		Debug.i("DbDataSource.getUnsolvedEssay category=" + category);

		reopen();

		Cursor cursor = null;
		Essay essay;
		try {
			cursor = this.db.query(
					"essay", 
					this.dbHelper.essayColums, 
					"category = ? and solved = 0", 
					new String[] { category }, 
					null, null, null
					);
			if (cursor.getCount() == 0) {
				cursor.close();
				return null;
			}

			// A new cursor sits before the first row at -1, so moving by r + 1 lands on row r;
			// with 5 rows and r = 3 it stops on the fourth row.
			cursor.move(A.genT.random(cursor.getCount()) + 1);
			essay = cursorToEssay(cursor);
			cursor.close();
		} finally {
			close(cursor);
		}

		return essay;
	}

	public Essay getSolvedEssay(String category) {
		Debug.i("DbDataSource.getUnsolvedEssay category=" + category);

		reopen();

		Cursor cursor = null;
		Essay essay;
		try {
			cursor = this.db
					.query("essay", this.dbHelper.essayColums, "category = ? and solved = 1", new String[] { category }, null, null,
							null);
			if (cursor.getCount() == 0) {
				cursor.close();
				return null;
			}

			// Same positioning as in getUnsolvedEssay, applied to the category's solved rows.
			cursor.move(A.genT.random(cursor.getCount()) + 1);
			essay = cursorToEssay(cursor);
			cursor.close();
		} finally {
			close(cursor);
		}

		return essay;
	}

	public int getTotalEssayCount(String category) {
		Debug.i("DbDataSource.getTotalEssayCount category=" + category);

		reopen();
		Cursor cursor = null;
		try {
			cursor = this.db.query(
					"essay",
					this.dbHelper.essayColums, 
					"category = ?", 
					new String[] { category }, 
					null, null, null
					);
			return cursor.getCount();
		} finally {
			close(cursor);
		}
	}
	
	public int getUnsolvedEssayCount(String category) {
		Debug.i("DbDataSource.getUnsolvedEssayCount category=" + category);
		reopen();

		Cursor cursor = null;
		try {
			cursor = this.db.query(
					"essay", 
					this.dbHelper.essayColums, 
					"category = ? and solved = 0", 
					new String[] { category },
					null, null,	null
					);
			return cursor.getCount();
		} finally {
			close(cursor);
		}
	}
	
	public int getSolvedEssayCount(String category) {
		Debug.i("DbDataSource.getSolvedEssayCount category=" + category);
		reopen();

		Cursor cursor = null;
		try {
			cursor = this.db
					.query("essay", this.dbHelper.essayColums, "category = ? and solved = 1", new String[] { category }, null, null,
							null);
			return cursor.getCount();
		} finally {
			close(cursor);
		}
	}

	/**
	 * Indexes follow DBHelper.essayColums; solved and picUsed are true only when the stored value
	 * is 1.
	 */
	private Essay cursorToEssay(Cursor cursor) {
		Essay essay = new Essay();
		essay.setEssay(cursor.getString(0));
		essay.setCategory(cursor.getString(1));
		essay.setRandom(cursor.getString(2));
		essay.setSolved(cursor.getInt(3) == 1);
		essay.setFacebook(cursor.getString(4));
		essay.setPicUsed(cursor.getInt(5) == 1);
		essay.setFilename(cursor.getString(6));
		return essay;
	}

	public void createLookup(Lookup lookup) {
		Debug.i("DbDataSource.createLookup lookup=" + lookup);
		reopen();
		
		ContentValues values = new ContentValues();

		values.put("name", lookup.getName());
		values.put("value", lookup.getValue());

		this.db.insert("lookup", null, values);
	}

	public Lookup getLookup(String name) {
		Debug.i("DbDataSource.getLookup name=" + name);
		
		reopen();
		
		Cursor cursor = null;
		Lookup lookup = null;
		try {
			cursor = this.db.query(
					"lookup", 
					this.dbHelper.lookupColums, 
					"name = ?",
					new String[] { name }, 
					null, null, null
					);
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				lookup = cursorToLookup(cursor);
				cursor.close();
			}
		} finally {
			close(cursor);
		}
		return lookup;
	}

	/**
	 * Matches by name and returns the number of rows changed, 0 when the name is missing; it never
	 * inserts.
	 */
	public int updateLookup(Lookup lookup) {
		Debug.i("DbDataSource.updateLookup lookup=" + lookup);
		
		reopen();

		ContentValues values = new ContentValues();
		values.put("value", lookup.getValue());

		return this.db.update(
				"lookup", 
				values,
				"name = ?", 
				new String[] { lookup.getName() }
				);
	}

	/**
	 * A negative stored value is first raised to 0, then point is added and the sum capped at 10;
	 * for example, -1 plus 3 gives 3 and 8 plus 5 gives 10. Returns 0 when there is no open point
	 * row.
	 */
	public int promoteGame(final int point) {
		Debug.i("DbDataSource.promoteGame");
		reopen();
		
		Lookup lookup = getLookup(DBService.STATE_OPEN_POINT);
		int result = 0;
		if (lookup != null) {
			int value = Integer.valueOf(lookup.getValue());
			if (value < 0) value = 0;
			value += point;
			if (value > 10) value = 10;
			lookup.setValue(String.valueOf(value));
			result = updateLookup(lookup);
		}
		
		return result;
	}

	private Lookup cursorToLookup(Cursor cursor) {
		return new Lookup(cursor.getString(0), cursor.getString(1));
	}
	
	public void createResponse(Response response) {
		Debug.i("DbDataSource.createResponse response=" + response);
		reopen();
		
		ContentValues values = new ContentValues();

		values.put("facebook", response.getFacebook());
		values.put("user", response.getUser());
		values.put("answer", response.getAnswer());

		this.db.insert("response", null, values);
	}

	/**
	 * With no matching rows, moveToFirst leaves the cursor after the last row, so the loop is
	 * skipped and an empty list is returned.
	 */
	public List<Response> getResponse(String facebook) {
		Debug.i("DbDataSource.getResponse facebook=" + facebook);
		reopen();
		
		List<Response> listResponse = new ArrayList<Response>();
		Cursor cursor = null;
		try {
			cursor = this.db.query(
					"response",
					this.dbHelper.responseColums,
					"facebook = ?",
					new String[]{facebook},
					null, null, null
					);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				Response response = cursorToResponse(cursor);
				listResponse.add(response);
				cursor.moveToNext();
			}
			cursor.close();
		} finally {
			close(cursor);
		}
		return listResponse;
	}
	
	/**
	 * Matches on all three columns and returns the first such row, or null when there is none;
	 * DBService uses it to skip duplicate inserts.
	 */
	public Response getResponse(Response response) {
		Debug.i("DbDataSource.getResponse response=" + response);
		reopen();
		
		Response res = null;
		Cursor cursor = null;
		
		try {
			cursor = this.db.query(
					"response",
					this.dbHelper.responseColums,
					"facebook = ? and user = ? and answer = ?",
					new String[]{response.getFacebook(), response.getUser(), response.getAnswer()},
					null, null, null
					);
			
			if (cursor.getCount() > 0) {
				cursor.moveToFirst();
				res = cursorToResponse(cursor);
				cursor.close();
			}
			
		} finally {
			close(cursor);
		}
		
		return res;
	}
	
	private Response cursorToResponse(Cursor cursor) {
		Response response = new Response();
		response.setFacebook(cursor.getString(0));
		response.setUser(cursor.getString(1));
		response.setAnswer(cursor.getString(2));
		return response;
	}
	
}
