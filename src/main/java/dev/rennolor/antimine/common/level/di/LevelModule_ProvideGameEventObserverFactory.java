/*
 * Hands out the MutableLiveData<Event> that LevelModule.provideGameEventObserver returns, once per
 * get. Whether separate gets share one LiveData, and so see each other's posted events, depends on
 * the module and on the scope this factory is bound with.
 */
package dev.rennolor.antimine.common.level.di;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.rennolor.antimine.common.level.models.Event;

public final class LevelModule_ProvideGameEventObserverFactory implements Factory<MutableLiveData<Event>> {
  private final LevelModule module;

  public LevelModule_ProvideGameEventObserverFactory(LevelModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<Event> get() {
    return proxyProvideGameEventObserver(module);
  }

  public static LevelModule_ProvideGameEventObserverFactory create(LevelModule module) {
    return new LevelModule_ProvideGameEventObserverFactory(module);
  }

  /**
   * Rejects a null LiveData with a NullPointerException so that observers never receive null in
   * its place.
   */
  public static MutableLiveData<Event> proxyProvideGameEventObserver(LevelModule instance) {
    return Preconditions.checkNotNull(instance.provideGameEventObserver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
