/*
 * Empty marker interface with no members, used only as a type tag.
 */
package app.ui;

public interface ConfigMarker {
}
