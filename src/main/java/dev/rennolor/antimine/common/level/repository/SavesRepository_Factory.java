/*
 * Builds a SavesRepository: get() pulls a SaveDao and an Integer storage limit from its two
 * providers on every call and passes them to the static helper, so each call constructs a new
 * repository.
 */
package dev.rennolor.antimine.common.level.repository;

import dagger.internal.Factory;

import dev.rennolor.antimine.common.level.database.dao.SaveDao;

import javax.inject.Provider;

public final class SavesRepository_Factory implements Factory<SavesRepository> {
  private final Provider<SaveDao> savesDaoProvider;

  private final Provider<Integer> maxSavesStorageProvider;

  public SavesRepository_Factory(Provider<SaveDao> savesDaoProvider,
      Provider<Integer> maxSavesStorageProvider) {
    this.savesDaoProvider = savesDaoProvider;
    this.maxSavesStorageProvider = maxSavesStorageProvider;
  }

  @Override
  public SavesRepository get() {
    // The Integer is unboxed to int here, so a provider that returns null throws a
    // NullPointerException before the constructor runs.
    return newSavesRepository(savesDaoProvider.get(), maxSavesStorageProvider.get());
  }

  public static SavesRepository_Factory create(Provider<SaveDao> savesDaoProvider,
      Provider<Integer> maxSavesStorageProvider) {
    return new SavesRepository_Factory(savesDaoProvider, maxSavesStorageProvider);
  }

  public static SavesRepository newSavesRepository(SaveDao savesDao, int maxSavesStorage) {
    return new SavesRepository(savesDao, maxSavesStorage);
  }
}
