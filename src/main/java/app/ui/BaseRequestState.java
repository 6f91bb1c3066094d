/*
 * Declares an empty abstract base with no state or behavior of its own.
 */
package app.ui;

public abstract class BaseRequestState {
}
