package com.mivevio.tool;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Random;

/**
 * General helpers: random numbers, dates, toasts, dialogs and the news file. Toasts and dialogs
 * are shown on the UI thread, whichever thread asks for them.
 */
public class GenTool {

	private Random random = new Random();
	private Handler uiHandler = new Handler(Looper.getMainLooper());

	/**
	 * 0 to n-1.
	 */
	public int random(int n) {
		return random.nextInt(n);
	}

	/**
	 * The day as yyyy-MM-dd, the form that gap reads.
	 */
	public String format(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	/**
	 * Whole days from the first day to the second; negative when the second is earlier.
	 */
	public int gap(String from, String to) {
		return (int) ChronoUnit.DAYS.between(LocalDate.parse(from), LocalDate.parse(to));
	}

	public void openToast(final Context context, final String text, final int ms) {
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, text, ms >= 3000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
			}
		});
	}

	public void openDialog(Context context, String title, String message, String button, DialogCallbackListener listener) {
		openDialog(context, title, message, button, null, listener);
	}

	/**
	 * A null negative text leaves the dialog with one button. The message may carry <br>.
	 */
	public void openDialog(final Context context, final String title, final String message, final String positive,
			final String negative, final DialogCallbackListener listener) {
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title)
						.setMessage(Html.fromHtml(message)).setCancelable(false)
						.setPositiveButton(positive, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (listener != null) listener.positiveClick(dialog, which);
							}
						});
				if (negative != null) {
					builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (listener != null) listener.negativeClick(dialog, which);
						}
					});
				}
				builder.show();
			}
		});
	}

	/**
	 * The news file holds a line per language, bhs=message. A missing or empty entry gives null.
	 */
	public String parseUpdate(String text, String language) {
		for (String line : text.split("\n")) {
			String[] pair = line.split("=", 2);
			if (pair.length == 2 && pair[0].trim().equals(language)) {
				String message = pair[1].trim();
				return message.length() > 0 ? message : null;
			}
		}
		return null;
	}
}
