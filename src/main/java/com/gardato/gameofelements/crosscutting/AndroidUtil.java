/*
 * Builds two kinds of on-screen notice from a text and a drawable looked up by name: a dialog
 * closed by its own button, and a custom-layout toast centred on screen. Both methods find the
 * image the same way, through the activity's resources and package name, and keep no state between
 * calls.
 */
package com.gardato.gameofelements.crosscutting;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gardato.gameofelements.R;

public class AndroidUtil {

	public static void showMessageDialog(final Activity activity,
			final String title, final String message, final String imageName) {
		final Dialog dialog = new Dialog(activity);
		dialog.setContentView(R.layout.message_dialog);
		dialog.setTitle(title);
		// Set up the message text.
		TextView text = (TextView) dialog.findViewById(R.id.message_content);
		text.setText(message);
		// Set up the message dialog button
		Button dialogButton = (Button) dialog.findViewById(R.id.message_ok_button);
		dialogButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});

		ImageView ivElementImage = (ImageView) dialog.findViewById(R.id.message_image_icon);
		// getIdentifier finds the drawable by its resource name at run time and returns 0 when no
		// drawable of that name exists in the package.
		int resId = activity.getResources().getIdentifier(imageName, "drawable",
				activity.getPackageName());
		ivElementImage.setImageResource(resId);
		dialog.show();
	}

	public static void showToastMessage(final Activity activity,
			final String text, final String imageName, final int duration) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View layout = inflater.inflate(R.layout.toast_view,
				(ViewGroup) activity.findViewById(R.id.toast_view_parent_layout));
		ImageView image = (ImageView) layout.findViewById(R.id.toast_view_image);
		final int resId = activity.getResources().getIdentifier(imageName,
				"drawable", activity.getPackageName());
		image.setImageResource(resId);
		TextView txtView = (TextView) layout.findViewById(R.id.toast_view_text);
		txtView.setText(text);
		// The toast is built on the application context, while its view was inflated through the
		// activity.
		Toast toast = new Toast(activity.getApplicationContext());
		toast.setView(layout);
		toast.setGravity(Gravity.CENTER, 0, 0);
		// duration goes straight to Toast, which expects Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
		toast.setDuration(duration);
		toast.show();
	}

}
