/*
 * Draws a card-styled row with an icon and a caption label. The card is highlighted when selected
 * and styled by the enabled flag, and the bottom spacing is dropped for the last item. Change bits
 * for five parameters are gathered into dirty, and two of them, the modifier and isLast, may be
 * defaulted through defaults. The body is emitted only when needed, and a restart block keeps the
 * arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class MuseItemSection {
    public static final void renderMuseItem(Composer composer, Modifier3 modifier3, ContentSlot contentSlot, int changed, int defaults, boolean enabled, boolean selected, boolean isLast) {
        Modifier3 currentModifier = modifier3;
        composer.startRestartGroup(1109642998);
        int dirty;
        // Change-bit masks: 6 is enabled, 0x30 contentSlot, 0x180 selected, 0xc00 the modifier and
        // 0x6000 isLast.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.changedBooleanSlot0(composer, enabled) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, contentSlot);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedBooleanSlot2(composer, selected);
        }
        // A defaulted modifier (bit 8) or isLast (bit 0x10) fills its slot bits and is never
        // compared against earlier values.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, modifier3);
        }
        int isLastDefault = defaults & 0x10;
        if (isLastDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerHelpers.changedBooleanSlot4(composer, isLast);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.dirtyMask5(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            // defaultIfUnset settles isLast from its default bit. When the body runs, this settled
            // value is also the one captured by the restart block.
            isLast = ImageUrlFactory.defaultIfUnset(isLastDefault, isLast);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-369798497);
            }
            VerticalAlignment verticalAlignment = AlignmentConstants.CENTER_VERTICALLY;
            // The card style is HIGHLIGHTED when selected and STANDARD otherwise. The last padding
            // argument is 0 for the last item and space2 otherwise, so in a three-item list only
            // the first two get the extra space.
            Modifier3 rowModifier = PaddingModifiers.padding3(ChampionStringHelper.cardModifier(composer, ImageUrlFactory.fillWidth(currentModifier), contentSlot, selected ? Constants2.HIGHLIGHTED : Constants2.STANDARD, enabled), 0.0F, 12.0F,
                    isLast ? 0.0F : TdsSpacing.space2);
            MeasurePolicy rowPolicy = ImageUrlFactory.rowPolicyAligned(composer, verticalAlignment);
            int keyHash = ComposeNodeHelper.currentKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, rowModifier);
            Function0 function0 = EmptyLambda.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, function0);
            // setAll applies the measure policy, local map, modifier and key hash to the new row
            // node in a single call.
            NodeUpdater.setAll(composer, rowPolicy, localMap, materialized, keyHash);
            Painter3 painter = PainterResources.simplePainter(composer, R.drawable.instagram_app_muse_symbol_outline_24);
            ModifierCompanion companion = Modifier3.Companion;
            ComposeLambdaFactory.icon(composer, IconModifiers.iconSize(companion), painter);
            // The label comes from one of two string resource ids chosen by ResourceStrings.pick.
            // It is drawn in the caption style and secondary color, with start padding space1
            // after the icon.
            String label = ResourceStrings.pick(composer, 2131955061, 2131956143);
            long textColor = ImageUrlFactory.secondaryTextColor(composer);
            TextStyle2 textStyle = ImageUrlFactory.captionStyle(composer);
            TextComposable.paddedColoredText(composer, PaddingModifiers.paddingStart(companion, TdsSpacing.space1), textStyle, label, textColor);
            // Closes the row node and ends tracing when it was active.
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(472046738);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps the possibly defaulted modifier and isLast together with the
            // caller's changed and defaults.
            scopeUpdate.block = new FlagsRestartLambda(currentModifier, contentSlot, changed, defaults, 1, enabled, selected, isLast);
        }
    }
}
