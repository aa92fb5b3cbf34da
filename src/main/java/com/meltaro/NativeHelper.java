/*
 * Switches which of three launcher entry components is enabled, based on a name sent from
 * JavaScript, then kills the background processes of every app that answers the home intent.
 * changeAppIcon stores the current activity's package manager and the three component names in
 * fields, then does the switch on the UI thread. enableComponent and disableComponent read mPm, so
 * they rely on changeAppIcon having set it first.
 */
package com.meltaro;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class NativeHelper extends ReactContextBaseJavaModule {
  private PackageManager mPm;
  private ComponentName mMercuri;
  private ComponentName mYomento;
  private ComponentName mNovare;

  public NativeHelper(ReactApplicationContext context) {
    super(context);
  }

  @ReactMethod
  public void changeAppIcon(final String iconName) {
    final Activity ctx = getCurrentActivity();
    mPm = ctx.getPackageManager();
    mMercuri = new ComponentName(ctx, "com.meltaro.MercuriActivity");
    mYomento = new ComponentName(ctx, "com.meltaro.YomentoActivity");
    mNovare  = new ComponentName(ctx, "com.meltaro.NovareActivity");
    ctx.runOnUiThread(new Runnable() {
        @Override
        public void run() {
            // A name other than these three changes no component but still reaches the
            // process-kill loop below.
            if (iconName.equals("mercuri")) {
                disableComponent(mYomento);
                disableComponent(mNovare);
                enableComponent(mMercuri);
            }else if (iconName.equals("yomento")) {
                disableComponent(mMercuri);
                disableComponent(mNovare);
                enableComponent(mYomento);
            }else if (iconName.equals("novare")) {
                disableComponent(mMercuri);
                disableComponent(mYomento);
                enableComponent(mNovare);
            }

            ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            // Restart launcher.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Every activity that resolves an ACTION_MAIN intent with the HOME and DEFAULT
            // categories is listed; entries with a null activityInfo are skipped, and the package
            // of each other entry has its background processes killed.
            for (ResolveInfo resolveInfo : mPm.queryIntentActivities(intent, 0)) {
               if (resolveInfo.activityInfo != null)
               am.killBackgroundProcesses(resolveInfo.activityInfo.packageName);
            }
        }
    });
  }

  private void enableComponent(ComponentName componentName) {
      if (componentName == null) {
          return;
      }
      // A component in the default state does not equal ENABLED here, so it is still written
      // explicitly as enabled.
      if (this.mPm
              .getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
          return;
      }
      // DONT_KILL_APP asks the system not to stop this app's own process when the component state
      // changes.
      this.mPm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
              PackageManager.DONT_KILL_APP);
  }

  private void disableComponent(ComponentName componentName) {
      if (componentName == null) {
          return;
      }
      // Returns early when the component is already disabled, so no redundant setting is written.
      if (this.mPm.getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
          return;
      }
      this.mPm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
              PackageManager.DONT_KILL_APP);
  }

  @Override
  public String getName() {
    // JavaScript reaches this module through NativeModules under this name.
    return "NativeHelper";
  }
}
