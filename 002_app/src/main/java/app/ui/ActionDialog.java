/*
 * Renders a confirmation dialog as a composable. An inset box fills its space and holds an icon
 * button built around function0, plus a padded content area that passes three texts and a
 * remembered confirm action to ConfirmationContent. Each optional text falls back to a string
 * resource when its argument is defaulted or null. The extra label counts as missing when it is
 * null or blank, and that choice also picks the fallback for the third text. Change bits from
 * changedFlags and defaultFlags decide whether the body runs or the group is skipped, and either
 * way the restart scope receives the resolved arguments.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ActionDialog {
    public static final void showActionDialog(Composer composer, UiModifier modifier, String title, String message,
            String confirmLabel, String cancelLabel, String extraLabel, Function0 function0, int changedFlags,
            int defaultFlags) {
        UiModifier actualModifier = modifier;
        String actualMessage = message;
        String actualConfirmLabel = confirmLabel;
        String actualCancelLabel = cancelLabel;
        String actualExtraLabel = extraLabel;
        boolean argumentsChecked = CommonOutlines.requireBoth(title, function0);
        composer.startRestartGroup(-1304520683);
        // Collect the change bits of every parameter.
        int dirty;
        // Each parameter owns a two-bit change slot: mask 6 for the first, then three bits higher
        // for each next one (0x30, 0x180, 0xc00, 0x6000, 0x30000, 0x180000). A slot the caller
        // already filled in changedFlags is not compared again.
        if ((changedFlags & 6) == 0) {
            dirty = ComposeOutlines.changedAt0(composer, title) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAt1(composer, function0);
        }
        // Bit i of defaultFlags marks parameter i as defaulted. A defaulted argument has both slot
        // bits set instead of being compared, so the value 4 selects the modifier and fills 0x180.
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedAt2(composer, modifier);
        }
        int messageDefault = defaultFlags & 8;
        if (messageDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedAt3(composer, message);
        }
        int confirmDefault = defaultFlags & 0x10;
        if (confirmDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedAt4(composer, confirmLabel);
        }
        int cancelDefault = defaultFlags & 0x20;
        // 196608 is 0x30000, the full cancel slot, used when the label is defaulted. When the
        // label is compared instead, cancelBits is overwritten with the comparison result.
        int cancelBits = 196608;
        if (cancelDefault == 0) {
            if ((changedFlags & 0x30000) == 0) {
                cancelBits = ComposeChangeBits.changedAt5(composer, cancelLabel);
                dirty |= cancelBits;
            }
        } else {
            dirty |= cancelBits;
        }
        int extraDefault = defaultFlags & 0x40;
        // 1572864 is 0x180000, the full slot of the extra label, handled the same way as the
        // cancel slot above.
        int extraBits = 1572864;
        if (extraDefault == 0) {
            if ((changedFlags & 0x180000) == 0) {
                extraBits = ComposeChangeBits.changedAt6(composer, extraLabel);
                dirty |= extraBits;
            }
        } else {
            dirty |= extraBits;
        }
        // The body runs only when shouldExecute accepts the dirty bits; otherwise the group is
        // skipped and the earlier output is kept.
        if (CommonOutlines.shouldExecute(composer, dirty, ComposeChangeBits.isDirty7(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = UiModifier.Companion;
            }
            // resolvedExtra stays null when the extra label is defaulted, so the defaulted case
            // and an explicit null follow the same path below.
            String resolvedExtra = null;
            if (messageDefault != 0) {
                actualMessage = null;
            }
            if (confirmDefault != 0) {
                actualConfirmLabel = null;
            }
            if (cancelDefault != 0) {
                actualCancelLabel = null;
            }
            if (extraDefault == 0) {
                resolvedExtra = actualExtraLabel;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(488034681);
            }
            LocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Both composition-local values are read here and flow into the confirm action; a
            // change in either one rebuilds it.
            Object context = LocalReader.consume(contextKey, composerImpl);
            Object session = LocalReader.consume(LocalSession.KEY, composerImpl);
            // extraMissing is true for null or blank text. For example, "  " counts as missing, so
            // hasExtra is false and the second button resource is used.
            boolean extraMissing;
            if (resolvedExtra != null) {
                boolean blank = TextUtil.isBlank(resolvedExtra);
                extraMissing = false;
                if (blank) {
                    extraMissing = true;
                }
            } else {
                extraMissing = true;
            }
            boolean hasExtra = !extraMissing;
            UiModifier boxModifier = InsetModifiers.applyInsets(ModifierOutlines.fillSize(actualModifier));
            LayoutPolicy boxPolicy = ComposeUtils.boxPolicy(composer, 0);
            int keyHash = ImageUrlFactory.keyHash(NodeChecks.compoundKey(composer));
            LocalScope localScope = ComposerImpl.localScope(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // A node can only be started with an applier attached; without one this throws before
            // any node is emitted.
            if (composerImpl.applier == null) {
                NodeChecks.invalidApplier();
                throw Thrower.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, constructor);
            SuspendFunction2 setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            SuspendFunction2 setLocals = ImageUrlFactory.createMeasureFunction(composer, boxPolicy, setMeasurePolicy);
            SuspendFunction2 setKeyHash = ComposeChangeBits.rememberNullableMapping(composer, localScope, setLocals, keyHash);
            Function1 keyHashHook = NodeOps.KEY_HASH_HOOK;
            SuspendFunction2 setModifier = ComposerHelpers.rememberNodeUpdater(composer, materialized, keyHashHook);
            StackScope boxScope = StackScope.INSTANCE;
            // The icon button wraps function0 in a composable lambda and is emitted inside the
            // outer box before the content box.
            IconButtons.render(composer, null, null, null, null,
                    ComposableLambdaFactory.create(composer, new FunctionLambda(function0, 8), -1661955380), 1572864, 8127);
            // The content box fills the width, aligns to the top end of the outer box and is
            // padded by space6 on every side.
            UiModifier contentModifier = Paddings.all(ImageUrlFactory.fillWidth(boxScope.alignTopEnd(UiModifier.Companion)),
                    TdsSpacing.space6);
            LayoutPolicy contentPolicy = BoxPolicies.of(Alignments.TOP_START, false);
            int contentKeyHash = ComposerHelpers.currentKeyHash(composer);
            LocalScope contentLocals = ComposerImpl.localScope(composerImpl);
            UiModifier contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            NodeStarter.startNode(composer, composerImpl, constructor);
            Updaters.set(composer, contentPolicy, setMeasurePolicy);
            Updaters.set(composer, contentLocals, setLocals);
            ComposerHelpers.updateKeyHash(composer, keyHashHook, setKeyHash, contentKeyHash);
            Updaters.set(composer, contentMaterialized, setModifier);
            String titleText;
            // A null message falls back to a fixed resource string; otherwise the message text is
            // used inside its own group.
            if (actualMessage == null) {
                composer.startReplaceGroup(-503550897);
                titleText = ComposeUtils.stringAndEnd(composer, composerImpl, 2131954581, false);
            } else {
                titleText = StringOutlines.inEmptyGroup(composer, composerImpl, actualMessage, -503551176, false);
            }
            String bodyText;
            // Without a confirm label, a non-blank title is formatted into a resource template,
            // while a blank title picks a plain resource string.
            if (actualConfirmLabel == null) {
                if (!TextUtil.isBlank(title)) {
                    composer.startReplaceGroup(1569956826);
                    bodyText = ComposeUtils.formatString(composer, title, 2131954576);
                } else {
                    composer.startReplaceGroup(1570080578);
                    bodyText = StringResources.get(composer, 2131954577);
                }
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                bodyText = actualConfirmLabel;
            }
            String buttonText;
            // Without a cancel label, the resource depends on whether an extra label is present,
            // so the same dialog reads differently with and without it.
            if (actualCancelLabel == null) {
                int buttonRes;
                if (!extraMissing) {
                    composer.startReplaceGroup(1570276963);
                    buttonRes = 2131954579;
                } else {
                    composer.startReplaceGroup(1570391818);
                    buttonRes = 2131954580;
                }
                buttonText = ComposeUtils.stringAndEnd(composer, composerImpl, buttonRes, false);
            } else {
                buttonText = actualCancelLabel;
            }
            boolean localsChanged = ChangeOutlines.changedTriple(composer, context, session, composer.changed(hasExtra));
            // The confirm action is rebuilt when the function, the label slot, the extra slot, the
            // context, the session or hasExtra changed. Otherwise the remembered instance is
            // reused, so the callback object stays the same across recompositions.
            boolean invalid = ComposeChangeBits.functionSlotChanged(dirty) | localsChanged
                    | ComposeChangeBits.labelSlotChanged(dirty) | ConfigOutlines.extraSlotChanged(dirty);
            Object onConfirm = composer.rememberedValue();
            if (invalid || onConfirm == RememberSentinel.EMPTY) {
                onConfirm = new ConfirmAction(context, function0, session, resolvedExtra, actualCancelLabel, 2, hasExtra);
                composer.updateRememberedValue(onConfirm);
            }
            ConfirmationContent.render(composer, null, titleText, bodyText, buttonText, (Function0) onConfirm, 0, 2);
            if (ComposerHelpers.endNode(composerImpl, argumentsChecked)) {
                ComposeTracing.traceEventEnd(1309798487);
            }
            // Passes the resolved extra label (null when defaulted) on to the restart block below.
            actualExtraLabel = resolvedExtra;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // endRestartGroup returns null when no restart scope exists. Otherwise the update block
        // gets the resolved arguments together with the original flags.
        if (restartScope != null) {
            restartScope.updateBlock = new ActionDialogRestarter(actualModifier, title, actualMessage, actualConfirmLabel,
                    actualCancelLabel, actualExtraLabel, function0, changedFlags, defaultFlags);
        }
    }
}
