/*
 * Plain holder for a tooltip controller, visibility state, click, long-click and dismiss
 * callbacks, and an int mode.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ToolbarState2 {

    public TooltipController item;

    public MutableState visible;

    public Function0 onClick;

    public Function0 onLongClick;

    public Function0 onDismiss;

    public int mode;
}
