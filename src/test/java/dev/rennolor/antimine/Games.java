package dev.rennolor.antimine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridLayout;

import androidx.lifecycle.ViewModelProvider;

import dev.rennolor.antimine.common.level.models.Area;
import dev.rennolor.antimine.common.level.viewmodel.GameViewModel;

import java.time.Duration;
import java.util.List;

/**
 * Plays on GameActivity's real board, as a player's taps would.
 */
final class Games {
  private Games() {
  }

  static GameViewModel viewModel(GameActivity activity) {
    return new ViewModelProvider(activity, activity.viewModelFactory).get(GameViewModel.class);
  }

  static List<Area> field(GameActivity activity) {
    return viewModel(activity).getField().getValue();
  }

  static void tap(GameActivity activity, int index) {
    ((GridLayout) activity.findViewById(R.id.grid)).getChildAt(index).performClick();
    idle(Duration.ZERO);
  }

  static void win(GameActivity activity) {
    tap(activity, 0);
    List<Area> areas = field(activity);
    for (int i = 0; i < areas.size(); i++) {
      if (areas.get(i).covered && !areas.get(i).mine) {
        tap(activity, i);
      }
    }
  }

  static void lose(GameActivity activity) {
    tap(activity, 0);
    List<Area> areas = field(activity);
    for (int i = 0; i < areas.size(); i++) {
      if (areas.get(i).mine) {
        tap(activity, i);
        return;
      }
    }
  }

  static void idle(Duration duration) {
    shadowOf(Looper.getMainLooper()).idleFor(duration);
  }
}
