/*
 * Packs many small zero-argument callbacks into one Function0. An integer kind fixed at
 * construction picks a branch of invoke(), and two untyped slots, primary and secondary, hold
 * whatever that branch casts them to. Some branches change state and return Unit: they add or
 * remove an item's state in a store, or apply a consent choice and may show a toast. The others
 * compute a value: view-model creation extras, a view-model factory, or a range or comparison from
 * a BoardPageStyle. Each instance holds only its kind and its two slots, and nothing is shared
 * between instances.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda3 extends LambdaBase implements Function0 {
    // Selects which body invoke() runs.
    public final int kind;
    /**
     * Operands for invoke(), typed only by the casts in each case. A pair that does not match its
     * kind fails with ClassCastException when invoke() runs, not when the object is built.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * First goes to primary and second to secondary, in that order. Case 50 relies on this,
     * reading primary as the BoardPageStyle and secondary as the IntrinsicResult.
     */
    public ActionLambda3(int i, Object first, Object second) {
        super(0);
        this.kind = i;
        this.secondary = second;
        this.primary = first;
    }

    /**
     * Typed constructor for the range kinds: whatever the kind, the IntrinsicResult ends up in
     * primary and the BoardPageStyle in secondary, which is the layout cases 47 to 49 read.
     */
    public ActionLambda3(IntrinsicResult intrinsicResult, BoardPageStyle boardPageStyle, int i) {
        super(0);
        this.kind = i;
        if (i != 47) {
            this.primary = intrinsicResult;
            this.secondary = boardPageStyle;
        } else {
            this.secondary = boardPageStyle;
            this.primary = intrinsicResult;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 21, 23, 24 and 26 add the item's state to the store of the controller that
            // secondary holds lazily; kinds 22 and 25 remove it. The controller is fetched through
            // getValue() on every call.
            case 21:
                ((EarlyAccessController) ((EarlyAccessHolder) this.secondary).controller.getValue()).store.add(((ProductImageState) CollectionUtils4.requireValue(this.primary)).state);
                break;
            case 22:
                ((EarlyAccessController) ((EarlyAccessHolder) this.secondary).controller.getValue()).store.remove(((ProductImageState) CollectionUtils4.requireValue(this.primary)).state);
                break;
            case 23:
                ((EarlyAccessController) ((EarlyAccessHolder) this.secondary).controller.getValue()).store.add(((ProductImageState) CollectionUtils4.requireValue(this.primary)).state);
                break;
            case 24:
                ((EarlyAccessController) ((EarlyAccessHolder) this.secondary).controller.getValue()).store.add(((ProductImageState) CollectionUtils4.requireValue(this.primary)).state);
                break;
            case 25:
                ((EarlyAccessController) ((EarlyAccessHolder) this.secondary).controller.getValue()).store.remove(((ProductImageState) CollectionUtils4.requireValue(this.primary)).state);
                break;
            case 26:
                ((EarlyAccessController) ((EarlyAccessHolder) this.secondary).controller.getValue()).store.add(((ProductImageState) CollectionUtils4.requireValue(this.primary)).state);
                break;
            // Kinds 27 to 39 pick creation extras in order of preference: first the value the
            // primary producer yields if it is not null, then the default extras of the lazily
            // obtained owner if it offers them, else the empty extras singleton.
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39: {
                Object extrasResult = FunctionHelpers.invokeOrNull(this.primary);
                if (extrasResult != null) {
                    return extrasResult;
                }
                ViewModelOwner viewModelOwner = (ViewModelOwner) ((LazyValue3) this.secondary).getValue();
                if (viewModelOwner instanceof HasDefaultExtras) {
                    return ((HasDefaultExtras) viewModelOwner).getDefaultViewModelCreationExtras();
                }
                return CreationExtrasEmpty.INSTANCE;
            }
            // Accepts consent, reading primary as a flag. When the flag is false, a reason string
            // from the table is passed and no toast follows. When it is true, the reason is null
            // and a confirmation toast appears, provided the icon drawable loads.
            case 45: {
                ConsentFragment consentFragment = (ConsentFragment) this.secondary;
                UserSession userSession = consentFragment.getUserSession();
                ShareRowAction shareRowAction = ShareRowAction.ACCEPT;
                boolean showConfirmation = BooleanUtils.asBoolean(this.primary);
                ConsentFragment.applyConsentChoice(shareRowAction, userSession, consentFragment, !showConfirmation ? StringTable.getString(1001) : null);
                UserSession userSession2 = consentFragment.getUserSession();
                // The session is read again after applyConsentChoice and must be non-null here,
                // because it keys the holder refreshed next.
                NullChecks.requireNonNull(userSession2);
                ((CrosspostViewModelHolder) CollectionUtils4.getOrCreate(userSession2, CrosspostViewModelHolder.class, new SessionViewModelFactory(userSession2, 20))).refresh();
                BottomSheetBase bottomSheet = BottomSheetBase.forActivity(consentFragment.requireActivity());
                if (bottomSheet != null) {
                    bottomSheet.setDismissReason(DismissReason.UNSET);
                }
                if (showConfirmation) {
                    Drawable drawable = consentFragment.requireContext().getDrawable(R.drawable.instagram_app_threads_outline_24);
                    if (drawable != null) {
                        ToastBuilder toastBuilder = new ToastBuilder();
                        toastBuilder.setType(Constants2.OPTION_DEFAULT);
                        toastBuilder.title = consentFragment.requireContext().getString(2131969348);
                        toastBuilder.setIcon(drawable, ThemeColors2.resolveColor(consentFragment.requireContext(), R.attr.igds_color_icon_on_media));
                        toastBuilder.setStyle(Constants2.OPTION_ICON);
                        ViewHelpers2.publishEvent(toastBuilder);
                    }
                }
                break;
            }
            // Uses the opposite mapping to case 45: true means DECLINE with no reason, and false
            // means ACCEPT with the fixed current-session reason. A ConsentChangedEvent is then
            // posted on the session's bus, and the toast appears only after a decline.
            case 46: {
                ConsentFragment consentFragment2 = (ConsentFragment) this.secondary;
                UserSession userSession3 = consentFragment2.getUserSession();
                boolean declined = BooleanUtils.asBoolean(this.primary);
                ShareRowAction shareRowAction2;
                String reason;
                if (declined) {
                    shareRowAction2 = ShareRowAction.DECLINE;
                    reason = null;
                } else {
                    shareRowAction2 = ShareRowAction.ACCEPT;
                    reason = "only_accept_current_session";
                }
                ConsentFragment.applyConsentChoice(shareRowAction2, userSession3, consentFragment2, reason);
                EventBus4.forSession(consentFragment2.getUserSession()).post(new ConsentChangedEvent());
                BottomSheetBase bottomSheet2 = BottomSheetBase.forActivity(consentFragment2.requireActivity());
                if (bottomSheet2 != null) {
                    bottomSheet2.setDismissReason(DismissReason.UNSET);
                }
                if (declined) {
                    Drawable drawable2 = consentFragment2.requireContext().getDrawable(R.drawable.instagram_app_threads_outline_24);
                    if (drawable2 != null) {
                        ToastBuilder toastBuilder2 = new ToastBuilder();
                        toastBuilder2.setType(Constants2.OPTION_DEFAULT);
                        toastBuilder2.title = consentFragment2.requireContext().getString(2131969347);
                        toastBuilder2.setIcon(drawable2, ThemeColors2.resolveColor(consentFragment2.requireContext(), R.attr.igds_color_icon_on_media));
                        toastBuilder2.setStyle(Constants2.OPTION_ICON);
                        ViewHelpers2.publishEvent(toastBuilder2);
                    }
                }
                break;
            }
            case 47: {
                BoardPageStyle boardPageStyle = (BoardPageStyle) this.secondary;
                IntrinsicResult intrinsicResult = (IntrinsicResult) this.primary;
                // Start and end are read from their state holders at call time, so each invocation
                // sees the current values.
                return boardPageStyle.resolve(intrinsicResult.start.getValue(), intrinsicResult.end.getValue());
            }
            // Compares the current value with the lower bound (resolved with 0 as end) minus a
            // 0.001 tolerance, then maps the sign. With a lower bound of 1.0 the threshold is
            // 0.999: 0.9995 gives 1, 0.5 gives -1, and equal values give 0.
            case 48: {
                IntrinsicResult intrinsicResult2 = (IntrinsicResult) this.primary;
                float current = IntrinsicResult.currentValue(intrinsicResult2);
                float lowerBound = ((BoardPageStyle) this.secondary).resolve(IntrinsicResult.startValue(intrinsicResult2), 0.0F).getLower() - 0.001F;
                return ComparisonHelpers.fromSign(current > lowerBound ? 1 : current == lowerBound ? 0 : -1);
            }
            // True while the current value is at most the upper bound plus 0.001. With an upper
            // bound of 1.0, 1.0005 still passes and 1.002 does not.
            case 49: {
                IntrinsicResult intrinsicResult3 = (IntrinsicResult) this.primary;
                float current2 = IntrinsicResult.currentValue(intrinsicResult3);
                float upperBound = ((BoardPageStyle) this.secondary).resolve(IntrinsicResult.startValue(intrinsicResult3), 0.0F).getUpper() + 0.001F;
                return Boolean.valueOf(current2 <= upperBound);
            }
            // Same resolve as case 47, but through the static accessors and with the two slots in
            // the opposite roles.
            case 50: {
                BoardPageStyle boardPageStyle2 = (BoardPageStyle) CollectionUtils4.requireValue(this.primary);
                IntrinsicResult intrinsicResult4 = (IntrinsicResult) this.secondary;
                return boardPageStyle2.resolve(IntrinsicResult.startValue(intrinsicResult4), IntrinsicResult.endValue(intrinsicResult4));
            }
            // Any kind not matched above gets a view-model factory here. It is the owner's own
            // default factory when the owner provides a non-null one, otherwise the default
            // factory of the Fragment in secondary.
            default: {
                ViewModelOwner viewModelOwner2 = (ViewModelOwner) ((LazyValue3) this.primary).getValue();
                if (viewModelOwner2 instanceof HasDefaultExtras) {
                    Object factory = ((HasDefaultExtras) viewModelOwner2).getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return ((Fragment) this.secondary).getDefaultViewModelProviderFactory();
            }
        }
        // Reached only by the side-effect kinds 21 to 26, 45 and 46; every other branch returns
        // its own value.
        return Unit.INSTANCE;
    }
}
