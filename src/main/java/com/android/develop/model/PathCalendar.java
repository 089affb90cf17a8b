/*
 * Mutable holder for a date range, with the lower and upper bounds each kept as separate year,
 * month and day ints, plus a flag telling whether a selected date should be cleared. The ints stay
 * 0 until set, and nothing here checks that the minimum precedes the maximum or that months and
 * days are in range.
 */
package com.android.develop.model;

public class PathCalendar {

	private int minYear;
	private int minYearMonth;
	private int minYearDay;
	private int maxYear;
	private int maxYearMonth;
	private int maxYearDay;
	/**
	 * Defaults to true until a caller turns it off.
	 */
	private boolean isClearSelectedDate = true;

	public boolean isClearSelectedDate() {
		return isClearSelectedDate;
	}

	public void setClearSelectedDate(boolean isClearSelectedDate) {
		this.isClearSelectedDate = isClearSelectedDate;
	}

	public int getMinYear() {
		return minYear;
	}

	public void setMinYear(int minYear) {
		this.minYear = minYear;
	}

	public int getMinYearMonth() {
		return minYearMonth;
	}

	public void setMinYearMonth(int minYearMonth) {
		this.minYearMonth = minYearMonth;
	}

	public int getMinYearDay() {
		return minYearDay;
	}

	public void setMinYearDay(int minYearDay) {
		this.minYearDay = minYearDay;
	}

	public int getMaxYear() {
		return maxYear;
	}

	public void setMaxYear(int maxYear) {
		this.maxYear = maxYear;
	}

	public int getMaxYearMonth() {
		return maxYearMonth;
	}

	public void setMaxYearMonth(int maxYearMonth) {
		this.maxYearMonth = maxYearMonth;
	}

	public int getMaxYearDay() {
		return maxYearDay;
	}

	public void setMaxYearDay(int maxYearDay) {
		this.maxYearDay = maxYearDay;
	}

}
