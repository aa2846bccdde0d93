/*
 * Counts whole seconds by reposting a runnable every second on the main thread's handler; the
 * count survives stop and start until reset sets it.
 */
package dev.rennolor.antimine.common.level.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts the seconds of a game on the main looper.
 */
public class Clock {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private Runnable tick;
  private long time;

  public void start(Runnable onTick) {
    // Stopping first leaves at most one tick chain, so a second start does not double the counting
    // rate.
    stop();
    tick = new Runnable() {
      @Override
      public void run() {
        time++;
        onTick.run();
        handler.postDelayed(this, 1000);
      }
    };
    handler.postDelayed(tick, 1000);
  }

  public void stop() {
    handler.removeCallbacks(tick);
    tick = null;
  }

  /**
   * Only sets the count; a running clock keeps ticking from the new value.
   */
  public void reset(long time) {
    this.time = time;
  }

  public long time() {
    return time;
  }
}
