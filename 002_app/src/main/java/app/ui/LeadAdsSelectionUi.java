/*
 * Draws two lead-ad pieces with Compose runtime calls: a selectable card for one multi-submit
 * item, and a horizontal row of items built from caller content. Each method opens a restart group
 * and combines the caller's changed bits with composer checks into a dirty mask. It then either
 * composes its body or skips to the group end. The card remembers values derived from the item's
 * media (image URL, aspect ratio and author subtitle), and it shares the static defaultConfig
 * between its two image loads. Both methods end by storing a block with their arguments on the
 * restart scope, so the composer can run them again.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class LeadAdsSelectionUi {

    /**
     * Built once when the class loads, from a Target builder with fadeIn set. The card passes this
     * same instance to both of its PainterBuilder.build calls, one for the main image and one for
     * the avatar.
     */
    public static final Target defaultConfig;

    static {
        ImageRequestBuilder builder = Target.builder();
        builder.fadeIn = true;

        defaultConfig = new Target(builder);
    }

    /**
     * Composes one item card: a clipped, clickable box holding the media image and a check icon,
     * then a header row with avatar, username and a more button, then a subtitle or a spacer.
     * selected picks the check drawable, and enabled is passed to the image click, the more-button
     * click and the container modifier.
     */
    public static final void renderMultiSubmitSelection(Composer composer, Modifier3 modifier, Modifier3 outerModifier,
            MediaItem13 item, Function0 onClick, Function0 onToggle, Function0 onMoreClick, Function1 onSelectedChange,
            float imageWidth, int changed, int defaults, boolean selected, boolean enabled) {
        // These copies start as the passed modifiers and become Modifier3.Companion only inside
        // the body, when defaults marks them omitted; the restart block at the end stores these
        // copies.
        Modifier3 contentModifier = modifier;
        Modifier3 trailingModifier = outerModifier;
        Preconditions.requireNonNullFunction(onSelectedChange);
        Preconditions.requireNonNullCallback(onClick);
        Preconditions.checkIndex(onToggle, 8);
        Preconditions.requireNonNullAction(onMoreClick);
        composer.startRestartGroup(-1439398692);
        int dirty;
        // Each parameter has a change field in changed, with slot 0 at mask 6 and each later slot
        // three bits higher (0x30, 0x180 and so on up to 0x30000000). A zero field means the
        // caller left the slot open, so the composer is asked and its answer is ORed into dirty.
        if ((changed & 6) == 0) {
            dirty = ComposeObjectFlags.changedSlot0(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeFlags.boolChangeFlag16(composer, selected);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeFlags.boolChangeFlag128(composer, enabled);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeFlags.booleanChangeFlag2048(composer, imageWidth);
        }
        // Bit 0x10 of defaults means modifier was omitted. Its slot is then marked settled with
        // 0x6000 without asking the composer.
        int defaultModifierMask = defaults & 0x10;
        if (defaultModifierMask != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedModifierSlot4(composer, modifier);
        }
        int defaultTrailingMask = defaults & 0x20;
        // 196608 is 0x30000, the full field of slot 5, and it is ORed in when outerModifier was
        // omitted (defaults bit 0x20). When the caller supplied it and left the field open, the
        // same variable holds the composer's answer instead.
        int trailingFlag = 196608;
        if (defaultTrailingMask == 0) {
            if ((changed & 0x30000) == 0) {
                trailingFlag = ComposeChangeBits.changedModifierSlot5(composer, outerModifier);
                dirty |= trailingFlag;
            }
        } else {
            dirty |= trailingFlag;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeChangeBits.changedSlot6(composer, onSelectedChange);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeChangeBits.changedSlot7(composer, onClick);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeChangeBits.changedSlot8(composer, onToggle);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeChangeBits.changedSlot9(composer, onMoreClick);
        }
        // The body runs only when shouldRecompose approves the dirty mask. Otherwise
        // skipToGroupEnd keeps the previous output, and the modifier copies keep their passed
        // values.
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.hasChangedParams(dirty))) {
            if (defaultModifierMask != 0) {
                contentModifier = Modifier3.Companion;
            }
            if (defaultTrailingMask != 0) {
                trailingModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-25738691);
            }
            RoundedCornerShape shape = ColorHelper2.roundedShape(8.0F);
            boolean secondChanged = ComposeChangeBits.secondParamChanged(dirty);
            // 0xe000000 covers slot 8 (onToggle) and 67108864 is 0x4000000, the middle bit of that
            // field, so the first term tests that one field. Together with the other flag tests,
            // it decides whether SelectionCallback is rebuilt.
            boolean callbackInputsChanged = CollectionUtils4.flagEquals(0xe000000 & dirty, 67108864) | secondChanged
                    | ComposeChangeBits.fourthParamChanged(dirty) | ComposeChangeBits.firstParamChanged(dirty);
            // rememberedValue reads the next remembered slot, and EmptyMarker19.value means
            // nothing is stored there yet, so every remember block below also runs on first
            // composition. Keep these blocks in this order, because each read takes the slot after
            // the previous one.
            Object selectionCallback = composer.rememberedValue();
            if (callbackInputsChanged || selectionCallback == EmptyMarker19.value) {
                selectionCallback = new SelectionCallback(onToggle, onSelectedChange, 9, enabled, selected);
                composer.updateRememberedValue(selectionCallback);
            }
            // onClick and the selection callback are held in MutableState values. The click
            // lambdas built further down are keyed on these state objects through
            // composer.changed, not on the callbacks themselves.
            MutableState selectionState = RestartableScope.fixStack(composer, selectionCallback);
            MutableState clickState = RestartableScope.fixStack(composer, onClick);
            ProvidableLocal densityLocal = LocalDensity.density;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            int imageWidthPx = ComposeChangeFlags.resolveLocal(densityLocal, composerImpl).toPx(imageWidth);
            MediaModel4 media = item.media;
            // The URL is remembered per media and pixel width, so a new pixel value requests a new
            // URL. A null ExtendedImageUrl stores null rather than keeping the old URL.
            boolean imageInputsChanged = ChangeTracker2.changedMediaAndInt(composer, media, imageWidthPx);
            Object rememberedImageUrl = composer.rememberedValue();
            if (imageInputsChanged || rememberedImageUrl == EmptyMarker19.value) {
                ExtendedImageUrl extendedUrl = MediaUtils.getExtendedImageUrlOrCompute(media, imageWidthPx);
                if (extendedUrl != null) {
                    rememberedImageUrl = extendedUrl.url;
                } else {
                    rememberedImageUrl = null;
                }
                composer.updateRememberedValue(rememberedImageUrl);
            }
            String imageUrl = (String) rememberedImageUrl;
            boolean mediaChanged = composer.changed(media);
            Object rememberedAspect = composer.rememberedValue();
            // Recomputed only when media changes. Math.abs(x) <= Float.MAX_VALUE is false for NaN
            // and both infinities, and x > 0 is false for NaN, zero and negative values, so a
            // computed 0 or NaN is replaced.
            if (mediaChanged || rememberedAspect == EmptyMarker19.value) {
                Preconditions.checkIndex(media, 0);
                float computedAspect = AspectRatioCalculator.calculate(null, new NodeWrapper3(media), false);
                // Fall back to 16:9 when the ratio is not a finite positive number.
                rememberedAspect = ComposeUtils.rememberAspect(composer,
                        !(Math.abs(computedAspect) <= Float.MAX_VALUE) || !(computedAspect > 0.0F) ? 1.7777778F
                                : computedAspect);
            }
            float aspectRatio = CollectionUtils4.unboxFloat(rememberedAspect);
            String fallbackTitle = item.fallbackTitle;
            boolean subtitleInputsChanged = CollectionUtils4.changedMediaAndTitle(composer, media, fallbackTitle);
            Object rememberedSubtitle = composer.rememberedValue();
            // The subtitle is the author name taken from the media, or fallbackTitle when that
            // name is null or blank. fallbackTitle may itself be null or blank, and then the
            // spacer branch further down is taken.
            if (subtitleInputsChanged || rememberedSubtitle == EmptyMarker19.value) {
                String authorName = MediaUtils.getAuthorName(ItasModelFactory3.createItasModel(media));
                rememberedSubtitle = authorName;
                if (rememberedSubtitle == null || StringUtils2.isNullOrBlank(authorName)) {
                    rememberedSubtitle = fallbackTitle;
                }
                composer.updateRememberedValue(rememberedSubtitle);
            }
            String subtitle = (String) rememberedSubtitle;
            // The same 8-radius shape clips the content modifier and is then passed to
            // clipWithShape.
            Modifier3 clippedModifier = ChampionFlowHelper.clipWithShape(composer,
                    ShapeModifier.clipToShape(contentModifier, shape), shape, 1.0F);
            boolean clickStateChanged = composer.changed(clickState);
            Object rememberedClick = composer.rememberedValue();
            // The container combines the clipped modifier, a click that reads clickState, and
            // onSelectedChange, selected and enabled. trailingModifier is appended last, after the
            // card's own modifiers.
            Modifier3 containerModifier = ModifierBuilder.build(ModifierChainHelper.withClick(clippedModifier,
                    (Function1) (clickStateChanged || rememberedClick == EmptyMarker19.value
                            ? ChangeTracker2.rememberStateLambda(composer, clickState, 224) : rememberedClick)),
                    ImageUrlFactory.sizeToken(1), onSelectedChange, selected, enabled).then(trailingModifier);
            MeasurePolicy boxPolicy = ComposeUtils.rememberLayoutPolicy(composer, 0);
            int boxHash = ImageUrlFactory.getIdentity(ComposeNodeHelper.currentLocals(composer));
            PersistentFeedMap boxLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 boxModifier = ModifierChain.composedModifier(composer, containerModifier);
            Function0 nodeFactory = EmptyLambda.noopFactory;
            // Emitting a node needs an applier on the ComposerImpl. When there is none,
            // checkApplier runs and the method ends with a thrown exception instead of emitting.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.set(composer, composerImpl, nodeFactory);
            // setMeasurePolicy, setLocals, setHash, updateNode and setModifier are created here
            // and passed again for the inner node and for the header row, so all three nodes share
            // one set of update lambdas.
            ComposeLambda setMeasurePolicy = EmptyLambda.setMeasurePolicy;
            ComposeLambda setLocals = ImageUrlFactory.rememberedMeasure(composer, boxPolicy, setMeasurePolicy);
            ComposeLambda setHash = ComposeChangeBits.rememberNullableMapping(composer, boxLocals, setLocals, boxHash);
            Function1 updateNode = EmptyLambda.noopUpdate;
            ComposeLambda setModifier = ChangeTracker2.rememberLayout(composer, boxModifier, updateNode);
            ModifierCompanion companion = Modifier3.Companion;
            MeasurePolicy innerPolicy = ImageUrlFactory.measureEmpty(false);
            int innerHash = ChangeTracker2.compositeHash(composer);
            PersistentFeedMap innerLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 innerModifier = ModifierChain.composedModifier(composer, companion);
            ComposerSetter.set(composer, composerImpl, nodeFactory);
            NodeUpdater3.setValue(composer, innerPolicy, setMeasurePolicy);
            NodeUpdater3.setValue(composer, innerLocals, setLocals);
            ChangeTracker2.reconcile(composer, updateNode, setHash, innerHash);
            BoxContentScope boxScope = IteratorUtils.runWithScope(composer, innerModifier, setModifier);
            boolean imageUrlChanged = composer.changed(imageUrl);
            Object rememberedSource = composer.rememberedValue();
            // The image source is rebuilt only when the URL string changes. A null URL is passed
            // to GifSourceFactory.create as it is.
            if (imageUrlChanged || rememberedSource == EmptyMarker19.value) {
                rememberedSource = GifSourceFactory.create(imageUrl, null);
                composer.updateRememberedValue(rememberedSource);
            }
            GifSource imageSource = (GifSource) rememberedSource;
            Target t = defaultConfig;
            ImageRequest3 alignment = AlignmentChoice.DEFAULT;
            SizeModifier fillModifier = SizeModifiers.scaleLarge;
            // fillModifier is the shared base for the image, the header and the subtitle. The
            // image modifier also takes aspectRatio from above, which is either the media's own
            // ratio or the 16:9 fallback.
            Modifier3 imageModifier = ShapeHelper.borderWithWidth(fillModifier, aspectRatio, false);
            Object rememberedDefault = composer.rememberedValue();
            Object empty = EmptyMarker19.value;
            Modifier3 describedModifier = ComposableCallback.withOnClick(imageModifier,
                    (Function1) (rememberedDefault == empty ? ComposeUtils.rememberDefault(composer, 156)
                            : rememberedDefault));
            boolean selectionStateChanged = composer.changed(selectionState);
            Object rememberedSelect = composer.rememberedValue();
            // Tapping the image calls the lambda built from selectionState, and enabled is passed
            // with it. The lambda is rebuilt when the state object changes or on first
            // composition.
            Modifier3 clickableModifier = ClickableModifier2.clickable(describedModifier, null, null,
                    (Function0) (selectionStateChanged || rememberedSelect == empty
                            ? ChangeTracker2.rememberStateAction(composer, selectionState, 911) : rememberedSelect),
                    enabled);
            Object rememberedSize = composer.rememberedValue();
            PainterBuilder.build(composer, ImageUrlFactory.modifierWithSize(clickableModifier,
                    rememberedSize == empty ? ComposeUtils.rememberDefaultValue(composer, 283) : rememberedSize, false),
                    alignment, t, imageSource, "LeadAdsMultiSubmitSelection");
            // The filled check drawable is used when selected is true and the outline drawable
            // when it is false. The icon is placed through the box scope with 12 padding.
            Painter3 checkIcon = IconResources.loadIcon(composer,
                    selected ? R.drawable.instagram_circle_check_filled_24 : R.drawable.instagram_circle_outline_24, 0, 2,
                    false);
            long checkTint = IteratorUtils.getLayoutFlags(composer);
            IconRenderer3.render(composer,
                    SizeModifiers.padHorizontal24(PaddingModifiers.padding(ImageUrlFactory.rowModifier(boxScope, companion), 12.0F)),
                    checkIcon, checkTint);
            ComposerImpl.setSkipping(composerImpl, true);
            AlignmentKey verticalAlignment = AlignmentConstants.centerVertically;
            Modifier3 headerModifier = PaddingModifiers.paddingInsets(fillModifier, 12.0F, 12.0F, 8.0F, 0.0F);
            MeasurePolicy rowPolicy = ComposeUtils.rememberRowPolicy(composer, verticalAlignment);
            int rowHash = ChangeTracker2.compositeHash(composer);
            PersistentFeedMap rowLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 rowModifier = ModifierChain.composedModifier(composer, headerModifier);
            ComposerSetter.set(composer, composerImpl, nodeFactory);
            NodeUpdater3.setValue(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater3.setValue(composer, rowLocals, setLocals);
            ChangeTracker2.reconcile(composer, updateNode, setHash, rowHash);
            RowContentScope rowScope = ImageUrlFactory.columnContent(composer, rowModifier, setModifier);
            ImageUrl avatar = item.avatar;
            boolean avatarChanged = composer.changed(avatar);
            Object rememberedAvatar = composer.rememberedValue();
            if (avatarChanged || rememberedAvatar == empty) {
                // A null avatar gives a null URL to the source, and the source is remembered per
                // avatar value.
                rememberedAvatar = GifSourceFactory.create(avatar != null ? avatar.getUrl() : null, null);
                composer.updateRememberedValue(rememberedAvatar);
            }
            GifSource avatarSource = (GifSource) rememberedAvatar;
            PainterBuilder.build(composer, MapUtils.clipToBounds(SizeModifiers.padHorizontal32(companion)), alignment, t,
                    avatarSource, "LeadAdsMultiSubmitSelectionProfile");
            String username = item.username;
            TextStyle5 usernameStyle = ImageUrlFactory.localTextStyle(composer);
            long usernameColor = ImageUrlFactory.dimensionA(composer);
            TextComposable.textWithStyle(composer,
                    rowScope.weight(PaddingModifiers.paddingInsets(companion, 8.0F, 0.0F, 0.0F, 0.0F), 1.0F, true),
                    usernameStyle, username, usernameColor);
            Painter3 moreIcon = IconResources.loadIcon(composer, R.drawable.instagram_more_horizontal_outline_24, 0, 2,
                    false);
            // The resource id is passed on unchanged and labels the more icon, whose click runs
            // onMoreClick with enabled passed along.
            String moreLabel = StringResources3.stringResource(composer, 2131965202);
            long moreTint = ImageUrlFactory.dimensionA(composer);
            IconRenderer3.renderWithLabel(composer,
                    PaddingModifiers.padding(LambdaFactory.clickableWith(SizeModifiers.padHorizontal40(companion), null,
                            onMoreClick, 0, enabled), 8.0F),
                    moreIcon, moreLabel, moreTint);
            ComposerImpl.setSkipping(composerImpl, true);
            // A non-blank subtitle renders as one text line. Otherwise an alternate group is
            // opened and a spacer takes the subtitle's place.
            if (subtitle != null && !StringUtils2.isNullOrBlank(subtitle)) {
                TextStyle5 subtitleStyle = ChampionStringHelper.rememberTextStyle(composer, -2070581104);
                long subtitleColor = ImageUrlFactory.textSize2(composer);
                TextComposable.textLine(composer, PaddingModifiers.paddingSymmetric(fillModifier, 4.0F, 12.0F, 16.0F),
                        subtitleStyle, subtitle, subtitleColor);
            } else {
                composer.startGroupAlt(-2070075122);
                SpacerComposable.Spacer(composer, SizeModifiers.padHorizontal16(companion));
            }
            if (ChangeTracker2.shouldTrace(composerImpl, false, true)) {
                ComposerTracing.traceEnd(748733406);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // When endRestartGroup yields a scope, the scope keeps a block holding the resolved
        // modifier copies and every other argument, including the original changed and defaults,
        // so the composer can re-run this method.
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectionRenderBlock(contentModifier, trailingModifier, item, onClick, onToggle, onMoreClick,
                    onSelectedChange, imageWidth, changed, defaults, selected, enabled);
        }
    }

    /**
     * Composes a horizontal list whose item width follows the screen. The three content lambdas,
     * itemContent, items, logger, the width and enabled go into one remembered DiscardRowCallback
     * that builds the row's content.
     */
    public static final void renderDiscardRow(Composer composer, Modifier3 modifier, ComposeLambda firstContent,
            ComposeLambda secondContent, ComposeLambda thirdContent, Function3 itemContent, SubListableList items,
            EventLogger13 logger, int changed, int defaults, boolean enabled) {
        Modifier3 rowModifier = modifier;
        Preconditions.requireNonNullContent(itemContent);
        composer.startRestartGroup(1729783257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeObjectFlags.changedSlot0(composer, items) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= ComposeObjectFlags.changedSlot1(composer, logger);
        }

        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeFlags.boolChangeFlag128(composer, enabled);
        }

        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, itemContent);
        }

        if ((changed & 0x6000) == 0) {
            dirty |= ComposeObjectFlags.changedSlot4(composer, firstContent);
        }

        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot5(composer, secondContent);
        }

        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot6(composer, thirdContent);
        }

        // Here modifier is slot 7, and defaults bit 0x80 marks it omitted. 12582912 is 0xc00000,
        // the full field of that slot.
        int defaultModifierMask = defaults & 0x80;
        int modifierFlag = 12582912;
        if (defaultModifierMask == 0) {
            if ((changed & 0xc00000) == 0) {
                modifierFlag = ComposeChangeBits.changedModifierSlot7(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }

        boolean notChanged = false;
        // 0x492493 keeps bit 0 and the low change bit of each of the eight slots. 4793490 is
        // 0x492492, so the test compares those bits with a pattern that has every slot bit set and
        // bit 0 clear.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskedEquals(dirty & 0x492493, 4793490))) {
            if (defaultModifierMask != 0) {
                rowModifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(444945900);
            }

            // Item width: screen width minus 32dp, at most 280dp and at least 1dp.
            ComposeFloatHolder maxWidth = ImageUrlFactory.dpSize(280.0F);
            // Worked: a 360 screen gives 328, which exceeds 280 and so becomes maxWidth. A 300
            // screen keeps 268. A 20 screen gives -12, which the minWidth check raises to 1.
            ComposeFloatHolder availableWidth = ModifierChain2.subtractDimens(
                    ((Configuration) ChangeTracker2.readLocal(AndroidCompositionLocals_androidKt.A00, composer)).screenWidthDp,
                    32.0F);
            if (maxWidth.compareTo(availableWidth) <= 0) {
                availableWidth = maxWidth;
            }

            ComposeFloatHolder minWidth = ImageUrlFactory.dpSize(1.0F);
            Preconditions.requireNonNullValue(availableWidth);
            float itemWidth = (availableWidth.compareTo(minWidth) >= 0 ? availableWidth : minWidth).value;
            PaddingValues contentPadding = SessionProvider2.paddingAll(16.0F);
            ArrangementSpacing arrangement = PaddingFactory.create();
            // The row callback is rebuilt when itemWidth or the items instance changes, or when a
            // flag test reports changed inputs. (0x380000 & dirty) == 1048576 checks slot 6
            // (thirdContent) for the pattern 0x100000.
            boolean inputsChanged = ChampionStringHelper.changedWithFloat(composer, itemWidth,
                    composer.changedInstance(items), ComposeChangeBits.firstParamChanged(dirty))
                    | ComposeChangeBits.secondParamChanged(dirty) | ComposeChangeBits.thirdParamChanged(dirty)
                    | ComposeChangeBits.fifthParamChanged(dirty) | ComposeChangeBits.sixthParamChanged(dirty)
                    | ((0x380000 & dirty) == 1048576 ? true : notChanged);
            Object rowContent = composer.rememberedValue();
            if (inputsChanged || rowContent == EmptyMarker19.value) {
                rowContent = new DiscardRowCallback(firstContent, secondContent, thirdContent, itemContent, items, logger,
                        itemWidth, 0, enabled);
                composer.updateRememberedValue(rowContent);
            }

            // The last argument moves dirty's slot-7 field into the callee's slot 1. Shifting
            // right by 18 and masking with 0x70 maps bits 22-24 to bits 4-6, and 6 fills slot 0.
            // For example, with an omitted modifier, 0xc00000 becomes 0x30 and the flags become
            // 0x36.
            HorizontalListRenderer.render(arrangement, contentPadding, composer, rowModifier,
                    "lead_ads_discard_multi_submit_horizontal", (Function1) rowContent, dirty >> 18 & 0x70 | 6);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1279899847);
            }
        } else {
            composer.skipToGroupEnd();
        }

        // As in the card method, the scope block keeps the resolved rowModifier and the original
        // changed and defaults, so the composer can re-run this method.
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PageRowLambda(items, logger, rowModifier, firstContent, itemContent, thirdContent,
                    secondContent, changed, defaults, 13, enabled);
        }
    }
}
