/*
 * Supplies the IPreferencesRepository interface by passing a PreferencesInteractor into
 * CommonModule's provider method. This chains the factory after whatever produces the interactor
 * in the graph. Each get() asks the interactor provider first and only then calls the module, so
 * the order of construction is carried by the provider chain, not by the caller.
 */
package dev.rennolor.antimine.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.rennolor.antimine.core.preferences.IPreferencesRepository;
import dev.rennolor.antimine.core.preferences.PreferencesInteractor;

import javax.inject.Provider;

public final class CommonModule_ProvidePreferencesRepositoryFactory implements Factory<IPreferencesRepository> {
  private final CommonModule module;

  private final Provider<PreferencesInteractor> preferencesInteractorProvider;

  public CommonModule_ProvidePreferencesRepositoryFactory(CommonModule module,
      Provider<PreferencesInteractor> preferencesInteractorProvider) {
    this.module = module;
    this.preferencesInteractorProvider = preferencesInteractorProvider;
  }

  @Override
  public IPreferencesRepository get() {
    // The interactor is fetched first, so if its provider throws, the module method is never
    // called.
    return proxyProvidePreferencesRepository(module, preferencesInteractorProvider.get());
  }

  public static CommonModule_ProvidePreferencesRepositoryFactory create(CommonModule module,
      Provider<PreferencesInteractor> preferencesInteractorProvider) {
    return new CommonModule_ProvidePreferencesRepositoryFactory(module, preferencesInteractorProvider);
  }

  public static IPreferencesRepository proxyProvidePreferencesRepository(CommonModule instance,
      PreferencesInteractor preferencesInteractor) {
    // Checked like the other module providers: a null repository throws here.
    return Preconditions.checkNotNull(instance.providePreferencesRepository(preferencesInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
