/*
 * Room queries the saves repository builds on; insert replaces any row with the same uid.
 */
package dev.rennolor.antimine.common.level.database.dao;

import androidx.room.*;

import dev.rennolor.antimine.common.level.database.models.Save;

import java.util.List;

/**
 * Queries on the saved games; the newest has the highest uid.
 */
@Dao
public interface SaveDao {
  @Query("SELECT * FROM Save ORDER BY uid DESC")
  List<Save> getAll();

  @Query("SELECT * FROM Save WHERE status = :status ORDER BY uid DESC LIMIT 1")
  Save newestWithStatus(int status);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  long insert(Save save);

  /**
   * Deletes every row outside the count highest uids: with count 100 and 101 rows, only the lowest
   * uid goes, whatever its status.
   */
  @Query("DELETE FROM Save WHERE uid NOT IN (SELECT uid FROM Save ORDER BY uid DESC LIMIT :count)")
  void keepNewest(int count);
}
