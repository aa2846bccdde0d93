/*
 * Shows a dialog prefilled with the last Custom board read from preferences. On Start it reads the
 * three fields, clamps each into range, stores the result back as the Custom mode, and starts a
 * Custom game on the game view model. That view model is scoped to the activity, so the activity
 * and this dialog work on the same instance. The new Minefield is written before startNewGame is
 * called, and Cancel only dismisses the dialog.
 */
package dev.rennolor.antimine.level.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerAppCompatDialogFragment;

import dev.rennolor.antimine.R;
import dev.rennolor.antimine.common.level.models.Difficulty;
import dev.rennolor.antimine.common.level.models.Minefield;
import dev.rennolor.antimine.common.level.viewmodel.GameViewModel;
import dev.rennolor.antimine.common.level.viewmodel.GameViewModelFactory;
import dev.rennolor.antimine.core.preferences.IPreferencesRepository;

import javax.inject.Inject;

/**
 * Asks the width, height and mines of a Custom game, then starts it.
 */
public class CustomLevelDialogFragment extends DaggerAppCompatDialogFragment {
  /**
   * Width and height are both clamped into 5..50 inclusive.
   */
  private static final int MIN_SIZE = 5;
  private static final int MAX_SIZE = 50;

  @Inject
  GameViewModelFactory viewModelFactory;

  @Inject
  IPreferencesRepository preferencesRepository;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    GameViewModel viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(GameViewModel.class);
    // The root is null because the AlertDialog places the view itself through setView.
    View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_custom_level, null);
    EditText width = view.findViewById(R.id.width);
    EditText height = view.findViewById(R.id.height);
    EditText mines = view.findViewById(R.id.mines);
    // The previous board serves twice: it prefills the fields, and it is the fallback for any
    // field that does not parse.
    Minefield previous = preferencesRepository.customGameMode();
    width.setText(String.valueOf(previous.width));
    height.setText(String.valueOf(previous.height));
    mines.setText(String.valueOf(previous.mines));
    return new AlertDialog.Builder(requireContext())
        .setTitle(R.string.custom)
        .setView(view)
        .setPositiveButton(R.string.start, (dialog, which) -> {
          // For example, "60" parses and is clamped to 50, while an empty field falls back to the
          // previous width.
          int newWidth = clamp(read(width, previous.width), MIN_SIZE, MAX_SIZE);
          int newHeight = clamp(read(height, previous.height), MIN_SIZE, MAX_SIZE);
          // The mine limit uses the already-clamped size and leaves at least one safe cell; a 5 x
          // 5 board allows 1..24 mines. The smallest board still gives a range of 1..24, so the
          // bounds never cross. Input of "0" becomes 1.
          int newMines = clamp(read(mines, previous.mines), 1, newWidth * newHeight - 1);
          preferencesRepository.updateCustomGameMode(new Minefield(newWidth, newHeight, newMines));
          viewModel.startNewGame(Difficulty.CUSTOM);
        })
        .setNegativeButton(android.R.string.cancel, null)
        .create();
  }

  /**
   * Returns previous for any text Integer.parseInt rejects: an empty field, a non-number, or a
   * value outside the int range. Negative numbers parse and are left for clamp to handle.
   */
  private static int read(EditText field, int previous) {
    try {
      return Integer.parseInt(field.getText().toString());
    } catch (NumberFormatException e) {
      return previous;
    }
  }

  /**
   * Applies min after max, so min wins if the bounds ever cross.
   */
  private static int clamp(int value, int min, int max) {
    return Math.max(min, Math.min(max, value));
  }
}
