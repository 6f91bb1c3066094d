/*
 * Mutable holder for an anchor map, a drag handler and a change callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class DragHostConfig implements DragHostSource {
    public AnchorMap anchors;
    public DragHost dragHandler;
    public Function1 onChange;
}
