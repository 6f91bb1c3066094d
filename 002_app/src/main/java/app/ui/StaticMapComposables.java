/*
 * Builds a map card for a composed UI: a static map image URL is derived from a coordinate, the
 * measured size and the dark-mode flag, loaded asynchronously, and overlaid with a location pin, a
 * text badge and an info button. StaticMapContent drives this flow and calls LocationPin and
 * MapPinBadge, handing them change bits taken from its own bitmask, while toCoordinate checks raw
 * latitude and longitude before a coordinate exists. Every composable here follows the same
 * restart-group protocol: compute per-parameter change bits, skip when nothing changed, otherwise
 * read remembered slots in a fixed order and register a restart block that re-invokes it with the
 * same arguments. Remembered values are fetched with nextSlot in call order, so inserting,
 * removing or reordering a remembered step shifts every later slot. AnimatedMapOverlay is
 * separate: it fades a captioned block in and out by its visibility flag.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.android.maps.StaticMapView$StaticMapOptions;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrlBase;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public abstract class StaticMapComposables {
    /**
     * Resolves a dimension resource to whole pixels through the context's resources; the drawables
     * below use it for their sizes, paddings and offsets.
     */
    public static int dimenPixels(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    /**
     * Returns null unless both values are present, finite and inside the geographic ranges. For
     * example (45.5, -73.6) yields a coordinate, while (91.0, 10.0), (10.0, null) or (NaN, 0.0)
     * all yield null.
     */
    public static final MapCoordinate toCoordinate(Double latitude, Double longitude) {
        if (latitude != null && longitude != null) {
            double latitudeValue = latitude.doubleValue();
            // The comparison with Double.MAX_VALUE is false for NaN and for either infinity, so
            // non-finite input falls through to the null return.
            if (Math.abs(latitudeValue) <= Double.MAX_VALUE) {
                double longitudeValue = longitude.doubleValue();
                // Bounds are inclusive, so the poles (±90) and the antimeridian (±180) are
                // accepted.
                if (Math.abs(longitudeValue) <= Double.MAX_VALUE && (-90.0d <= latitudeValue && latitudeValue <= 90.0d) && (-180.0d <= longitudeValue && longitudeValue <= 180.0d)) {
                    MapCoordinate coordinate = new MapCoordinate();
                    coordinate.latitude = latitudeValue;
                    coordinate.longitude = longitudeValue;
                    return coordinate;
                }
            }
        }
        // Reached for a null argument, a non-finite value or an out-of-range value alike; callers
        // cannot tell which of these failed.
        return null;
    }

    /**
     * Composes the map card. Change bits for coordinate, isLoading, pinImageUrl, label and
     * modifier are gathered into dirty, and the body is skipped when none differ. When it runs, it
     * derives the map URL, loads it with success and failure callbacks, draws the pin, badge and
     * info button over it, and shows a message when there is nothing to display.
     */
    public static final void StaticMapContent(UiComposer composer, Modifier3 modifier, MapCoordinate coordinate, String pinImageUrl, String label, int changed, int defaults, boolean isLoading) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(-315294181);
        int dirty;
        // A parameter's comparison is only performed when the caller has not already supplied that
        // parameter's bits in changed; otherwise the caller's bits are taken as they are.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedValue(composer, coordinate) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, isLoading);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, pinImageUrl);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, label);
        }
        // A set bit in defaults means the caller omitted the modifier, so its bits are forced to a
        // fixed value instead of being compared, and the default modifier is substituted only once
        // the body runs.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        // The body runs when some parameter bit reports a change or the composer cannot skip;
        // otherwise the else branch skips the whole group.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskBits(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                // resolvedModifier is also what the restart block captures, so a later
                // recomposition passes the default modifier explicitly.
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(371385801);
            }
            // Context, Resources and the container size are read from composition locals, so a
            // change in any of them during recomposition can feed the change checks below.
            Context context = SessionProvider5.getContext(composer);
            ModifierHolder resourcesLocal = AndroidCompositionLocals_androidKt.A04;
            SlotComposer composerImpl = (SlotComposer) composer;
            Resources resources = (Resources) CompositionLocalConsumer.consume(resourcesLocal, composerImpl);
            boolean isDarkMode = DeviceConfig2.isDarkMode();
            String baseUrl = MapStrings.baseUrl;
            // containerSize is a packed long; only its low 32 bits are used when the map size is
            // built.
            long containerSize = ((SizeHolder) CompositionLocalConsumer.consume(UiLocals.LocalContainerSize, composerImpl)).packedSize();
            Object cachedHeight = composer.nextSlot();
            Object empty = EmptyMarker19.Empty;
            // heightHolder starts at 0 and is kept across recompositions in its slot. It feeds
            // mapSize, so until it holds a positive value mapHeight or mapWidth stays non-positive
            // and no map URL is built.
            MutableValueHolder heightHolder = (MutableValueHolder) (cachedHeight == empty ? ComposerHelpers.rememberIntHolder(composer, 0) : cachedHeight);
            // The upper 32 bits of mapSize are read as the width and the lower 32 bits as the
            // height; both come from this call's two int arguments.
            long mapSize = CoreUtils.packIntsReversed(heightHolder.intValue(), (int) (containerSize & 0xffffffffL));
            PixelDensity density = SessionProvider5.getDensity(composer);
            ModifierCompanion companion = Modifier3.Companion;
            int mapWidth = (int) (mapSize >> 32);
            float widthDp = density.toDp(mapWidth);
            int mapHeight = (int) (mapSize & 0xffffffffL);
            // The image modifier uses the pixel size converted to dp, so the loaded image occupies
            // exactly the area the URL was rendered for.
            Modifier3 imageModifier = SheetModifiers.padSymmetric(companion, widthDp, density.toDp(mapHeight));
            int coordinateBits = dirty & 0xe;
            boolean coordinateChanged = CollectionUtils4.isBitSet(coordinateBits, 4);
            // The URL is recomputed when the base URL, the resources, the packed size, the
            // coordinate bits or the dark-mode flag change.
            boolean urlInputsChanged = ComposeChangeBits.anyChangedObjectsWithFlagsB(composer, baseUrl, resources, composer.changedLong(mapSize) | coordinateChanged, composer.changedBoolean(isDarkMode));
            Object mapUrl = composer.nextSlot();
            // On the first composition the slot holds the empty marker, so the URL is always
            // computed once, even when no input has changed.
            if (urlInputsChanged || mapUrl == empty) {
                // A null coordinate or a zero-sized area gives a null URL, and the loading branch
                // below is then skipped entirely.
                if (coordinate != null && mapWidth > 0 && mapHeight > 0) {
                    String surface = StringConstants2.getStringByIndex(400);
                    StaticMapView$StaticMapOptions options = new StaticMapView$StaticMapOptions(surface);
                    options.A01(coordinate.latitude, coordinate.longitude);
                    options.A03(15);
                    // The style string follows the dark-mode flag, so toggling the theme produces
                    // a different URL and triggers a new load.
                    options.A09 = isDarkMode ? "dark" : "default";
                    mapUrl = MapImageRenderer.render(resources, options, baseUrl, mapWidth, mapHeight).toString();
                } else {
                    mapUrl = null;
                }
                // The result, including null, is stored in the slot so later recompositions can
                // reuse it without rebuilding the options.
                composer.updateRememberedValue(mapUrl);
            }
            String mapUrlString = (String) mapUrl;
            boolean mapUrlChanged = composer.changed(mapUrlString);
            Object cachedFailed = composer.nextSlot();
            // loadFailed is recreated as false whenever the URL string changes, so a failure for
            // one URL does not suppress a later URL.
            MutableState loadFailed = (MutableState) (mapUrlChanged || cachedFailed == empty ? ComposeChangeBits.rememberBooleanState(composer, false) : cachedFailed);
            // The same inputs as the URL check except the map size, so a resize alone keeps
            // lastLoadedUrl and the previous image can stay on screen while the resized one loads.
            boolean optionsChanged = ComposeChangeBits.anyChangedObjectsWithFlagsB(composer, baseUrl, resources, CollectionUtils4.isBitSet(coordinateBits, 4), composer.changedBoolean(isDarkMode));
            Object cachedLoaded = composer.nextSlot();
            // A new coordinate or theme resets lastLoadedUrl to null, so an image of another place
            // or style is not kept as the fallback.
            MutableState lastLoadedUrl = (MutableState) (optionsChanged || cachedLoaded == empty ? HashUtils3.rememberMutableState(composer, null) : cachedLoaded);
            // The card fills the available width and is clipped to rounded corners with a 12
            // radius before the remembered element is combined in.
            Modifier3 clippedModifier = ImageUrlFactory.combineModifiers(SessionProvider5.clipRounded(StateHelpers.fillWidth(resolvedModifier), 12.0f), ImageUrlFactory.rememberModifierElement(composer));
            Object cachedMeasure = composer.nextSlot();
            // The composed element is keyed on heightHolder, the same holder that feeds mapSize
            // above.
            Modifier3 boxModifier = ImageUrlFactory.applyComposed(clippedModifier, cachedMeasure == empty ? ComposeUtils.rememberKeyed(composer, heightHolder, 86) : cachedMeasure);
            LayoutPolicy measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
            int compositeKey = ComposerHelpers.getCurrentKey(composer);
            PersistentFeedMap currentLocals = SlotComposer.currentLocals(composerImpl);
            Modifier3 materializedModifier = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 nodeFactory = NodeFactories.Constructor;
            // Emitting a layout node needs an applier; without one the composer reports the
            // missing node and throws instead of emitting.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            // A layout node is emitted and then updated with the measure policy, the current
            // locals, the materialized modifier and the composite key; the images and overlays
            // composed afterwards are its content.
            NodeEmitter.emitNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, measurePolicy, currentLocals, materializedModifier, compositeKey);
            ArrangementHolder arrangementHolder = ArrangementHolder.Instance;
            // Nothing is loaded or overlaid without a URL; only the fallback message check below
            // can still draw.
            if (mapUrlString != null) {
                composer.startReplaceGroup(-684022036);
                String loadedUrl = StateHelpers.stringValue(lastLoadedUrl);
                // Keep showing the previously loaded map while a different one loads.
                if (loadedUrl != null && !loadedUrl.equals(mapUrlString)) {
                    // The previous image's URL object is rebuilt only when the old URL string
                    // changes.
                    boolean loadedUrlChanged = ComposeUtils.changedInGroup(composer, loadedUrl, -683963105);
                    Object cachedPreviousImage = composer.nextSlot();
                    if (loadedUrlChanged || cachedPreviousImage == empty) {
                        cachedPreviousImage = ImageUrlFactory.toImageUrl(loadedUrl);
                        composer.updateRememberedValue(cachedPreviousImage);
                    }
                    ImageUrlBase previousImage = (ImageUrlBase) cachedPreviousImage;
                    // The previous map is drawn first with the same modifier, so the new image
                    // drawn after it sits on top once it loads.
                    AsyncImageLoader.loadImage(composer, imageModifier, ImageContentScaleDefault.Default, previousImage);
                } else {
                    composer.startReplaceGroup(-683734387);
                }
                SlotComposer.setSkipped(composerImpl, false);
                // The new image's URL object is cached and rebuilt only when the URL string
                // changes.
                boolean urlChanged = composer.changed(mapUrlString);
                Object cachedMapImage = composer.nextSlot();
                if (urlChanged || cachedMapImage == empty) {
                    cachedMapImage = ImageUrlFactory.toImageUrl(mapUrlString);
                    composer.updateRememberedValue(cachedMapImage);
                }
                ImageUrlBase mapImage = (ImageUrlBase) cachedMapImage;
                ImageContentScale imageContentScale = ImageContentScaleDefault.Default;
                // The success callback captures both lastLoadedUrl and the current URL string, so
                // it is rebuilt whenever either changes.
                boolean successInputsChanged = CollectionUtils4.changedPair(composer, lastLoadedUrl, mapUrlString);
                Object cachedOnSuccess = composer.nextSlot();
                if (successInputsChanged || cachedOnSuccess == empty) {
                    // The success callback is built from lastLoadedUrl and the current URL string.
                    cachedOnSuccess = new StateAction(lastLoadedUrl, mapUrlString, 37);
                    composer.updateRememberedValue(cachedOnSuccess);
                }
                Function0 onSuccess = (Function0) cachedOnSuccess;
                boolean failedStateChanged = composer.changed(loadFailed);
                Object cachedOnError = composer.nextSlot();
                // The error callback is built around loadFailed and is rebuilt only when that
                // state object changes.
                Function0 onError = (Function0) (failedStateChanged || cachedOnError == empty ? ComposerHelpers.rememberStateLambda(composer, loadFailed, 402) : cachedOnError);
                long placeholderColor;
                // When an earlier image is already showing, the placeholder is transparent so it
                // does not cover that image; only the first load gets the remembered placeholder
                // color.
                if (loadedUrl != null) {
                    composer.startReplaceGroup(1086334272);
                    SlotComposer.setSkipped(composerImpl, false);
                    placeholderColor = ColorValue3.transparentColor;
                } else {
                    placeholderColor = ImageUrlFactory.rememberColorSpec(composer, 1086335301).packedColor;
                    SlotComposer.setSkipped(composerImpl, false);
                }
                // Loads the current map with the success and error callbacks and the chosen
                // placeholder color; the integer arguments are passed through unchanged.
                AsyncImageLoader.loadImageWithCallbacks(composer, imageModifier, imageContentScale, mapImage, null, onSuccess, onError, 24624, 0, 63720, placeholderColor);
                // After a failure with no earlier image there is no map to decorate, so the pin,
                // badge and info button are left out.
                if (HashUtils3.isTrue(loadFailed) && loadedUrl == null) {
                    composer.startReplaceGroup(-682427923);
                } else {
                    composer.startReplaceGroup(-683244773);
                    // dirty >> 6 & 0xe moves pinImageUrl's change bits into the first-parameter
                    // position that LocationPin reads; for example 0x180 >> 6 gives 0x6.
                    LocationPin(composer, null, pinImageUrl, dirty >> 6 & 0xe, 2);
                    // Likewise label's bits move down by nine, so 0xc00 >> 9 gives 0x6 for
                    // MapPinBadge's first parameter.
                    MapPinBadge(composer, null, label, dirty >> 9 & 0xe, 2);
                    boolean contextChanged = composer.changed(context);
                    Object mapClickHandler = composer.nextSlot();
                    // The click handler is created once per context and registered with
                    // recordRemembered, so the composer tracks it as a remembered object.
                    if (contextChanged || mapClickHandler == empty) {
                        mapClickHandler = new MapClickHandler(context);
                        composerImpl.recordRemembered(mapClickHandler);
                    }
                    Painter3 infoIcon = PainterResources.painterResource(composer, R.drawable.instagram_info_outline_24, 0, 2, false);
                    String infoDescription = StringResources3.stringResource(composer, 2131961058);
                    Modifier3 infoModifier = SheetModifiers.padHorizontal48(PaddingModifiers.padding(arrangementHolder.placeAt(AlignmentConstants.centerStart, companion), 4.0f));
                    SpacerSpec spacer = ImageUrlFactory.spacer(0);
                    // The click lambda depends on the context, the handler and both URLs, so it is
                    // rebuilt when any of them changes.
                    boolean clickInputsChanged = CollectionUtils4.changedOr(composer, context, UiHelpers.changedAny(composer, loadedUrl, mapUrlString, mapClickHandler));
                    Object cachedOnClick = composer.nextSlot();
                    if (clickInputsChanged || cachedOnClick == empty) {
                        cachedOnClick = new ClickHandlerLambda(context, mapClickHandler, loadedUrl, mapUrlString, 12);
                        composer.updateRememberedValue(cachedOnClick);
                    }
                    // The info icon is placed at the start edge, vertically centred, with padding
                    // on both sides of the clickable area.
                    ButtonHelper.drawLabeled(composer, PaddingModifiers.padding(ClickableModifier2.clickable(infoModifier, spacer, (Function0) cachedOnClick), 12.0f), infoIcon, infoDescription);
                }
                SlotComposer.setSkipped(composerImpl, false);
            } else {
                composer.startReplaceGroup(-682421971);
            }
            SlotComposer.setSkipped(composerImpl, false);
            // && binds tighter than ||: the message appears when loading has finished without a
            // coordinate, or when a load failed before any image had loaded.
            if (!isLoading && coordinate == null || HashUtils3.isTrue(loadFailed) && lastLoadedUrl.getValue() == null) {
                composer.startReplaceGroup(-682321810);
                String message = StringResources3.stringResource(composer, 2131961060);
                BasicText3.drawText(composer, PaddingModifiers.wrapContent(companion), message, ImageUrlFactory.getDefaultTextStyle(composer));
            } else {
                composer.startReplaceGroup(-682070803);
            }
            // Tracing is closed only when this cached check reports it was open.
            if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.endTracing(1018533640);
            }
        } else {
            // Nothing changed, so the group's previous output is kept as it is.
            composer.skipToGroupEnd();
        }
        // The restart block re-invokes this composable with the same arguments when its scope is
        // invalidated; endRestartGroup returns null when there is no scope to restart.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new AnimatedExpandHelper(coordinate, resolvedModifier, pinImageUrl, label, changed, defaults, 10, isLoading);
        }
    }

    /**
     * Draws the label as a badge drawable. The drawable is built once and remembered until the
     * context, session, label bits or dark mode change, then painted at a size converted from its
     * intrinsic pixels to dp.
     */
    public static final void MapPinBadge(UiComposer composer, Modifier3 modifier, String label, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(-947286984);
        int dirty;
        // Same convention as above: the caller's bits for label are used when present, otherwise
        // label is compared with its slot.
        if ((changed & 6) == 0) {
            dirty = changed | HashUtils3.changedValue(composer, label);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // An omitted modifier gets fixed bits and is replaced by the default one inside the body.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedModifier(composer, modifier);
        }
        // Only the label and modifier bits decide whether the body can be skipped.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskBits(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-136641176);
            }
            Context context = SessionProvider5.getContext(composer);
            UserSession userSession = SessionProvider5.getUserSession(composer);
            boolean isDarkMode = DeviceConfig2.isDarkMode();
            // Rebuilding depends on the context, the session, the label's change bits and the
            // dark-mode flag, so a theme switch re-resolves the colors.
            boolean inputsChanged = ComposeUtils.changedWithFlags(composer, CollectionUtils4.changedPair(composer, context, userSession), SessionProvider5.flagBits(dirty), isDarkMode);
            Object cached = composer.nextSlot();
            // The empty marker on first composition forces a build even when nothing is reported
            // as changed.
            if (inputsChanged || cached == EmptyMarker19.Empty) {
                // Four drawable slots: the text drawable fills the first and the other three stay
                // null.
                Drawable[] drawables = new Drawable[4];
                int maxTextWidth = dimenPixels(context, R.dimen.action_button_min_width);
                int badgeHeight = dimenPixels(context, R.dimen.abc_dialog_padding_top_material);
                float textSize = dimenPixels(context, R.dimen.autocomplete_dropdown_header_text_size);
                float shadowRadius = dimenPixels(context, R.dimen.abc_button_inset_vertical_material);
                int horizontalPadding = dimenPixels(context, R.dimen.abc_button_inset_vertical_material);
                context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_elevation_material);
                InteropUtils.requireNonNullPair2(userSession, 1, label);
                TextDrawablePresenceSignalFactory badge = new TextDrawablePresenceSignalFactory();
                cached = badge;
                badge.context = context;
                badge.session = userSession;
                badge.shadowRadius = shadowRadius;
                context.getResources().getDimensionPixelSize(R.dimen.autocomplete_dropdown_header_text_size);
                context.getResources().getDimensionPixelSize(R.dimen.abc_control_corner_material);
                TextDrawable textDrawable = new TextDrawable(context, maxTextWidth);
                ExperimentStore experimentStore = ExperimentStore.defaultInstance;
                Context drawableContext = textDrawable.context;
                textDrawable.setTypeface(experimentStore.toTextStyle(FontKit.getStore(drawableContext).getFont(FontKey.Default)));
                textDrawable.setTextSize(textSize);
                textDrawable.setText(label);
                textDrawable.setTruncation(1, "\u2026");
                textDrawable.setTextColor(ColorAttrResolver.resolveColor(drawableContext, R.attr.igds_color_text_and_icon_primary));
                badge.textDrawable = textDrawable;
                drawables[0] = textDrawable;
                drawables[1] = null;
                drawables[2] = null;
                drawables[3] = null;
                // Badge width is the text width plus padding on both sides, with a negative text
                // width counted as 0. For example a padding of 8 and a text width of 50 gives 8 *
                // 2 + 50 = 66.
                badge.width = horizontalPadding * 2 + Math.max(badge.textWidth = textDrawable.getIntrinsicWidth(), 0);
                badge.height = badgeHeight;
                badge.path = new Path();
                badge.bounds = new Rect();
                badge.scale = 1.0f;
                // The invalidate callback is created with the badge itself as its target.
                badge.invalidateCallback = TypeaheadHeader.readParcel(cached, 863);
                // Flag 1 is Paint.ANTI_ALIAS_FLAG, giving smooth edges on the badge shape.
                Paint paint = new Paint(1);
                paint.setColor(ColorAttrResolver.resolveColor(context, R.attr.friendMapPogBackgroundColor));
                // The shadow has no offset, so it spreads evenly around the badge with the shadow
                // radius resolved above.
                paint.setShadowLayer(shadowRadius, 0.0f, 0.0f, context.getColor(R.color.bds_black_30_transparent));
                badge.paint = paint;
                badge.backgroundColor = ColorAttrResolver.resolveColor(context, R.attr.friendMapPogBackgroundColor);
                badge.cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.abc_control_corner_material);
                ArrayList arrayList = new ArrayList<>();
                CollectionUtils.addAll(arrayList, drawables);
                // The drawable list is stored as a new list copied from the filled array list.
                badge.drawables = new ArrayList<>(arrayList);
                ((SlotComposer) composer).recordRemembered(cached);
            }
            // The remembered object is used as a Drawable, and its intrinsic width and height set
            // the dp size of the painted badge.
            Drawable drawable = (Drawable) cached;
            PixelDensity density = SessionProvider5.getDensity(composer);
            float widthDp = density.toDp(drawable.getIntrinsicWidth());
            float heightDp = density.toDp(drawable.getIntrinsicHeight());
            // The offset uses the same dimension as the pin width in LocationPin.
            float offsetDp = density.toDp(dimenPixels(context, R.dimen.account_group_management_clickable_width));
            Painter3 drawablePainter = DrawableToPainter.toPainter(drawable, composer);
            // The layout lambda is rebuilt only when the offset or the height changes.
            boolean sizeChanged = SharedHelpers2.isEitherFlagged(composer, offsetDp, heightDp);
            Object reelLayoutLambda = composer.nextSlot();
            if (sizeChanged || reelLayoutLambda == EmptyMarker19.Empty) {
                reelLayoutLambda = new ReelLayoutLambda(offsetDp, heightDp, 15);
                composer.updateRememberedValue(reelLayoutLambda);
            }
            // dirty << 3 & 0x70 moves label's change bits up one parameter slot, for example 0x6
            // << 3 = 0x30, and combines them with fixed bits for the other arguments.
            ButtonHelper.drawLabeledTinted(composer, SheetModifiers.padSymmetricRounded(ImageUrlFactory.applyPointer(resolvedModifier, reelLayoutLambda), widthDp, heightDp), drawablePainter, label, 0xc08 | dirty << 3 & 0x70, ColorValue3.defaultTint);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1306414172);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures resolvedModifier and the label with the original changed
            // and defaults values.
            scopeUpdate.block = new UpdateCallbackC(resolvedModifier, label, changed, defaults, 77);
        }
    }

    /**
     * Draws a location pin: a remembered drawable that loads imageUrl, painted over a location
     * outline icon inside a node sized from the drawable's intrinsic width.
     */
    public static final void LocationPin(UiComposer composer, Modifier3 modifier, String imageUrl, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(-250208649);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedValue(composer, imageUrl) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedModifier(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskBits(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(663473147);
            }
            Context context = SessionProvider5.getContext(composer);
            boolean isDarkMode = DeviceConfig2.isDarkMode();
            // The drawable is rebuilt when the context, the imageUrl bits or the dark-mode flag
            // change.
            boolean inputsChanged = ComposeUtils.changedWithFlags(composer, composer.changed(context), SessionProvider5.flagBits(dirty), isDarkMode);
            Object cached = composer.nextSlot();
            if (inputsChanged || cached == EmptyMarker19.Empty) {
                PogDrawableFactory payload = PogSupport.create(33);
                // A null imageUrl is replaced by an empty string before the image request is
                // built.
                String url = imageUrl == null ? "" : imageUrl;
                String callerContext = StringTable.getString(2108);
                PogPainterState pogPainterState = new PogPainterState();
                cached = pogPainterState;
                pogPainterState.payload = payload;
                pogPainterState.width = context.getResources()
                        .getDimensionPixelSize(R.dimen.account_group_management_clickable_width);
                pogPainterState.paddingTop = context.getResources().getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material);
                pogPainterState.cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.abc_control_corner_material);
                // Flag 3 combines Paint.ANTI_ALIAS_FLAG and Paint.FILTER_BITMAP_FLAG, which
                // smooths scaled bitmap drawing.
                Paint fillPaint = new Paint(3);
                Paint.Style style = Paint.Style.FILL;
                fillPaint.setStyle(style);
                pogPainterState.fillPaint = fillPaint;
                // The icon paint uses the on-media icon color resolved from the current theme.
                Paint iconPaint = new Paint(1);
                iconPaint.setStyle(style);
                iconPaint.setColor(ColorAttrResolver.resolveColor(context, R.attr.igds_color_icon_on_media));
                pogPainterState.iconPaint = iconPaint;
                pogPainterState.rectF1 = new RectF();
                pogPainterState.rectF2 = new RectF();
                pogPainterState.matrix = new Matrix();
                pogPainterState.path = new Path();
                pogPainterState.rect1 = new Rect();
                pogPainterState.rect2 = new Rect();
                pogPainterState.scale = 1.0f;
                // The invalidator is created with the painter state itself as its target.
                pogPainterState.invalidator = new PogInvalidator(pogPainterState);
                // The image request is started when the drawable is created, with the painter
                // state as its target, so it runs again only when the drawable is rebuilt.
                ImageLoadHelper.createRequest(ImageRequestFactory.fromUrl(ImageUrlFactory.toImageUrl(url)), pogPainterState, callerContext);
                ((SlotComposer) composer).recordRemembered(cached);
            }
            // The intrinsic width of the remembered drawable sets the size of the surrounding
            // node.
            Drawable drawable = (Drawable) cached;
            // The intrinsic width in pixels is converted to dp before it is applied to the
            // modifier.
            Modifier3 padAllRounded = SheetModifiers.padAllRounded(resolvedModifier, SessionProvider5.getDensity(composer).toDp(drawable.getIntrinsicWidth()));
            LayoutPolicy measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
            int compositeKey = ComposeNodeHelper.getCurrentKey(composer);
            SlotComposer composerImpl = (SlotComposer) composer;
            PersistentFeedMap currentLocals = SlotComposer.currentLocals(composerImpl);
            Modifier3 materializedModifier = ModifierMaterializer.materialize(composer, padAllRounded);
            Function0 nodeFactory = NodeFactories.Constructor;
            // As in StaticMapContent, a missing applier is reported and then thrown instead of
            // emitting the node.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, measurePolicy, currentLocals, materializedModifier, compositeKey);
            ArrangementHolder arrangementHolder = ArrangementHolder.Instance;
            Painter3 locationIcon = PainterResources.drawablePainter(composer, R.drawable.instagram_location_outline_20);
            ModifierCompanion companion = Modifier3.Companion;
            // The outline icon is drawn first and the pin drawable after it, so the pin paints
            // over the icon.
            ButtonHelper.drawSizedIcon(composer, SheetModifiers.padHorizontal20(companion), locationIcon, 392, 58, 0L);
            Painter3 drawablePainter = DrawableToPainter.toPainter(drawable, composer);
            // The painted drawable is placed through the arrangement holder inside the same node.
            ButtonHelper.drawAlignedIcon(composer, arrangementHolder.arrangeIn(companion), drawablePainter, ColorValue3.defaultTint);
            if (ComposerTracing.shouldTrace(composerImpl)) {
                ComposerTracing.endTracing(-202842357);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new UpdateCallbackC(resolvedModifier, imageUrl, changed, defaults, 78);
        }
    }

    /**
     * Fades a block built from timeMs, title, subtitle, detail and caption in or out as visible
     * changes, passing the content as a composable lambda.
     */
    public static final void AnimatedMapOverlay(UiComposer composer, Modifier3 modifier, String title, String subtitle, String detail, String caption, int changed, int defaults, long timeMs, boolean visible) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(1403150714);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.boolChangeFlag2(composer, visible) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedModifier(composer, title);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, subtitle);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.longChangeFlag1024(composer, timeMs);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, detail);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectK(composer, caption);
        }
        // Here the omitted-modifier flag is 0x40, and its bits sit higher because this composable
        // has more parameters before it.
        int modifierDefault = defaults & 0x40;
        if (modifierDefault == 0) {
            if ((0x180000 & changed) == 0) {
                dirty |= ComposeChangeBits.changedBitForObjectL(composer, modifier);
            }
        } else {
            dirty |= 1572864;
        }
        // The decision to skip is made from the whole dirty mask.
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentJ(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-449944916);
            }
            ContextKey contextKey = AnimationSpecs.defaultKey;
            // Fade-in and fade-out use the same key and the same tween arguments, 300 and 0. The
            // flag argument keeps visible's bits (dirty & 0xe) and moves the modifier's bits down,
            // so 0x180000 >> 15 = 0x30, combined with fixed bits for the lambda and transitions.
            AnimatedVisibilityHelper.animatedVisibility(EnterTransitions.fadeIn(ImageUrlFactory.tweenSpec(contextKey, 300, 0)), ExitTransitions.fadeOut(contextKey, 300, 0), composer, resolvedModifier,
                    ComposableLambdaFactory.composableLambda(composer, new AnimationParams(timeMs, title, subtitle, detail, caption), -1544730206), dirty & 0xe | 0x30d80 | dirty >> 15 & 0x70, visible);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(327390357);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures all arguments, including timeMs and visible, so a restart
            // reproduces the same call.
            scopeUpdate.block = new UpdateCallbackB(resolvedModifier, title, subtitle, detail, caption, changed, defaults, timeMs, visible);
        }
    }
}
