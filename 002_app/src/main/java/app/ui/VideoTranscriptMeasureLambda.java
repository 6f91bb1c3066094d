/*
 * Measures a two-slot layout: video content first, then transcript content sized from the video's
 * result, and returns a layout that places both. Paddings in dp are rounded to pixels once per
 * pass. The video slot must be measured first because its largest measured value, converted back
 * to dp, is passed into the transcript content. Both measured lists and the pixel paddings go to a
 * SpanWriter, and the padding sum plus the larger of the two maxima go to ImageUrlFactory.layout.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class VideoTranscriptMeasureLambda extends LambdaBase implements TwoArgLambda {
    public final float startPadding;
    public final float endPadding;
    public final float spacing;
    public final Function3 contentBuilder;
    public final TranscriptState transcriptState;

    /**
     * startDp, endDp and middleDp become startPadding, endPadding and spacing; startPadding is
     * also handed to both slot contents.
     */
    public VideoTranscriptMeasureLambda(Function3 contentBuilder, TranscriptState transcriptState, float startDp, float endDp, float middleDp) {
        super(2);
        this.startPadding = startDp;
        this.endPadding = endDp;
        this.spacing = middleDp;
        this.contentBuilder = contentBuilder;
        this.transcriptState = transcriptState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeMeasureScope measureScope = (ComposeMeasureScope) obj;
        // obj2 must be the incoming Constraints; its packed long feeds the child constraints built
        // below.
        long constraints = ((Constraints) obj2).A00;
        Preconditions.requireNonNull(measureScope);
        int startPx = measureScope.roundToPx(startPadding);
        int endPx = measureScope.roundToPx(endPadding);
        int middlePx = measureScope.roundToPx(spacing);
        // A fixed 8 dp spacer is added to the padding sum and handed to the SpanWriter.
        int spacerPx = measureScope.roundToPx(8.0F);
        // The child constraints reuse startPx for the first two arguments and values read from the
        // incoming constraints for the rest.
        long noMinConstraints = Constraints.A07(startPx, startPx, Constraints.A02(constraints), Constraints.A00(constraints));
        List topPlaceables = measureScope.subcompose(SlotType.Video, ComposableLambdaFactory.createLambda(new ImageContentLambda(contentBuilder, startPadding, 2), 710299694));
        ArrayList topMeasured = ListFactory5.copyToArrayList(topPlaceables);
        // Each video measurable is passed with the child constraints to addDerivedItem, which adds
        // to topMeasured.
        Iterator iter = topPlaceables.iterator();
        while (iter.hasNext()) {
            SnapshotValueHelper.addDerivedItem(topMeasured, iter, noMinConstraints);
        }
        // topMaxWidth is the largest integer value across topMeasured, or 0 when the list is
        // empty; example, values 120, 300 and 240 give 300.
        int topMaxWidth = 0;
        Iterator it3 = topMeasured.iterator();
        if (it3.hasNext()) {
            Object max = ComposerFlags.nextIntegerValue(it3);
            int maxValue = ((Integer) max).intValue();
            while (it3.hasNext()) {
                int other = ((Integer) ComposerFlags.nextIntegerValue(it3)).intValue();
                if (maxValue < other) {
                    maxValue = other;
                }
            }
            topMaxWidth = maxValue;
        }
        // Converting back to dp lets the transcript content size itself against the video's
        // largest value.
        float middleMaxWidthDp = measureScope.pxToDp(topMaxWidth);
        List middlePlaceables = measureScope.subcompose(SlotType.Transcript, ComposableLambdaFactory.createLambda(new TranscriptLambda(transcriptState, middleMaxWidthDp, startPadding, 3), -1900044221));
        ArrayList middleMeasured = ListFactory5.copyToArrayList(middlePlaceables);
        Iterator iter2 = middlePlaceables.iterator();
        while (iter2.hasNext()) {
            SnapshotValueHelper.addDerivedItem(middleMeasured, iter2, noMinConstraints);
        }
        // startPx counts twice in the sum; example, start 16, end 12, middle 4 and spacer 8 px
        // give 12 + 16 + 8 + 16 + 4 = 56.
        int bottomOffsetY = endPx + startPx + spacerPx + startPx + middlePx;
        // The same maximum scan runs over topMeasured and then middleMeasured, and an empty list
        // gives 0.
        Iterator it4 = topMeasured.iterator();
        int topMaxInt;
        if (it4.hasNext()) {
            Object max = ComposerFlags.nextIntegerValue(it4);
            int maxValue = ((Integer) max).intValue();
            while (it4.hasNext()) {
                int other = ((Integer) ComposerFlags.nextIntegerValue(it4)).intValue();
                if (maxValue < other) {
                    maxValue = other;
                }
            }
            topMaxInt = maxValue;
        } else {
            topMaxInt = 0;
        }
        Iterator it5 = middleMeasured.iterator();
        int middleMaxInt;
        if (it5.hasNext()) {
            Object max = ComposerFlags.nextIntegerValue(it5);
            int maxValue = ((Integer) max).intValue();
            while (it5.hasNext()) {
                int other = ((Integer) ComposerFlags.nextIntegerValue(it5)).intValue();
                if (maxValue < other) {
                    maxValue = other;
                }
            }
            middleMaxInt = maxValue;
        } else {
            middleMaxInt = 0;
        }
        // The larger maximum of the two slots is passed on; example, 300 and 180 give 300.
        int containerHeight = Math.max(topMaxInt, middleMaxInt);
        SpanWriter renderer = new SpanWriter(endPx, spacerPx, startPx, 5, topMeasured, middleMeasured);
        return ImageUrlFactory.layout(measureScope, renderer, bottomOffsetY, containerHeight);
    }
}
