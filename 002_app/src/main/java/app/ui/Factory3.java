/*
 * Creates a Handle from a Scope, an arbitrary object and a list.
 */
package app.ui;

import java.util.List;

public interface Factory3 {
    Handle create(Scope scope, Object obj, List list);
}
