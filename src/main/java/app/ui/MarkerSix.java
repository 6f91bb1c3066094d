/*
 * Empty marker interface, meaningful only as a type tag.
 */
package app.ui;

public interface MarkerSix {
}
