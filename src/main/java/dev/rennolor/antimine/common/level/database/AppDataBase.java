/*
 * Room database with one table row per saved game and one per finished game's stats, at schema
 * version 1 with no exported schema file.
 */
package dev.rennolor.antimine.common.level.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import dev.rennolor.antimine.common.level.database.dao.SaveDao;
import dev.rennolor.antimine.common.level.database.dao.StatsDao;
import dev.rennolor.antimine.common.level.database.models.Save;
import dev.rennolor.antimine.common.level.database.models.Stats;

/**
 * The app's database of saved games and finished games' stats.
 */
@Database(entities = {Save.class, Stats.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {
  public abstract SaveDao saveDao();

  public abstract StatsDao statsDao();
}
