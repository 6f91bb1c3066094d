/*
 * Base class with a mutable Rational field that starts as null.
 */
package app.ui;

import android.util.Rational;

public abstract class RationalHolder {
  public Rational rational = null;
}
