/*
 * Stand-in for the Google Analytics tracker, which no registry here serves. There is no network
 * here, so the screen name is not reported and a hit that is sent is dropped.
 */
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

	Tracker() {
	}

	public void setScreenName(String screenName) {
	}

	public void send(Map<String, String> hit) {
	}
}
