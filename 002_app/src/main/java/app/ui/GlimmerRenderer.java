/*
 * Draws a link-preview attachment card through a Compose-style composer. Each of the four methods
 * opens a restart group and folds its arguments into a changed bitmask. It runs its body only when
 * shouldRecompose allows it, and otherwise calls skipRemainingGroup. When endRestartScope returns
 * a scope update, the method attaches a block built from its arguments. renderAttachment resolves
 * its defaults, remembers an update callback and a content lambda for the model, and delegates to
 * renderLinkPreview, which emits the card, its overlays and finally renderHeader.
 * renderLoadingAction turns a GizmoLoadState into a player-callback listener for a loading action
 * row.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.glimmer.ui.GizmoLoadState;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Has no fields; its four static methods share state only through the composer passed to them.
 */
public abstract class GlimmerRenderer {

    /**
     * Draws a caption from an annotated text built out of two resolved strings, plus a remembered
     * semantics string, in the local typography. Bit 0 of flags2 is the default mask for modifier.
     * When it is set, Modifier3.Companion is used and slot 0 of the changed mask (value 6) is
     * forced on, so the composer is not asked to compare the modifier.
     */
    public static final void renderHeader(UiComposer composer, Modifier3 modifier, int flags, int flags2) {
        composer.beginRestartGroup(-1430052739);
        int defaultMask = flags2 & 1;
        int changed;
        if (defaultMask != 0) {
            changed = flags | 6;
        } else if ((flags & 6) == 0) {
            changed = HashUtils3.changedObjectFlags(composer, modifier) | flags;
        } else {
            changed = flags;
        }
        if (CollectionUtils4.shouldRecompose(composer, changed, ComposeHelpers.isNotFlagTwo(changed))) {
            if (defaultMask != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1701101033);
            }
            // resId is the text of one string resource. string and string2 both come from a second
            // resource, the first formatted with resId and the second with a fixed one-character
            // string.
            String resId = StringResources3.getString(composer, 2131955326);
            String string = ComposeUtils.resolveStringRes(composer, resId, 2131954153);
            String string2 = ComposeUtils.resolveStringRes(composer, "\ufffc", 2131954153);
            // The annotated text is rebuilt only when string2 or resId changed or nothing is
            // remembered yet; otherwise the earlier AnnotatedText is reused.
            boolean changed3 = CollectionUtils4.changedStrings(composer, string2, resId);
            Object remembered = composer.nextRememberedValue();
            if (changed3 || remembered == RememberSentinel.EMPTY) {
                AnnotatedBuilder builder = ComposeUtils.newTextBuilder();
                CaptionFactory.appendCaption(builder, string2, resId);
                remembered = ComposeUtils.buildText(composer, builder);
            }
            AnnotatedText text = (AnnotatedText) remembered;
            long longLocal = ImageUrlFactory.getLongLocal(composer);
            Text3 typography = ImageUrlFactory.getTypography(composer);
            // The caption alignment combines a fixed scale factor with the same local long value
            // that is later passed to renderText.
            Alignment3 caption = CaptionFactory.createCaption(0.88461536F, longLocal);
            boolean changed4 = composer.changedValue(string);
            Object remembered2 = composer.nextRememberedValue();
            // The semantics value given to withValue is remembered keyed on string, so it is
            // recreated only when that resolved text changes.
            TextComposable.renderText(composer, ImageUrlFactory.withValue(modifier, changed4 || remembered2 == RememberSentinel.EMPTY ? ComposerHelpers.rememberStringKeyed(composer, string, 45) : remembered2), text, typography, caption, longLocal);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(811302222);
            }
        } else {
            composer.skipRemainingGroup();
        }
        // The update records the modifier and both flag words, so the header can be redrawn on its
        // own.
        ScopeUpdate scopeUpdate = composer.endRestartScope();
        if (scopeUpdate != null) {
            ImageUrlFactory.updateScopeWith(scopeUpdate, modifier, flags, flags2, 33);
        }
    }

    /**
     * Resolves defaults for an attachment row and delegates drawing to renderLinkPreview. In i2,
     * bits 2, 4, 8, 16, 32 and 64 mark modifier, f, z, l, function0 and function02 as defaulted;
     * bit 1 is never read, so attachmentModel has no default. In the changed mask each argument
     * owns three bits, with slot n covering bits 3n+1 to 3n+3. The values 6, 48, 384, 3072, 24576,
     * 196608 and 1572864 are the lower two bits of slots 0 to 6.
     */
    public static final void renderAttachment(UiComposer composer, Modifier3 modifier, GlimmerAttachmentModel attachmentModel, Long l, Function0 function0, Function0 function02, float f, int i, int i2, boolean z) {
        Long previewLong = l;
        Function0 onClickPrimary = function0;
        Function0 onClickSecondary = function02;
        Modifier3 rowModifier = modifier;
        ExceptionFactory2.checkIndex(attachmentModel, 0);
        composer.beginRestartGroup(-581719315);
        int changed2;
        // A caller that already filled slot 0 of i saves the composer a comparison of the model.
        if ((i & 6) == 0) {
            changed2 = HashUtils3.changedObjectFlags(composer, attachmentModel) | i;
        } else {
            changed2 = i;
        }
        int changed3 = i2 & 2;
        // A defaulted argument gets its slot bits forced on instead of being compared, since its
        // value is replaced inside the recompose branch.
        if (changed3 != 0) {
            changed2 |= 48;
        } else if ((i & 48) == 0) {
            changed2 |= HashUtils3.changedObjectFlags2(composer, modifier);
        }
        int changed4 = i2 & 4;
        if (changed4 != 0) {
            changed2 |= 384;
        } else if ((i & 384) == 0) {
            changed2 |= ComposeHelpers.floatChangeFlag128(composer, f);
        }
        int loadingMask = i2 & 8;
        if (loadingMask != 0) {
            changed2 |= 3072;
        } else if ((i & 3072) == 0) {
            changed2 |= ComposeHelpers.boolChangeFlag1024(composer, z);
        }
        int changed5 = i2 & 16;
        if (changed5 != 0) {
            changed2 |= 24576;
        } else if ((i & 24576) == 0) {
            changed2 |= ComposeChangeBits.objectChangeFlag8192(composer, l);
        }
        int changed6 = i2 & 32;
        if (changed6 != 0) {
            changed2 |= 196608;
        } else if ((i & 196608) == 0) {
            changed2 |= ComposeChangeBits.objectChangeFlag65536(composer, function0);
        }
        int changed7 = i2 & 64;
        if (changed7 != 0) {
            changed2 |= 1572864;
        } else if ((i & 1572864) == 0) {
            changed2 |= ComposeChangeBits.objectChangeFlag524288(composer, function02);
        }
        // 599187 is 0x92493, which selects bit 0 and the lowest bit of each of slots 0 to 6.
        // Matching 599186 means bit 0 is clear and all seven of those bits are set; the other bits
        // are not examined.
        if (CollectionUtils4.shouldRecompose(composer, changed2, CollectionUtils4.maskEquals(599187 & changed2, 599186))) {
            // Defaults are applied only inside the recompose branch. modifier becomes
            // Modifier3.Companion and f becomes NaN, which renderLinkPreview reads as no bottom
            // padding. l and both callbacks become null, and z is merged with its default bit by
            // mergeBoolFlag.
            if (changed3 != 0) {
                rowModifier = Modifier3.Companion;
            }
            if (changed4 != 0) {
                f = Float.NaN;
            }
            z = ImageUrlFactory.mergeBoolFlag(loadingMask, z);
            if (changed5 != 0) {
                previewLong = null;
            }
            if (changed6 != 0) {
                onClickPrimary = null;
            }
            if (changed7 != 0) {
                onClickSecondary = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(11335634);
            }
            Object scope = ComposeUtils2.currentScope(composer);
            boolean recomposing;
            // renderLinkPreview's own z is the value from isRecomposing, read only when z is true.
            // With z false it is false, so the preview then shows no animated content, no failure
            // action row, and always the placeholder.
            if (z) {
                composer.beginReplaceGroup(-686500263);
                recomposing = RecomposeFlags.isRecomposing(composer);
                ImageUrlFactory.endRecomposeFlag(composer, false);
            } else {
                ComposerHelpers.startKeyedBool(composer, 193329564, false);
                recomposing = false;
            }
            // The update callback is rebuilt only when the current scope changed or the model slot
            // (changed2 & 14) equals 4, and it reaches renderLinkPreview as its function1.
            int modelChanged = changed2 & 14;
            boolean changed8 = CollectionUtils4.changedObjectOrBool(composer, scope, modelChanged == 4);
            Object remembered = composer.nextRememberedValue();
            if (changed8 || remembered == RememberSentinel.EMPTY) {
                remembered = new ProfileFeedUpdateLambda(attachmentModel, scope, null, 0);
                composer.storeRememberedValue(remembered);
            }
            // changed2 << 6 moves every 3-bit slot up two places. 12582912 covers the lower two
            // bits of slot 7, which renderLinkPreview tests before asking the composer about
            // animatedContent2. With i2 of 0, none of renderLinkPreview's defaults apply.
            renderLinkPreview(composer, rowModifier, attachmentModel, onClickPrimary, onClickSecondary, (Function1) remembered, ComposableLambdaFactory.createLambda(composer, new ComposeLambda13(9, attachmentModel, previewLong), -468979103), f, ComposeUtils.combineChangedBits(ComposeUtils3.mergeChangedFlagsLow(changed2 << 6, 12582912 | modelChanged), 458752 & changed2, changed2), 0, recomposing);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1581086481);
            }
        } else {
            composer.skipRemainingGroup();
        }
        // The restart block captures the resolved modifier, callbacks, l, f and z together with
        // the original i and i2, so a restart draws with the values used here.
        ScopeUpdate scopeUpdate = composer.endRestartScope();
        if (scopeUpdate != null) {
            scopeUpdate.block = new OptionRowRenderLambda(rowModifier, attachmentModel, onClickSecondary, onClickPrimary, previewLong, f, i, i2, 2, z);
        }
    }

    /**
     * Lays out the card and its overlays. Its changed slots are: 0 attachmentModel, 1 z, 2
     * function1, 3 modifier, 4 f, 5 function0, 6 function02, 7 animatedContent2. In i2, bits 8,
     * 16, 32 and 64 default slots 3 to 6. function1 is checked as non-null before anything else
     * runs.
     */
    public static final void renderLinkPreview(UiComposer composer, Modifier3 modifier, GlimmerAttachmentModel attachmentModel, Function0 function0, Function0 function02, Function1 function1, AnimatedContent2 animatedContent2, float f, int i, int i2, boolean z) {
        Modifier3 containerModifier = modifier;
        Function0 primaryWrapped = function0;
        Function0 secondaryWrapped = function02;
        ExceptionFactory2.checkNotNullArg(function1);
        composer.beginRestartGroup(1028134285);
        int changed;
        if ((i & 6) == 0) {
            changed = HashUtils3.changedObjectFlags(composer, attachmentModel) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= ComposeHelpers.boolChangeFlag16(composer, z);
        }
        if ((i & 384) == 0) {
            changed |= ComposeHelpers2.sizeForFlag(ComposeChangeBits.changedInstanceMasked(composer, function1, i) ? 1 : 0);
        }
        int modifierMask = i2 & 8;
        if (modifierMask != 0) {
            changed |= 3072;
        } else if ((i & 3072) == 0) {
            changed |= ComposeChangeBits.objectChangeFlag1024(composer, modifier);
        }
        int sizeMask = i2 & 16;
        if (sizeMask != 0) {
            changed |= 24576;
        } else if ((i & 24576) == 0) {
            changed |= ComposeHelpers.floatChangeFlag8192(composer, f);
        }
        int primaryMask = i2 & 32;
        if (primaryMask != 0) {
            changed |= 196608;
        } else if ((i & 196608) == 0) {
            changed |= ComposeChangeBits.objectChangeFlag65536(composer, function0);
        }
        int secondaryMask = i2 & 64;
        if (secondaryMask != 0) {
            changed |= 1572864;
        } else if ((i & 1572864) == 0) {
            changed |= ComposeChangeBits.objectChangeFlag524288(composer, function02);
        }
        if ((i & 12582912) == 0) {
            changed |= ComposeChangeBits.objectChangeFlag4194304(composer, animatedContent2);
        }
        // 4793491 is 0x492493, the same bit-0-plus-lowest-bit pattern extended to slot 7, so the
        // skip test covers all eight arguments.
        if (CollectionUtils4.shouldRecompose(composer, changed, CollectionUtils4.maskEquals(4793491 & changed, 4793490))) {
            if (modifierMask != 0) {
                containerModifier = Modifier3.Companion;
            }
            if (sizeMask != 0) {
                f = Float.NaN;
            }
            // wrapLambda receives each callback with its default bit. The wrapped values are the
            // ones used by the overlay, the corner button and the restart block.
            primaryWrapped = ComposeUtils.wrapLambda(function0, primaryMask);
            secondaryWrapped = ComposeUtils.wrapLambda(function02, secondaryMask);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(658196307);
            }
            // The colour comes from displayName, falling back to fallbackName only when
            // displayName is null. For example, displayName null with fallbackName set picks the
            // colour from fallbackName alone.
            String displayName = attachmentModel.displayName;
            long colorForText = AvatarColors.pickColorForText(displayName == null ? attachmentModel.fallbackName : displayName);
            GlimmerAuthorModel author = attachmentModel.author;
            UiComposerImpl composerImpl;
            String authorLabel;
            // The label is the default string resource when there is no author or when resolving
            // author.name yields null; otherwise it is the resolved name. Each outcome opens its
            // own replace group key, and all paths close through the single endGroupBool below.
            if (author == null) {
                composerImpl = ComposerHelpers.startGroupAsImpl(composer, 1737242663, false);
                composer.beginReplaceGroup(194590991);
                authorLabel = StringResources3.getString(composer, 2131954159);
            } else {
                composer.beginReplaceGroup(1737242664);
                authorLabel = ComposeUtils.resolveStringRes(composer, author.name, 2131954160);
                composerImpl = ImageUrlFactory.startGroupFlag(composer, false);
                if (authorLabel != null) {
                    composer.beginReplaceGroup(194587054);
                } else {
                    composer.beginReplaceGroup(194590991);
                    authorLabel = StringResources3.getString(composer, 2131954159);
                }
            }
            UiComposerImpl.endGroupBool(composerImpl, false);
            String fallbackName = attachmentModel.fallbackName;
            // The load state is recreated and recorded on the composer implementation when
            // fallbackName changes or when isFlag32 holds for the z slot (changed & 112).
            // Otherwise the same GizmoLoadState survives recomposition.
            boolean changed2 = composer.changedValue(fallbackName);
            int loadingFlag = changed & 112;
            boolean changed3 = changed2 | ComposeHelpers.isFlag32(loadingFlag);
            Object remembered = composer.nextRememberedValue();
            if (changed3 || remembered == RememberSentinel.EMPTY) {
                remembered = new GizmoLoadState(fallbackName);
                ((UiComposerImpl) composer).recordValue(remembered);
            }
            GizmoLoadState itemState = (GizmoLoadState) remembered;
            // isHovered starts false and is reset under the same keys as itemState. hoverState is
            // remembered once with no key.
            boolean changed4 = composer.changedValue(fallbackName) | ComposeHelpers.isFlag32(loadingFlag);
            Object remembered2 = composer.nextRememberedValue();
            MutableState isHovered = (MutableState) (changed4 || remembered2 == RememberSentinel.EMPTY ? ComposeChangeBits.rememberBooleanState(composer, false) : remembered2);
            Object remembered3 = composer.nextRememberedValue();
            Object empty = RememberSentinel.EMPTY;
            Object hoverState = ComposeHelpers.rememberIfAbsent(composer, remembered3, empty);
            Modifier3 scaledByWidthIfNeeded;
            // A set f pads the bottom by 70 percent of its value; for f = 20 the padding is 14. A
            // NaN f chains no padding modifier.
            if (!Float.isNaN(f)) {
                ModifierCompanion modifierCompanion = Modifier3.Companion;
                scaledByWidthIfNeeded = containerModifier.chain(SheetModifiers.padBottom(SheetModifiers.verticalAlignModifier(AlignmentChoice.defaultChoice, modifierCompanion, false), f * 0.7F));
            } else {
                scaledByWidthIfNeeded = containerModifier;
            }
            FillModifier fillModifier = SheetModifiers.fillMax;
            Modifier3 measuredByModifier = scaledByWidthIfNeeded.chain(fillModifier);
            LayoutPolicy rememberedPolicy = ComposeUtils.createMeasurePolicy(composer, 0);
            int direction = ImageUrlFactory.getNodeIndex(ComposeNodeHelper.getCurrentNodeInfo(composer));
            PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 chainedModifier = ModifierChain.chainModifier(composer, measuredByModifier);
            Function0 nodeFactory = NodeCallbacks.nodeFactory;
            // Without a node applier the layout node cannot be emitted, so rendering stops with an
            // exception.
            if (composerImpl.nodeApplier == null) {
                ComposeNodeHelper.failNodeNotPresent();
                throw ExceptionFactory.createAndThrow();
            }
            // The outer node receives its measure policy, local map and chained modifier through
            // setters. localMapSetter, hashSetter and modifierSetter are reused when the inner
            // node is set up below.
            NodeEmitter.emitNode(composer, composerImpl, nodeFactory);
            NodeSetter policySetter = NodeCallbacks.policyUpdater;
            NodeSetter localMapSetter = ImageUrlFactory.rememberPolicyBlock(composer, rememberedPolicy, policySetter);
            NodeSetter hashSetter = ComposeChangeBits.rememberNullableMapping(composer, localMap, localMapSetter, direction);
            Function1 modifierUpdater = NodeCallbacks.modifierUpdater;
            NodeSetter modifierSetter = ComposerHelpers.rememberLayoutBlock(composer, chainedModifier, modifierUpdater);
            ModifierCompanion companion = Modifier3.Companion;
            // TdsShape.largeRadius feeds both the session-scoped colour modifier and the clip
            // shape, so the tinted area and the clip share one corner radius, tinted with
            // colorForText.
            float largeRadius = TdsShape.largeRadius;
            Modifier3 roundedModifier = HatchViewerLambda.createTransformer(SessionProvider5.sessionScopedModifier(fillModifier, largeRadius, colorForText), 49);
            CornerRadiusShape radius = new CornerRadiusShape();
            radius.radius = largeRadius;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Modifier3 clippedModifier = ShapeHelper.applyBorderShape(ClipHelper.clipToShape(roundedModifier, radius), 0.7F, false);
            long localColor = ImageUrlFactory.getColorLocal(composer);
            PaletteColor defaultColor = AvatarPalette.defaultColor;
            Modifier3 backgroundModifier = BoundsModifier.applyBackground(clippedModifier, defaultColor, localColor);
            LayoutPolicy innerPolicy = ImageUrlFactory.createEmptyPolicy(false);
            int contentHash = ComposerHelpers.getContentHash(composer);
            PersistentFeedMap innerLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 innerModifier = ModifierChain.chainModifier(composer, backgroundModifier);
            // The inner node uses an empty measure policy, and its contentScope later places the
            // corner button.
            NodeEmitter.emitNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, innerPolicy, policySetter);
            NodeUpdater3.updateNode(composer, innerLocalMap, localMapSetter);
            ComposerHelpers.updateLayoutBlock(composer, modifierUpdater, hashSetter, contentHash);
            ContentScope contentScope = ComposeUtils2.runWithScope(composer, innerModifier, modifierSetter);
            // The image placeholder is drawn unless the content is enabled and has already been shown.
            placeholder:
            {
                // With z true and a load that has not failed, the animated content is drawn, and
                // the placeholder is then skipped only if isHovered is true. With z false the
                // placeholder is always drawn. With z true and a failed load, it is drawn unless
                // isHovered is true. For example, z true, failed false and isHovered false draws
                // both the content and the placeholder.
                loadedCheck:
                {
                    if (z && !HashUtils3.readBoolean(itemState.failedState)) {
                        composer.beginReplaceGroup(-216472944);
                        composer.beginMovableGroup(270111968, ComposeUtils.keyOf(itemState.source));
                        Object value = itemState.valueHolder.getValue();
                        boolean changed5 = composer.changedValue(isHovered);
                        Object remembered4 = composer.nextRememberedValue();
                        // The callback handed to the content is remembered keyed on isHovered.
                        // changed >> 12 & 7168 moves slot 7 (bits 22 to 24, animatedContent2's
                        // flags) down to bits 10 to 12, slot 3 of the invoke call.
                        animatedContent2.invoke(value, itemState, changed5 || remembered4 == empty ? ComposerHelpers.rememberCallback(composer, isHovered, 158) : remembered4, composer, changed >> 12 & 7168);
                        UiComposerImpl.finishGroup(composerImpl);
                        UiComposerImpl.endGroupBool(composerImpl, false);
                    } else {
                        composer.beginReplaceGroup(-216348975);
                        UiComposerImpl.endGroupBool(composerImpl, false);
                        if (!z) {
                            break loadedCheck;
                        }
                    }
                    if (HashUtils3.readBoolean(isHovered)) {
                        composer.beginReplaceGroup(-215561327);
                        break placeholder;
                    }
                }
                // The placeholder is a background-coloured spacer. When imageUrl is present, the
                // model's image is also loaded with the same fill modifier; a null imageUrl leaves
                // only the spacer.
                FillModifier placeholderModifier = ComposeUtils2.startFillGroup(composer, -216030295);
                SpacerRenderer2.renderSpacer(composer, BoundsModifier.applyBackground(placeholderModifier, defaultColor, ImageUrlFactory.getColorLocal(composer)));
                ImageUrl imageUrl = attachmentModel.imageUrl;
                if (imageUrl == null) {
                    composer.beginReplaceGroup(-215908497);
                } else {
                    composer.beginReplaceGroup(-215908496);
                    AsyncImageLoader.loadImage(composer, placeholderModifier, ImageScaling.defaultScaling, imageUrl);
                }
                UiComposerImpl.endGroupBool(composerImpl, false);
            }
            UiComposerImpl.endGroupBool(composerImpl, false);
            // A primary callback, when present, adds a pointer modifier holding the remembered
            // wrapped callback. The box drawn with it carries authorLabel through an indicator
            // value remembered on the label.
            Modifier3 actionModifier = ComposeUtils2.startFillGroup(composer, 270152698);
            Modifier3 clickableModifier = actionModifier;
            if (primaryWrapped != null) {
                boolean primaryChanged = ComposeUtils3.isChangedFlag(changed);
                Object remembered5 = composer.nextRememberedValue();
                clickableModifier = actionModifier.chain(ComposeModifiers.pointerModifier(companion, primaryChanged || remembered5 == empty ? ComposeUtils.rememberWrappedFunction(composer, primaryWrapped, 357) : remembered5));
            }
            boolean labelChanged = ComposeModifiers.checkKeyedValue(composer, composerImpl, authorLabel, false);
            Object remembered6 = composer.nextRememberedValue();
            BoxRenderer.renderBox(composer, ImageUrlFactory.applyIndicatorModifier(clickableModifier, labelChanged || remembered6 == empty ? ComposerHelpers.rememberStringKeyed(composer, authorLabel, 44) : remembered6, false), 0);
            // A failed load with z true adds an action row. Its LeadCardTask is rebuilt when
            // isHovered, hoverState or itemState change, or when the function1 slot (changed &
            // 896) reads 256, or has bit 512 set and the reference changed.
            if (z && HashUtils3.readBoolean(itemState.failedState)) {
                composer.beginReplaceGroup(-214518022);
                boolean actionChanged = UiHelpers.changedAny(composer, isHovered, hoverState, itemState)
                        | ((changed & 896) == 256 || (changed & 512) != 0 && composer.changedReference(function1));
                Object remembered7 = composer.nextRememberedValue();
                if (actionChanged || remembered7 == empty) {
                    remembered7 = new LeadCardTask(15, itemState, isHovered, hoverState, function1);
                    composer.storeRememberedValue(remembered7);
                }
                Function0 rowAction = (Function0) remembered7;
                ActionRowRenderer.render(composer, BoundsModifier.applyBackground(actionModifier, defaultColor, ComposeModifiers.currentColorLong(composer)), rowAction, 0, 0);
            } else {
                composer.beginReplaceGroup(-214249903);
            }
            UiComposerImpl.endGroupBool(composerImpl, false);
            // The corner button appears only for a non-null secondary callback. It is placed
            // through the inner content scope and inset by TdsSpacing.space3 on two of its four
            // sides.
            if (secondaryWrapped == null) {
                composer.beginReplaceGroup(-214210937);
            } else {
                Modifier3 cornerModifier = ComposerHelpers.applyModifierKeyed(contentScope, composer, companion, -214210936);
                float space3 = TdsSpacing.space3;
                CornerButton.renderButton(composer, PaddingModifiers.padTopBottom(cornerModifier, 0.0F, space3, space3, 0.0F), secondaryWrapped);
            }
            UiComposerImpl.endGroupBool(composerImpl, false);
            // Only this closing call passes true; renderHeader then draws the caption padded by
            // TdsSpacing.space2 after the card's groups are closed.
            UiComposerImpl.endGroupBool(composerImpl, true);
            renderHeader(composer, PaddingModifiers.padAllSpace(companion, TdsSpacing.space2), 0, 0);
            if (ComposerTracing.endGroupIsTracing(composerImpl, true)) {
                ComposerTracing.endTracing(-545936759);
            }
        } else {
            composer.skipRemainingGroup();
        }
        ScopeUpdate scopeUpdate = composer.endRestartScope();
        if (scopeUpdate != null) {
            // The restart block captures the wrapped callbacks and the resolved modifier and f,
            // plus the original i and i2.
            scopeUpdate.block = new VariantRenderLambda(primaryWrapped, secondaryWrapped, attachmentModel, function1, animatedContent2, containerModifier, f, i, i2, 1, z);
        }
    }

    /**
     * Builds a player-callback listener for a load state and draws a loading action row. Changed
     * slots are: 0 str, 1 str2, 2 l, 3 imagePreviewFallback, 4 function0. No argument has a
     * default. 9363 (0x2493) selects bit 0 plus the lowest bit of those five slots.
     */
    public static final void renderLoadingAction(UiComposer composer, GizmoLoadState imagePreviewFallback, Long l, String str, String str2, Function0 function0, int i) {
        composer.beginRestartGroup(-1011121461);
        int changed2;
        if ((i & 6) == 0) {
            changed2 = HashUtils3.changedObjectFlags(composer, str) | i;
        } else {
            changed2 = i;
        }
        if ((i & 48) == 0) {
            changed2 |= HashUtils3.changedObjectFlags2(composer, str2);
        }
        if ((i & 384) == 0) {
            changed2 |= ComposeChangeBits.objectChangeFlag128(composer, l);
        }
        if ((i & 3072) == 0) {
            changed2 |= ComposeChangeBits.objectChangeFlag1024(composer, imagePreviewFallback);
        }
        if ((i & 24576) == 0) {
            changed2 |= HashUtils3.changedObjectFlags3(composer, function0);
        }
        if (CollectionUtils4.shouldRecompose(composer, changed2, CollectionUtils4.maskEquals(9363 & changed2, 9362))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1649674590);
            }
            int textChanged = changed2 & 14;
            // The flags for create are repacked. str's bits stay in slot 0. (changed2 >> 3) & 112
            // moves l from slot 2 to slot 1, and (changed2 >> 6) & 896 moves function0 from slot 4
            // to slot 2.
            WebViewRenderListener action = RememberedCacheItem.create(composer, l, str, function0, (changed2 >> 3) & 112 | textChanged | ((changed2 >> 6) & 896));
            // The listener is rebuilt when the action object changed or the fallback slot
            // (changed2 & 7168) equals 2048. The duration is read from the source's currentInt at
            // that moment and kept until the next rebuild.
            boolean changedTarget = composer.changedValue(action) | ((changed2 & 7168) == 2048 ? true : false);
            Object remembered = composer.nextRememberedValue();
            if (changedTarget || remembered == RememberSentinel.EMPTY) {
                ExceptionFactory2.checkNotNull(action);
                int duration = imagePreviewFallback.source.currentInt();
                remembered = new LoadStateListener(action, imagePreviewFallback, duration);
                composer.storeRememberedValue(remembered);
            }
            PlayerCallbacks playerCallbacks = (PlayerCallbacks) remembered;
            FillModifier scaleModifier = SheetModifiers.scaleSmall;
            Object remembered2 = composer.nextRememberedValue();
            // The row is scaled by scaleSmall and gets a text value remembered once with no key.
            // Both strings pass through unchanged, with flags repacked from changed2 and
            // textChanged.
            LoadingActionRow.render(composer, ImageUrlFactory.withValue(scaleModifier, remembered2 == RememberSentinel.EMPTY ? ComposeUtils.rememberDefaultText(composer, 357) : remembered2), null, null, playerCallbacks, str, str2, ComposeUtils2.packLeftShift3Mask380(changed2, textChanged), 232, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(147363120);
            }
        } else {
            composer.skipRemainingGroup();
        }
        ScopeUpdate scopeUpdate = composer.endRestartScope();
        // A restart re-invokes with the original arguments and i, so the listener is reused unless
        // its keys changed.
        if (scopeUpdate != null) {
            scopeUpdate.block = new LoadingActionLambda(function0, l, imagePreviewFallback, str, str2, i, 2);
        }
    }
}
