/*
 * Numeric field option that keeps its text exactly as set, with no parsing or range check, and
 * returns it as its string value.
 */
package com.obvonex.drivers.fptr.settings;

/**
 * Числовое поле ввода
 */
public class OptionItemNumericEdit extends OptionItem {
	private String value = "";

	public OptionItemNumericEdit(String name, String title, String description) {
		super(itemType.itNumericEdit, name, title, description);
	}

	@Override
	public String getValueAsString() {
		return value;
	}

	@Override
	public void setValueAsString(String value) {
		this.value = value;
	}
}
