/*
 * Compose functions that draw a media thumbnail. _renderMedia draws one rounded image for
 * ImageMedia or a two-image stack for VideoMedia, and both paths end in _renderPlayableImage. That
 * function emits a box holding a clipped image, an optional border ring and, for MediaKind.PLAY,
 * an overlay with a tinted play icon. Each function packs per-parameter change flags three bits
 * apart, starting at bit 1, and shifts its own fields into the callee's slot positions when it
 * calls another of these functions.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MediaComposables2 {
    /**
     * Fields in $changed are source at bits 1–3, modifier at 4–6 and kind at 7–9. In $default, bit
     * 2 means modifier was omitted and bit 4 means kind was omitted.
     */
    public static final void _renderMedia(Composer $composer, Modifier2 modifier, MediaSource4 source, MediaKind kind, int $changed, int $default) {
        MediaKind mediaKind = kind;
        Modifier2 modifier2 = modifier;
        $composer.startRestartGroup(-1178243860);
        int i;
        // A zero field means the caller gave no answer, so changed() is asked: it stores 4 for a
        // new value and 2 for the same one.
        if (($changed & 6) == 0) {
            i = (composer_changed($composer, source) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        int defaultModifier = $default & 2;
        if (defaultModifier != 0) {
            // An omitted argument gets both bits (48), so no changed() call is made, and it counts
            // as unchanged in the skip test.
            i |= 48;
        } else if (($changed & 48) == 0) {
            i |= $composer.changed(modifier) ? 32 : 16;
        }
        int defaultKind = $default & 4;
        if (defaultKind != 0) {
            i |= 384;
        } else if (($changed & 384) == 0) {
            i |= $composer.changed(kind == null ? -1 : kind.ordinal()) ? 256 : 128;
        }
        // 147 selects bit 0 and the low bit of each field. If all three are unchanged, that gives
        // 2 | 16 | 128 = 146 and the second argument is false. A field holding 4 (changed) clears
        // its low bit and makes the argument true.
        if ($composer.shouldExecute(i & 1, (i & 147) != 146)) {
            // Defaults are resolved only when the body runs. The update block receives $default,
            // so a rerun resolves them again.
            if (defaultModifier != 0) {
                modifier2 = Modifier2.INSTANCE;
            }
            if (defaultKind != 0) {
                mediaKind = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1337424360);
            }
            if (source instanceof ImageMedia) {
                // Each branch opens its own keyed replaceable group, and the shared endGroup after
                // the if/else closes it.
                $composer.startReplaceableGroup(1705119742);
                // A lone image uses f 38, f2 8 and f4 10. The flags move modifier from bits 4–6 to
                // the callee's 1–3 and kind from 7–9 to 16–18, and 0x180d80 marks f, f2 and f4 as
                // fixed. The url field is left zero so the callee compares it, and $default 16
                // makes the callee treat f3 as omitted.
                _renderPlayableImage($composer, modifier2, mediaKind, ((ImageMedia) source).url, 38.0f, 8.0f, 0.0f, 10.0f,
                        i >> 3 & 14 | 0x180d80 | i << 9 & 0x70000, 16);
            } else {
                if (!(source instanceof VideoMedia)) {
                    // Any other MediaSource4 closes the group it just opened before throwing
                    // ErrorThrower, so group starts and ends stay paired.
                    $composer.startReplaceableGroup(1579022591);
                    ComposerImpl.endGroup((ComposerImpl) $composer, false);
                    throw new ErrorThrower(0);
                }
                $composer.startReplaceableGroup(1705417435);
                VideoMedia videoMedia = (VideoMedia) source;
                // i << 3 & 8064 moves modifier to the callee's bits 7–9 and kind to 10–12. Both
                // URL fields stay zero, so the callee compares them itself.
                _renderImagePair($composer, modifier2, mediaKind, videoMedia.frontUrl, videoMedia.backUrl, i << 3 & 8064, 0);
            }
            ComposerImpl.endGroup((ComposerImpl) $composer, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(43396383);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = $composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock = new RenderMediaUpdateBlock($changed, $default, 0, mediaKind, modifier2, source);
        }
    }

    private static boolean composer_changed(Composer $composer, MediaSource4 source) {
        return $composer.changed(source);
    }

    /**
     * Fields are modifier 1–3, url 4–6, f 7–9, f2 10–12, f3 13–15, kind 16–18 and f4 19–21. The
     * $default bits are 1 for modifier, 16 for f3, 32 for kind and 64 for f4; url, f and f2 have
     * no default bit.
     */
    public static final void _renderPlayableImage(Composer $composer, Modifier2 modifier, MediaKind kind, ImageUrl url, float f, float f2, float f3, float f4, int $changed, int $default) {
        Modifier2 modifier2 = modifier;
        MediaKind mediaKind = kind;
        $composer.startRestartGroup(755775747);
        int defaultModifier = $default & 1;
        int i;
        if (defaultModifier != 0) {
            i = $changed | 6;
        } else if (($changed & 6) == 0) {
            i = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer.changed(url) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= $composer.changed(f) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            i |= $composer.changed(f2) ? 2048 : 1024;
        }
        int defaultBorder = $default & 16;
        if (defaultBorder != 0) {
            i |= 24576;
        } else if (($changed & 24576) == 0) {
            i |= $composer.changed(f3) ? 16384 : 8192;
        }
        int defaultKind = $default & 32;
        if (defaultKind != 0) {
            i |= 196608;
        } else if (($changed & 196608) == 0) {
            i |= $composer.changed(kind == null ? -1 : kind.ordinal()) ? 131072 : 65536;
        }
        int defaultIconSize = $default & 64;
        if (defaultIconSize != 0) {
            i |= 1572864;
        } else if (($changed & 1572864) == 0) {
            i |= $composer.changed(f4) ? 1048576 : 524288;
        }
        // This is cleared below when f3 is not positive, which drops the border ring and the
        // larger outer shape.
        boolean bordered = true;
        // 599186 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the low bit of all seven fields.
        if ($composer.shouldExecute(i & 1, (i & 599187) != 599186)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier2.INSTANCE;
            }
            if (defaultBorder != 0) {
                f3 = 0.0f;
            }
            if (defaultKind != 0) {
                mediaKind = null;
            }
            // Omitted values resolve to no border, no kind and an icon size of 12.
            if (defaultIconSize != 0) {
                f4 = 12.0f;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1107317948);
            }
            // Example: f2 = 6 and f3 = 2 give an inner radius of 6 and an outer radius of 8, so
            // the ring's outer corner stays concentric with the inner one. When f3 is 0, both
            // names refer to the same shape.
            ShapeImpl innerShape = CornerShapes.roundedCorners(f2);
            ShapeImpl outerShape;
            if (FloatCompare.compare(f3, 0.0f) > 0) {
                outerShape = CornerShapes.roundedCorners(f2 + f3);
            } else {
                bordered = false;
                outerShape = innerShape;
            }
            Modifier2 modifierClip = ShapeModifier.clip(modifier2, outerShape);
            Modifier2 baseModifier;
            Modifier2 borderModifier;
            ComposerImpl composerImpl;
            // The ring starts from a fresh Modifier2.INSTANCE, not from the caller's modifier. It
            // applies BoundsModifier.bounds with the theme border color and then padAll(f3).
            if (bordered) {
                $composer.startReplaceableGroup(1097363782);
                baseModifier = Modifier2.INSTANCE;
                long borderColor = ThemeColors5.colors($composer).borderColor;
                borderModifier = PaddingModifiers.padAll(BoundsModifier.bounds(baseModifier, ButtonDefaults2.DEFAULT_SHAPE, borderColor), f3);
                composerImpl = (ComposerImpl) $composer;
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                $composer.startReplaceableGroup(1097487565);
                composerImpl = (ComposerImpl) $composer;
                ComposerImpl.endGroup(composerImpl, false);
                borderModifier = Modifier2.INSTANCE;
                baseModifier = borderModifier;
            }
            Modifier2 modifierThen = modifierClip.then(borderModifier);
            Alignment center = Alignment4.CENTER;
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxLayout.boxMeasurePolicy(center, false);
            long jCompositeKeyHash = CompositionLocals2.compositeKeyHash($composer);
            // The 64-bit key hash is folded to an int by XORing its high half into its low half.
            int keyHash = (int) (jCompositeKeyHash ^ jCompositeKeyHash >>> 32);
            CompositionLocalMap compositionLocalScope = ComposerImpl.getCompositionLocalScope(composerImpl);
            Modifier2 modifierMaterialize = ModifierChain.materialize($composer, modifierThen);
            Function0 function0 = ComposeLambdas.CONSTRUCTOR;
            // A node cannot be emitted without an applier, so invalidApplier runs and an exception
            // is thrown.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            $composer.startNode();
            // When inserting, the node is built with CONSTRUCTOR; otherwise the existing node is
            // reused, and both cases then receive the values set below.
            if (composerImpl.inserting) {
                $composer.createNode(function0);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeLambdas.SET_MEASURE_POLICY;
            NodeUpdater.set($composer, measurePolicyBoxMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeLambdas.SET_LOCAL_MAP;
            NodeUpdater.set($composer, compositionLocalScope, setLocalMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setCompositeKeyHash = ComposeLambdas.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set($composer, boxedKeyHash, setCompositeKeyHash);
            Function1 setFunction = ComposeLambdas.SET_FUNCTION;
            NodeUpdater.setLambda($composer, setFunction);
            NodeSetter setModifier = ComposeLambdas.SET_MODIFIER;
            NodeUpdater.set($composer, modifierMaterialize, setModifier);
            // The image is clipped to the inner shape inside padAllRounded(base, f), on a
            // Background using the inner shape, 0.5f and the theme colors' cornerRadius value. In
            // the flags, i >> 3 & 14 moves the url field from bits 4–6 to the callee's bits 1–3.
            BorderlessImages.BarcelonaBorderlessImageCreation($composer, null,
                    Background.create(ShapeModifier.clip(SizeModifiers.padAllRounded(baseModifier, f), innerShape), innerShape, 0.5f, ThemeColors5.colors($composer).cornerRadius),
                    null, ImageScaling.DEFAULT, null, null, url, null, null, null, null, null, 0.0f, i >> 3 & 14 | 0x6030, 0, 65512, 0L, false,
                    false);
            // Only MediaKind.PLAY adds the overlay; null or any other kind takes the empty group.
            if (mediaKind == MediaKind.PLAY) {
                $composer.startReplaceableGroup(957771013);
                // The overlay reuses the image's padAllRounded(base, f) and inner clip so it
                // matches the image's area and shape, then adds OVERLAY through
                // BoundsModifier.bounds.
                Modifier2 modifierOverlayClip = ShapeModifier.clip(SizeModifiers.padAllRounded(baseModifier, f), innerShape);
                long overlay = ColorTokens2.OVERLAY;
                Modifier2 modifierBounds = BoundsModifier.bounds(modifierOverlayClip, ButtonDefaults2.DEFAULT_SHAPE, overlay);
                MeasurePolicy measurePolicyBoxMeasurePolicy2 = BoxLayout.boxMeasurePolicy(center, false);
                long jCompositeKeyHash2 = CompositionLocals2.compositeKeyHash($composer);
                int keyHash2 = (int) (jCompositeKeyHash2 ^ jCompositeKeyHash2 >>> 32);
                CompositionLocalMap compositionLocalScope2 = ComposerImpl.getCompositionLocalScope(composerImpl);
                Modifier2 modifierMaterialize2 = ModifierChain.materialize($composer, modifierBounds);
                $composer.startNode();
                if (composerImpl.inserting) {
                    $composer.createNode(function0);
                } else {
                    $composer.useNode();
                }
                NodeUpdater.set($composer, measurePolicyBoxMeasurePolicy2, setMeasurePolicy);
                NodeUpdater.set($composer, compositionLocalScope2, setLocalMap);
                NodeUpdater.set($composer, keyHash2, setCompositeKeyHash);
                NodeUpdater.setLambda($composer, setFunction);
                NodeUpdater.set($composer, modifierMaterialize2, setModifier);
                Painter2 painter2PainterResource = IconResources.painterResource($composer, R.drawable.instagram_play_filled_16);
                long iconTint = ColorTokens2.ICON_TINT;
                IconRenderer3.render($composer, SizeModifiers.padAllRounded(baseModifier, f4), painter2PainterResource, iconTint);
                ComposerImpl.endGroup(composerImpl, true);
            } else {
                $composer.startReplaceableGroup(958220761);
            }
            // These two calls close the replaceable group from either kind branch, then the outer
            // box node opened before the image.
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-450882984);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = $composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock = new PlayableImageUpdateBlock(modifier2, mediaKind, url, f, f2, f3, f4, $changed, $default);
        }
    }

    /**
     * Fields are frontUrl 1–3, backUrl 4–6, modifier 7–9 and kind 10–12. In $default, bit 4 omits
     * modifier and bit 8 omits kind.
     */
    public static final void _renderImagePair(Composer $composer, Modifier2 modifier, MediaKind kind, ImageUrl frontUrl, ImageUrl backUrl, int $changed, int $default) {
        Modifier2 modifier2 = modifier;
        MediaKind mediaKind = kind;
        $composer.startRestartGroup(-530441754);
        int i;
        if (($changed & 6) == 0) {
            i = ($composer.changed(frontUrl) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer.changed(backUrl) ? 32 : 16;
        }
        int defaultModifier = $default & 4;
        if (defaultModifier != 0) {
            i |= 384;
        } else if (($changed & 384) == 0) {
            i |= $composer.changed(modifier) ? 256 : 128;
        }
        int defaultKind = $default & 8;
        if (defaultKind != 0) {
            i |= 3072;
        } else if (($changed & 3072) == 0) {
            i |= $composer.changed(kind == null ? -1 : kind.ordinal()) ? 2048 : 1024;
        }
        // 1171 = 1 + 2 + 16 + 128 + 1024, which is bit 0 plus the low bit of each of the four
        // fields.
        if ($composer.shouldExecute(i & 1, (i & 1171) != 1170)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier2.INSTANCE;
            }
            if (defaultKind != 0) {
                mediaKind = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-237674489);
            }
            // 40 = 28 + 10 + 2, matching the 28 passed as f to each image, the 10 offset and the
            // front image's f3 of 2.
            Modifier2 modifierSize = SizeModifiers.padAllRounded(modifier2, 28.0f + 10.0f + 2.0f);
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment4.CENTER_START, false);
            long jCompositeKeyHash = CompositionLocals2.compositeKeyHash($composer);
            int keyHash = (int) (jCompositeKeyHash ^ jCompositeKeyHash >>> 32);
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            CompositionLocalMap compositionLocalScope = ComposerImpl.getCompositionLocalScope(composerImpl);
            Modifier2 modifierMaterialize = ModifierChain.materialize($composer, modifierSize);
            Function0 function0 = ComposeLambdas.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            $composer.startNode();
            if (composerImpl.inserting) {
                $composer.createNode(function0);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, measurePolicyBoxMeasurePolicy, ComposeLambdas.SET_MEASURE_POLICY);
            NodeUpdater.set($composer, compositionLocalScope, ComposeLambdas.SET_LOCAL_MAP);
            NodeUpdater.set($composer, keyHash, ComposeLambdas.SET_COMPOSITE_KEY_HASH);
            NodeUpdater.setLambda($composer, ComposeLambdas.SET_FUNCTION);
            NodeUpdater.set($composer, modifierMaterialize, ComposeLambdas.SET_MODIFIER);
            ModifierCompanion companion = Modifier2.INSTANCE;
            // The back image is emitted first at offset (10, 0), with f3 0 and f4 7. $default 48
            // omits kind, so it never shows the play overlay. i & 112 passes backUrl's field
            // through at bits 4–6.
            _renderPlayableImage($composer, ArcCalculator.offset(companion, 10.0f, 0.0f), null, backUrl, 28.0f, 6.0f, 0.0f, 7.0f, i & 112 | 0x180d86, 48);
            // The front image sits at offset (0, 6), since 10 - 2 * 2 = 6, has a border of 2 and
            // is the only one given kind. The flags move frontUrl from bits 1–3 to 4–6 and kind
            // from 10–12 to 16–18, and 0x186d86 marks modifier, f, f2, f3 and f4 as fixed.
            _renderPlayableImage($composer, ArcCalculator.offset(companion, 0.0f, 10.0f - 2.0f * 2.0f), mediaKind, frontUrl, 28.0f, 6.0f, 2.0f, 7.0f,
                    i << 3 & 112 | 0x186d86 | i << 6 & 0x70000, 0);
            ComposerImpl.endGroup(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-2003792120);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = $composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock = new ImagePairUpdateBlock(backUrl, modifier2, frontUrl, mediaKind, $changed, $default, 0);
        }
    }
}
