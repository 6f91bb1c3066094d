/*
 * Holds a screen's playback range, chain phase, header, page index, filters, navigation, a session
 * toggle state and error info, with equality and hashing over all eight. The mask constructor
 * replaces each masked argument with a freshly built default, then validates and stores the
 * values. session is always a new zeroed ToggleState8 and errorInfo is always null. navigationOf
 * reads the navigation of the ScreenState5 that a holder currently contains.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ScreenState5 {
    public PlaybackRange stateData;
    public ChainState phase;
    public ScreenHeader header;
    public Integer pageIndex;
    public FilterState filters;
    public NavigationState navigation;
    public ToggleState8 session;
    public AppRowState errorInfo;

    public ScreenState5() {
        // Mask 255 covers bits 1 through 32, so all six null arguments are replaced by defaults.
        this(null, null, null, null, null, null, 255);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public ScreenState5(ScreenHeader screenHeader, PlaybackRange playbackRange, ChainState chainState, FilterState filterState, NavigationState navigationState, Integer pageIndex, int mask) {
        if ((mask & 1) != 0) {
            Integer num = Constants2.ZERO;
            // Bit 1 gives a disabled range whose start and end are both Constants2.ZERO.
            PlaybackRange playbackRange2 = new PlaybackRange(0);
            playbackRange2.enabled = false;
            playbackRange2.start = num;
            playbackRange2.end = num;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            playbackRange = playbackRange2;
        }
        if ((mask & 2) != 0) {
            chainState = ChainState.Initial;
        }
        if ((mask & 4) != 0) {
            Alignment7 alignment7 = Alignment7.DEFAULT;
            Boolean active = true;
            Integer num = Constants2.ZERO;
            // Bit 4 gives a header with empty strings and the default alignment in all three item
            // slots. It is not loading, all show flags and active are true, and state is ZERO.
            ScreenHeader screenHeader2 = new ScreenHeader(0);
            screenHeader2.content = null;
            screenHeader2.title = "";
            screenHeader2.subtitle = "";
            screenHeader2.caption = "";
            screenHeader2.topItems = alignment7;
            screenHeader2.middleItems = alignment7;
            screenHeader2.bottomItems = alignment7;
            screenHeader2.loading = false;
            screenHeader2.showTitle = true;
            screenHeader2.showSubtitle = true;
            screenHeader2.showCaption = true;
            screenHeader2.active = active;
            screenHeader2.trailingContent = null;
            screenHeader2.leadingContent = null;
            screenHeader2.state = num;
            screenHeader2.metadata = null;
            screenHeader2.primaryAction = null;
            screenHeader2.secondaryAction = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            screenHeader = screenHeader2;
        }
        if ((mask & 8) != 0) {
            // Bit 8 sets the page index to Constants2.DEFAULT_SIZE.
            pageIndex = Constants2.DEFAULT_SIZE;
        }
        if ((mask & 16) != 0) {
            filterState = new FilterState(null, null, false, false, false, false, false, false, false, false, false, false, false, false);
        }
        if ((mask & 32) != 0) {
            Boolean bool = Boolean.FALSE;
            navigationState = new NavigationState(bool, bool, null, null, null, null, null, false, false);
        }
        // session is built here on every path and is never taken from an argument.
        Alignment7 alignment7 = Alignment7.DEFAULT;
        Integer num = Constants2.ZERO;
        ToggleState8 toggleState8 = new ToggleState8(num, num, null, null, alignment7, false, false, false);
        // Validation runs after the defaults, so a null only fails here for an argument whose bit
        // was clear.
        ToggleState4.validateAll(playbackRange, chainState, screenHeader, pageIndex);
        Preconditions.requireNonNullParams(filterState);
        Preconditions.requireNonNullAlt(navigationState);
        this.stateData = playbackRange;
        this.phase = chainState;
        this.header = screenHeader;
        this.pageIndex = pageIndex;
        this.filters = filterState;
        this.navigation = navigationState;
        this.session = toggleState8;
        this.errorInfo = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public static NavigationState navigationOf(StateHolder31 stateHolder31) {
        // The holder's current value must be a ScreenState5, otherwise the cast throws
        // ClassCastException.
        return ((ScreenState5) stateHolder31.getValue()).navigation;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            // phase and pageIndex are compared by reference, the other fields through
            // Preconditions.areEqual.
            return (obj instanceof ScreenState5) && Preconditions.areEqual(this.stateData, ((ScreenState5) obj).stateData) && this.phase == ((ScreenState5) obj).phase && Preconditions.areEqual(this.header, ((ScreenState5) obj).header) && this.pageIndex == ((ScreenState5) obj).pageIndex && Preconditions.areEqual(this.filters, ((ScreenState5) obj).filters) && Preconditions.areEqual(this.navigation, ((ScreenState5) obj).navigation) && Preconditions.areEqual(this.session, ((ScreenState5) obj).session) && Preconditions.areEqual(this.errorInfo, ((ScreenState5) obj).errorInfo);
        }
        return true;
    }

    public final int hashCode() {
        // The pageIndex hash is added before the multiply by 31, and the errorInfo hash is added
        // last without one.
        return ToggleState5.combine(this.session, ToggleState5.combine(this.navigation, ToggleState5.combine(this.filters, (ToggleState5.combine(this.header, ToggleState5.combine(this.phase, ToggleState5.hash(this.stateData))) + PageIndexHasher.hash(this.pageIndex)) * 31))) + ToggleState4.hashOf(this.errorInfo);
    }

    public ScreenState5(int i) {
    }
}
