/*
 * Provides two composable sections that use the same restart-group pattern. renderStatusBlock gets
 * a StatusModel for its strings and the current UserSession from the composer's model store owner,
 * collects the model's state, and passes it with the modifier and text into an animated content
 * block. renderTitledSection lays out a title and secondary-styled body text in a column spaced by
 * TdsSpacing.space1_5.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class ComposeSections {
    public static final void renderStatusBlock(UiComposer composer, UiModifier modifier, String text, String text2,
            String str, int changed, int defaults) {
        UiModifier actualModifier = modifier;
        // allBlank is computed before the restart group opens. It is passed as the last argument
        // of AnimatedBlocks.content and also handed to StatusBlockLambda for reruns.
        int allBlank = Checks.checkStrings(text, text2, str) ? 1 : 0;
        composer.startRestartGroup(-1025454773);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedSlot1(composer, text2);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedSlot2(composer, str);
        }
        // Bit 8 of defaults asks for the default modifier: field 0xc00 is marked settled and
        // UiModifier.EMPTY is used.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedSlot3(composer, modifier);
        }
        if (CommonUtils.shouldExecute(composer, dirty, ComposeHelpers.hasChangesFourParams(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = UiModifier.EMPTY;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(-1901471980);
            }
            // The session is read from SessionLocals.SESSION and must be non-null. A missing model
            // store owner then throws missingOwnerError before any model is requested.
            UserSession session = (UserSession) ComposeOps.consume(SessionLocals.SESSION, composer);
            NullChecks.requireNonNull(session);
            StatusModelFactory factory = new StatusModelFactory();
            factory.text = text;
            factory.text2 = text2;
            factory.session = session;
            ModelStoreOwner owner = ComposeSupport.currentOwner(composer);
            if (owner == null) {
                throw ComposeShortcuts.missingOwnerError();
            }
            // ModelProviders.get receives the factory, owner, creation extras and StatusModel
            // class. The factory carries text, text2 and session, while str only feeds change
            // detection and the restart lambda.
            StateHolder state = StateCollectors.collect(composer, null, null,
                    ((StatusModel) ModelProviders.get(factory, owner, ComposeHelpers.creationExtras(owner), null,
                            Factories.kotlinClass(StatusModel.class))).state,
                    0, 7);
            AnimatedBlocks.content(composer, null,
                    ComposableLambdas.lambda(composer, new ModifierStateLambda(actualModifier, state, text, 6), 1679608686),
                    48, allBlank);
            if (TraceHelper.isTracing()) {
                TraceHelper.traceEnd(65381999);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusBlockLambda(actualModifier, text, text2, str, changed, defaults, allBlank);
        }
    }

    public static final void renderTitledSection(UiComposer composer, String title, String content, int changed) {
        // Only content is null-checked; title goes straight to the text call.
        NullChecks.requireParam(content);
        composer.startRestartGroup(-1169238560);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ChangedFlags.changedSlot0(composer, title);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedSlot1(composer, content);
        }
        if (CommonUtils.shouldExecute(composer, dirty, ChangedFlags.hasChangesTwoParams(dirty))) {
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(255812705);
            }
            SpacedArrangement arrangement = Arrangements.spacedBy(TdsSpacing.space1_5);
            EmptyModifier emptyModifier = UiModifier.EMPTY;
            LayoutPolicy policy = ColumnPolicies.columnMeasurePolicy(arrangement, composer, 0);
            int keyHash = NodeHelpers.compositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, emptyModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // Without an applier no node can be started, so invalidApplier runs and createAndThrow
            // throws.
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw NothingValue.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdater.applyAll(composer, policy, locals, materialized, keyHash);
            TextComposables.text(composer, null, null, title, dirty & 0xe, 65534, 0L);
            // The content field sits at mask 0x70, so dirty >> 3 & 0xe shifts it into the 0xe
            // position the text call reads. For example, dirty 0x30 becomes 6.
            TextComposables.bodyText(composer, content, dirty >> 3 & 0xe, ComposeShortcuts.secondaryTextStyle(composer));
            NodeEnd.end(composer);
            if (TraceHelper.endNodeAndIsTracing(composerImpl)) {
                TraceHelper.traceEnd(1664106106);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StringArgLambda(changed, 2, title, content);
        }
    }
}
