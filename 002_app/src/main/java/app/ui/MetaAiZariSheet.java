/*
 * Composes a Meta AI bottom-sheet body as a scrollable column: a logo header, a list-result
 * section, and then either a loading spinner (while info is null) or a clickable card followed by
 * link-annotated description text, with an optional dialog on top. renderSheet calls
 * renderAvatarRow when the avatar list holds more than one entry, and renderAvatarRow calls
 * renderAppIcon to badge each avatar. All three functions follow one restartable pattern. Each
 * folds per-parameter change bits into a dirty mask, skips its body when nothing changed, and
 * hands its arguments to an update block on the restart scope. Description links are wired to a
 * remembered handler that receives a shared dialog state, and that state decides whether
 * SheetDialogView is rendered.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.barcelona.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions and one shared constant, so it is never instantiated for
 * state; all remembered data lives in the composer slots.
 */
public abstract class MetaAiZariSheet {
    /**
     * Shared caller context passed to every async image load in this class, both the avatar-row
     * images and the single avatar image in renderSheet.
     */
    public static final CallerContext callerContext = CallerContext.A01("IGMetaAiHsdpZariSheet");

    /**
     * Draws a small circular badge for an app type: 0 gives a Facebook circle tinted Facebook
     * blue, 1 gives the app's own launcher mipmap untinted, 2 gives a Threads outline tinted with
     * the primary text colour, and any other value throws. appType must be non-null, because it is
     * unboxed with intValue() whether or not change bits were supplied. The changed and defaults
     * arguments carry caller knowledge; bit 4 of defaults means the modifier was omitted.
     */
    public static final void renderAppIcon(UiComposer composer, UiModifier modifier, Integer appType, int changed,
            int defaults, long backgroundColor) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(1651160850);
        int dirty;
        // Slot 0 (mask 6) is appType. Only when the caller left both bits clear does the composer
        // compare the value itself; otherwise the caller's bits are trusted as-is.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.changedIntBits(composer, appType.intValue()) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (mask 0x30) is backgroundColor. renderAvatarRow forwards its own bits for the
        // same colour here, so this check is usually skipped when called from there.
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedLongBits(composer, backgroundColor);
        }
        // An omitted modifier marks slot 2 as settled (0x180), so no comparison is made and the
        // default UiModifier.Companion is substituted only once the body runs.
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, modifier);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.shouldCompose(dirty))) {
            if (defaultModifier != 0) {
                currentModifier = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1934809949);
            }
            // Order of wrapping matters: the horizontal-18 modifier first, then a circular fill in
            // backgroundColor, then 2 of padding inside it, so the icon sits on a coloured ring.
            UiModifier iconModifier = PaddingModifiers.paddingAll(
                    ColorLambdas.backgroundWithShape(SheetModifiers.padHorizontal18(currentModifier), ColorHelper2.CIRCLE,
                            backgroundColor), 2.0F);
            int type = appType.intValue();
            ImagePainter painter;
            int colorAttr;
            // Each branch opens its own replace group key, so switching an avatar's type replaces
            // that subtree instead of reusing slots from another icon kind.
            if (type != 0) {
                if (type == 1) {
                    composer.startReplaceGroup(1922654249);
                    ImageBinder2.imageSimple(composer, iconModifier,
                            PainterResources.painterResourceSimple(composer, R.mipmap.icon));
                } else {
                    if (type != 2) {
                        // Unknown types fail before any group is opened for this branch; for
                        // example, appType 3 reaches this throw.
                        throw IllegalStateError.unexpectedValue(composer, 1922652768, false);
                    }
                    composer.startReplaceGroup(-526725053);
                    painter = PainterResources.painterResourceVector(composer,
                            R.drawable.instagram_app_threads_outline_24, 0, false);
                    colorAttr = R.attr.igds_color_text_and_icon_primary;
                    ComposeUtils3.tintedIcon(composer, iconModifier, painter, ThemeColors.getColor(composer, colorAttr));
                }
            } else {
                composer.startReplaceGroup(-527055017);
                painter = PainterResources.painterResourceSimple(composer, R.drawable.instagram_facebook_circle_outline_24);
                colorAttr = R.attr.igds_color_facebook_blue;
                ComposeUtils3.tintedIcon(composer, iconModifier, painter, ThemeColors.getColor(composer, colorAttr));
            }
            if (ComposerHelpers.endGroupIsTracing(composer, false)) {
                ComposerTracing.traceEventEnd(2118164312);
            }
        } else {
            // Nothing changed and composition allows skipping, so the previously emitted icon is
            // kept untouched.
            composer.skipToGroupEnd();
        }
        // A null scope means no restart is possible, and no update block is registered; otherwise
        // the block captures the same arguments so a restart can repeat this call.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new IconRenderBlock(changed, defaults, 0, backgroundColor, currentModifier, appType);
        }
    }

    /**
     * Lays out up to four circular avatar images as an overlapping strip inside one box node, each
     * with an app badge at its bottom end. avatars is read with take and get, so its elements must
     * be AvatarItem; backgroundColor fills the ring behind each image and each badge.
     */
    public static final void renderAvatarRow(UiComposer composer, UiModifier modifier, SubListableList avatars,
            int changed, int defaults, long backgroundColor) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-1212047491);
        int dirty;
        // Slot 0 holds the avatar list; changedWithFlags decides from the composer and the caller
        // bits whether the list instance changed.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.changedBits(ComposeChangeBits.changedWithFlags(composer, avatars, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedLongBits(composer, backgroundColor);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, modifier);
        }
        // 0x93 selects bits 0, 1, 4 and 7, and 146 is 0x92. The body may be skipped only when the
        // "unchanged" bit of all three slots is set and bit 0 is clear; any other pattern forces
        // composition.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.notEqual(dirty & 0x93, 146))) {
            if (defaultModifier != 0) {
                currentModifier = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-22182020);
            }
            // At most four avatars, overlapping by 34dp each.
            List shown = ListUtils4.take(avatars, 4);
            // The strip width adds 34 per extra shown avatar to a 40 base, matching the 34 step
            // used for each offset below, while the height stays 40.
            UiModifier rowModifier = SheetModifiers.padSymmetricRounded(currentModifier,
                    34.0F * ComposeModifierHelpers.sizeMinus(shown, 1) + 40.0F, 40.0F);
            Alignment topStart;
            Alignment topStartAlignment = topStart = AlignmentConstants.TOP_START;
            // One box policy aligned top-start is created once and reused for every avatar child
            // below, so all offsets are measured from the same corner.
            LayoutPolicy rowPolicy = BoxAlignment.rememberBoxPolicy(topStart, false);
            int keyHash = ImageUrlFactory.hashToInt(CompositionLocals2.currentKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier rowNodeModifier = ComposeNodeHelper.materializeModifier(composer, rowModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            // Creating a layout node requires an applier; composing this without one aborts before
            // any node is created.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw Exceptions.createAndThrow();
            }
            // From here until endNodeGroup the setters are created once and then reused by each
            // child node, so the measure policy, local map, key hash and modifier setters stay in
            // this exact order for every child.
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeSetter setMeasurePolicyBase;
            NodeSetter setMeasurePolicy = setMeasurePolicyBase = EmptyLambda.SET_MEASURE_POLICY;
            NodeSetter setLocalMapBase;
            NodeSetter setLocalMap = setLocalMapBase = ImageUrlFactory.setMeasurePolicy(composer, rowPolicy,
                    setMeasurePolicyBase);
            NodeSetter setKeyHashSetter = ComposeChangeBits.setLocalMap(composer, localMap, setLocalMapBase, keyHash);
            Function1 setKeyHash = EmptyLambda.SET_COMPOSITE_KEY_HASH;
            NodeSetter setModifier = ComposerHelpers.updateModifier(composer, rowNodeModifier, setKeyHash);
            // The index starts at the last shown item and counts down, so the first avatar in the
            // list is emitted last; a result of zero or less skips the loop.
            int index = ComposeUtils.startGroupAndSize(composer, shown, -1700153382) - 1;
            if (index >= 0) {
                while (true) {
                    int nextIndex = index - 1;
                    AvatarItem item = (AvatarItem) shown.get(index);
                    ModifierCompanion companion = UiModifier.Companion;
                    // The child box is 44 across (40 for the image plus 2 on each side) and is
                    // offset by -2 so its ring hugs the 40 image. For index 3 the x offset is 34 ×
                    // 3 − 2 = 100.
                    UiModifier avatarModifier = SheetModifiers.padAllRounded(
                            OffsetModifier.offset(companion, 34.0F * index - 2.0F, -2.0F), 2.0F * 2.0F + 40.0F);
                    BackgroundColor circle = ColorHelper2.CIRCLE;
                    UiModifier avatarBackground = PaddingModifiers.paddingAll(
                            BackgroundModifier.background(avatarModifier, circle, backgroundColor), 2.0F);
                    // Each avatar box gets its own node with the shared setters, so the image and
                    // its badge share one box and can be aligned against it.
                    LayoutPolicy avatarPolicy = BoxAlignment.rememberBoxPolicy(topStartAlignment, false);
                    int avatarHash = ComposerHelpers.compositeKeyHash(composer);
                    PersistentFeedMap avatarLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
                    UiModifier avatarNodeModifier = ComposeNodeHelper.materializeModifier(composer, avatarBackground);
                    ComposerSetter.createNode(composer, composerImpl, constructor);
                    NodeUpdater3.set(composer, avatarPolicy, setMeasurePolicy);
                    NodeUpdater3.set(composer, avatarLocalMap, setLocalMap);
                    ComposerHelpers.setCompositeKeyHash(composer, setKeyHash, setKeyHashSetter, avatarHash);
                    BoxContentScope avatarScope = ComposeUtils2.runWithScope(composer, avatarNodeModifier, setModifier);
                    // The image request is rebuilt only when this item's URL changes or nothing
                    // has been remembered yet; otherwise the slot's stored request is reused.
                    boolean urlChanged = composer.changed(item.imageUrl);
                    Object request = composer.rememberedValue();
                    if (urlChanged || request == EmptyMarker19.Empty) {
                        request = ChampionFlowHelper.rememberImageRequest(composer, item.imageUrl);
                    }
                    GifSource imageRequest = (GifSource) request;
                    CallerContext context = callerContext;
                    ImageScale crop = ImageContentScaleDefault.CROP;
                    // The image is clipped to a 40 circle and cropped to fill it, and the
                    // class-wide caller context is passed along.
                    ImageView2.asyncImage(composer, ModifierHelpers.clipSized(companion, circle, 40.0F), crop,
                            imageRequest, context, 12582912);
                    Integer appType = item.appType;
                    // Passing dirty & 0x70 hands over this function's backgroundColor bits in the
                    // same slot position renderAppIcon uses. appType's bits stay zero, so the
                    // badge compares the type itself.
                    renderAppIcon(composer, ModifierHelpers.alignBottomEnd(avatarScope, companion), appType,
                            dirty & 0x70, 0, backgroundColor);
                    // Closing the avatar node before the next iteration keeps each avatar and its
                    // badge in a separate child of the row box.
                    UiComposerImpl.endNodeGroup(composerImpl, true);
                    if (nextIndex < 0) {
                        break;
                    }
                    index = nextIndex;
                }
            }
            if (ComposerHelpers.endNodeIsTracing(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(-2068932462);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers the restart block with this call's modifier, list, change bits and colour
            // so the row can recompose alone.
            scopeUpdate.updateBlock = new IconRenderBlock(currentModifier, avatars, changed, defaults, 1, backgroundColor);
        }
    }

    /**
     * Top-level sheet composable that takes the data (info, listResult, names, avatar URL, avatar
     * list), the callbacks and a disabled flag for the card. changed holds slots 0 to 9 and
     * changed1 holds slots 10 onward; bit 0x2000 of defaults marks an omitted modifier. info being
     * null selects the loading layout.
     */
    public static final void renderSheet(UiComposer composer, UiModifier modifier, MetaAiInfo info,
            ListResult listResult, String fallbackName, String avatarUrl, String displayName, Function0 onCardClick,
            Function0 onCardAction, Function0 onLinkAction, Function1 onOptionSelected, Function1 onLinkClick,
            Function1 onScroll, SubListableList avatars, int changed, int changed1, int defaults, boolean disabled) {
        UiModifier currentModifier = modifier;
        // Non-null parameters are checked before the restart group opens, so a bad call fails
        // before any composer state is touched.
        ParamChecks.checkNotNullParam(avatars, 4);
        ComposeHelpers2.checkFieldsTriple(onCardClick, onCardAction, onOptionSelected);
        ParamChecks.checkNotNull(onLinkAction);
        ParamChecks.checkNotNullParam(onLinkClick, 11);
        ParamChecks.checkNotNullParam(onScroll, 12);
        composer.startRestartGroup(-404272828);
        int dirty;
        // Each parameter owns three bits at positions 3n+1 and up; for example, slot 5
        // (listResult) uses mask 0x30000. A slot is compared by the composer only when the caller
        // left its bits clear.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.changedBits(ComposeChangeBits.changedWithFlags(composer, info, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        String fallback = fallbackName;
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedStringBits(composer, fallbackName);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, avatarUrl);
        }
        String display = displayName;
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, displayName);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeLambdaFactory.flagsForSlot4(
                    ComposeChangeBits.changedWithMask(composer, avatars, 32768, changed) ? 1 : 0);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot5(composer, listResult);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag524288(composer, disabled);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeChangeBits.changedSlot7(composer, onCardClick);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeChangeBits.changedSlot8(composer, onCardAction);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeChangeBits.changedSlot9(composer, onOptionSelected);
        }
        int dirty1;
        // changed1 continues the same scheme for the last callbacks and the modifier, starting
        // again at slot 0 with mask 6.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | HashUtils3.changedFunctionBits(composer, onLinkAction);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeChangeBits.changedSlot1(composer, onLinkClick);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= HashUtils3.changedCallbackBits(composer, onScroll);
        }
        int defaultModifier = defaults & 0x2000;
        if (defaultModifier != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeChangeBits.changedSlot3(composer, modifier);
        }
        // Skip recomposition only when every parameter is known to be unchanged.
        boolean mustCompose;
        // 0x12492493 selects bit 0 and the "unchanged" bit of all ten slots in dirty, and
        // 306783378 is 0x12492492, meaning each slot is unchanged and bit 0 is clear. The same
        // test is then applied to dirty1 with 0x493 against 1170 (0x492). A mismatch in either
        // mask forces composition.
        if ((dirty & 0x12492493) == 306783378) {
            mustCompose = false;
            if ((dirty1 & 0x493) != 1170) {
                mustCompose = true;
            }
        } else {
            mustCompose = true;
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, mustCompose)) {
            if (defaultModifier != 0) {
                currentModifier = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-639717742);
            }
            // The scroll state starts at position 0 and is remembered, while onScroll is wrapped
            // in updated state so the effect always sees the newest callback without being
            // recreated.
            Density2 scrollState = BackgroundModifiers.rememberScrollState(composer, 0, 1);
            MutableState onScrollState = MutableStateFactory.rememberUpdatedState(composer, onScroll);
            // The suspend effect block is rebuilt only if the scroll state or the wrapped callback
            // state changes; it is then launched keyed on the scroll state.
            boolean scrollChanged = CollectionUtils4.changedEither(composer, scrollState, onScrollState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == EmptyMarker19.Empty) {
                scrollEffect = new BarcelonaSuspendLambda(onScrollState, scrollState, null, 22);
                composer.updateRememberedValue(scrollEffect);
            }
            ImageUrlFactory.launchedEffect(composer, scrollEffect, scrollState);
            // Theme colours are read on every composition, so a theme change feeds new values into
            // the remembered blocks keyed on them below.
            long backgroundColor = ThemeColors.getColor(composer, R.attr.igds_color_background_elevated);
            long primaryTextColor = ThemeColors.getColor(composer, R.attr.igds_color_text_and_icon_primary);
            long secondaryTextColor = ThemeColors.getColor(composer, R.attr.igds_color_text_and_icon_secondary);
            long linkColor = ThemeColors.getColor(composer, R.attr.igds_color_text_and_icon_link);
            long shadowColor = ThemeColors.getColor(composer, R.attr.igds_color_bottom_button_shadow);
            String sheetDescription = StringResources3.stringResource(composer, 2131969588);
            String subtitle = StringResources3.stringResource(composer, 2131963258);
            Object rememberedDialog = composer.rememberedValue();
            Object empty = EmptyMarker19.Empty;
            // Dialog state is created once with a null value and kept across recompositions; a
            // null value means no dialog is shown at the end of this function.
            MutableState dialogState = (MutableState) (rememberedDialog == empty
                    ? HashUtils3.rememberMutableState(composer, null) : rememberedDialog);
            // The link handler captures onLinkClick, info, onLinkAction and onOptionSelected. The
            // non-short-circuit | evaluates every change test, and any one of them being true
            // rebuilds the handler.
            boolean linkHandlerChanged = ComposeChangeBits.isSlot1Changed(dirty1)
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(info))
                    | ComposeHelpers.isChangedValue(dirty1, 4) | ComposeChangeBits.isSlot9Changed(dirty);
            Object linkHandler = composer.rememberedValue();
            if (linkHandlerChanged || linkHandler == empty) {
                linkHandler = new DispatchLambda20(0, dialogState, onLinkClick, onLinkAction, onOptionSelected, info);
                composer.updateRememberedValue(linkHandler);
            }
            // Wrapping the handler in updated state lets the link spans below keep one state
            // object while always calling the newest handler.
            MutableState linkHandlerState = MutableStateFactory.rememberUpdatedState(composer, linkHandler);
            // Pick the description variant that contrasts with the background.
            String description;
            if (info != null) {
                // A luminance below 0.5 counts as a dark background and selects the dark-theme
                // text. A near-black elevated background, for example, takes darkThemeDescription.
                if (ColorHelper.luminance(backgroundColor) < 0.5F) {
                    description = info.darkThemeDescription;
                } else {
                    description = info.lightThemeDescription;
                }
            } else {
                description = null;
            }
            // The annotated text is rebuilt only when the chosen description or the link colour
            // changes, because both go into the spans.
            boolean descriptionChanged = ComposerHelpers.changedBoth(composer, description, linkColor);
            Object annotated = composer.rememberedValue();
            if (descriptionChanged || annotated == empty) {
                AnnotatedTextBuilder builder = ComposeUtils.newAnnotatedBuilder();
                // A null description, whether info is missing or the variant field is empty,
                // yields an empty annotated text rather than skipping the block.
                if (description != null) {
                    ParsedSection section = SectionParser.parse(description);
                    builder.append(section.title);
                    // Each parsed item becomes a link span over its start and end positions,
                    // carrying its URL, the link style and a click handler bound to the updated
                    // handler state.
                    for (SectionItem item : (List<SectionItem>) section.items) {
                        String url = item.url;
                        TextLinkStyle linkStyle = ChampionModifierHelper.linkStyle(linkColor);
                        ItemClickHandler clickHandler = new ItemClickHandler(linkHandlerState, item, 0);
                        builder.addLink(new SpanStyleRange(clickHandler, linkStyle, url), item.start, item.end);
                    }
                }
                annotated = ComposeUtils.rememberAnnotatedText(composer, builder);
            }
            AnnotatedText descriptionText = (AnnotatedText) annotated;
            FillElement fillWidth = SheetModifiers.FILL_MAX_WIDTH;
            UiModifier fillModifier = currentModifier.then(fillWidth);
            UiShape rectShape;
            UiShape badgeShape = rectShape = Shapes.RECTANGLE;
            // The outer sheet modifier fills the width and paints a rectangle in the elevated
            // background colour before semantics, vertical scrolling and padding are added.
            UiModifier backgroundModifier = BackgroundModifier.background(fillModifier, rectShape, backgroundColor);
            boolean sheetDescriptionChanged = composer.changed(sheetDescription);
            Object sheetSemantics = composer.rememberedValue();
            UiModifier contentModifier = PaddingModifiers.padding(BackgroundModifiers.verticalScroll(scrollState,
                    ImageUrlFactory.withSemantics(backgroundModifier, sheetDescriptionChanged || sheetSemantics == empty
                            ? ComposerHelpers.rememberDescriptionLambda(composer, sheetDescription, 8) : sheetSemantics,
                            false), true),
                    0.0F, 0.0F, 0.0F, 24.0F);
            HorizontalAlign centerHorizontally = AlignmentConstants.CENTER_HORIZONTALLY;
            ArrangementSpec top;
            ArrangementSpec topArrangement = top = AlignmentHelper.TOP;
            LayoutPolicy columnPolicy = AnimationState6.columnPolicy(top, composer, centerHorizontally, 48);
            int keyHash = ImageUrlFactory.hashToInt(CompositionLocals2.currentKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier columnModifier = ComposeNodeHelper.materializeModifier(composer, contentModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw Exceptions.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy = EmptyLambda.SET_MEASURE_POLICY;
            NodeSetter setLocalMap = ImageUrlFactory.setMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setKeyHashSetter = ComposeChangeBits.setLocalMap(composer, localMap, setLocalMap, keyHash);
            Function1 setKeyHash = EmptyLambda.SET_COMPOSITE_KEY_HASH;
            NodeSetter setModifier = ModifierHelpers.modifierSetter(composer, setKeyHash);
            NodeUpdater3.set(composer, columnModifier, setModifier);
            ModifierCompanion companion = UiModifier.Companion;
            Alignment topStart;
            Alignment topStartAlignment = topStart = AlignmentConstants.TOP_START;
            // The header box holds only the logo, centred at its top with 24 of top padding and a
            // height of 32.
            LayoutPolicy headerPolicy = BoxAlignment.rememberBoxPolicy(topStart, false);
            int headerHash = ComposerHelpers.compositeKeyHash(composer);
            PersistentFeedMap headerLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier headerModifier = ComposeNodeHelper.materializeModifier(composer, fillWidth);
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater3.set(composer, headerPolicy, setMeasurePolicy);
            NodeUpdater3.set(composer, headerLocalMap, setLocalMap);
            ComposerHelpers.setCompositeKeyHash(composer, setKeyHash, setKeyHashSetter, headerHash);
            BoxContentScope headerScope = ComposeUtils2.runWithScope(composer, headerModifier, setModifier);
            ImagePainter logo = PainterResources.painterResource(composer,
                    R.drawable.meta_ai_assets_meta_ai_orbit_lockup_horizontal_gradient_3d_raster, 0, 2, false);
            String logoDescription = StringResources3.stringResource(composer, 2131963259);
            ImageScale fit = ImageContentScaleDefault.FIT;
            ImageBinder2.image(composer, SheetModifiers.height(PaddingModifiers.padding(
                    ComposeModifierHelpers.alignTopCenter(headerScope, companion), 0.0F, 24.0F, 0.0F, 0.0F), 32.0F),
                    logo, fit, logoDescription, 24584);
            UiComposerImpl.endNodeGroup(composerImpl, true);
            // The spacer call's return value is reused as a flags argument for the spinner and
            // both text calls further down.
            int spacerFlags = ChampionFlowHelper.spacer(composer, companion, 36.0F);
            Object resultCallback = composer.rememberedValue();
            // The list-result section is rendered in both layouts, between the header and the card
            // or spinner. listResult's slot bits are shifted right by 15 into that section's first
            // slot, and a remembered no-op lambda serves as its callback.
            ListResultSection.renderSection(composer, fillWidth, listResult, (Function1) (resultCallback == empty
                    ? RememberHelpers.rememberNoOpLambda(composer, 11) : resultCallback),
                    dirty >> 15 & 0xe | 0x6c00, 0, primaryTextColor, secondaryTextColor);
            // While info is null, a 160-tall box with a spinner stands in for the card and
            // description.
            if (info == null) {
                composer.startReplaceGroup(386330353);
                UiModifier loadingModifier = SheetModifiers.height(PaddingModifiers.paddingDefault(fillWidth), 160.0F);
                LayoutPolicy loadingPolicy = ImageUrlFactory.defaultBoxPolicy(false);
                int loadingHash = ComposerHelpers.compositeKeyHash(composer);
                PersistentFeedMap loadingLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
                UiModifier loadingNodeModifier = ComposeNodeHelper.materializeModifier(composer, loadingModifier);
                ComposerSetter.createNode(composer, composerImpl, constructor);
                NodeUpdater3.set(composer, loadingPolicy, setMeasurePolicy);
                NodeUpdater3.set(composer, loadingLocalMap, setLocalMap);
                ComposerHelpers.setCompositeKeyHash(composer, setKeyHash, setKeyHashSetter, loadingHash);
                NodeUpdater3.set(composer, loadingNodeModifier, setModifier);
                ProgressIndicator.spinner(composer, SheetModifiers.padAllRounded(companion, 32.0F), 0.0F, 0,
                        spacerFlags, 28, secondaryTextColor, 0L);
                UiComposerImpl.endNodeGroup(composerImpl, true);
            } else {
                // The card path nests, in order, a row for the card, a column for the avatar and
                // texts, and then the chevron; each node is closed in reverse order further down.
                composer.startReplaceGroup(386689798);
                BackgroundColor cardShape = ColorHelper2.rounded(20.0F);
                UiModifier cardPadding = PaddingModifiers.padding(fillWidth, 16.0F, 8.0F, 16.0F, 24.0F);
                boolean shadowChanged = composer.changedLong(shadowColor);
                Object shadowBlock = composer.rememberedValue();
                // The shadow colour lambda is remembered and refreshed only when shadowColor
                // changes. The card is clickable with onCardClick, and the disabled flag is passed
                // to clickable together with it.
                UiModifier clickableCard = ClickableModifiers.clickable(BackgroundModifier.background(
                        ShadowModifiers.shadow(cardPadding, cardShape, (Function1) (shadowChanged || shadowBlock == empty
                                ? ColorLambdas.rememberShadowColorLambda(composer, 2, shadowColor) : shadowBlock)),
                        cardShape, backgroundColor), ImageUrlFactory.interactionSource(0), null, onCardClick, disabled);
                Object cardSemantics = composer.rememberedValue();
                UiModifier semanticCard = ImageUrlFactory.withSemantics(clickableCard,
                        cardSemantics == empty ? ComposeUtils.rememberSemanticsBlock(composer, 79) : cardSemantics, true);
                // The semantics action wrapping onCardAction is rebuilt only when slot 8, the
                // onCardAction slot, reports a change.
                boolean actionChanged = ComposeChangeBits.isSlot8Changed(dirty);
                Object actionBlock = composer.rememberedValue();
                UiModifier cardModifier = PaddingModifiers.padding(SemanticsModifiers.semantics(semanticCard,
                        (Function1) (actionChanged || actionBlock == empty
                                ? ComposerHelpers.rememberActionLambda(composer, onCardAction, 2) : actionBlock)),
                        16.0F, 16.0F, 24.0F, 16.0F);
                VerticalAlign centerVertically = AlignmentConstants.CENTER_VERTICALLY;
                LayoutPolicy rowPolicy = RowLayouts.rowPolicy(AlignmentHelper.START, composer, centerVertically, 48);
                int rowHash = ComposerHelpers.compositeKeyHash(composer);
                PersistentFeedMap rowLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
                UiModifier rowNodeModifier = ComposeNodeHelper.materializeModifier(composer, cardModifier);
                ComposerSetter.createNode(composer, composerImpl, constructor);
                NodeUpdater3.set(composer, rowPolicy, setMeasurePolicy);
                NodeUpdater3.set(composer, rowLocalMap, setLocalMap);
                ComposerHelpers.setCompositeKeyHash(composer, setKeyHash, setKeyHashSetter, rowHash);
                UiModifier textColumnModifier = ComposeHelpers2.applyModifier(composer, companion, rowNodeModifier,
                        setModifier);
                LayoutPolicy textColumnPolicy = ComposeUtils2.columnLayoutPolicy(topArrangement, composer, 0);
                int textColumnHash = ComposerHelpers.compositeKeyHash(composer);
                PersistentFeedMap textColumnLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
                UiModifier textColumnNodeModifier = ComposeNodeHelper.materializeModifier(composer, textColumnModifier);
                ComposerSetter.createNode(composer, composerImpl, constructor);
                NodeUpdater3.set(composer, textColumnPolicy, setMeasurePolicy);
                NodeUpdater3.set(composer, textColumnLocalMap, setLocalMap);
                ComposerHelpers.setCompositeKeyHash(composer, setKeyHash, setKeyHashSetter, textColumnHash);
                NodeUpdater3.set(composer, textColumnNodeModifier, setModifier);
                // Avatar choice: more than one list entry shows the overlapping row. Otherwise
                // avatarUrl is used, even when the list holds exactly one item, and a null or
                // blank URL shows no avatar.
                if (avatars.size() > 1) {
                    composer.startReplaceGroup(-1326927554);
                    // The avatar list's bits move from slot 4 (bits 12–14) to slot 0 of
                    // renderAvatarRow by shifting right 12 and masking 0xe. 0x180 fills the row's
                    // modifier slot so the row does not compare the padding modifier.
                    renderAvatarRow(composer, PaddingModifiers.padding(companion, 0.0F, 0.0F, 0.0F, 16.0F), avatars,
                            0x180 | dirty >> 12 & 0xe, 0, backgroundColor);
                    UiComposerImpl.endNodeGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-1326596288);
                    if (avatarUrl != null && !StringChecks.isBlank(avatarUrl)) {
                        composer.startReplaceGroup(-1326596288);
                        UiModifier avatarBoxModifier = SheetModifiers.fillMaxSize(
                                PaddingModifiers.padding(companion, 0.0F, 0.0F, 0.0F, 16.0F));
                        LayoutPolicy avatarPolicy = BoxAlignment.rememberBoxPolicy(topStartAlignment, false);
                        int avatarHash = ComposerHelpers.compositeKeyHash(composer);
                        PersistentFeedMap avatarLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
                        UiModifier avatarNodeModifier = ComposeNodeHelper.materializeModifier(composer,
                                avatarBoxModifier);
                        ComposerSetter.createNode(composer, composerImpl, constructor);
                        NodeUpdater3.set(composer, avatarPolicy, setMeasurePolicy);
                        NodeUpdater3.set(composer, avatarLocalMap, setLocalMap);
                        ComposerHelpers.setCompositeKeyHash(composer, setKeyHash, setKeyHashSetter, avatarHash);
                        NodeUpdater3.set(composer, avatarNodeModifier, setModifier);
                        // The single-avatar request is built from the URL and stored in the slot,
                        // and it is rebuilt only when avatarUrl changes.
                        boolean urlChanged = composer.changed(avatarUrl);
                        Object request = composer.rememberedValue();
                        if (urlChanged || request == empty) {
                            request = ImageRequests.fromUrl(avatarUrl, null);
                            composer.updateRememberedValue(request);
                        }
                        GifSource imageRequest = (GifSource) request;
                        CallerContext context = callerContext;
                        ImageScale crop = ImageContentScaleDefault.CROP;
                        UiModifier avatarModifier = SheetModifiers.fillMaxSize(companion);
                        BackgroundColor circle = ColorHelper2.CIRCLE;
                        ImageView2.asyncImage(composer, ClipModifiers.clip(avatarModifier, circle), crop, imageRequest,
                                context, 12582912);
                        // The app's own launcher icon is drawn as a badge at the bottom end inside
                        // a ring of backgroundColor, matching the type-1 badge of renderAppIcon.
                        ImagePainter appIcon = PainterResources.painterResource(composer, R.mipmap.icon, 0, 2, false);
                        ImageBinder2.imageSimple(composer, PaddingModifiers.paddingAll(ModifierHelpers.clipBackground(
                                SheetModifiers.padHorizontal18(ModifierHelpers.alignBottomEnd(headerScope, companion)),
                                circle, badgeShape, backgroundColor), 2.0F), appIcon);
                        UiComposerImpl.endNodeGroup(composerImpl, true);
                        UiComposerImpl.endNodeGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(-1326596289);
                        UiComposerImpl.endNodeGroup(composerImpl, false);
                    }
                    UiComposerImpl.endNodeGroup(composerImpl, false);
                }
                // Only a null displayName falls back to fallbackName; an empty display name is
                // still shown as the title.
                String title = displayName == null ? fallback : display;
                long titleFontSize = TextUnits.defaultSize();
                long titleLineHeight = TextUnits.largeSize();
                TextViews.text(composer, null, null, null, null, FontWeights.EMPHASIS, null, null, title, null, 0, 0, 0,
                        199680, spacerFlags, 130002, primaryTextColor, titleFontSize, 0L, titleLineHeight, false);
                long subtitleFontSize = TextUnits.smallSize();
                long subtitleLineHeight = TextUnits.smallLineSize();
                TextViews.text(composer, PaddingModifiers.padding(companion, 0.0F, 2.0F, 0.0F, 0.0F), null, null, null,
                        null, null, null, subtitle, null, 0, 0, 0, 3120, spacerFlags, 130032, secondaryTextColor,
                        subtitleFontSize, 0L, subtitleLineHeight, false);
                // Closes the text column so the chevron becomes the row's last child, right of the
                // texts.
                UiComposerImpl.endNodeGroup(composerImpl, true);
                ImagePainter chevron = PainterResources.painterResource(composer,
                        R.drawable.instagram_chevron_right_outline_16, 0, 2, false);
                ColorTint chevronTint = ComposeUtils.tint(secondaryTextColor);
                ImageBinder2.tintedImage(composer, SheetModifiers.padAllRounded(
                        PaddingModifiers.padding(companion, 8.0F, 0.0F, 0.0F, 0.0F), 20.0F), chevronTint, chevron);
                UiComposerImpl.endNodeGroup(composerImpl, true);
                // The description sits below the card, inset 16 horizontally, in 12 sp secondary
                // text, and carries the link spans built above.
                long descriptionFontSize = TextUnits.sp(12);
                long descriptionLineHeight = TextUnits.defaultSize();
                TextViews.annotatedText(composer, PaddingModifiers.paddingSymmetric(fillWidth, 16.0F, 0.0F),
                        descriptionText, new TextStyleOption(3), 3120, secondaryTextColor, descriptionFontSize,
                        descriptionLineHeight);
            }
            UiComposerImpl.endNodeGroup(composerImpl, false);
            // Closing the root column also reads the current dialog value; a non-null dialog is
            // rendered after the column, outside the scrolling content.
            SheetDialog dialog = (SheetDialog) ComposeModifierHelpers.endAndGetValue(composerImpl, dialogState, true);
            if (dialog == null) {
                composer.startReplaceGroup(-596203785);
            } else {
                Object dismiss = ImageUrlFactory.startGroupAndRemembered(composer, -596203784);
                // The dismiss lambda is remembered with the dialog state so the dialog can change
                // it. onOptionSelected's slot-9 bits are shifted right 21 into the dialog's third
                // slot.
                SheetDialogView.renderDialog(composer, dialog, (Function0) (dismiss == empty
                        ? ComposeUtils.rememberDismissLambda(composer, dialogState, 8) : dismiss), onOptionSelected,
                        dirty >> 21 & 0x380 | 0x38, backgroundColor, primaryTextColor, secondaryTextColor);
            }
            if (ComposerTracing.endAndCheckTracing(composerImpl, false)) {
                ComposerTracing.traceEventEnd(1538133328);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps every argument plus both change masks and the defaults, so a
            // restart can repeat the full call.
            scopeUpdate.updateBlock = new SheetRenderBlock(currentModifier, info, listResult, fallbackName, avatarUrl,
                    displayName, onCardClick, onCardAction, onLinkAction, onOptionSelected, onLinkClick, onScroll,
                    avatars, changed, changed1, defaults, disabled);
        }
    }
}
