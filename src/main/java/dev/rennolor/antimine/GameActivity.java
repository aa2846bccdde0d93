/*
 * Shows one minesweeper game and forwards the player's taps to a GameViewModel obtained through
 * the injected factory. The activity observes three LiveData streams of that view model. The board
 * is drawn by showField into a GridLayout of TextViews, the elapsed seconds refresh the status
 * line, and game events are logged and open the end-of-game dialog on a win or loss. On first
 * creation it resumes the newest ongoing save or starts a Beginner game, and on every pause it
 * writes the game back through the view model.
 */
package dev.rennolor.antimine;

import android.content.Intent;
import android.os.Bundle;
import android.view.*;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerAppCompatActivity;

import dev.rennolor.antimine.common.level.database.models.Save;
import dev.rennolor.antimine.common.level.models.*;
import dev.rennolor.antimine.common.level.repository.ISavesRepository;
import dev.rennolor.antimine.common.level.viewmodel.GameViewModel;
import dev.rennolor.antimine.common.level.viewmodel.GameViewModelFactory;
import dev.rennolor.antimine.core.analytics.AnalyticsManager;
import dev.rennolor.antimine.core.preferences.IPreferencesRepository;
import dev.rennolor.antimine.history.views.HistoryFragment;
import dev.rennolor.antimine.instant.InstantAppManager;
import dev.rennolor.antimine.level.view.CustomLevelDialogFragment;
import dev.rennolor.antimine.level.view.EndGameDialogFragment;
import dev.rennolor.antimine.stats.StatsActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * The game screen: the status line, the board and the options menu.
 */
public class GameActivity extends DaggerAppCompatActivity {
  @Inject
  GameViewModelFactory viewModelFactory;

  @Inject
  IPreferencesRepository preferencesRepository;

  @Inject
  AnalyticsManager analyticsManager;

  @Inject
  InstantAppManager instantAppManager;

  @Inject
  ISavesRepository savesRepository;

  private GameViewModel viewModel;
  private TextView status;
  private GridLayout grid;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_game);
    status = findViewById(R.id.status);
    grid = findViewById(R.id.grid);
    // The provider keeps the view model across configuration changes, so after a rotation this
    // returns the same instance with its board and clock intact.
    viewModel = new ViewModelProvider(this, viewModelFactory).get(GameViewModel.class);
    viewModel.getField().observe(this, this::showField);
    viewModel.getElapsedTime().observe(this, time -> showStatus());
    viewModel.getEventObserver().observe(this, this::onEvent);
    // A null board means the view model is new, so a game is loaded only once; after a rotation
    // the running game is kept rather than reloaded or restarted.
    if (viewModel.getField().getValue() == null) {
      analyticsManager.sentEvent("Open app");
      // Resumes the newest save still marked ongoing; a fresh Beginner game starts only when there
      // is none.
      Save save = savesRepository.fetchCurrentSave();
      if (save != null) {
        viewModel.resumeGame(save);
      } else {
        viewModel.startNewGame(Difficulty.BEGINNER);
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Saving on each pause stores the cells, flags and elapsed seconds, so fetchCurrentSave can
    // restore the game when the activity is next created.
    viewModel.saveGame();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.game, menu);
    // The check mark mirrors the stored preference, which is on until turned off.
    menu.findItem(R.id.haptic_feedback).setChecked(preferencesRepository.useHapticFeedback());
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.beginner:
        viewModel.startNewGame(Difficulty.BEGINNER);
        return true;
      case R.id.intermediate:
        viewModel.startNewGame(Difficulty.INTERMEDIATE);
        return true;
      case R.id.expert:
        viewModel.startNewGame(Difficulty.EXPERT);
        return true;
      case R.id.custom:
        new CustomLevelDialogFragment().show(getSupportFragmentManager(), null);
        return true;
      case R.id.history:
        // The history list is laid over the whole content view and put on the back stack, so Back
        // removes it and shows the board again.
        getSupportFragmentManager().beginTransaction()
            .add(android.R.id.content, new HistoryFragment())
            .addToBackStack(null)
            .commit();
        return true;
      case R.id.stats:
        startActivity(new Intent(this, StatsActivity.class));
        return true;
      case R.id.haptic_feedback:
        // Flips the stored value, then sets the check mark from a fresh read so the menu and the
        // preference agree.
        preferencesRepository.setHapticFeedback(!preferencesRepository.useHapticFeedback());
        item.setChecked(preferencesRepository.useHapticFeedback());
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  private void onEvent(Event event) {
    analyticsManager.sentEvent(event.name());
    boolean ended = event == Event.VICTORY || event == Event.GAME_OVER;
    // The tag lookup stops a second dialog from opening, for example when LiveData redelivers the
    // last VICTORY or GAME_OVER to a recreated activity whose restored dialog is still attached.
    if (ended && getSupportFragmentManager().findFragmentByTag(EndGameDialogFragment.TAG) == null) {
      new EndGameDialogFragment().show(getSupportFragmentManager(), EndGameDialogFragment.TAG);
    }
  }

  private void showField(List<Area> areas) {
    int width = viewModel.minefield().width;
    // Views are rebuilt only when the cell count or column count changes, as after a new game of
    // another size; otherwise the existing cells are only restyled.
    if (grid.getChildCount() != areas.size() || grid.getColumnCount() != width) {
      grid.removeAllViews();
      grid.setColumnCount(width);
      int size = viewModel.areaSize();
      for (int i = 0; i < areas.size(); i++) {
        // A per-iteration copy is captured so each cell's listeners report its own row-major
        // index, which matches the view model's list.
        int index = i;
        TextView cell = new TextView(this);
        cell.setGravity(Gravity.CENTER);
        cell.setOnClickListener(view -> viewModel.onOpen(index));
        // Returning true consumes the long press, so flagging does not also fire the click that
        // would open the cell.
        cell.setOnLongClickListener(view -> {
          viewModel.onFlag(index);
          return true;
        });
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        // One pixel is taken off each side and given back as a margin, so each cell still spans
        // areaSize pixels with a thin gap between neighbours.
        params.width = size - 2;
        params.height = size - 2;
        params.setMargins(1, 1, 1, 1);
        grid.addView(cell, params);
      }
    }
    for (int i = 0; i < areas.size(); i++) {
      Area area = areas.get(i);
      TextView cell = (TextView) grid.getChildAt(i);
      // Numbers appear only on uncovered safe cells with at least one adjacent mine; zeros and
      // covered cells stay blank.
      boolean opened = !area.covered && !area.mine;
      cell.setText(opened && area.minesAround > 0 ? String.valueOf(area.minesAround) : "");
      // Colours are chosen in order: uncovered mine, then flag, then covered, else opened; after a
      // loss the mines that onOpen uncovers show the mine colour.
      cell.setBackgroundResource(!area.covered && area.mine ? R.color.mine
          : area.flagged ? R.color.flagged : area.covered ? R.color.covered : R.color.opened);
    }
    showStatus();
  }

  private void showStatus() {
    List<Area> areas = viewModel.getField().getValue();
    Long time = viewModel.getElapsedTime().getValue();
    // Waits until both the board and the time have values, since either observer may fire first.
    if (areas == null || time == null) {
      return;
    }
    // Mines left is the mine count minus every flag, right or wrong: 10 mines and 3 flags show 7,
    // and 12 flags show -2.
    int minesLeft = viewModel.minefield().mines;
    for (Area area : areas) {
      minesLeft -= area.flagged ? 1 : 0;
    }
    status.setText(getString(R.string.status, time, minesLeft));
  }
}
