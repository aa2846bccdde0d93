package dev.rennolor.antimine.common.level.models;

/**
 * The size of a board and its number of mines.
 */
public class Minefield {
  /**
   * Cells are stored row by row, so a cell's index is y * width + x.
   */
  public final int width;
  public final int height;
  public final int mines;

  public Minefield(int width, int height, int mines) {
    this.width = width;
    this.height = height;
    this.mines = mines;
  }
}
