/*
 * Single-choice option: the labels are shown, the value at the same index is the string form, and
 * selection indexes both arrays.
 */
package com.obvonex.drivers.fptr.settings;

/**
 * Выбор одного значения из списка: подписи и значения идут парами по индексу
 */
public class OptionItemSpinner extends OptionItem {
	private String[] labels = {};
	private String[] values = {};
	private String prompt = "";
	private int selection = 0;

	public OptionItemSpinner(String name, String title, String description) {
		super(itemType.itSpinner, name, title, description);
	}

	public void setValues(String[] labels, String[] values) {
		this.labels = labels;
		this.values = values;
		// A new list resets the choice to the first entry, so setValueAsString must be called
		// after setValues to restore a stored value.
		selection = 0;
	}

	public String[] getLabels() {
		return labels;
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	public String getPrompt() {
		return prompt;
	}

	public int getSelection() {
		return selection;
	}

	public void setSelection(int selection) {
		this.selection = selection;
	}

	public String getLabel() {
		return selection < labels.length ? labels[selection] : "";
	}

	@Override
	public String getValueAsString() {
		// An index past the end, as with the empty arrays before setValues, yields "".
		return selection < values.length ? values[selection] : "";
	}

	// Неизвестное значение выбирает первый пункт
	@Override
	public void setValueAsString(String value) {
		selection = 0;
		for (int i = 0; i < values.length; i++) {
			// If values repeat, the first matching entry wins.
			if (values[i].equals(value)) {
				selection = i;
				break;
			}
		}
	}
}
