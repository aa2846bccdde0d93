/*
 * Maps each setting to a preference key, with a default returned while the key is unset, and
 * stores a custom board as three separate ints.
 */
package dev.rennolor.antimine.core.preferences;

import dev.rennolor.antimine.common.level.models.Minefield;

/**
 * Keeps the player's settings in the preferences, with their defaults.
 */
public class PreferencesRepository implements IPreferencesRepository {
  private static final String HAPTIC_FEEDBACK = "preference_vibration";
  private static final String AREA_SIZE = "preference_area_size";
  private static final String CUSTOM_WIDTH = "preference_custom_game_width";
  private static final String CUSTOM_HEIGHT = "preference_custom_game_height";
  private static final String CUSTOM_MINES = "preference_custom_game_mines";

  private final PreferencesInteractor preferencesInteractor;

  public PreferencesRepository(PreferencesInteractor preferencesInteractor) {
    this.preferencesInteractor = preferencesInteractor;
  }

  @Override
  public boolean useHapticFeedback() {
    // Haptic feedback is on until it is turned off.
    return preferencesInteractor.getBoolean(HAPTIC_FEEDBACK, true);
  }

  @Override
  public void setHapticFeedback(boolean enabled) {
    preferencesInteractor.putBoolean(HAPTIC_FEEDBACK, enabled);
  }

  @Override
  public int areaSize() {
    // Cell side in dp; DimensionRepository scales it to pixels.
    return preferencesInteractor.getInt(AREA_SIZE, 36);
  }

  @Override
  public Minefield customGameMode() {
    // The default custom board, 9 by 9 with 10 mines, matches Beginner.
    return new Minefield(
        preferencesInteractor.getInt(CUSTOM_WIDTH, 9),
        preferencesInteractor.getInt(CUSTOM_HEIGHT, 9),
        preferencesInteractor.getInt(CUSTOM_MINES, 10));
  }

  @Override
  public void updateCustomGameMode(Minefield minefield) {
    // Width, height and mines are each written under their own key and read back together by
    // customGameMode.
    preferencesInteractor.putInt(CUSTOM_WIDTH, minefield.width);
    preferencesInteractor.putInt(CUSTOM_HEIGHT, minefield.height);
    preferencesInteractor.putInt(CUSTOM_MINES, minefield.mines);
  }
}
