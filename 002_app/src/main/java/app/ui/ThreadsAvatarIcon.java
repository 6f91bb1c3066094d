/*
 * Draws a small avatar tile: a bordered, rounded box whose opacity and border width depend on
 * isActive. When showImage is set, it holds an inner overlay box, with an async image when a url
 * exists, and a canvas that paints a drawable icon over everything. drawIndicatorDots is the
 * canvas helper that paints a dot followed by a column of rounded bars. Its sizes are in unscaled
 * units that are multiplied by scale at each draw call.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ThreadsAvatarIcon {
    /**
     * Bar widths for drawIndicatorDots, in unscaled units: a two-bar and a three-bar variant.
     */
    public static final float[] TWO_LINE_WIDTHS = {64.0f, 40.0f};
    public static final float[] THREE_LINE_WIDTHS = {44.0f, 100.0f, 72.0f};

    /**
     * showImage takes slot 0, imageUrl slot 1, isActive slot 2 and modifier slot 3. Bit 8 of
     * defaults marks the modifier as omitted, and 3072 fills slot 3 instead of comparing it.
     */
    public static final void RenderAvatar(Composer composer, Modifier3 modifier, ImageUrl imageUrl, int changed, int defaults, boolean showImage, boolean isActive) {
        Modifier3 currentModifier = modifier;
        composer.EtO(-1517204877);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.boolChangeFlag2(composer, showImage) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= HashUtils3.objectChangeFlag16(composer, imageUrl);
        }
        if ((changed & 384) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, isActive);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.objectChangeFlag1024(composer, modifier);
        }
        // The passed flag is whether dirty & 1171 equals 1170, meaning bit 0 is clear and bits 1,
        // 4, 7 and 10 (one per slot) are set.
        if (ComposerFlags.isChangedOrDefault(composer, dirty, ComposerFlags.maskedFlags(dirty & 1171, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-106713527);
            }
            ThemeColors6 bannerConfig = BannerTokens.getBannerConfig(composer);
            // hasImage needs both showImage and a non-null url. With showImage true and a null
            // url, the overlay box is still drawn, but the canvas is told there is no image.
            boolean hasImage = showImage && imageUrl != null;
            Painter3 painterResource = PainterResources.painterResource(composer, R.drawable.instagram_app_threads_outline_24, 0, false);
            // Inactive tiles are drawn at 0.6 opacity and active ones at full opacity.
            Modifier3 withAlpha = AlphaModifiers.withAlpha(ShapeHelper.applyBorder(currentModifier, false), isActive ? 1.0f : 0.6f);
            float borderWidth;
            long borderColor;
            if (isActive) {
                borderWidth = 2.0f;
                borderColor = bannerConfig.activeBorderColor;
            } else {
                borderWidth = 1.0f;
                borderColor = bannerConfig.inactiveBorderColor;
            }
            ShapeSpec xLarge = TdsShape.xLarge;
            // The border is applied before clipping to the xLarge shape, and the background color
            // uses Shapes.DEFAULT inside that clip.
            Modifier3 clipped = ClipHelper.clipToShape(Background.border(withAlpha, xLarge, borderWidth, borderColor), xLarge);
            long backgroundColor = bannerConfig.backgroundColor;
            ShapeSpec defaultShape = Shapes.DEFAULT;
            Modifier3 withBackgroundColor = BackgroundModifier.withBackgroundColor(clipped, defaultShape, backgroundColor);
            Alignment alignment = AlignmentConstants.BOX_ALIGNMENT;
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(alignment, false);
            int keyHash = ImageUrlFactory.hashToInt(CompositionLocals2.currentKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.A04(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, withBackgroundColor);
            Function0 nodeFactory = ComposeLambdas.nodeFactory;
            if (composerImpl.A09 == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeSetter measurePolicySetter = ComposeLambdas.measurePolicySetter;
            // Each apply call returns the setter used by the next one. The inner overlay node
            // reuses the same four setters in the same order.
            NodeSetter localMapSetter = ImageUrlFactory.applyMeasurePolicy(composer, measurePolicy, measurePolicySetter);
            NodeSetter keyHashSetter = ComposeChangeBits.applyLocalMap(composer, localMap, localMapSetter, keyHash);
            Function1 nodeUpdate = ComposeLambdas.nodeUpdate;
            NodeSetter modifierSetter = ComposerHelpers.applyModifier(composer, materialized, nodeUpdate);
            Arrangement4 arrangement4 = Arrangement4.INSTANCE;
            if (showImage) {
                GroupScope groupScope = ImageUrlFactory.startScopeGroup(composer, 874534143);
                // The overlay box fills 0.3125 of the outer box and uses the overlay color.
                Modifier3 overlay = BackgroundModifier.withBackgroundColor(SizeModifiers.fillFraction(SizeModifiers.FILL, 0.3125f), defaultShape, bannerConfig.overlayColor);
                MeasurePolicy innerPolicy = BoxLayout.measurePolicy(alignment, false);
                int innerKeyHash = ComposerHelpers.currentHash(composer);
                CompositionLocalMap innerLocalMap = ComposerImpl.A04(composerImpl);
                Modifier3 innerModifier = ModifierChain.materialize(composer, overlay);
                ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
                NodeUpdater.set(composer, innerPolicy, measurePolicySetter);
                NodeUpdater.set(composer, innerLocalMap, localMapSetter);
                ComposerHelpers.applyKeyHash(composer, nodeUpdate, keyHashSetter, innerKeyHash);
                NodeUpdater.set(composer, innerModifier, modifierSetter);
                if (imageUrl != null) {
                    composer.EtM(-1463860829);
                    ImageScaling imageScaling = ImageScalings.DEFAULT;
                    // dirty >> 3 moves imageUrl's bits 4 to 6 down to bits 1 to 3, so the image
                    // call sees the url's change state.
                    ComposeModifiers.asyncImage(composer, arrangement4.matchScope(groupScope), imageScaling, imageUrl, dirty >> 3);
                } else {
                    composer.EtM(-1463661592);
                }
                ComposerHelpers.endNode(composerImpl, false);
            } else {
                composer.EtM(875005033);
            }
            ComposerImpl.A0O(composerImpl, false);
            long iconColor = bannerConfig.iconColor;
            Modifier3 fillModifier = ComposeModifiers.fillModifier(arrangement4);
            // The canvas drawer is rebuilt when the icon color, banner config, painter or hasImage
            // differ, or when the showImage slot is dirty.
            boolean invalid = ImageUrlFactory.changedLong(composer, iconColor, BooleanHelper.changedAny(composer, bannerConfig, painterResource, composer.ALj(hasImage))) | ComposeChangeBits.isSlot0Dirty(dirty);
            Object drawer = composer.EUR();
            if (invalid || drawer == EmptyMarker19.EMPTY) {
                drawer = new AvatarDrawer(painterResource, bannerConfig, iconColor, hasImage, showImage);
                composer.EzV(drawer);
            }
            // The drawer paints over the whole box, after the overlay and image, so the icon sits
            // on top.
            ComposeModifiers.drawCanvas(composer, fillModifier, drawer, 0);
            if (ComposerTracing.isTraceCurrent(composerImpl)) {
                ComposerTracing.traceEventEnd(2076073865);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            scopeUpdate.block = new AvatarRecompose(currentModifier, imageUrl, changed, defaults, 3, showImage, isActive);
        }
    }

    /**
     * Paints one dot of radius 11 centred at x 23 and y offsetY + 11, then one 6-unit-tall bar per
     * width at x 42, with 5 units between bars. Every coordinate is multiplied by scale.
     */
    public static final void drawIndicatorDots(DrawScope drawScope, float[] lineWidths, float scale, float offsetY, long color) {
        long centerX = ImageUrlFactory.floatBits(23.0f * scale);
        // The offset packs x into the high 32 bits and y into the low 32 bits; the mask keeps y's
        // bits from spilling into x.
        DrawHelper.drawCircle(drawScope, scale * 11.0f, color, ImageUrlFactory.floatBits((offsetY + 11.0f) * scale) & 4294967295L | centerX << 32);
        int length = lineWidths.length;
        // Bar stack height is n × 6 + (n − 1) × 5: 17 for two bars and 28 for three. Each is
        // measured against the dot's 22-unit height.
        float freeSpace = ImageUrlFactory.freeSpace(22.0f, length * 6.0f + (length - 1) * 5.0f);
        // A negative free space is clamped to zero, so bars start no higher than offsetY.
        float lineTop = offsetY + (freeSpace < 0.0f ? 0.0f : freeSpace);
        for (int i = 0; i < length; i++) {
            float lineWidth = lineWidths[i];
            DrawHelper.drawRoundRect(drawScope, color, HashUtils3.packFloats(42.0f * scale, lineTop * scale), HashUtils3.packFloats(lineWidth * scale, 6.0f * scale), BooleanHelper2.cornerRadius(3.0f * scale));
            // The 11-unit pitch is one 6-unit bar plus its 5-unit gap. It is added before scaling
            // because scale is applied at each draw call.
            lineTop += 11.0f;
        }
    }
}
