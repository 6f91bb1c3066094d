/*
 * Mutable value pairing a lookup HashMap, null at first, with a list that starts empty.
 */
package app.ui;

import java.util.HashMap;
import java.util.List;

public final class MapListPayload extends BaseValue {
    public HashMap lookup;
    public List values = EmptyList2.INSTANCE;

    public MapListPayload() {
        super(0);
    }
}
