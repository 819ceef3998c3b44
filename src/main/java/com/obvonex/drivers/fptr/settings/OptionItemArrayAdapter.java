/*
 * Shows one list row per OptionItem and writes user changes straight back into that item. getView
 * reuses or creates a row for the item's type, tags the row with the item and fills its widgets
 * from the item. createRow attaches listeners once per row, and they find the current item through
 * that tag. Having one view type per itemType constant keeps recycled rows matched to their
 * layout.
 */
package com.obvonex.drivers.fptr.settings;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

/**
 * Строки окна настроек, по одной на опцию. Изменения в строке сразу записываются в опцию.
 */
public class OptionItemArrayAdapter extends ArrayAdapter<OptionItem> {

	public OptionItemArrayAdapter(Context context, List<OptionItem> options) {
		super(context, 0, options);
	}

	@Override
	public int getViewTypeCount() {
		// There is one view type per enum constant (four), so the list recycles a row only for an
		// item of the same type, which keeps the casts in getView and createRow valid.
		return OptionItem.itemType.values().length;
	}

	@Override
	public int getItemViewType(int position) {
		return getItem(position).type.ordinal();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OptionItem item = getItem(position);
		View row = convertView;
		if (row == null)
			row = createRow(item.type, parent);
		// The tag must be set before the widgets are filled. setText, setChecked and spinner
		// selection fire the row's listeners, and with the old tag they would write this item's
		// value into the item the row showed before.
		row.setTag(item);

		TextView title = (TextView) row.findViewById(id("title"));
		title.setText(item.getDescription().isEmpty() ? item.getTitle() : item.getTitle() + "\n" + item.getDescription());

		switch (item.type) {
		case itSpinner:
			OptionItemSpinner spinnerItem = (OptionItemSpinner) item;
			Spinner spinner = (Spinner) row.findViewById(id("spinner"));
			// A new adapter is built on every call because a recycled spinner row may now belong
			// to an option with different labels.
			ArrayAdapter<String> labels = new ArrayAdapter<String>(getContext(),
					android.R.layout.simple_spinner_item, spinnerItem.getLabels());
			labels.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner.setAdapter(labels);
			spinner.setPrompt(spinnerItem.getPrompt());
			spinner.setSelection(spinnerItem.getSelection());
			break;
		case itNumericEdit:
			((EditText) row.findViewById(id("edit"))).setText(item.getValueAsString());
			break;
		case itDevice:
			OptionItemDevice device = (OptionItemDevice) item;
			((TextView) row.findViewById(id("device"))).setText(device.getDeviceName() + "\n" + device.getDeviceAddr());
			break;
		case itCheckBox:
			((CompoundButton) row.findViewById(id("checkBox"))).setChecked(((OptionItemCheckbox) item).isChecked());
			break;
		}
		return row;
	}

	// Новая строка; обработчики берут опцию из тега строки, так как строки переиспользуются
	private View createRow(OptionItem.itemType type, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		switch (type) {
		case itSpinner:
			final View spinnerRow = inflater.inflate(res.get(getContext(), "fptr_option_spinner", "layout"), parent, false);
			((Spinner) spinnerRow.findViewById(id("spinner"))).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				// Selection events can arrive after layout, so the item is read from the tag when
				// the event comes rather than captured when the row was made.
				public void onItemSelected(AdapterView<?> av, View v, int position, long id) {
					((OptionItemSpinner) spinnerRow.getTag()).setSelection(position);
				}

				public void onNothingSelected(AdapterView<?> av) {
				}
			});
			return spinnerRow;
		case itNumericEdit:
			final View editRow = inflater.inflate(res.get(getContext(), "fptr_option_edit", "layout"), parent, false);
			((EditText) editRow.findViewById(id("edit"))).addTextChangedListener(new TextWatcher() {
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					((OptionItem) editRow.getTag()).setValueAsString(s.toString());
				}
			});
			return editRow;
		case itCheckBox:
			final View checkRow = inflater.inflate(res.get(getContext(), "fptr_option_checkbox", "layout"), parent, false);
			((CompoundButton) checkRow.findViewById(id("checkBox"))).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton button, boolean isChecked) {
					((OptionItem) checkRow.getTag()).setValueAsString(isChecked ? "1" : "0");
				}
			});
			return checkRow;
		default:
			return inflater.inflate(res.get(getContext(), "fptr_option_device", "layout"), parent, false);
		}
	}

	private int id(String name) {
		return res.get(getContext(), name, "id");
	}
}
