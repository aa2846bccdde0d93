/*
 * Room row recording one finished game, written once when the game is won or lost.
 */
package dev.rennolor.antimine.common.level.database.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The outcome of one finished game.
 */
@Entity
public class Stats {
  @PrimaryKey(autoGenerate = true)
  public int uid;

  public long duration;
  public int mines;
  public boolean victory;
  public int width;
  public int height;
}
