/*
 * Builds the avatar area of a thread details header as composables. ThreadDetailsActions sizes a
 * box to avatarSize, emits the caller's topContent in it and overlays AvatarEditButton. It also
 * makes the box clickable and wires a BottomSheet2 menu to one remembered boolean state shared by
 * the click, dismiss and option handlers. Both functions use a changed bitmask and a defaults
 * bitmask to decide whether their body can be skipped. They store a restart block so the runtime
 * can call them again with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.view.HatchConversationKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ThreadDetailsHeader {
    /**
     * Draws a small badge with the edit icon, shifted relative to the avatar it is placed over.
     * Bits 0x6 of changed cover avatarSize, bits 0x30 cover modifier, and bit 2 of defaults says
     * modifier was omitted.
     */
    public static final void AvatarEditButton(Composer composer, Modifier3 modifier, float avatarSize, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(418180354);
        int $dirty;
        // When the caller left the avatarSize bits zero, the float is compared with its remembered
        // value and the result is merged into $dirty.
        if ((changed & 6) == 0) {
            $dirty = ChangeFlags.changedFloat(composer, avatarSize) | changed;
        } else {
            $dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // An omitted modifier is marked in bits 0x30 without a comparison, and Modifier3.Companion
        // is substituted once the body runs.
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= FlagSupport.changedFlag(composer, modifier);
        }
        // True is passed, forcing execution, whenever the bits masked by 0x13 differ from 18.
        // Otherwise shouldExecute decides, and the else branch reuses the previous output through
        // skipToGroupEnd.
        if (ComposeSupport.shouldExecute(composer, $dirty, ComposeSupport.notEqual($dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-2078608986);
            }
            // The button grows in steps with the avatar it sits on.
            final float iconSize = DpMath.compare(avatarSize, 68.0f * 1.5f) >= 0 ? 32.0f : DpMath.compare(avatarSize, 56.0f * 1.5f) >= 0 ? 28.0f : 24.0f;
            final float offset = avatarSize * 0.1464f;
            // The same shift f2 is used for x and y: half the icon size minus 0.1464 of the avatar
            // size. For avatarSize 90, offset is 13.176 and iconSize is 28, so f2 = 14 - 13.176 =
            // 0.824. For 200, f2 = 16 - 29.28 = -13.28, so larger avatars move the badge the other
            // way.
            float f2 = (iconSize / 2.0f) - offset;
            ImageHelper2 style = SessionProvider5.getHatchTheme(composer);
            Modifier3 sizedModifier = ModifiersKt.size(OffsetModifier.offset(modifier2, f2, f2), iconSize);
            // The clip shape comes from the remember slot and is created with rememberShape only
            // while the slot is empty, so later recompositions reuse it.
            Object shape = composer.rememberedValue();
            Modifier3 modifierTagged = StringResources2.testTag(ComposeUtils2.background(LayoutSupport.clip(sizedModifier, shape == RememberSentinel.EMPTY ? RememberSupport.rememberShape(composer, 91) : shape), style.backgroundColor),
                    "hatch_thread_details_avatar_edit_button");
            MeasurePolicy measurePolicy = LayoutSupport.boxPolicy(false);
            int compositeKeyHash = ComposeNodes.compositeKeyHash(composer);
            ComposerInstance composerInstance = (ComposerInstance) composer;
            PersistentFeedMap currentCompositionLocalMap = ComposerInstance.currentLocalMap(composerInstance);
            Modifier3 materializedModifier = ModifierChain.materialize(composer, modifierTagged);
            Function0 nodeFactory = EmptyLambda.INSTANCE;
            // Node creation needs an applier; without one the box cannot be attached, so the code
            // throws instead of continuing.
            if (composerInstance.applier == null) {
                ComposeNodes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeSupport.createNode(composer, composerInstance, nodeFactory);
            NodeUpdater.update(composer, measurePolicy, currentCompositionLocalMap, materializedModifier, compositeKeyHash);
            // The icon is drawn at half the badge size, for example 14 inside a 28 badge, in the
            // theme icon color over the theme background color.
            HatchIconView.draw(composer, null, HatchIconSet.AVATAR_EDIT, iconSize * 0.5f, 6, 8, style.iconColor);
            if (ComposeTracing.isTracing(composerInstance)) {
                ComposeTracing.traceEventEnd(-872963748);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the runtime re-invoke this composable on recomposition.
            endRestartGroup.block = new BiFunction2(modifier2, avatarSize, changed, defaults, 16);
        }
    }

    /**
     * Composable for the tappable avatar region. Bits 0x6 track avatarSize, 0x30 track modifier
     * and 0x180 track topContent, which is compared by instance.
     */
    public static final void ThreadDetailsActions(Composer composer, Modifier3 modifier, Function3 topContent, float avatarSize, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-589715204);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = ChangeFlags.changedFloat(composer, avatarSize) | changed;
        } else {
            $dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= FlagSupport.changedFlag(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            $dirty |= FlagSupport.changedInstanceFlag(composer, topContent);
        }
        // Execution is forced when the bits masked by 0x93 differ from 146; otherwise
        // shouldExecute may skip the whole body.
        if (ComposeSupport.shouldExecute(composer, $dirty, ComposeSupport.notEqual($dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1237521046);
            }
            CompositionLocalKey conversationKey = HatchConversationKt.ConversationKey;
            ComposerInstance composerInstance = (ComposerInstance) composer;
            Object confs = CompositionLocalAccess.consume(conversationKey, composerInstance);
            Object session = ComposeUtils2.getSession(composer);
            AnalyticsLogger6 ig = (AnalyticsLogger6) ComposeUtils2.getAnalyticsLogger(composer);
            ChatSession2 providedSession = SessionProvider5.getHatchClientSession(composer);
            Object rememberedState = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // showConfirmation starts as false and lives in the remember slot, so it survives
            // recomposition. The click, dismiss and option handlers below all receive this same
            // state object.
            MutableState showConfirmation = (MutableState) StateSupport.rememberState(composer, rememberedState, empty, false);
            String removeConfirmationButtonLabel = ResourceStrings.resolveString(composer, 2131962999);
            String removeConfirmationConfirmLabel = ResourceStrings.resolveString(composer, 2131963008);
            String removeConfirmationTitle = ResourceStrings.resolveString(composer, 2131963000);
            String removeConfirmationConfirmTitle = ResourceStrings.resolveString(composer, 2131963009);
            String avatarAction = ResourceStrings.resolveString(composer, 2131962997);
            boolean loggerChanged = composer.changedInstance(ig);
            Object rememberedClick = composer.rememberedValue();
            // The click action is rebuilt only when the analytics logger instance changes or the
            // slot is still empty; otherwise the same lambda is reused.
            if (loggerChanged || rememberedClick == empty) {
                rememberedClick = new StateLoggerAction(showConfirmation, ig, 14);
                composer.updateRememberedValue(rememberedClick);
            }
            final Function0 function0 = (Function0) rememberedClick;
            Modifier3 sizedModifier = ModifiersKt.size(modifier2, avatarSize);
            MeasurePolicy measurePolicy = LayoutSupport.stackPolicy(false);
            int compositeKeyHash = ComposeKeys.currentKeyHash(composer);
            PersistentFeedMap currentCompositionLocalMap = ComposerInstance.currentLocalMap(composerInstance);
            Modifier3 materializedModifier = ModifierChain.materialize(composer, sizedModifier);
            Function0 nodeFactory = EmptyLambda.INSTANCE;
            if (composerInstance.applier == null) {
                ComposeNodes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeSupport.createNode(composer, composerInstance, nodeFactory);
            NodeUpdater.update(composer, measurePolicy, currentCompositionLocalMap, materializedModifier, compositeKeyHash);
            AvatarBoxScope boxScope = AvatarBoxScope.INSTANCE;
            ModifierCompanion companion = Modifier3.Companion;
            ModifierFactory modifierFactory = ModifiersKt.defaultFactory;
            RoundedShape shape = LayoutSupport.roundedShape(0);
            // The clickable's action is keyed on both the client session and the click lambda, so
            // a new session produces a new action.
            boolean clickChanged = ChangeFlags.changedEither(composer, providedSession, function0);
            Object rememberedClickAction = composer.rememberedValue();
            Modifier3 clickableModifier = ComposeInlines.clickable(modifierFactory, shape,
                    clickChanged || rememberedClickAction == empty ? RememberSupport.rememberClickAction(composer, providedSession, function0, 220) : rememberedClickAction);
            boolean labelChanged = composer.changed(avatarAction);
            Object rememberedSemantics = composer.rememberedValue();
            Modifier3 modifierTestTag = StringResources2.testTag(LayoutSupport.semantics(clickableModifier,
                    labelChanged || rememberedSemantics == empty ? ComposeKeys.rememberLabelSemantics(composer, avatarAction, 171) : rememberedSemantics, false),
                    "hatch_thread_details_avatar_edit_target");
            // $dirty >> 3 moves the topContent flags from 0x180 down to 0x30 for this call.
            // topContent is emitted before AvatarEditButton, which follows it among the box's
            // children.
            ContainerLayouts.contentBox(modifierTestTag, composer, topContent, $dirty >> 3);
            // $dirty & 0xe forwards only the avatarSize flags. Defaults of 0 means a modifier is
            // supplied, so the button's Companion fallback is not used.
            AvatarEditButton(composer, BoxAlignments.align(boxScope, companion), avatarSize, $dirty & 0xe, 0);
            // Reading the state during composition makes this scope recompose whenever
            // showConfirmation changes; the value goes to BottomSheet2.show.
            boolean canRemove = FlagSupport.readBoolean(showConfirmation);
            // The option handler depends on both remove titles, the session, the logger and the
            // conversation value, and it is rebuilt when any of them changes.
            boolean handlerChanged = StateSupport.changedAny(composer, removeConfirmationTitle, session, removeConfirmationConfirmTitle, ChangeFlags.changedInstances(composer, ig, confs));
            Object rememberedHandler = composer.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                rememberedHandler = new OptionSelectHandler(confs, session, ig, showConfirmation, removeConfirmationTitle, removeConfirmationConfirmTitle, 5);
                composer.updateRememberedValue(rememberedHandler);
            }
            Function1 onOptionSelect = (Function1) rememberedHandler;
            // The menu matches the size of the avatar box and is placed with an offset of (0, 8).
            Modifier3 menuModifier = boxScope.matchParentSize(companion);
            boolean dismissChanged = composer.changedInstance(ig);
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == empty) {
                // Dismiss uses the same StateLoggerAction type as the click, with 13 instead of 14
                // as the last argument, and is rebuilt on the same logger change.
                rememberedDismiss = new StateLoggerAction(showConfirmation, ig, 13);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            long menuOffset = DpOffsets.offset(0.0f, 8.0f);
            BottomSheet2.show(null, composer, menuModifier, null, onDismiss, onOptionSelect, null, new DateDisplay(removeConfirmationButtonLabel, removeConfirmationConfirmLabel, 6), null, 24576, 0, 2016, menuOffset, canRemove,
                    false, false);
            if (ComposeTracing.isTracing(composerInstance)) {
                ComposeTracing.traceEventEnd(-760870484);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the runtime re-invoke this composable on recomposition.
            endRestartGroup.block = new ContentRestartBlock(modifier2, topContent, avatarSize, changed, defaults, 24);
        }
    }
}
