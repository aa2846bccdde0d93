package dev.rennolor.antimine.common.level.repository;

/**
 * The size of the board's cells on screen.
 */
public interface IDimensionRepository {
  /**
   * In pixels, the side of one square cell.
   */
  int areaSize();
}
