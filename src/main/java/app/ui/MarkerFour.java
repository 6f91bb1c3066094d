/*
 * Empty interface that serves only as a type tag for implementers.
 */
package app.ui;

public interface MarkerFour {
}
