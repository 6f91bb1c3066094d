/*
 * Mutable box holding one ResultCallback reference, with no logic of its own.
 */
package app.ui;

public final class ResultCallbackHolder {
   public ResultCallback value;
}
