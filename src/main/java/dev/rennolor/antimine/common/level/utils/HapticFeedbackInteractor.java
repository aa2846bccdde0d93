/*
 * Vibrates the device for flag toggles and explosions, looking up the system vibrator once and
 * checking the preference on every call.
 */
package dev.rennolor.antimine.common.level.utils;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;

import dev.rennolor.antimine.core.preferences.IPreferencesRepository;

/**
 * Vibrates when the haptic feedback preference is on.
 */
public class HapticFeedbackInteractor implements IHapticFeedbackInteractor {
  private final Vibrator vibrator;
  private final IPreferencesRepository preferencesRepository;

  public HapticFeedbackInteractor(Application application, IPreferencesRepository preferencesRepository) {
    this.vibrator = (Vibrator) application.getSystemService(Context.VIBRATOR_SERVICE);
    this.preferencesRepository = preferencesRepository;
  }

  @Override
  public void toggleFlagFeedback() {
    // A short 70 ms buzz for each flag placed or removed.
    vibrate(70);
  }

  @Override
  public void explosionFeedback() {
    // A longer 400 ms buzz when a mine is opened.
    vibrate(400);
  }

  private void vibrate(long milliseconds) {
    // Read on each vibration, so toggling the menu item takes effect on the next move without
    // rebuilding this object.
    if (preferencesRepository.useHapticFeedback()) {
      vibrator.vibrate(milliseconds);
    }
  }
}
