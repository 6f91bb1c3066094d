/*
 * Draws one thumbnail tile: a 0.75 aspect-ratio box with a column of title and relative-time
 * subtitle on top. Behind the text, the tile shows either a secondary-colored background, or the
 * image with a darkening overlay and a loading indicator. A remembered boolean state, keyed by the
 * thumbnail's id, starts as whether an image URL exists. A loading indicator is drawn while that
 * state is true, and the state is handed to the image's load and failure callbacks. Change flags
 * cover the data, selected and the modifier; when shouldCompose allows, the body is skipped and
 * only the restart block is refreshed.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.compose.core.theme.BasePrismColorsV2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ThumbnailRow {
    public static final void Thumbnail(_0VN composer, Modifier3 modifier3, ThumbnailData thumbnailData, int changed, int defaults, boolean selected) {
        Modifier3 modifier = modifier3;
        composer.EtO(1385873857);
        int flags;
        // There are three slots: thumbnailData in slot 0 (mask 6), selected in slot 1 (mask 0x30)
        // and the modifier in slot 2 (mask 0x180). Each is compared only when the caller left its
        // bits clear.
        if ((changed & 6) == 0) {
            flags = ChangeTracker.changedFlagsSlot0(composer, thumbnailData) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ComposerFlags.changedFlagsSlot1(composer, selected);
        }
        // Bit 4 of defaults means the modifier was omitted. 0x180 fills slot 2, so no comparison
        // is made, and the modifier becomes Modifier3.EMPTY.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= ComposerHelpers.changedFlagsSlot2(composer, modifier3);
        }
        if (ComposerUtils.shouldCompose(composer, flags, ComposerHelpers.hasChangesInThreeSlots(flags))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(767841170);
            }
            // The loading state is remembered per thumbnail id. A new id, or an empty slot,
            // creates a fresh state whose start value is whether imageUrl is non-null.
            boolean keyChanged = composer.ALi(thumbnailData.id);
            Object remembered = composer.EUR();
            MutableState state = (MutableState) (keyChanged || remembered == ComposerEmpty.INSTANCE
                    ? BooleanHelper.createBooleanState(composer, ComposerUtils.isNotNull(thumbnailData.imageUrl)) : remembered);
            ImageUrl url = thumbnailData.imageUrl;
            boolean hasImage = ComposerUtils.isNotNull(url);
            Modifier3 aspectModifier = BorderModifier.withAspectRatio(modifier, 0.75F, false);
            C4S.A0Y(aspectModifier);
            // An unselected tile gets unselectedModifier applied on top of the aspect-ratio
            // modifier; a selected tile keeps just the aspect-ratio modifier.
            Modifier3 boxModifier = !selected ? SharedHelpers.unselectedModifier(aspectModifier) : aspectModifier;
            Alignment alignment = Alignment4.CENTER;
            _0LP measurePolicy = BoxLayout.measurePolicy(alignment, false);
            int keyHash = ImageUrlFactory.hashToInt(CompositionLocals2.currentKeyHash(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV locals = _6lZ.A04(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, boxModifier);
            Function0 factory = ComposeLambdas.NODE_FACTORY;
            // Emitting needs the composer's A09; when it is null, the code reports an invalid
            // applier and throws.
            if (composerImpl.A09 == null) {
                CompositionLocals2.invalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, factory);
            // The setter values returned from these calls are reused below for the nested image
            // box and the text column. Every later node is therefore updated through the same
            // chain.
            kpk setMeasurePolicy = ComposeLambdas.SET_MEASURE_POLICY;
            kpk setLocals = ImageUrlFactory.applyMeasurePolicy(composer, measurePolicy, setMeasurePolicy);
            kpk setKeyHash = ComposerHelpers.applyLocals(composer, locals, setLocals, keyHash);
            Function1 keyHashUpdate = ComposeLambdas.KEY_HASH_UPDATE;
            kpk setModifier = ChangeTracker2.applyModifier(composer, materialized, keyHashUpdate);
            Arrangement4 scope = Arrangement4.INSTANCE;
            // Non-zero when an image is shown, so the text is drawn white over it.
            int showOverlay;
            // Without an image, the box is filled with the theme's secondary background in the
            // current shape. The groups opened here use keys that differ from those in the image
            // branch.
            if (!hasImage) {
                composer.EtM(-481691529);
                showOverlay = 0;
                ComposeModifiers.drawBorderedBox(composer, SizeModifiers.FILL_MAX_SIZE,
                        ChampionModifierHelper.withBackground(ImageUrlFactory.secondaryBackground(ImageUrlFactory.currentColors(composer)),
                                ImageUrlFactory.currentShape(composer)), ButtonDefaults2.DEFAULT, 0);
                _6lZ.A0O(composerImpl, false);
                composer.EtM(-480234405);
            } else {
                showOverlay = 1;
                // The loading indicator is placed only while the state is true; otherwise just a
                // group with another key is opened.
                if (ChangeTracker.isTrue(state)) {
                    BoxLayout.placeContent(composer, ComposeUtils.loadingIndicator(composer,
                            ComposeUtils3.sized(composer, ComposeUtils2.startGroupModifier(composer, -481226932))), 0);
                } else {
                    composer.EtM(-481089509);
                }
                _6lZ.A0O(composerImpl, false);
                composer.EtM(-569706032);
                // A null url emits only an empty group. Otherwise a nested box holds the image,
                // followed by an overlay box.
                if (url == null) {
                    modifier = ComposeModifiers.emptyGroup(composer, composerImpl, modifier, -481017807);
                } else {
                    ComposeAlignment2 imageModifier = ComposeUtils2.startGroupModifier(composer, -481017806);
                    _0LP imageMeasurePolicy = BoxLayout.measurePolicy(alignment, false);
                    int imageKeyHash = ChangeTracker2.currentKeyHash(composer);
                    _0LV imageLocals = _6lZ.A04(composerImpl);
                    Modifier3 imageMaterialized = ModifierChain.materialize(composer, imageModifier);
                    NodeEmitter.emitNode(composer, composerImpl, factory);
                    NodeUpdater.set(composer, imageMeasurePolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, imageLocals, setLocals);
                    ChangeTracker2.updateKeyHash(composer, keyHashUpdate, setKeyHash, imageKeyHash);
                    NodeUpdater.set(composer, imageMaterialized, setModifier);
                    ContentScale4 contentScale = AlignmentChoice.DEFAULT;
                    // The load and failure callbacks are remembered. Each is rebuilt only when the
                    // state object changes or its slot is empty, and both are built from the same
                    // state.
                    boolean loadChanged = composer.ALi(state);
                    Object rememberedOnLoad = composer.EUR();
                    Function0 onLoad = (Function0) (loadChanged || rememberedOnLoad == ComposerEmpty.INSTANCE
                            ? ComposeFactory.rememberCallback(composer, state, 473) : rememberedOnLoad);
                    boolean failChanged = composer.ALi(state);
                    Object rememberedOnFail = composer.EUR();
                    ImageRenderer3.image(composer, imageModifier, contentScale, url, onLoad,
                            (Function0) (failChanged || rememberedOnFail == ComposerEmpty.INSTANCE
                                    ? ChangeTracker2.rememberStateCallback(composer, state, 474) : rememberedOnFail), 25008, 64744);
                    // The overlay box is drawn after the image in the same box, so it lies over
                    // the image.
                    ComposeModifiers.drawBorderedBox(composer, imageModifier, ChampionModifierHelper.withBackground(ComposeModifiers.fullSize(),
                            ColorConstants.withOverlayAlpha(ColorConstants.OVERLAY_COLOR)), ButtonDefaults2.DEFAULT, 6);
                    _6lZ.A0O(composerImpl, true);
                    _6lZ.A0O(composerImpl, false);
                }
            }
            // The text column is placed after both branches inside the outer box scope, so it sits
            // over either the background or the image. It is aligned within that scope and padded.
            Modifier3 textModifier = PaddingModifiers.padded(SharedHelpers.alignIn(scope, ComposeModifiers.endGroupModifier(composerImpl, false)));
            _0LP columnPolicy = ChampionFlowHelper.columnMeasurePolicy(composer, 0);
            int columnKeyHash = ChangeTracker2.currentKeyHash(composer);
            _0LV columnLocals = _6lZ.A04(composerImpl);
            Modifier3 columnMaterialized = ModifierChain.materialize(composer, textModifier);
            NodeEmitter.emitNode(composer, composerImpl, factory);
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            ChangeTracker2.updateKeyHash(composer, keyHashUpdate, setKeyHash, columnKeyHash);
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            String title = thumbnailData.title;
            long titleColor;
            // The title is white over an image and the theme's text color otherwise. Each branch
            // opens a group with its own key and then closes it.
            if (showOverlay != 0) {
                composer.EtM(-1337322142);
                _6lZ.A0O(composerImpl, false);
                titleColor = BasePrismColorsV2.WHITE;
            } else {
                titleColor = ChangeTracker2.startGroupTextColor(composer, -1337321297);
                _6lZ.A0O(composerImpl, false);
            }
            TextComposable2.primaryText(composer, ComposeUtils2.titleStyle(composer), TextStyle4.OVERFLOW, title, titleColor);
            Context context = SessionProvider2.currentContext(composer);
            Number timestamp = thumbnailData.timestamp;
            C4S.A0c(context, 0);
            // Without a timestamp no subtitle is drawn, and only a group is opened.
            if (timestamp == null) {
                composer.EtM(1493171493);
            } else {
                long now = ComposerFlags.nowSeconds();
                long longValue = timestamp.longValue();
                // A timestamp under 60 seconds old gets one fixed string; older ones get a format
                // string filled with the relative time. For example, with now 1000 and timestamp
                // 970 the difference is 30, so the fixed string is used. A timestamp of 900 gives
                // 100, so the formatted string is used.
                String subtitle = now - longValue < 60L ? context.getString(2131957243)
                        : context.getString(2131957244, RelativeTimeFormatter2.INSTANCE.format(context, longValue));
                composer.EtM(1492957190);
                long subtitleColor;
                // The subtitle follows the same color rule as the title: white over an image, the
                // secondary text color otherwise.
                if (showOverlay != 0) {
                    composer.EtM(-1337310366);
                    _6lZ.A0O(composerImpl, false);
                    subtitleColor = BasePrismColorsV2.WHITE;
                } else {
                    subtitleColor = ChangeTracker2.startGroupSecondaryTextColor(composer, -1337309519);
                    _6lZ.A0O(composerImpl, false);
                }
                TextComposable2.secondaryText(composer, ImageUrlFactory.captionStyle(composer), subtitle, subtitleColor);
            }
            if (SharedHelpers.endNodesAndCheckTracing(composerImpl, false)) {
                ComposerTracing.traceEventEnd(1395970976);
            }
        } else {
            composer.Erx();
        }
        // The restart block carries changed, defaults, the current modifier, thumbnailData and
        // selected, so the tile can be run again with them.
        ScopeUpdate restartScope = composer.AYy();
        if (restartScope != null) {
            restartScope.block = new DeferredAction2(changed, defaults, 88, modifier, thumbnailData, selected);
        }
    }
}
