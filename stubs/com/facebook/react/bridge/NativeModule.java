// Stand-in for React Native; no JavaScript runs.
package com.facebook.react.bridge;

/**
 * Declares only getName, while React Native's also declares invalidate.
 */
public interface NativeModule {
  String getName();
}
