/*
 * Launches MainActivity from the package's launcher intent under Robolectric and checks that the
 * intent targets YomentoActivity. It then switches the icon to novare and then to an unknown name
 * through the NativeHelper module. It expects NovareActivity enabled and YomentoActivity disabled,
 * so the unknown name must change nothing.
 */
package com.meltaro;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startsFromLauncherAndSwitchesIcon() {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class,
        pm.getLaunchIntentForPackage("com.meltaro")).setup().get();
    assertEquals("com.meltaro.YomentoActivity", activity.getIntent().getComponent().getClassName());

    // The cast needs a NativeHelper to have been registered under this name when the activity was
    // created.
    NativeHelper helper = (NativeHelper) activity.getNativeModule("NativeHelper");
    helper.changeAppIcon("novare");
    helper.changeAppIcon("unknown");
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        pm.getComponentEnabledSetting(new ComponentName(activity, "com.meltaro.NovareActivity")));
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        pm.getComponentEnabledSetting(new ComponentName(activity, "com.meltaro.YomentoActivity")));
  }
}
