/*
 * Injects a CustomLevelDialogFragment in three steps: the child-fragment injector through the
 * DaggerAppCompatDialogFragment injector, then the game view-model factory, then the preferences
 * repository. The static per-field setters write the fields directly, so those fields must be
 * visible from this package, and other code can reuse the setters to inject a single dependency.
 * Each injectMembers call pulls new values from all three providers and overwrites any earlier
 * assignment.
 */
package dev.rennolor.antimine.level.view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import dev.rennolor.antimine.common.level.viewmodel.GameViewModelFactory;
import dev.rennolor.antimine.core.preferences.IPreferencesRepository;

import javax.inject.Provider;

public final class CustomLevelDialogFragment_MembersInjector implements MembersInjector<CustomLevelDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GameViewModelFactory> viewModelFactoryProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public CustomLevelDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GameViewModelFactory> viewModelFactoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<CustomLevelDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GameViewModelFactory> viewModelFactoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new CustomLevelDialogFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomLevelDialogFragment instance) {
    // Base-class setup runs before the subclass fields, so the superclass is injected first.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectViewModelFactory(CustomLevelDialogFragment instance,
      GameViewModelFactory viewModelFactory) {
    // Stores the factory without a null check, so a null from the provider is kept as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferencesRepository(CustomLevelDialogFragment instance,
      IPreferencesRepository preferencesRepository) {
    // Same plain assignment; the field is typed to the interface, so any implementation the graph
    // binds is accepted.
    instance.preferencesRepository = preferencesRepository;
  }
}
