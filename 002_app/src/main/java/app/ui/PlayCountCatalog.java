/*
 * Builds a clickable catalog tile that shows a cropped remote image, a placeholder tinted from the
 * image's dominant colour, a title, and an optional localized play-count line. buildColorStops
 * derives a multi-stop gradient from one colour. PlayCountLabel computes its derived values once
 * per key through remembered slots: the image URL, a loaded flag, text styles with a drop shadow,
 * and the formatted count. The loaded flag is created per URL and passed to the image callbacks.
 * The dominant-colour lookup reads it, and its result drives a fading background behind the image.
 * The tile is a box node holding the image, the background and a padded column for the texts.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class PlayCountCatalog {
    /**
     * Turns one packed colour into six gradient stops at 0, 0.48, 0.64, 0.78, 0.9 and 1.0. Each
     * stop's colour comes from a different conversion of the same input, and the last stop uses
     * the colour itself.
     */
    public static final GradientBrush buildColorStops(long color) {
        return GradientBrush.fromColorStops(new ColorStop[]{ComposeHelpers.colorStop(FloatConstants.zero(), ColorValue.toColor(color)), ComposeHelpers.colorStop(0.48f, ColorValue.toColor(color)),
                ComposeHelpers.colorStop(0.64f, ColorValue.toColorAlt(color)), ComposeContext.colorStopAt(0.78f, 0.32f, color), ComposeHelpers.colorStop(0.9f, ColorValue.toColorLight(color)), ComposeBits.solidStop(1.0f, color)});
    }

    /**
     * Only the modifier is optional, through bit 4 of defaults. The item must be non-null, because
     * its fields are read unconditionally once the body runs.
     */
    public static final void PlayCountLabel(Composer composer, Modifier modifier, GameHubCatalogItem item, Function0 onClick, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        Preconditions.checkParameterIsNotNull(onClick, 1);
        composer.startRestartGroup(-1754641321);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedBits(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeBits.changedInstanceBits32(composer, onClick);
        }
        // An omitted modifier fills its slot with 0x180 and later becomes Modifier.Companion.
        // Otherwise its bits come from the caller or from the composer.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeBits.changedBits256(composer, modifier);
        }
        if (ComposeGroups.shouldCompose(composer, dirty, ComposeBits.isDirty3(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1774468082);
            }
            // Used as the click label of the tile for accessibility.
            String contentDescription = StringResources.stringResource(composer, 2131961719);
            String imageUrl = item.imageUrl;
            ImageUrlKey urlKey;
            // The key wraps the URL string so the composer can compare it with the previous one.
            // With no URL the key is null, and the remembered URL below stays null as well.
            if (imageUrl != null) {
                urlKey = new ImageUrlKey();
                urlKey.url = imageUrl;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                urlKey = null;
            }
            boolean urlChanged = composer.changed(urlKey);
            Object rememberedUrl = composer.rememberedValue();
            // The SimpleImageUrl is created only when the key changes or on first composition, not
            // on every recomposition.
            if (urlChanged || rememberedUrl == ComposerCompanion.Empty) {
                if (imageUrl != null) {
                    rememberedUrl = ComposeUtils.toSimpleImageUrl(imageUrl);
                } else {
                    rememberedUrl = null;
                }
                composer.updateRememberedValue(rememberedUrl);
            }
            SimpleImageUrl url = (SimpleImageUrl) rememberedUrl;
            boolean loadedKeyChanged = composer.changed(url);
            Object rememberedLoaded = composer.rememberedValue();
            // A new URL yields a fresh state starting at false, so the loaded flag from a previous
            // image does not carry over to the next one.
            MutableState loadedState = (MutableState) (loadedKeyChanged || rememberedLoaded == ComposerCompanion.Empty ? MutableStates.rememberMutableState(composer, false) : rememberedLoaded);
            // Can be null, for example before the image has loaded. A null result keeps the
            // placeholder alpha at 0.
            ColorValue dominantColor = DominantColor.remember(composer, url, ComposeFlags.readBoolean(loadedState));
            // The placeholder fades in once a dominant colour is available.
            float targetAlpha = dominantColor == null ? 0.0F : 1.0F;
            // Animates between 0 and 1 over 300 ms whenever the dominant colour appears or
            // disappears.
            AnimatedFloat placeholderAlpha = Animations.animateFloatAsState(ComposeFactories.tween(300, 0), composer, targetAlpha);
            ThemeColors colors = Theme.colors(composer);
            long shadowBase = colors.shadow;
            boolean shadowChanged = composer.changed(shadowBase);
            Object rememberedShadow = composer.rememberedValue();
            // The shadow is the theme's shadow colour at 75% alpha, offset 1 unit down, with
            // radius 4. It is rebuilt only when the theme shadow colour changes.
            if (shadowChanged || rememberedShadow == ComposerCompanion.Empty) {
                Shadow none = Shadow.None;
                long shadowColor = ColorValue.copyWithAlpha(0.75F, shadowBase);
                long shadowOffset = Offsets.pack(0.0F, 1.0F);
                rememberedShadow = new Shadow(shadowColor, shadowOffset, 4.0F);
                composer.updateRememberedValue(rememberedShadow);
            }
            Shadow shadow = (Shadow) rememberedShadow;
            ThemeTypography typography = Theme.typography(composer);
            TextStyle titleBase = typography.titleStyle;
            boolean titleChanged = ComposeGroups.changedEither(composer, titleBase, shadow);
            Object rememberedTitle = composer.rememberedValue();
            // Title and subtitle styles are cached separately, each keyed on its own base style
            // and the shared shadow. A theme change rebuilds only the style whose base actually
            // differs.
            if (titleChanged || rememberedTitle == ComposerCompanion.Empty) {
                rememberedTitle = TextStyle.withShadow(shadow, titleBase);
                composer.updateRememberedValue(rememberedTitle);
            }
            TextStyle titleStyle = (TextStyle) rememberedTitle;
            TextStyle subtitleBase = typography.subtitleStyle;
            boolean subtitleChanged = ComposeGroups.changedEither(composer, subtitleBase, shadow);
            Object rememberedSubtitle = composer.rememberedValue();
            if (subtitleChanged || rememberedSubtitle == ComposerCompanion.Empty) {
                rememberedSubtitle = TextStyle.withShadow(shadow, subtitleBase);
                composer.updateRememberedValue(rememberedSubtitle);
            }
            TextStyle subtitleStyle = (TextStyle) rememberedSubtitle;
            Resources resources = ComposeContext.resources(composer);
            PlayCountInfo playCountInfo = item.playCountInfo;
            Number playCount;
            if (playCountInfo != null) {
                playCount = playCountInfo.count;
            } else {
                playCount = null;
            }
            String languageTags = ComposeResources.configuration(composer).getLocales().toLanguageTags();
            // The locale tags are part of the formatting key below, so a change of locale
            // reformats the count.
            Preconditions.checkNotNullValue(languageTags);
            boolean countChanged = ComposeUtils.changedOr(composer, languageTags, ComposeGroups.changedEither(composer, playCount, resources));
            Object rememberedCount = composer.rememberedValue();
            // Formatting runs again when the locale list, the count or the Resources object
            // changes. A missing count caches null.
            if (countChanged || rememberedCount == ComposerCompanion.Empty) {
                if (playCount != null) {
                    rememberedCount = CountFormatter.format(resources, playCount.intValue(), CountFormatter.locale(resources), 10000, false, true, false);
                } else {
                    rememberedCount = null;
                }
                composer.updateRememberedValue(rememberedCount);
            }
            String playCountText;
            ComposerImpl composerImpl;
            // The plural line exists only when both the raw count and its formatted form are
            // present. The two branches use different replace-group keys, so the composer keeps
            // their slots apart when the count appears or disappears.
            if (playCount != null && rememberedCount != null) {
                composer.startReplaceGroup(1529140922);
                // The plural form is chosen by the integer count, while the already formatted text
                // is inserted into the pattern.
                playCountText = ComposeResources.pluralStringResource(composer, rememberedCount, R.plurals.game_hub_catalog_play_count, playCount.intValue());
                composerImpl = ComposeUtils.endReplaceGroup(composer, false);
            } else {
                composerImpl = ComposeHelpers.replaceEmptyGroup(composer, 1529317653, false);
                playCountText = null;
            }
            // The tile fills its bounds, pads by 12 units, and is clickable with a remembered
            // interaction source. The click role, the content description and onClick all apply to
            // the whole padded area.
            Modifier paddedModifier = ComposeResources.paddingAll(LayoutModifiers.fillBounds(resolvedModifier, false), 12.0F);
            Object rememberedInteraction = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            Modifier clickableModifier = ClickableModifiers.clickable(ComposeUtils.withInteraction(paddedModifier, rememberedInteraction == empty ? ComposeRemembers.rememberInteractionSource(composer, 19) : rememberedInteraction, true), ComposeUtils.role(0), contentDescription, onClick, true);
            MeasurePolicy boxPolicy = ComposeUtils.boxMeasurePolicy(false);
            int keyHash = ComposeHelpers.currentKeyHash(composer);
            CompositionLocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier materialized = ComposedModifiers.materialize(composer, clickableModifier);
            Function0 constructor = ComposeUiNode.Constructor;
            // Emitting the box node needs an applier. Without one, this throws before creating
            // anything.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ErrorHelper.createAndThrow();
            }
            // The values returned while the box node is set up are kept and reused as setters for
            // the inner column node further down.
            NodeFactory.createNode(composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy;
            NodeSetter measurePolicySetter = setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            NodeSetter localsSetter;
            NodeSetter localsSetterCopy = localsSetter = ComposeUtils.setMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            NodeSetter keyHashSetter = ComposeBits.updateLocals(composer, localMap, localsSetter, keyHash);
            Function1 setModifier = ComposeUiNode.SetModifier;
            NodeSetter modifierSetter = ComposeHelpers.setModifier(composer, materialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            FillModifier fullSize = ModifierDefaults.fullSize;
            Modifier imageModifier = fullSize;
            if (ComposeUtils.startGroupAndIsTracing(composer, 107999512)) {
                ComposerTracing.traceStart(-934921881);
            }
            int traceKey;
            // Only on Android 12 (API 31) and later is a graphics layer remembered and the image
            // drawn through it. Older versions keep the plain full-size modifier.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                GraphicsLayer layer = GraphicsLayers.remember(composer);
                boolean layerChanged = composer.changedInstance(layer);
                Object rememberedDraw = composer.rememberedValue();
                imageModifier = ModifierGraphics.drawWithLayer(fullSize, layerChanged || rememberedDraw == empty ? LayerLambdas.createDraw(composer, layer, 28) : rememberedDraw);
                if (ComposerTracing.isTracingActive()) {
                    traceKey = 699300908;
                    ComposerTracing.traceEnd(traceKey);
                }
            } else if (ComposerTracing.isTracingActive()) {
                traceKey = 1576158145;
                ComposerTracing.traceEnd(traceKey);
            }
            // Closes the group that was opened around the version-dependent modifier.
            ComposerImpl.endGroup(composerImpl, false);
            ContentScale crop = ContentScales.Crop;
            boolean successKeyChanged = composer.changed(loadedState);
            Object rememberedOnSuccess = composer.rememberedValue();
            // The success and error callbacks are both built around loadedState and remembered
            // until that state object changes.
            Function0 onSuccess = (Function0) (successKeyChanged || rememberedOnSuccess == empty ? ComposeFactories.stateLambda(composer, loadedState, 403) : rememberedOnSuccess);
            boolean errorKeyChanged = composer.changed(loadedState);
            Object rememberedOnError = composer.rememberedValue();
            ImageComposables.asyncImage(composer, imageModifier, crop, url, onSuccess, (Function0) (errorKeyChanged || rememberedOnError == empty ? ComposeFactories.stateLambda(composer, loadedState, 404) : rememberedOnError), 24624,
                    64744);
            long placeholderColor = colors.placeholder;
            boolean alphaChanged = composer.changed(placeholderAlpha);
            Object rememberedAlpha = composer.rememberedValue();
            // The alpha is handed over as a remembered provider built from the animated value, not
            // as a float. The background drawer receives it together with the placeholder colour
            // and the dominant colour.
            Object alphaProvider = alphaChanged || rememberedAlpha == empty ? ComposeHelpers.rememberValueLambda(composer, placeholderAlpha, 866) : rememberedAlpha;
            Boxes.box(composer, DrawModifiers.drawBehind(fullSize, new BackgroundDrawer(25, placeholderColor, alphaProvider, dominantColor)), 0);
            // The text column matches the box's size with 12 units of padding, so it lies on top
            // of the image and background.
            Modifier textColumnModifier = PaddingModifiers.padding(ComposeScopes.matchParentSize(boxScope, ModifierDefaults.contentSize), 12.0F);
            MeasurePolicy columnPolicy = ComposeFactories.columnMeasurePolicy(composer, 0);
            int columnKeyHash = ComposeHelpers.currentKeyHash(composer);
            CompositionLocalMap columnLocals = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, textColumnModifier);
            NodeFactory.createNode(composer, composerImpl, constructor);
            NodeUpdates.set(composer, columnPolicy, measurePolicySetter);
            NodeUpdates.set(composer, columnLocals, localsSetterCopy);
            ComposeHelpers.setCompositeKeyHash(composer, setModifier, keyHashSetter, columnKeyHash);
            NodeUpdates.set(composer, columnMaterialized, modifierSetter);
            Texts.text(composer, titleStyle, item.title, colors.primaryText);
            // Distinct group keys for the two branches keep the slot table consistent when the
            // count line toggles.
            if (playCountText == null) {
                composer.startReplaceGroup(1909862699);
            } else {
                composer.startReplaceGroup(1909862700);
                Texts.text(composer, subtitleStyle, playCountText, colors.secondaryText);
            }
            if (ComposeBits.endGroupAndIsTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(1199306807);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restarter carries the resolved modifier and the item, so a restart reuses
            // exactly what this pass used.
            scopeUpdate.updateBlock = new ComposableRestarter(changed, defaults, 15, onClick, resolvedModifier, item);
        }
    }
}
