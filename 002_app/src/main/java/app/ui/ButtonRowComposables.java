/*
 * Draws a full-width, padded row holding one clickable text button that fills the row by weight.
 * The label is the redo text when isRedo is true and the privacy-accept text otherwise.
 * actionButton follows the Compose restart-group protocol. It merges the caller's changed bits
 * with its own comparisons of each argument, and skips the body when the flags allow it. On exit
 * it registers a lambda that re-runs it with the same arguments. Inside the body, the row's layout
 * node is opened, the label resolved, and a remembered click lambda built from both actions and
 * isRedo is attached through a clickable modifier.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class ButtonRowComposables {
    public static final void actionButton(Composer composer, Modifier3 modifier, Function0 primaryAction, Function0 secondaryAction, int changed, int defaults, boolean isRedo) {
        Modifier3 currentModifier = modifier;
        // sameActions is 1 when both actions are equal. It is forwarded to TextExtended.
        int sameActions = Equality.areEqual(primaryAction, secondaryAction) ? 1 : 0;
        composer.startRestartGroup(872725356);
        int flags;
        // Each argument owns its own group of bits in changed, in this order: isRedo,
        // primaryAction, secondaryAction, modifier. A zero group means the caller supplied no
        // answer, so the composer compares that argument with its stored value and ORs the result
        // into flags.
        if ((changed & 6) == 0) {
            flags = ComposeSupport.firstSlotFlag(composer, isRedo) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= SlotFlags.secondSlot(composer, primaryAction);
        }
        if ((changed & 0x180) == 0) {
            flags |= SlotChanges.thirdSlot(composer, secondaryAction);
        }
        int modifierDefault = defaults & 8;
        // Bit 8 of defaults means the modifier was omitted. Its group is then set to 0xc00 so it
        // is never compared, and the body substitutes Modifier3.Companion.
        if (modifierDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= SlotFlags.fourthSlot(composer, modifier);
        }
        // The masked flags are compared against 1170. shouldExecute combines that result with the
        // composer's state to choose between running the body and skipToGroupEnd, which keeps the
        // previous output.
        if (CollectionUtils4.shouldExecute(composer, flags, CollectionUtils4.differs(flags & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2080507571);
            }
            Modifier3 rowModifier = SessionProvider5.withRowPadding(ImageUrlFactory.withFillWidth(currentModifier));
            MeasurePolicy measurePolicy = AlignmentHelper.createMeasurePolicy(Arrangements.defaultArrangement, composer);
            int compositionKey = ImageUrlFactory.computeKey(ComposeNodeHelper.getCompositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.getLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, rowModifier);
            Function0 constructor = EmptyLambda.constructor;
            // A layout node can only be emitted when the composer has an applier. Without one,
            // this reports the problem and throws instead of continuing.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.startReusableNode(composer, composerImpl, constructor);
            NodeUpdates.applyLayoutNode(composer, measurePolicy, localMap, materialized, compositionKey);
            Alpha scope = Alpha.instance;
            int labelRes;
            // Each label branch opens its own replaceable group under a distinct key. Flipping
            // isRedo therefore replaces that group's slots rather than reusing the other branch's.
            if (isRedo) {
                composer.startReplaceableGroup(1660125707);
                labelRes = R.string.glimmer_expeditions_processed_image_dialog_redo_button_text;
            } else {
                composer.startReplaceableGroup(1660241709);
                labelRes = R.string.glimmer_expedition_onboarding_privacy_accept_button_text;
            }
            String label = ComposeExtras.stringResourceInGroup(composer, composerImpl, labelRes, false);
            FontFamily fontFamily = FontFamily.defaultFamily;
            TextStyle5 textStyle = ImageUrlFactory.textStyleOf(composer);
            ModifierCompanion companion = Modifier3.Companion;
            Object remembered = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            InteractionState interactionState = (InteractionState) ComposeSupport.rememberInteractionSource(composer, remembered, empty);
            IndicationSpec indication = ImageUrlFactory.indicationOf(0);
            // The click lambda is rebuilt only when isRedo or either action is flagged as changed,
            // or when no value has been remembered yet. Otherwise the stored instance is reused,
            // so the clickable modifier receives the same object across recompositions.
            boolean invalid = SlotFlags.secondSlotChanged(flags) | SlotFlags.thirdSlotChanged(flags) | ComposeSupport.firstSlotChanged(flags);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == empty) {
                onClick = new LoginStateLambda(secondaryAction, primaryAction, 10, isRedo);
                composer.updateRememberedValue(onClick);
            }
            TextComposable.TextExtended(composer, scope.weightRow(ClickableModifiers.clickable(interactionState, companion, indication, (Function0) onClick)), textStyle, fontFamily, label, 0, sameActions, 2, 196608, 390, 43996, 0L, false);
            if (ComposerKt.endGroupIsTracing(composerImpl, true)) {
                ComposerKt.traceEventEnd(868253136);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block re-invokes this function with the resolved modifier
        // (Companion if it was omitted) and the original changed and defaults words.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DialogRendererLambda(currentModifier, primaryAction, secondaryAction, changed, defaults, 26, isRedo);
        }
    }
}
