/*
 * Renders a link preview card for a URL as composable UI: a clickable row holding a media box and
 * a text row. LinkPreview parses the URL, derives a display host and keeps a preview state filled
 * by a remembered loader. It then picks the shown image, its aspect ratio and a favicon fallback
 * before emitting the row, box and text nodes. When there is no preview image, PreviewImage draws
 * a 72-unit square showing a thumbnail, or the host's first letter once that image fails. Both
 * methods follow the same restart-group protocol: build dirty bits from the caller's flags, skip
 * when nothing changed, and register a lambda that captures their arguments for later restarts.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.chat.view.HatchChatLinkPreviews;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LinkPreviewContent2 {
    /**
     * Composition-local key that LinkPreview consumes to obtain the HatchChatLinkPreviews instance
     * that feeds the loader.
     */
    public static final LocalKey previewsLocal = ModelFactories.createLazyValue(557);

    /**
     * changed carries the caller's per-argument change bits and defaultsFlags marks defaulted
     * optional arguments: 2 modifier, 4 background, 8 title, 0x10 subtitle, 0x20 cartParams. url
     * is required and is checked before anything else.
     */
    public static final void LinkPreview(UiComposer composer, Modifier3 modifier, ColorValue3 backgroundColor, ColorValue3 titleColor, ColorValue3 subtitleColor, CartParams cartParams, String url, int changed, int defaultsFlags) {
        Modifier3 modifier1 = modifier;
        ColorValue3 background = backgroundColor;
        ColorValue3 title = titleColor;
        ColorValue3 subtitle = subtitleColor;
        CartParams params = cartParams;
        NullChecks.checkParameter(url, 0);
        composer.startRestartGroup(1327735359);
        int dirty;
        // Each argument owns a slot in dirty (url 0xe, modifier 0x70, background 0x380 and so on).
        // The composer is asked about an argument only when the caller left its slot empty, e.g.
        // changed = 0 compares url here.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFirst(composer, url) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaultsFlags & 2;
        // A defaulted argument gets its slot marked with the static pattern, so it never counts as
        // changed; later branches follow the same scheme.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedSecond(composer, modifier);
        }
        int backgroundDefault = defaultsFlags & 4;
        if (backgroundDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedThird(composer, backgroundColor);
        }
        int titleDefault = defaultsFlags & 8;
        if (titleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedFourth(composer, titleColor);
        }
        int subtitleDefault = defaultsFlags & 0x10;
        if (subtitleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedFifth(composer, subtitleColor);
        }
        int paramsDefault = defaultsFlags & 0x20;
        // 196608 is 0x30000, the static pattern for the cartParams slot, used as-is when
        // cartParams is defaulted.
        int paramsBits = 196608;
        if (paramsDefault == 0) {
            if ((changed & 0x30000) == 0) {
                paramsBits = ComposeChangeBits.changedSixth(composer, cartParams);
                dirty |= paramsBits;
            }
        } else {
            dirty |= paramsBits;
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeChangeBits.needsRecomposeSix(dirty))) {
            // Defaults are applied only when the body runs; null colours are resolved against
            // theme colours further down.
            if (modifierDefault != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (backgroundDefault != 0) {
                background = null;
            }
            if (titleDefault != 0) {
                title = null;
            }
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            if (paramsDefault != 0) {
                params = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1873086489);
            }
            MaterialThemeProvider colors = ColorUtils.provideColors(composer);
            ThemeColors2 typography = ColorUtils.provideTypography(composer);
            Object context = ComposeModifiers.currentLocalValue(composer);
            Object linkHandler = ComposeLocals.linkHandler(composer);
            HatchChatLinkPreviews previews = (HatchChatLinkPreviews) CompositionLocalConsumer.consume(previewsLocal, (ComposerCore) composer);
            HatchChatAttachmentComposables renderer = ThemeLocals.readLocalConfig(composer);
            Object session = ComposeLocals.session(composer);
            // The url's change slot, reused by every cache below that must reset when the url
            // changes.
            int urlBits = dirty & 0xe;
            boolean urlChanged = ComposeHelpers.isFlagFour(urlBits);
            // Each rememberedValue call reads the next slot of this group, so these reads and
            // updates must keep the same order on every composition or cached values would be
            // mixed up.
            Object uriValue = composer.rememberedValue();
            // Parsing runs on first composition or when the url slot signals a change; a
            // SecurityException or UnsupportedOperationException caches null instead.
            if (urlChanged || uriValue == EmptyMarker19.empty) {
                uriValue = null;
                try {
                    uriValue = UriParser.parseUriSafely(url);
                } catch (SecurityException | UnsupportedOperationException e) {
                    // an unparseable url leaves the uri null
                }
                composer.updateRememberedValue(uriValue);
            }
            android.net.Uri uri = (android.net.Uri) uriValue;
            String host;
            String displayHost;
            if (uri == null || (host = uri.getHost()) == null || (displayHost = host.startsWith("www.") ? host.substring(4) : host) == null) {
                displayHost = url;
            }
            // The loader is rebuilt when either the url or the previews instance changes, so it
            // never keeps a stale pair.
            boolean previewsChanged = composer.changedInstance(previews);
            boolean loaderChanged = ComposeHelpers.isFlagFour(urlBits) | previewsChanged;
            Object loader = composer.rememberedValue();
            if (loaderChanged || loader == EmptyMarker19.empty) {
                loader = new PermissionsSettingsContinuation(previews, url, null);
                composer.updateRememberedValue(loader);
            }
            // previewState holds a LinkPreviewState, or null until the loader delivers one; null
            // drives the shimmer placeholder below.
            MutableState previewState = BannerStates.rememberState3(composer, null, url, previews, (BiLambda) loader);
            boolean indexChanged = ComposeHelpers.isFlagFour(urlBits);
            Object indexValue = composer.rememberedValue();
            // The image index comes back as a fresh holder starting at 0 whenever the url changes.
            FlowSource3 imageIndex = (FlowSource3) (indexChanged || indexValue == EmptyMarker19.empty ? ComposerHelpers.rememberIntHolder(composer, 0) : indexValue);
            LinkPreviewState preview = (LinkPreviewState) previewState.getValue();
            PreviewImages images;
            String imageUrl;
            // imageUrl is the preview item at the current index, or null when there is no preview
            // or it has no items.
            if (preview != null && (images = preview.items) != null) {
                imageUrl = ComposeLocals.imageUrlAt(images, imageIndex.value());
            } else {
                imageUrl = null;
            }
            Object[] keys = {imageUrl};
            Object ratioValue = composer.rememberedValue();
            Object empty = EmptyMarker19.empty;
            // The aspect-ratio state is keyed on imageUrl, so switching to another image starts
            // from a fresh state.
            MutableState aspectRatioState = ComposeUtils.rememberArrayState(composer, ratioValue == empty ? LambdaFactories.create(composer, 65) : ratioValue, keys);
            LinkPreviewState preview1 = (LinkPreviewState) previewState.getValue();
            String faviconUrl;
            if (preview1 == null || (faviconUrl = preview1.faviconUrl) == null) {
                android.net.Uri.Builder builder;
                android.net.Uri.Builder pathBuilder;
                android.net.Uri.Builder queryBuilder;
                android.net.Uri.Builder fragmentBuilder;
                android.net.Uri faviconUri;
                // fall back to the site's /favicon.ico
                if (uri != null && (builder = uri.buildUpon()) != null
                        && (pathBuilder = builder.path("/favicon.ico")) != null
                        && (queryBuilder = pathBuilder.clearQuery()) != null && (fragmentBuilder = queryBuilder.fragment(null)) != null
                        && (faviconUri = fragmentBuilder.build()) != null) {
                    faviconUrl = faviconUri.toString();
                } else {
                    faviconUrl = null;
                }
            }
            ShapeBox shape = ChampionModifierHelper.rememberShape(composer);
            Modifier3 pressModifier;
            ComposerCore core;
            // With cartParams present, the press modifier chains two CartModifierFactory
            // modifiers. paramsArgBits moves the cartParams slot down to the first slot, e.g. the
            // static 0x30000 >> 15 & 0xe gives 6.
            if (params != null) {
                composer.startReplaceGroup(-2083098547);
                int paramsArgBits = dirty >> 15 & 0xe;
                pressModifier = CartModifierFactory.create(composer, params, null, null, paramsArgBits, 6).then(CartModifierFactory.create(composer, params, Constants2.defaultSpacing, null, paramsArgBits | 0x30, 4));
                // Both branches open and close a replace group under different keys, so the
                // composer can tell which branch produced the content.
                core = ComposeNodes.endGroupComposer(composer, false);
            } else {
                core = ComposerHelpers.keyedComposer(composer, -2082824631, false);
                pressModifier = Modifier3.Companion;
            }
            // The caller's modifier is scaled, gets the press modifier, and is clipped to the
            // remembered shape before background and click handling are added.
            Modifier3 clipped = ClipHelper.clipWithShape(SheetModifiers.scaleLargeBy(modifier1, 0.8F).then(pressModifier), shape);
            ColorValue3 backgroundValue;
            long backgroundArgb;
            // When no background is given, the cardBackground theme token is used, then
            // colors.surface if that lookup returns null.
            if (background == null) {
                composer.startReplaceGroup(348461542);
                backgroundValue = ThemeLocals.colorFor(composer, ColorTokens.cardBackground);
                ComposerCore.endGroup(core, false);
                if (backgroundValue == null) {
                    backgroundArgb = colors.surface;
                } else {
                    backgroundArgb = backgroundValue.value;
                }
            } else {
                composer.startReplaceGroup(348459992);
                ComposerCore.endGroup(core, false);
                backgroundValue = background;
                backgroundArgb = backgroundValue.value;
            }
            BackgroundColor rectangle = DefaultColor.standard;
            Modifier3 withBackground = BackgroundModifier.withBackground(clipped, rectangle, backgroundArgb);
            IndicationSpec indication = ComposeNodes.noIndication(0);
            // The click action is rebuilt when context, session, link handler, the cartParams slot
            // or the url slot change, so it always opens the current url.
            boolean clickChanged = ComposeGuards.changedWithFlags(composer, context, ComposeHelpers.changedTwoObjects(composer, session, linkHandler), ComposeChangeBits.sixthArgChanged(dirty)) | ComposeGuards.flagEquals(urlBits, 4);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new DeferredAction6(context, params, session, linkHandler, url, 24);
                composer.updateRememberedValue(onClick);
            }
            // No press indication is drawn; onClick is attached with no label and enabled set to
            // true.
            Modifier3 clickable = ModifierChain2.clickableWithLabel(withBackground, indication, onClick, null, true);
            ArrangementSpec arrangement = Arrangements.start;
            AlignmentSpec center = AlignmentConstants.center;
            LayoutPolicy rowPolicy = RowLayout.rememberRowLayout(arrangement, composer, center, 0);
            int rowHash = ComposeNodes.hashOf(ComposeNodeHelper.currentKey(composer));
            PersistentFeedMap rowLocals = ComposerCore.localMapOf(core);
            Modifier3 rowModifier = NodeUpdater3.composeModifier(composer, clickable);
            Function0 constructor = EmptyLambda.constructor;
            // A node can only be created when the composer has an applier; otherwise an exception
            // is thrown.
            if (core.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The row node is created, then measure policy, locals, key hash and modifier are set;
            // these setter lambdas are reused for the box and text row below.
            ComposeNodeSetter.createNode(composer, core, constructor);
            BiLambda setMeasurePolicy = EmptyLambda.setMeasurePolicy;
            BiLambda setLocals = ComposeNodes.setMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            BiLambda setKeyHash = ComposeChangeBits.setLocalsAndHash(composer, rowLocals, setLocals, rowHash);
            Function1 reuseCheck = EmptyLambda.reuseCheck;
            BiLambda setModifier = ComposerHelpers.setModifier(composer, rowModifier, reuseCheck);
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            ModifierBase base = SheetModifiers.baseModifier;
            // thumbnail or favicon box
            Modifier3 imageBox = ClipHelper.clipWithShape(PaddingModifiers.paddingFourSides(base, 4.0F, 4.0F, 4.0F, 0.0F), ShapeScaling.withCornerRadius(shape, 12.0F));
            Number ratio = StateReaders.readNumber(aspectRatioState);
            // The box uses the remembered ratio, or 1.5 before any ratio is known, over a
            // surfaceVariant background.
            Modifier3 imageBoxBackground = BackgroundModifier.withBackground(LayoutHelpers.aspectRatio(imageBox, ratio != null ? ratio.floatValue() : 1.5F, 24), rectangle, colors.surfaceVariant);
            LayoutPolicy boxPolicy = ComposeNodes.boxPolicy(false);
            int boxHash = ComposerHelpers.currentHash(composer);
            PersistentFeedMap boxLocals = ComposerCore.localMapOf(core);
            Modifier3 boxModifier = NodeUpdater3.composeModifier(composer, imageBoxBackground);
            ComposeNodeSetter.createNode(composer, core, constructor);
            NodeSetters.set(composer, boxPolicy, setMeasurePolicy);
            NodeSetters.set(composer, boxLocals, setLocals);
            ComposerHelpers.applyHash(composer, reuseCheck, setKeyHash, boxHash);
            NodeSetters.set(composer, boxModifier, setModifier);
            // A preview image goes through the renderer, with a lambda tied to imageIndex and a
            // setter that writes the measured ratio into aspectRatioState. Without one,
            // PreviewImage shows the favicon or the host initial.
            if (imageUrl != null) {
                ModifierBase fill = ComposeLocals.startGroupFillModifier(composer, 39376749);
                ImageContentScale scale = ContentScales.crop;
                boolean indexStateChanged = composer.changed(imageIndex);
                Object nextImageValue = composer.rememberedValue();
                Function0 nextImage = (Function0) (indexStateChanged || nextImageValue == empty ? LayoutHelpers.rememberLambda(composer, imageIndex, 121) : nextImageValue);
                boolean ratioChanged = composer.changed(aspectRatioState);
                Object ratioSetter = composer.rememberedValue();
                renderer.renderMediaItemWithTransform(composer, fill, scale, imageUrl, null, null, nextImage,
                        (Function1) (ratioChanged || ratioSetter == empty ? ComposeUtils.rememberSetter(composer, aspectRatioState, 184) : ratioSetter), 14380464, 0, false, true,
                        false);
            } else {
                composer.startReplaceGroup(39389378);
                PreviewImage(composer, null, faviconUrl, displayHost, 0, 4);
            }
            // Closes the image branch's replace group; the next call closes the box node itself.
            ComposerCore.endGroup(core, false);
            ComposerCore.endGroup(core, true);
            // description and host text
            Modifier3 textPadding = PaddingModifiers.paddingHV(base, 12.0F, 10.0F);
            // Text row with spacing 6 and vertical centering, padded 12 horizontally and 10
            // vertically.
            LayoutPolicy textRowPolicy = RowLayout.rememberRowLayout(Arrangements.defaultArrangement(), composer, center, 6);
            int textHash = ComposerHelpers.currentHash(composer);
            PersistentFeedMap textLocals = ComposerCore.localMapOf(core);
            Modifier3 textModifier = NodeUpdater3.composeModifier(composer, textPadding);
            ComposeNodeSetter.createNode(composer, core, constructor);
            NodeSetters.set(composer, textRowPolicy, setMeasurePolicy);
            NodeSetters.set(composer, textLocals, setLocals);
            ComposerHelpers.applyHash(composer, reuseCheck, setKeyHash, textHash);
            NodeSetters.set(composer, textModifier, setModifier);
            LinkPreviewState preview2 = (LinkPreviewState) previewState.getValue();
            String description;
            // Three states: a description shows as title text, a null preview shows a shimmer bar,
            // and a loaded preview without a description leaves an empty group. Each state has its
            // own group key.
            if (preview2 != null && (description = preview2.description) != null) {
                composer.startReplaceGroup(-640189470);
                // Title text uses the given title colour, or the theme's primary text colour when
                // none was passed.
                TextRenderer.renderText(composer, ModifierChain2.toTextStyle(typography.titleStyle), description, title != null ? title.value : colors.textPrimary);
            } else if (previewState.getValue() == null) {
                // placeholder while the preview is loading
                composer.startReplaceGroup(1629267208);
                ShapeStyle shimmer = StyleComponents.createStyle(composer, colors.shimmerBase, colors.shimmerHighlight);
                Spacers.spacer(composer, StyleComponents.shimmer(ComposeModifiers.fractionWidthHeight(modifierCompanion, 0.6F, 12.0F), RoundedShapes.rounded(4.0F), shimmer));
            } else {
                composer.startReplaceGroup(1629612207);
            }
            ComposerCore.endGroup(core, false);
            // The host line is always drawn, even while loading, using the subtitle colour or the
            // theme's secondary text colour.
            TextRenderer.renderSubtitle(composer, typography.bodyStyle, displayHost, subtitle != null ? subtitle.value : colors.textSecondary);
            if (ComposerHelpers.endAndIsTracing(core, true)) {
                ComposerTracing.traceEnd(-1333693525);
            }
        } else {
            // Nothing changed, so the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a lambda capturing the resolved arguments, changed and
        // defaultsFlags, so this group can be restarted on its own.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChampionBottomSheetLambda(params, title, modifier1, subtitle, background, url, changed, defaultsFlags, 28);
        }
    }

    /**
     * Arguments use slot 1 for thumbnailUrl, slot 2 for displayHost and slot 3 for modifier;
     * defaultsFlags bit 4 marks the modifier as defaulted.
     */
    public static final void PreviewImage(UiComposer composer, Modifier3 modifier, String thumbnailUrl, String displayHost, int changed, int defaultsFlags) {
        Modifier3 modifier1 = modifier;
        composer.startRestartGroup(782441143);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedFirst(composer, thumbnailUrl) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedSecond(composer, displayHost);
        }
        int modifierDefault = defaultsFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedThird(composer, modifier);
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.flagDiffers(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(138804892);
            }
            MaterialThemeProvider colors = ColorUtils.provideColors(composer);
            int urlBits = dirty & 0xe;
            boolean urlChanged = ComposeGuards.flagEquals(urlBits, 4);
            Object failedValue = composer.rememberedValue();
            // The load-failed flag is rebuilt as false whenever thumbnailUrl changes, so a new URL
            // gets a fresh try after an earlier failure.
            MutableState loadFailed = (MutableState) (urlChanged || failedValue == EmptyMarker19.empty ? StateFactories.rememberBooleanState(composer, false) : failedValue);
            // 72-unit square, clipped rounded, filled with the theme surface colour.
            Modifier3 boxModifier = ComposeNodes.background(ComposeModifiers.clipRounded(SheetModifiers.size(modifier1, 72.0F)), colors.surface);
            LayoutPolicy boxPolicy = ComposeNodes.boxPolicy(false);
            int hash = ComposeNodeHelper.currentKeyHash(composer);
            ComposerCore core = (ComposerCore) composer;
            PersistentFeedMap locals = ComposerCore.localMapOf(core);
            Modifier3 materialized = NodeUpdater3.composeModifier(composer, boxModifier);
            Function0 constructor = EmptyLambda.constructor;
            if (core.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, core, constructor);
            NodeSetters.setAll(composer, boxPolicy, locals, materialized, hash);
            // The image is shown only while the flag is false; the remembered error lambda flips
            // it, and the next composition takes the letter branch.
            if (thumbnailUrl != null && !ChangedFlags.readBoolean(loadFailed)) {
                HatchChatAttachmentComposables renderer = ModelFactories.startGroupAndGetRenderer(composer, -1625053133);
                ModifierBase fill = SheetModifiers.fillMaxSize;
                ImageContentScale scale = ContentScales.crop;
                boolean failedChanged = composer.changed(loadFailed);
                Object onError = composer.rememberedValue();
                renderer.renderImage(composer, fill, scale, thumbnailUrl, null, null, (Function0) (failedChanged || onError == EmptyMarker19.empty ? ComposerHelpers.rememberLambda(composer, loadFailed, 540) : onError),
                        urlBits | 0xdb6db0, false, true, false);
            } else {
                // no image: show the host's first letter
                composer.startReplaceGroup(-1625042657);
                // First character of the host in upper case, e.g. "example.org" gives "E".
                String initial = StringCase.upperCase(StringSlices.take(displayHost, 1));
                TextRenderer.renderLabel(composer, TextStyles.copyWith(ColorUtils.provideTypography(composer).captionStyle, TextAttributes.defaults(), TextAttributes.sized(29)), initial, colors.textSecondary);
            }
            if (ComposeChangeBits.endGroupAndIsTracing(core, false)) {
                ComposerTracing.traceEnd(-528460850);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda captures the resolved modifier and the other arguments for
            // recomposing this scope alone.
            scope.block = new ChampionInfoLambda(modifier1, thumbnailUrl, displayHost, changed, defaultsFlags, 38);
        }
    }
}
