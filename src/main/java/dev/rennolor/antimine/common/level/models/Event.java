package dev.rennolor.antimine.common.level.models;

/**
 * What happens to a game, as the screens observe it.
 */
public enum Event {
  START,
  RESUME,
  /**
   * VICTORY and GAME_OVER end a game; the game screen answers them with the end dialog.
   */
  VICTORY,
  GAME_OVER
}
