/*
 * Packs many unrelated one-argument callbacks into a single Function1. The classId passed to the
 * constructor picks the switch branch that invoke runs, and that branch casts p0 to the type it
 * expects, so an argument of another type fails at the cast. The branches cover draw callbacks on
 * drawing scopes, density-based offsets that pack two pixel ints into a LongValue2, number-to-text
 * formatters, tests for cleared references, and a model lookup in the default branch. An id with
 * no case of its own, such as 76, 79, 82 or anything above 86, reaches that default branch.
 */
package app.ui;

import android.os.SystemClock;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelGraphQLData;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.gallery.Medium;
import com.dalnera.compose.core.theme.BaseColors;

import java.lang.ref.Reference;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RenderDispatcher2 extends LambdaBase implements Function1 {
    /**
     * Selects the branch of invoke and is final, so an instance keeps acting as the same callback
     * for its whole life.
     */
    public final int classId;

    public RenderDispatcher2(int i) {
        super(1);
        this.classId = i;
    }

    @Override
    public final Object invoke(Object p0) {
        String format;
        int i = this.classId;
        switch (i) {
            case 0:
                DrawingScope rtlAwareDrawScope = (DrawingScope) p0;
                // Fills the background with colorA and draws nothing else.
                DrawHelper.drawBackground(rtlAwareDrawScope, ColorValue3.colorA);
                return Unit.INSTANCE;
            case 1:
                Map.Entry it = (Map.Entry) p0;
                Checks.requireNonNull(it);
                String str = (String) it.getKey();
                Number number = (Number) it.getValue();
                Checks.checkNotNull(number);
                float floatValue = number.floatValue();
                // The third argument is the float's raw bit pattern as an int, not the float
                // itself, so an entry value of 1.0 passes 1065353216 rather than 1.
                return KeyValueStrings.join(str, "=", Float.floatToRawIntBits(floatValue));
            case 2:
                DateEntry it2 = (DateEntry) p0;
                Checks.requireNonNull(it2);
                // Today's date gives the literal "today", and any other date is formatted with the
                // pattern EEE.
                if (it2.isToday) {
                    format = "today";
                } else {
                    format = DayFormatter.format("EEE", it2.date);
                }
                return format;
            case 3:
                DateEntry it3 = (DateEntry) p0;
                Checks.requireNonNull(it3);
                return DayFormatter.format("MM-dd", it3.date);
            case 4:
                Reference it4 = (Reference) p0;
                Checks.requireNonNull(it4);
                // Gives true once the referent has been cleared. The Reference itself must be
                // non-null, but a null referent is exactly the case being detected.
                return Boolean.valueOf(it4.get() == null);
            case 5:
                Checks.checkIndex(p0, 0);
                TraceRecorder traceRecorder = TraceRecorder.instance;
                // With no TraceRecorder instance the call does nothing. The latch is counted down
                // before the timestamp lookup, so a waiter is released even when p0 has no
                // recorded start.
                if (traceRecorder != null) {
                    CountDownLatch countDownLatch = traceRecorder.latch;
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                    // remove takes the entry out, so a second call with the same key skips the
                    // timing. The difference is in milliseconds, and dividing by 1000.0 turns it
                    // into seconds, so 2500 ms gives 2.5.
                    Number number2 = (Number) traceRecorder.timestamps.remove(p0);
                    if (number2 != null) {
                        double elapsedRealtime = (SystemClock.elapsedRealtime() - number2.longValue()) / 1000.0d;
                        // The formatted duration is not used
                        String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(elapsedRealtime)}, 1));
                    }
                }
                return Unit.INSTANCE;
            case 6:
                PixelDensity it5 = (PixelDensity) p0;
                Checks.requireNonNull(it5);
                // Packs two pixel ints into one long, with the first in the high 32 bits and the
                // second, masked with 4294967295L, in the low 32 bits. If the calls return -2 and
                // 121, the long is 0xFFFFFFFE00000079.
                return new LongValue2(((long) it5.roundToPx(-2.0f) << 32) | (it5.roundToPx(121.0f) & 4294967295L));
            case 7:
                DrawingScope drawWithCache = (DrawingScope) p0;
                Checks.checkIndex(drawWithCache, 0);
                // Draws a shape grown by px on every side. With px at 4 and a size of 100 by 20,
                // the offset is (-4, -4), the size is 108 by 28, and both radius halves are 14,
                // which is half of the grown height.
                float px = drawWithCache.toPx(2.0f);
                long size = drawWithCache.getSize();
                // The size holds the width's float bits in its high 32 bits and the height's in
                // its low 32, so each half is split out with >> 32 or the mask before
                // intBitsToFloat.
                float height = Float.intBitsToFloat((int) (size & 4294967295L));
                float inset = 2.0f * px;
                float outerHeight = height + inset;
                long color = ColorValue3.colorA;
                long offsetBits = Float.floatToRawIntBits(-px);
                long outerSize = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32)) + inset) << 32)
                        | (Float.floatToRawIntBits(outerHeight) & 4294967295L);
                long radiusBits = Float.floatToRawIntBits(outerHeight / 2.0f);
                drawWithCache.drawStyledPath(BlendModes.fill, 1.0f, 0, color, (offsetBits << 32) | (offsetBits & 4294967295L), outerSize, (radiusBits & 4294967295L) | (radiusBits << 32));
                return Unit.INSTANCE;
            case 8:
                PixelDensity it6 = (PixelDensity) p0;
                Checks.requireNonNull(it6);
                // The mask matters here. If the calls return 4 and -4, the low half holds
                // 0xFFFFFFFC and the high half stays 4. Without the mask, the sign-extended -4
                // would overwrite the 4 in the high half.
                return new LongValue2(((long) it6.roundToPx(4.0f) << 32) | (it6.roundToPx(-4.0f) & 4294967295L));
            case 9:
                MediaRef2 it7 = (MediaRef2) p0;
                Checks.requireNonNull(it7);
                Medium medium = (Medium) it7.reference.get();
                boolean z;
                // Reports the stored media as stale. It is true when the Medium has been collected
                // or its id no longer equals the id kept beside the reference, and false only when
                // both still match.
                if (medium != null && Checks.areEqual(medium.getId(), it7.id)) {
                    z = false;
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 10:
                PixelDensity it8 = (PixelDensity) p0;
                Checks.checkIndex(it8, 0);
                // Cases 10 and 11 compute the same pair of offsets.
                return new LongValue2(((long) it8.roundToPx(-10.0f) << 32) | (it8.roundToPx(-8.0f) & 4294967295L));
            case 11:
                PixelDensity it9 = (PixelDensity) p0;
                Checks.checkIndex(it9, 0);
                return new LongValue2(((long) it9.roundToPx(-10.0f) << 32) | (it9.roundToPx(-8.0f) & 4294967295L));
            case 12:
                PixelDensity it10 = (PixelDensity) p0;
                Checks.checkIndex(it10, 0);
                return new LongValue2(((long) it10.roundToPx(-8.0f) << 32) | (it10.roundToPx(2.0f) & 4294967295L));
            case 13:
                Map.Entry it11 = (Map.Entry) p0;
                Checks.requireNonNull(it11);
                // The entry's value must be a Reference. The entry matches when that reference has
                // been cleared, whatever its key. Cases 14 and 15 do the same.
                Reference reference = (Reference) it11.getValue();
                return Boolean.valueOf(reference.get() == null);
            case 14:
                Map.Entry it12 = (Map.Entry) p0;
                Checks.requireNonNull(it12);
                Reference reference2 = (Reference) it12.getValue();
                return Boolean.valueOf(reference2.get() == null);
            case 15:
                Map.Entry it13 = (Map.Entry) p0;
                Checks.requireNonNull(it13);
                Reference reference3 = (Reference) it13.getValue();
                return Boolean.valueOf(reference3.get() == null);
            case 16:
            case 33:
                // Keeps only the low 32 bits of the incoming value and zeroes the high half, so
                // 0x0000000500000007 becomes 0x0000000000000007.
                long j = ((LongPair6) p0).value;
                return new LongValue2((0L << 32) | (4294967295L & j));
            case 17:
                PixelDensity it14 = (PixelDensity) p0;
                Checks.checkIndex(it14, 0);
                // Only the low half is set, because OR with 0 leaves the high half zero.
                return new LongValue2(0L | (it14.roundToPx(1.0f) & 4294967295L));
            case 18:
                Map.Entry it15 = (Map.Entry) p0;
                Checks.requireNonNull(it15);
                // Returns the negated count, so sorting ascending by this value puts larger counts
                // first: counts 3 and 7 give -3 and -7.
                return -((CountEntry) it15.getValue()).count;
            case 19:
                DrawScope2 drawWithContent = (DrawScope2) p0;
                Checks.requireNonNull(drawWithContent);
                // Draws only the wrapped content and adds nothing of its own. Cases 68, 69 and 72
                // do the same.
                drawWithContent.drawContent();
                return Unit.INSTANCE;
            case 20:
                PixelDensity it16 = (PixelDensity) p0;
                Checks.requireNonNull(it16);
                return new LongValue2(((long) it16.roundToPx(-10.0f) << 32) | (it16.roundToPx(10.0f) & 4294967295L));
            case 21:
                PixelDensity it17 = (PixelDensity) p0;
                Checks.requireNonNull(it17);
                return new LongValue2(((long) it17.roundToPx(18.0f) << 32) | (it17.roundToPx(-18.0f) & 4294967295L));
            case 22:
                PixelDensity it18 = (PixelDensity) p0;
                Checks.requireNonNull(it18);
                return new LongValue2(((long) it18.roundToPx(18.0f) << 32) | (it18.roundToPx(-18.0f) & 4294967295L));
            case 23:
                DrawingScope lineSeparatorModifier = (DrawingScope) p0;
                Checks.checkIndex(lineSeparatorModifier, 0);
                // Draws a dashed line across the vertical middle, from x 0 to the full width. A
                // size of 200 by 10 gives a start of (0, 5) and an end of (200, 5). DashFactory
                // receives intervals of 1 and 5 units, converted to pixels.
                long size2 = lineSeparatorModifier.getSize();
                float halfHeight = Float.intBitsToFloat((int) (size2 & 4294967295L)) / 2.0f;
                long lineColor = ColorValue3.colorB;
                long zeroBits = Float.floatToRawIntBits(0.0f);
                long halfHeightBits = Float.floatToRawIntBits(halfHeight) & 4294967295L;
                long lineEnd = halfHeightBits | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size2 >> 32))) << 32);
                float strokeWidth = lineSeparatorModifier.toPx(1.0f);
                Dash create = DashFactory.create(new float[]{lineSeparatorModifier.toPx(1.0f), lineSeparatorModifier.toPx(5.0f)});
                lineSeparatorModifier.drawLine(create, strokeWidth, 1.0f, 1, 3, lineColor, (zeroBits << 32) | halfHeightBits, lineEnd);
                return Unit.INSTANCE;
            case 24:
                DrawingScope drawWithCache2 = (DrawingScope) p0;
                Checks.requireNonNull(drawWithCache2);
                long j2 = ColorValue3.colorA;
                // The radius is half the width plus one unit in pixels, so a width of 40 with
                // toPx(1) at 2 gives 22.
                float f2 = FloatBitUtils.getWidth(drawWithCache2.getSize()) / 2.0f;
                DpValue indicatorSize = IndicatorTokens.Size;
                DrawHelper.drawCircle(drawWithCache2, null, f2 + drawWithCache2.toPx(1.0f), 60, j2, 0L);
                return Unit.INSTANCE;
            case 25:
                PixelDensity it19 = (PixelDensity) p0;
                Checks.requireNonNull(it19);
                return new LongValue2(((long) it19.roundToPx(4.0f) << 32) | (it19.roundToPx(-4.0f) & 4294967295L));
            case 26:
                PixelDensity it20 = (PixelDensity) p0;
                Checks.requireNonNull(it20);
                // Only the high half is set, and the low 32 bits stay zero. Cases 28, 30, 31, 32
                // and 49 follow the same pattern.
                return new LongValue2((long) it20.roundToPx(-8.0f) << 32);
            case 27:
                PixelDensity it21 = (PixelDensity) p0;
                Checks.requireNonNull(it21);
                return new LongValue2(((long) it21.roundToPx(32.0f) << 32) | (it21.roundToPx(40.0f) & 4294967295L));
            case 28:
                PixelDensity it22 = (PixelDensity) p0;
                Checks.requireNonNull(it22);
                return new LongValue2((long) it22.roundToPx(-10.0f) << 32);
            case 29:
                PixelDensity it23 = (PixelDensity) p0;
                Checks.requireNonNull(it23);
                return new LongValue2(0L | (it23.roundToPx(6.0f) & 4294967295L));
            case 30:
                PixelDensity it24 = (PixelDensity) p0;
                Checks.requireNonNull(it24);
                return new LongValue2((long) it24.roundToPx(6.0f) << 32);
            case 31:
                PixelDensity it25 = (PixelDensity) p0;
                Checks.requireNonNull(it25);
                return new LongValue2((long) it25.roundToPx(6.0f) << 32);
            case 32:
                PixelDensity it26 = (PixelDensity) p0;
                Checks.requireNonNull(it26);
                // The spacing token is negated before rounding, so the high half holds the rounded
                // negative value.
                return new LongValue2((long) it26.roundToPx(-TdsSpacing.space0_5) << 32);
            case 34:
                long j3 = ((LongPair6) p0).value;
                // The low half becomes minus half of the incoming low int. Integer division
                // truncates toward zero, so 10 gives -5 and 7 gives -3, and the high half is zero.
                return new LongValue2((4294967295L & (-((int) (j3 & 4294967295L))) / 2) | (0L << 32));
            case 35:
                DrawScope2 drawWithContent2 = (DrawScope2) p0;
                Checks.requireNonNull(drawWithContent2);
                long size3 = drawWithContent2.getSize();
                // The clip spans the full width and twice the height from the origin, so a size of
                // 100 by 30 clips to 100 by 60.
                float pw3 = Float.intBitsToFloat((int) (size3 & 4294967295L)) * 2.0f;
                float pw4 = Float.intBitsToFloat((int) (size3 >> 32));
                Layer3 canvas = drawWithContent2.getCanvas();
                LayerHandle layerHandle = (LayerHandle) canvas;
                ResourceId resourceId = layerHandle.holder.resource;
                // The key is read before the lock is taken and is handed to restore afterwards.
                long j4 = resourceId.key;
                resourceId.lock.acquire();
                try {
                    layerHandle.canvas.clipRect(1, 0.0f, 0.0f, pw4, pw3);
                    drawWithContent2.drawContent();
                } finally {
                    // Release and restore run in finally, so an exception from drawContent still
                    // frees the lock and restores the canvas.
                    resourceId.lock.release();
                    canvas.restore(j4);
                }
                return Unit.INSTANCE;
            case 36:
                PixelDensity it27 = (PixelDensity) p0;
                Checks.requireNonNull(it27);
                return new LongValue2(((long) it27.roundToPx(31.0f) << 32) | (it27.roundToPx(-31.0f) & 4294967295L));
            case 37:
                DrawingScope lineSeparatorModifier2 = (DrawingScope) p0;
                Checks.requireNonNull(lineSeparatorModifier2);
                long j5 = ColorValue3.colorB;
                // Draws the same circle as case 24, but in colorB.
                float halfWidth = FloatBitUtils.getWidth(lineSeparatorModifier2.getSize()) / 2.0f;
                float f7 = LengthDefaults.value;
                DrawHelper.drawCircle(lineSeparatorModifier2, null, halfWidth + lineSeparatorModifier2.toPx(1.0f), 60, j5, 0L);
                return Unit.INSTANCE;
            case 38:
                PixelDensity it28 = (PixelDensity) p0;
                Checks.requireNonNull(it28);
                int roundToPx2 = it28.roundToPx(10.0f);
                int negativeRoundToPx2 = -it28.roundToPx(10.0f);
                // Rounds 10 first and then negates, so the y half is the exact opposite of the x
                // half.
                return new LongValue2(((long) roundToPx2 << 32) | (negativeRoundToPx2 & 4294967295L));
            case 39:
                PixelDensity it29 = (PixelDensity) p0;
                Checks.requireNonNull(it29);
                return new LongValue2(((long) it29.roundToPx(128.0f) << 32) | (it29.roundToPx(122.0f) & 4294967295L));
            case 40:
                PixelDensity it30 = (PixelDensity) p0;
                Checks.requireNonNull(it30);
                return new LongValue2(((long) it30.roundToPx(152.0f) << 32) | (it30.roundToPx(84.0f) & 4294967295L));
            case 41:
                PixelDensity it31 = (PixelDensity) p0;
                Checks.requireNonNull(it31);
                return new LongValue2(((long) it31.roundToPx(152.0f) << 32) | (it31.roundToPx(50.0f) & 4294967295L));
            case 42:
                PixelDensity it32 = (PixelDensity) p0;
                Checks.requireNonNull(it32);
                return new LongValue2(((long) it32.roundToPx(6.0f) << 32) | (it32.roundToPx(-6.0f) & 4294967295L));
            case 43:
                PixelDensity it33 = (PixelDensity) p0;
                Checks.requireNonNull(it33);
                return new LongValue2(((long) it33.roundToPx(2.5f) << 32) | (it33.roundToPx(-3.0f) & 4294967295L));
            case 44:
                PixelDensity it34 = (PixelDensity) p0;
                Checks.requireNonNull(it34);
                // If toPx returns its argument unchanged, center is 19, orbit is 28 × 0.68421054 +
                // 9 (about 28.16), and badgeHalf is 8. The cosine and sine are about -0.866 and
                // 0.5, which gives a badgeX of about -13.39 and a badgeY of about 25.08.
                float center = it34.toPx(38.0f) / 2.0f;
                float orbit = (it34.toPx(9.0f) + center) * 0.68421054f + it34.toPx(9.0f);
                float badgeHalf = it34.toPx(16.0f) / 2.0f;
                // Position on the orbit at an angle of 150 degrees
                float badgeX = (float) Math.cos(2.6179940700531006) * orbit + center - badgeHalf;
                float badgeY = center + orbit * (float) Math.sin(2.6179940700531006) - badgeHalf;
                return new LongValue2(DurationConverter2.toSize(((long) Float.floatToRawIntBits(badgeX) << 32)
                        | (Float.floatToRawIntBits(badgeY) & 4294967295L)));
            case 45:
                PixelDensity it35 = (PixelDensity) p0;
                Checks.requireNonNull(it35);
                return new LongValue2(((long) it35.roundToPx(5.0f) << 32) | (it35.roundToPx(-5.0f) & 4294967295L));
            case 46:
                PixelDensity it36 = (PixelDensity) p0;
                Checks.requireNonNull(it36);
                return new LongValue2(((long) it36.roundToPx(4.0f) << 32) | (it36.roundToPx(-4.0f) & 4294967295L));
            case 47:
                PixelDensity it37 = (PixelDensity) p0;
                Checks.requireNonNull(it37);
                return new LongValue2(0L | (it37.roundToPx(3.0f) & 4294967295L));
            case 48:
                DrawingScope lineSeparatorModifier3 = (DrawingScope) p0;
                Checks.requireNonNull(lineSeparatorModifier3);
                // Draws two strokes that share the point (0.4 × width, 0.8 × height). On a 100 by
                // 100 size they run from (12, 52) to (40, 80) and then on to (90, 20).
                float lineWidth = lineSeparatorModifier3.toPx(2.4f);
                long lineColor2 = ColorValue3.colorB;
                long firstSize = lineSeparatorModifier3.getSize();
                float firstWidth = Float.intBitsToFloat((int) (firstSize >> 32));
                float firstHeight = Float.intBitsToFloat((int) (firstSize & 4294967295L));
                long firstStartX = Float.floatToRawIntBits(firstWidth * 0.12f);
                long firstStart = (Float.floatToRawIntBits(firstHeight * 0.52f) & 4294967295L) | (firstStartX << 32);
                long firstEndX = Float.floatToRawIntBits(firstWidth * 0.4f);
                lineSeparatorModifier3.drawLine(null, lineWidth, 1.0f, 1, 3, lineColor2, firstStart,
                        (Float.floatToRawIntBits(firstHeight * 0.8f) & 4294967295L) | (firstEndX << 32));
                long secondSize = lineSeparatorModifier3.getSize();
                float secondWidth = Float.intBitsToFloat((int) (secondSize >> 32));
                float secondHeight = Float.intBitsToFloat((int) (secondSize & 4294967295L));
                long secondStart = ((long) Float.floatToRawIntBits(secondWidth * 0.4f) << 32)
                        | (Float.floatToRawIntBits(secondHeight * 0.8f) & 4294967295L);
                long secondEndX = Float.floatToRawIntBits(secondWidth * 0.9f);
                lineSeparatorModifier3.drawLine(null, lineWidth, 1.0f, 1, 3, lineColor2, secondStart,
                        (Float.floatToRawIntBits(secondHeight * 0.2f) & 4294967295L) | (secondEndX << 32));
                return Unit.INSTANCE;
            case 49:
                PixelDensity it38 = (PixelDensity) p0;
                Checks.requireNonNull(it38);
                return new LongValue2((long) it38.roundToPx(28.0f) << 32);
            case 50:
                PixelDensity it39 = (PixelDensity) p0;
                Checks.requireNonNull(it39);
                return new LongValue2(0L | (it39.roundToPx(19.0f) & 4294967295L));
            case 51:
                PixelDensity it40 = (PixelDensity) p0;
                Checks.requireNonNull(it40);
                return new LongValue2(((long) it40.roundToPx(28.7f) << 32) | (it40.roundToPx(35.0f) & 4294967295L));
            case 52:
                DrawScope2 drawShadow = (DrawScope2) p0;
                Checks.requireNonNull(drawShadow);
                // The content is drawn first, so the shadow drawn next, with a 12-unit radius in
                // both halves, lands over it.
                drawShadow.drawContent();
                long j6 = BaseColors.BLACK_50_TRANSPARENT;
                long radiusBits2 = Float.floatToRawIntBits(drawShadow.toPx(12.0f));
                DrawHelper.drawShadow(drawShadow, j6, (radiusBits2 & 4294967295L) | (radiusBits2 << 32));
                return Unit.INSTANCE;
            case 53:
                // Multiplies by 100 before toDisplayValue, and %% puts a literal percent sign
                // after the number. Case 66 does the same scaling without the sign.
                return FormatUtils.format("%d%%", new Object[]{SystemProperties2.toDisplayValue(((Number) p0).floatValue() * 100.0f)});
            case 54:
                return FormatUtils.format("%d", new Object[]{SystemProperties2.toDisplayValue(((Number) p0).floatValue())});
            case 55:
            case 58:
            case 64:
            case 65:
                // Shows one digit after the decimal point. Case 59 shows two digits followed by x,
                // and case 63 shows two digits with no suffix.
                return FormatUtils.format("%.1f", new Object[]{((Number) p0).floatValue()});
            case 56:
            case 57:
                // The value is first clamped to 0..2, so -1 shows as 0%. Up to 1 it maps straight
                // to a percent, so 0.5 gives 50%. Above 1 each step counts double, so 1.5 gives
                // 200%. The int cast truncates, so 0.333 gives 33%.
                float coerceIn = CoerceKt.coerceIn(((Number) p0).floatValue(), 0.0f, 2.0f);
                // Values above 1 are stretched, so 2 is shown as 300%
                return FormatUtils.format("%d%%", SharedHelpers.intArgs((int) ((!(coerceIn <= 1.0f) ? (coerceIn - 1.0f) * 2.0f + 1.0f : coerceIn) * 100.0f)));
            case 59:
                return FormatUtils.format("%.2fx", new Object[]{((Number) p0).floatValue()});
            case 60:
            case 61:
            case 62:
                // The int cast truncates rather than rounds, so 0.999 shows as 99%.
                return FormatUtils.format("%d%%", new Object[]{(int) (((Number) p0).floatValue() * 100.0f)});
            case 63:
                return FormatUtils.format("%.2f", new Object[]{((Number) p0).floatValue()});
            case 66:
                return FormatUtils.format("%d", new Object[]{SystemProperties2.toDisplayValue(((Number) p0).floatValue() * 100.0f)});
            case 67:
                PixelDensity it41 = (PixelDensity) p0;
                Checks.requireNonNull(it41);
                return new LongValue2(((long) it41.roundToPx(2.0f) << 32) | (it41.roundToPx(-6.0f) & 4294967295L));
            case 68:
                DrawScope2 drawWithContent3 = (DrawScope2) p0;
                Checks.requireNonNull(drawWithContent3);
                drawWithContent3.drawContent();
                return Unit.INSTANCE;
            case 69:
                DrawScope2 drawWithContent4 = (DrawScope2) p0;
                Checks.requireNonNull(drawWithContent4);
                drawWithContent4.drawContent();
                return Unit.INSTANCE;
            case 70:
                int intValue = ((Number) p0).intValue();
                // Halves the incoming int before toDisplayValue. Case 71 returns the negation of
                // the same value.
                return SystemProperties2.toDisplayValue(intValue * 0.5f);
            case 71:
                int intValue2 = ((Number) p0).intValue();
                return -SystemProperties2.toDisplayValue(intValue2 * 0.5f);
            case 72:
                DrawScope2 drawWithContent5 = (DrawScope2) p0;
                Checks.requireNonNull(drawWithContent5);
                drawWithContent5.drawContent();
                return Unit.INSTANCE;
            case 73:
                PixelDensity it42 = (PixelDensity) p0;
                Checks.requireNonNull(it42);
                // Half of 6 units, which is 3, goes into the low half only. Case 74 stores the
                // negated rounding instead.
                int roundToPx4 = it42.roundToPx(6.0f / 2.0f);
                return new LongValue2(0L | (roundToPx4 & 4294967295L));
            case 74:
                PixelDensity it43 = (PixelDensity) p0;
                Checks.requireNonNull(it43);
                int intValue3 = -it43.roundToPx(6.0f / 2.0f);
                return new LongValue2(0L | (intValue3 & 4294967295L));
            case 75:
                Reference it44 = (Reference) p0;
                Checks.requireNonNull(it44);
                return Boolean.valueOf(it44.get() == null);
            case 77:
                PixelDensity it45 = (PixelDensity) p0;
                Checks.requireNonNull(it45);
                int intValue4 = -it45.roundToPx(2.0f);
                return new LongValue2(0L | (intValue4 & 4294967295L));
            case 78:
                Medium it46 = (Medium) p0;
                Checks.requireNonNull(it46);
                return Boolean.valueOf(it46.extraData != null);
            case 80:
                PixelDensity it47 = (PixelDensity) p0;
                Checks.requireNonNull(it47);
                // Half of 16 units gives 8 for x and the negated rounding of 8 for y.
                int roundToPx5 = it47.roundToPx(16.0f / 2.0f);
                int negativeRoundToPx5 = -it47.roundToPx(16.0f / 2.0f);
                return new LongValue2(((long) roundToPx5 << 32) | (negativeRoundToPx5 & 4294967295L));
            case 81:
                Reference reference4 = (Reference) p0;
                Checks.requireNonNull(reference4);
                return Boolean.valueOf(reference4.get() == null);
            case 83:
                Reference it48 = (Reference) p0;
                Checks.requireNonNull(it48);
                return Boolean.valueOf(it48.get() == null);
            case 84:
                Reference reference5 = (Reference) p0;
                Checks.requireNonNull(reference5);
                return Boolean.valueOf(reference5.get() == null);
            case 85:
                PointerInputChangeProxy it49 = (PointerInputChangeProxy) p0;
                Checks.requireNonNull(it49);
                // Subtracts end from start on the x half of the packed float pairs, so a start x
                // of 50 and an end x of 20 give 30. Case 86 does the same on the y half.
                return Float.intBitsToFloat((int) (it49.start >> 32)) - Float.intBitsToFloat((int) (it49.end >> 32));
            case 86:
                PointerInputChangeProxy it50 = (PointerInputChangeProxy) p0;
                Checks.requireNonNull(it50);
                return Float.intBitsToFloat((int) (it50.start & 4294967295L))
                        - Float.intBitsToFloat((int) (4294967295L & it50.end));
            default:
                TreeNode4 model = (TreeNode4) p0;
                Checks.requireNonNull(model);
                // The field is turned into GraphQLData by the first route that matches its type.
                // In order, it is used as is if already GraphQLData, looked up through a
                // TreeDataSource, wrapped from a TypeModel, or taken from a child node that must
                // itself be GraphQLData. Otherwise IllegalArgumentException is thrown.
                TreeNode4 withFieldAt = model.withFieldAt(-1377564137);
                Checks.requireNonNull(withFieldAt);
                GraphQLData builtNode;
                if (!(withFieldAt instanceof GraphQLData)) {
                    if (withFieldAt instanceof TreeDataSource) {
                        builtNode = ((TreeDataSource) withFieldAt).getNodeValue(-1377564137, "itas-android");
                    } else if (withFieldAt instanceof TypeModel) {
                        builtNode = (GraphQLData) new TypeModelGraphQLData((TypeModel) withFieldAt);
                    } else {
                        TreeNode4 childNode = withFieldAt.getChildNode("itas-android", -1377564137);
                        if (!(childNode instanceof GraphQLData)) {
                            throw new IllegalArgumentException("Unsupported model type");
                        }
                        builtNode = (GraphQLData) childNode;
                    }
                } else {
                    builtNode = (GraphQLData) withFieldAt;
                }
                Checks.requireNonNull(builtNode);
                // A missing field tree ends in a thrown exception, while a tree that has no double
                // value returns 0.0.
                TreeNode4 forLog = builtNode.getFieldTree(1057680071);
                if (forLog == null) {
                    Checks.checkNotNull(forLog);
                    throw ExceptionFactory.createAndThrow();
                }
                Number doubleObject = forLog.getDoubleObject(706299096);
                return doubleObject != null ? doubleObject.doubleValue() : 0.0d;
        }
    }
}
