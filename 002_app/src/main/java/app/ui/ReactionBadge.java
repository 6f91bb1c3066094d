/*
 * Composes a centered box of the given size and fills it according to the badge: a like icon, a
 * gem icon, plain text or a remote image. The LIKE type is checked before the subtype, so a
 * TextBadge or GemBadge of that type still shows the like icon. Change bits for badge, size,
 * modifier and onClick decide whether the body runs. The modifier defaults to UiModifier.EMPTY and
 * onClick to a remembered empty lambda, and these resolved values go into the
 * ReactionBadgeRecompose on the restart scope.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class ReactionBadge {
    public static final void renderReaction(UiComposer composer, UiModifier modifier, Badge badge, Function0 onClick,
            float size, int changed, int defaults) {
        UiModifier appliedModifier = modifier;
        Function0 clickAction = onClick;
        composer.startRestartGroup(1006638192);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = SlotFlags.changedSlot0(composer, badge) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= StateHelpers.changedFloatSlot1(composer, size);
        }
        // Bits 4 and 8 of defaults mark the modifier and onClick as omitted, forcing their slots
        // to the settled state before the body runs.
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedModifierSlot2(composer, modifier);
        }
        int defaultClick = defaults & 8;
        if (defaultClick != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedFunctionSlot3(composer, onClick);
        }
        if (GroupHelpers.shouldExecute(composer, dirty, ComposeHelpers.hasChangesOf4(dirty))) {
            if (defaultModifier != 0) {
                appliedModifier = UiModifier.EMPTY;
            }
            if (defaultClick != 0) {
                // The remembered empty lambda keeps one instance across recompositions, so the
                // default callback does not register as changed.
                Object remembered = composer.rememberedValue();
                clickAction = (Function0) (remembered == EmptySlot.MARKER
                        ? RememberHelpers.rememberEmptyLambda(composer, 1105) : remembered);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(614232324);
            }
            Alignment alignment = Alignments.CENTER;
            // The size is applied to the box modifier first, so every branch below draws inside a
            // box of that size.
            UiModifier sizedModifier = ModifierHelpers.size(appliedModifier, size);
            LayoutPolicy policy = BoxPolicies.boxPolicy(alignment, false);
            // The key hash, local map and materialized modifier are handed to NodeUpdater.update
            // right after the node starts, so the box node carries the current modifier and
            // locals.
            int keyHash = ComposeUtils.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, sizedModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            // Node insertion needs an applier; without one this throws before any node is started.
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeInserter.startNode(composer, composerImpl, constructor);
            NodeUpdater.update(composer, policy, locals, materialized, keyHash);
            if (badge.getType() == CredentialType.LIKE) {
                LikeBadgeIcon.render(composer, null, null, size, UiHelpers.startGroupFlags(composer, 42428842, dirty),
                        14, false);
            } else if (badge instanceof TextBadge) {
                composer.startReplaceGroup(42431868);
                TextBadge textBadge = (TextBadge) badge;
                // A TextBadge of GEM type draws the gem icon; any other TextBadge renders its
                // text.
                if (textBadge.type == CredentialType.GEM) {
                    GemBadgeIcon.render(composer, null, null, size,
                            UiHelpers.startGroupFlags(composer, 1315421855, dirty), 14, false);
                } else {
                    composer.startReplaceGroup(1315691214);
                    String text = textBadge.text;
                    // The text size is derived from the box size through the current density.
                    long textSize = ((UiDensity) LocalReader.read(UiLocals.DENSITY, composerImpl)).toTextSize(size);
                    TextViews.text(composer, ModifierHelpers.wrapContent(alignment, UiModifier.EMPTY, true), null,
                            text, 48, 65524, 0L, textSize);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else if (badge instanceof GemBadge) {
                composer.startReplaceGroup(1315960976);
                PixelDensity density = StateHelpers.currentDensity(composerImpl);
                // The options are rebuilt when the density changes, when size's dirty bits report
                // a change, or on first composition.
                boolean densityChanged = LayoutHelpers.changedOr(composer, density, StateHelpers.slot1Changed(dirty));
                Object remembered = composer.rememberedValue();
                if (densityChanged || remembered == EmptySlot.MARKER) {
                    int pixels = density.toPixels(size);
                    // A small size can convert to 0 pixels, and the clamp keeps the requested
                    // image at least 1 by 1. Example: a size that converts to 0 yields
                    // PixelSize(1, 1).
                    if (pixels < 1) {
                        pixels = 1;
                    }
                    ImageOptionsBuilder builder = ImageOptions.builder();
                    builder.size = new PixelSize(pixels, pixels);
                    remembered = ImageRequestHelpers.rememberOptions(composer, builder);
                }
                ImageOptions options = (ImageOptions) remembered;
                SimpleImageUrl url = LayoutHelpers.toSimpleImageUrl(((GemBadge) badge).imageUrl);
                // clickAction fills two callback positions of RemoteImage.render.
                RemoteImage.render(composer, null, UiHelpers.sizeModifier(size), null, null, null, options, url, null,
                        null, null, clickAction, clickAction, 0.0F,
                        LayoutHelpers.combineFlags(dirty << 18, dirty << 15 & 0xe000000 | 0x30), 0, 60664, 0L, false,
                        false);
            } else {
                // Other badge kinds draw nothing; only a replace group is opened.
                composer.startReplaceGroup(1316743416);
            }
            // Closes the box node started above.
            if (ComposeHelpers.endNodeAndCheckTrace(composerImpl, false)) {
                ComposerTracing.traceEventEnd(1915036313);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ReactionBadgeRecompose(clickAction, appliedModifier, badge, size, changed,
                    defaults, 11);
        }
    }
}
