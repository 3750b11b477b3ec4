/*
 * Holds one puzzle entry: its category, its text, and flags for solved state, a posting marker and
 * picture use. From the text it derives a word count, a letter count and the path of its frame
 * image. equals compares only the text, so two entries with the same text but different categories
 * count as equal.
 */
package com.mivevio.susunkata.model;

public class Essay {

	private String category;
	private String essay;
	private String random;
	private boolean solved;
	/**
	 * Starts as the empty string, so isPosted reports false until some value other than empty or
	 * "0" is set.
	 */
	private String facebook = "";
	private boolean picUsed;
	private String filename;

	public Essay() {

	}

	public Essay(String category, String essay, String filename) {
		this.category = category;
		this.essay = essay;
		this.filename = filename;
	}

	/**
	 * The text also serves as the file name, so the text "apel" gives the frame path
	 * gfx/frame/apel.jpg.
	 */
	public Essay(String category, String essay) {
		this(category, essay, essay);
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getEssay() {
		return essay;
	}

	public void setEssay(String essay) {
		this.essay = essay;
	}

	public String getRandom() {
		return random;
	}

	public void setRandom(String random) {
		this.random = random;
	}

	public boolean isSolved() {
		return solved;
	}

	public void setSolved(boolean solved) {
		this.solved = solved;
	}

	public String getFacebook() {
		return facebook;
	}

	public void setFacebook(String facebook) {
		this.facebook = facebook;
	}

	public boolean isPicUsed() {
		return picUsed;
	}

	public void setPicUsed(boolean picUsed) {
		this.picUsed = picUsed;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFilePath() {
		return "gfx/frame/" + getFilename() + ".jpg";
	}

	/**
	 * Splits on each single space, so "buah apel" gives 2; a null text throws
	 * NullPointerException.
	 */
	public int getWordsum() {
		String[] array = getEssay().split(" ");
		return array.length;
	}

	/**
	 * Sums the lengths of the space-separated pieces, so spaces are not counted: "buah apel" gives
	 * 4 + 4 = 8.
	 */
	public int getCharactersum() {
		String[] array = getEssay().split(" ");
		int jumlah = 0;
		for (String string : array) {
			jumlah = jumlah + string.length();
		}
		return jumlah;
	}

	/**
	 * Treats null, the empty string and "0" alike as not posted; any other value counts as posted.
	 */
	public boolean isPosted() {
		return facebook != null && !"".equals(facebook)
				&& !"0".equals(facebook);
	}

	/**
	 * Two distinct objects are equal only when both texts are non-null and equal, so an Essay with
	 * a null text equals nothing but itself.
	 */
	public boolean equals(Object other) {
		boolean result = false;
		if (this == other) {
			result = true;
		} else if ((other != null) && (other instanceof Essay)) {
			Essay otherEssay = (Essay) other;
			if (this.getEssay() != null && otherEssay.getEssay() != null) {
				result = this.getEssay().equals(otherEssay.getEssay());
			}
		}
		return result;
	}

	public String toString() {
		return "Essay category=" + getCategory() + ", essay=" + getEssay()
				+ ", solved=" + isSolved() + ", facebook=" + getFacebook()
				+ ", picUsed=" + isPicUsed();
	}

}
