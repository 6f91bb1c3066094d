package app.ui;

import java.util.List;

/** Named item list. */
public final class NamedItemList {
    public String name;
    /**
     * Raw List, so the element type is unchecked and reads need a cast.
     */
    public List items;
}
