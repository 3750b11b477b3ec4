/*
 * Game-level layer over DBSource: the constructor opens the database, initlize seeds essays and
 * lookup rows from DbMaster and tops up the daily counters, and the remaining methods read or
 * change one essay, lookup or response. Settings and counters live in lookup rows as text, with
 * flags stored as "1"/"0" and counters parsed with Integer.valueOf. The lookup-based methods need
 * the rows seeded by initlize first, since DBSource.getLookup returns null for a missing name. The
 * sound flag is cached in a field after its first read.
 */
package com.mivevio.susunkata.db;

import android.content.Context;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.model.Essay;
import com.mivevio.susunkata.model.Lookup;
import com.mivevio.susunkata.model.Response;

import java.util.Date;
import java.util.List;

import org.andengine.AndEngine;
import org.andengine.util.debug.Debug;

public class DBService {

	/**
	 * Names of lookup rows; each is used as the name column value in DBSource.getLookup and
	 * updateLookup.
	 */
	public final static String STATE_LAST_DATE = "LastDate";
	public final static String STATE_OPEN_POINT = "OpenPoint";
	public final static String STATE_OPEN_PICTURE = "OpenPicture";
	public final static String STATE_SOUND = "Sound";
	public final static String STATE_FB_AUTO_LOGIN = "FacebookAutologin";

	public final static String STATE_BUAH = "Buah";
	public final static String STATE_SAYUR = "Sayur";
	public final static String STATE_ALAM = "Alam";
	public final static String STATE_TUMBUHAN = "Tumbuhan";
	public final static String STATE_NEGARA = "Negara";
	public final static String STATE_BAGIANTUBUH = "Bagiantubuh";
	public final static String STATE_HEWANDARAT = "HewanDarat";
	public final static String STATE_HEWANDARAT2 = "HewanDarat2";
	public final static String STATE_HEWANAIR = "HewanAir";
	public final static String STATE_PROFESI = "Profesi";
	public final static String STATE_DIPAKAI = "Dipakai";
	public final static String STATE_RUMAHSAKIT = "Rumahsakit";
	public final static String STATE_OLAHRAGA = "Olahraga";
	public final static String STATE_MERKKENDARAAN = "Merkkendaraan";
	public final static String STATE_TOKOBANGUNAN = "Tokobangunan";
	public final static String STATE_SEKOLAH = "Sekolah";
	public final static String STATE_BUMBUDAPUR = "Bumbudapur";
	public final static String STATE_SUPERHERO = "Superhero";
	public final static String STATE_TEKNOLOGI = "Teknologi";
	public final static String STATE_PERABOTAN = "Perabotan";

	private DBSource dbSrc;
	private Lookup lookupSound;

	/**
	 * Opening here runs DBHelper.onCreate on first launch, so the tables exist before initlize.
	 */
	public DBService(Context context) {
		Debug.i("isEeviceSupported ? " + AndEngine.isDeviceSupported());
		this.dbSrc = new DBSource(context);
		this.dbSrc.open();
	}

	public void initlize() {
		Debug.i("DbService.initlize");

		// Existing rows are read once; only master essays not found by List.contains, which uses
		// Essay.equals, are inserted, so stored rows keep their solved and picUsed state.
		List<Essay> dbEssay = this.dbSrc.getAllEssay();
		for (Essay essay : DbMaster.listEssay()) {
			if (!dbEssay.contains(essay)) {
				this.dbSrc.createEssay(essay);
			}
		}

		// A lookup is inserted only when no row with its name exists, so stored values such as
		// counters and settings survive each start.
		for (Lookup lookup : DbMaster.listLookup()) {
			Lookup e = this.dbSrc.getLookup(lookup.getName());
			if (e == null) {
				this.dbSrc.createLookup(lookup);
			}
		}

		// When A.genT.gap reports a positive gap between the stored date and now, the stored date
		// is replaced and both counters grow by the gap, capped at 10; for example, open point 7
		// with gap 5 gives 12, stored as 10. With a gap of 0 or less nothing changes.
		Lookup lastDate = this.dbSrc.getLookup(STATE_LAST_DATE);
		String currDate = A.genT.format(new Date());
		int gap = A.genT.gap(lastDate.getValue(), currDate);
		if (gap > 0) {
			lastDate.setValue(currDate);
			this.dbSrc.updateLookup(lastDate);

			Lookup openPoint = this.dbSrc.getLookup(STATE_OPEN_POINT);
			int op = Integer.valueOf(openPoint.getValue()) + (1 * gap);
			if (op > 10) {
				op = 10;
			}
			openPoint.setValue(String.valueOf(op));
			this.dbSrc.updateLookup(openPoint);

			Lookup openPicture = this.dbSrc.getLookup(STATE_OPEN_PICTURE);
			int opp = Integer.valueOf(openPicture.getValue()) + (1 * gap);
			if (opp > 10) {
				opp = 10;
			}
			openPicture.setValue(String.valueOf(opp));
			this.dbSrc.updateLookup(openPicture);
		}
	}

	public DBSource getDbDataSource() {
		return this.dbSrc;
	}

	public Essay getEssay(String essayId) {
		Debug.i("DbService.getEssay essayId=" + essayId);
		return this.dbSrc.getEssay(essayId);
	}

	/**
	 * Gives a random unsolved essay of the category, falling back to a random solved one once all
	 * are solved; null only when the category has no essays.
	 */
	public Essay getUnsolvedEssay(String category) {
		Debug.i("DbService.getUnsolvedEssay category=" + category);
		Essay essay = this.dbSrc.getUnsolvedEssay(category);
		if (essay == null) {
			essay = this.dbSrc.getSolvedEssay(category);
		}
		return essay;
	}

	public List<Essay> getAllEssay() {
		Debug.i("DbService.getAllEssay");
		return this.dbSrc.getAllEssay();
	}

	public int getUnsolvedEssayCount(String category) {
		Debug.i("DbService.getUnsolvedEssayCount category=" + category);
		return this.dbSrc.getUnsolvedEssayCount(category);
	}

	public int getSolvedEssayCount(String category) {
		Debug.i("DbService.getSolvedEssayCount category=" + category);
		return this.dbSrc.getSolvedEssayCount(category);
	}

	public int getTotalEssayCount(String category) {
		Debug.i("DbService.getTotalEssayCount category=" + category);
		return this.dbSrc.getTotalEssayCount(category);
	}

	public int getAllEssayCount() {
		Debug.i("DbService.getAllEssayCount");
		return this.dbSrc.getAllEssayCount();
	}

	public int solvedEssay(String essay) {
		Debug.i("DbService.solvedEssay essay=" + essay);
		return this.dbSrc.solvedEssay(essay);
	}

	public int picUsedEssay(String essay) {
		Debug.i("DbService.picUsedEssay essay=" + essay);
		return this.dbSrc.picUsedEssay(essay);
	}

	public void facebookEssay(String essay, String messageId) {
		Debug.i("DbService.facebookEssay essay=" + essay + ", messageId=" + messageId);
		this.dbSrc.facebookEssay(essay, messageId);
	}

	public int setFacebookAutoLogin(boolean facebookautologin) {
		Debug.i("DbService.setFacebookLogin facebookautologin=" + facebookautologin);

		Lookup lookup = this.dbSrc.getLookup(STATE_FB_AUTO_LOGIN);
		// Stored as "1" or "0"; the returned int is the number of lookup rows updated.
		lookup.setValue(facebookautologin ? "1" : "0");

		return this.dbSrc.updateLookup(lookup);
	}

	public boolean isFacebookAutoLogin() {
		Debug.i("DbService.isFacebookAutoLogin");
		
		// Trim lets a stored flag with surrounding spaces still read as on.
		return "1".equals(this.dbSrc.getLookup(STATE_FB_AUTO_LOGIN).getValue().trim());
	}

	public int getOpenPoint() {
		Debug.i("DbService.getOpenPoint");

		Lookup lookup = this.dbSrc.getLookup(STATE_OPEN_POINT);
		return Integer.valueOf(lookup.getValue());
	}

	public int getOpenPicture() {
		Debug.i("DbService.getOpenPicture");

		Lookup lookup = this.dbSrc.getLookup(STATE_OPEN_PICTURE);
		return Integer.valueOf(lookup.getValue());
	}

	public int promoteGame(final int point) {
		Debug.i("DbService.promoteGame");
		return this.dbSrc.promoteGame(point);
	}

	/**
	 * Decrements the counter with a floor of 0; for example, 0 gives -1, which is reset to 0 and
	 * stored.
	 */
	public int reduceOpenPoint() {
		Debug.i("DbService.reduceOpenPoint");

		Lookup lookup = this.dbSrc.getLookup(STATE_OPEN_POINT);
		int calval = (Integer.valueOf(lookup.getValue()) - 1);
		if (calval < 0) calval = 0;
		
		lookup.setValue(String.valueOf(calval));

		return this.dbSrc.updateLookup(lookup);
	}

	public int reduceOpenPicture() {
		Debug.i("DbService.reduceOpenPicture");

		Lookup lookup = this.dbSrc.getLookup(STATE_OPEN_PICTURE);
		lookup.setValue(String.valueOf(Integer.valueOf(lookup.getValue()) - 1));

		return this.dbSrc.updateLookup(lookup);
	}

	/**
	 * The cache is replaced only when the update changed a row, so isSound keeps matching what is
	 * stored.
	 */
	public int setSound(boolean condition) {
		Debug.i("DbService.setSound condition=" + condition);

		Lookup lookup = this.dbSrc.getLookup(STATE_SOUND);
		lookup.setValue(condition ? "1" : "0");

		int returnVal = this.dbSrc.updateLookup(lookup);
		if (returnVal > 0) {
			lookupSound = lookup;
		}
		return returnVal;
	}

	/**
	 * The first call reads the row and caches it; later calls read only the cache, so the flag
	 * must be changed through setSound to be seen here.
	 */
	public boolean isSound() {
		Debug.i("DbService.isSound");
		if (lookupSound != null) {
			return "1".equals(lookupSound.getValue());
		} else {
			lookupSound = this.dbSrc.getLookup(STATE_SOUND);
			return "1".equals(lookupSound.getValue());
		}
	}
	

	/**
	 * The response table has no key, so this lookup on all three columns is what keeps identical
	 * facebook/user/answer rows from being stored twice.
	 */
	public void createResponse(Response response) {
		Debug.i("DbService.createResponse response=" + response);
		Response dbResponse = this.dbSrc.getResponse(response);
		if (dbResponse == null) {
			this.dbSrc.createResponse(response);
		}
	}
	
	public List<Response> getResponses(String facebook) {
		Debug.i("DbService.getResponses facebook=" + facebook);
		return this.dbSrc.getResponse(facebook);
	}

}
