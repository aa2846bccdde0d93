package dev.rennolor.antimine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.GridLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  @Test
  public void startsFromManifestWithInjectedBeginnerBoard() {
    GameActivity activity = Robolectric.setupActivity(GameActivity.class);

    assertTrue(activity.getApplication() instanceof MainApplication);
    assertNotNull(activity.viewModelFactory);
    assertNotNull(activity.preferencesRepository);
    assertNotNull(activity.analyticsManager);
    assertNotNull(activity.instantAppManager);
    assertNotNull(activity.savesRepository);
    GridLayout grid = activity.findViewById(R.id.grid);
    assertEquals(9, grid.getColumnCount());
    assertEquals(81, grid.getChildCount());
  }
}
