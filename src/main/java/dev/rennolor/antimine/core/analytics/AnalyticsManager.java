package dev.rennolor.antimine.core.analytics;

import android.util.Log;

/**
 * Stand-in for an analytics service: each event is only written to the Android log.
 */
public class AnalyticsManager {
  public void sentEvent(String event) {
    // Written at info level under the tag "AnalyticsManager".
    Log.i("AnalyticsManager", event);
  }
}
