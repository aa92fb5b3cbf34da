package com.meltaro;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactPackage;

import java.util.Collections;
import java.util.List;

public class MainActivity extends ReactActivity {

    /**
     * Returns the name of the main component registered from JavaScript. This is
     * used to schedule rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
        // Must equal the name the JavaScript side registers its root component under.
        return "Yomento";
    }

    /**
     * Returns the packages whose native modules are created with this activity.
     */
    @Override
    protected List<ReactPackage> getPackages() {
        return Collections.singletonList(
                reactContext -> Collections.singletonList(new NativeHelper(reactContext)));
    }
}
