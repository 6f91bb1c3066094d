package app.ui;

import android.graphics.Rect;

import java.util.List;

import X.Vfi;

/**
 * Vfi subclass adding a public items list, which the constructor leaves null while forwarding all
 * arguments.
 */
public final class ListTextRegion extends Vfi {
    public List items;

    public ListTextRegion(Rect rect, String sentStr, String recognizedStr, List list) {
        super(rect, sentStr, recognizedStr, list);
    }
}
