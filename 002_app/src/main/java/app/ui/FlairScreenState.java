/*
 * Holds a flair screen's state: load state, content, current and pending flair, source info, three
 * flags and flair text. New states come from copy, where a bitmask decides field by field whether
 * to keep the old state's value or take the argument. equals and hashCode take all nine fields
 * into account. The fields are public and can be assigned directly.
 */
package app.ui;

import com.dalnera.barcelona.tag.model.TopicCommunityFlairInfo;

import redex.$StoreFenceHelper;

public final class FlairScreenState {

    public LoadState loadState;
    public SubListableList content;
    public TopicCommunityFlairInfo currentFlair;
    public TopicCommunityFlairInfo pendingFlair;
    public SourceInfo sourceInfo;
    public boolean isEnabled;
    public boolean isVisible;
    public boolean isLoading;
    public String flairText;

    /**
     * Starts in Loading with the EMPTY content, with no flairs, source or text, and with all three
     * flags false.
     */
    public FlairScreenState() {
        this.loadState = LoadState.Loading;
        this.content = Alignment7.EMPTY;
        this.currentFlair = null;
        this.pendingFlair = null;
        this.sourceInfo = null;
        this.isEnabled = false;
        this.isVisible = false;
        this.isLoading = false;
        this.flairText = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Only pendingFlair, isDraftEnabled and flags reach copy; every other argument is null or
     * false. So any field whose bit is clear in flags is cleared. For example, flags 471 keep
     * everything except pendingFlair and isEnabled.
     */
    public static FlairScreenState withPendingFlair(TopicCommunityFlairInfo pendingFlair, FlairScreenState currentState, int flags, boolean isDraftEnabled) {
        return copy(null, pendingFlair, null, null, currentState, null, null, flags, isDraftEnabled, false, false);
    }

    // Each bit set in flags keeps the matching field of state instead of the argument.
    public static FlairScreenState copy(TopicCommunityFlairInfo currentFlair, TopicCommunityFlairInfo pendingFlair, SourceInfo sourceInfo, LoadState newLoadState, FlairScreenState state, String newFlairText, SubListableList newContent, int flags, boolean isEnabled, boolean isVisible, boolean isLoading) {
        // Bit per field: 1 loadState, 2 content, 4 currentFlair, 8 pendingFlair, 0x10 sourceInfo,
        // 0x20 isEnabled, 0x40 isVisible, 0x80 isLoading, 0x100 flairText. For example, 447 sets
        // all bits but 0x40.
        LoadState loadState = (flags & 1) != 0 ? state.loadState : newLoadState;
        SubListableList content = (flags & 2) != 0 ? state.content : newContent;
        TopicCommunityFlairInfo currentFlairVal = (flags & 4) != 0 ? state.currentFlair : currentFlair;
        TopicCommunityFlairInfo pendingFlairVal = (flags & 8) != 0 ? state.pendingFlair : pendingFlair;
        SourceInfo sourceInfoVal = (flags & 0x10) != 0 ? state.sourceInfo : sourceInfo;
        boolean isEnabledVal = (flags & 0x20) != 0 ? state.isEnabled : isEnabled;
        boolean isVisibleVal = (flags & 0x40) != 0 ? state.isVisible : isVisible;
        boolean isLoadingVal = (flags & 0x80) != 0 ? state.isLoading : isLoading;
        String flairText = (flags & 0x100) != 0 ? state.flairText : newFlairText;

        // Only loadState and content are checked with Preconditions, whether kept or passed in.
        // The other seven fields may be null or any value.
        Preconditions.requireNonNull(loadState);
        Preconditions.requireNonNullValue(content);
        // Uses the marker constructor, so the defaults of the no-argument constructor are not
        // assigned first.
        FlairScreenState result = new FlairScreenState(0);
        result.loadState = loadState;
        result.content = content;
        result.currentFlair = currentFlairVal;
        result.pendingFlair = pendingFlairVal;
        result.sourceInfo = sourceInfoVal;
        result.isEnabled = isEnabledVal;
        result.isVisible = isVisibleVal;
        result.isLoading = isLoadingVal;
        result.flairText = flairText;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FlairScreenState) {
                FlairScreenState other = (FlairScreenState) obj;
                // loadState is compared by reference, the object fields with
                // Preconditions.areEqual, and the booleans directly. An object compared with
                // itself returns true without checking fields.
                if (this.loadState != other.loadState
                        || !Preconditions.areEqual(this.content, other.content)
                        || !Preconditions.areEqual(this.currentFlair, other.currentFlair)
                        || !Preconditions.areEqual(this.pendingFlair, other.pendingFlair)
                        || !Preconditions.areEqual(this.sourceInfo, other.sourceInfo)
                        || this.isEnabled != other.isEnabled
                        || this.isVisible != other.isVisible
                        || this.isLoading != other.isLoading
                        || !Preconditions.areEqual(this.flairText, other.flairText)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all nine fields into one value, so two states that are equal under equals get the
        // same hash.
        int result = CollectionUtils4.hashOf(this.loadState);
        result = CollectionUtils4.hashCombine(this.content, result);
        result = HashUtils3.hashNullable(this.currentFlair) + result;
        result = HashUtils3.hashNullable(this.pendingFlair) + result * 31;
        result = HashUtils3.hashNullable(this.sourceInfo) + result * 31;
        result = HashUtils3.hashBoolean(this.isEnabled, result * 31);
        result = HashUtils3.hashBoolean(this.isVisible, result);
        result = HashUtils3.hashBoolean(this.isLoading, result);
        return result + HashUtils3.hashString(this.flairText);
    }

    // Leaves every field unset; copy fills them in.
    public FlairScreenState(int marker) {}
}
