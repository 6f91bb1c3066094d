/*
 * Exposes a WeakHashMap whose entries can be dropped once their keys are otherwise unreachable.
 */
package app.ui;

import java.util.WeakHashMap;

public final class WeakKeyCache {
  public final WeakHashMap cache = new WeakHashMap();
}
