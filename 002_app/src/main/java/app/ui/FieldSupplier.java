/*
 * Wraps one ClickToMessagingOnFeedBottomSheetFragment and a fixed case number as a zero-argument
 * Kotlin function, so a caller can read one field of that fragment later instead of at
 * construction. Each invoke reads the field again, so the result is whatever the fragment holds at
 * call time. Several case numbers map to the same field. Cases 10 and 14 call resumeDirectThread
 * and return Unit instead of a value.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Reads one field of the fragment, or runs one of its actions, as selected by {@code caseIndex}. */
public final class FieldSupplier extends LambdaBase implements Function0 {
    /**
     * Chooses the branch in invoke and is fixed at construction. Numbers with no case of their
     * own, such as 1, 13, 16 or 27, land on the default branch, as does any out-of-range number.
     */
    public final int caseIndex;
    /**
     * Held as Object and cast on every call; both the constructor and create store only a
     * ClickToMessagingOnFeedBottomSheetFragment here, so the casts in invoke match for instances
     * made by them.
     */
    public final Object source;

    public FieldSupplier(ClickToMessagingOnFeedBottomSheetFragment fragment, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.source = fragment;
    }

    /**
     * Static factory with the same effect as the constructor; every call makes a new instance.
     */
    public static FieldSupplier create(ClickToMessagingOnFeedBottomSheetFragment fragment, int caseIndex) {
        return new FieldSupplier(fragment, caseIndex);
    }

    @Override
    public final Object invoke() {
        // Many numbers read the same field: 0, 11 and 23 all return adPermalinkId, and 3, 12 and
        // 24 all return mediaId, so callers may use any of them.
        switch (this.caseIndex) {
            case 0:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).adPermalinkId;
            case 2:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).getModuleName();
            case 3:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).mediaId;
            case 4:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).wtdLatestUrl;
            case 5:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).wtdSourceUrl;
            case 6:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).userIdToMessage;
            case 7:
            // Case 7 shares the default branch, so an unknown case number returns directEntryPoint
            // rather than throwing.
            default:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).directEntryPoint;
            case 8:
                // The primitive boolean is boxed because invoke must return an Object; cases 8 and
                // 21 give the same result.
                return Boolean.valueOf(((ClickToMessagingOnFeedBottomSheetFragment) this.source).hasEditedPrefill);
            case 9:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).prefillText;
            case 10:
                // Runs an action rather than reading a field; Unit.INSTANCE is returned because
                // Function0 must yield a value. Case 14 does the same.
                ClickToMessagingOnFeedBottomSheetFragment.resumeDirectThread((ClickToMessagingOnFeedBottomSheetFragment) this.source);
                return Unit.INSTANCE;
            case 11:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).adPermalinkId;
            case 12:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).mediaId;
            case 14:
                ClickToMessagingOnFeedBottomSheetFragment.resumeDirectThread((ClickToMessagingOnFeedBottomSheetFragment) this.source);
                return Unit.INSTANCE;
            case 15:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).pageHandle;
            case 17:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).prefillText;
            case 18:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).wtdLatestLink;
            case 19:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).pageHandle;
            case 20:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).userIdToMessage;
            case 21:
                return Boolean.valueOf(((ClickToMessagingOnFeedBottomSheetFragment) this.source).hasEditedPrefill);
            case 22:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).getModuleName();
            case 23:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).adPermalinkId;
            case 24:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).mediaId;
            case 25:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).wtdLatestUrl;
            case 26:
                return ((ClickToMessagingOnFeedBottomSheetFragment) this.source).wtdSourceUrl;
            case 28:
                // Cases 28 and 29 read isPeekModeActive, while case 30 reads the separate
                // isPeekMode field.
                return Boolean.valueOf(((ClickToMessagingOnFeedBottomSheetFragment) this.source).isPeekModeActive);
            case 29:
                return Boolean.valueOf(((ClickToMessagingOnFeedBottomSheetFragment) this.source).isPeekModeActive);
            case 30:
                return Boolean.valueOf(((ClickToMessagingOnFeedBottomSheetFragment) this.source).isPeekMode);
            case 31:
                // Cases 31 and 32 do nothing and just return Unit; case 33 always returns false.
                return Unit.INSTANCE;
            case 32:
                return Unit.INSTANCE;
            case 33:
                return Boolean.FALSE;
        }
    }
}
