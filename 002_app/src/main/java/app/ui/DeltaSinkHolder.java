/*
 * Mutable holder of one DeltaSink reference, null until set.
 */
package app.ui;

public final class DeltaSinkHolder {
   public DeltaSink sink;
}
