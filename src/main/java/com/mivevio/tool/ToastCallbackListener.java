package com.mivevio.tool;

/**
 * Called once a toast's time is up.
 */
public interface ToastCallbackListener
{
	public void finish();
}
