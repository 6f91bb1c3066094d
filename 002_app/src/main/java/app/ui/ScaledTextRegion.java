package app.ui;

import android.graphics.Rect;

import java.util.List;

import X.Vfi;

/**
 * Vfi subclass adding public scale and segments fields, which the constructor leaves at 0 and
 * null.
 */
public final class ScaledTextRegion extends Vfi {
    public float scale;
    public List segments;

    public ScaledTextRegion(Rect rect, String sentStr, String recognizedStr, List list) {
        super(rect, sentStr, recognizedStr, list);
    }
}
