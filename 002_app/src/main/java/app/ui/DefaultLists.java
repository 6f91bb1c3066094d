package app.ui;

import java.util.List;

public abstract class DefaultLists {
    /**
     * Shares the one EmptyListHolder.EMPTY list instead of creating a new list.
     */
    public static final List defaultItems = EmptyListHolder.EMPTY;

    static {
        // Makes sure the holder is initialized together with this class.
        ConfigValue config = ConfigHolder.DEFAULT_VALUE;
    }
}
