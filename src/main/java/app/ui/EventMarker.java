/*
 * Empty marker interface; implementers gain no methods, only the type.
 */
package app.ui;

public interface EventMarker {
}
