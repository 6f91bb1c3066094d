/*
 * Contract that collects a whole collection and reports whether it is enabled.
 */
package app.ui;

import java.util.Collection;

public interface EnableableCollector {
    void addAll(Collection collection);

    boolean isEnabled();
}
