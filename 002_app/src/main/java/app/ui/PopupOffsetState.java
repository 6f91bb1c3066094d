/*
 * Holds two states, both created from EmptyState10.empty, for an anchor view and an offset, plus a
 * ChatSession3 holder. calculateOffset measures one view's float offset against the anchor.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class PopupOffsetState {
    public final MutableState anchorLayout;
    public final MutableState offsetState;
    public final ChatSession3 layoutHolder;

    public PopupOffsetState() {
        EmptyState10 emptyState10 = EmptyState10.empty;
        this.anchorLayout = ComposeUtils2.createState(emptyState10, null);
        this.offsetState = ComposeUtils2.createState(emptyState10, null);
        this.layoutHolder = new ChatSession3<>();
    }

    /**
     * Returns null unless the anchor exists and both views are attached. With z it uses the high
     * 32 bits of the anchor's position, minus the offset, minus the other view's high 32 bits.
     * Either way f goes through subtractFloats.
     */
    public static final Float calculateOffset(AttachableView attachableView, PopupOffsetState popupOffsetState, float f, boolean z) {
        AttachableView attachableView2 = (AttachableView) popupOffsetState.anchorLayout.getValue();
        if (attachableView2 == null || !attachableView2.isAttached() || !attachableView.isAttached()) {
            return null;
        }
        float floatValue = CollectionUtils4.unboxFloat(attachableView2.offsetFrom(attachableView, 0L));
        return CollectionUtils.subtractFloats(z ? (((float) ((int) (attachableView2.packedPosition() >> 32))) - floatValue) - ((float) ((int) (attachableView.packedPosition() >> 32))) : floatValue, f);
    }
}
