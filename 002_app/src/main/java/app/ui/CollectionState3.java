/*
 * Mutable holder of a flag reader, a list and a map.
 */
package app.ui;

import java.util.List;

public final class CollectionState3 {
    public ExperimentFlagReader flagReader;
    public List items;
    public java.util.Map map;
}
