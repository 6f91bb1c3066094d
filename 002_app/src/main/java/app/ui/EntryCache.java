/*
 * LinkedHashMap of entries, null until assigned, plus its own lock object.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class EntryCache {
    public final Object lock = CommonHelpers.newObject();
    public LinkedHashMap entries;
}
