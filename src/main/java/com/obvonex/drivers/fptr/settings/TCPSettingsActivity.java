/*
 * Lets the user type a TCP host and port, prefilled from EXTRA_DEVICE_ADDRESS and
 * EXTRA_DEVICE_PORT, and returns both texts under the same keys with RESULT_OK when OK is pressed.
 * An InputFilterMinMax bounded by 1 and 0xFFFF is placed on the port field.
 */
package com.obvonex.drivers.fptr.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class TCPSettingsActivity extends Activity implements View.OnClickListener {
	/**
	 * The same keys carry the prefill in and the result out, so SettingsActivity reads the answer
	 * with these constants.
	 */
	public final static String EXTRA_DEVICE_ADDRESS = "EXTRA_ADDRESS";
	public final static String EXTRA_DEVICE_PORT = "EXTRA_PORT";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Появление активити справа
		overridePendingTransition(res.get(this, "fptr_pull_in_from_right", "anim"), res.get(this, "fptr_hold", "anim"));

		setContentView(res.get(this, "fptr_tcp_settings", "layout"));

		// Связываем элементы лейаута
		Button buttonOk = (Button) findViewById(res.get(this, "buttonOk", "id"));
		buttonOk.setOnClickListener(this);

		((EditText) findViewById(res.get(this, "editPort", "id")))
				.setFilters(new InputFilter[] { new InputFilterMinMax(1, 0xFFFF) });

		// Получение расширенных данных
		Bundle extras = getIntent().getExtras();
		// Without extras, both fields keep the text the layout gives them.
		if (extras != null) {
			((EditText) findViewById(res.get(this, "editAddress", "id")))
					.setText(extras.getString(EXTRA_DEVICE_ADDRESS));
			((EditText) findViewById(res.get(this, "editPort", "id")))
					.setText(extras.getString(EXTRA_DEVICE_PORT));
		}
	}

	public void onClick(View view) {
		// Only the OK button ends the screen. The texts are returned as typed, and
		// SettingsActivity joins them as address:port.
		if (view.getId() == res.get(this, "buttonOk", "id")) {// При нажатии на кнопку "Ok" закрывается
			// окно
			Intent intent = new Intent();
			intent.putExtra(EXTRA_DEVICE_ADDRESS, ((EditText) findViewById(res.get(this, "editAddress", "id"))).getText().toString());
			intent.putExtra(EXTRA_DEVICE_PORT, ((EditText) findViewById(res.get(this, "editPort", "id"))).getText().toString());
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	}

}
