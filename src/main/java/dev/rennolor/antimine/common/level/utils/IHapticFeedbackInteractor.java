package dev.rennolor.antimine.common.level.utils;

/**
 * Vibrations that answer the player's moves.
 */
public interface IHapticFeedbackInteractor {
  /**
   * Called on every flag toggle, whether setting or clearing.
   */
  void toggleFlagFeedback();

  void explosionFeedback();
}
