/*
 * Builds a row that shows a text label and, when a mute action is requested and a session config
 * flag allows it, a column holding the label above a clickable mute icon. Both methods follow the
 * same restartable-group pattern: they work out per-parameter change bits from the caller's
 * changed mask, skip the body when nothing relevant changed, and register a restart block that can
 * re-run them with the same arguments. renderActionRow calls renderMuteIcon for the icon and hands
 * it its two callbacks, each kept in the composer's remembered slots.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class ComposeActions {
    /**
     * Each parameter owns three bits of changed: str uses 0x6, showMuteAction 0x30, function0
     * 0x180 and function02 0xc00. When the caller has already set a slot's bits, they are kept
     * instead of comparing the value against the composer again.
     */
    public static final void renderActionRow(Composer composer, String str, Function0 function0, Function0 function02, int changed, boolean showMuteAction) {
        StringResolver.checkNotNullParameters(0, str, function0, function02);
        composer.startRestartGroup(1377397027);
        int flags;
        if ((changed & 6) == 0) {
            flags = StateHelpers.changedFlag(composer, str) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ComposeHelpers.boolChangeFlag16(composer, showMuteAction);
        }
        if ((changed & 0x180) == 0) {
            flags |= StateHelpers.changedInstanceFlagThird(composer, function0);
        }
        if ((changed & 0xc00) == 0) {
            flags |= ComposeChangeBits.changedInstanceFlagFourth(composer, function02);
        }
        // Masking with 0x493 keeps bit 0 and the middle bit of each of the four slots; the body is
        // skipped only when the result is exactly 1170 (0x492), meaning bit 0 is clear and all
        // four middle bits are set.
        if (RuntimeHelpers.shouldExecute(composer, flags, RuntimeHelpers.notEqual(flags & 0x493, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1249084356);
            }
            SessionConfig sessionConfig = SessionProvider.sessionConfig(composer);
            // Both conditions must hold: the caller's showMuteAction and a boolean read from the
            // session config under a fixed key. If either is false, only the plain text is
            // rendered.
            if (showMuteAction && RuntimeHelpers.getBoolean(RuntimeHelpers.configFor(sessionConfig, false), 36319806828000034L)) {
                composer.startReplaceGroup(-82374741);
                HorizontalAlignment horizontal = AlignmentConstants.DEFAULT;
                ModifierCompanion modifierCompanion = UiModifier.Companion;
                LayoutPolicy layoutPolicy = ImageUrlFactory.columnPolicy(composer, horizontal);
                int compositeHash = ComposeNodeHelper.currentHash(composer);
                ComposerState composerState = (ComposerState) composer;
                PersistentFeedMap locals = ComposerState.currentLocals(composerState);
                UiModifier materialized = ModifierChain.materialize(composer, modifierCompanion);
                Function0 nodeFactory = EmptyLambda.NODE_FACTORY;
                // A node can only be created while an applier is attached; without one, the method
                // throws before touching the node tree.
                if (composerState.applier == null) {
                    ComposeNodeHelper.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposeNodeSetter.createNode(composer, composerState, nodeFactory);
                NodeUpdater.update(composer, layoutPolicy, locals, materialized, compositeHash);
                // flags & 0xe passes only str's change bits through, so the text call can compare
                // its string argument the same way.
                TextComposable.simpleText(composer, null, null, str, flags & 0xe, 65534, 0L);
                boolean firstChanged = BooleanHelper.isThirdChanged(flags);
                Object rememberedFirst = composer.rememberedValue();
                // The wrapped callback is rebuilt when function0's slot is marked changed or when
                // nothing has been remembered yet; otherwise the remembered wrapper is reused. The
                // read order here and for the second callback fixes which remembered slot each one
                // uses.
                Function0 onFirst = (Function0) (firstChanged || rememberedFirst == EmptyMarker.EMPTY ? ComposeUtils.wrapCallback(composer, function0, 478) : rememberedFirst);
                boolean secondChanged = BooleanHelper.isFourthChanged(flags);
                Object rememberedSecond = composer.rememberedValue();
                renderMuteIcon(composer, onFirst, (Function0) (secondChanged || rememberedSecond == EmptyMarker.EMPTY ? ComposeUtils.wrapCallback(composer, function02, 479) : rememberedSecond), 0);
                // Closes the column node opened above, so the icon stays inside it together with
                // the text.
                ComposerState.endNode(composerState, true);
            } else {
                // The two branches use different replace-group keys, so switching showMuteAction
                // swaps the group's content instead of trying to reuse the column's slots.
                composer.startReplaceGroup(-82133375);
                TextComposable.simpleText(composer, null, null, str, flags & 0xe, 65534, 0L);
            }
            if (ComposerHelpers.endGroupAndCheckTracing(composer, false)) {
                ComposerTracing.traceEventEnd(441921564);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps the original changed value, not the computed flags, so a
            // re-run works out change bits from scratch.
            scopeUpdate.block = new TaggedComposeLambda(str, function0, function02, changed, 14, showMuteAction);
        }
    }

    public static final void renderMuteIcon(Composer composer, Function0 function0, Function0 function02, int changed) {
        composer.startRestartGroup(-1855042811);
        int flags;
        if ((changed & 6) == 0) {
            flags = StateHelpers.changedInstanceFlag(composer, function0) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ComposeChangeBits.changedInstanceFlagSecond(composer, function02);
        }
        // Only bit 0 and the middle bits of the two callback slots are checked; 18 (0x12) means
        // neither callback is forced to change, so the group can skip.
        if (RuntimeHelpers.shouldExecute(composer, flags, RuntimeHelpers.notEqual(flags & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1504782617);
            }
            IconPainter painter = PainterResources.painterResource(composer, R.drawable.barcelona_notifications_off_outline_24, 0, false);
            long iconColor = ImageUrlFactory.iconColor(composer);
            // Padding by space2 and wrap-size are applied before the clickable, so the padded area
            // also takes function0 clicks.
            UiModifier clickable = ComposeHelpers.modifierWithClickable(LayoutModifiers.wrapSize(LayoutModifiers.padding(UiModifier.Companion, TdsSpacing.space2)), function0, 0);
            boolean secondChanged = ComposeUtils.isSecondChanged(flags);
            Object remembered = composer.rememberedValue();
            // The second callback is rebuilt only when function02's slot changed or no value is
            // remembered yet, then attached on top of the clickable modifier before drawing the
            // icon with the theme's icon color.
            ButtonHelper.icon(composer, ImageUrlFactory.clickableWith(clickable, secondChanged || remembered == EmptyMarker.EMPTY ? ComposeUtils.clickCallback(composer, function02, 120) : remembered), painter, iconColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1895117112);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartInstaller.installWithFunctions(scopeUpdate, function0, function02, changed, 112);
        }
    }
}
