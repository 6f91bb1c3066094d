/*
 * Implements many small one-argument callbacks in one class: each instance carries an integer
 * chosen at construction, and invoke switches on it to run one body against its argument. Most
 * bodies cast the argument to GraphicsScope or DrawStyle, check that it is non-null, set a few
 * properties such as alpha, scale, rotation, clip, shape, color, stroke width or shadow offset,
 * and return Unit.INSTANCE. Other bodies draw through a DrawContext2, map a JsonTreeEntry or pair
 * holder to a value, register key groups into a KeyRegistry, or serialize follower and view
 * statistics to JSON. Longer bodies live in static helpers that invoke calls, and
 * applyColorAndWidth is shared by four of them. Apart from the final selector no state is kept, so
 * an instance behaves the same on every call.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.Paint;

import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.compose.core.theme.BasePrismColors;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A Function1 whose behavior depends only on $switch_field. To add a body, add a case in invoke
 * and construct instances with that number. Any number without a case of its own falls into the
 * default branch.
 */
public final class StyleDispatcher extends LambdaBase implements Function1 {
    // Selects which lambda body invoke runs.
    public final int $switch_field;

    public StyleDispatcher(int i) {
        super(1);
        // Written once and never changed, so every later invoke on this instance takes the same
        // branch.
        this.$switch_field = i;
    }

    // Runs the lambda body selected by $switch_field.
    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type it expects, so an argument of another type throws
        // ClassCastException. The null checks reject null before any property is touched. Branches
        // that only mutate their argument return Unit.INSTANCE, while mapping branches return the
        // mapped value.
        int i = this.$switch_field;
        switch (i) {
            case 0:
                // Case 0 and case 59 both run drawRadiusShadow, so a change to that helper affects
                // both selectors.
                return drawRadiusShadow(obj);
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 8:
            case 9:
            case 13:
            case 14:
            case 15:
            case 16:
            case 18:
            case 26:
            case 27:
            case 38:
            case 44:
            case 45:
            case 46:
            case 50:
            case 52:
            case 55:
            case 56:
            case 57:
            case 58:
            case 60:
            case 61:
            case 70:
            case 82:
            case 86:
            case 89:
            // The default shares its body with the cases listed above it. Any selector not matched
            // elsewhere, such as 92, 96, 99 or a negative number, also sets filter quality 1.
            default:
                GraphicsScope graphicsScope = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope);
                graphicsScope.setFilterQuality(1);
                return Unit.INSTANCE;
            case 5:
                GraphicsScope graphicsScope2 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope2);
                graphicsScope2.setRotation(180.0f);
                return Unit.INSTANCE;
            case 7:
                return drawColoredShadow(obj);
            case 10:
                return drawDivider(obj);
            case 11:
                JsonTreeEntry jsonTreeEntry = (JsonTreeEntry) obj;
                Preconditions.checkNotNull(jsonTreeEntry);
                return jsonTreeEntry.key;
            case 12:
                JsonTreeEntry jsonTreeEntry2 = (JsonTreeEntry) obj;
                Preconditions.checkNotNull(jsonTreeEntry2);
                // Classifies an entry as one of three strings. A closing entry is "closing"
                // whatever its node. Otherwise a JsonObjectNode or JsonArrayNode node gives
                // "container", and any other node, including null, gives "value" because both
                // instanceof tests fail.
                if (jsonTreeEntry2.isClosing) {
                    return "closing";
                }
                JsonNode jsonNode = jsonTreeEntry2.node;
                if (!(jsonNode instanceof JsonObjectNode) && !(jsonNode instanceof JsonArrayNode)) {
                    return "value";
                }
                return "container";
            case 17:
                return drawShadowOffset(obj);
            case 19:
                GraphicsScope graphicsScope3 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope3);
                graphicsScope3.setScaleY(-1.0f);
                return Unit.INSTANCE;
            case 20:
                return drawBottomSeparator(obj);
            case 21:
            case 22:
                GraphicsScope graphicsScopeAsMeasure = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScopeAsMeasure);
                long l = CardItemView.defaultLong;
                // Cases 21 and 22 share this body, which shifts horizontally by the negative
                // amount dpToPx(-3).
                graphicsScopeAsMeasure.setTranslationX(graphicsScopeAsMeasure.dpToPx(-3.0f));
                return Unit.INSTANCE;
            case 23:
            case 37:
            case 83:
            case 84:
            case 85:
                GraphicsScope graphicsScope4 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope4);
                // Five selectors share this setting of alpha 0, so a change here affects all of
                // them.
                graphicsScope4.setAlpha(0.0f);
                return Unit.INSTANCE;
            case 24:
                GraphicsScope graphicsScope5 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope5);
                // Here clip is enabled together with the TdsShape.full shape. Case 25 enables clip
                // without setting any shape.
                graphicsScope5.setClip(true);
                graphicsScope5.setShape(TdsShape.full);
                return Unit.INSTANCE;
            case 25:
                GraphicsScope graphicsScope6 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope6);
                graphicsScope6.setClip(true);
                return Unit.INSTANCE;
            case 28:
                GraphicsScope graphicsScope7 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope7);
                graphicsScope7.setRotation(-1.875f);
                return Unit.INSTANCE;
            case 29:
                GraphicsScope graphicsScope8 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope8);
                graphicsScope8.setRotation(-1.368f);
                return Unit.INSTANCE;
            case 30:
                GraphicsScope graphicsScope9 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope9);
                graphicsScope9.setRotation(1.558f);
                return Unit.INSTANCE;
            case 31:
                GraphicsScope graphicsScope10 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope10);
                graphicsScope10.setScaleX(-1.0f);
                return Unit.INSTANCE;
            case 32:
                return drawGlow(obj);
            case 33:
                return drawTopSeparator(obj);
            case 34:
                DrawStyle drawStyle = (DrawStyle) obj;
                Preconditions.checkNotNull(drawStyle);
                // Cases 34, 35 and 36 differ only in the tint function applied to BASE_COLOR and
                // in the stroke width passed through dpToPx: 4, 2.67 and 12.6.
                drawStyle.setColor(ColorConstants.tintA(ColorConstants.BASE_COLOR));
                drawStyle.setStrokeWidth(drawStyle.dpToPx(4.0f));
                return Unit.INSTANCE;
            case 35:
                DrawStyle drawStyle2 = (DrawStyle) obj;
                Preconditions.checkNotNull(drawStyle2);
                drawStyle2.setColor(ColorConstants.tintB(ColorConstants.BASE_COLOR));
                drawStyle2.setStrokeWidth(drawStyle2.dpToPx(2.67f));
                return Unit.INSTANCE;
            case 36:
                DrawStyle drawStyle3 = (DrawStyle) obj;
                Preconditions.checkNotNull(drawStyle3);
                drawStyle3.setColor(ColorConstants.tintC(ColorConstants.BASE_COLOR));
                drawStyle3.setStrokeWidth(drawStyle3.dpToPx(12.6f));
                return Unit.INSTANCE;
            case 39:
                GraphicsScope graphicsScope11 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope11);
                graphicsScope11.setAlpha(0.3f);
                return Unit.INSTANCE;
            case 40:
                return applyPresetThree(obj);
            case 41:
                return applyPresetTwo(obj);
            case 42:
                return applyPresetOne(obj);
            case 43:
                GraphicsScope graphicsScope12 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope12);
                // Sets the same factor on both axes. Cases 62, 63 and 65 follow the same two-call
                // pattern with other factors.
                graphicsScope12.setScaleX(0.25f);
                graphicsScope12.setScaleY(0.25f);
                return Unit.INSTANCE;
            case 47:
                return drawBlackShadow(obj);
            case 48:
                DrawStyle drawStyle4 = (DrawStyle) obj;
                Preconditions.checkNotNull(drawStyle4);
                drawStyle4.setColor(BasePrismColors.BLACK_5_TRANSPARENT);
                drawStyle4.setStrokeWidth(drawStyle4.dpToPx(4.0f));
                // Shares the 4 width figure with the shadow helpers, but passes 0L straight to
                // setShadowOffset instead of calling packShadowOffset.
                drawStyle4.setShadowOffset(0L);
                return Unit.INSTANCE;
            case 49:
            case 53:
                GraphicsScope graphicsScope13 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope13);
                graphicsScope13.setAlpha(0.5f);
                return Unit.INSTANCE;
            case 51:
                return drawElevationShadow(obj);
            case 54:
                return drawRadialGlow(obj);
            case 59:
                return drawRadiusShadow(obj);
            case 62:
                GraphicsScope graphicsScope14 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope14);
                graphicsScope14.setScaleX(1.5f);
                graphicsScope14.setScaleY(1.5f);
                return Unit.INSTANCE;
            case 63:
                GraphicsScope graphicsScope15 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope15);
                graphicsScope15.setScaleX(1.25f);
                graphicsScope15.setScaleY(1.25f);
                return Unit.INSTANCE;
            case 64:
                return drawBackgroundTint(obj);
            case 65:
                GraphicsScope graphicsScope16 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope16);
                graphicsScope16.setScaleX(0.4060606f);
                graphicsScope16.setScaleY(0.4060606f);
                return Unit.INSTANCE;
            case 66:
                GraphicsScope graphicsScope17 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope17);
                graphicsScope17.setAlpha(0.99f);
                return Unit.INSTANCE;
            case 67:
                PairHolder4 pairHolder4 = (PairHolder4) obj;
                Preconditions.checkNotNull(pairHolder4);
                // Cases 67 to 69 all read a PairHolder4. Case 67 pairs keyA with valueA, while 68
                // and 69 return valueB and valueC as they are.
                return new Pair2(pairHolder4.keyA, pairHolder4.valueA);
            case 68:
                PairHolder4 pairHolder42 = (PairHolder4) obj;
                Preconditions.checkNotNull(pairHolder42);
                return pairHolder42.valueB;
            case 69:
                PairHolder4 pairHolder43 = (PairHolder4) obj;
                Preconditions.checkNotNull(pairHolder43);
                return pairHolder43.valueC;
            case 71:
                GraphicsScope graphicsScope18 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope18);
                graphicsScope18.setFilterQuality(2);
                return Unit.INSTANCE;
            case 72:
                GraphicsScope graphicsScopeAsMeasure2 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScopeAsMeasure2);
                graphicsScopeAsMeasure2.setScaleX(1.5f);
                graphicsScopeAsMeasure2.setScaleY(1.5f);
                // Uses the same 1.5 scale as case 62 and also resets the offset to
                // OffsetDefaults.zeroSize.
                graphicsScopeAsMeasure2.setOffset(OffsetDefaults.zeroSize);
                return Unit.INSTANCE;
            case 73:
                GraphicsScope graphicsScope19 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope19);
                graphicsScope19.setTiltAngle(180.0f);
                return Unit.INSTANCE;
            case 74:
                GraphicsScope graphicsScope20 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope20);
                // Sets the shape before enabling clip, the reverse of the order used in case 24.
                graphicsScope20.setShape(PagerDotsSection.defaultModifier);
                graphicsScope20.setClip(true);
                return Unit.INSTANCE;
            case 75:
                FollowerStats followerStats = (FollowerStats) obj;
                Preconditions.checkNotNull(followerStats);
                // True when the stats are not empty, the negation of isFollowerStatsEmpty. Case 76
                // serializes the same type, and case 77 does the same check for ViewStats.
                return Boolean.valueOf(!ChannelUpdater.isFollowerStatsEmpty(followerStats));
            case 76:
                return serializeFollowerStats(obj);
            case 77:
                ViewStats viewStats = (ViewStats) obj;
                Preconditions.checkNotNull(viewStats);
                return Boolean.valueOf(!ChannelUpdater.isViewStatsEmpty(viewStats));
            case 78:
                return serializeViewStats(obj);
            case 79:
                return serializeViewSources(obj);
            case 80:
                KeyRegistry keyRegistry = (KeyRegistry) obj;
                Preconditions.checkNotNullAt(keyRegistry, 0);
                // Registers every key of the four primary groups, one group at a time, in the
                // order ALWAYS, GET, PEEK, BOOTSTRAP. Each cast requires the group to hold
                // RegistryKey elements.
                for (RegistryKey registryKey : (List<RegistryKey>) PrimaryKeyGroups.alwaysKeys) {
                    keyRegistry.register(registryKey, AccessMode.ALWAYS);
                }
                for (RegistryKey registryKey : (List<RegistryKey>) PrimaryKeyGroups.getKeys) {
                    keyRegistry.register(registryKey, AccessMode.GET);
                }
                for (RegistryKey registryKey : (List<RegistryKey>) PrimaryKeyGroups.peekKeys) {
                    keyRegistry.register(registryKey, AccessMode.PEEK);
                }
                for (RegistryKey registryKey : (List<RegistryKey>) PrimaryKeyGroups.bootstrapKeys) {
                    keyRegistry.register(registryKey, AccessMode.BOOTSTRAP);
                }
                return Unit.INSTANCE;
            case 81:
                KeyRegistry keyRegistry2 = (KeyRegistry) obj;
                Preconditions.checkNotNullAt(keyRegistry2, 0);
                for (RegistryKey registryKey : (List<RegistryKey>) SecondaryKeyGroups.alwaysKeys) {
                    keyRegistry2.register(registryKey, AccessMode.ALWAYS);
                }
                // Differs from case 80 in two ways: it reads the secondary groups, and it
                // registers RegistryKeys.extraKey as ALWAYS right after the secondary always keys
                // and before any GET key.
                keyRegistry2.register(RegistryKeys.extraKey, AccessMode.ALWAYS);
                for (RegistryKey registryKey : (List<RegistryKey>) SecondaryKeyGroups.getKeys) {
                    keyRegistry2.register(registryKey, AccessMode.GET);
                }
                for (RegistryKey registryKey : (List<RegistryKey>) SecondaryKeyGroups.peekKeys) {
                    keyRegistry2.register(registryKey, AccessMode.PEEK);
                }
                for (RegistryKey registryKey : (List<RegistryKey>) SecondaryKeyGroups.bootstrapKeys) {
                    keyRegistry2.register(registryKey, AccessMode.BOOTSTRAP);
                }
                return Unit.INSTANCE;
            case 87:
                PairHolderTwo pairHolderTwo = (PairHolderTwo) obj;
                Preconditions.checkNotNull(pairHolderTwo);
                // Cases 87 and 88 both keep first, pairing it with second in case 87 and with
                // third in case 88.
                return new Pair2(pairHolderTwo.first, pairHolderTwo.second);
            case 88:
                PairHolderTwo pairHolderTwo2 = (PairHolderTwo) obj;
                Preconditions.checkNotNull(pairHolderTwo2);
                return new Pair2(pairHolderTwo2.first, pairHolderTwo2.third);
            case 90:
                return drawRadialBackground(obj);
            case 91:
                GraphicsScope graphicsScope21 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope21);
                // Sets the corner radius before the shape and clip. Case 95 sets a corner radius
                // without touching shape or clip.
                graphicsScope21.setCornerRadius(graphicsScope21.dpToPx(4.0f));
                graphicsScope21.setShape(RoundedShapes.defaultShape);
                graphicsScope21.setClip(true);
                return Unit.INSTANCE;
            case 94:
                GraphicsScope graphicsScope22 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope22);
                graphicsScope22.setRotation(-2.0f);
                return Unit.INSTANCE;
            case 95:
                GraphicsScope graphicsScope23 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope23);
                graphicsScope23.setRotation(5.0f);
                graphicsScope23.setCornerRadius(graphicsScope23.dpToPx(2.25f));
                return Unit.INSTANCE;
            case 97:
                GraphicsScope graphicsScopeAsMeasure3 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScopeAsMeasure3);
                graphicsScopeAsMeasure3.setScaleX(8.0f);
                graphicsScopeAsMeasure3.setScaleY(8.0f);
                // A larger-scale variant of case 72, which builds its zero-argument offset with
                // OffsetPacking.pack(0, 0) instead of OffsetDefaults.zeroSize.
                graphicsScopeAsMeasure3.setOffset(OffsetPacking.pack(0.0f, 0.0f));
                return Unit.INSTANCE;
            case 98:
                GraphicsScope graphicsScope25 = (GraphicsScope) obj;
                Preconditions.checkNotNull(graphicsScope25);
                // Sets only scaleX and leaves scaleY and every other property as the scope already
                // had them.
                graphicsScope25.setScaleX(1.0f);
                return Unit.INSTANCE;
        }
    }

    /**
     * Shared by drawBlackShadow, drawBottomSeparator, drawTopSeparator and drawDivider. It sets
     * the given color and a stroke width of dpToPx(40), and then each caller sets its own shadow
     * offset. Changing the 40 changes all four helpers.
     */
    public static void applyColorAndWidth(DrawStyle drawStyle, long j) {
        drawStyle.setColor(j);
        drawStyle.setStrokeWidth(drawStyle.dpToPx(40.0f));
    }

    @NeverInline
    public static Object applyPresetOne(Object obj) {
        // Uses index 1 of DashPresets.NAMES for the rotation and index 1 of DashPresets.COLORS,
        // cast to ColorValue, for the offset. Case 42 runs this helper.
        GraphicsScope graphicsScopeAsMeasure = LayerCasts.asGraphicsScope(obj);
        graphicsScopeAsMeasure.setRotation(ListHelper.floatAt(DashPresets.NAMES, 1));
        graphicsScopeAsMeasure.setOffset(((ColorValue) DashPresets.COLORS.get(1)).value);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object applyPresetThree(Object obj) {
        GraphicsScope graphicsScopeAsMeasure = LayerCasts.asGraphicsScope(obj);
        // The same as applyPresetOne but with index 3, so COLORS must hold at least four entries
        // for case 40 to succeed.
        graphicsScopeAsMeasure.setRotation(ListHelper.floatAt(DashPresets.NAMES, 3));
        graphicsScopeAsMeasure.setOffset(((ColorValue) DashPresets.COLORS.get(3)).value);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object applyPresetTwo(Object obj) {
        GraphicsScope graphicsScopeAsMeasure = LayerCasts.asGraphicsScope(obj);
        // Index 2 of both lists, used by case 41.
        graphicsScopeAsMeasure.setRotation(ListHelper.floatAt(DashPresets.NAMES, 2));
        graphicsScopeAsMeasure.setOffset(((ColorValue) DashPresets.COLORS.get(2)).value);
        return Unit.INSTANCE;
    }

    public static Object drawBackgroundTint(Object obj) {
        DrawContext2 drawContext2 = DrawCasts.asDrawContext(obj);
        // Builds a solid brush from a two-element color list and passes it with 36 to drawWith.
        // drawRadialBackground and drawShadowOffset also call drawWith, while the other drawing
        // helpers call draw.
        PaintBrush paintBrush = ChangeSource.createSolid(ColorLists.wrapInList(ModifierChain2.packedSizeValue(4289277371L), 4293890615L << 32));
        return drawContext2.drawWith(new DrawCommand(paintBrush, 36));
    }

    @NeverInline
    public static Object drawBlackShadow(Object obj) {
        DrawStyle drawStyle = (DrawStyle) obj;
        Preconditions.checkNotNull(drawStyle);
        applyColorAndWidth(drawStyle, BasePrismColors.BLACK_10_TRANSPARENT);
        // Combines the shared 40 width with BLACK_10_TRANSPARENT and a shadow offset of 0 on the
        // first axis and dpToPx(4) on the second. drawRadiusShadow uses the same color and offset
        // with a width of 16.
        drawStyle.setShadowOffset(ChangeTracker.packShadowOffset(0.0f, drawStyle.dpToPx(4.0f)));
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object drawBottomSeparator(Object obj) {
        DrawStyle drawStyle = (DrawStyle) obj;
        Preconditions.checkNotNull(drawStyle);
        applyColorAndWidth(drawStyle, ColorConstants.tintD(ColorConstants.BASE_COLOR));
        // Offsets the shadow by CollectionUtils.eightDp(drawStyle) on the second axis. drawDivider
        // uses the same offset with Overlay.overlay as its color.
        drawStyle.setShadowOffset(ChangeTracker.packShadowOffset(0.0f, CollectionUtils.eightDp(drawStyle)));
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object drawTopSeparator(Object obj) {
        DrawStyle drawStyle = (DrawStyle) obj;
        Preconditions.checkNotNull(drawStyle);
        applyColorAndWidth(drawStyle, ColorConstants.tintE(ColorConstants.BASE_COLOR));
        // Uses the same dpToPx(4) offset as drawBlackShadow, but with the tintE color of
        // BASE_COLOR.
        drawStyle.setShadowOffset(ChangeTracker.packShadowOffset(0.0f, drawStyle.dpToPx(4.0f)));
        return Unit.INSTANCE;
    }

    public static Object drawColoredShadow(Object obj) {
        DrawContext2 drawContext2 = (DrawContext2) obj;
        Preconditions.checkNotNull(drawContext2);
        int iArgb = Color.toArgb(ColorConstants.WHITE);
        int iArgb2 = Color.toArgb(ColorConstants.withAlphaFloat(0.03f, ColorConstants.BASE_COLOR));
        float fDpToPx = ImageUrlFactory.dpToPx(drawContext2, 8.0f);
        float fDpToPx2 = ImageUrlFactory.dpToPx(drawContext2, 4.0f);
        Timeline3 timeline32 = new Timeline3();
        Paint paint = timeline32.paint;
        paint.setColor(iArgb);
        // Android's setShadowLayer takes radius, dx, dy and color. Here the blur radius is
        // dpToPx(4), dx is 0 and dy is minus that same value, so the shadow sits above the drawn
        // path in screen coordinates. The paint itself is white and the shadow is BASE_COLOR at
        // 0.03 alpha.
        paint.setShadowLayer(fDpToPx2, 0.0f, -fDpToPx2, iArgb2);
        // The dpToPx(8) value goes to PathOp together with the holder whose paint was just
        // configured.
        return drawContext2.draw(new PathOp(timeline32, fDpToPx, 7));
    }

    @NeverInline
    public static Object drawDivider(Object obj) {
        DrawStyle drawStyle = (DrawStyle) obj;
        Preconditions.checkNotNull(drawStyle);
        applyColorAndWidth(drawStyle, Overlay.overlay);
        drawStyle.setShadowOffset(ChangeTracker.packShadowOffset(0.0f, CollectionUtils.eightDp(drawStyle)));
        return Unit.INSTANCE;
    }

    public static Object drawElevationShadow(Object obj) {
        DrawContext2 drawContext2 = DrawCasts.asDrawContext(obj);
        // Half of the low part of the packed size becomes the half-size argument. jPackSize packs
        // half of the high and low parts, so parts 200 and 100 give (100, 50).
        float fHalfSize = PackedOffset.unpackLow(ImageUrlFactory.sizePacked(drawContext2)) / 2.0f;
        long jPackSize = ChangeTracker.packSize(ComposerUtils.unpackHigh(ImageUrlFactory.sizePacked(drawContext2)) / 2.0f, ComposerUtils.unpackMasked(ImageUrlFactory.sizePacked(drawContext2), 4294967295L) / 2.0f);
        ElevationValues[] elevationValues = new ElevationValues[2];
        ElevationLevel elevationLevel = TdsElevation.level1;
        elevationValues[0] = elevationLevel.lower;
        elevationValues[1] = elevationLevel.upper;
        List listAsList = Arrays.asList(elevationValues);
        Iterator it2 = listAsList.iterator();
        float fFloatValue;
        if (!it2.hasNext()) {
            fFloatValue = 0.0f;
        } else {
            // Keeps the larger of the lower and upper elevation values after dpToPx. For example,
            // converted values 2 and 6 keep 6, and the value used below is then
            // SizeMath.normalize(6) times 2.
            float fMax = ImageUrlFactory.dpToPx(drawContext2, ((ElevationValues) it2.next()).value);
            while (it2.hasNext()) {
                fMax = Math.max(fMax, ImageUrlFactory.dpToPx(drawContext2, ((ElevationValues) it2.next()).value));
            }
            fFloatValue = SizeMath.normalize(fMax);
        }
        return drawContext2.draw(new ColorStopsCollection(listAsList, fFloatValue * 2.0f, fHalfSize, 0, jPackSize));
    }

    public static Object drawGlow(Object obj) {
        DrawContext2 drawContext2 = (DrawContext2) obj;
        Preconditions.checkNotNullAt(drawContext2, 0);
        // Builds a radial brush from ColorUtil2.defaultColorA() to BASE_COLOR. The first packed
        // pair takes 54% of the high size part and 8% of the low part, so parts 200 and 100 give
        // (108, 8). The second pair takes 94% of highFloat and 104% of lowFloat.
        return drawContext2.draw(new DrawCommand(ChangeSource.createRadial(ColorLists.wrapInList(ColorUtil2.defaultColorA(), ColorConstants.BASE_COLOR), 0, ChangeTracker.packSize(ComposerUtils.unpackHigh(ImageUrlFactory.sizePacked(drawContext2)) * 0.54f, ComposerUtils.unpackMasked(ImageUrlFactory.sizePacked(drawContext2), 4294967295L) * 0.08f), SizeMath.packRadii(ComposerFlags.highFloat(drawContext2) * 0.94f, ComposerFlags.lowFloat(drawContext2) * 1.04f)), 19));
    }

    public static Object drawRadialBackground(Object obj) {
        DrawContext2 drawContext2 = (DrawContext2) obj;
        Preconditions.checkNotNullAt(drawContext2, 0);
        // Passes 0L and the full packed size, with the high and low parts unscaled, to
        // createRadial along with GradientDefaults.defaultBrushSpec.
        return drawContext2.drawWith(new DrawCommand(ChangeSource.createRadial(GradientDefaults.defaultBrushSpec, 0, 0L, ChangeTracker.packSize(ComposerUtils.unpackHigh(ImageUrlFactory.sizePacked(drawContext2)), ComposerUtils.unpackMasked(ImageUrlFactory.sizePacked(drawContext2), 4294967295L))), 72));
    }

    public static Object drawRadialGlow(Object obj) {
        DrawContext2 drawContext2 = DrawCasts.asDrawContext(obj);
        // The radius is the square root of the sum of two products, halved. For example, products
        // of 90000 and 160000 give sqrt(250000) / 2 = 250.
        float fRadius = (float) Math.sqrt((ComposerUtils.unpackHigh(ImageUrlFactory.sizePacked(drawContext2)) * ComposerFlags.highFloat(drawContext2)) + (ComposerUtils.unpackMasked(ImageUrlFactory.sizePacked(drawContext2), 4294967295L) * ComposerFlags.lowFloat(drawContext2))) / 2.0f;
        // Two gradient stops: white at zeroFloat() and faded BASE_COLOR at oneFloat(). The last
        // argument packs half of highFloat and half of lowFloat.
        RadialPaintBrush radialPaintBrush = ChangeSource.createGradient(new Pair2[]{ChangeTracker2.pairOf(CollectionUtils.zeroFloat(), ColorConstants.WHITE), ChangeTracker2.pairOf(CollectionUtils.oneFloat(), ColorConstants.faded(ColorConstants.BASE_COLOR))}, fRadius, ChangeTracker.packCenter(ComposerFlags.highFloat(drawContext2) / 2.0f, ComposerFlags.lowFloat(drawContext2) / 2.0f));
        return drawContext2.draw(new DrawCommand(radialPaintBrush, 33));
    }

    @NeverInline
    public static Object drawRadiusShadow(Object obj) {
        DrawStyle drawStyle = (DrawStyle) obj;
        Preconditions.checkNotNull(drawStyle);
        drawStyle.setColor(BasePrismColors.BLACK_10_TRANSPARENT);
        // Sets the 16 width directly instead of using applyColorAndWidth's 40. Cases 0 and 59 both
        // run this helper.
        drawStyle.setStrokeWidth(drawStyle.dpToPx(16.0f));
        drawStyle.setShadowOffset(ChangeTracker.packShadowOffset(0.0f, drawStyle.dpToPx(4.0f)));
        return Unit.INSTANCE;
    }

    public static Object drawShadowOffset(Object obj) {
        DrawContext2 drawContext2 = (DrawContext2) obj;
        Preconditions.checkNotNull(drawContext2);
        ThemeValues themeValues = ThemeDefaults.values;
        // The 11 is converted with dpToDimen rather than dpToPx, and that result is the size of
        // the shift.
        float fDimen = OffsetCalculator.dpToDimen(drawContext2, 11.0f);
        PathBuilder2 pathBuilder = PathBuilderFactory.create();
        DensityProvider density = drawContext2.density;
        // Shift against the layout direction.
        long j = ImageUrlFactory.floatBits(density.getLayoutDirection() == LayoutDir.Ltr ? -fDimen : fDimen);
        // floatBits gives the float's bits, and shifting them left by 32 places them in the high
        // half of the packed value. mixPacked combines that with emptyLong, and the rectangle
        // takes its size from the density's packed size.
        pathBuilder.addPath(RectFactory.fromOffsetAndSize(ChangeTracker2.mixPacked(ComposeFactory.emptyLong(), j << 32), density.getSizePacked()));
        return drawContext2.drawWith(new Action2(pathBuilder, 52));
    }

    public static Object serializeFollowerStats(Object obj) {
        FollowerStats followerStats = (FollowerStats) obj;
        Preconditions.checkNotNull(followerStats);
        JSONObject jSONObject = new JSONObject();
        // Keys are added in a fixed chain, each putValue returning the object the next call
        // extends. The two view counts are stored as given.
        JSONObject jSONObject2 = ChannelUpdater.putValue(followerStats.followerViews, "follower_views", jSONObject);
        JSONObject jSONObject3 = ChannelUpdater.putValue(followerStats.nonFollowerViews, "non_follower_views", jSONObject2);
        Number numberNullableNumber = ChannelUpdater.nullableNumber(followerStats.followerPercentage);
        // A percentage first goes through nullableNumber. A non-null result is passed through
        // coerceToUnitFloat, and a null result reaches putValue as null.
        JSONObject jSONObject4 = ChannelUpdater.putValue(numberNullableNumber != null ? Float.valueOf(CoerceKt.coerceToUnitFloat(numberNullableNumber.floatValue())) : null, "follower_percentage", jSONObject3);
        Number numberNullableNumber2 = ChannelUpdater.nullableNumber(followerStats.nonFollowerPercentage);
        // The finished object goes through ComposerUtils.wrapResult, as in the other two
        // serializers.
        return ComposerUtils.wrapResult(ChannelUpdater.putValue(numberNullableNumber2 != null ? Float.valueOf(CoerceKt.coerceToUnitFloat(numberNullableNumber2.floatValue())) : null, "non_follower_percentage", jSONObject4));
    }

    public static Object serializeViewSources(Object obj) {
        Float fBoxFloat;
        // JSONObject.put declares the checked JSONException. Catching Throwable and rethrowing it
        // through sneakyThrow lets that exception escape without a throws clause on this method.
        try {
            List list = (List) obj;
            Preconditions.checkNotNull(list);
            JSONObject jSONObject = new JSONObject();
            JSONArray jSONArray = new JSONArray();
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                ViewSource viewSource = (ViewSource) it2.next();
                // Each source becomes an object with id, value and percentage, appended to the
                // view_sources array in list order. An empty list yields an empty array.
                JSONObject jSONObjectWithId = new JSONObject().put("id", viewSource.id);
                Preconditions.checkValueNotNull(jSONObjectWithId);
                JSONObject jSONObjectPutValue = ChannelUpdater.putValue(viewSource.value, "value", jSONObjectWithId);
                Number number = viewSource.percentage;
                float fFloatValue = number.floatValue();
                // Non-finite percentages are written as 0.
                if (Math.abs(fFloatValue) <= Float.MAX_VALUE) {
                    // NaN and both infinities fail the Math.abs test, because any comparison with
                    // NaN is false and infinity exceeds MAX_VALUE. Finite values such as 0.25 go
                    // through coerceToUnitFloat.
                    fBoxFloat = Float.valueOf(CoerceKt.coerceToUnitFloat(number.floatValue()));
                } else {
                    fBoxFloat = null;
                }
                if (fBoxFloat == null) {
                    fBoxFloat = Float.valueOf(0.0f);
                }
                jSONArray.put(jSONObjectPutValue.put("percentage", fBoxFloat));
            }
            return ComposerUtils.wrapResult(jSONObject.put("view_sources", jSONArray));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static Object serializeViewStats(Object obj) {
        ViewStats viewStats = (ViewStats) obj;
        Preconditions.checkNotNull(viewStats);
        JSONObject jSONObject = new JSONObject();
        // Each of the four counts passes through wrapCount before being stored under its key, in
        // this order.
        JSONObject jSONObject2 = ChannelUpdater.putValue(ChannelUpdater.wrapCount(viewStats.totalViews), "total_views_count", jSONObject);
        JSONObject jSONObject3 = ChannelUpdater.putValue(ChannelUpdater.wrapCount(viewStats.uniqueViewers), "unique_viewers_count", jSONObject2);
        JSONObject jSONObject4 = ChannelUpdater.putValue(ChannelUpdater.wrapCount(viewStats.averageWatchTime), "average_watch_time_seconds", jSONObject3);
        return ComposerUtils.wrapResult(ChannelUpdater.putValue(ChannelUpdater.wrapCount(viewStats.followsCount), "follows_count", jSONObject4));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so a checked throwable passes the
        // compiler's checks. The RuntimeException return type only lets callers write throw, so
        // the compiler treats that branch as ending there.
        throw (T) thrown;
    }
}
