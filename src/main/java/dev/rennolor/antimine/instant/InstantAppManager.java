package dev.rennolor.antimine.instant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

/**
 * Tells whether the app runs as an instant app, and offers the installed one.
 */
public class InstantAppManager {
  /**
   * isInstantApp exists only from API 26 (O); older devices always report false.
   */
  public boolean isEnabled(Context context) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
  }

  public void showInstallPrompt(Activity activity) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
  }
}
