package dev.rennolor.antimine.common.level.models;

/**
 * The levels a new game can be started at.
 */
public enum Difficulty {
  BEGINNER,
  INTERMEDIATE,
  EXPERT,
  /**
   * CUSTOM takes its board from the preferences instead of a fixed size.
   */
  CUSTOM
}
