/*
 * Keeps one static kpk, built at class load from RenderSwitch(19).
 */
package app.ui;

import X.kpk;

public abstract class ComposableHolder {
  public static kpk cachedState = ComposableLambdaFactory.create(new RenderSwitch(19), 662920262);
}
