/*
 * Reads every stats row once on creation and sums the victories and durations. Defeats are derived
 * as the number of rows minus the victories, so each row counts as exactly one win or loss. The
 * four numbers fill the stats_text string, and with no rows they are all zero.
 */
package dev.rennolor.antimine.stats;

import android.os.Bundle;
import android.widget.TextView;

import dagger.android.support.DaggerAppCompatActivity;

import dev.rennolor.antimine.R;
import dev.rennolor.antimine.common.level.database.models.Stats;
import dev.rennolor.antimine.common.level.repository.IStatsRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows the games played, victories, defeats and total time.
 */
public class StatsActivity extends DaggerAppCompatActivity {
  @Inject
  IStatsRepository statsRepository;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_stats);
    List<Stats> allStats = statsRepository.getAllStats();
    int victories = 0;
    long time = 0;
    for (Stats stats : allStats) {
      victories += stats.victory ? 1 : 0;
      time += stats.duration;
    }
    TextView text = findViewById(R.id.stats);
    text.setText(getString(R.string.stats_text, allStats.size(), victories, allStats.size() - victories, time));
  }
}
