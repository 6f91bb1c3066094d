/*
 * Draws an avatar reel as a restartable Compose-style function. It folds the changed and defaults
 * masks into a dirty mask and skips the body when nothing relevant changed. Otherwise it emits a
 * box node holding a sized ring and a row layout built from content, footer and action lambdas.
 * Omitted callbacks are replaced by remembered no-op lambdas so that later passes reuse the same
 * instances. On exit it registers a restart block that captures the resolved arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class AvatarReelRing {
    public static final void drawAvatarReel(UiComposer composer, AvatarReelState state, Function0 onAvatarClick, Function0 onNameClick,
            Function0 onDismiss, Function0 onShare, Function0 footerAction, int changed, int defaults) {
        Object avatarClick = onAvatarClick;
        Object nameClick = onNameClick;
        Object dismiss = onDismiss;
        Object share = onShare;
        Function0 footer = footerAction;
        // The restart group opened here is closed by endRestartGroup on both the render path and
        // the skip path, so the two calls must stay paired.
        composer.startRestartGroup(-1188649584);
        int dirty;
        // Each argument owns a bit field in changed: mask 6 for state, 0x30 for slot 1, 0x180 for
        // slot 2, 0xc00, 0x6000 and 0x30000 after that. The composer compares the argument itself
        // only when the caller left that field at zero.
        if ((changed & 6) == 0) {
            dirty = SlotFlags.instanceFlagsSlot0(composer, state) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bits 1 to 5 mark onAvatarClick, onNameClick, onDismiss, onShare and
        // footerAction as omitted. An omitted argument gets its whole field set in dirty, so no
        // comparison is made for it.
        int defaultAvatarClick = defaults & 2;
        if (defaultAvatarClick != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ArgFlags.flagsSlot1(composer, onAvatarClick);
        }
        int defaultNameClick = defaults & 4;
        if (defaultNameClick != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= SlotFlags.flagsSlot2(composer, onNameClick);
        }
        int defaultDismiss = defaults & 8;
        if (defaultDismiss != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ArgFlags.flagsSlot3(composer, onDismiss);
        }
        int defaultShare = defaults & 0x10;
        if (defaultShare != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= SlotFlags.flagsSlot4(composer, onShare);
        }
        int defaultFooter = defaults & 0x20;
        // 196608 is 0x30000, the footerAction field. Starting the variable at the full field lets
        // the default branch OR it in directly.
        int footerFlags = 196608;
        if (defaultFooter == 0) {
            if ((0x30000 & changed) == 0) {
                footerFlags = ArgFlags.flagsSlot5(composer, footerAction);
                dirty |= footerFlags;
            }
        } else {
            dirty |= footerFlags;
        }
        // The skip mask covers six slots. When shouldRender is false, the body is skipped through
        // skipToGroupEnd.
        if (ComposeRuntimeHelpers.shouldRender(composer, dirty, ArgFlags.skipMaskSix(dirty))) {
            // omitted callbacks fall back to remembered no-op lambdas
            if (defaultAvatarClick != 0) {
                // rememberedValue reads the next positional slot, and EMPTY means the slot has
                // never been filled. The four reads must keep this order, or each would pick up
                // another callback's stored lambda.
                avatarClick = composer.rememberedValue();
                if (avatarClick == ComposeSlots.EMPTY) {
                    avatarClick = RememberHelpers.rememberNoOp(composer, 1431);
                }
            }
            if (defaultNameClick != 0) {
                nameClick = composer.rememberedValue();
                if (nameClick == ComposeSlots.EMPTY) {
                    nameClick = RememberHelpers.rememberNoOp(composer, 1432);
                }
            }
            if (defaultDismiss != 0) {
                dismiss = composer.rememberedValue();
                if (dismiss == ComposeSlots.EMPTY) {
                    dismiss = RememberHelpers.rememberNoOp(composer, 1433);
                }
            }
            if (defaultShare != 0) {
                share = composer.rememberedValue();
                if (share == ComposeSlots.EMPTY) {
                    share = RememberHelpers.rememberNoOp(composer, 1434);
                }
            }
            // The footer goes through orDefault with its defaults bit, not through a remembered
            // slot like the other four callbacks.
            footer = RememberHelpers.orDefault(footerAction, defaultFooter);
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(-1237856425);
            }
            ModifierCompanion companion = UiModifier.COMPANION;
            LayoutPolicy policy = UiHelpers.boxPolicy(false);
            int keyHash = NodeHelpers.currentKey(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier modifier = ModifierMaterializer.materialize(composer, companion);
            Function0 factory = NodeFactory.CONSTRUCTOR;
            // A node can be created only when the composer has an applier. Without one, the code
            // reports the problem and throws before anything is emitted.
            if (composerImpl.applier == null) {
                NodeHelpers.reportInvalidApplier();
                throw ThrowHelpers.createAndThrow();
            }
            // The node is created first, then updated with the box policy, local map, materialized
            // modifier and key hash. Children are emitted next, and endNode closes the node.
            NodeCreation.createNode(composer, composerImpl, factory);
            NodeUpdater.apply(composer, policy, locals, modifier, keyHash);
            // The ring's size comes from the extra-large avatar ring dimension resource.
            ReelRing.render(composer, LayoutHelpers.dimenSize(composer, companion, R.dimen.avatar_reel_ring_size_extra_large), Choice.FIRST, 6, 0);
            // The row fills the width with 12 start, 14 top and 12 end padding. The share callback
            // is captured by both the content lambda and the actions lambda.
            ReelRowLayout.render(composer, Padding.paddingStartTopEnd(LayoutModifiers.FILL_WIDTH, 12.0F, 14.0F, 12.0F), ComposableLambdas.create(composer, new ReelContentLambda(9, share, nameClick, state, avatarClick), 152377920),
                    ComposableLambdas.create(composer, new ReelFooterLambda(15, state, footer), 800605377),
                    ComposableLambdas.create(composer, new ReelActionsLambda(5, state, share, dismiss), 1448832834), 438, 0);
            composer.endNode();
            if (ComposeTrace.isEnabledFor(composerImpl)) {
                ComposeTrace.end(-1491482310);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the resolved callbacks, not the raw parameters, together
            // with the original defaults and changed masks.
            scope.updateBlock = new AvatarReelRestart(nameClick, share, state, footer, dismiss, avatarClick, defaults, changed, 49);
        }
    }
}
