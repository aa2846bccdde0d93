/*
 * Builds the end-of-game alert from the game view model shared with the activity. The title
 * depends on whether the latest event is VICTORY, and the message shows the elapsed time. The
 * positive button starts another game at the current difficulty, and Close only dismisses. An
 * Install button is added only when the app runs as an instant app.
 */
package dev.rennolor.antimine.level.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerAppCompatDialogFragment;

import dev.rennolor.antimine.R;
import dev.rennolor.antimine.common.level.models.Event;
import dev.rennolor.antimine.common.level.viewmodel.GameViewModel;
import dev.rennolor.antimine.common.level.viewmodel.GameViewModelFactory;
import dev.rennolor.antimine.instant.InstantAppManager;

import javax.inject.Inject;

/**
 * Tells the result and time of a finished game, and offers a new one.
 */
public class EndGameDialogFragment extends DaggerAppCompatDialogFragment {
  public static final String TAG = "EndGameDialogFragment";

  @Inject
  GameViewModelFactory viewModelFactory;

  @Inject
  InstantAppManager instantAppManager;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    GameViewModel viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(GameViewModel.class);
    // Any other event, including a null value, gives the Game over title.
    boolean victory = viewModel.getEventObserver().getValue() == Event.VICTORY;
    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
        .setTitle(victory ? R.string.victory : R.string.game_over)
        .setMessage(getString(R.string.end_time, viewModel.getElapsedTime().getValue()))
        .setPositiveButton(R.string.new_game, (dialog, which) -> viewModel.startNewGame(viewModel.difficulty()))
        .setNegativeButton(R.string.close, null);
    if (instantAppManager.isEnabled(requireContext())) {
      builder.setNeutralButton(R.string.install, (dialog, which) -> instantAppManager.showInstallPrompt(requireActivity()));
    }
    return builder.create();
  }
}
