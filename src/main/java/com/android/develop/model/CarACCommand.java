/*
 * AC command that stores its settings as strings in the inherited parameter array. Slot 0 holds
 * heating, cooling or defrost; slot 1 holds unknown, internal or outer; slot 2 holds the run time.
 * After each setter, checkValueValid fills an empty slot 0 or 1 with the configured default model,
 * if there is one.
 */
package com.android.develop.model;

import android.util.Log;

public class CarACCommand extends CarCommandV1 {

	public static enum ACModel {
		HEATING("Heating"), COOLING("Cooling"), DEFROST("Defrost"), UNKNOWN(
				"Unknown"), INTERNAL("Internal"), OUTER("Outer");
		/**
		 * This text, not the constant name, is what gets written into the parameter array.
		 */
		public String model;

		private ACModel(String tmpModel) {
			this.model = tmpModel;
		}
	}

	/**
	 * Null means slot 0 gets no fallback value; slot 1 falls back to INTERNAL unless that default
	 * is changed.
	 */
	private ACModel defaultHCModel = null;
	private ACModel defaultIOModel = ACModel.INTERNAL;

	public void setDefaultHCModel(ACModel defaultHCModel) {
		this.defaultHCModel = defaultHCModel;
	}

	public void setDefaultIOModel(ACModel defaultIOModel) {
		this.defaultIOModel = defaultIOModel;
	}

	public void setACModel(ACModel model) {

		switch (model) {
		case HEATING:
			putParameter(0, ACModel.HEATING.model);

			break;
		case COOLING:
			putParameter(0, ACModel.COOLING.model);

			break;
		case DEFROST:
			putParameter(0, ACModel.DEFROST.model);

			break;
		case UNKNOWN:
			putParameter(1, ACModel.UNKNOWN.model);

			break;
		case INTERNAL:
			putParameter(1, ACModel.INTERNAL.model);

			break;
		case OUTER:
			putParameter(1, ACModel.OUTER.model);

			break;

		default:
			break;
		}

		checkValueValid();
	}

	public void setAcRunTime(int acRunTime) {
		// Clamped to the range -1..30: 45 is stored as "30" and -5 as "-1".
		if (acRunTime < -1) {
			acRunTime = -1;
		} else if (acRunTime > 30) {
			acRunTime = 30;
		}
		putParameter(2, String.valueOf(acRunTime));

		// if not set H/C Model
		checkValueValid();
	}

	/**
	 * Writing slot 2 first can leave slots 0 and 1 empty; opt returns null for those, and the
	 * defaults fill them. Errors are logged, not thrown.
	 */
	private void checkValueValid() {
		try {
			if (getParameterArray().length() > 0) {
				if (getParameterArray().opt(0) == null && defaultHCModel != null) {
					putParameter(0, defaultHCModel.model);
				}
			}
			// The length check keeps opt inside the array, so a short array is never padded by
			// this method.
			if (getParameterArray().length() > 1) {
				if (getParameterArray().opt(1) == null && defaultIOModel != null) {
					putParameter(1, defaultIOModel.model);
				}
			}
		} catch (Exception e) {
			Log.e("Exception", e.getMessage());
		}
	}

}
