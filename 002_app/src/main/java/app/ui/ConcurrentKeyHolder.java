/*
 * Holds a concurrent key set from ConcurrentHashMap.newKeySet and an AtomicBoolean flag, both
 * created in the constructor and exposed as final fields.
 */
package app.ui;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConcurrentKeyHolder {
  public final Set keys;
  public final AtomicBoolean started;

  public ConcurrentKeyHolder() {
    ConcurrentHashMap.KeySetView view = ConcurrentHashMap.newKeySet();
    NullChecks.checkNotNull(view);
    this.keys = view;
    this.started = StringResolver2.newFlag();
  }
}
