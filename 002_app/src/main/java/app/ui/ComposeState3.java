/*
 * Mutable holder pairing an index with a Compose MutableState, an animator and a guidance item.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

/** Compose animation state. */
public final class ComposeState3 {
    public int index;
    public MutableState state;
    public Animator4 animator;
    public GuidanceItem guidance;
}
