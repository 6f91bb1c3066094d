/*
 * Static holder for one shared list and a flag that starts false.
 */
package app.ui;

import java.util.List;

public abstract class SharedState2 {
    public static final List emptyList = CollectionUtils4.newArrayList();
    public static boolean initialized;
}
