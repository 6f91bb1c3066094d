/*
 * Supplies one value per case index from a captured object. Cases 0 to 10 read typed entries out
 * of BinderArguments by numeric key. Cases 11 to 15 resolve a session or a flag from binder
 * contexts and builders. Cases 16 and up read fields of, or act on, a
 * ClickToMessagingOnFeedBottomSheetFragment, or any Fragment for cases 22 and 31. Index 25, the
 * listed 19, 23, 27 and 28, and any index beyond 32 all fall to the default branch, which returns
 * the sheet's adsContentData.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The case index and captured object are both final, so an instance always answers the same
 * question about the same object.
 */
public final class SelectorSupplier extends LambdaBase implements Function0 {
    public final int caseIndex;
    public final Object capturedValue;

    public SelectorSupplier(Object obj, int i) {
        super(0);
        this.caseIndex = i;
        this.capturedValue = obj;
    }

    @Override
    public final Object invoke() {
        // A wrong pairing of index and captured type fails with a ClassCastException at the cast
        // inside the chosen case.
        switch (caseIndex) {
            case 0:
                return ((BinderArguments) capturedValue).getList(83);
            case 1:
                // Boolean reads pass their default as the last argument: false for keys 84, 63 and
                // 53, but true for key 74 in case 5.
                return ParcelIntReader.getBooleanField((BinderArguments) capturedValue, 84, false);
            case 2:
                return ParcelIntReader.getBooleanField((BinderArguments) capturedValue, 63, false);
            case 3:
                return ((BinderArguments) capturedValue).getSubobject();
            case 4:
                return ListConverter.convert(((BinderArguments) capturedValue).getList(75));
            case 5:
                return ParcelIntReader.getBooleanField((BinderArguments) capturedValue, 74, true);
            case 6:
                return ContextHelper.resolveContext((BinderArguments) capturedValue);
            case 7:
                return OptionalWrapper.wrapOptional(((BinderArguments) capturedValue).getList(70));
            case 8:
                // Case 8 maps a stored int to a visibility mode: 1 gives DISABLED, 2 gives
                // ENABLED, and 0, an absent key or any other value gives DEFAULT. For example, a
                // stored 7 yields DEFAULT.
                int intOr = ((BinderArguments) capturedValue).getIntOr(73, 0);
                if (intOr != 0) {
                    if (intOr == 1) {
                        return VisibilityMode.DISABLED;
                    }
                    if (intOr != 2) {
                        return VisibilityMode.DEFAULT;
                    }
                    return VisibilityMode.ENABLED;
                }
                return VisibilityMode.DEFAULT;
            case 9:
                return ((BinderArguments) capturedValue).getValue(45);
            case 10:
                // Case 10 treats key 41 as mandatory and throws with an explanatory message when
                // it is null, instead of returning null like case 9.
                Object value = ((BinderArguments) capturedValue).getValue(41);
                if (value != null) {
                    return value;
                }
                throw CollectionUtils4.newException("Server should have ensured that the Tooltip Container always has on-visibility-update.");
            case 11:
                // Cases 11 to 13 use the same resolver; case 11 first unwraps the binder context
                // from its holder.
                return SessionProvider3.resolveSession(((BinderContextHolder) capturedValue).binderContext);
            case 12:
                return SessionProvider3.resolveSession((BinderContext) capturedValue);
            case 13:
                return SessionProvider3.resolveSession((BinderContext) capturedValue);
            case 14:
                return SessionProvider3.resolveSessionFromState(((BinderBuilder) capturedValue).state);
            case 15:
                return ParcelIntReader.getBooleanField(((BinderBuilder) capturedValue).arguments, 53, false);
            case 16:
                // Case 16 dismisses the sheet with reason UNSET. It passes the contact id when ads
                // data exists and null otherwise; case 30 does exactly the same.
                ClickToMessagingOnFeedBottomSheetFragment sheet = (ClickToMessagingOnFeedBottomSheetFragment) capturedValue;
                ContactInfo contactInfo = sheet.adsContentData;
                ClickToMessagingOnFeedBottomSheetFragment.dismissSheet(contactInfo != null ? contactInfo.getContactId() : null, DismissReason.UNSET, sheet);
                return Unit.INSTANCE;
            case 17:
                return ((ClickToMessagingOnFeedBottomSheetFragment) capturedValue).composerController;
            case 18:
                return ((ClickToMessagingOnFeedBottomSheetFragment) capturedValue).sheetArguments;
            case 19:
            case 23:
            case 27:
            case 28:
            default:
                return ((ClickToMessagingOnFeedBottomSheetFragment) capturedValue).adsContentData;
            case 20:
                return ((ClickToMessagingOnFeedBottomSheetFragment) capturedValue).showWelcomeMessage;
            case 21:
                return ((ClickToMessagingOnFeedBottomSheetFragment) capturedValue).showIcebreakers;
            case 22:
            case 31:
                // Cases 22 and 31 accept any Fragment and return null while it has no activity, as
                // well as whenever fromActivity finds no bottom sheet.
                FragmentActivity activity  = ((Fragment) capturedValue).getActivity();
                if (activity != null) {
                    return BottomSheetBase.fromActivity(activity);
                }
                return null;
            case 24:
                return ((ClickToMessagingOnFeedBottomSheetFragment) capturedValue).maxCharacterCount;
            case 26:
                return ((ClickToMessagingOnFeedBottomSheetFragment) capturedValue).minCharacterCount;
            case 29:
                // Case 29 first marks the consumer as dispatched and navigates to the direct
                // thread. It then sets a display policy on the activity's bottom sheet when both
                // exist, and finally dismisses with reason BACK_PRESS.
                ClickToMessagingOnFeedBottomSheetFragment sheet2 = (ClickToMessagingOnFeedBottomSheetFragment) capturedValue;
                ClickToMessagingOnFeedBottomSheetFragment.markConsumerDispatched(sheet2);
                ClickToMessagingOnFeedBottomSheetFragment.navigateToDirectThread(sheet2);
                FragmentActivity activity2 = sheet2.getActivity();
                if (activity2 != null) {
                    BottomSheetBase fromActivity = BottomSheetBase.fromActivity(activity2);
                    if (fromActivity != null) {
                        fromActivity.setDisplayPolicy(new DisplayPolicy(Constants2.defaultMode, true, false, true));
                    }
                }
                ContactInfo contactInfo2 = sheet2.adsContentData;
                ClickToMessagingOnFeedBottomSheetFragment.dismissSheet(contactInfo2 != null ? contactInfo2.getContactId() : null, DismissReason.BACK_PRESS, sheet2);
                return Unit.INSTANCE;
            case 30:
                ClickToMessagingOnFeedBottomSheetFragment sheet3 = (ClickToMessagingOnFeedBottomSheetFragment) capturedValue;
                ContactInfo contactInfo3 = sheet3.adsContentData;
                ClickToMessagingOnFeedBottomSheetFragment.dismissSheet(contactInfo3 != null ? contactInfo3.getContactId() : null, DismissReason.UNSET, sheet3);
                return Unit.INSTANCE;
            case 32:
                // Case 32 returns the composer controller's state, or null when the controller has
                // not been set.
                ComposerController composerController = ((ClickToMessagingOnFeedBottomSheetFragment) capturedValue).composerController;
                if (composerController != null) {
                    return composerController.getState();
                }
                return null;
        }
    }
}
