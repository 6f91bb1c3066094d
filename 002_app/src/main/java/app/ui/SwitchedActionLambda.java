/*
 * Holds draw and animation callbacks for several composables. They cover bars sized from a scrub
 * value or from a lazy list's laid-out items, shape and colour fills, a moving shine gradient,
 * spark particles advanced by a time delta, a glint drawn from an avatar at an angle-derived
 * position, and colour layers per blend mode. Each branch casts payload to the object it reads.
 * Every branch except kind 6 only issues draw calls on the receiver passed in. Kind 6 instead
 * updates its duration value, its spark specs and the spark list held in a MutableState. Every
 * branch returns Unit.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.reactions.superlike.SuperLikeHeartGlintPlayer;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Function1 whose body is selected by kind
public final class SwitchedActionLambda extends LambdaBase implements Function1 {
    /**
     * Branch selector. Kinds 0, 1 and 8, and any other unlisted value, fill with the payload's
     * colour.
     */
    public final int kind;
    public final Object payload;

    @NeverInline
    public SwitchedActionLambda(Object payload, int i) {
        super(1);
        this.kind = i;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 2: {
                DrawMeasure castAndRefresh2 = ListFactory3.castAndRefresh(obj);
                ScrubBarParams scrubBarParams = (ScrubBarParams) this.payload;
                MutableIntHolder2 mutableIntHolder2 = scrubBarParams.sizeHolder;
                // Draws only when the size holder's value is positive and below Integer.MAX_VALUE.
                if (mutableIntHolder2.getValue() > 0 && mutableIntHolder2.getValue() < Integer.MAX_VALUE) {
                    float resolveSize = ChangeTracker.resolveSize(castAndRefresh2.getSize());
                    // The bar length is s*s/(n+s) and its offset is (s-length)*total/n. For
                    // example, s=100, n=300 and total=150 give a length of 25 and an offset of
                    // 37.5.
                    float value = (resolveSize * resolveSize) / (mutableIntHolder2.getValue() + resolveSize);
                    SyncText.drawBar(castAndRefresh2, ((resolveSize - value) * scrubBarParams.totalHolder.getValue()) / mutableIntHolder2.getValue(), value);
                }
                break;
            }
            case 3: {
                DrawMeasure castAndRefresh3 = ListFactory3.castAndRefresh(obj);
                LazyListState listState = (LazyListState) this.payload;
                ListLayoutSnapshot lazyListItem = CollectionUtils.getLazyListItem(listState);
                int size = lazyListItem.drawIdentifier.size();
                int itemCount = lazyListItem.itemCount;
                // Draws only when there are more items than laid-out entries and at least one
                // entry exists. For example, a size of 600, 5 entries, 20 items and A01()=4 give
                // an offset of 120 and a length of 150.
                if (itemCount > size && size > 0) {
                    float resolveSize2 = ChangeTracker.resolveSize(castAndRefresh3.getSize());
                    float scrollOffset = listState.A01() * resolveSize2;
                    float total = itemCount;
                    SyncText.drawBar(castAndRefresh3, scrollOffset / total, (resolveSize2 * size) / total);
                }
                break;
            }
            case 4: {
                DrawTarget drawTarget = (DrawTarget) obj;
                NullChecks.checkParameter(drawTarget, 0);
                ShapeSpec shapeSpec = (ShapeSpec) this.payload;
                long defaultColor = ColorConstants.DEFAULT_COLOR;
                ShapeDrawer.draw(shapeSpec, drawTarget, DefaultFill.FILL, 0, defaultColor);
                break;
            }
            case 5: {
                DrawMeasure drawMeasure = (DrawMeasure) obj;
                // arraySize only sizes the array passed to toArray. toArray still returns every
                // stop in colorStops.
                int arraySize = SizeChecks.hasEmptySize(drawMeasure) ? 1 : 0;
                Float[] waypoints = new Float[3];
                // Maps payload 0 to a centre of -0.42 and payload 1 to 1.42; for example, 0.5
                // gives 0.5.
                float center = -0.42F + 1.8399999F * ValueHelpers.toFloatValue(this.payload);
                AbstractCollection colorStops = ListHelpers.newList(5);
                GradientStops.addStop(0.0F, ListHelpers.toColor(ShineColors.START), colorStops);
                waypoints[0] = CollectionUtils.lowerStop(center, 0.42F);
                waypoints[1] = center;
                waypoints[2] = CollectionUtils.upperStop(0.42F, center);
                // Only waypoints strictly inside (0, 1) become stops, the centre with CENTER and
                // the others with EDGE. If none fit, a single EDGE stop at 0.5 sits between START
                // and END.
                Iterator iterator = Arrays.asList(waypoints).iterator();
                boolean added = false;
                while (iterator.hasNext()) {
                    float waypoint = BoxingHelpers.nextFloat(iterator);
                    if (waypoint > 0.0F && waypoint < 1.0F) {
                        GradientStops.addStop(waypoint, ListHelpers.toColor(waypoint == center ? ShineColors.CENTER : ShineColors.EDGE), colorStops);
                        added = true;
                    }
                }
                if (!added) {
                    GradientStops.addStop(0.5F, ListHelpers.toColor(ShineColors.EDGE), colorStops);
                }
                GradientStops.addStop(1.0F, ListHelpers.toColor(ShineColors.END), colorStops);
                ColorStop[] stopArray = (ColorStop[]) colorStops.toArray(new ColorStop[arraySize]);
                DrawCalls.fillWithBrush(BrushFactory.createBrush(Arrays.copyOf(stopArray, stopArray.length), 0L, 9187343241974906880L), drawMeasure, 0.0F, 5, 62);
                break;
            }
            case 6: {
                float floatValue5 = ComposerUtils.unboxFloat(obj);
                TransformBuilder2 transformBuilder2 = (TransformBuilder2) this.payload;
                AnimatedValue2 duration = transformBuilder2.duration;
                // The float argument is a delta added to the running value kept in duration, and
                // that value is compared with spark widths and times below.
                duration.setDurationScale(duration.getDurationScale() + floatValue5);
                for (SizeSpec sizeSpec : (List<SizeSpec>) transformBuilder2.sparks) {
                    // Written as a negated comparison, so a NaN width also counts as due. A due
                    // spec's width moves one WIDTH step past the current value, and a Spark
                    // holding that value, its sizes and a colour is added through
                    // CollectionOps.plus.
                    if (!(sizeSpec.width > duration.getDurationScale())) {
                        sizeSpec.width = duration.getDurationScale() + DimensionUtils.resolveWidth(SparkConfig.WIDTH);
                        MutableState state = transformBuilder2.sparkState;
                        Collection currentSparks = (Collection) state.getValue();
                        float startSize = DimensionUtils.resolveHeight(sizeSpec.size);
                        float shape = sizeSpec.shape;
                        float baseSize = DimensionUtils.resolveHeight(SparkConfig.SHAPE);
                        float elevation = sizeSpec.elevation;
                        float time = duration.getDurationScale();
                        ColorConstants colorConstants = (ColorConstants) CollectionOps.selectFrom((Collection) transformBuilder2.colorState.getValue(), ColorSelector.INSTANCE);
                        // The colour comes from the colour state through ColorSelector, falling
                        // back to DEFAULT_COLOR when nothing is selected.
                        long color = colorConstants != null ? colorConstants.value : ColorConstants.DEFAULT_COLOR;
                        float width = DimensionUtils.resolveWidth(SparkConfig.WIDTH_2);
                        float height = DimensionUtils.resolveWidth(SparkConfig.HEIGHT);
                        Spark spark = new Spark();
                        spark.startSize = startSize;
                        spark.shape = shape;
                        spark.baseSize = baseSize;
                        spark.elevation = elevation;
                        spark.time = time;
                        spark.color = color;
                        spark.width = width;
                        spark.height = height;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        state.Ep7(CollectionOps.plus(spark, currentSparks));
                    }
                }
                MutableState state2 = transformBuilder2.sparkState;
                AbstractCollection expired = null;
                for (Spark spark2 : (List<Spark>) ModifierElement.getState(state2)) {
                    // A spark expires once its time plus 1.0 falls below the current value; for
                    // example, 0.8 expires at 2.0. Expired sparks are collected first, then each
                    // is removed by setting the state to the list minus that spark.
                    if (spark2.time + 1.0F < duration.getDurationScale()) {
                        if (expired != null) {
                            expired.add(spark2);
                            continue;
                        }
                        expired = ListFactory4.mutableListOf(new Spark[]{spark2});
                    }
                }
                if (expired != null) {
                    for (Object expiredSpark : expired) {
                        state2.Ep7(CollectionOps.minus((Iterable) state2.getValue(), expiredSpark));
                    }
                }
                break;
            }
            case 7: {
                DrawTarget castToHolder = ListFactory3.castToHolder(obj);
                SuperLikeHeartGlintPlayer superLikeHeartGlintPlayer = (SuperLikeHeartGlintPlayer) this.payload;
                GlintValue glintValue = (GlintValue) superLikeHeartGlintPlayer.glintState.getValue();
                if (glintValue != null) {
                    AvatarImage avatar = superLikeHeartGlintPlayer.avatar;
                    if (avatar != null) {
                        // Positions are fractions of the target's first packed dimension. With
                        // point.x=0, side=384 and scale 1, centerX is about 193.25 and halfSize
                        // 93.25.
                        float side = ComposerUtils.unpackFirst(castToHolder.getSize());
                        GlintSpec spec = GlintDefaults.SPEC;
                        AngleMapper mapper = AngleMapper.INSTANCE;
                        UnitPoint point = mapper.pointAt(glintValue.angle);
                        float topExtent = -mapper.pointAt(3.1415927F).y;
                        float scale = glintValue.scale;
                        float spanX = 0.74609375F - 0.26041666F;
                        float centerX = (0.26041666F + (point.x + 1.0F) / 2.0F * spanX) * side;
                        float centerY = (0.2799479F + (topExtent - point.y) / (topExtent * 2.0F) * (0.7239583F - 0.2799479F)) * side;
                        float halfSize = scale * spanX * side / 2.0F;
                        float left = centerX - halfSize;
                        float top = centerY - halfSize;
                        // Pack the rounded top-left corner and the rounded size into two longs
                        int leftPx = Rounding.round(left);
                        // Left sits in the high 32 bits and top in the low 32. Top is masked, so a
                        // negative value does not fill the high half with sign bits.
                        long topLeft = Rounding.round(top) & 0xffffffffL | (long) leftPx << 32;
                        // Width and height use the same layout, each taken from roundedDifference
                        // of the far edge and the near edge.
                        long extent = (long) ValueHelpers.roundedDifference(centerX + halfSize, left) << 32 | 0xffffffffL & ValueHelpers.roundedDifference(centerY + halfSize, top);
                        DrawCalls.drawImageArea(null, avatar, castToHolder, superLikeHeartGlintPlayer.durationScale.getDurationScale(), 2, 454, topLeft, extent);
                    }
                }
                break;
            }
            case 9: {
                DrawTarget renderer = ValueHelpers.asRenderer(obj);
                List list2 = ((BlendModeList) this.payload).items;
                int size2 = list2.size();
                for (int i = 0; i < size2; i++) {
                    BlendModeKey blendModeKey = (BlendModeKey) list2.get(i);
                    // Keys whose colour converts to a non-positive value through toFloat are
                    // skipped. The mode code passed to the draw call is 3 for blend mode 0, 12 for
                    // 1, and 18 for any other value.
                    if (ColorConstants.toFloat(blendModeKey.timestamp) > 0.0F) {
                        long color = blendModeKey.timestamp;
                        int mode = blendModeKey.blendMode.intValue();
                        DrawCalls.drawColorShape(null, renderer, 0.0F, mode != 0 ? mode != 1 ? 18 : 12 : 3, 62, color, 0L, 0L);
                    }
                }
                break;
            }
            case 10: {
                DrawTarget castAndRefresh5 = ListFactory3.castAndRefresh(obj);
                AvatarImage value3 = (AvatarImage) ((AnimatedValue) this.payload).avatarFlow.getValue();
                if (value3 != null) {
                    // Draws nothing until the avatar flow holds an image.
                    castAndRefresh5.drawImage(null, value3, DefaultFill.FILL, 1.0F, 3, 0L);
                }
                break;
            }
            default:
                // Unwraps payload to a ColorConstants and fills the target with its value.
                DrawCalls.fillColor(ListFactory3.castToHolder(obj), ((ColorConstants) ComposerUtils.unwrapValue(this.payload)).value);
                break;
        }
        return Unit.INSTANCE;
    }
}
