/*
 * Empty extension of EventSourceBase that gives that contract its own type.
 */
package app.ui;

public interface EventSource3 extends EventSourceBase {
}
