/*
 * Mutable holder of a primary and a secondary Map, both starting null.
 */
package app.ui;

import java.util.Map;

public final class MapPair3 {
    public Map primary;
    public Map secondary;
}
