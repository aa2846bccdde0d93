/*
 * Typed read and write access to the haptic, cell size and custom board settings.
 */
package dev.rennolor.antimine.core.preferences;

import dev.rennolor.antimine.common.level.models.Minefield;

/**
 * The player's settings.
 */
public interface IPreferencesRepository {
  boolean useHapticFeedback();

  void setHapticFeedback(boolean enabled);

  int areaSize();

  Minefield customGameMode();

  void updateCustomGameMode(Minefield minefield);
}
