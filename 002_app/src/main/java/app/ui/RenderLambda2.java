/*
 * Implements a one-argument function whose case index picks one of four jobs: draw a frame of a
 * particle animation, stack measured items down a column, draw a 100-dot grid that fills in with
 * progress, or build a text row model at a running offset. The two int slots, count and scale,
 * mean different things per case, such as a spectrum index and gain, a gap and a width, or an
 * active dot count and a progress multiplier. Cases that draw return Unit, the row case returns
 * the built row, and an index it does not handle returns null.
 */
package app.ui;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RenderLambda2 extends LambdaBase implements Function1 {
    public final int caseIndex;
    public final Object context;
    public final Object state;
    public final Object holder;
    public final int count;
    public final int scale;
    public final Object layoutState;

    public RenderLambda2(Object context, Object state, Object holder, Object layoutState, int i, int i2, int i3) {
        super(1);
        this.caseIndex = i3;
        this.layoutState = layoutState;
        this.context = context;
        this.state = state;
        this.holder = holder;
        this.count = i;
        this.scale = i2;
    }

    /**
     * Places the item horizontally centred in width i at the running vertical offset, then
     * advances the offset by its height plus gap i2. Example: width 300 and item width 100 give a
     * horizontal position of 100; height 40 with gap 8 moves the offset from 0 to 48.
     */
    public static final void drawRow(DrawScope4 drawScope4, MeasuredItem placeable, ActionDispatcher37 actionDispatcher37, int i, int i2) {
        drawScope4.drawPlaceable(placeable, actionDispatcher37.offset, (i - placeable.width) / 2);
        actionDispatcher37.offset += placeable.height + i2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        if (i != 0) {
            if (i == 1) {
                DrawScope4 drawScope4 = (DrawScope4) obj;
                Checks.checkIndex(drawScope4, 0);
                // A fresh offset holder starting at 0 is shared by every drawRow call below, so
                // the items stack in call order.
                ActionDispatcher37 actionDispatcher37 = new ActionDispatcher37(0);
                MeasuredItem placeable = (MeasuredItem) this.layoutState;
                int i2 = this.scale;
                drawRow(drawScope4, placeable, actionDispatcher37, i2, this.count);
                int i3 = ((MeasuredItem) this.holder).height;
                // The gap works out to count when the next item has positive height and to 0 for a
                // zero-height item; with count 8 and height 20 it is (8 + 20) - 20 = 8.
                drawRow(drawScope4, (MeasuredItem) this.holder, actionDispatcher37, i2, (i3 > 0 ? this.count + i3 : 0) - i3);
                drawRow(drawScope4, (MeasuredItem) this.context, actionDispatcher37, i2, 0);
                // The second group of three reads list positions 0, 1 and 2, so any non-empty list
                // here must hold at least three items.
                if (!CoreUtils.isEmptyCollection(((ValueHolder30) this.state).value)) {
                    drawRow(drawScope4, (MeasuredItem) IteratorUtils.getListItem(((ValueHolder30) this.state).value, 0), actionDispatcher37, i2, this.count);
                    MeasuredItem listItem = (MeasuredItem) ((List) ((ValueHolder30) this.state).value).get(1);
                    int i4 = ((MeasuredItem) IteratorUtils.getListItem(((ValueHolder30) this.state).value, 1)).height;
                    drawRow(drawScope4, listItem, actionDispatcher37, i2, (i4 > 0 ? this.count + i4 : 0) - ((MeasuredItem) IteratorUtils.getListItem(((ValueHolder30) this.state).value, 1)).height);
                    drawRow(drawScope4, (MeasuredItem) CoreUtils.getThirdItem((List) ((ValueHolder30) this.state).value), actionDispatcher37, i2, 0);
                }
            } else {
                if (i == 2) {
                    RenderScope drawScope5 = (RenderScope) obj;
                    Checks.checkIndex(drawScope5, 0);
                    // Progress is the value read from state scaled by scale; each dot starts 30
                    // units later than the previous one and takes 300 units to finish.
                    float progress = BooleanHelper2.readProgress(this.state) * this.scale;
                    int activeCount = this.count;
                    for (int i5 = 0; i5 < 100; i5++) {
                        // Lays out dots in 20 columns and 5 rows; dot 45 sits in column 5 and row
                        // 2, at 124.39 by 578.84 in dp before conversion to pixels.
                        long jPackFloatPairToLong = ComposeChangeBits.packFloatPairToLong(drawScope5.toPx((i5 % 20) * 16.97f + 39.54f), drawScope5.toPx((i5 / 20) * 21.67f + 535.5f));
                        float fEase;
                        if (i5 < activeCount) {
                            float remaining = 1.0f - CoerceKt.divideCoerceFloat(progress - (i5 * 30.0f), 300.0f, 0.0f);
                            // Cubic ease-out of the dot's fraction: remaining 0.5 gives 1 - 0.125
                            // = 0.875.
                            fEase = 1.0f - remaining * remaining * remaining;
                        } else {
                            fEase = 0.0f;
                        }
                        // The outline fades as the dot fills, from 30 percent of the read alpha at
                        // ease 0 to fully transparent at ease 1.
                        long jWithAlpha = ColorValue3.withAlpha(HashUtils3.readFloatValue((StateHolder31) this.context) * 0.3f * (1.0f - fEase), ColorValue3.colorA);
                        drawScope5.drawStroke(new StrokeStyle3((PathEffectHolder) this.layoutState, drawScope5.toPx(0.8f), 1, 0, 10), drawScope5.toPx(i5 < activeCount ? 5.5f : 5.0f), 1.0f, 3, jWithAlpha, jPackFloatPairToLong);
                        if (i5 < activeCount) {
                            // Only active dots get a filled ring, whose radius grows from 0.6 to
                            // 1.0 of 5.5 dp and whose alpha follows the ease value.
                            DrawHelper.drawRing(drawScope5, drawScope5.toPx(((0.4f * fEase) + 0.6f) * 5.5f), ColorValue3.withAlpha(HashUtils3.readFloatValue((StateHolder31) this.context) * fEase, ((ColorHolder) this.holder).color), jPackFloatPairToLong);
                        }
                    }
                } else if (i == 3) {
                    String rowText = (String) obj;
                    // The row spans 200 units per unit of checked length, from the shared offset
                    // onward.
                    int length = CoreUtils.lengthChecked(rowText, 0) * 200;
                    ActionDispatcher37 actionDispatcher372 = (ActionDispatcher37) this.layoutState;
                    int i6 = actionDispatcher372.offset;
                    int i7 = length + i6;
                    Context context = (Context) this.context;
                    boolean hasKnownSuffix = false;
                    String[] strArr = RowFactory.SUFFIXES;
                    int i8 = 0;
                    // The do-while scans the first five suffix entries, so the suffix array needs
                    // at least five elements.
                    do {
                        String suffix = strArr[i8];
                        Checks.requireNonNullValue(suffix);
                        if (rowText.endsWith(suffix)) {
                            hasKnownSuffix = true;
                            break;
                        }
                    } while (++i8 < 5);
                    String strGenerateId = CollectionUtils4.generateId();
                    RowModel rowModel = new RowModel(0);
                    rowModel.text = rowText;
                    rowModel.rotation = 0.0f;
                    rowModel.startOffset = i6;
                    rowModel.endOffset = i7;
                    rowModel.isSelected = false;
                    rowModel.styleIndex = 0;
                    rowModel.scale = 1.0f;
                    rowModel.id = strGenerateId;
                    rowModel.textColor = null;
                    rowModel.backgroundColor = null;
                    rowModel.isBold = false;
                    rowModel.hasKnownSuffix = hasKnownSuffix;
                    rowModel.effect = null;
                    rowModel.isHighlighted = false;
                    rowModel.isAnimated = false;
                    TextStyle7 styleState = (TextStyle7) this.state;
                    String string;
                    // Label order: a style whose font name is null or empty uses its default
                    // label, otherwise the font's label; a null result, or no style at all, falls
                    // back to the filter type's label.
                    if (styleState != null) {
                        FontSpec2 fontSpec = styleState.fontSource;
                        if (fontSpec.name == null || fontSpec.name.length() == 0) {
                            string = fontSpec.defaultLabel();
                        } else {
                            string = fontSpec.label;
                        }
                        if (string == null) {
                            string = ((FilterType2) this.holder).fallbackLabel;
                        }
                    } else {
                        string = ((FilterType2) this.holder).fallbackLabel;
                    }
                    Integer widthState = this.count;
                    Integer heightState = this.scale;
                    BorderStyle2 borderStyle2;
                    String str;
                    if (styleState != null) {
                        borderStyle2 = styleState.decoration;
                        str = styleState.fontSource.name;
                        if (str == null) {
                            str = "";
                        }
                    } else {
                        borderStyle2 = ((FilterType2) this.holder).defaultDecoration;
                        str = "";
                    }
                    RowModel rowModelBuildRow = RowFactory.buildRow(context, rowModel, borderStyle2, widthState, heightState, string, str);
                    // Moves the shared offset to this row's end, so the next row starts where this
                    // one stopped.
                    actionDispatcher372.offset = i7;
                    return rowModelBuildRow;
                } else {
                    return null;
                }
            }
        } else {
            RenderScope drawScope6 = ViewMathUtils.asRenderer(obj);
            ((PathParticleSystem) this.state).updateInterval(drawScope6.frameTimeNs());
            SpectrumData spectrumData = (SpectrumData) this.context;
            float f = spectrumData != null ? spectrumData.values[this.count] * this.scale : 0.0f;
            ((PathParticleSystem) this.state).advance(((Clock2) this.holder).currentMs(), f);
            Iterator it = ((PathParticleSystem) this.state).particles.iterator();
            while (it.hasNext()) {
                Particle particle = (Particle) it.next();
                float intensity = particle.intensity;
                // Age is clamped at zero, so a particle whose spawn time lies ahead of the clock
                // draws with zero alpha rather than a negative one.
                long jCurrentMs = ((Clock2) this.holder).currentMs() - particle.spawnTime;
                if (jCurrentMs < 0) {
                    jCurrentMs = 0;
                }
                float fCoerceToUnitFloat = intensity * CoerceKt.coerceToUnitFloat(jCurrentMs / 3.0E8f);
                float fEase = EasingCurves.ease(0.5f, 1.0f, particle.intensity);
                float fPx = drawScope6.toPx(particle.sizeDp);
                // The colour field carries a packed position: the high bits give x and the low 32
                // bits give y, and each is shifted by half the particle size.
                float fIntBitsToFloat = CollectionUtils4.highBitsToFloat(particle.color);
                long j = particle.color;
                long jWrapLong = ViewMathUtils.wrapLong(HashUtils3.packFloatPair(fIntBitsToFloat + (fPx / 2.0f), Float.intBitsToFloat((int) (j & 4294967295L)) + (fPx / 2.0f)));
                ((AnimatedContent2) this.layoutState).invoke(drawScope6, jWrapLong, CoreUtils.multiplyFloats(fPx, fEase), fCoerceToUnitFloat, particle.rotation);
            }
        }
        return Unit.INSTANCE;
    }
}
