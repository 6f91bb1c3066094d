/*
 * Marker subtype of ResultListener6 that declares no members of its own.
 */
package app.ui;

public interface Attachable2 extends ResultListener6 {
}
