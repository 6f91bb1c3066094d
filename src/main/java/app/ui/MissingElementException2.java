/*
 * A NoSuchElementException that carries only the given message and no extra state.
 */
package app.ui;

import java.util.NoSuchElementException;

public final class MissingElementException2 extends NoSuchElementException {
  public MissingElementException2(String message) {
    super(message);
  }
}
