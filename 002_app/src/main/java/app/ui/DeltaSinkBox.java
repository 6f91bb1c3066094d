/*
 * Mutable single-field box for a DeltaSink, null until assigned.
 */
package app.ui;

public final class DeltaSinkBox {
   public DeltaSink sink;
}
