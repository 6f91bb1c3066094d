/*
 * Contract for narrowing a list of events to a returned list.
 */
package app.ui;

import java.util.List;

public interface SignalFilter {
    List filter(List events);
}
