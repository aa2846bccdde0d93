/*
 * Returns fixed sizes for the three standard levels and the stored custom size for any other
 * difficulty.
 */
package dev.rennolor.antimine.common.level.repository;

import dev.rennolor.antimine.common.level.models.Difficulty;
import dev.rennolor.antimine.common.level.models.Minefield;
import dev.rennolor.antimine.core.preferences.IPreferencesRepository;

/**
 * The fixed boards, and the Custom one from the preferences.
 */
public class MinefieldRepository implements IMinefieldRepository {
  @Override
  public Minefield fromDifficulty(Difficulty difficulty, IPreferencesRepository preferencesRepository) {
    switch (difficulty) {
      case BEGINNER:
        // Arguments are width, height, then mines: 81 cells with 10 mines.
        return new Minefield(9, 9, 10);
      case INTERMEDIATE:
        return new Minefield(16, 16, 40);
      case EXPERT:
        // Expert is 16 columns by 30 rows, 480 cells with 99 mines.
        return new Minefield(16, 30, 99);
      default:
        // Among the current constants only CUSTOM reaches this branch.
        return preferencesRepository.customGameMode();
    }
  }
}
