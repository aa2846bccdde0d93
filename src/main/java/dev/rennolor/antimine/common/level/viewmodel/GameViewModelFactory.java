package dev.rennolor.antimine.common.level.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dev.rennolor.antimine.common.level.models.Event;
import dev.rennolor.antimine.common.level.repository.IDimensionRepository;
import dev.rennolor.antimine.common.level.repository.IMinefieldRepository;
import dev.rennolor.antimine.common.level.repository.ISavesRepository;
import dev.rennolor.antimine.common.level.repository.IStatsRepository;
import dev.rennolor.antimine.common.level.utils.Clock;
import dev.rennolor.antimine.common.level.utils.IHapticFeedbackInteractor;
import dev.rennolor.antimine.core.preferences.IPreferencesRepository;

import javax.inject.Inject;

/**
 * Builds the GameViewModel from what the graph injects.
 */
public class GameViewModelFactory implements ViewModelProvider.Factory {
  private final MutableLiveData<Event> eventObserver;
  private final Clock clock;
  private final IDimensionRepository dimensionRepository;
  private final IHapticFeedbackInteractor hapticFeedbackInteractor;
  private final IMinefieldRepository minefieldRepository;
  private final IPreferencesRepository preferencesRepository;
  private final ISavesRepository savesRepository;
  private final IStatsRepository statsRepository;

  @Inject
  public GameViewModelFactory(MutableLiveData<Event> eventObserver, Clock clock,
      IDimensionRepository dimensionRepository, IHapticFeedbackInteractor hapticFeedbackInteractor,
      IMinefieldRepository minefieldRepository, IPreferencesRepository preferencesRepository,
      ISavesRepository savesRepository, IStatsRepository statsRepository) {
    this.eventObserver = eventObserver;
    this.clock = clock;
    this.dimensionRepository = dimensionRepository;
    this.hapticFeedbackInteractor = hapticFeedbackInteractor;
    this.minefieldRepository = minefieldRepository;
    this.preferencesRepository = preferencesRepository;
    this.savesRepository = savesRepository;
    this.statsRepository = statsRepository;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    if (modelClass != GameViewModel.class) {
      throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
    return (T) new GameViewModel(eventObserver, clock, dimensionRepository, hapticFeedbackInteractor,
        minefieldRepository, preferencesRepository, savesRepository, statsRepository);
  }
}
