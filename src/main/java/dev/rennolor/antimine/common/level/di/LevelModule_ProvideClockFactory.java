/*
 * Supplies a Clock by asking LevelModule for one on every get. A null result from provideClock is
 * turned into a NullPointerException carrying the message below instead of being handed on.
 */
package dev.rennolor.antimine.common.level.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.rennolor.antimine.common.level.utils.Clock;

public final class LevelModule_ProvideClockFactory implements Factory<Clock> {
  private final LevelModule module;

  public LevelModule_ProvideClockFactory(LevelModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return proxyProvideClock(module);
  }

  public static LevelModule_ProvideClockFactory create(LevelModule module) {
    return new LevelModule_ProvideClockFactory(module);
  }

  /**
   * Static so a caller can reach provideClock without building a factory; whether repeated calls
   * return the same Clock depends only on the module.
   */
  public static Clock proxyProvideClock(LevelModule instance) {
    return Preconditions.checkNotNull(instance.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
