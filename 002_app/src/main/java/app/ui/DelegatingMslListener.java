/*
 * MslListener that only stores the MslDelegate it is given.
 */
package app.ui;

public final class DelegatingMslListener implements MslListener {
  public final MslDelegate delegate;

  public DelegatingMslListener(MslDelegate delegate) {
    this.delegate = delegate;
  }
}
