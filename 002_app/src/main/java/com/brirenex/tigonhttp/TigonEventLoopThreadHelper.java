/*
 * Starts a Runnable on a new thread made by NamedThreadFactory from the given name and priority. A
 * single shared INSTANCE is built once in the static initializer through the int-marker
 * constructor.
 */
package com.brirenex.tigonhttp;

import common.NamedThreadFactory;
import common.Preconditions;

public final class TigonEventLoopThreadHelper {
  public static final TigonEventLoopThreadHelper INSTANCE;

  public TigonEventLoopThreadHelper() {
  }

  public TigonEventLoopThreadHelper(int marker) {
  }

  /**
   * The runnable and the name are checked for null before the thread is built and started.
   */
  public static final void startThread(
      Runnable runnable,
      String name,
      int priority
  ) {
    Preconditions.checkNotNull(runnable);
    Preconditions.checkArgumentNotNull(name);
    (new NamedThreadFactory(name, priority)).newThread(runnable).start();
  }

  static {
    TigonEventLoopThreadHelper instance = new TigonEventLoopThreadHelper(0);
    INSTANCE = instance;
  }
}
