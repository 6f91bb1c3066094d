/*
 * Compose UI for a return cue shown on a card. ReturnCueCard lays out a clickable, bordered
 * circular surface holding ReturnCuePill and a chevron. The pill draws ReturnCueContent directly
 * when ReturnCueVisibility reports visible, and otherwise animates it through a transition keyed
 * on the count. ReturnCueContent shows a capped new-post count when the count is positive, and
 * otherwise a message picked by an integer variant and drawn by ReturnCueMessage and
 * ReturnCueText. Each function brackets its work in a restart group and, when the composer returns
 * a scope, stores a block holding its arguments so the call can be re-run later.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ReturnCueComposables {
    /**
     * Spacing tokens: spacingLarge pads the card horizontally, spacingSmall separates the icon or
     * title from the text, and spacingTiny separates the pill from the chevron.
     */
    public static final float spacingLarge = TdsSpacing.space3;
    public static final float spacingTiny = TdsSpacing.space0_5;
    public static final float spacingSmall = TdsSpacing.space1;

    public static final void ReturnCueMessage(ComposerHandle composer, int i, int i2) {
        composer.startRestartGroup(1000547811);
        int changed;
        // The caller's flag bits for i are used as given, unless they are all zero, in which case
        // the composer is asked whether i changed.
        if ((i2 & 6) == 0) {
            changed = ComposerFlags.intChangeFlag2(composer, i) | i2;
        } else {
            changed = i2;
        }
        ScopeUpdate scope;
        int variant;
        restart: {
            skipped: {
                // When shouldExecute declines, control goes to skipToGroupEnd, which keeps this
                // group's earlier output.
                if (ComposerUtils.shouldExecute(composer, changed, ComposerUtils.notEqual(changed & 3, 2))) {
                    if (ComposerTracing.isTracing()) {
                        ComposerTracing.traceEventStart(2032029465);
                    }
                    int titleRes;
                    int messageRes;
                    // Variant 1 and every unlisted value use the same title and message; variant 2
                    // has its own pair; variant 4 shares variant 2's title and variant 1's
                    // message.
                    if (i != 1) {
                        if (i == 2) {
                            titleRes = 2131968179;
                            messageRes = 2131968177;
                        } else {
                            if (i == 3) {
                                // Single-line message without a subtitle
                                GroupHelpers.emptyReplaceGroup(composer, 247026463, false);
                                ComposerHelpers.drawTitle(composer, StringResourceLoader.stringResource(composer, 2131968180));
                                if (ComposerTracing.isTracing()) {
                                    ComposerTracing.traceEventEnd(506120262);
                                }
                                // Variant 3 leaves through the same exit as a skipped call, so its
                                // restart block gets variant 4 rather than 3.
                                break skipped;
                            }
                            if (i == 4) {
                                titleRes = 2131968179;
                            } else {
                                titleRes = 2131968178;
                            }
                            messageRes = 2131968175;
                        }
                    } else {
                        titleRes = 2131968178;
                        messageRes = 2131968175;
                    }
                    IntPair10 labels = new IntPair10(titleRes, messageRes);
                    composer.startReplaceGroup(246950544);
                    // The pair reaches ReturnCueText with flags 0, so ReturnCueText checks for
                    // itself whether it changed.
                    ReturnCueText(composer, labels, 0);
                    if (GroupHelpers.endReplaceGroupTracing(composer, false)) {
                        ComposerTracing.traceEventEnd(-1760561651);
                    }
                    // The executed path closes the restart group here and stores variant 3 when a
                    // scope is returned.
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        variant = 3;
                        break restart;
                    }
                    return;
                }
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            variant = 4;
        }
        // Reached only when a scope exists; the block records i, i2 and the variant so the group
        // can restart with the same arguments.
        scope.block = new TitleArgs(i, i2, variant);
    }

    public static final void ReturnCueWithCount(ComposerHandle composer, int i, int i2) {
        composer.startRestartGroup(2074494048);
        int changed;
        if ((i2 & 6) == 0) {
            changed = ComposerFlags.intChangeFlag2(composer, i) | i2;
        } else {
            changed = i2;
        }
        if (ComposerUtils.shouldExecute(composer, changed, ComposerUtils.notEqual(changed & 3, 2))) {
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEventStart(427453560);
            }
            ComposeAlignment composeAlignment = Alignment4.centerVertically;
            Modifier3 companion = Modifier2.Companion;
            // A row centred vertically: its measure policy, density key, local map and
            // materialized modifier are gathered before the node is emitted.
            LayoutMeasurePolicy rowMeasurePolicy = ImageUrlFactory.rowMeasurePolicy(composer, composeAlignment);
            int keyHash = CompositionLocals2.currentDensity(composer);
            ComposerHandleImpl impl = (ComposerHandleImpl) composer;
            LocalValues locals = ComposerHandleImpl.getCompositionLocalMap(impl);
            Modifier2 materialized = ModifierChain.materialize(composer, companion);
            Function0 function0 = ComposeLambdas.setCompositeKeyHash;
            // Emitting a layout node needs an applier; with none set, the call throws and nothing
            // is emitted.
            if (impl.applier == null) {
                CompositionLocals2.throwApplierNull();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setComposing(composer, impl, function0);
            NodeUpdater.setMeasurePolicy(composer, rowMeasurePolicy, locals, materialized, keyHash);
            // Draws a filled check icon in the primary colour, then a spacingSmall gap before the
            // count text.
            Painter2 checkIcon = IconResources.painterResource(composer, R.drawable.threads_icons_cotton_check_filled_24, 0, 2, false);
            long color = ImageUrlFactory.colorPrimary(composer);
            IconRenderer.render(composer, SizeModifiers.padHorizontal12(companion), checkIcon, color);
            ImageUrlFactory.applyModifier(composer, companion, spacingSmall);
            String quantityString;
            // Counts above five are shown capped
            if (i > 5) {
                composer.startReplaceGroup(-2142020874);
                // Example: a count of 8 uses the capped plural with 5 as both quantity and
                // argument, while 5 itself still takes the uncapped branch.
                quantityString = StringResourceLoader.pluralStringResource(composer, ComposeFactory.argsOf(5), R.plurals.recently_viewed_return_cue_new_posts_capped, 5);
            } else {
                composer.startReplaceGroup(-2141785739);
                quantityString = StringResourceLoader.pluralStringResource(composer, ComposeFactory.argsOf(i), R.plurals.recently_viewed_return_cue_new_posts, i);
            }
            // The replace group opened in either branch is closed here, so both paths leave the
            // group structure balanced.
            ComposerHandleImpl.endGroup(impl, false);
            TextComposable2.drawText(composer, ImageUrlFactory.textColor(composer), quantityString, ImageUrlFactory.textStyle(composer));
            if (ComposerTracing.isTraceInProgress(impl, true)) {
                ComposerTracing.traceEventEnd(-380466029);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts reuse TitleArgs with variant 5, the same holder ReturnCueMessage fills with
            // 3 or 4.
            scope.block = new TitleArgs(i, i2, 5);
        }
    }

    public static final void ReturnCuePill(ComposerHandle composer, int i, int i2, int i3) {
        composer.startRestartGroup(-2133060229);
        int changed;
        if ((i3 & 6) == 0) {
            changed = ComposerFlags.intChangeFlag2(composer, i) | i3;
        } else {
            changed = i3;
        }
        // The second parameter's flags sit in the 48 bit group and are filled the same way as the
        // first's.
        if ((i3 & 48) == 0) {
            changed |= ComposerFlags.intChangeFlag16(composer, i2);
        }
        ScopeUpdate scope;
        int variant;
        restart: {
            if (ComposerUtils.shouldExecute(composer, changed, ChangeTracker.hashPill(changed))) {
                if (ComposerTracing.isTracing()) {
                    ComposerTracing.traceEventStart(937639746);
                }
                // When ReturnCueVisibility reports visible, the content is drawn at once, and the
                // flags for both parameters (mask 126) pass through unchanged.
                if (ReturnCueVisibility.isVisible(composer)) {
                    composer.startReplaceGroup(-1956029007);
                    ReturnCueContent(composer, i, i2, changed & 126);
                    if (GroupHelpers.endGroupTracing(composer)) {
                        ComposerTracing.traceEventEnd(-375381925);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        variant = 0;
                        break restart;
                    }
                    return;
                }
                GroupHelpers.startGroup(composer, -1955946361);
                Integer count = i2;
                Object remembered = composer.rememberedValue();
                Object empty = ComposerEmpty.EMPTY;
                // The transition spec is reused from the remembered slot when present; otherwise
                // ComposeFactory.readFunction supplies it.
                Function1 transitionSpec = (Function1) (remembered == empty ? ComposeFactory.readFunction(composer, 132) : remembered);
                Object contentKey = composer.rememberedValue();
                // The content-key lambda is created once and stored, so later compositions reuse
                // the same instance.
                if (contentKey == empty) {
                    contentKey = new PillReadyLambda(56);
                    composer.updateRememberedValue(contentKey);
                }
                // The transition targets the count, so a change of count animates the content that
                // ReturnCueLambda builds from the variant; the count's flag bits are shifted down
                // into the first slot for this call.
                Transition2.animateTransition(composer, null, null, count, "RecentlyViewedPillReady", transitionSpec, (Function1) contentKey,
                        ComposableLambdaFactory.createLambda(composer, new ReturnCueLambda(i), 899456241), (changed >> 3) & 14 | 0x1b6180, 10);
                if (ComposerTracing.isTracing()) {
                    ComposerTracing.traceEventEnd(-3074529);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            variant = 1;
        }
        // The visible path stores variant 0, and both the animated and the skipped paths store
        // variant 1 in ReturnCueBlock.
        scope.block = new ReturnCueBlock(i, i2, i3, variant);
    }

    public static final void ReturnCueContent(ComposerHandle composer, int i, int i2, int i3) {
        composer.startRestartGroup(-836128158);
        int changed;
        if ((i3 & 6) == 0) {
            changed = ComposerFlags.intChangeFlag2(composer, i) | i3;
        } else {
            changed = i3;
        }
        if ((i3 & 48) == 0) {
            changed |= ComposerFlags.intChangeFlag16(composer, i2);
        }
        if (ComposerUtils.shouldExecute(composer, changed, ChangeTracker.hashPill(changed))) {
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEventStart(786743985);
            }
            // A positive count shows the count row; zero or a negative count shows the message for
            // variant i.
            if (i2 > 0) {
                composer.startReplaceGroup(1716473703);
                // The count's flags move from the second slot into ReturnCueWithCount's first
                // slot, since the count is its only parameter.
                ReturnCueWithCount(composer, i2, (changed >> 3) & 14);
            } else {
                composer.startReplaceGroup(1716535951);
                ReturnCueMessage(composer, i, changed & 14);
            }
            if (GroupHelpers.endGroupTracing(composer)) {
                ComposerTracing.traceEventEnd(-1401335741);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts use ReturnCueBlock with variant 2, beside the 0 and 1 that ReturnCuePill
            // stores.
            scope.block = new ReturnCueBlock(i, i2, i3, 2);
        }
    }

    public static final void ReturnCueCard(ComposerHandle composer, Modifier2 modifier, Function0 function0, Function0 function02, int i, int i2, int i3, int i4) {
        Modifier2 cardModifier = modifier;
        composer.startRestartGroup(1685586171);
        // Bit 1 of i4 marks the modifier as defaulted and bit 16 the count; a defaulted parameter
        // gets its flag bits set without asking the composer.
        int defaultModifier = i4 & 1;
        int changed;
        if (defaultModifier != 0) {
            changed = i3 | 6;
        } else if ((i3 & 6) == 0) {
            changed = ChangeTracker.changedObject(composer, modifier) | i3;
        } else {
            changed = i3;
        }
        if ((i3 & 48) == 0) {
            changed |= ComposerFlags.intChangeFlag16(composer, i);
        }
        if ((i3 & 384) == 0) {
            changed |= ChangeTracker.changedFunction(composer, function0);
        }
        if ((i3 & 3072) == 0) {
            changed |= ComposerHelpers.changedBitForObjectB(composer, function02);
        }
        int defaultCount = i4 & 16;
        if (defaultCount != 0) {
            changed |= 24576;
        } else if ((i3 & 24576) == 0) {
            changed |= ComposerFlags.intChangeFlag8192(composer, i2);
        }
        // Defaults are applied only inside the executed branch, so a skipped call keeps the
        // modifier and count it was given.
        if (ComposerUtils.shouldExecute(composer, changed, ComposerUtils.notEqual(changed & 9363, 9362))) {
            if (defaultModifier != 0) {
                cardModifier = Modifier2.Companion;
            }
            // A defaulted count becomes 0, which through ReturnCueContent selects the message
            // rather than a count and leaves out the extra top padding.
            if (defaultCount != 0) {
                i2 = 0;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEventStart(-1611045496);
            }
            FillModifier fillWidth = SizeModifiers.sizeWidth;
            // The card fills the available width and passes 34.0f to SizeModifiers.scaleLarge, and
            // its box aligns children to the centre start.
            Modifier2 sized = SizeModifiers.scaleLarge(cardModifier.fillWidth(fillWidth), 34.0f);
            Alignment alignment = Alignment4.centerStart;
            LayoutMeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(alignment, false);
            int keyHash = ImageUrlFactory.compositeKey(CompositionLocals2.currentKey(composer));
            ComposerHandleImpl impl = (ComposerHandleImpl) composer;
            LocalValues locals = ComposerHandleImpl.getCompositionLocalMap(impl);
            Modifier2 materialized = ModifierChain.materialize(composer, sized);
            Function0 function03 = ComposeLambdas.setCompositeKeyHash;
            if (impl.applier == null) {
                CompositionLocals2.throwApplierNull();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setComposing(composer, impl, function03);
            BiCallback setMeasurePolicy = ComposeLambdas.setMeasurePolicy;
            BiCallback setLocals = ImageUrlFactory.rememberCompose(composer, boxMeasurePolicy, setMeasurePolicy);
            BiCallback setKeyHash = ComposerHelpers.rememberNullableMapping(composer, locals, setLocals, keyHash);
            Function1 setPositionAnchors = ComposeLambdas.setPositionAnchors;
            BiCallback setModifier = GroupHelpers.rememberBlock(composer, materialized, setPositionAnchors);
            Arrangement4 boxScope = Arrangement4.Start;
            Modifier2 companion = Modifier2.Companion;
            Modifier2 spacerModifier = companion;
            BoxLayout.placeChildren(composer, boxScope.alignedBy(alignment, ImageUrlFactory.padStart(SizeModifiers.scaleLarge(fillWidth, 0.0f), ImageUrlFactory.density(composer))), 0);
            Modifier2 circle = SizeModifiers.scaleLarge(companion, 28.0f);
            long surfaceColor = ImageUrlFactory.surfaceColor(composer);
            Shape2 full = TdsShape.full;
            Modifier2 circleBackground = Background.background(circle, full, surfaceColor);
            // The 28.0f surface circle is bordered, clipped to the full shape, and made clickable
            // with function02 as its handler.
            Modifier2 dismissButton = ClickableModifier2.clickable(ShapeModifier.clip(BorderModifier.border(ColumnBuilder.padding(0.0f, ImageUrlFactory.density(composer)), circleBackground, full), full), ImageUrlFactory.padAll(0), null, function02, true);
            // A positive count adds a top padding built from a remembered lambda; both branches
            // open and close a replace group, so the group structure does not depend on the count.
            if (i2 > 0) {
                Object remembered = ImageUrlFactory.startGroupRemembered(composer, -1996906534);
                companion = ImageUrlFactory.padTop(companion, remembered == ComposerEmpty.EMPTY ? ComposeFactory.rememberLambda(composer, 80) : remembered, false);
                ComposerHandleImpl.endGroup(impl, false);
            } else {
                composer.startReplaceGroup(-1996799925);
                ComposerHandleImpl.endGroup(impl, false);
            }
            Modifier2 padded = PaddingModifiers.paddingHorizontal(dismissButton.fillWidth(companion), spacingLarge, 0.0f);
            boolean tapChanged = ComposerHelpers.isFunctionChanged(changed);
            Object rememberedClick = composer.rememberedValue();
            // The click wrapper around function0 is rebuilt when the change flags say function0
            // changed or nothing is remembered yet; otherwise the remembered one is reused.
            Modifier2 clickable = ImageUrlFactory.padTopOf(padded, tapChanged || rememberedClick == ComposerEmpty.EMPTY ? ComposeFactory.rememberCallback(composer, function0, 68) : rememberedClick);
            LayoutMeasurePolicy columnMeasurePolicy = ComposeFactory.columnMeasurePolicy(composer);
            int columnKeyHash = GroupHelpers.compositeKeyHash(composer);
            LocalValues columnLocals = ComposerHandleImpl.getCompositionLocalMap(impl);
            Modifier2 columnModifier = ModifierChain.materialize(composer, clickable);
            // A column node is emitted with the measure-policy, locals and key-hash setters reused
            // from the box, and the pill, a spacingTiny gap and a 10.0f chevron fill it.
            ComposeNodeSetter.setComposing(composer, impl, function03);
            NodeUpdater.setMeasurePolicy2(composer, columnMeasurePolicy, setMeasurePolicy);
            NodeUpdater.setMeasurePolicy2(composer, columnLocals, setLocals);
            GroupHelpers.updateCompositeKeyHash(composer, setPositionAnchors, setKeyHash, columnKeyHash);
            ColumnLayoutScope column = ImageUrlFactory.columnScope(composer, columnModifier, setModifier);
            // The card's variant flags shift from the 48 group down to the pill's first slot, and
            // its count flags from the 24576 group to the pill's 48 group.
            ReturnCuePill(composer, i, i2, (changed >> 3) & 14 | (changed >> 9) & 112);
            ImageUrlFactory.applyModifier(composer, spacerModifier, spacingTiny);
            IconComposer.iconChevron(column, composer, null, 10.0f, 3462, 1, false);
            if (GroupHelpers.endNodeTracing(impl, true)) {
                ComposerTracing.traceEventEnd(582076890);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps the modifier and count after defaults were applied, together with
            // the original flag ints i3 and i4.
            scope.block = new ReturnCueCardBlock(function0, cardModifier, function02, i2, i, i3, i4, 3);
        }
    }

    public static final void ReturnCueText(ComposerHandle composer, IntPair10 labels, int i) {
        composer.startRestartGroup(934605654);
        int changed;
        if ((i & 6) == 0) {
            changed = ChangeTracker.changedObject(composer, labels) | i;
        } else {
            changed = i;
        }
        // The row is emitted only when shouldExecute agrees; otherwise skipToGroupEnd keeps the
        // earlier row.
        if (ComposerUtils.shouldExecute(composer, changed, ComposerFlags.isNotFlagTwo(changed))) {
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEventStart(-1872980060);
            }
            ComposeAlignment composeAlignment = Alignment4.centerVertically;
            Modifier3 companion = Modifier2.Companion;
            LayoutMeasurePolicy rowMeasurePolicy = ImageUrlFactory.rowMeasurePolicy(composer, composeAlignment);
            int keyHash = CompositionLocals2.currentDensity(composer);
            ComposerHandleImpl impl = (ComposerHandleImpl) composer;
            LocalValues locals = ComposerHandleImpl.getCompositionLocalMap(impl);
            Modifier2 materialized = ModifierChain.materialize(composer, companion);
            Function0 function0 = ComposeLambdas.setCompositeKeyHash;
            if (impl.applier == null) {
                CompositionLocals2.throwApplierNull();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setComposing(composer, impl, function0);
            NodeUpdater.setMeasurePolicy(composer, rowMeasurePolicy, locals, materialized, keyHash);
            // The title comes from labels.firstValue, followed by a spacingSmall gap and then the
            // message from secondValue in the theme text colour and style.
            ComposerHelpers.drawTitle(composer, StringResourceLoader.stringResource(composer, labels.firstValue));
            ImageUrlFactory.applyModifier(composer, companion, spacingSmall);
            String message = StringResourceLoader.stringResource(composer, labels.secondValue);
            TextComposable2.drawTextStyled(composer, ImageUrlFactory.textColor(composer), message, ImageUrlFactory.textStyle(composer));
            if (ComposerTracing.isTraceDetailed(impl)) {
                ComposerTracing.traceEventEnd(825424596);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is set through ComposeFactory.setRestartBlock with the labels, the
            // original flags and 64.
            ComposeFactory.setRestartBlock(scope, labels, i, 64);
        }
    }
}
