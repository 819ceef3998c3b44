/*
 * Joins several adapters into one list, with a header row before each section. Every position
 * lookup walks the sections in insertion order, and each section takes one header position plus
 * its adapter's count. Header views come from a separate adapter whose indexes follow the same
 * order.
 */
package com.obvonex.drivers.fptr.settings;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Список из разделов: заголовок раздела (не нажимается), затем строки его адаптера
 */
public class SeparatedListAdapter extends BaseAdapter {
	private final Map<String, Adapter> sections = new LinkedHashMap<String, Adapter>();
	private final ArrayAdapter<String> headers;

	public SeparatedListAdapter(Context context) {
		headers = new ArrayAdapter<String>(context, res.get(context, "fptr_list_header", "layout"));
	}

	public void addSection(String header, Adapter adapter) {
		headers.add(header);
		sections.put(header, adapter);
		// Изменения в разделе обновляют весь список
		adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				notifyDataSetChanged();
			}
		});
		notifyDataSetChanged();
	}

	public Object getItem(int position) {
		for (Map.Entry<String, Adapter> section : sections.entrySet()) {
			// For section A with 2 rows and section B with 3, position 0 is header A, 1–2 are A
			// rows, 3 is header B and 4–6 are B rows; position 4 becomes 1 after skipping A and
			// gives B.getItem(0).
			int size = section.getValue().getCount() + 1;
			if (position == 0)
				return section.getKey();
			if (position < size)
				return section.getValue().getItem(position - 1);
			position -= size;
		}
		return null;
	}

	public int getCount() {
		int total = 0;
		for (Adapter adapter : sections.values())
			total += adapter.getCount() + 1;
		return total;
	}

	@Override
	public int getViewTypeCount() {
		// One type for headers plus each section's own types. ListView reads this when the adapter
		// is set, so sections must be added before setAdapter.
		int total = 1;
		for (Adapter adapter : sections.values())
			total += adapter.getViewTypeCount();
		return total;
	}

	// Тип 0 у заголовков, типы разделов идут следом
	@Override
	public int getItemViewType(int position) {
		// Each section's types are shifted past the types of the sections before it: if A and B
		// have one type each, A rows get 1 and B rows get 2.
		int type = 1;
		for (Adapter adapter : sections.values()) {
			int size = adapter.getCount() + 1;
			if (position == 0)
				return 0;
			if (position < size)
				return type + adapter.getItemViewType(position - 1);
			position -= size;
			type += adapter.getViewTypeCount();
		}
		return -1;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		// Headers are disabled, so the list sends no clicks for them and the activities' click
		// listeners see only device rows.
		return getItemViewType(position) != 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		int sectionNumber = 0;
		for (Adapter adapter : sections.values()) {
			int size = adapter.getCount() + 1;
			if (position == 0)
				return headers.getView(sectionNumber, convertView, parent);
			if (position < size)
				return adapter.getView(position - 1, convertView, parent);
			position -= size;
			sectionNumber++;
		}
		return null;
	}

	public long getItemId(int position) {
		return position;
	}
}
