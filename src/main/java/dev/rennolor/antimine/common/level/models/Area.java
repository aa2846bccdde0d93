package dev.rennolor.antimine.common.level.models;

/**
 * One cell of the board.
 */
public class Area {
  public boolean mine;
  /**
   * New cells start covered; load overwrites all three flags from the save.
   */
  public boolean covered = true;
  public boolean flagged;
  public int minesAround;
}
