/*
 * Injects an EndGameDialogFragment by setting the base class's child-fragment injector, then the
 * game view-model factory, then the InstantAppManager, each fetched from its provider during
 * injectMembers. The static setters assign package-visible fields directly and do no null checks,
 * so the fragment holds null if a provider returns one. The base-class injector is the same
 * DaggerAppCompatDialogFragment helper used for the custom-level dialog.
 */
package dev.rennolor.antimine.level.view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import dev.rennolor.antimine.common.level.viewmodel.GameViewModelFactory;
import dev.rennolor.antimine.instant.InstantAppManager;

import javax.inject.Provider;

public final class EndGameDialogFragment_MembersInjector implements MembersInjector<EndGameDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<GameViewModelFactory> viewModelFactoryProvider;

  private final Provider<InstantAppManager> instantAppManagerProvider;

  public EndGameDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GameViewModelFactory> viewModelFactoryProvider,
      Provider<InstantAppManager> instantAppManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.instantAppManagerProvider = instantAppManagerProvider;
  }

  public static MembersInjector<EndGameDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<GameViewModelFactory> viewModelFactoryProvider,
      Provider<InstantAppManager> instantAppManagerProvider) {
    // create takes providers rather than values, so nothing is resolved until injectMembers runs.
    return new EndGameDialogFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, instantAppManagerProvider);
  }

  @Override
  public void injectMembers(EndGameDialogFragment instance) {
    // Base injection comes first, so if it throws, the two subclass fields are left unset.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInstantAppManager(instance, instantAppManagerProvider.get());
  }

  public static void injectViewModelFactory(EndGameDialogFragment instance,
      GameViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectInstantAppManager(EndGameDialogFragment instance,
      InstantAppManager instantAppManager) {
    instance.instantAppManager = instantAppManager;
  }
}
