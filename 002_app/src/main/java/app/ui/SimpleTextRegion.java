package app.ui;

import android.graphics.Rect;

import java.util.List;

import X.Vfi;

/**
 * Vfi subclass that adds nothing and forwards its rectangle, two strings and list to the
 * superclass constructor.
 */
public final class SimpleTextRegion extends Vfi {
    public SimpleTextRegion(Rect rect, String sentStr, String recognizedStr, List list) {
        super(rect, sentStr, recognizedStr, list);
    }
}
