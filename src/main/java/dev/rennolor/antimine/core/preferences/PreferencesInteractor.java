/*
 * Thin wrapper over the default SharedPreferences for booleans and ints.
 */
package dev.rennolor.antimine.core.preferences;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import javax.inject.Inject;

/**
 * Reads and writes the app's default SharedPreferences.
 */
public class PreferencesInteractor {
  private final SharedPreferences preferences;

  @Inject
  public PreferencesInteractor(Application application) {
    // The default file is shared by all callers in the app, so every instance reads and writes the
    // same keys.
    preferences = PreferenceManager.getDefaultSharedPreferences(application);
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    return preferences.getBoolean(key, defaultValue);
  }

  public void putBoolean(String key, boolean value) {
    // apply updates memory at once and writes to disk in the background, so a read right after
    // sees the new value.
    preferences.edit().putBoolean(key, value).apply();
  }

  public int getInt(String key, int defaultValue) {
    return preferences.getInt(key, defaultValue);
  }

  public void putInt(String key, int value) {
    preferences.edit().putInt(key, value).apply();
  }
}
