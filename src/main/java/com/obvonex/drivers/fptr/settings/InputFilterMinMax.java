/*
 * Accepts an edit only if the resulting field text is empty or a whole number in [min, max];
 * returning null keeps the edit, and returning "" drops it.
 */
package com.obvonex.drivers.fptr.settings;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Пропускает только изменения, после которых в поле число от min до max (или пусто)
 */
public class InputFilterMinMax implements InputFilter {
	private int min;
	private int max;

	public InputFilterMinMax(int min, int max) {
		this.min = min;
		this.max = max;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
				+ dest.subSequence(dend, dest.length());
		if (result.isEmpty())
			return null;
		try {
			// With a range of 1..65535, typing "6" after "6553" gives 65536, so the edit is
			// dropped.
			long value = Long.parseLong(result);
			if (value >= min && value <= max)
				return null;
		} catch (NumberFormatException e) {
		}
		return "";
	}
}
