/*
 * Draws a clickable row, with space1 spacing, that shows a musical-notes icon followed by a label
 * from a string resource, both in the current icon colour. The dirty bits for onClick (slot 0) and
 * modifier (slot 1, default bit 1) decide whether the row is composed or skipped. The restart
 * group is then closed and, when a scope exists, an update block built from the final modifier is
 * attached to it.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class MusicalNotesRow {
    public static final void render(UiComposer composer, Modifier3 modifier, Function0 onClick, int changed, int defaults) {
        composer.startRestartGroup(1674553417);
        int dirty;
        if ((changed & 6) == 0) {
            // onClick is compared by instance in slot 0 unless the caller already supplied those
            // bits.
            dirty = ChangedBits.changedInstanceSlot0(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.changedSlot1(composer, modifier);
        }
        // `anyChangedOfTwo` reduces the two slots to one flag for the skip test.
        if (CompositionChecks.shouldCompose(composer, dirty, ChangedBits.anyChangedOfTwo(dirty))) {
            if (modifierDefault != 0) {
                // The parameter itself is overwritten, so the update block at the end receives
                // `Modifier3.EMPTY` when the modifier was defaulted.
                modifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-277726228);
            }
            // The click and its indication wrap the caller's modifier, so the whole row, icon and
            // label included, is the tap target.
            Modifier3 clickable = Clickables.clickable(modifier, ImageUrlFactory.indication(0), onClick);
            UiMeasurePolicy rowPolicy = ComposerHelpers.spacedRowPolicy(composer, TdsSpacing.space1);
            int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 materialized = ModifierChain.applyModifierChain(composer, clickable);
            Function0 nodeFactory = EmptyLambda.emptyFunction0;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidNodeError();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.setNode(composer, rowPolicy, locals, materialized, keyHash);
            UiPainter icon = Painters.simplePainter(composer, R.drawable.threads_icons_cotton_musical_notes_outline_24);
            long iconColor = ImageUrlFactory.currentIconColor(composer);
            // The icon gets the default icon size on an empty modifier, independent of the
            // caller's modifier.
            IconView.render(composer, LayoutDefaults.iconSize(Modifier3.EMPTY), icon, iconColor);
            String header = StringResources3.stringResource(composer, 2131955103);
            // The label text uses the icon colour as well, so text and icon share one colour.
            long textColor = ImageUrlFactory.currentIconColor(composer);
            LabelText.render(composer, TextStyles.LABEL, header, textColor);
            if (ComposerTracing.endNodeTraced(composerImpl)) {
                ComposerTracing.traceEventEnd(1667887236);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = RestartLambdas.create(modifier, onClick, changed, defaults, 81);
        }
    }
}
