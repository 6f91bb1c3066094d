/*
 * Renders a row of emoji reaction chips followed by a plus button. ReactionBar chooses the list
 * (the caller's, or six default emoji), styles a rounded container from theme tokens, and emits
 * one ReactionChip per emoji. It also wires the plus button to a remembered callback built from
 * onAddClick and onClose. Each ReactionChip shows its emoji as clickable text, plus a small
 * indicator when the current selection matches that emoji. Both functions fold caller and composer
 * change bits into a dirty mask, skip when nothing changed, and register an update block to rerun.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ReactionBarUi {
    /**
     * Default list of six emoji strings built from code points. It is used when the caller omits
     * emojis, and its size is the reference for the size comparison in ReactionBar.
     */
    public static final SubListableList reactionEmojis = ImmutableListFactory.immutableListOf(new String[]{
            codePointToString(10084),
            codePointToString(129315),
            codePointToString(128293),
            codePointToString(128064),
            codePointToString(129760),
            codePointToString(128077)
    });

    /**
     * Character.toChars returns one char for a code point up to 0xFFFF and a surrogate pair above
     * it. For example, 10084 yields one char and 129315 yields two. An invalid code point makes it
     * throw.
     */
    public static String codePointToString(int codePoint) {
        char[] chars = Character.toChars(codePoint);
        Preconditions.requireNonNullArray(chars);
        return new String(chars);
    }

    /**
     * Bit 16 of defaults means modifier3 was omitted, bit 32 means emojis was omitted, and bit 64
     * means expanded was omitted. reactionSelection, onSelect, onAddClick and onClose occupy the
     * first four change slots in that order.
     */
    public static final void ReactionBar(UiComposer composer, Modifier3 modifier3, ReactionSelection reactionSelection, Function0 onAddClick, Function0 onClose, Function1 onSelect, SubListableList emojis, int changed, int defaults, boolean expanded) {
        // items starts as the caller's list and becomes reactionEmojis when emojis is defaulted.
        // That same reference is what the update block receives.
        List items = emojis;

        composer.startGroup(809816874);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedValueA(composer, reactionSelection) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, onSelect);
        }
        if ((changed & 384) == 0) {
            dirty |= HashUtils3.changedValueC(composer, onAddClick);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onClose);
        }
        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, modifier3);
        }

        int emojisDefault = defaults & 32;
        if (emojisDefault == 0) {
            if ((196608 & changed) == 0) {
                dirty |= ComposeChangeBits.changedBitForObjectK(composer, emojis);
            }
        } else {
            dirty |= 196608;
        }

        int expandedDefault = defaults & 64;
        if (expandedDefault == 0) {
            if ((changed & 1572864) == 0) {
                dirty |= ComposeHelpers.boolChangeFlag524288(composer, expanded);
            }
        } else {
            dirty |= 1572864;
        }

        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.maskOf(dirty & 599187, 599186))) {
            if (modifierDefault != 0) {
                modifier3 = Modifier3.Companion;
            }

            if (emojisDefault != 0) {
                items = reactionEmojis;
            }
            // expanded is resolved here, so the layout below and the update block both use the
            // resolved value.
            expanded = ImageUrlFactory.changedBoolean(expandedDefault, expanded);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-302623998);
            }

            CompositionLocalKey colorSetKey = ColorPresets.colorSetKey;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // The theme tokens supply the container background here and the plus button's border
            // colour further down.
            TdsTokens tokens = (TdsTokens) CompositionLocalConsumer.consume(colorSetKey, composerImpl);

            // Only sizes are compared, so a custom list of six different emoji is treated the same
            // as the default list.
            boolean zSizesDiffer = ComposerHelpers.sizesDiffer(items.size(), reactionEmojis.size());

            Modifier3 widthModifier;
            Modifier3 rowModifier;
            // Either way rowModifier ends as Modifier3.Companion. Only the outer modifier gains
            // scaleLarge, and only when expanded is set or the size check is true.
            if (!expanded && !zSizesDiffer) {
                widthModifier = Modifier3.Companion;
                rowModifier = widthModifier;
            } else {
                rowModifier = Modifier3.Companion;
                widthModifier = SheetModifiers.scaleLarge;
            }
            Modifier3 modifier3Sized = modifier3.then(widthModifier);
            RoundedShape xxLarge = TdsShape.xxLarge;
            // The same xxLarge shape is used for the clip and for the background so the fill
            // follows the clipped corners.
            Modifier3 modifier3Background = BackgroundModifier.background(ClipHelper.clip(modifier3Sized, xxLarge), xxLarge, tokens.backgroundColor);
            float space3_5 = TdsSpacing.space3_5;
            float space2_5 = TdsSpacing.space2_5;
            Modifier3 modifier3PadFourEdges = PaddingModifiers.padFourEdges(modifier3Background, space3_5, space2_5, space2_5, space2_5);

            // Expanded bars use fillSizing for the arrangement, and collapsed bars use a fixed
            // 7-unit gap.
            HorizontalArrangement arrangement = expanded ? AlignmentHelper.fillSizing : AlignmentHelper.roundedSpec(7.0f);
            HorizontalAlignment horizontalCenter = AlignmentConstants.horizontalCenter;
            LayoutPolicy measurePolicySizedPolicy = BoxLayout2.sizedPolicy(arrangement, composer, horizontalCenter);

            int iCompositeHash = ImageUrlFactory.compositeHash(ComposeNodeHelper.currentLocals(composer));

            PersistentFeedMap currentCompositionLocalMap = UiComposerImpl.localsOf(composerImpl);

            Modifier3 modifierChainModifier = ModifierChain.chainModifier(composer, modifier3PadFourEdges);

            Function0 nodeFactory = EmptyLambda.Empty;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }

            NodeCreator.createNode(composer, composerImpl, nodeFactory);
            NodeSetter setMeasurePolicy = EmptyLambda.Set;
            NodeSetter setLocals = ImageUrlFactory.applyMeasureBlock(composer, measurePolicySizedPolicy, setMeasurePolicy);
            NodeSetter setHash = ComposeChangeBits.rememberNullableMapping(composer, currentCompositionLocalMap, setLocals, iCompositeHash);
            Function1 applyBlock = EmptyLambda.Apply;
            NodeSetter setModifier = ComposerHelpers.createModifierUpdate(composer, modifierChainModifier, applyBlock);
            Alpha alpha = Alpha.Default;

            // When the size check is true, the chips go into a nested row with alpha and
            // conditional padding. Otherwise they are emitted directly into the outer layout.
            if (zSizesDiffer) {
                composer.startReplaceGroup(269172801);

                Modifier3 modifier3Scrollable = SessionProvider5.applyPaddingIf(composer, alpha.applyAlpha(rowModifier), true);
                LayoutPolicy measurePolicyRowPolicy = BoxLayout2.rowPolicy(AlignmentHelper.roundedSpec(7.0f), composer, horizontalCenter);

                int iCompositeHashCode = ComposerHelpers.compositeKeyHash(composer);
                PersistentFeedMap currentCompositionLocalMap2 = UiComposerImpl.localsOf(composerImpl);

                Modifier3 modifierChainModifier2 = ModifierChain.chainModifier(composer, modifier3Scrollable);

                NodeCreator.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater3.updateNode(composer, measurePolicyRowPolicy, setMeasurePolicy);
                NodeUpdater3.updateNode(composer, currentCompositionLocalMap2, setLocals);
                ComposerHelpers.updateComposition(composer, applyBlock, setHash, iCompositeHashCode);
                NodeUpdater3.updateNode(composer, modifierChainModifier2, setModifier);

                Iterator itIteratorOf = ComposeUtils.iteratorOf(composer, items, 2133187204);

                while (itIteratorOf.hasNext()) {
                    // Maps slots for ReactionChip. dirty << 3 & 1008 moves reactionSelection from
                    // 6 to 48 and onSelect from 48 to 384, while dirty & 7168 keeps onClose at
                    // 3072. Emoji's slot stays zero, so each chip compares its own emoji.
                    ReactionChip(composer, reactionSelection, CollectionUtils4.nextString(itIteratorOf), onClose, onSelect, dirty & 7168 | dirty << 3 & 1008);
                }
                // The first call closes the nested row and the second restores the skipping state
                // before the shared close below.
                UiComposerImpl.setSkipping(composerImpl, false);
                UiComposerImpl.setSkipping(composerImpl, true);

            } else {
                Iterator itIteratorOf2 = ComposeUtils.iteratorOf(composer, items, 269631849);

                while (itIteratorOf2.hasNext()) {
                    ReactionChip(composer, reactionSelection, CollectionUtils4.nextString(itIteratorOf2), onClose, onSelect, dirty << 3 & 1008 | dirty & 7168);
                }
            }
            UiComposerImpl.setSkipping(composerImpl, false);

            // The plus icon is drawn from a drawable resource and tinted with the theme's icon
            // colour.
            Painter3 painterPainterResource = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_plus_outline_24, 0, false);
            long iconColor = ImageUrlFactory.getIconColor(composer);

            // The button is sized 38 by 26 and given the token border colour, starting from
            // rowModifier.
            Modifier3 modifier3ButtonSize = PaddingModifiers.sizeModifier(ImageUrlFactory.applyColor(SheetModifiers.padAllRounded(rowModifier, 38.0f), tokens.borderColor), ImageUrlFactory.dpSize(38.0f, 26.0f));

            InteractionSourceHolder interactionSourceHolderCreateInteractionSource = ComposeUtils3.createInteractionSource();

            // The click handler pairing onAddClick with onClose is rebuilt only when their change
            // bits differ or nothing has been remembered yet.
            boolean callbacksChanged = ComposeChangeBits.isChangedBitsEqualC(dirty) | ComposeUtils3.hasBitSet(dirty);
            Object remembered = composer.rememberedValue();

            IconRenderer3.renderIcon(composer, ImageUrlFactory.clickable(interactionSourceHolderCreateInteractionSource, modifier3ButtonSize, callbacksChanged || remembered == EmptyMarker19.Empty ? ComposeHelpers2.rememberTwoCallbacks(composer, onAddClick, onClose, 44) : remembered), painterPainterResource, StringResources3.stringResource(composer, 2131968166), iconColor);

            if (ComposerTracing.shouldTraceSkip(composerImpl, true)) {
                ComposerTracing.traceEnd(-643638344);
            }

        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();

        if (scopeUpdateEndRestartGroup != null) {
            // The update block receives items rather than emojis, so a rerun keeps the default
            // list if one was substituted.
            scopeUpdateEndRestartGroup.block = new ReactionBarUpdate(modifier3, onSelect, reactionSelection, items, onClose, onAddClick, changed, defaults, 11, expanded);
        }

    }

    /**
     * Puts the emoji inside a top-centred box as 32 sp clickable text. A tap runs a remembered
     * action built from the emoji, onClose and onSelect. The four change slots, in order, cover
     * emoji, reactionSelection, onSelect and onClose.
     */
    public static final void ReactionChip(UiComposer composer, ReactionSelection reactionSelection, String emoji, Function0 onClose, Function1 onSelect, int changed) {
        composer.startGroup(-849636);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedValueA(composer, emoji) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedValueB(composer, reactionSelection);
        }
        if ((changed & 384) == 0) {
            dirty |= HashUtils3.changedValueC(composer, onSelect);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onClose);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.maskOf(dirty & 1171, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1679244986);
            }
            Alignment alignment = AlignmentConstants.topCenter;
            ModifierCompanion companion = Modifier3.Companion;
            LayoutPolicy measurePolicyBoxPolicy = BoxAlignment.boxPolicy(alignment, false);
            int iCompositeKeyHash = ComposerHelpers.compositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap currentCompositionLocalMap = UiComposerImpl.localsOf(composerImpl);
            Modifier3 modifierChainModifier = ModifierChain.chainModifier(composer, companion);
            Function0 nodeFactory = EmptyLambda.Empty;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreator.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.setAll(composer, measurePolicyBoxPolicy, currentCompositionLocalMap, modifierChainModifier, iCompositeKeyHash);
            ArrangementHolder arrangement = ArrangementHolder.Default;

            long jSp = TextUnits.toSp(32);

            InteractionSourceHolder interactionSourceHolderCreateInteractionSource =
                    ComposeUtils3.createInteractionSource();
            // The click action is rebuilt when the emoji bits exceed 4, when the selection or
            // close-callback checks fire, or when nothing is remembered yet. This keeps a stale
            // emoji or callback from surviving a change.
            boolean selectChanged = ComposeUtils3.isChangedAny(dirty);
            int emojiBits = dirty & 14;
            boolean zIsChangedAny =
                    CollectionUtils4.exceeds(emojiBits, 4) | selectChanged | ComposeChangeBits.isChangedBitsEqualD(dirty);

            Object remembered = composer.rememberedValue();

            // updateRememberedValue stores the new action so the next composition can reuse it
            // while nothing changed.
            if (zIsChangedAny || remembered == EmptyMarker19.Empty) {
                remembered = new ActionTask3(emoji, onClose, onSelect, 7);
                composer.updateRememberedValue(remembered);
            }

            // emojiBits forwards the emoji's change slot to the text renderer, which avoids a
            // second comparison.
            TextComposable.renderTextRow(composer, ImageUrlFactory.clickable(interactionSourceHolderCreateInteractionSource, companion, remembered), emoji, emojiBits | 3072, jSp);

            // The indicator appears only when ListItemMatcher.matches pairs the current selection
            // with this chip's emoji. Otherwise an empty replace group keeps the group count
            // stable.
            if (ListItemMatcher.matches(reactionSelection, emoji)) {
                composer.startReplaceGroup(319362629);

                Modifier3 modifier3Indicator = IteratorUtils.applyPaddingEnd(arrangement, SheetModifiers.padAllRounded(companion, TdsSpacing.space1));

                Object remembered2 = composer.rememberedValue();

                // The semantics value comes from the remembered slot, or from defaultValueFor when
                // that slot is empty. The indicator is tinted with the text colour.
                BoxAlignment.renderBox(composer, ImageUrlFactory.applyColor(ImageUrlFactory.withSemantics(modifier3Indicator, remembered2 == EmptyMarker19.Empty ? ComposeUtils.defaultValueFor(composer, 29) : remembered2), ImageUrlFactory.getTextColor(composer)), 0);
            } else {
                composer.startReplaceGroup(319696096);
            }

            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.traceEnd(748978926);
            }

        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();

        if (scopeUpdateEndRestartGroup != null) {
            // The update block keeps the raw changed bits so a rerun performs the same per-slot
            // checks.
            scopeUpdateEndRestartGroup.block = new ReactionChipUpdate(onSelect, reactionSelection, onClose, emoji, changed, 5);
        }

    }
}
