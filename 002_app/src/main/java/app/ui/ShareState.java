/*
 * Holds one snapshot of share-sheet state that is read from a StateFlow2 and replaced as a whole
 * rather than edited. New snapshots come from copyWithFields, which merges an old state with new
 * arguments under two bit masks. Every other static builder is a shorthand that fixes those masks
 * and most of the arguments. isEqualWithOption passes such a copy to a StateUpdater's
 * compareAndSet along with an expected value. equals and hashCode cover every field, so a new
 * field has to be added to copyWithFields, equals and hashCode together.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ShareState {

    public ItemStyle2 thread;

    public LoginErrorState inboxContext;

    /**
     * Compared by reference in equals.
     */
    public MediaType mediaType;

    public Boolean isPrimary;

    public Integer sourceId;

    public Integer maxCount;

    public Integer limit;

    /**
     * No argument of copyWithFields sets this field; every copy carries the old value over.
     */
    public String shareUrl;

    public String title;

    public String preview;

    public String subtitle;

    public String caption;

    /**
     * Like shareUrl and hasPreview, this is always copied from the old state.
     */
    public SubListableList destination;

    public SubListableList pendingTarget;

    /**
     * getItemCount calls size() on this list, so it must be non-null in any state that the flow
     * publishes.
     */
    public SubListableList items;

    /**
     * Always carried over from the old state; mask bit 0x10 is never read.
     */
    public boolean hasPreview;

    public boolean isSilent;

    public boolean isLocked;

    public boolean isArchived;

    public boolean isMuted;

    public boolean isHidden;

    public boolean isPending;

    /**
     * No builder can set this to true: a copy either keeps the old value or resets it to false.
     */
    public boolean isDraft;

    public boolean isRead;

    public boolean isSaved;

    public boolean isEnabled;

    public boolean isExpanded;

    public boolean isSelected;

    public boolean isVisible;

    public boolean isFocused;

    public boolean isReady;

    public boolean isLoading;

    /**
     * Governed by bit 0 of the second mask. Every helper except copyWithRecipientAndFlags passes 1
     * there and so keeps the old value, and the argument is always false, so this field can only
     * be kept or cleared.
     */
    public boolean isDismissed;

    /**
     * Reads the flow's current value, so the count reflects the last state it published; that
     * value must be a ShareState with non-null items.
     */
    public static int getItemCount(StateFlow2 state) {
        return ((ShareState) state.getValue()).items.size();
    }

    public static ItemStyle2 getThread(StateFlow2 state) {
        return ((ShareState) state.getValue()).thread;
    }

    /**
     * Builds a copy of {@code oldState}. A set bit in {@code mask} or {@code mask2} keeps the old value
     * of the matching field; a clear bit takes the argument instead. {@code hasPreview}, {@code shareUrl}
     * and {@code destination} are always copied, and {@code isDraft} becomes false unless kept.
     */
    public static ShareState copyWithFields(
      ItemStyle2 thread,
      LoginErrorState inboxContext,
      ShareState oldState,
      MediaType mediaType,
      Boolean isPrimary,
      Integer sourceId,
      Integer maxCount,
      Integer limit,
      String title,
      String caption,
      String subtitle,
      String preview,
      SubListableList items,
      SubListableList pendingTarget,
      int mask,
      int mask2,
      boolean isEnabled,
      boolean isExpanded,
      boolean isMuted,
      boolean isLoading,
      boolean isSelected,
      boolean isHidden,
      boolean isSaved,
      boolean isFocused,
      boolean isArchived,
      boolean isVisible,
      boolean isRead,
      boolean isPending,
      boolean isReady,
      boolean isLocked,
      boolean isSilent,
      boolean isDismissed) {
        // Bit layout, lowest first: 1 sourceId, 2 items, 4 isEnabled, 8 thread, 0x20 inboxContext,
        // then one bit per field in assignment order, ending at 0x80000000 for isSilent. Bits
        // 0x10, 0x1000 and 0x2000 are never read. Example: a mask of 0x802 keeps title and items
        // and takes every other maskable field from the arguments, with isDraft reset to false.
        Integer newSourceId = (mask & 1) != 0 ? oldState.sourceId : sourceId;
        SubListableList newItems = (mask & 2) != 0 ? oldState.items : items;
        boolean newIsEnabled = (mask & 4) != 0 ? oldState.isEnabled : isEnabled;
        ItemStyle2 newThread = (mask & 8) != 0 ? oldState.thread : thread;
        boolean newHasPreview = oldState.hasPreview;
        LoginErrorState newInboxContext = (mask & 0x20) != 0 ? oldState.inboxContext : inboxContext;
        boolean newIsExpanded = (mask & 0x40) != 0 ? oldState.isExpanded : isExpanded;
        boolean newIsMuted = (mask & 0x80) != 0 ? oldState.isMuted : isMuted;
        boolean newIsLoading = (mask & 0x100) != 0 ? oldState.isLoading : isLoading;
        boolean newIsSelected = (mask & 0x200) != 0 ? oldState.isSelected : isSelected;
        // isDraft has no matching argument: a clear bit resets it to false and a set bit keeps it.
        boolean newIsDraft = (mask & 0x400) != 0 ? oldState.isDraft : false;
        String newTitle = (mask & 0x800) != 0 ? oldState.title : title;
        String newShareUrl = oldState.shareUrl;
        SubListableList newDestination = oldState.destination;
        String newCaption = (mask & 0x4000) != 0 ? oldState.caption : caption;
        String newSubtitle = (mask & 0x8000) != 0 ? oldState.subtitle : subtitle;
        String newPreview = (mask & 0x10000) != 0 ? oldState.preview : preview;
        boolean newIsHidden = (mask & 0x20000) != 0 ? oldState.isHidden : isHidden;
        Integer newMaxCount = (mask & 0x40000) != 0 ? oldState.maxCount : maxCount;
        Integer newLimit = (mask & 0x80000) != 0 ? oldState.limit : limit;
        Boolean newIsPrimary = (mask & 0x100000) != 0 ? oldState.isPrimary : isPrimary;
        boolean newIsSaved = (mask & 0x200000) != 0 ? oldState.isSaved : isSaved;
        MediaType newMediaType = (mask & 0x400000) != 0 ? oldState.mediaType : mediaType;
        boolean newIsFocused = (mask & 0x800000) != 0 ? oldState.isFocused : isFocused;
        boolean newIsArchived = (mask & 0x1000000) != 0 ? oldState.isArchived : isArchived;
        boolean newIsVisible = (mask & 0x2000000) != 0 ? oldState.isVisible : isVisible;
        SubListableList newPendingTarget = (mask & 0x4000000) != 0 ? oldState.pendingTarget : pendingTarget;
        boolean newIsRead = (mask & 0x8000000) != 0 ? oldState.isRead : isRead;
        boolean newIsPending = (mask & 0x10000000) != 0 ? oldState.isPending : isPending;
        boolean newIsReady = (mask & 0x20000000) != 0 ? oldState.isReady : isReady;
        boolean newIsLocked = (mask & 0x40000000) != 0 ? oldState.isLocked : isLocked;
        // 0x80000000 is the int sign bit, so any negative mask keeps isSilent; this holds for
        // every helper that passes a negative constant.
        boolean newIsSilent = (mask & 0x80000000) != 0 ? oldState.isSilent : isSilent;
        // isDismissed is the only field controlled by the second mask.
        boolean newIsDismissed = (mask2 & 1) != 0 ? oldState.isDismissed : isDismissed;

        // These checks see the merged values rather than the raw arguments, so a null argument
        // whose bit is set never reaches them.
        ArgumentChecks.validateArgs(newSourceId, newItems, newThread);
        Checks.requireNonNullAt(newLimit, 19);

        // The result is a fresh object and oldState is never written to, so the old state can
        // still serve as the expected value in a compare-and-set.
        ShareState state = new ShareState();
        state.sourceId = newSourceId;
        state.items = newItems;
        state.isEnabled = newIsEnabled;
        state.thread = newThread;
        state.hasPreview = newHasPreview;
        state.inboxContext = newInboxContext;
        state.isExpanded = newIsExpanded;
        state.isMuted = newIsMuted;
        state.isLoading = newIsLoading;
        state.isSelected = newIsSelected;
        state.isDraft = newIsDraft;
        state.title = newTitle;
        state.shareUrl = newShareUrl;
        state.destination = newDestination;
        state.caption = newCaption;
        state.subtitle = newSubtitle;
        state.preview = newPreview;
        state.isHidden = newIsHidden;
        state.maxCount = newMaxCount;
        state.limit = newLimit;
        state.isPrimary = newIsPrimary;
        state.isSaved = newIsSaved;
        state.mediaType = newMediaType;
        state.isFocused = newIsFocused;
        state.isArchived = newIsArchived;
        state.isVisible = newIsVisible;
        state.pendingTarget = newPendingTarget;
        state.isRead = newIsRead;
        state.isPending = newIsPending;
        state.isReady = newIsReady;
        state.isLocked = newIsLocked;
        state.isSilent = newIsSilent;
        state.isDismissed = newIsDismissed;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }

    /**
     * Takes thread, mediaType, items and isSaved from the arguments where their bits in i are
     * clear. Any other clear bit resets its field to null or false, and isDismissed is kept.
     */
    public static ShareState copyWithSourceAndMedia(ItemStyle2 item, ShareState oldState, MediaType mediaType, SubListableList subListableList, int i, boolean isSaved) {
        return copyWithFields(
                item,                      // thread
                null,                      // inboxContext
                oldState,                  // oldState
                mediaType,                 // mediaType
                null,                      // isPrimary
                null,                      // sourceId
                null,                      // maxCount
                null,                      // limit
                null,                      // title
                null,                      // caption
                null,                      // subtitle
                null,                      // preview
                subListableList,           // items
                null,                      // pendingTarget
                i,                         // mask
                1,                         // mask2
                false,                     // isEnabled
                false,                     // isExpanded
                false,                     // isMuted
                false,                     // isLoading
                false,                     // isSelected
                false,                     // isHidden
                isSaved,                   // isSaved
                false,                     // isFocused
                false,                     // isArchived
                false,                     // isVisible
                false,                     // isRead
                false,                     // isPending
                false,                     // isReady
                false,                     // isLocked
                false,                     // isSilent
                false                      // isDismissed
        );
    }

    /**
     * Replaces inboxContext when bit 0x20 of i is clear. Other clear bits reset their fields, and
     * isDismissed is kept.
     */
    public static ShareState copyWithRecipient(LoginErrorState inboxContext, ShareState oldState, int i) {
        return copyWithFields(null, inboxContext, oldState, null, null, null, null, null, null, null, null, null, null, null, i, 1,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * Works like copyWithRecipient but also takes isSaved and passes i12 as the second mask, so an
     * i12 with bit 0 clear resets isDismissed to false.
     */
    public static ShareState copyWithRecipientAndFlags(LoginErrorState inboxContext, ShareState oldState, int i, int i12, boolean isSaved) {
        return copyWithFields(null, inboxContext, oldState, null, null, null, null, null, null, null, null, null, null, null, i, i12,
                false, false, false, false, false, false, isSaved, false, false, false, false, false, false, false, false, false);
    }

    /**
     * Copies the state with {@code isSaved} cleared.
     */
    public static ShareState withoutFlagA(ShareState oldState) {
        // -2097153 is ~0x200000: every bit is set except the one for isSaved, so only isSaved
        // takes the false argument and every other field, isDraft included, is kept.
        return copyWithFields(null, null, oldState, null, null, null, null, null, null, null, null, null, null, null, -2097153, 1,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * Copies the state with {@code isEnabled} set.
     */
    public static ShareState withFlagSet(ShareState oldState) {
        // -5 is ~4, which clears only the isEnabled bit; that field then takes the true argument.
        return copyWithFields(null, null, oldState, null, null, null, null, null, null, null, null, null, null, null, -5, 1,
                true, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * Copies the state, resetting every field whose bit is clear in {@code i}.
     */
    public static ShareState withInt(ShareState oldState, int i) {
        // Example: i = -1 keeps every field and yields a state equal to oldState, while i = ~0x800
        // resets only title to null.
        return copyWithFields(null, null, oldState, null, null, null, null, null, null, null, null, null, null, null, i, 1,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * Copies the state with a new {@code sourceId}.
     */
    public static ShareState withCount(ShareState oldState, Integer num) {
        // -2 is ~1, so only sourceId changes; a null num makes the new sourceId null before the
        // argument checks run.
        return copyWithFields(null, null, oldState, null, null, num, null, null, null, null, null, null, null, null, -2, 1,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    public static ShareState withDetails(ShareState oldState, Integer num, String str, String str2, SubListableList subListableList, int i, boolean z, boolean z2, boolean z3, boolean z4) {
        // Takes sourceId, title, caption, items, isExpanded, isMuted, isLoading and isVisible from
        // the arguments where their bits in i are clear. Other clear bits reset their fields, and
        // isDismissed is kept.
        return copyWithFields(
                null,             // thread
                null,             // inboxContext
                oldState,         // oldState
                null,             // mediaType
                null,             // isPrimary
                num,              // sourceId
                null,             // maxCount
                null,             // limit
                str,              // title
                str2,             // caption
                null,             // subtitle
                null,             // preview
                subListableList,  // items
                null,             // pendingTarget
                i,                // mask
                1,                // mask2
                false,            // isEnabled
                z,                // isExpanded
                z2,               // isMuted
                z3,               // isLoading
                false,            // isSelected
                false,            // isHidden
                false,            // isSaved
                false,            // isFocused
                false,            // isArchived
                z4,               // isVisible
                false,            // isRead
                false,            // isPending
                false,            // isReady
                false,            // isLocked
                false,            // isSilent
                false             // isDismissed
        );
    }

    /**
     * Copies the state with {@code isEnabled} set and {@code isReady} taken from {@code z}.
     */
    public static ShareState withBoolean(ShareState oldState, boolean z) {
        // -536870917 is ~(0x20000000 | 4), so only the isReady and isEnabled bits are clear;
        // isEnabled becomes true and isReady takes z.
        return copyWithFields(null, null, oldState, null, null, null, null, null, null, null, null, null, null, null, -536870917, 1,
                true, false, false, false, false, false, false, false, false, false, false, false, z, false, false, false);
    }

    /**
     * Reads the title of the flow's current value; that value must be a ShareState.
     */
    public static String getTitle(StateFlow2 state) {
        return ((ShareState) state.getValue()).title;
    }

    public static boolean isEqualWithOption(ShareState oldState, Object obj, StateUpdater updater, int i) {
        // The copy is built from oldState, not from obj, and obj goes to compareAndSet as the
        // expected value. The method returns whatever compareAndSet reports.
        return updater.compareAndSet(obj, withInt(oldState, i));
    }

    @Override
    public final boolean equals(Object obj) {
        // Covers all 33 fields: boxed and object fields go through Checks.areEqual, while
        // mediaType and the primitives use ==. The identity check returns true before any field is
        // read.
        if (this != obj) {
            if (obj instanceof ShareState) {
                ShareState other = (ShareState) obj;
                if (Checks.areEqual(sourceId, other.sourceId) && Checks.areEqual(items, other.items) && isEnabled == other.isEnabled
                        && Checks.areEqual(thread, other.thread) && hasPreview == other.hasPreview
                        && Checks.areEqual(inboxContext, other.inboxContext) && isExpanded == other.isExpanded
                        && isMuted == other.isMuted && isLoading == other.isLoading && isSelected == other.isSelected
                        && isDraft == other.isDraft && Checks.areEqual(title, other.title)
                        && Checks.areEqual(shareUrl, other.shareUrl) && Checks.areEqual(destination, other.destination)
                        && Checks.areEqual(caption, other.caption) && Checks.areEqual(subtitle, other.subtitle)
                        && Checks.areEqual(preview, other.preview) && isHidden == other.isHidden
                        && Checks.areEqual(maxCount, other.maxCount) && Checks.areEqual(limit, other.limit)
                        && Checks.areEqual(isPrimary, other.isPrimary) && isSaved == other.isSaved
                        && mediaType == other.mediaType && isFocused == other.isFocused
                        && isArchived == other.isArchived && isVisible == other.isVisible
                        && Checks.areEqual(pendingTarget, other.pendingTarget) && isRead == other.isRead
                        && isPending == other.isPending && isReady == other.isReady && isLocked == other.isLocked
                        && isSilent == other.isSilent && isDismissed == other.isDismissed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same 33 fields as equals, in the same order, with each helper taking the
        // running result and a factor of 31 between terms. Reordering the terms changes the hash
        // values but keeps equal states hashing alike.
        int result = SourceIdHash.of(sourceId) * 31;
        result = CommonHelpers.hashWithObject(items, result);
        result = HashUtils.hashBoolean(isEnabled, result);
        result = CommonHelpers.hashWithObject(thread, result);
        // Some terms are combined inline, and the multiply by 31 is written out, before the next
        // helper call takes the running result.
        result = (HashUtils.hashBoolean(hasPreview, result) + HashUtils.hashOrZero(inboxContext)) * 31;
        result = HashUtils.hashBoolean(isExpanded, result);
        result = HashUtils.hashBoolean(isMuted, result);
        result = HashUtils.hashBoolean(isLoading, result);
        result = HashUtils.hashBoolean(isSelected, result);
        result = ((((((HashUtils.hashBoolean(isDraft, result) + HashUtils.hashString(title)) * 31
                + HashUtils.hashString(shareUrl)) * 31 + HashUtils.hashOrZero(destination)) * 31
                + HashUtils.hashString(caption)) * 31 + HashUtils.hashString(subtitle)) * 31
                + HashUtils.hashString(preview)) * 31;
        result = (((HashUtils.hashBoolean(isHidden, result) + HashUtils.hashOrZero(maxCount)) * 31
                + LimitHash.of(limit)) * 31 + HashUtils.hashOrZero(isPrimary)) * 31;
        result = (HashUtils.hashBoolean(isSaved, result) + HashUtils.hashOrZero(mediaType)) * 31;
        result = HashUtils.hashBoolean(isFocused, result);
        result = HashUtils.hashBoolean(isArchived, result);
        result = (HashUtils.hashBoolean(isVisible, result) + HashUtils.hashItems(pendingTarget)) * 31;
        result = HashUtils.hashBoolean(isRead, result);
        result = HashUtils.hashBoolean(isPending, result);
        result = HashUtils.hashBoolean(isReady, result);
        result = HashUtils.hashBoolean(isLocked, result);
        result = HashUtils.hashBoolean(isSilent, result);
        // isDismissed is the last field folded in, and finishHash returns the final hash.
        return CommonHelpers.finishHash(isDismissed, result);
    }
}
