/*
 * Bootstraps native runtime support once: checks a JNI helper class exists, initializes Execution,
 * loads two libraries, then sets the flag.
 */
package app.ui;

import com.facebook.msys.mci.Execution;

public abstract class NativeRuntimeLoader {
  public static boolean sBootstrapped;

  public static void ensureBootstrapped() {
    if (sBootstrapped) return;
    try {
      Class.forName("com.facebook.simplejni.CoreFunctions");
    } catch (ClassNotFoundException e) {
      // A missing class surfaces unchecked, with its cause attached.
      throw new RuntimeException("simplejni not available - unable to bootstrap rsys native code!", e);
    }
    Execution.initialize();
    NativeLibLoader.loadLibrary("jniperflogger");
    NativeLibLoader.loadLibrary("rtcdgwserviceholderjni");
    // Set only after every step succeeds, so a failure makes the next call retry everything.
    sBootstrapped = true;
  }
}
