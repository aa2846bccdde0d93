/*
 * Produces an IHapticFeedbackInteractor by resolving the Application and the
 * IPreferencesRepository on each get. It passes both to
 * LevelModule.provideHapticFeedbackInteractor. The module reference is fixed when the factory is
 * created, while the two inputs come fresh from their providers every time. A null result stops
 * with a NullPointerException instead of being passed on.
 */
package dev.rennolor.antimine.common.level.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.rennolor.antimine.common.level.utils.IHapticFeedbackInteractor;
import dev.rennolor.antimine.core.preferences.IPreferencesRepository;

import javax.inject.Provider;

public final class LevelModule_ProvideHapticFeedbackInteractorFactory implements Factory<IHapticFeedbackInteractor> {
  private final LevelModule module;

  /**
   * Typed as Application rather than Context, so only the application-wide object can be supplied
   * here.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public LevelModule_ProvideHapticFeedbackInteractorFactory(LevelModule module,
      Provider<Application> applicationProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public IHapticFeedbackInteractor get() {
    // Resolves the application first and the preferences second; if the application provider
    // throws, preferences are never requested.
    return proxyProvideHapticFeedbackInteractor(module, applicationProvider.get(), preferencesRepositoryProvider.get());
  }

  public static LevelModule_ProvideHapticFeedbackInteractorFactory create(LevelModule module,
      Provider<Application> applicationProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new LevelModule_ProvideHapticFeedbackInteractorFactory(module, applicationProvider, preferencesRepositoryProvider);
  }

  /**
   * Static so callers holding the two values can build the interactor directly; the null check
   * still applies.
   */
  public static IHapticFeedbackInteractor proxyProvideHapticFeedbackInteractor(LevelModule instance,
      Application application, IPreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNull(instance.provideHapticFeedbackInteractor(application, preferencesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
