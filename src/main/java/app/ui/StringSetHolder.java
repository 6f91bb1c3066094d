/*
 * Mutable holder for a key with untyped allowed and blocked sets.
 */
package app.ui;

import java.util.Set;

public final class StringSetHolder {
  public Set allowed;
  public Set blocked;
  public String key;
}
