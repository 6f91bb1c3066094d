/*
 * Composes two pieces of the reply UI. The first is a box showing a user's avatar and username,
 * plus a toggle whose checked state is a remembered highlight flag and whose click callback is
 * built from that flag and onSelect. The second is an action button whose content is a composable
 * block built from the tint, the content callback and the action list. Both fold per-argument
 * change bits into a restart group, run or skip their body accordingly, and register a restart
 * block that re-invokes them with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ProfilePicImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ReplyAvatarKt {
    /**
     * changed uses three bits per slot: slot 0 is selectedUser (mask 6), slot 1 tint (48) and slot
     * 2 onSelect (384). Arguments whose slot is already set are not compared again.
     */
    public static final void replyAvatar(
            ComposeContext composer,
            ReplyTarget selectedUser,
            Function1 onSelect,
            int changed,
            long tint) {
        ParamChecks.checkListener(onSelect);
        composer.startRestartGroup(-1679540391);
        int computedChanged;
        if ((changed & 6) == 0) {
            computedChanged = ChangeTracker.changedSlot0(composer, selectedUser) | changed;
        } else {
            computedChanged = changed;
        }
        if ((changed & 48) == 0) {
            computedChanged |= ComposerFlags.changedLongSlot1(composer, tint);
        }
        if ((changed & 384) == 0) {
            computedChanged |= ChangeTracker.changedSlot2(composer, onSelect);
        }
        if (CollectionUtils4.shouldExecute(composer, computedChanged, ComposerHelpers.needsRecompose3(computedChanged))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(524914911);
            }
            Object rememberedState = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.EMPTY;
            // The highlight flag is remembered in the composer and starts false on the first
            // composition. Its value drives the toggle's checked state.
            MutableState isHighlighted = (MutableState) ComposerHelpers.rememberState(composer, rememberedState, emptyMarker, false);
            ModifierCompanion selectableModifier = Modifier3.Companion;
            FillModifier contentFill = SheetModifiers.fillMaxWidth;
            LayoutPolicy measurePolicy = ComposeFactory.boxMeasurePolicy(composer, 0);
            int compositeKeyHash = ComposeNodeHelper.currentCompositeKey(composer);
            ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
            PersistentFeedMap currentCompositionLocalMap = ComposeContextImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 composedModifier = ModifierChain.materialize(composer, contentFill);
            Function0 constructor = EmptyLambda.constructor;
            // Emitting the box node needs an applier. Without one, an exception is thrown before
            // any node is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater3.setAll(composer, measurePolicy, currentCompositionLocalMap, composedModifier, compositeKeyHash);
            RowLayoutScope rowScope = RowLayoutScope.INSTANCE;
            UserInfo user = selectedUser.user;
            String avatarUrl = ViewUtils.avatarUrl(user);
            String avatarKey = ViewUtils.avatarKey(user);
            ParamChecks.checkString(avatarKey);
            // The image URL pairs the avatar URL and key taken from the user. The key goes through
            // checkString before it is used.
            ProfilePicImageUrl profilePicImageUrl = new ProfilePicImageUrl(avatarUrl, avatarKey);
            ProfileRowStyle rowStyle = ProfileRowStyle.DEFAULT;
            AvatarRow.avatar(composer, ImageUrlFactory.size(selectableModifier, TdsSpacing.space2), rowStyle, profilePicImageUrl);
            String username = ObjectHelpers.username(user);
            TextComposable.plainText(composer, rowScope.fillWeight(selectableModifier), username);
            boolean isSelected = ChangeTracker.booleanValue(isHighlighted);
            boolean selectChanged = FlagChecks.isSlot2Changed(computedChanged);
            Object rememberedAvatarClick = composer.rememberedValue();
            // The click callback comes from rememberToggle over the highlight state and onSelect,
            // and is rebuilt only when the onSelect slot reports a change or nothing is remembered
            // yet. computedChanged & 112 forwards the tint slot.
            SharedHelpers.toggleButton(
                    composer,
                    null,
                    null,
                    (Function0) (selectChanged || rememberedAvatarClick == emptyMarker
                            ? ComposeSupport.rememberToggle(composer, isHighlighted, onSelect, 56)
                            : rememberedAvatarClick),
                    null,
                    0,
                    computedChanged & 112,
                    1004,
                    tint,
                    isSelected,
                    false,
                    false,
                    false);
            if (ComposerTracing.endNodeAndIsTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(1494706784);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ReplyAvatarRestart(changed, 1, tint, selectedUser, onSelect);
        }
    }

    /**
     * Slot layout: actions compared by instance (mask 6), tint (48), content (384) and onClick
     * (3072).
     */
    public static final void replyActionButton(
            ComposeContext composer,
            Function0 onClick,
            BiCallback content,
            ItemList2 actions,
            int changed,
            long tint) {
        ParamChecks.checkList(actions);
        ParamChecks.checkAction(onClick);
        composer.startRestartGroup(2088181451);
        int computedChanged;
        if ((changed & 6) == 0) {
            computedChanged = ChangeTracker.changedInstanceSlot0(composer, actions) | changed;
        } else {
            computedChanged = changed;
        }
        if ((changed & 48) == 0) {
            computedChanged |= ComposerFlags.changedLongSlot1(composer, tint);
        }
        if ((changed & 384) == 0) {
            computedChanged |= ChangeTracker.changedSlot2(composer, content);
        }
        if ((changed & 3072) == 0) {
            computedChanged |= ComposerHelpers.changedSlot3(composer, onClick);
        }
        if (CollectionUtils4.shouldExecute(composer, computedChanged, ComposerHelpers.needsRecompose4(computedChanged))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1665326937);
            }
            ButtonShape shape = new ButtonShape(0);
            // (computedChanged >> 6) & 112 moves the onClick slot bits 1024–4096 into 16–64; for
            // example, 2048 becomes 32. 3072 is then added. The button's content is a composable
            // block built from tint, content and actions.
            ActionButton.render(
                    composer,
                    shape,
                    null,
                    onClick,
                    ComposableLambdaFactory.create(composer, new ComposeBlock(5, tint, content, actions), 155793897),
                    ((computedChanged >> 6) & 112) | 3072,
                    4);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-535948674);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block re-invokes the button with the same onClick, actions, content,
            // tint and original changed bits.
            scopeUpdate.block = new ActionButtonRestart(onClick, actions, content, changed, 1, tint);
        }
    }
}
