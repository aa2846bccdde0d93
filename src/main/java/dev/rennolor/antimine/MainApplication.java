package dev.rennolor.antimine;

import android.app.Activity;
import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;

import dev.rennolor.antimine.di.AppComponent;

/**
 * The app's start: builds the object graph and hands its activity injector to the activities.
 */
public class MainApplication extends Application implements HasActivityInjector {
  private AndroidInjector<Activity> activityInjector;

  @Override
  public void onCreate() {
    super.onCreate();
    // Built once, before any activity asks for it, so every activity is injected from the same
    // graph.
    activityInjector = new AppComponent(this).activityInjector();
  }

  @Override
  public AndroidInjector<Activity> activityInjector() {
    return activityInjector;
  }
}
