package app.ui;

import android.graphics.Rect;

import java.util.List;

import X.Vfi;

/**
 * Vfi subclass whose items list is read under the instance lock through getItems; the constructor
 * leaves that list null.
 */
public final class SyncedTextRegion extends Vfi {
    public List items;

    public final synchronized List getItems() {
        return items;
    }

    public SyncedTextRegion(Rect rect, String sentStr, String recognizedStr, List list) {
        super(rect, sentStr, recognizedStr, list);
    }
}
