/*
 * Supplies the AnalyticsManager from CommonModule's provider method. Both get() and the static
 * proxy go through that method, and the result is null-checked, so a null return throws at lookup
 * instead of failing later in a consumer.
 */
package dev.rennolor.antimine.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.rennolor.antimine.core.analytics.AnalyticsManager;

public final class CommonModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final CommonModule module;

  public CommonModule_ProvideAnalyticsManagerFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    return proxyProvideAnalyticsManager(module);
  }

  public static CommonModule_ProvideAnalyticsManagerFactory create(CommonModule module) {
    return new CommonModule_ProvideAnalyticsManagerFactory(module);
  }

  public static AnalyticsManager proxyProvideAnalyticsManager(CommonModule instance) {
    // The message states the rule: only providers marked nullable may return null.
    return Preconditions.checkNotNull(instance.provideAnalyticsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
