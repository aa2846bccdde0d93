/*
 * Fills the injectable fields of a HistoryFragment. injectMembers first sets the child-fragment
 * injector handled by DaggerFragment's injector, then assigns the saves repository. Each call asks
 * both providers for values, so injecting again replaces both fields. The static
 * injectSavesRepository writes the field directly, so that field must stay visible from this
 * package.
 */
package dev.rennolor.antimine.history.views;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dev.rennolor.antimine.common.level.repository.ISavesRepository;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ISavesRepository> savesRepositoryProvider;

  public HistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ISavesRepository> savesRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.savesRepositoryProvider = savesRepositoryProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ISavesRepository> savesRepositoryProvider) {
    return new HistoryFragment_MembersInjector(childFragmentInjectorProvider, savesRepositoryProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // The base class's field is set before the subclass's own, so superclass state is in place
    // first.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectSavesRepository(instance, savesRepositoryProvider.get());
  }

  public static void injectSavesRepository(HistoryFragment instance,
      ISavesRepository savesRepository) {
    // Plain assignment with no null check: a null from the provider is stored as is.
    instance.savesRepository = savesRepository;
  }
}
