/*
 * Immutable value holding the journey header's display flags, title, color and three counters,
 * with equals, hashCode and toString covering all twelve fields. It is built either with
 * everything empty or through one positional constructor whose parameters do not follow field
 * order, so arguments must be matched by position with care. title and tentpoleColor are the two
 * object-typed fields and are compared through Preconditions.areEqual, while the rest are
 * primitives compared directly.
 */
package app.ui;

public final class JourneyHeaderState {
    public final boolean isShown;
    public final TextValue3 title;
    public final boolean isSummarizing;
    public final int summarizingRestartCount;
    public final boolean isEditEnabled;
    public final boolean showsEditIcon;
    public final boolean showsNewJourneyButton;
    public final boolean tracksScroll;
    public final int scrollTrackingRestartCount;
    public final boolean isMoreButtonVisible;
    public final int moreButtonBindCount;
    public final Integer tentpoleColor;

    public JourneyHeaderState() {
        // All references are null, counters 0 and flags false; the first two nulls fill title and
        // tentpoleColor.
        this(null, null, 0, 0, 0, false, false, false, false, false, false, false);
    }

    /**
     * Argument order differs from field order: summarizing feeds summarizingRestartCount, restart
     * feeds scrollTrackingRestartCount and editBind feeds moreButtonBindCount, and the seven
     * booleans follow in field order. For example, new JourneyHeaderState(t, c, 1, 2, 3, true,
     * ...) gives summarizingRestartCount 1, scrollTrackingRestartCount 2 and moreButtonBindCount
     * 3.
     */
    public JourneyHeaderState(TextValue3 value, Integer color, int summarizing, int restart, int editBind, boolean isShown, boolean isSummarizing, boolean isEditEnabled, boolean showsEditIcon, boolean showNewJourney, boolean tracksScroll, boolean isMoreButtonVisible) {
        this.isShown = isShown;
        this.title = value;
        this.isSummarizing = isSummarizing;
        this.summarizingRestartCount = summarizing;
        this.isEditEnabled = isEditEnabled;
        this.showsEditIcon = showsEditIcon;
        this.showsNewJourneyButton = showNewJourney;
        this.tracksScroll = tracksScroll;
        this.scrollTrackingRestartCount = restart;
        this.isMoreButtonVisible = isMoreButtonVisible;
        this.moreButtonBindCount = editBind;
        this.tentpoleColor = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof JourneyHeaderState)) {
            return false;
        }
        JourneyHeaderState otherState = (JourneyHeaderState) other;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (this.isShown != otherState.isShown) return false;
        if (!Preconditions.areEqual(this.title, otherState.title)) return false;
        if (this.isSummarizing != otherState.isSummarizing) return false;
        if (this.summarizingRestartCount != otherState.summarizingRestartCount) return false;
        if (this.isEditEnabled != otherState.isEditEnabled) return false;
        if (this.showsEditIcon != otherState.showsEditIcon) return false;
        if (this.showsNewJourneyButton != otherState.showsNewJourneyButton) return false;
        if (this.tracksScroll != otherState.tracksScroll) return false;
        if (this.scrollTrackingRestartCount != otherState.scrollTrackingRestartCount) return false;
        if (this.isMoreButtonVisible != otherState.isMoreButtonVisible) return false;
        if (this.moreButtonBindCount != otherState.moreButtonBindCount) return false;
        return Preconditions.areEqual(this.tentpoleColor, otherState.tentpoleColor);
    }

    @Override
    public final int hashCode() {
        // Mixes in the same twelve fields that equals compares, multiplying by 31 between most
        // steps; a field added to equals needs a matching step here.
        int h1 = (BooleanHashes.hashOf(this.isShown) + DataClassHelpers.hashOrZero(this.title)) * 31;
        int h2 = (DataClassHelpers.combineBoolean(this.isSummarizing, h1) + this.summarizingRestartCount) * 31;
        int h3 = DataClassHelpers.combineBoolean(this.isEditEnabled, h2);
        int h4 = DataClassHelpers.combineBoolean(this.showsEditIcon, h3);
        int h5 = DataClassHelpers.combineBoolean(this.showsNewJourneyButton, h4);
        int h6 = (DataClassHelpers.combineBoolean(this.tracksScroll, h5) + this.scrollTrackingRestartCount) * 31;
        return (DataClassHelpers.combineBoolean(this.isMoreButtonVisible, h6) + this.moreButtonBindCount) * 31
                + DataClassHelpers.hashCodeOrZero(this.tentpoleColor);
    }

    @Override
    public final String toString() {
        // Prints fields in declaration order under the label JourneyHeader, with tentpoleColor
        // appended last through the helper.
        return DataClassHelpers.appendLastField(this.tentpoleColor, ", tentpoleColor=",
                StringBuilders.startWith("JourneyHeader(isShown=", this.isShown)
                .append(", title=").append(this.title)
                .append(", isSummarizing=").append(this.isSummarizing)
                .append(", summarizingRestartCount=").append(this.summarizingRestartCount)
                .append(", isEditEnabled=").append(this.isEditEnabled)
                .append(", showsEditIcon=").append(this.showsEditIcon)
                .append(", showsNewJourneyButton=").append(this.showsNewJourneyButton)
                .append(", tracksScroll=").append(this.tracksScroll)
                .append(", scrollTrackingRestartCount=").append(this.scrollTrackingRestartCount)
                .append(", isMoreButtonVisible=").append(this.isMoreButtonVisible)
                .append(", moreButtonBindCount=").append(this.moreButtonBindCount));
    }
}
