/*
 * Draws a city badge card inside a styled, padded layout node, with an optional tappable tooltip
 * text under it. CityBadgeCardContent gathers per-parameter change bits from the caller's mask and
 * the composer. When nothing changed it skips to the scope end. Otherwise it resolves defaulted
 * arguments, creates and updates the node, and picks an actionable card when function1 is present
 * or a plain card when it is not. It calls TooltipContent only when function0 is present, passing
 * that callback's change bits down. Both functions finish by registering a restart block that
 * re-invokes them with their original arguments and masks.
 */
package app.ui;

import com.dalnera.barcelona.local.data.CityBadgeCard;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CityBadgeComposables {

    /**
     * i holds caller-known change bits in three-bit slots after bit 0. i2 is a default mask: 8
     * defaults the modifier, 16 defaults function1 and 32 defaults function0.
     */
    public static final void CityBadgeCardContent(UiComposer composer, Modifier3 jm, ContentSlot contentSlot, CityBadgeCard cityBadgeCard, Function0 function0, Function1 function1, int i, int i2, boolean z) {
        Function1 function13;
        Modifier3 modifier = jm;
        Function0 function03 = function0;
        // The card is required: checkNotNull is given argument index 0.
        ArgumentChecks.checkNotNull(cityBadgeCard, 0);
        composer.startRestartScope(1098592370);
        // Change flags for each parameter, three bits per slot.
        int flags;
        // Zero bits in a slot mean the caller knows nothing about that argument, so the composer
        // is asked to compare it with the previous call.
        if ((i & 6) == 0) {
            flags = HashUtils3.changedFlagsForParam0(composer, cityBadgeCard) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= ComposeChangeBits.changedBitForEnumOrdinalWide(composer, contentSlot);
        }
        if ((i & 384) == 0) {
            flags |= ComposeHelpers.boolChangeFlag128(composer, z);
        }
        // A defaulted argument is never compared. Its slot's upper bits (3072 for slot 3) are set
        // directly.
        if ((i2 & 8) != 0) {
            flags |= 3072;
        } else if ((i & 3072) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectI(composer, jm);
        }
        Function1 function12 = function1;
        if ((i2 & 16) != 0) {
            flags |= 24576;
        } else if ((i & 24576) == 0) {
            flags |= HashUtils3.changedFlagsForParam4(composer, function1);
        }
        if ((i2 & 32) != 0) {
            flags |= 196608;
        } else if ((i & 196608) == 0) {
            flags |= ComposeChangeBits.changedBitForObjectC(composer, function0);
        }
        // Recomposes only when the flags report a change. Otherwise the skip branch keeps the
        // previous output and takes function1 as given.
        if (CollectionUtils4.shouldRecompose(composer, flags, ComposeChangeBits.isChangedBitsDifferentA(flags))) {
            if ((i2 & 8) != 0) {
                modifier = Modifier3.Companion;
            }
            // Defaulted callbacks resolve to null, which later removes the action card or the
            // tooltip.
            function13 = null;
            Function0 function14 = null;
            if ((i2 & 16) == 0) {
                function13 = function12;
            }
            if ((i2 & 32) == 0) {
                function14 = function03;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(1627966176);
            }
            Modifier3 styled = ChampionStringHelper.applyCardStyle(composer, modifier, contentSlot, Constants2.STANDARD, z);
            float f = TdsSpacing.space4;
            Modifier3 padded = PaddingModifiers.paddingSides3(styled, TdsSpacing.space2, f, f);
            LayoutPolicy policy = ComposeUtils.measurePolicyFor(composer, 0);
            int compositeKey = ComposeNodeHelper.compositeKey(composer);
            ComposerImplementation impl = (ComposerImplementation) composer;
            LocalValueMap localMap = ComposerImplementation.currentLocalMap(impl);
            Modifier3 resolved = ModifierChain.resolveModifier(composer, padded);
            Function0 function04 = EmptyLambda.INSTANCE;
            // A node cannot be emitted without an applier. This path reports the problem and
            // throws instead of continuing.
            if (impl.nodeApplier == null) {
                ComposeNodeHelper.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The node must be created before updateNode applies the measure policy, local map,
            // resolved modifier and composite key to it.
            NodeCreation.createNode(composer, impl, function04);
            NodeUpdater3.updateNode(composer, policy, localMap, resolved, compositeKey);
            // Distinct replace-group keys let the composer tell the actionable-card branch apart
            // from the plain-card branch.
            if (function13 != null) {
                composer.startReplaceScope(-2091326668);
                function03 = function14;
                // 0xe00e forwards only bits 1-3 (the card's slot) and bits 13-15 (function1's
                // slot).
                CityBadgeUi.cardWithAction(composer, null, cityBadgeCard, function13, 0xe00e & flags, 14, false, false);
            } else {
                function03 = function14;
                composer.startReplaceScope(-2091240395);
                CityBadgeCardViewKt.cardView(composer, null, cityBadgeCard, flags & 14, 30, false, false, false);
            }
            // Closes whichever replace group the card branch opened.
            ComposerImplementation.endGroup(impl, false);
            if (function14 != null) {
                composer.startReplaceScope(-2091157873);
                // Shifting right by 15 moves function0's slot (bits 16-18) to bits 1-3, so bit 16
                // becomes bit 1, which is TooltipContent's first slot.
                TooltipContent(composer, function14, (flags >> 15) & 14);
            } else {
                // An empty replace group keeps the group sequence defined when there is no
                // tooltip.
                composer.startReplaceScope(-2091105018);
            }
            if (ComposeChangeBits.rememberSkipFrameCached(impl, false)) {
                ComposerTracing.endTrace(444546951);
            }
        } else {
            composer.skipToScopeEnd();
            function13 = function12;
        }
        ScopeUpdate update = composer.endRestartScope();
        if (update != null) {
            // The block captures the caller's original masks. In the recompose path function03 has
            // been set to the resolved function0 before this point.
            update.updateBlock = new CityBadgeCardRestartBlock(cityBadgeCard, modifier, function03, contentSlot, function13, i, i2, 15, z);
        }
    }

    /**
     * Shows a tappable message with one highlighted phrase. i carries the change bits for
     * function0.
     */
    public static final void TooltipContent(UiComposer composer, Function0 function0, int i) {
        composer.startRestartScope(1336022872);
        int i2;
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedFlagsForParam0(composer, function0) | i;
        } else {
            i2 = i;
        }
        // The dirty hint is whether the two low bits differ from 2.
        if (CollectionUtils4.shouldRecompose(composer, i2, CollectionUtils4.notEqual(i2 & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(-1704141820);
            }
            String highlight = StringResources3.stringResource(composer, 2131954762);
            // The highlight string is formatted into the message resource, so the message is
            // expected to contain it.
            String message = ComposeUtils.formatString(composer, highlight, 2131954766);
            SpanStyleSpec spanStyle = ComposeModifiers.readShapeB(composer).emphasis;
            // The annotated text is rebuilt only when the message, highlight or style changes, or
            // when the remembered slot is still empty on first composition.
            boolean changed = ComposeChangeBits.anyChangedObjects(composer, message, highlight, spanStyle);
            Object remembered = composer.nextRemembered();
            if (changed || remembered == EmptyMarker19.EMPTY) {
                AnnotatedBuilder builder = ComposeHelpers.newStringBuilder16(message);
                // Highlight the last occurrence of the highlighted text.
                int index = StringUtils2.lastIndexOf(message, highlight, StringUtils.lengthChecked(message, 0) - 1, false);
                // A negative index means the highlight is absent. The message is then shown with
                // no style span.
                if (index >= 0) {
                    // The span end is index plus the highlight length. For example, a highlight of
                    // 4 characters at index 16 is styled over 16 to 20.
                    builder.addStyle(spanStyle, index, ComposeModifiers.stringLengthPlus(highlight, index));
                }
                remembered = ComposeUtils.rememberAnnotated(composer, builder);
            }
            AnnotatedText annotatedText = (AnnotatedText) remembered;
            TextStyle5 readShapeC = ComposeModifiers.readShapeC(composer);
            long textColor = ImageUrlFactory.defaultTextColor(composer);
            // The whole padded text is clickable and invokes function0.
            TextComposable.annotatedText(composer, ComposeLambdaFactory.clickable(PaddingModifiers.paddingAll(Modifier3.Companion, TdsSpacing.space3), null, function0, 0, true), annotatedText, readShapeC, textColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1072341201);
            }
        } else {
            composer.skipToScopeEnd();
        }
        ScopeUpdate update = composer.endRestartScope();
        if (update != null) {
            // Restart block for re-running TooltipContent with the same callback and mask.
            update.updateBlock = new ContentBlock3(function0, i, 88);
        }
    }
}
