package app.ui;

import java.util.List;

/** Paired list holder. */
public final class ListPair5 {
    /**
     * Raw Lists, so element types are unchecked, and either list may be null.
     */
    public List first;
    public List second;
}
