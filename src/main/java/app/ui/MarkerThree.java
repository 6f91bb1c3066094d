/*
 * Interface with no methods, serving only as a marker on types.
 */
package app.ui;

public interface MarkerThree {
}
