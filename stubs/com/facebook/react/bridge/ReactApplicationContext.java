// Stand-in for React Native; no JavaScript runs.
package com.facebook.react.bridge;

import android.app.Activity;

public class ReactApplicationContext {
  private final Activity mCurrentActivity;

  public ReactApplicationContext(Activity currentActivity) {
    mCurrentActivity = currentActivity;
  }

  /**
   * Returns the activity given at construction, not the currently resumed one as React Native
   * does.
   */
  public Activity getCurrentActivity() {
    return mCurrentActivity;
  }
}
