// Stand-in for the analytics service: it writes the session and each event to the Android log.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent
{
	public static final String TAG = "Analytics";

	/** Starts a session. */
	public static void onStartSession(Context context, String apiKey)
	{
		Log.i(TAG, "session started");
	}

	/** Ends it. */
	public static void onEndSession(Context context)
	{
		Log.i(TAG, "session ended");
	}

	/** Logs an event. */
	public static void logEvent(String event)
	{
		Log.i(TAG, "event: " + event);
	}
}
