/*
 * Mutable holder of a one-argument callback, an index, a scale, an offset and a modifier.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/** Scaled callback config. */
public final class ScaledCallback {
    public Function1 callback;
    public int index;
    public float scale;
    public Modifier3 modifier;
    public float offset;
}
