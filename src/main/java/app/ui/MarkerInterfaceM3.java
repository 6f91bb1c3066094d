/*
 * Empty marker type with no methods, fields or nested types.
 */
package app.ui;

public interface MarkerInterfaceM3 {
}
