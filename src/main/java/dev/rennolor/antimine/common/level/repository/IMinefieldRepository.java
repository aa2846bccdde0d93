/*
 * Maps a difficulty to a board width, height and mine count.
 */
package dev.rennolor.antimine.common.level.repository;

import dev.rennolor.antimine.common.level.models.Difficulty;
import dev.rennolor.antimine.common.level.models.Minefield;
import dev.rennolor.antimine.core.preferences.IPreferencesRepository;

/**
 * Gives the board of each difficulty.
 */
public interface IMinefieldRepository {
  /**
   * Preferences are passed in on each call because only the Custom level reads them.
   */
  Minefield fromDifficulty(Difficulty difficulty, IPreferencesRepository preferencesRepository);
}
