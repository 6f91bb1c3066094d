/*
 * Composes debug-menu entries in two modes chosen by the variant field. With a nonzero variant the
 * second argument is an action object, and its class selects one of seven labelled buttons, each
 * wired to a handler built from the captured $onReset with its own code from 61 to 67. With
 * variant 0 the second argument is a FetchResult, and the row shows either a status line for the
 * session-type lookup or a clickable swap entry that calls $onReset directly. Both modes first
 * merge change bits and skip the group when shouldRecompose reports nothing to redraw.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebugActionLambda extends LambdaBase implements ComposableFunction4 {
    /**
     * Nonzero selects the action-button mode; 0 selects the FetchResult status mode.
     */
    public final int variant;
    /**
     * Its type depends on the mode. In button mode it is handed to
     * DebugActionInvoker.createQueued; in status mode it is cast to Function0, so a variant-0
     * instance must hold a Function0 or the cast fails.
     */
    public final Object $onReset;

    public DebugActionLambda(Object obj, int i) {
        this.variant = i;
        this.$onReset = obj;
        super(4);
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object i) {
        Composer composer;
        if (this.variant != 0) {
            composer = (Composer) obj3;
            int intValue = ComposerUtils.readChangedBits(i);
            // Derived from the first two arguments and passed unchanged as the last argument of
            // whichever button is drawn.
            boolean zChanged = ComposerUtils.readItemFlag(obj, obj2);
            // When bits 4 and 5 (mask 48) are both clear, a bit from changedMasked on the action
            // is added, so the skip decision notices a new action object.
            if ((intValue & 48) == 0) {
                intValue |= ComposerUtils.asBit(ComposerHelpers.changedMasked(composer, obj2, intValue) ? 1 : 0);
            }
            if (!ComposerUtils.shouldRecompose(composer, intValue, ComposerHelpers.isChangedBitsDifferentC(intValue))) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-1427018504);
                }
                // The instanceof chain is checked in order and the first match wins. The branches
                // differ only in group key, handler code and label.
                if (obj2 instanceof ResetThreadsAndroidNuxesAction) {
                    composer.startReplaceGroup(397061934);
                    ModifierCompanion modifierCompanion = Modifier2.Companion;
                    Object obj4 = this.$onReset;
                    // A new handler is made only when $onReset is a different instance or nothing
                    // has been remembered yet. For example, a second pass with the same $onReset
                    // and a stored value reuses the stored handler and never calls createQueued.
                    boolean zChangedInstance = composer.changedInstance(obj4);
                    Object objRememberedValue = composer.rememberedValue();
                    DebugItemContent.debugButton(composer, modifierCompanion, zChangedInstance || objRememberedValue == ComposerEmpty.Empty ? DebugActionInvoker.createQueued(composer, obj4, 61) : objRememberedValue,
                            "Reset Threads Android NUXes (111 items)", zChanged);
                    // Closes the replace group opened for this branch before tracing ends.
                    ComposerGroups.endReplaceGroup(composer, false);
                } else if (obj2 instanceof SuppressThreadsAndroidNuxesAction) {
                    composer.startReplaceGroup(397070961);
                    ModifierCompanion modifierCompanion = Modifier2.Companion;
                    Object obj4 = this.$onReset;
                    boolean zChangedInstance = composer.changedInstance(obj4);
                    Object objRememberedValue = composer.rememberedValue();
                    DebugItemContent.debugButton(composer, modifierCompanion, zChangedInstance || objRememberedValue == ComposerEmpty.Empty ? DebugActionInvoker.createQueued(composer, obj4, 62) : objRememberedValue,
                            "Suppress Threads Android NUXes (111 items)", zChanged);
                    ComposerGroups.endReplaceGroup(composer, false);
                } else if (obj2 instanceof PrimeThreadsFollowUpTooltipsAction) {
                    composer.startReplaceGroup(397079954);
                    ModifierCompanion modifierCompanion = Modifier2.Companion;
                    Object obj4 = this.$onReset;
                    boolean zChangedInstance = composer.changedInstance(obj4);
                    Object objRememberedValue = composer.rememberedValue();
                    DebugItemContent.debugButton(composer, modifierCompanion, zChangedInstance || objRememberedValue == ComposerEmpty.Empty ? DebugActionInvoker.createQueued(composer, obj4, 63) : objRememberedValue,
                            "Prime Threads Follow-up Tooltips (10 items)", zChanged);
                    ComposerGroups.endReplaceGroup(composer, false);
                } else if (obj2 instanceof DismissThreadsFollowUpTooltipsAction) {
                    composer.startReplaceGroup(397089204);
                    ModifierCompanion modifierCompanion = Modifier2.Companion;
                    Object obj4 = this.$onReset;
                    boolean zChangedInstance = composer.changedInstance(obj4);
                    Object objRememberedValue = composer.rememberedValue();
                    DebugItemContent.debugButton(composer, modifierCompanion, zChangedInstance || objRememberedValue == ComposerEmpty.Empty ? DebugActionInvoker.createQueued(composer, obj4, 64) : objRememberedValue,
                            "Dismiss Threads Follow-up Tooltips (10 items)", zChanged);
                    ComposerGroups.endReplaceGroup(composer, false);
                } else if (obj2 instanceof ResetPodcastUpsellsAction) {
                    composer.startReplaceGroup(397097993);
                    ModifierCompanion modifierCompanion = Modifier2.Companion;
                    Object obj4 = this.$onReset;
                    boolean zChangedInstance = composer.changedInstance(obj4);
                    Object objRememberedValue = composer.rememberedValue();
                    DebugItemContent.debugButton(composer, modifierCompanion, zChangedInstance || objRememberedValue == ComposerEmpty.Empty ? DebugActionInvoker.createQueued(composer, obj4, 65) : objRememberedValue,
                            "Reset all podcast upsells", zChanged);
                    ComposerGroups.endReplaceGroup(composer, false);
                } else if (obj2 instanceof ResetMuseOnboardingAction) {
                    composer.startReplaceGroup(397106441);
                    ModifierCompanion modifierCompanion = Modifier2.Companion;
                    Object obj4 = this.$onReset;
                    boolean zChangedInstance = composer.changedInstance(obj4);
                    Object objRememberedValue = composer.rememberedValue();
                    DebugItemContent.debugButton(composer, modifierCompanion, zChangedInstance || objRememberedValue == ComposerEmpty.Empty ? DebugActionInvoker.createQueued(composer, obj4, 66) : objRememberedValue,
                            "Reset Muse onboarding (inbox QP, placement, button)", zChanged);
                    ComposerGroups.endReplaceGroup(composer, false);
                } else {
                    // An action that matches none of the seven known classes ends in an exception
                    // rather than an empty row.
                    if (!(obj2 instanceof ResetReachabilityUpsellPacingAction)) {
                        throw ErrorThrower.createError(composer, 397060268, false);
                    }
                    composer.startReplaceGroup(397115219);
                    ModifierCompanion modifierCompanion = Modifier2.Companion;
                    Object obj4 = this.$onReset;
                    boolean zChangedInstance = composer.changedInstance(obj4);
                    Object objRememberedValue = composer.rememberedValue();
                    DebugItemContent.debugButton(composer, modifierCompanion, zChangedInstance || objRememberedValue == ComposerEmpty.Empty ? DebugActionInvoker.createQueued(composer, obj4, 67) : objRememberedValue,
                            "Reset reachability upsell pacing", zChanged);
                    ComposerGroups.endReplaceGroup(composer, false);
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-1936644048);
                }
            }
        } else {
            // Status mode: the second argument is cast to FetchResult. It must not be null,
            // because equals is called on it whenever it is not an ErrorResult2.
            FetchResult showItemOrNull = (FetchResult) obj2;
            composer = (Composer) obj3;
            int intValue = ComposerUtils.readChangedBits(i);
            boolean zChanged = ComposerUtils.readItemFlag(obj, showItemOrNull);
            if ((intValue & 48) == 0) {
                intValue |= ComposerUtils.asBit(ComposerHelpers.changedMasked(composer, showItemOrNull, intValue) ? 1 : 0);
            }
            if (!ComposerUtils.shouldRecompose(composer, intValue, ComposerHelpers.isChangedBitsDifferentC(intValue))) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-1055891079);
                }
                // ErrorResult2 is tested first by type, and IdleResult is matched by equality with
                // its single instance rather than by type.
                if (showItemOrNull instanceof ErrorResult2) {
                    composer.startReplaceGroup(-459451614);
                    DebugItemContent.debugText(composer, null, null, "Failed to check User Session type", null, 24582, 238);
                } else if (showItemOrNull.equals(IdleResult.INSTANCE)) {
                    composer.startReplaceGroup(-459287066);
                    DebugItemContent.debugText(composer, null, null, "Fetching User Session type...", null, 24582, 238);
                } else {
                    // Only LoadedResult remains as a valid case; any other FetchResult throws.
                    if (!(showItemOrNull instanceof LoadedResult)) {
                        throw ErrorThrower.createError(composer, -153369889, false);
                    }
                    composer.startReplaceGroup(-459119852);
                    // The swap entry appears only when the loaded value is not in the null state.
                    // Otherwise an empty group with a different key is opened, so each outcome
                    // keeps its own group.
                    if (!ComposerUtils.isNullState(((LoadedResult) showItemOrNull).value)) {
                        composer.startReplaceGroup(-459076855);
                        // Clicking the text invokes $onReset directly, unlike button mode, which
                        // passes it through createQueued.
                        DebugItemContent.debugText(composer, ClickableModifier2.clickableModifier(Modifier2.Companion, null, null, (Function0) this.$onReset, zChanged), null,
                                "Swap to Threads User Session", null, 6, 252);
                    } else {
                        composer.startReplaceGroup(-458893304);
                    }
                    // Closes the inner group opened by either branch above, before the outer
                    // status group is ended.
                    ComposerGroups.endReplaceGroup(composer, false);
                }
                // endGroupTraced closes the status group, and the trace end event is emitted only
                // when it returns true.
                if (ChangeTracker2.endGroupTraced(composer, false)) {
                    ComposerTracing.traceEventEnd(-935968);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
