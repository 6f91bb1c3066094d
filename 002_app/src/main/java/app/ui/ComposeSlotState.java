/*
 * Plain mutable holder for one slot's display state: header, body and footer slots, leading and
 * trailing actions with their click callbacks, and three flags.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ComposeSlotState {
    public boolean isExpanded;
    public boolean isLoading;
    public ActionItem trailingAction;
    public boolean isSelected;
    public ComposeSlot header;
    public Function0 onTrailingClick;
    public boolean showDivider;
    public FooterSlot footer;
    public BodySlot body;
    public ActionItem leadingAction;
    public Function0 onLeadingClick;
}
