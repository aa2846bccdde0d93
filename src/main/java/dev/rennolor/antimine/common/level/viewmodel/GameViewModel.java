/*
 * Holds one minesweeper game: its cells, the Save row that describes and persists it, and a clock.
 * load decodes the board from the save's field string, one character per cell, and saveGame
 * encodes it back. onOpen and onFlag mutate the shared cell list and republish it through field,
 * and the first opening places the mines away from the tapped cell and starts the clock. Winning
 * or losing stops the clock, records stats, saves the final status and only then emits VICTORY or
 * GAME_OVER.
 */
package dev.rennolor.antimine.common.level.viewmodel;

import androidx.lifecycle.*;

import dev.rennolor.antimine.common.level.database.models.Save;
import dev.rennolor.antimine.common.level.database.models.Stats;
import dev.rennolor.antimine.common.level.models.*;
import dev.rennolor.antimine.common.level.repository.*;
import dev.rennolor.antimine.common.level.utils.Clock;
import dev.rennolor.antimine.common.level.utils.IHapticFeedbackInteractor;
import dev.rennolor.antimine.core.preferences.IPreferencesRepository;

import java.util.*;

import javax.inject.Inject;

/**
 * The rules of a game: opening, flagging, winning and losing, and its saves and stats.
 */
public class GameViewModel extends ViewModel {
  /**
   * Bit flags added to the character '0' for each cell; since '0' has its three low bits clear,
   * masking the character recovers them.
   */
  private static final int MINE = 1;
  private static final int COVERED = 2;
  private static final int FLAGGED = 4;

  private final MutableLiveData<Event> eventObserver;
  private final Clock clock;
  private final IDimensionRepository dimensionRepository;
  private final IHapticFeedbackInteractor hapticFeedbackInteractor;
  private final IMinefieldRepository minefieldRepository;
  private final IPreferencesRepository preferencesRepository;
  private final ISavesRepository savesRepository;
  private final IStatsRepository statsRepository;

  private final MutableLiveData<List<Area>> field = new MutableLiveData<>();
  private final MutableLiveData<Long> elapsedTime = new MutableLiveData<>();

  /**
   * The same list object backs field and is mutated in place, so each setValue republishes that
   * one instance.
   */
  private List<Area> areas;
  private Save save;
  /**
   * False until a mine exists, whether placed by the first opening or decoded from a save; while
   * false the clock stays stopped.
   */
  private boolean minesPlaced;

  @Inject
  public GameViewModel(MutableLiveData<Event> eventObserver, Clock clock,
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

  public LiveData<List<Area>> getField() {
    return field;
  }

  public LiveData<Long> getElapsedTime() {
    return elapsedTime;
  }

  public LiveData<Event> getEventObserver() {
    return eventObserver;
  }

  /**
   * Requires a loaded game; a new Minefield is built from the save on each call.
   */
  public Minefield minefield() {
    return new Minefield(save.width, save.height, save.mines);
  }

  public Difficulty difficulty() {
    return Difficulty.valueOf(save.difficulty);
  }

  public int areaSize() {
    return dimensionRepository.areaSize();
  }

  public void startNewGame(Difficulty difficulty) {
    Minefield minefield = minefieldRepository.fromDifficulty(difficulty, preferencesRepository);
    Save save = new Save();
    save.startDate = System.currentTimeMillis();
    save.width = minefield.width;
    save.height = minefield.height;
    save.mines = minefield.mines;
    save.difficulty = difficulty.name();
    save.status = Save.ON_GOING;
    // One '2' per cell, meaning covered with no mine and no flag: a 9 by 9 board gives 81 of them.
    save.field = new String(new char[minefield.width * minefield.height]).replace('\0', (char) ('0' + COVERED));
    load(save, Event.START);
  }

  public void resumeGame(Save save) {
    load(save, Event.RESUME);
  }

  private void load(Save save, Event event) {
    this.save = save;
    areas = new ArrayList<>();
    minesPlaced = false;
    for (char cell : save.field.toCharArray()) {
      Area area = new Area();
      // A covered mine is stored as '3' (51): 51 & 1 and 51 & 2 are set, while 51 & 4 is not.
      area.mine = (cell & MINE) != 0;
      area.covered = (cell & COVERED) != 0;
      area.flagged = (cell & FLAGGED) != 0;
      minesPlaced |= area.mine;
      areas.add(area);
    }
    // Neighbour counts are derived on each load rather than stored; with no mines yet, every count
    // is zero.
    countMinesAround();
    // Stops any previous game's ticking and continues from the saved seconds; an untouched or
    // finished game keeps the clock stopped.
    clock.stop();
    clock.reset(save.duration);
    if (minesPlaced && save.status == Save.ON_GOING) {
      startClock();
    }
    elapsedTime.setValue(save.duration);
    field.setValue(areas);
    eventObserver.setValue(event);
  }

  public void onOpen(int index) {
    Area area = areas.get(index);
    // Taps on a finished game, an opened cell or a flagged cell are ignored.
    if (save.status != Save.ON_GOING || !area.covered || area.flagged) {
      return;
    }
    if (!minesPlaced) {
      // Mines are placed on the first opening, excluding the tapped cell, so the first tap is
      // never a mine.
      placeMines(index);
      startClock();
    }
    if (area.mine) {
      for (Area other : areas) {
        // Uncovers every mine so the whole layout shows, and leaves safe cells as they were.
        other.covered &= !other.mine;
      }
      hapticFeedbackInteractor.explosionFeedback();
      finish(Save.DEFEAT, Event.GAME_OVER);
    } else {
      open(index);
      int covered = 0;
      for (Area other : areas) {
        covered += other.covered ? 1 : 0;
      }
      // Flags do not matter here: the game is won once only the mine cells remain covered, for
      // example on 9 by 9 with 10 mines after 71 cells are open.
      if (covered == save.mines) {
        finish(Save.VICTORY, Event.VICTORY);
      }
    }
    field.setValue(areas);
  }

  public void onFlag(int index) {
    Area area = areas.get(index);
    // Only covered cells of an ongoing game can take or lose a flag.
    if (save.status == Save.ON_GOING && area.covered) {
      area.flagged = !area.flagged;
      hapticFeedbackInteractor.toggleFlagFeedback();
      field.setValue(areas);
    }
  }

  public void saveGame() {
    StringBuilder cells = new StringBuilder();
    for (Area area : areas) {
      // An uncovered safe cell becomes '0', and a covered, flagged mine becomes '7' (48 + 1 + 2 +
      // 4).
      cells.append((char) ('0' + (area.mine ? MINE : 0) + (area.covered ? COVERED : 0) + (area.flagged ? FLAGGED : 0)));
    }
    // Duration and field are refreshed on the same object, whose uid the repository keeps, so
    // repeated saves rewrite one row.
    save.duration = clock.time();
    save.field = cells.toString();
    savesRepository.saveGame(save);
  }

  @Override
  protected void onCleared() {
    // Removes the pending tick so nothing is posted to the main looper after the view model is
    // gone.
    clock.stop();
  }

  private void startClock() {
    clock.start(() -> elapsedTime.setValue(clock.time()));
  }

  private void finish(int status, Event event) {
    // Stopped before the time is read, so the recorded duration cannot advance past the final
    // move.
    clock.stop();
    save.status = status;
    Stats stats = new Stats();
    stats.duration = clock.time();
    stats.mines = save.mines;
    stats.victory = status == Save.VICTORY;
    stats.width = save.width;
    stats.height = save.height;
    statsRepository.addStats(stats);
    // Saved with its new status, so fetchCurrentSave no longer returns this game.
    saveGame();
    eventObserver.setValue(event);
  }

  private void placeMines(int safeIndex) {
    // Requires mines to be at most the cell count minus one, or subList throws; shuffling and then
    // taking the first mines entries picks distinct random cells.
    List<Integer> candidates = new ArrayList<>();
    for (int i = 0; i < areas.size(); i++) {
      if (i != safeIndex) {
        candidates.add(i);
      }
    }
    Collections.shuffle(candidates);
    for (int i : candidates.subList(0, save.mines)) {
      areas.get(i).mine = true;
    }
    minesPlaced = true;
    countMinesAround();
  }

  private void countMinesAround() {
    for (int i = 0; i < areas.size(); i++) {
      int count = 0;
      for (int neighbour : neighbours(i)) {
        count += areas.get(neighbour).mine ? 1 : 0;
      }
      areas.get(i).minesAround = count;
    }
  }

  private void open(int index) {
    // Iterative flood fill on a stack: each popped cell that is covered, unflagged and safe is
    // opened, and only cells with no adjacent mines push their neighbours, so the fill stops at a
    // ring of numbered cells; cells popped again after opening are skipped.
    Deque<Integer> pending = new ArrayDeque<>();
    pending.push(index);
    while (!pending.isEmpty()) {
      int next = pending.pop();
      Area area = areas.get(next);
      if (area.covered && !area.flagged && !area.mine) {
        area.covered = false;
        if (area.minesAround == 0) {
          pending.addAll(neighbours(next));
        }
      }
    }
  }

  private List<Integer> neighbours(int index) {
    // Cells are row-major: on width 9, index 10 is x 1, y 1 with 8 neighbours, while corner 0 has
    // 3.
    int x = index % save.width;
    int y = index / save.width;
    List<Integer> result = new ArrayList<>();
    for (int dy = -1; dy <= 1; dy++) {
      for (int dx = -1; dx <= 1; dx++) {
        int nx = x + dx;
        int ny = y + dy;
        if ((dx != 0 || dy != 0) && nx >= 0 && nx < save.width && ny >= 0 && ny < save.height) {
          result.add(ny * save.width + nx);
        }
      }
    }
    return result;
  }
}
