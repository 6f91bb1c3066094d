/*
 * Renders a ring layer into an offscreen square bitmap sized from a configured dp value. It then
 * builds one entry per configured progress sample and hands the bitmap, the entries and the
 * content to a draw lambda. For the offscreen pass it borrows a draw session's parameters, swaps
 * in this scope, its layout direction, the bitmap canvas and size, runs the layer drawer, and then
 * restores the previous values.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X.C4S;
import X._0HS;
import X._0HY;
import X._1hE;
import X._6jZ;

public final class ItemRingDrawer extends _6jZ implements Function1 {
    public final BadgeMeasure $colorSource;
    public final Animator4 $content;
    public final OverlayConfig $metrics;
    public final Painter3 $shapeState;

    public ItemRingDrawer(Animator4 content, Painter3 shapeState, BadgeMeasure colorSource, OverlayConfig metrics) {
        super(1);
        this.$metrics = metrics;
        this.$colorSource = colorSource;
        this.$shapeState = shapeState;
        this.$content = content;
    }

    @Override
    public Object invoke(Object obj) {
        DrawScope5 drawScope5 = (DrawScope5) obj;
        C4S.A0c(drawScope5, 0);
        // The dp size is converted through the scope and rounded up to a whole pixel count, which
        // is used for both the bitmap's width and its height.
        int size = CoreUtils.ceilToInt(ImageUrlFactory.A01(drawScope5, ProgressConfig.ringSizeDp));
        OverlayConfig metrics = this.$metrics;
        BadgeMeasure colorSource = this.$colorSource;
        Painter3 shapeState = this.$shapeState;
        final RingLayerDrawer layerDrawer = new RingLayerDrawer(size, 16, shapeState, colorSource, metrics);
        final CaptureSuccess bitmap = BitmapInterop.A01(ColorSpaceConstants.A0I, size, size, 0);
        final DrawSession drawSession = new DrawSession();
        _0HY layoutDirection = drawScope5.A00.getLayoutDirection();
        final BitmapCanvasRef callback = AndroidCanvasUtils.A01(bitmap);
        long sizeBits = ImageUrlFactory.A0B(size);
        long packedSize = ComposerHelpers.A0K(sizeBits, sizeBits << 32);
        // Draw into the offscreen bitmap with temporarily swapped draw parameters, then restore them.
        ResourceId drawParams = drawSession.A02;
        _0HS density = drawParams.A02;
        _0HY layoutDirection1 = drawParams.A03;
        CanvasRef previousCanvas = drawParams.A01;
        long previousSize = drawParams.A00;
        // Each of the four fields saved above is put back after drawing. Without those steps the
        // session would keep referring to this scope and the bitmap canvas.
        drawParams.A02 = drawScope5;
        drawParams.A03 = layoutDirection;
        drawParams.A01 = callback;
        drawParams.A00 = packedSize;
        // EaP and EZO bracket the layer drawing on the bitmap canvas; the layer drawer runs only
        // between them.
        callback.EaP();
        layerDrawer.invoke(drawSession);
        callback.EZO();
        drawParams.A02 = density;
        drawParams.A03 = layoutDirection1;
        drawParams.A01 = previousCanvas;
        drawParams.A00 = previousSize;
        float angle = drawScope5.BCX();
        List<ProgressSample> samples = ProgressConfig.samples;
        AbstractCollection sampleEntryArrayList = ListFactory2.A0C(samples);
        Iterator<ProgressSample> iterator = samples.iterator();
        while (iterator.hasNext()) {
            ProgressSample sample = iterator.next();
            // Both the position and the center are transformed with the scope's angle value. The
            // center sits at half the sample's first component and 4 below its second component.
            long position = _1hE.A04(angle, sample.duration);
            float centerY = ComposerUtils.A01(sample.duration, 4294967295L) - 4.0f;
            float centerX = ComposerUtils.A00(sample.duration) / 2.0f;
            long center = _1hE.A04(angle, HashUtils3.A0S(centerX, centerY));
            // Example: a threshold of 45 with an angle scale of 90 gives 0.5.
            float fraction = sample.thresholdA / ProgressConfig.angleScale;
            float thickness = sample.opacityB;
            // fillFraction is treated as radians, so PI/2 becomes 90 degrees.
            float angleDeg = (float) Math.toDegrees(sample.fillFraction);
            SampleEntry sampleEntry = new SampleEntry();
            sampleEntry.position = position;
            sampleEntry.center = center;
            sampleEntry.fraction = fraction;
            sampleEntry.thickness = thickness;
            sampleEntry.angleDeg = angleDeg;
            // Store fence so the entry's fields are published before it is added.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            sampleEntryArrayList.add(sampleEntry);
        }
        // The entry list is rebuilt on every invocation, so sample entries follow the current
        // angle value.
        return drawScope5.A00(new ReactionDrawLambda(3, bitmap, sampleEntryArrayList, this.$content));
    }
}
