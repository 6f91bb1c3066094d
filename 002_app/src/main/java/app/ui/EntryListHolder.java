/*
 * Mutable holder implementing CallbackInterface with one raw list of entries.
 */
package app.ui;

import java.util.List;

public final class EntryListHolder implements CallbackInterface {
    public List entries;
}
