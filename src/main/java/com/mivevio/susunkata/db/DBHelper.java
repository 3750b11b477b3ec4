/*
 * Defines the SQLite schema for the game's local database: an essay table keyed by the essay text,
 * a lookup table of name/value pairs, and a response table with no key. DBSource uses the public
 * column arrays as query projections, so their order fixes the cursor indexes it reads. Any
 * version change drops all three tables and recreates them empty.
 */
package com.mivevio.susunkata.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.andengine.util.debug.Debug;

public class DBHelper extends SQLiteOpenHelper {

	/**
	 * Projection for lookup queries; cursorToLookup reads index 0 as name and 1 as value, so the
	 * order must stay.
	 */
	public String lookupColums[] = new String[] {
			"name", "value"
		};

	/**
	 * Projection for essay queries; cursorToEssay reads indexes 0 to 6 in exactly this order.
	 */
	public String essayColums[] = new String[] {
			"essay", "category", "random", "solved", "facebook", "picUsed", "filename"
		};
	 
	/**
	 * Projection for response queries; cursorToResponse reads facebook, user, answer at indexes 0
	 * to 2.
	 */
	public String responseColums[] = new String[] {
			"facebook", "user", "answer"
		};

	public DBHelper(Context context) {
		// Schema version 1; raising it makes SQLiteOpenHelper call onUpgrade on the next open.
		super(context, "susunkata.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Debug.i("DBSQLHelper.onCreate db=" + db);

		// The solved and picUsed columns are declared text, but DBSource writes 1 or 0 into them
		// and compares with solved = 0 or 1.
		String sqlCreateTableEssay = "create table essay ("
			+ "essay text primary key, "
			+ "category text not null, "
			+ "random text not null, "
			+ "solved text not null, "
			+ "facebook text not null, "
			+ "picUsed text not null, "
			+ "filename text not null"
			+ ")";
		db.execSQL(sqlCreateTableEssay);

		String sqlCreateTableLookup = "create table lookup ("
			+ "name text primary key, "
			+ "value text not null"
			+ ")";
		db.execSQL(sqlCreateTableLookup);
		
		String sqlCreateTableResponse = "create table response ("
				+ "facebook text not null, "
				+ "user text not null, "
				+ "answer text not null"
				+ ")";
		db.execSQL(sqlCreateTableResponse);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Debug.i("DBSQLHelper.onUpgrade db=" + db + ", oldVersion=" + oldVersion + ", newVersion=" + newVersion);
		
		// Dropping discards all solved flags, lookup counters and responses; DBService.initlize
		// then reseeds essays and lookups from DbMaster.
		db.execSQL("DROP TABLE IF EXISTS essay");
		db.execSQL("DROP TABLE IF EXISTS lookup");
		db.execSQL("DROP TABLE IF EXISTS response");
		onCreate(db);
	}

}
