/*
 * Room-backed store of finished games' stats that passes each call straight to the DAO.
 */
package dev.rennolor.antimine.common.level.repository;

import dev.rennolor.antimine.common.level.database.dao.StatsDao;
import dev.rennolor.antimine.common.level.database.models.Stats;

import java.util.List;

/**
 * Keeps the stats of finished games in the database.
 */
public class StatsRepository implements IStatsRepository {
  private final StatsDao statsDao;

  public StatsRepository(StatsDao statsDao) {
    this.statsDao = statsDao;
  }

  @Override
  public List<Stats> getAllStats() {
    return statsDao.getAll();
  }

  @Override
  public void addStats(Stats stats) {
    // Each call adds a row, so calling it twice for one game would count that game twice.
    statsDao.insert(stats);
  }
}
