/*
 * Reading all saved games, finding the one to resume, and storing one.
 */
package dev.rennolor.antimine.common.level.repository;

import dev.rennolor.antimine.common.level.database.models.Save;

import java.util.List;

/**
 * The saved games.
 */
public interface ISavesRepository {
  List<Save> getAllSaves();

  Save fetchCurrentSave();

  void saveGame(Save save);
}
