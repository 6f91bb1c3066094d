/*
 * Renders a status area whose output depends on the concrete type of statusState. Empty and hidden
 * states render nothing, a notice shows fixed text, a TextPair2 becomes an InfoBanner and a
 * StatusAction becomes an ActionPrompt. The NullSentinel2 state draws nothing and instead runs an
 * effect built from function0, the banner queue and a resource string. InfoBanner and ActionPrompt
 * both render through ActionRowRenderer2 with an action built from function0, and each composable
 * repacks its change bits into the slots its callee expects.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class PodcastStatusContent {
    /**
     * All three objects must be non-null. Slots are function0 under mask 6, statusState under mask
     * 48 and bannerQueue under mask 384.
     */
    public static final void StatusContent(ComposerHandle composer, final BannerQueue bannerQueue, final StatusState statusState, final Function0 function0, final int i) {
        int i2;
        NullChecks.checkAll(0, function0, statusState, bannerQueue);
        composer.startRestartGroup(-1809775311);
        if ((i & 6) == 0) {
            i2 = ChangeBits.lambdaBits(composer, function0) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeChecks.slotBits(ComposeInterop.changedAt(composer, statusState, i) ? 1 : 0);
        }
        if ((i & 384) == 0) {
            i2 |= ComposeInterop.objectBitsSlot2(composer, bannerQueue);
        }
        if (ComposeChecks.shouldCompose(composer, i2, ComposeChecks.differs(i2 & 147, 146))) {
            if (TraceMarkers.isTracing()) {
                TraceMarkers.beginTrace(-191370969);
            }
            // Each branch opens its own replace group with a distinct key, so the closing call
            // after the chain closes one group whichever type matched. Empty and hidden states
            // open an empty group.
            if (!(statusState instanceof StatusEmpty) && !(statusState instanceof StatusHidden)) {
                if (statusState instanceof StatusNotice) {
                    composer.startReplaceGroup(267688692);
                    NoticeText.render(composer, StringResources3.getString(composer, 2131967727), 0, 0);
                } else if (statusState instanceof NullSentinel2) {
                    composer.startReplaceGroup(-291470035);
                    String string = StringResources3.getString(composer, 2131953899);
                    Unit unit = Unit.INSTANCE;
                    // changed combines the string comparison with two flag tests on i2. When any
                    // of them is true, or the slot is empty, a new BannerEffect is built and
                    // stored before the effect runs.
                    boolean changed = ComposeChecks.changedWith(composer, string, FlagMasks.maskOf(i2)) | FlagTests.isSet(i2);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Slots.EMPTY) {
                        rememberedValue = new BannerEffect(function0, bannerQueue, string, null, 25);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeSupport.runKeyedEffect(composer, rememberedValue, unit);
                } else if (statusState instanceof TextPair2) {
                    composer.startReplaceGroup(267702914);
                    TextPair2 textPair2 = (TextPair2) statusState;
                    // function0's bits move from mask 14 up six places into mask 896, the slot
                    // InfoBanner uses for its callback; for example, 4 becomes 256. Name and value
                    // get no bits, so InfoBanner asks the composer about them.
                    InfoBanner(composer, textPair2.name, textPair2.value, function0, (i2 << 6) & 896);
                } else {
                    // Any state type outside the handled ones aborts composition with
                    // UnexpectedState.
                    if (!(statusState instanceof StatusAction)) {
                        throw UnexpectedState.create(composer, 267685765, false);
                    }
                    composer.startReplaceGroup(267706934);
                    // ActionPrompt takes function0 in the same first slot, so its bits pass
                    // through unchanged under mask 14.
                    ActionPrompt(composer, function0, i2 & 14);
                }
            } else {
                composer.startReplaceGroup(267687413);
            }
            if (GroupMarkers.endGroupTracing(composer, false)) {
                TraceMarkers.endTrace(1390656816);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SwitchLambda17(i, 40, statusState, function0, bannerQueue);
        }
    }

    public static final void InfoBanner(
            ComposerHandle composer,
            final String str,
            final String str2,
            final Function0 function0,
            final int i
    ) {
        int i2;
        // str must be non-null and str2 may be null. Slots are str under mask 6, str2 under mask
        // 48 and function0 under mask 384.
        ArgChecks.checkNotNullArg(str, 0);
        composer.startRestartGroup(620664541);
        if ((i & 6) == 0) {
            i2 = ChangeBits.objectBits(composer, str) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ChangeBits.objectBitsSlot1(composer, str2);
        }
        if ((i & 384) == 0) {
            i2 |= ChangeBits.lambdaBitsSlot2(composer, function0);
        }
        if (ComposeChecks.shouldCompose(composer, i2, ComposeInterop.hasChangesMid(i2))) {
            if (TraceMarkers.isTracing()) {
                TraceMarkers.beginTrace(1084017926);
            }
            // The renderer receives str2 before str, and the flags follow that order. function0's
            // bits (mask 896) shift down to 14, str2's stay at 112 and str's (mask 14) shift up to
            // 896, plus a fixed 0xc00000. For example, 256, 16 and 2 become 4, 16 and 128.
            ActionRowRenderer2.render(
                    composer,
                    ComposeFactories.resourceAction(
                            composer,
                            function0,
                            2131953885
                    ),
                    str2,
                    str,
                    function0,
                    (i2 >> 6) & 14 | 0xc00000 | (i2 & 112) | ((i2 << 6) & 896)
            );
            if (TraceMarkers.isTracing()) {
                TraceMarkers.endTrace(-954961101);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposeBlockLambda(str, str2, function0, i, 7);
        }
    }

    public static final void ActionPrompt(ComposerHandle composer, final Function0 function0, final int i) {
        int i2;
        composer.startRestartGroup(950236290);
        if ((i & 6) == 0) {
            i2 = i | ChangeBits.lambdaBits(composer, function0);
        } else {
            i2 = i;
        }
        // With a single argument slot, the skip hint comes from hasChangesSingle on the bits
        // gathered for function0.
        if (ComposeChecks.shouldCompose(composer, i2, BoolBits.hasChangesSingle(i2))) {
            if (TraceMarkers.isTracing()) {
                TraceMarkers.beginTrace(2024874826);
            }
            String string = StringResources3.getString(composer, 2131954341);
            String string2 = StringResources3.getString(composer, 2131954340);
            // Uses the same render path as InfoBanner, but with two fixed resource strings.
            // function0's bits stay under mask 14 next to the fixed 0xc00000.
            ActionRowRenderer2.render(
                    composer,
                    ComposeFactories.resourceAction(
                            composer,
                            function0,
                            2131953885
                    ),
                    string,
                    string2,
                    function0,
                    (i2 & 14) | 0xc00000
            );
            if (TraceMarkers.isTracing()) {
                TraceMarkers.endTrace(-504723488);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart registration goes through a helper that captures function0 and the original
            // flags.
            ComposeScopes.setRestartLambda(endRestartGroup, function0, i, 32);
        }
    }
}
