/*
 * Receives a dialog's positive or negative button click, with the dialog and which.
 */
package com.mivevio.tool;

import android.content.DialogInterface;

public interface DialogCallbackListener
{
	public void positiveClick(DialogInterface dialog, int which);
	public void negativeClick(DialogInterface dialog, int which);
}
