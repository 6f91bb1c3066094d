/*
 * Plain mutable holder for a popup's anchor, its enter, exit and size specs, expanded state, label
 * and visible and dismissed flags.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class PopupState {
    public VideoTimingInfo anchor;
    public MutableIntHolder2 enterSpec;
    public MutableIntHolder2 exitSpec;
    public MutableIntHolder2 sizeSpec;
    public MutableState expanded;
    public String label;
    public boolean visible;
    public boolean dismissed;
}
