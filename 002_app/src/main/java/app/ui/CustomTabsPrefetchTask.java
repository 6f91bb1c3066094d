/*
 * Pairs a Bundle of extras with a CustomTabsClient$3 callback in a Runnable whose run body is
 * empty, so executing it has no effect.
 */
package app.ui;

import androidx.browser.customtabs.CustomTabsClient$3;

public final class CustomTabsPrefetchTask implements java.lang.Runnable
{
  public final CustomTabsClient$3 callback;

  public final android.os.Bundle extras;

  public CustomTabsPrefetchTask(android.os.Bundle extras, CustomTabsClient$3 callback) {
    this.callback = callback;
    this.extras = extras;
  }

  @Override
  public final void run() {
  }
}
