/*
 * Holds a chat header's layout as an Integer header type, an Integer anchor position and top and
 * bottom insets, with equals and hashCode over all four fields.
 */
package app.ui;

public final class ChatHeaderLayoutState {
    public Integer anchorPosition;
    public Integer headerType;
    public int topInset;
    public int bottomInset;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ChatHeaderLayoutState
                && this.headerType == ((ChatHeaderLayoutState) obj).headerType
                && this.anchorPosition == ((ChatHeaderLayoutState) obj).anchorPosition
                && this.topInset == ((ChatHeaderLayoutState) obj).topInset
                && this.bottomInset == ((ChatHeaderLayoutState) obj).bottomInset;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        String type;
        // hashCode unboxes both Integer fields, so headerType and anchorPosition must be non-null
        // before hashing. Code 1 maps to PAST_TURN_HEADER, 2 to RESPONSE and any other value to
        // TURN_HEADER. The name and the code are hashed together.
        Integer hType = this.headerType;
        String position;
        if (hType.intValue() != 1) {
            type = hType.intValue() != 2 ? "TURN_HEADER" : "RESPONSE";
        } else {
            type = "PAST_TURN_HEADER";
        }

        int typeHash = UiHelpers.hashEnumName(type, hType.intValue());
        Integer anchor = this.anchorPosition;
        // Anchor codes map the same way, seeded by the type hash: 1 gives UNDER_JOURNEY_HEADER, 2
        // gives CONTENT_TOP, and anything else gives FLUSH_BELOW_TABS.
        if (anchor.intValue() != 1) {
            position = anchor.intValue() != 2 ? "FLUSH_BELOW_TABS" : "CONTENT_TOP";
        } else {
            position = "UNDER_JOURNEY_HEADER";
        }

        int positionHash = HashUtils3.hashEnumNameWith(position, anchor.intValue(), typeHash);
        // The top inset is added before the multiply by 31, and the bottom inset after it.
        return (positionHash + this.topInset) * 31 + this.bottomInset;
    }
}
