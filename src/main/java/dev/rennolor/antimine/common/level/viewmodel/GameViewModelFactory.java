/*
 * ViewModelProvider factory that builds the game view model from an injected provider.
 */
package dev.rennolor.antimine.common.level.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Hands out the GameViewModel that the graph builds, and refuses any other class.
 */
public class GameViewModelFactory implements ViewModelProvider.Factory {
  private final Provider<GameViewModel> gameViewModelProvider;

  @Inject
  public GameViewModelFactory(Provider<GameViewModel> gameViewModelProvider) {
    this.gameViewModelProvider = gameViewModelProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // Any other class is rejected, with its name as the exception message.
    if (modelClass != GameViewModel.class) {
      throw new IllegalArgumentException(modelClass.getName());
    }
    // The provider makes a new view model on each call; ViewModelProvider calls this only when its
    // store has none for the owner, so one screen keeps one instance.
    return (T) gameViewModelProvider.get();
  }
}
