/*
 * Draws an empty state for notes: a box node holding one text block with a notepad scribble icon,
 * the given message and a title read from string resources. It first works out change flags for
 * the message and the modifier. When shouldCompose says the body can be skipped, the box is never
 * emitted. In every case it ends by giving the scope returned by AYy a lambda built from the same
 * arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class EmptyNoteState {
    public static final void EmptyNote(_0VN composer, Modifier3 modifier3, String message, int changed, int defaults) {
        Modifier3 modifier = modifier3;
        C4S.A0c(message, 0);
        composer.EtO(1918817343);
        int flags;
        // The message is slot 0 of the flags. It is compared only when the caller left its bits
        // (mask 6) clear; otherwise the caller's bits are taken as they are.
        if ((changed & 6) == 0) {
            flags = ChangeTracker.changedTextFlagsSlot0(composer, message) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        // Bit 2 of defaults means no modifier was passed. OR-ing in 0x30 fills slot 1's bits, so
        // changedFlagsSlot1 is skipped, and the modifier is replaced by Modifier3.EMPTY below.
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= ChangeTracker.changedFlagsSlot1(composer, modifier3);
        }
        if (ComposerUtils.shouldCompose(composer, flags, ChangeTracker.hasChangesInTwoSlots(flags))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-361128425);
            }
            _0LP measurePolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int keyHash = CompositionLocals2.currentKeyHashInt(composer);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV locals = _6lZ.A04(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, modifier);
            Function0 factory = ComposeLambdas.NODE_FACTORY;
            // A node can only be emitted when the composer's A09 is set. When it is null, the code
            // reports an invalid applier and throws instead of emitting.
            if (composerImpl.A09 == null) {
                CompositionLocals2.invalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, factory);
            NodeUpdater.applyNode(composer, measurePolicy, locals, materialized, keyHash);
            String title = StringResources.stringResource(composer, 2131957241);
            // flags << 6 & 0x380 moves the message's bits from bits 1 to 3 up to bits 7 to 9. This
            // passes the message's change state on to render in a higher slot.
            FullDetailedStringMonetizationText.render(composer, null, new IconResource(R.drawable.instagram_notepad_scribble_outline_24), message, null, title,
                    null, null, flags << 6 & 0x380, 498, false, false);
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(-1136126625);
            }
        } else {
            composer.Erx();
        }
        // This runs on both the composed and the skipped path, so the restart lambda always
        // carries the current modifier, message, changed and defaults.
        ScopeUpdate restartScope = composer.AYy();
        if (restartScope != null) {
            restartScope.block = BooleanHelper.restartLambda(modifier, message, changed, defaults, 87);
        }
    }
}
