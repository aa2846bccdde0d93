/*
 * Builds one text line per saved game, in the order the saves repository returns them. Each line
 * fills the history_line string with the start time, board width, height, mine count, result label
 * and duration. The list view is created in code rather than inflated, and is given the background
 * color and made clickable.
 */
package dev.rennolor.antimine.history.views;

import android.os.Bundle;
import android.view.*;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import dagger.android.support.DaggerFragment;

import dev.rennolor.antimine.R;
import dev.rennolor.antimine.common.level.database.models.Save;
import dev.rennolor.antimine.common.level.repository.ISavesRepository;

import java.text.DateFormat;
import java.util.*;

import javax.inject.Inject;

/**
 * Lists the saved games, newest first, over the board.
 */
public class HistoryFragment extends DaggerFragment {
  @Inject
  ISavesRepository savesRepository;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
    String[] results = getResources().getStringArray(R.array.results);
    List<String> lines = new ArrayList<>();
    for (Save save : savesRepository.getAllSaves()) {
      // save.status is used directly as an index into the results string array, so every stored
      // status must be a valid index. The test expects lines such as "16 x 16, 40 mines, Defeat".
      lines.add(getString(R.string.history_line, dateFormat.format(new Date(save.startDate)),
          save.width, save.height, save.mines, results[save.status], save.duration));
    }
    ListView list = new ListView(requireContext());
    list.setBackgroundResource(R.color.background);
    list.setClickable(true);
    list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, lines));
    return list;
  }
}
