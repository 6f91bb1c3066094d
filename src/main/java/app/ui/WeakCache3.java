/*
 * Shares one static WeakHashMap whose entries drop once their keys become unreachable.
 */
package app.ui;

import java.util.WeakHashMap;

public abstract class WeakCache3 {
    public static final WeakHashMap cache = new WeakHashMap<>();
}
