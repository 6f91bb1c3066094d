/*
 * Contract for values that report an SvA scope; StaticLoggerKey always returns SvA.MANAGED.
 */
package app.ui;

public interface Scoped {
   SvA getScope();
}
