/*
 * Three composable rows built the same way. Each merges the caller's change flags with fresh
 * comparisons per parameter and skips when nothing changed. Otherwise it emits a layout node and
 * its children, then registers a restart block that re-runs it with the same arguments.
 * renderSuccessRow draws a check icon and a localized label on a shaped, padded background;
 * renderTrendRow draws a trend icon beside a remembered annotated string whose first part is
 * tagged for highlighting; renderImageRow draws a label, an avatar, a name, an optional count and,
 * when heart is set, a nested renderSuccessRow.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;
import com.dalnera.common.typedurl.ImageUrlBase;

import kotlin.jvm.functions.Function0;

public abstract class TdsStatusRows {
    /**
     * Bit 0 of i2 means the caller left modifier at its default. Bits 1-2 of i (mask 6) carry the
     * modifier's change state from the caller, and only when they are zero is the composer asked
     * to compare it.
     */
    public static final void renderSuccessRow(Composer composer, Modifier3 modifier, int i, int i2) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-1511543440);
        int defaultModifier = i2 & 1;
        int dirty;
        if (defaultModifier != 0) {
            // A defaulted modifier gets both slot bits (6) so it is never compared; the call from
            // renderImageRow passes i = 0 and i2 = 1, giving dirty = 6.
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = HashUtils3.changedBits(composer, modifier) | i;
        } else {
            dirty = i;
        }
        // Skips the content when no input changed since the last composition
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 3, 2))) {
            // The default is resolved only in the executing branch, so on a skip modifier2 keeps
            // the passed value, and that value goes into the restart block.
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            boolean traceComposerActive = ComposerTracing.isTracingActive();
            if (traceComposerActive) {
                ComposerTracing.startTracing(1072017498);
            }
            AlignmentKey key = AlignmentConstants.centerAlignment;
            PaddingSpec2 spacing = PaddingFactory.spacedBy(TdsSpacing.space0_5);
            long backgroundColor = ComposeModifiers.readLongB(composer);
            // Background is applied before the outer padding, so the colored shape spans the
            // padded area; swapping the two calls would shrink it to the content.
            Modifier3 paddedModifier = PaddingModifiers.padAll(InlineUtils.backgroundModifier(modifier2, TdsShape.small, backgroundColor), TdsSpacing.space1_5);
            MeasurePolicy measurePolicy = MediaResult.boxLayout2(spacing, composer, key);
            int keyHash = CompositionLocals2.getCompositeKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalsMap localMap = ComposerImpl.getLocalMap(composerImpl);
            Modifier3 composedModifier = ModifierChain.chainWith(composer, paddedModifier);
            Function0 factory = ComposeLambdas.emptyBlock;
            // Without a root node no node can be emitted, so an error is built and thrown before
            // anything is written.
            if (composerImpl.rootNode == null) {
                CompositionLocals2.checkComposerSet();
                throw ComposeErrors.createAndThrow();
            }
            // The node factory must be registered before updateNode writes the measure policy,
            // local map, modifier and key hash into the node.
            ComposerSetter.setUpdateBlock(composer, composerImpl, factory);
            Updater.updateNode(composer, measurePolicy, localMap, composedModifier, keyHash);
            IconPainter painter = IconPainters.painterWithTint(composer, TdsIcons.check, 0, 2, false);
            long iconColor = ImageUrlFactory.readKeyLong(composer);
            IconViews.icon(composer, SizeModifiers.size(Modifier3.Companion, 10.0F), painter, iconColor);
            String label = StringResources3.getString(composer, 2131954641);
            TextComposable2.drawLargeText(composer, ComposeModifiers.readShapeB(composer), label, 100663296, ImageUrlFactory.readKeyLong(composer));
            if (ComposerTracing.shouldTraceComposer(composerImpl)) {
                ComposerTracing.endTracing(1297879690);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Only a non-null scope needs the block that re-invokes this function; a null result means
        // there is nothing to restart.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ImageUrlFactory.setRestartBlock(scopeUpdate, modifier2, i, i2, 74);
        }
    }

    /**
     * rowString uses change slot mask 6 and modifier mask 0x30; bit 1 of i2 marks a defaulted
     * modifier, which is then flagged as static with 0x30 and never compared.
     */
    public static final void renderTrendRow(Composer composer, Modifier3 modifier, String rowString, int i, int i2) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(705173709);
        int fqdns;
        if ((i & 6) == 0) {
            fqdns = HashUtils3.changedBits(composer, rowString) | i;
        } else {
            fqdns = i;
        }
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            fqdns |= 0x30;
        } else if ((i & 0x30) == 0) {
            fqdns |= HashUtils3.changedBit48(composer, modifier);
        }
        if (ComposeChecks.shouldExecute(composer, fqdns, HashUtils3.isChangedBitsDifferent(fqdns))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            boolean traceComposerActive = ComposerTracing.isTracingActive();
            if (traceComposerActive) {
                ComposerTracing.startTracing(1562674004);
            }
            String string = StringResources3.getString(composer, 2131954651);
            // The cached text is rebuilt only when the localized string differs from the
            // remembered one, the rowString change bit (4) is set, or the slot still holds EMPTY
            // on first composition.
            boolean changed = ComposeChecks.changedOr(composer, string, ComposeHelpers.hasFlag(fqdns, 4));
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                AnnotatedBuilder annotatedBuilder = ComposeUtils.newAnnotatedBuilder();
                // The tag wraps rowString alone and is popped in finally, so the builder's tag
                // stack stays balanced even if append throws; rowString "12" becomes a tagged
                // "12", a break, then the localized string.
                int i4 = annotatedBuilder.pushTag("highlighter_span", "");
                try {
                    annotatedBuilder.append(rowString);
                } finally {
                    annotatedBuilder.pop(i4);
                }
                ImageUrlFactory.appendBreak(annotatedBuilder);
                annotatedBuilder.append(string);
                rememberedValue = ComposeUtils.rememberAnnotatedString(composer, annotatedBuilder);
            }
            StringResources2 text = (StringResources2) rememberedValue;
            MeasurePolicy measurePolicy = ComposeUtils.rowPolicy(composer, AlignmentConstants.centerAlignment, TdsSpacing.space1);
            int keyHash = CompositionLocals2.getCompositeKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalsMap localMap = ComposerImpl.getLocalMap(composerImpl);
            Modifier3 composedModifier = ModifierChain.chainWith(composer, modifier2);
            Function0 factory = ComposeLambdas.emptyBlock;
            if (composerImpl.rootNode == null) {
                CompositionLocals2.checkComposerSet();
                throw ComposeErrors.createAndThrow();
            }
            ComposerSetter.setUpdateBlock(composer, composerImpl, factory);
            Updater.updateNode(composer, measurePolicy, localMap, composedModifier, keyHash);
            IconPainter painter = IconPainters.painterOf(composer, TdsIcons.arrowTrend);
            long iconColor = ImageUrlFactory.readKeyLong(composer);
            IconViews.icon(composer, ComposeModifiers.iconModifier(Modifier3.Companion), painter, iconColor);
            // The remembered annotated text, not the raw rowString, is drawn, so the highlight tag
            // reaches renderHighlightRow.
            SparseArrays.renderHighlightRow(composer, null, text, ComposeModifiers.readShapeE(composer), 1, 32706, ImageUrlFactory.readKeyLong(composer));
            if (ComposerTracing.shouldTraceComposerFlag(composerImpl, true)) {
                ComposerTracing.endTracing(-1483445430);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved modifier together with the original flags i
            // and i2.
            endRestartGroup.block = TextRestartLambdas.create(modifier2, rowString, i, i2, 44);
        }
    }

    /**
     * Slot masks: squadName 6, i 0x30, str 0x180, heart 0xc00, modifier 0x6000, all read from i2;
     * bit 4 (0x10) of i3 marks a defaulted modifier. A slot is compared only when the caller left
     * its bits at zero.
     */
    public static final void renderImageRow(Composer composer, Modifier3 modifier, String squadName, String str, int i, int i2, int i3, boolean heart) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-161270022);
        int i6;
        if ((i2 & 6) == 0) {
            i6 = HashUtils3.changedBits(composer, squadName) | i2;
        } else {
            i6 = i2;
        }
        if ((i2 & 0x30) == 0) {
            i6 |= ComposeHelpers.intChangeFlag16(composer, i);
        }
        if ((i2 & 0x180) == 0) {
            i6 |= ComposeChangeBits.changedBitForObjectH(composer, str);
        }
        if ((i2 & 0xc00) == 0) {
            i6 |= ComposeHelpers.boolChangeFlag1024(composer, heart);
        }
        int defaultModifier = i3 & 0x10;
        if (defaultModifier != 0) {
            i6 |= 0x6000;
        } else if ((i2 & 0x6000) == 0) {
            i6 |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        if (ComposeChecks.shouldExecute(composer, i6, ComposeChangeBits.isChangedBitsDifferentF(i6))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            boolean traceComposerActive = ComposerTracing.isTracingActive();
            if (traceComposerActive) {
                ComposerTracing.startTracing(1448122674);
            }
            MeasurePolicy measurePolicy = ComposeUtils.rowPolicy(composer, AlignmentConstants.centerAlignment, TdsSpacing.space1);
            int keyHash = CompositionLocals2.getCompositeKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalsMap localMap = ComposerImpl.getLocalMap(composerImpl);
            Modifier3 composedModifier = ModifierChain.chainWith(composer, modifier2);
            Function0 factory = ComposeLambdas.emptyBlock;
            if (composerImpl.rootNode == null) {
                CompositionLocals2.checkComposerSet();
                throw ComposeErrors.createAndThrow();
            }
            ComposerSetter.setUpdateBlock(composer, composerImpl, factory);
            Updater.updateNode(composer, measurePolicy, localMap, composedModifier, keyHash);
            ColumnScope columnScope = ColumnScope.instance;
            String stringResource = StringResources3.getString(composer, 2131954642);
            TextComposable2.drawTextSimple(composer, ComposeModifiers.readShapeE(composer), stringResource, ImageUrlFactory.readKeyLong(composer));
            // The image URL is recomputed only when str's change bit is set or nothing is
            // remembered yet; a null str remembers null, and the avatar then receives that null
            // URL.
            boolean urlChanged = ComposeUtils3.isStringArgChanged(i6);
            Object rememberedValue = composer.rememberedValue();
            if (urlChanged || rememberedValue == ComposerEmpty.EMPTY) {
                if (str != null) {
                    rememberedValue = ImageUrlFactory.imageUrlOf(str);
                } else {
                    rememberedValue = null;
                }
                composer.updateRememberedValue(rememberedValue);
            }
            ImageUrlBase imageUrl = (ImageUrlBase) rememberedValue;
            AvatarRow.renderAvatar(composer, new AvatarSize(18.0F), imageUrl);
            TextStyle4 nameStyle = ComposeModifiers.readShapeD(composer);
            long nameColor = ImageUrlFactory.readKeyLongB(composer);
            // i6 & 0xe hands squadName's own change bits to the text call unchanged.
            TextComposable2.drawStyledText(composer, columnScope.withColumnAlign(Modifier3.Companion), nameStyle, squadName, i6 & 0xe, nameColor);
            // The count line appears only for positive i; zero or negative i opens an empty group.
            // Each branch opens a replace group with its own key, so switching branches replaces
            // the group instead of reusing its slots.
            if (i > 0) {
                composer.startReplaceGroup(-872568498);
                String countText = ComposeUtils3.getString(composer, i, 2131954639);
                TextComposable2.drawLargeText(composer, ComposeModifiers.readShapeD(composer), countText, 100663296, ImageUrlFactory.readKeyLongB(composer));
            } else {
                composer.startReplaceGroup(-872287700);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // heart adds a nested success row with a defaulted modifier (i = 0, i2 = 1), which
            // takes the dirty = 6 path there.
            if (heart) {
                composer.startReplaceGroup(-872260482);
                TdsStatusRows.renderSuccessRow(composer, null, 0, 1);
            } else {
                composer.startReplaceGroup(-872216276);
            }
            if (ComposerHelpers.changedFlagPair(composerImpl, false, true)) {
                ComposerTracing.endTracing(-265797435);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Every argument, heart included, is captured so a restart reproduces the same
            // branches.
            endRestartGroup.block = new RowRestartBlock(modifier2, squadName, str, i, i2, i3, 1, heart);
        }
    }
}
