/*
 * Converts the preferred cell side from density-independent pixels to pixels of the current
 * display for laying out the board.
 */
package dev.rennolor.antimine.common.level.repository;

import android.content.Context;

import dev.rennolor.antimine.core.preferences.IPreferencesRepository;

/**
 * Turns the preferred cell side in dp into pixels of this display.
 */
public class DimensionRepository implements IDimensionRepository {
  private final Context context;
  private final IPreferencesRepository preferencesRepository;

  public DimensionRepository(Context context, IPreferencesRepository preferencesRepository) {
    this.context = context;
    this.preferencesRepository = preferencesRepository;
  }

  @Override
  public int areaSize() {
    // Scaled by display density and truncated: the default 36 dp at density 2.75 gives 99 pixels.
    return (int) (preferencesRepository.areaSize() * context.getResources().getDisplayMetrics().density);
  }
}
