/*
 * Room-backed save store that writes a game and trims the table to a fixed number of rows in one
 * call.
 */
package dev.rennolor.antimine.common.level.repository;

import dev.rennolor.antimine.common.level.database.dao.SaveDao;
import dev.rennolor.antimine.common.level.database.models.Save;

import java.util.List;

import javax.inject.Inject;

/**
 * Keeps the saved games in the database, at most maxSavesStorage of them.
 */
public class SavesRepository implements ISavesRepository {
  private final SaveDao savesDao;
  private final int maxSavesStorage;

  @Inject
  public SavesRepository(SaveDao savesDao, int maxSavesStorage) {
    this.savesDao = savesDao;
    this.maxSavesStorage = maxSavesStorage;
  }

  @Override
  public List<Save> getAllSaves() {
    return savesDao.getAll();
  }

  @Override
  public Save fetchCurrentSave() {
    // The newest ongoing save; a game finished later does not hide an older one that is still
    // ongoing.
    return savesDao.newestWithStatus(Save.ON_GOING);
  }

  @Override
  public void saveGame(Save save) {
    // Storing the returned row id back makes the next save of this same object replace its row
    // instead of adding one; a new Save with uid 0 gets a fresh id.
    save.uid = (int) savesDao.insert(save);
    savesDao.keepNewest(maxSavesStorage);
  }
}
