/*
 * Draws one message row: a divider, a padded column whose content depends on the MessageState
 * subtype, and a trailing clickable icon that invokes onRemove. LoadingState shows a single label,
 * ReplyState a title, body and possibly images, ErrorState a title and detail, and EmptyMessage
 * nothing; any other subtype makes the composer throw. Reply images go through renderImageStrip
 * when more than one is present and a session-based check passes, or are drawn singly when exactly
 * one exists. Both composables compute change bits, skip when unchanged and register a block that
 * re-invokes them.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrlBase;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MessageContent {

    /**
     * Passed as the background argument of every clipped image in renderImageStrip.
     */
    public static final long SEED_VALUE = IteratorUtils.shiftToHighBits(654311423L);

    /**
     * Main render function for message content.
     * Renders appropriate content based on MessageState variant.
     */
    public static final void renderMessageContent(Composer $composer, Modifier2 modifier, MessageState state, Function0 onRemove, int $changed, int $default) {
        Modifier2 effectiveModifier = modifier;
        Preconditions.checkIndex(onRemove, 1);
        $composer.startRestartGroup(2043395146);
        int i;
        // Field masks: 6 for state and 48 for onRemove. The modifier uses 384, with $default bit 4
        // marking it as omitted so it is replaced by Modifier2.Companion.
        if (($changed & 6) == 0) {
            i = ChangeTracker.changedObject($composer, state) | $changed;
        } else {
            i = $changed;
        }

        if (($changed & 48) == 0) {
            i |= ComposerHelpers.changedBitForObjectA($composer, onRemove);
        }

        int defaultModifier = $default & 4;
        if (defaultModifier != 0) {
            i |= 384;
        } else if (($changed & 384) == 0) {
            i |= ComposerHelpers.changedBitForObjectH($composer, modifier);
        }

        if (ComposerUtils.shouldRecompose($composer, i, ComposerHelpers.isChangedBitsDifferentD(i))) {
            if (defaultModifier != 0) {
                effectiveModifier = Modifier2.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(170620156);
            }

            Arrangement3 arrangement = PaddingFactory.defaultArrangement;
            VerticalAlignment alignment = Alignment4.centerVertical;
            // The outer row uses center vertical alignment. Its measure, local-map and modifier
            // update functions (measurePolicyFn, densityFn, modifierFn) are reused by every nested
            // column below.
            MeasurePolicy policy = RowLayout.rowPolicy(arrangement, $composer, alignment, 0);
            int compositeKey = ImageUrlFactory.toIntKey(CompositionLocals2.currentKeyHash($composer));
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            CompositionLocalMap localMap = ComposerImpl.localMap(composerImpl);
            Modifier2 resolvedModifier = ModifierChain.applyModifier($composer, effectiveModifier);
            Function0 emptyBlock = ComposeLambdas.emptyLambda;

            // Emitting the row node needs an applier; without one the method throws before
            // anything is drawn.
            if (composerImpl.applier == null) {
                CompositionLocals2.reportMissingApplier();
                throw ExceptionFactory2.createAndThrow();
            }

            ComposeNodeSetter.setComposerNode($composer, composerImpl, emptyBlock);
            NodeUpdateFn measureFn = ComposeLambdas.measureFn;
            NodeUpdateFn measurePolicyFn = ImageUrlFactory.measurePolicyFn($composer, policy, measureFn);
            NodeUpdateFn densityFn = ComposerHelpers.rememberNullableMapping($composer, localMap, measurePolicyFn, compositeKey);
            Function1 layoutFn = ComposeLambdas.layoutFn;
            NodeUpdateFn modifierFn = ChangeTracker2.rememberModifierFunction($composer, resolvedModifier, layoutFn);
            // Emitted first, so the divider precedes the content column inside the row.
            Divider3.drawDivider($composer);

            ModifierCompanion companion = Modifier2.Companion;
            float space4 = TdsSpacing.space4;
            float space2;
            // The space2 value is also kept as iconPadding for the trailing icon further down.
            float iconPadding = space2 = TdsSpacing.space2;
            // The content column passes space4 and space2 as the first and third paddingRect
            // values, then space2_5 to paddingVertical.
            Modifier2 contentModifier = PaddingModifiers.paddingVertical(PaddingModifiers.paddingRect(companion, space4, 0.0f, space2, 0.0f), 0.0f, TdsSpacing.space2_5);
            MeasurePolicy contentPolicy = ComposeFactory.defaultMeasurePolicy($composer);
            int keyValue = ChangeTracker2.getCompositeKey($composer);
            CompositionLocalMap map2 = ComposerImpl.localMap(composerImpl);
            Modifier2 modContent = ModifierChain.applyModifier($composer, contentModifier);
            ComposeNodeSetter.setComposerNode($composer, composerImpl, emptyBlock);
            NodeUpdater.setNodeValue($composer, contentPolicy, measureFn);
            NodeUpdater.setNodeValue($composer, map2, measurePolicyFn);
            ChangeTracker2.rememberWithKey($composer, layoutFn, densityFn, keyValue);

            ColumnScope scope = ImageUrlFactory.createColumnScope($composer, modContent, modifierFn);

            // Render based on state variant
            if (state instanceof LoadingState) {
                $composer.startReplaceGroup(1922052930);
                Modifier2 customModifier = scope.applyScope(companion);
                String loadingLabel = StringResources.getString($composer, 2131953933);
                long size = ImageUrlFactory.getTextSize($composer);
                TextComposable2.drawTextA($composer, customModifier, ImageUrlFactory.getTextColor($composer), loadingLabel, size);
                ComposerImpl.endReplaceGroup(composerImpl, false);
            } else {
                if (state instanceof ReplyState) {
                    $composer.startReplaceGroup(1922524130);
                    Modifier2 replyMessageModifier = scope.applyScope(companion);
                    MeasurePolicy verticalPolicy = ComposeFactory.arrangedPolicy($composer, alignment, TdsSpacing.space1, 0);
                    int replyKey = ChangeTracker2.getCompositeKey($composer);
                    CompositionLocalMap replyMap = ComposerImpl.localMap(composerImpl);
                    Modifier2 replyModifier = ModifierChain.applyModifier($composer, replyMessageModifier);
                    ComposeNodeSetter.setComposerNode($composer, composerImpl, emptyBlock);
                    NodeUpdater.setNodeValue($composer, verticalPolicy, measureFn);
                    NodeUpdater.setNodeValue($composer, replyMap, measurePolicyFn);
                    ChangeTracker2.rememberWithKey($composer, layoutFn, densityFn, replyKey);
                    NodeUpdater.setNodeValue($composer, replyModifier, modifierFn);
                    ReplyState replyState = (ReplyState) state;
                    String replyTitle;
                    // compact selects a fixed title; otherwise the title is a count-based string
                    // formatted with replyState.count. Each title sits in its own group, so
                    // switching between them replaces slots rather than reusing them.
                    if (replyState.compact) {
                        $composer.startReplaceGroup(-867632193);
                        replyTitle = StringResources.getString($composer, 2131956038);
                    } else {
                        $composer.startReplaceGroup(-867624265);
                        replyTitle = ComposeFactory.getStringFrom($composer, replyState.count, 2131956229);
                    }
                    ComposerImpl.endReplaceGroup(composerImpl, false);

                    long heavySize = ImageUrlFactory.getTextSize($composer);
                    TextComposable2.drawTitle($composer, ImageUrlFactory.getTextColor($composer), replyTitle, heavySize);

                    String body = replyState.body;
                    long bodySize = ImageUrlFactory.getLineHeight($composer);
                    TextComposable2.drawBody($composer, ImageUrlFactory.getTextColor($composer), body, bodySize);
                    // Closes the nested column node that holds the title and body before images
                    // are considered.
                    ComposerImpl.endReplaceGroup(composerImpl, true);

                    ItemList2 images = replyState.images;
                    boolean stripEnabled;
                    // The strip is considered only with two or more images, and then only if the
                    // session check passes, with false given to getOrDefault as the fallback.
                    if (images.size() > 1) {
                        $composer.startReplaceGroup(754795528);
                        stripEnabled = ComposerUtils.isEnabled(
                            ComposerUtils.getOrDefault(SessionProvider2.getSession($composer), false),
                            36328499837100328L);
                        ComposerImpl.endReplaceGroup(composerImpl, false);
                    } else {
                        $composer.startReplaceGroup(1923826125);
                        ComposerImpl.endReplaceGroup(composerImpl, false);
                        stripEnabled = false;
                    }

                    // By image count: 0 draws nothing and 1 draws the first image clipped to
                    // TdsShape.xSmall. For 3, the strip is drawn when the check passes and nothing
                    // otherwise. Either drawing path is followed by a space3 spacer.
                    if (images.size() != 1 && !stripEnabled) {
                        $composer.startReplaceGroup(1924570750);
                    } else {
                        $composer.startReplaceGroup(1923967242);

                        if (stripEnabled) {
                            $composer.startReplaceGroup(1923984075);
                            renderImageStrip($composer, null, images, 0, 2);
                        } else {
                            $composer.startReplaceGroup(1924097039);
                            ImageUrlBase firstImage = (ImageUrlBase) ListUtils5.firstItem(images);
                            ImageRequest3 scale = AlignmentChoice.defaultScale;
                            ImageRenderer3.render($composer, ShapeModifier.clip(ModifierChain2.withSpace6Margin(companion), TdsShape.xSmall), scale, firstImage);
                        }
                        ComposerImpl.endReplaceGroup(composerImpl, false);

                        ImageUrlFactory.addVerticalSpace($composer, companion, TdsSpacing.space3);
                    }
                    ComposerImpl.endReplaceGroup(composerImpl, false);
                } else if (state instanceof EmptyMessage) {
                    $composer.startReplaceGroup(754823880);
                } else {
                    if (!(state instanceof ErrorState)) {
                        // Any MessageState subtype other than the four handled here ends
                        // composition with an exception.
                        throw ErrorThrower.throwError($composer, composerImpl, 754740225, false);
                    }
                    $composer.startReplaceGroup(1924779907);
                    Modifier2 errorModifier = scope.applyScope(companion);
                    MeasurePolicy errorPolicy = ComposeFactory.arrangedPolicy($composer, alignment, TdsSpacing.space1, 0);
                    int errorKey = ChangeTracker2.getCompositeKey($composer);
                    CompositionLocalMap errorMap = ComposerImpl.localMap(composerImpl);
                    Modifier2 errorFinalModifier = ModifierChain.applyModifier($composer, errorModifier);
                    ComposeNodeSetter.setComposerNode($composer, composerImpl, emptyBlock);
                    NodeUpdater.setNodeValue($composer, errorPolicy, measureFn);
                    NodeUpdater.setNodeValue($composer, errorMap, measurePolicyFn);
                    ChangeTracker2.rememberWithKey($composer, layoutFn, densityFn, errorKey);
                    NodeUpdater.setNodeValue($composer, errorFinalModifier, modifierFn);
                    ErrorState errorState = (ErrorState) state;
                    Integer code = errorState.code;
                    String errorTitle;
                    // Without a code, the fallback title is formatted from errorState.arg.
                    if (code == null) {
                        $composer.startReplaceGroup(705573992);
                        ComposerImpl.endReplaceGroup(composerImpl, false);
                        $composer.startReplaceGroup(1823887819);
                        errorTitle = ComposeFactory.getStringFrom($composer, errorState.arg, 2131955045);
                    } else {
                        // With a code, its int value selects a coded title. If getStringWithArg
                        // returns null, the same fallback as the no-code case is used.
                        int codeValue = ModifierChain2.skipAndReadInt($composer, code, 705573993);
                        errorTitle = SessionProvider2.getStringWithArg($composer, errorState.arg, codeValue, 2131956141);
                        ComposerImpl.endReplaceGroup(composerImpl, false);
                        if (errorTitle != null) {
                            $composer.startReplaceGroup(1823875047);
                        } else {
                            $composer.startReplaceGroup(1823887819);
                            errorTitle = ComposeFactory.getStringFrom($composer, errorState.arg, 2131955045);
                        }
                    }
                    ComposerImpl.endReplaceGroup(composerImpl, false);

                    long errorSize = ImageUrlFactory.getTextSize($composer);
                    TextComposable2.drawTitle($composer, ImageUrlFactory.getTextColor($composer), errorTitle, errorSize);

                    String errorBody = errorState.detail;
                    long errorLineHeight = ImageUrlFactory.getLineHeight($composer);
                    TextComposable2.drawBody($composer, ImageUrlFactory.getTextColor($composer), errorBody, errorLineHeight);
                    ComposerImpl.endReplaceGroup(composerImpl, true);
                }
                ComposerImpl.endReplaceGroup(composerImpl, false);
            }

            // Trailing clickable icon wired to onRemove
            Painter2 dismissIcon = IconResources.getPainter($composer);
            long iconSize = ImageUrlFactory.getTextSize($composer);
            // The icon is padded by space2, then given space3 through padAllRounded.
            Modifier2 iconFinalModifier = SizeModifiers.padAllRounded(PaddingModifiers.paddingAll(companion, iconPadding), TdsSpacing.space3);
            boolean isFlag = ComposerFlags.isFlag32Mask(i);
            // The click handler wrapping onRemove is rebuilt on first composition or when
            // onRemove's change bits are set (isFlag32Mask). A new onRemove is therefore honoured,
            // while an unchanged one keeps the same handler.
            Object onRemoveValue = $composer.rememberedValue();
            IconRenderer3.renderIcon($composer,
                    ClickableModifier2.clickable(iconFinalModifier, null, null, (Function0) (isFlag || onRemoveValue == ComposerEmpty.EMPTY ? ComposeFactory.rememberFunctionWithKey($composer, onRemove, 460) : onRemoveValue), true),
                    dismissIcon, iconSize);

            if (ChangeTracker2.shouldTrace(composerImpl, true)) {
                ComposerTracing.traceEnd(863256801);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the original masks, onRemove, the resolved modifier and state, so the scope
            // can re-run this method alone.
            scopeUpdate.block = new HeaderUpdateLambda($changed, $default, 99, onRemove, effectiveModifier, state);
        }
    }


    /**
     * Renders a staggered image strip for multiple images.
     * Images are rotated and offset to create a fan effect.
     */
    public static final void renderImageStrip(Composer $composer, Modifier2 modifier, ItemList2 images, int $changed, int $default) {
        Modifier2 effectiveModifier = modifier;
        $composer.startRestartGroup(738328116);

        int $dirty;
        // Field masks: 6 for images and 48 for modifier, with $default bit 2 marking the modifier
        // as omitted.
        if (($changed & 6) == 0) {
            $dirty = ChangeTracker.changedObject($composer, images) | $changed;
        } else {
            $dirty = $changed;
        }

        int defaultModifier = $default & 2;
        if (defaultModifier != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= ChangeTracker.changedModifier($composer, modifier);
        }

        if (ComposerUtils.shouldRecompose($composer, $dirty, ComposerUtils.shouldRecomposeMask($dirty & 19, 18))) {
            if (defaultModifier != 0) {
                effectiveModifier = Modifier2.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2147320347);
            }

            // At most three images are shown. The switch below has explicit cases for indices 0
            // and 1, and index 2 falls to the default case.
            List imageList = ListUtils5.takeItems(images, 3);
            // The container is padded with 34 and 26 through padSymmetricRounded before its layout
            // node is emitted.
            Modifier2 stripModifier = SizeModifiers.padSymmetricRounded(effectiveModifier, 34.0f, 26.0f);
            MeasurePolicy stripPolicy = ImageUrlFactory.spacedPolicy(false);
            int compositeKey = CompositionLocals2.currentCompositeKey($composer);
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            CompositionLocalMap localMap = ComposerImpl.localMap(composerImpl);
            Modifier2 resolvedModifier = ModifierChain.applyModifier($composer, stripModifier);
            Function0 emptyBlock = ComposeLambdas.emptyLambda;

            if (composerImpl.applier == null) {
                CompositionLocals2.reportMissingApplier();
                throw ExceptionFactory2.createAndThrow();
            }

            ComposeNodeSetter.setComposerNode($composer, composerImpl, emptyBlock);
            NodeUpdater.updateNode($composer, stripPolicy, localMap, resolvedModifier, compositeKey);
            $composer.startReplaceGroup(693494561);

            IntRange indices = ListFactory4.indicesOf(imageList);
            // Iterate the indices from last to first
            Iterator iterator = IntRange.progression(indices.last, indices.first, -1).iterator();

            while (iterator.hasNext()) {
                int index = IteratorUtils.unwrapSelectorId(iterator);
                Shape2 shape = TdsShape.xSmall;
                Number rotation;
                float xOffset;

                // Worked values: index 0 gets rotation 0 and x offset 0, index 1 gets −4 and −5,
                // index 2 gets 4 and 5. The two non-zero images therefore tilt and shift in
                // opposite directions.
                switch (index) {
                    case 0:
                        rotation = 0.0f;
                        xOffset = 0.0f;
                        break;
                    case 1:
                        rotation = -4.0f;
                        xOffset = -5.0f;
                        break;
                    default:
                        rotation = 4.0f;
                        xOffset = 5.0f;
                        break;
                }
                float rotationValue = rotation.floatValue();
                ImageUrlBase imageItem = (ImageUrlBase) imageList.get(index);
                ImageRequest3 scale = AlignmentChoice.defaultScale;
                // Applied in order: x offset, horizontal padding, rotation, clip to xSmall, then a
                // background with SEED_VALUE in the same shape.
                Modifier2 m4 = SizeModifiers.padHorizontal22(ArcCalculator.offsetModifier(Modifier2.Companion, xOffset, 0.0f));
                Modifier2 m5 = RotationHelper.rotate(m4, rotationValue);
                Modifier2 clipped = ShapeModifier.clip(m5, shape);
                Modifier2 withBg = Background.background(clipped, shape, SEED_VALUE);
                ImageRenderer3.render($composer, withBg, scale, imageItem);
            }

            if (ComposerHelpers.shouldTraceEnd(composerImpl, false)) {
                ComposerTracing.traceEnd(1814811923);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the resolved modifier, the images and the masks for re-invocation when the
            // scope is invalidated.
            scopeUpdate.block = new ComposableRestartLambda(effectiveModifier, images, $changed, $default, 150);
        }
    }

}
