/*
 * Text-layout callback that stores the new layout, turns every spoiler_span annotation into
 * particle regions for the SpoilerController, publishes the layout size divided by density and
 * then calls onComplete. Each annotation is resolved against the layout into span entries, each
 * entry into rectangles, and each rectangle into a ParticleSpec coloured by whether the entry is
 * highlighted.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpoilerSpanDrawer extends LambdaBase implements Function1 {
    public final MutableState layoutState;
    public final AnnotatedText text;
    public final SpoilerController controller;
    public final boolean reveal;
    public final Density density;
    public final Function0 onComplete;
    public final long colorA;
    public final long colorB;

    public SpoilerSpanDrawer(MutableState state, AnnotatedText rq, Density hs, SpoilerController z, Function0 onDone, long j, long j2, boolean z2) {
        super(1);
        layoutState = state;
        text = rq;
        controller = z;
        reveal = z2;
        density = hs;
        onComplete = onDone;
        colorA = j;
        colorB = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        TextLayoutResult s = (TextLayoutResult) obj;
        Preconditions.checkIndex(s, 0);
        layoutState.setValue(s);
        ArrayList particles = CollectionUtils4.newArrayList();
        AnnotatedText annotated = text;
        // The search covers the whole text, from 0 to its length; with no spoiler spans the
        // controller receives an empty list.
        List annotations = annotated.findAnnotations("spoiler_span", 0, annotated.length());
        Iterator iterator = annotations.iterator();
        while (iterator.hasNext()) {
            for (SpanEntry entry : (List<SpanEntry>) SpoilerRegions.find(IterationHelpers.next(iterator), annotated, s)) {
                List rects = RectCollector.collect(entry.range);
                int size = rects.size();
                for (int i = 0; i < size; i++) {
                    Attachment2 attachment = (Attachment2) rects.get(i);
                    // Edges are converted to pixels; horizontal bounds run from left to left plus
                    // the high-half size, vertical from top to top plus the low-half size.
                    float f = density.toPx(attachment.left);
                    float f2 = density.toPx(attachment.top);
                    long rectSize = attachment.getSize();
                    SpanBounds bounds = new SpanBounds(ImageUrlFactory.toBoundary(f), ImageUrlFactory.toBoundary(f + density.toPx(CollectionUtils4.highFloat(rectSize))));
                    // 3.0f goes unchanged to every particle spec; colorA marks highlighted
                    // entries, colorB the rest.
                    particles.add(new ParticleSpec(density, bounds, SpanBounds.of(ImageUrlFactory.toBoundary(f2), f2 + density.toPx(CollectionUtils4.maskedFloat(rectSize, 4294967295L))), 3.0f, entry.highlighted ? colorA : colorB));
                }
            }
        }
        controller.update(particles, reveal);
        long layoutSize = s.size;
        Preconditions.requireNonNullValue(density);
        // The layout size packs two ints in the high and low 32 bits; each is divided by density,
        // e.g. 1080 at density 2.5 gives 432.
        float width = (int) (layoutSize >> 32) / density.getDensity();
        Preconditions.requireNonNullValue(density);
        long packed = FloatPacker.pack(width, ((int) (layoutSize & 4294967295L)) / density.getDensity());
        controller.sizeState.setValue(new ImageInfo3(packed));
        // onComplete runs last, after the controller has both the new particles and the new size.
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
