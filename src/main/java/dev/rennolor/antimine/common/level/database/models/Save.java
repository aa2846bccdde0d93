package dev.rennolor.antimine.common.level.database.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved game; field holds a character a cell with its mine, covered and flagged bits.
 */
@Entity
public class Save {
  /**
   * Values of status; only ON_GOING rows are resumed.
   */
  public static final int ON_GOING = 0;
  public static final int VICTORY = 1;
  public static final int DEFEAT = 2;

  @PrimaryKey(autoGenerate = true)
  public int uid;

  public long startDate;
  public long duration;
  public int width;
  public int height;
  public int mines;
  public String difficulty;
  public int status;
  /**
   * Each character is '0' plus the sum of MINE 1, COVERED 2 and FLAGGED 4: '6' is covered and
   * flagged, '3' a covered mine.
   */
  public String field;
}
