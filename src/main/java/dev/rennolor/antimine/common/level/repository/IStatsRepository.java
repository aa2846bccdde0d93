/*
 * Reading every finished game's stats and adding the stats of a newly finished one.
 */
package dev.rennolor.antimine.common.level.repository;

import dev.rennolor.antimine.common.level.database.models.Stats;

import java.util.List;

/**
 * The stats of finished games.
 */
public interface IStatsRepository {
  List<Stats> getAllStats();

  void addStats(Stats stats);
}
