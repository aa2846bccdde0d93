/*
 * Room queries for the stats table: read every row, or add one with a new uid.
 */
package dev.rennolor.antimine.common.level.database.dao;

import androidx.room.*;

import dev.rennolor.antimine.common.level.database.models.Stats;

import java.util.List;

/**
 * Queries on the finished games' stats.
 */
@Dao
public interface StatsDao {
  @Query("SELECT * FROM Stats")
  List<Stats> getAll();

  @Insert
  void insert(Stats stats);
}
