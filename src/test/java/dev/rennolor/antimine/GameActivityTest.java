/*
 * Drives GameActivity under Robolectric through its real menus, grid cells and dialogs. It checks
 * the shared GameViewModel, on-screen text, vibration, log output, and the stored saves and stats.
 * setUp builds a fresh activity for each test, and the helpers tap cells by grid index, which
 * matches the field index one to one. Every tap and each menu action that posts work is followed
 * by idle, which advances the main looper's clock. The elapsed seconds the tests expect therefore
 * come only from the idle durations.
 */
package dev.rennolor.antimine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import androidx.room.Room;

import dev.rennolor.antimine.common.level.database.AppDataBase;
import dev.rennolor.antimine.common.level.database.models.Save;
import dev.rennolor.antimine.common.level.models.Area;
import dev.rennolor.antimine.common.level.models.Event;
import dev.rennolor.antimine.common.level.viewmodel.GameViewModel;
import dev.rennolor.antimine.common.level.repository.SavesRepository;
import dev.rennolor.antimine.history.views.HistoryFragment;
import dev.rennolor.antimine.stats.StatsActivity;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
  private ActivityController<GameActivity> controller;
  private GameActivity activity;

  @Before
  public void setUp() {
    // setup() runs the activity through create, start and resume, so injection has happened and
    // the board is drawn before any test starts.
    controller = Robolectric.buildActivity(GameActivity.class).setup();
    activity = controller.get();
  }

  @Test
  public void startsFromManifestWithInjectedBeginnerBoard() {
    assertTrue(activity.getApplication() instanceof MainApplication);
    for (Object injected : new Object[] {activity.preferencesRepository, activity.analyticsManager,
        activity.instantAppManager, activity.savesRepository}) {
      assertNotNull(injected);
    }
    // Beginner is 9 columns by 9 rows, which gives 81 cells.
    assertEquals(9, grid().getColumnCount());
    assertEquals(81, grid().getChildCount());
  }

  @Test
  public void firstOpenIsSafeAndOpeningEverySafeCellWins() {
    win();
    List<Area> areas = field();
    // Cell 0 is always the first cell opened, so it must not hold a mine.
    assertFalse(areas.get(0).mine);
    assertEquals(10, areas.stream().filter(area -> area.mine).count());
    assertEquals(Event.VICTORY, viewModel().getEventObserver().getValue());
    assertEquals("You won!", dialogText(androidx.appcompat.R.id.alertTitle));
    // Once the game is won, tapping a mine leaves it covered, so a finished board ignores taps.
    int mine = areas.indexOf(areas.stream().filter(area -> area.mine).findFirst().get());
    tap(mine);
    assertTrue(field().get(mine).covered);
    // The log tag must hold exactly these three messages, in this order.
    assertEquals("Open app START VICTORY", ShadowLog.getLogsForTag("AnalyticsManager").stream()
        .map(log -> log.msg).collect(Collectors.joining(" ")));
  }

  @Test
  public void openingAMineLosesAndNewGameStartsAFreshBoard() {
    lose();
    // A loss uncovers every mine.
    assertTrue(field().stream().noneMatch(area -> area.mine && area.covered));
    assertEquals(400, shadowOf(vibrator()).getMilliseconds());
    assertEquals("Game over", dialogText(androidx.appcompat.R.id.alertTitle));
    // Zero seconds because no idle advanced the clock.
    assertEquals("Time: 0 s", dialogText(android.R.id.message));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
    idle(0);
    assertEquals(Event.START, viewModel().getEventObserver().getValue());
    // The fresh board has no mines at all until it is first tapped.
    assertTrue(field().stream().allMatch(area -> area.covered && !area.mine));
  }

  @Test
  public void flagFollowsHapticSettingAndStatusShowsTimeAndMinesLeft() {
    // Cell 40 is the centre of the 9 x 9 board, and idle(2) puts the clock at 2 s.
    tap(40);
    idle(2);
    // The first click turns haptics off, so the next flag must not vibrate; the second click turns
    // them back on.
    shadowOf(activity).clickMenuItem(R.id.haptic_feedback);
    longTap(firstCovered());
    assertFalse(shadowOf(vibrator()).isVibrating());
    shadowOf(activity).clickMenuItem(R.id.haptic_feedback);
    longTap(firstCovered());
    assertEquals(70, shadowOf(vibrator()).getMilliseconds());
    // Two flags placed on a 10-mine board give 10 - 2 = 8 mines left.
    assertEquals("Time: 2 s, mines left: 8", text(activity.findViewById(R.id.status)));
  }

  @Test
  public void newGameByDifficultySizesTheBoard() {
    shadowOf(activity).clickMenuItem(R.id.intermediate);
    // Intermediate is 16 x 16 = 256 cells, and Expert is 16 columns x 30 rows = 480.
    assertEquals(256, grid().getChildCount());
    shadowOf(activity).clickMenuItem(R.id.expert);
    assertEquals(16, grid().getColumnCount());
    assertEquals(480, grid().getChildCount());
    // Each cell is two pixels narrower than the view model's area size.
    assertEquals(viewModel().areaSize() - 2, grid().getChildAt(0).getLayoutParams().width);
  }

  @Test
  public void spreadStopsAtNumbersAndFlags() {
    Save save = new Save();
    save.width = 5;
    save.height = 3;
    save.mines = 3;
    save.difficulty = "CUSTOM";
    save.field = "22322" + "22322" + "62322";
    // The field string holds one character per cell for a 5 x 3 board, in row-major order.
    viewModel().resumeGame(save);
    tap(0);
    tap(10);
    String opened = "";
    for (int i = 0; i < 15; i++) {
      opened += field().get(i).covered ? "" : i + ",";
    }
    // Index = row * 5 + column, so 11 is row 2, column 1. Cell 10 stays covered, and cell 1 shows
    // the number 2.
    assertEquals("0,1,5,6,11,", opened);
    assertEquals("2", text(grid().getChildAt(1)));
  }

  @Test
  public void customLevelKeepsValuesInBoundsAndStartsThatBoard() {
    shadowOf(activity).clickMenuItem(R.id.custom);
    idle(0);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.width)).setText("60");
    ((EditText) dialog.findViewById(R.id.height)).setText("");
    ((EditText) dialog.findViewById(R.id.mines)).setText("0");
    dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
    idle(0);
    // Width "60" is clamped to 50, the empty height falls back to Beginner's 9, and mines "0"
    // rises to 1, so the board has 50 x 9 = 450 cells.
    assertEquals(50, grid().getColumnCount());
    assertEquals(450, grid().getChildCount());
    assertEquals(1, viewModel().minefield().mines);
    shadowOf(activity).clickMenuItem(R.id.custom);
    idle(0);
    // Reopening the dialog shows the stored Custom width.
    assertEquals("50", text(ShadowDialog.getLatestDialog().findViewById(R.id.width)));
  }

  @Test
  public void pausedGameResumesOnRelaunchInOneRow() {
    tap(40);
    longTap(firstCovered());
    // cells() records the mine, covered and flagged state of each cell, so equality proves the
    // whole board came back unchanged.
    String before = cells();
    controller.pause().stop().destroy();
    activity = Robolectric.setupActivity(GameActivity.class);
    assertEquals(Event.RESUME, viewModel().getEventObserver().getValue());
    assertEquals(before, cells());
    activity.onPause();
    // Saving the same unfinished game again must update its row, not add a second one.
    assertEquals(1, activity.savesRepository.getAllSaves().size());
  }

  @Test
  public void historyListsPlayedGamesNewestFirst() {
    lose();
    shadowOf(activity).clickMenuItem(R.id.intermediate);
    lose();
    shadowOf(activity).clickMenuItem(R.id.history);
    idle(0);
    ListView list = (ListView) activity.getSupportFragmentManager().getFragments().stream()
        .filter(fragment -> fragment instanceof HistoryFragment).findFirst().get().getView();
    assertEquals(2, list.getAdapter().getCount());
    // The Intermediate game was played last and must be listed first.
    assertTrue(list.getAdapter().getItem(0).toString().contains("16 x 16, 40 mines, Defeat"));
    assertTrue(list.getAdapter().getItem(1).toString().contains("9 x 9, 10 mines, Defeat"));
    activity.onBackPressed();
    idle(0);
    // Back pops the history fragment, which detaches its list.
    assertNull(list.getParent());
  }

  @Test
  public void statsCountFinishedGamesOnly() {
    // The win takes 0 s. The next game idles 3 s before it is lost, and the last game is started
    // but never finished, so it is not counted.
    win();
    shadowOf(activity).clickMenuItem(R.id.beginner);
    tap(0);
    idle(3);
    lose();
    shadowOf(activity).clickMenuItem(R.id.beginner);
    tap(0);
    shadowOf(activity).clickMenuItem(R.id.stats);
    // The stats screen is built from the intent that the stats menu item started.
    StatsActivity stats = Robolectric.buildActivity(StatsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    assertEquals("Games played: 2\nVictories: 1\nDefeats: 1\nTotal time: 3 s",
        text(stats.findViewById(R.id.stats)));
  }

  @Test
  public void savesRepositoryKeepsNewestRowsUpdatesInPlaceAndFindsNewestUnfinished() {
    AppDataBase dataBase = Room.inMemoryDatabaseBuilder(activity, AppDataBase.class).allowMainThreadQueries().build();
    // The repository is capped at two rows.
    SavesRepository repository = new SavesRepository(dataBase.saveDao(), 2);
    Save[] saves = {new Save(), new Save(), new Save()};
    saves[2].status = Save.VICTORY;
    for (Save save : saves) {
      repository.saveGame(save);
    }
    // saveGame is relied on to set uid on the passed object. Re-saving saves[1] must keep the row
    // count at 2. saves[0] is the row dropped, and saves[2] still comes first.
    repository.saveGame(saves[1]);
    List<Save> all = repository.getAllSaves();
    assertEquals(2, all.size());
    assertEquals(saves[2].uid, all.get(0).uid);
    // saves[2] is a victory, so saves[1] is the newest unfinished save.
    assertEquals(saves[1].uid, repository.fetchCurrentSave().uid);
  }

  private GameViewModel viewModel() {
    // Using the same activity scope and factory as GameActivity returns the activity's own view
    // model.
    return new ViewModelProvider(activity, activity.viewModelFactory).get(GameViewModel.class);
  }

  private List<Area> field() {
    return viewModel().getField().getValue();
  }

  private String cells() {
    return field().stream().map(area -> "" + area.mine + area.covered + area.flagged).collect(Collectors.joining());
  }

  private GridLayout grid() {
    return activity.findViewById(R.id.grid);
  }

  private Vibrator vibrator() {
    return (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
  }

  /**
   * Returns the index of the first cell that is covered and not flagged.
   */
  private int firstCovered() {
    return field().indexOf(field().stream().filter(area -> area.covered && !area.flagged).findFirst().get());
  }

  private String dialogText(int id) {
    return text(ShadowDialog.getLatestDialog().findViewById(id));
  }

  private static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  private void tap(int index) {
    grid().getChildAt(index).performClick();
    // idle(0) runs posted work without moving the clock.
    idle(0);
  }

  private void longTap(int index) {
    grid().getChildAt(index).performLongClick();
  }

  void win() {
    tap(0);
    // field() is read again on each pass, because one tap may open many cells. The loop ends once
    // every safe cell is open, which wins the game.
    for (int i = 0; i < field().size(); i++) {
      if (field().get(i).covered && !field().get(i).mine) {
        tap(i);
      }
    }
  }

  void lose() {
    // The first tap must come before searching for a mine, since the fresh board has none.
    tap(0);
    tap(field().indexOf(field().stream().filter(area -> area.mine).findFirst().get()));
  }

  private static void idle(long seconds) {
    // idleFor advances the looper clock by the given time and runs every task that falls due in
    // that span.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }
}
