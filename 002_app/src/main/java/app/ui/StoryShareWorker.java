/*
 * Runs one of seven coroutine bodies, chosen by the kind field that each constructor sets. The
 * bodies are: a two-pass alpha animation over slot entries with staggered slot tasks (0), a
 * conditional community card join (1), a delayed panel setup (2), building a poster and still
 * image with a transparent window cut around a text label (3), assembling preview stickers
 * alongside an account fetch (4), loading ready media segments into a layer map (5), and running a
 * share callback under a tracker with success or failure delivery (6). create copies the captured
 * inputs into a fresh instance, invoke starts it, and invokeSuspend runs as a resumable state
 * machine. Before each suspending call it stores resumeLabel and the live locals in the argument
 * fields, so re-entry with the resumed value continues at the matching step.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.communitycards.creation.CommunityTemplateCardFeedJoinCoordinator;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.share.data.LinkedIgStoryAccountRepository;
import com.dalnera.barcelona.share.viewmodel.IgStoryPreviewViewModel;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import X._2ai;
import X._2cf;
import X._2et;
import X.kpk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Suspend lambda shared by several call sites; kind selects the body that invokeSuspend runs.
public final class StoryShareWorker extends SuspendLambda2 implements kpk {
    /**
     * Step at which invokeSuspend resumes, where 0 means a fresh start. Each suspension point
     * writes its own label before calling the suspending function, so a resumed call skips the
     * work already done.
     */
    public int resumeLabel;
    /**
     * Fixed per instance, and create copies it so the fresh worker runs the same body. Any value
     * other than 0 to 5 runs the share-callback body, and create also builds a kind 6 worker for
     * such a value.
     */
    public final int kind;
    /**
     * The seven argument slots mean something different for each kind. They first hold captured
     * inputs, then locals saved across suspension points. A slot is set back to null once its
     * value is no longer needed, so that value is not held while the coroutine is suspended.
     */
    public Object thirdArg;
    public Object secondArg;
    public Object firstArg;
    public Object seventhArg;
    public Object fourthArg;
    public Object fifthArg;
    public Object sixthArg;

    /**
     * Share callback body (kind 6). The state holder supplies the tracker and the result state.
     * The callbacks supply the block, the error mapper and delivery, and the cache key is passed
     * with every delivery.
     */
    public StoryShareWorker(CacheKey8 cacheKey, ShareCallbackHolder callbacks, ShareStateHolder state, _2cf continuation) {
        super(2, continuation);
        this.kind = 6;
        this.seventhArg = state;
        this.firstArg = callbacks;
        this.secondArg = cacheKey;
    }

    /**
     * Segment loading body (kind 5). The list holds the segments, layerMap receives the results,
     * and loader is passed into each load task.
     */
    public StoryShareWorker(LayerMap layerMap, SegmentLoader loader, _2cf continuation, ItemList2 list) {
        super(2, continuation);
        this.kind = 5;
        this.thirdArg = list;
        this.secondArg = layerMap;
        this.firstArg = loader;
    }

    /**
     * Window cutout body (kind 3). The scope for its async render tasks is supplied later, as the
     * value passed to create.
     */
    public StoryShareWorker(CacheConfig config, UserSession session, _2cf continuation) {
        super(2, continuation);
        this.kind = 3;
        this.firstArg = config;
        this.secondArg = session;
    }

    /**
     * Slot animation body (kind 0). list holds the entries to animate, state receives the mapped
     * slots at the end, state1 is set false at the end, slots is handed to every launched slot
     * task, and scope hosts those tasks.
     */
    public StoryShareWorker(MutableState state, MutableState state1, SlotConfig slots, List list, _2cf continuation, _2ai scope) {
        super(2, continuation);
        this.kind = 0;
        this.secondArg = list;
        this.thirdArg = state;
        this.firstArg = slots;
        this.fourthArg = state1;
        this.fifthArg = scope;
    }

    /**
     * Preview sticker body (kind 4). As with kind 3, the scope for its async tasks arrives through
     * create.
     */
    public StoryShareWorker(IgStoryPreviewViewModel model, _2cf continuation) {
        super(2, continuation);
        this.kind = 4;
        this.seventhArg = model;
    }

    /**
     * General constructor, used for kinds 1 and 2 and by create to copy them. The parameter order
     * differs from the field order, but each argument is stored in the field named after it.
     */
    public StoryShareWorker(Object sixth, Object fifth, Object second, Object seventh, Object fourth, Object third, Object first, _2cf continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.secondArg = second;
        this.seventhArg = seventh;
        this.firstArg = first;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.sixthArg = sixth;
        this.fifthArg = fifth;
    }

    /**
     * Builds a new worker for continuation from this instance's captured inputs, never from saved
     * locals, so every run starts at resumeLabel 0. Only kinds 3 and 4 use value: kind 3 stores it
     * in thirdArg and kind 4 in firstArg, and invokeSuspend reads it from there as the scope for
     * its async tasks.
     */
    @Override
    public final _2cf create(Object value, _2cf continuation) {
        // Kinds 0, 3, 4, 5 and 6 go back through their own constructors. Kinds 1 and 2 share the
        // general constructor.
        int currentKind = this.kind;
        if (currentKind != 0) {
            Object arg1;
            Object arg2;
            Object arg3;
            Object arg4;
            Object arg5;
            Object arg6;
            Object arg7;
            int label;
            if (currentKind != 1) {
                if (currentKind != 2) {
                    if (currentKind != 3) {
                        if (currentKind != 4) {
                            if (currentKind != 5) {
                                ShareStateHolder state = (ShareStateHolder) this.seventhArg;
                                ShareCallbackHolder callbacks = (ShareCallbackHolder) this.firstArg;
                                CacheKey8 cacheKey = (CacheKey8) this.secondArg;
                                return new StoryShareWorker(cacheKey, callbacks, state, continuation);
                            }
                            ItemList2 list = (ItemList2) this.thirdArg;
                            LayerMap layerMap = (LayerMap) this.secondArg;
                            SegmentLoader loader = (SegmentLoader) this.firstArg;
                            return new StoryShareWorker(layerMap, loader, continuation, list);
                        }
                        IgStoryPreviewViewModel model = (IgStoryPreviewViewModel) this.seventhArg;
                        StoryShareWorker worker = new StoryShareWorker(model, continuation);
                        worker.firstArg = value;
                        return worker;
                    }
                    CacheConfig config = (CacheConfig) this.firstArg;
                    UserSession session = (UserSession) this.secondArg;
                    StoryShareWorker worker = new StoryShareWorker(config, session, continuation);
                    worker.thirdArg = value;
                    return worker;
                }
                // Kinds 1 and 2 copy all seven slots unchanged, and the trailing int passed to the
                // constructor keeps the kind.
                arg1 = this.secondArg;
                arg2 = this.seventhArg;
                arg3 = this.firstArg;
                arg7 = this.thirdArg;
                arg4 = this.fourthArg;
                arg5 = this.sixthArg;
                arg6 = this.fifthArg;
                label = 2;
            } else {
                arg1 = this.secondArg;
                arg2 = this.seventhArg;
                arg3 = this.firstArg;
                arg4 = this.fourthArg;
                arg5 = this.sixthArg;
                arg6 = this.fifthArg;
                arg7 = this.thirdArg;
                label = 1;
            }
            // The argument order (sixth, fifth, second, seventh, fourth, third, first) matches the
            // general constructor, so each field lands in its namesake on the new worker.
            return new StoryShareWorker(arg5, arg6, arg1, arg2, arg4, arg7, arg3, continuation, label);
        }
        // Kind 0 copies its five inputs only. sixthArg and seventhArg are working slots for the
        // iterator and the current entry, so they are not carried over.
        List list = (List) this.secondArg;
        MutableState state = (MutableState) this.thirdArg;
        SlotConfig slots = (SlotConfig) this.firstArg;
        MutableState state1 = (MutableState) this.fourthArg;
        _2ai scope = (_2ai) this.fifthArg;
        return new StoryShareWorker(state, state1, slots, list, continuation, scope);
    }

    /**
     * Binds value and the continuation value1 to a worker through createContinuation, then runs
     * its body at once with Unit as the resume value. The return is either the body's result or
     * the suspension marker.
     */
    @Override
    public final Object invoke(Object value, Object value1) {
        return ((StoryShareWorker) CollectionUtils4.createContinuation(value1, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Dispatches on kind and then on resumeLabel. value is the outcome of the suspending call that
     * last suspended. Each branch passes it to throwOnFailure, so a failed call ends the body with
     * that call's exception.
     */
    @Override
    public final Object invokeSuspend(Object value) {
        try {
            Object result = value;
            int currentKind = this.kind;
            if (currentKind != 0) {
                if (currentKind != 1) {
                    if (currentKind != 2) {
                        _2et suspended1;
                        // Kind 3 renders a poster and a still for the same config in parallel and
                        // finds the text label named by spec.label. It then checks the label's
                        // normalized bounds and a crop of the target aspect around it, and writes
                        // a copy of the poster with a rounded hole punched over the label. Every
                        // failed check returns null, because suspended1 is null in this branch.
                        if (currentKind == 3) {
                            _2ai scope = (_2ai) this.thirdArg;
                            _2et suspendedFlag = _2et.COROUTINE_SUSPENDED;
                            // resumeLabel 1 means the poster has been awaited and the still
                            // deferred is saved in seventhArg. Any other nonzero label means both
                            // are awaited, with the poster medium saved in sixthArg.
                            int label = this.resumeLabel;
                            suspended1 = null;
                            Medium medium;
                            ValueHolder30 holder;
                            MediaSpec spec;
                            block1: {
                                DraftSource deferred1;
                                if (label != 0) {
                                    if (label != 1) {
                                        medium = (Medium) this.sixthArg;
                                        holder = (ValueHolder30) this.fifthArg;
                                        spec = (MediaSpec) this.fourthArg;
                                        ResultUtils.throwOnFailure(value);
                                        break block1;
                                    }
                                    // Resuming after the poster await: only spec, holder and the
                                    // still deferred are needed to go on, and the poster arrives
                                    // as result.
                                    deferred1 = (DraftSource) this.seventhArg;
                                    holder = (ValueHolder30) this.fifthArg;
                                    spec = (MediaSpec) this.fourthArg;
                                    ResultUtils.throwOnFailure(value);
                                } else {
                                    ResultUtils.throwOnFailure(value);
                                    CacheConfig config = (CacheConfig) this.firstArg;
                                    spec = config.store;
                                    StickerSource stickerSource = StickerSource.INSTANCE;
                                    MediaItem12 mediaItem = config.policy;
                                    UserSession session = (UserSession) this.secondArg;
                                    EmptyList2 emptyList = EmptyList2.INSTANCE;
                                    // Stickers are fetched for the session with Integer.MAX_VALUE
                                    // as the count and both boolean options set to true. The
                                    // styled list that results is shared by both render tasks.
                                    List list = SpanStyler.adjustSpanStyles(stickerSource.fetchStickers(session, mediaItem, null, emptyList, Integer.MAX_VALUE, true, true));
                                    // holder starts as the empty list and is passed to both render
                                    // tasks, and its value is searched for the label after both
                                    // finish. If it is still empty at that point, no label matches
                                    // and the body returns null.
                                    holder = BundleUtils2.newZeroHolderB();
                                    holder.value = emptyList;
                                    LabelStyle textStyle = TextStyleFactory.createStyle(spec.label);
                                    String key = config.key;
                                    // Output names come from config.key, so key "k1" gives
                                    // "k1_poster.png" and "k1_still.png".
                                    String posterPath = StringUtils2.concat(key, "_poster.png");
                                    ContinuationTask2 posterTask = new ContinuationTask2(textStyle, holder, session, config, list, posterPath, null, 7);
                                    DispatchersHolder dispatchers = DispatchersHolder.instance;
                                    // Both tasks start through asyncIn before either is awaited,
                                    // so the poster and the still render concurrently. The poster
                                    // uses a text style built from spec.label, and the still uses
                                    // one built from null.
                                    FlowSource3 posterFlow = CoroutineLauncher.asyncIn(dispatchers, posterTask, scope);
                                    LabelStyle textStyle1 = TextStyleFactory.createStyle(null);
                                    String stillPath = StringUtils2.concat(key, "_still.png");
                                    deferred1 = CoroutineLauncher.asyncIn(dispatchers, new ContinuationTask2(textStyle1, holder, session, config, list, stillPath, null, 7), scope);
                                    // The locals needed after the await are parked in fields and
                                    // the scope slot is cleared. resumeLabel 1 then marks the
                                    // point where execution continues with the poster result.
                                    this.thirdArg = null;
                                    this.fourthArg = spec;
                                    this.fifthArg = holder;
                                    this.seventhArg = deferred1;
                                    this.resumeLabel = 1;
                                    // If the poster is already done, awaitResult returns it
                                    // directly and the body continues without suspending.
                                    result = posterFlow.awaitResult(this);
                                    if (result == suspendedFlag) {
                                        return suspendedFlag;
                                    }
                                }
                                medium = (Medium) result;
                                // A missing poster ends the run with null, without awaiting the
                                // still.
                                if (medium == null) {
                                    return suspended1;
                                }
                                this.thirdArg = null;
                                this.fourthArg = spec;
                                this.fifthArg = holder;
                                this.seventhArg = null;
                                this.sixthArg = medium;
                                this.resumeLabel = 2;
                                // Second suspension, awaiting the still. The poster medium is
                                // saved in sixthArg so it is still available when label 2 resumes.
                                result = BundleUtils2.invokeWith(deferred1, this);
                                if (result == suspendedFlag) {
                                    return suspendedFlag;
                                }
                            }
                            Medium medium1 = (Medium) result;
                            // The poster and the still must both exist and have the same pixel
                            // width and height, because the one crop rectangle returned with both
                            // files is computed from the poster's size.
                            if (medium1 == null || medium.width != medium1.width || medium.height != medium1.height) {
                                return suspended1;
                            }
                            String label1 = spec.label;
                            List list = (List) holder.value;
                            // lowerBound is 1 or 0 depending on nonZeroCheck. It later starts the
                            // sample index range and serves as the lower clamp for pixel
                            // coordinates.
                            int lowerBound = PostViewKt.nonZeroCheck(1, label1, list) ? 1 : 0;
                            // Linear search for the first label whose text equals spec.label. item
                            // ends as null when no label matches.
                            Iterator iterator = list.iterator();
                            Object item;
                            do {
                                boolean hasNext = iterator.hasNext();
                                item = null;
                                if (!hasNext) {
                                    break;
                                }
                                item = iterator.next();
                            } while (!label1.equals(((RectLabel) item).text));
                            RectLabel rectLabel = (RectLabel) item;
                            // The label the window is cut around; without it there is nothing to
                            // crop.
                            if (rectLabel == null) {
                                return suspended1;
                            }
                            RectF bounds = rectLabel.bounds;
                            // Label bounds are fractions of the image. Any edge outside 0 to 1, or
                            // a zero or negative width or height, ends the run with null.
                            if (bounds.left < 0.0f || bounds.top < 0.0f || bounds.right > 1.0f || bounds.bottom > 1.0f
                                    || !(bounds.width() > 0.0f) || !(bounds.height() > 0.0f)) {
                                return suspended1;
                            }
                            RectF labelBounds = rectLabel.bounds;
                            int mediumWidth = medium.width;
                            int mediumHeight = medium.height;
                            int specWidth = spec.width;
                            int specHeight = spec.height;
                            ObjectHelpers.checkIndex(labelBounds, lowerBound);
                            // Converts the label box into poster pixels. A 0.5 by 0.25 label on a
                            // 1000 by 2000 poster gives a 500 by 500 crop.
                            float width = labelBounds.width();
                            float mediumW = mediumWidth;
                            float cropWidth = width * mediumW;
                            float height = labelBounds.height();
                            float mediumH = mediumHeight;
                            float cropHeight = height * mediumH;
                            // Target width over height from spec. 1080 by 1920 gives 0.5625, and
                            // casting the width to float avoids integer division.
                            float targetAspect = (float) specWidth / specHeight;
                            Number number;
                            // The crop grows in one direction only to reach targetAspect. If the
                            // target is wider than the crop, the width becomes targetAspect times
                            // the height; otherwise the height becomes the width divided by
                            // targetAspect. With 500 by 500 and 0.5625, 0.5625 is not greater than
                            // 1, so the width stays 500 and the height becomes about 888.9.
                            if (targetAspect > cropWidth / cropHeight) {
                                number = CoreUtils.multiplyFloats(targetAspect, cropHeight);
                            } else {
                                number = cropWidth;
                                cropHeight = cropWidth / targetAspect;
                            }
                            Number number1 = cropHeight;
                            float floatValue = number.floatValue();
                            float floatValue1 = number1.floatValue();
                            // The grown crop stays centered on the label's center. With center
                            // 500, 1000 and half sizes 250 and 444.4 on a 1000 by 2000 poster, the
                            // crop becomes 0.25, 0.278, 0.75, 0.722 in fractions.
                            float centerX = labelBounds.centerX() * mediumW;
                            float centerY = labelBounds.centerY() * mediumH;
                            float halfWidth = floatValue / 2.0f;
                            float halfHeight = floatValue1 / 2.0f;
                            // cropRect is in fractions of the poster, the same units as the label
                            // bounds, so the two can be compared directly below.
                            RectF cropRect = new RectF((centerX - halfWidth) / mediumW, (centerY - halfHeight) / mediumH,
                                    (centerX + halfWidth) / mediumW, (centerY + halfHeight) / mediumH);
                            // file is the poster on disk. It is decoded twice below: once for
                            // sampling and once as a mutable bitmap for the hole.
                            File file = BundleUtils2.newFileFromPath(medium.path);
                            float left = cropRect.left;
                            int edgesOpaque = 0;
                            // A crop that spills past any image edge cannot be taken from the
                            // poster, so the run ends with null. edgesOpaque stays 0 until
                            // sampling shows the crop border is opaque.
                            if (left < 0.0f) {
                                return suspended1;
                            }
                            float top = cropRect.top;
                            if (top < 0.0f) {
                                return suspended1;
                            }
                            float right = cropRect.right;
                            if (right > 1.0f) {
                                return suspended1;
                            }
                            float bottom = cropRect.bottom;
                            if (bottom > 1.0f) {
                                return suspended1;
                            }
                            // leftGap and topGap measure how far the label's left and top edges
                            // lie from the crop's. maxDelta combines them with the right and
                            // bottom edges.
                            float leftGap = labelBounds.left - left;
                            float horizontalSlack = ViewUtils.maxDelta(right, labelBounds.right, leftGap);
                            float topGap = labelBounds.top - top;
                            // When the summed slack is at most 0.002, the whole opacity sampling
                            // block is skipped and the cutout is built directly.
                            if (!(horizontalSlack + ViewUtils.maxDelta(bottom, labelBounds.bottom, topGap) <= 0.002f)) {
                                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                                if (bitmap == null) {
                                    return suspended1;
                                }
                                // Samples points across the crop rect; a non-opaque pixel outside the label cancels the cutout.
                                block3: {
                                    try {
                                        Iterator iterator1 = InteropUtils.rangeIterator(lowerBound, 32);
                                        block4: while (iterator1.hasNext()) {
                                            Pair2[] samples = new Pair2[4];
                                            // Each index i from the range built from lowerBound
                                            // and 32 gives fraction i/32 along every crop edge.
                                            // Index 8, for example, gives 0.25, a point a quarter
                                            // of the way along.
                                            float fraction = IteratorUtils.unwrapSelectorId(iterator1) / 32.0f;
                                            // One point on each of the four crop edges: top and
                                            // bottom share an x, left and right share a y.
                                            samples[0] = ComposerHelpers.newPair(CoreUtils.addFloats(cropRect.left, cropRect.width() * fraction), cropRect.top);
                                            samples[1] = ComposerHelpers.newPair(CoreUtils.addFloats(cropRect.left, cropRect.width() * fraction), cropRect.bottom);
                                            samples[2] = ComposerHelpers.newPair(cropRect.left, cropRect.top + (cropRect.height() * fraction));
                                            samples[3] = ComposerHelpers.newPair(cropRect.right, cropRect.top + (fraction * cropRect.height()));
                                            List list1 = Arrays.asList(samples);
                                            if (list1 instanceof Collection && list1.isEmpty()) {
                                                continue;
                                            }
                                            Iterator iterator2 = list1.iterator();
                                            float sampleX;
                                            float sampleY;
                                            int pixelX;
                                            int pixelY;
                                            do {
                                                if (!iterator2.hasNext()) {
                                                    continue block4;
                                                }
                                                // A point inside the label is ignored. A point
                                                // outside it must have alpha 255 (the top byte of
                                                // the ARGB pixel) for checking to go on. The first
                                                // outside point with lower alpha leaves block3 with
                                                // edgesOpaque still 0.
                                                Pair2 pair = BundleUtils2.nextEntry(iterator2);
                                                sampleX = InteropUtils.pairFloatValue(pair);
                                                sampleY = InteropHelpers.unboxFloat(pair);
                                                // Turns a fraction into a pixel and clamps it into
                                                // the bitmap. 0.25 on a 1080-wide bitmap gives
                                                // column 270, while 1.0 would give 1080, which is
                                                // clamped to 1079.
                                                pixelX = MathUtils.coerceInInt((int) (bitmap.getWidth() * sampleX), lowerBound, bitmap.getWidth() - 1);
                                                pixelY = MathUtils.coerceInInt((int) (bitmap.getHeight() * sampleY), lowerBound, bitmap.getHeight() - 1);
                                            } while (labelBounds.contains(sampleX, sampleY) || bitmap.getPixel(pixelX, pixelY) >>> 24 == 255);
                                            break block3;
                                        }
                                        // Reached only after every index and all four of its
                                        // points have passed.
                                        edgesOpaque = 1;
                                    } finally {
                                        // The sampling bitmap is released on every exit, including
                                        // the early break out of block3.
                                        bitmap.recycle();
                                    }
                                }
                                // A non-opaque pixel outside the label on the crop border rejects
                                // the cutout.
                                if (edgesOpaque == 0) {
                                    return null;
                                }
                            }
                            CacheConfig config = (CacheConfig) this.firstArg;
                            File directory = config.directory;
                            // The window image goes into config.directory, named with key plus
                            // "_window.png".
                            File windowFile = InteropHelpers.resolveFile(config.key, "_window.png", directory);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Canvas drawing needs a mutable bitmap. The poster is therefore
                            // decoded again with inMutable, since the sampling bitmap has already
                            // been recycled.
                            options.inMutable = true;
                            Bitmap bitmap2 = BitmapFactory.decodeFile(file.getPath(), options);
                            if (bitmap2 == null) {
                                return suspended1;
                            }
                            boolean written;
                            try {
                                int bitmapWidth = bitmap2.getWidth();
                                int bitmapHeight = bitmap2.getHeight();
                                RectF labelRect = rectLabel.bounds;
                                float left1 = labelRect.left;
                                float widthF = bitmapWidth;
                                float top1 = labelRect.top;
                                float heightF = bitmapHeight;
                                // The hole in pixels, taken from the normalized label bounds. The
                                // inset shrinks it by one pixel on each side, so the outermost
                                // pixels of the label area stay opaque.
                                RectF holeRect = new RectF(left1 * widthF, top1 * heightF, labelRect.right * widthF, labelRect.bottom * heightF);
                                holeRect.inset(1.0f, 1.0f);
                                // The corner radius scales with the bitmap width and is reduced by
                                // one pixel, like the inset. Scale 0.05 on 1080 pixels gives 53,
                                // and negative results are clamped to 0.
                                float cornerRadius = (rectLabel.scale * bitmap2.getWidth()) - 1.0f;
                                if (cornerRadius < 0.0f) {
                                    cornerRadius = 0.0f;
                                }
                                Paint paint = new Paint(1);
                                // CLEAR sets covered pixels fully transparent, so drawing the
                                // rounded rectangle punches a see-through window instead of
                                // painting a color. Flag 1 turns on anti-aliasing, which softens
                                // the curved edge.
                                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                                new Canvas(bitmap2).drawRoundRect(holeRect, cornerRadius, cornerRadius, paint);
                                // On success the stream is closed after the write. On a throw,
                                // closeSuppressed closes it and the original throwable is
                                // rethrown.
                                OutputStream stream = BundleUtils2.newFileOutputStream(windowFile);
                                try {
                                    written = InteropUtils.compressBitmapToPng(bitmap2, stream);
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } catch (Throwable th2) {
                                        CloseSuppressor.closeSuppressed(stream, th);
                                        throw th2;
                                    }
                                }
                                stream.close();
                            } finally {
                                // bitmap2 is recycled whether or not the write succeeded.
                                bitmap2.recycle();
                            }
                            // The boolean from compressBitmapToPng decides success, and false
                            // yields null.
                            if (!written) {
                                return suspended1;
                            }
                            // The cutout bundles the poster, window and still files with the crop
                            // rectangle in fractions and the label's corner scale.
                            File stillFile = BundleUtils2.newFileFromPath(medium1.path);
                            float cornerScale = rectLabel.scale;
                            WindowCutout cutout = new WindowCutout();
                            cutout.sourceFile = file;
                            cutout.windowFile = windowFile;
                            cutout.stillFile = stillFile;
                            cutout.cropRect = cropRect;
                            cutout.cornerScale = cornerScale;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return cutout;
                        }
                        _2et suspendedFlag;
                        // Kind 4 starts two async model lambdas (variants 59 and 57), calls
                        // fetchAccounts while they run, then awaits the list and then the sticker.
                        // It returns a pair of the fetchAccounts value and the entry list, with
                        // one sticker entry appended when a sticker was produced.
                        if (currentKind == 4) {
                            _2ai scope = (_2ai) this.firstArg;
                            suspendedFlag = _2et.COROUTINE_SUSPENDED;
                            int label = this.resumeLabel;
                            List list;
                            IgStoryPreviewViewModel model;
                            Object item;
                            block5: {
                                DraftSource deferred1;
                                block6: {
                                    DraftSource deferred2;
                                    // Label 1 means fetchAccounts returned, label 2 that the list
                                    // deferred returned, and label 3 that the sticker deferred
                                    // returned. Each path restores the locals saved just before
                                    // that suspension.
                                    if (label != 0) {
                                        if (label != 1) {
                                            if (label != 2) {
                                                list = (List) this.sixthArg;
                                                model = (IgStoryPreviewViewModel) this.fifthArg;
                                                // Label 3: item is the fetchAccounts value, and the
                                                // list comes back from sixthArg.
                                                item = this.fourthArg;
                                                ResultUtils.throwOnFailure(value);
                                                break block5;
                                            }
                                            model = (IgStoryPreviewViewModel) this.fifthArg;
                                            item = this.fourthArg;
                                            deferred1 = (DraftSource) this.thirdArg;
                                            ResultUtils.throwOnFailure(value);
                                            break block6;
                                        }
                                        deferred1 = (DraftSource) this.thirdArg;
                                        deferred2 = (DraftSource) this.secondArg;
                                        ResultUtils.throwOnFailure(value);
                                    } else {
                                        ResultUtils.throwOnFailure(value);
                                        IgStoryPreviewViewModel model1 = (IgStoryPreviewViewModel) this.seventhArg;
                                        // deferred2 (variant 59) yields the list and deferred1
                                        // (variant 57) yields the sticker, and both run on the
                                        // shared dispatchers in the given scope.
                                        ViewModelSuspendLambda lambda = new ViewModelSuspendLambda(model1, null, 59);
                                        DispatchersHolder dispatchersHolder = DispatchersHolder.instance;
                                        // Both deferreds start before fetchAccounts is called, so
                                        // they run while it is awaited.
                                        deferred2 = CoroutineLauncher.asyncIn(dispatchersHolder, lambda, scope);
                                        deferred1 = CoroutineLauncher.asyncIn(dispatchersHolder, new ViewModelSuspendLambda(model1, null, 57), scope);
                                        LinkedIgStoryAccountRepository repository = model1.accountRepository;
                                        this.firstArg = null;
                                        this.secondArg = deferred2;
                                        this.thirdArg = deferred1;
                                        this.resumeLabel = 1;
                                        // First suspension. The two deferreds are parked in
                                        // secondArg and thirdArg, and the scope slot is cleared.
                                        result = repository.fetchAccounts(this);
                                        if (result == suspendedFlag) {
                                            return suspendedFlag;
                                        }
                                    }
                                    // Here result holds the fetchAccounts value. It is parked in
                                    // fourthArg because result is reused for the next await.
                                    model = (IgStoryPreviewViewModel) this.seventhArg;
                                    this.firstArg = null;
                                    this.secondArg = null;
                                    this.thirdArg = deferred1;
                                    this.fourthArg = result;
                                    this.fifthArg = model;
                                    this.resumeLabel = 2;
                                    Object awaited = BundleUtils2.invokeWith(deferred2, this);
                                    if (awaited == suspendedFlag) {
                                        return suspendedFlag;
                                    }
                                    // When there is no suspension, the fetched value moves to item
                                    // and the awaited list to result, the same shape the label 2
                                    // path restores.
                                    item = result;
                                    result = awaited;
                                }
                                list = (List) result;
                                this.firstArg = null;
                                this.secondArg = null;
                                this.thirdArg = null;
                                this.fourthArg = item;
                                this.fifthArg = model;
                                this.sixthArg = list;
                                this.resumeLabel = 3;
                                // Third await, for the sticker. item, model and list are saved
                                // first for label 3.
                                result = BundleUtils2.invokeWith(deferred1, this);
                                if (result == suspendedFlag) {
                                    return suspendedFlag;
                                }
                            }
                            StickerBitmap sticker = (StickerBitmap) result;
                            // Replaces the model's current sticker. The previous one is recycled
                            // unless it is the same object as lastSticker, which leaves that
                            // bitmap usable.
                            StickerBitmap previousSticker = model.currentSticker;
                            if (previousSticker != null && previousSticker != model.lastSticker) {
                                IgStoryPreviewViewModel.recycleSticker(previousSticker);
                            }
                            model.currentSticker = sticker;
                            // With no sticker, the list is returned as produced.
                            if (sticker == null) {
                                return CollectionUtils4.pairOf(item, list);
                            }
                            Bitmap bitmap = sticker.bitmap;
                            // The sticker bitmap is wrapped in an entry with a fixed title, placed
                            // after the existing entries.
                            BitmapHolder3 holder = new BitmapHolder3(bitmap);
                            TitleHolder titleHolder = new TitleHolder();
                            titleHolder.title = "threads_post_sticker";
                            titleHolder.content = holder;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            List list1 = Collections.singletonList(titleHolder);
                            // Every existing entry is added again under its own title with
                            // "default". mergeLists then joins this list with the single sticker
                            // entry.
                            ArrayList list2 = CollectionUtils4.newArrayList();
                            for (Object element : list) {
                                Object cast;
                                Object entry = cast = element;
                                ComposerHelpers.addEntry(((TitleHolder) cast).title, entry, "default", list2);
                            }
                            return CollectionUtils4.pairOf(item, SessionProvider5.mergeLists(list2, list1));
                        }
                        // Kind 6 (any kind outside 0 to 5) waits for the tracker, runs
                        // callbacks.block, publishes the value to resultState and delivers a
                        // success. An Exception is instead mapped for resultState and delivered as
                        // a failure. Cancellation is rethrown, and the normal exit returns
                        // launchBlock(tracker). Any throwable closes the tracker before it
                        // propagates.
                        if (currentKind != 5) {
                            suspended1 = _2et.COROUTINE_SUSPENDED;
                            int label = this.resumeLabel;
                            CloseableScope tracker1;
                            Throwable error;
                            block7: {
                                block8: {
                                    CancellationException cancel;
                                    block9: {
                                        CacheKey8 cacheKey;
                                        ShareStateHolder state;
                                        ShareCallbackHolder callbacks;
                                        Exception exception;
                                        block10: {
                                            block11: {
                                                // Label 1 means awaitReady returned, and label 2
                                                // that the block returned with its value as result.
                                                // In both cases the locals come from thirdArg to
                                                // sixthArg.
                                                if (label != 0) {
                                                    Object item = this.sixthArg;
                                                    if (label != 1) {
                                                        // Label 2: a failed block surfaces here through
                                                        // throwOnFailure and passes through the same three
                                                        // handlers as a direct throw.
                                                        cacheKey = (CacheKey8) item;
                                                        state = (ShareStateHolder) this.fifthArg;
                                                        callbacks = (ShareCallbackHolder) this.fourthArg;
                                                        tracker1 = (CloseableScope) this.thirdArg;
                                                        try {
                                                            ResultUtils.throwOnFailure(value);
                                                            break block11;
                                                        } catch (CancellationException e) {
                                                            cancel = e;
                                                            break block9;
                                                        } catch (Exception e2) {
                                                            exception = e2;
                                                            break block10;
                                                        } catch (Throwable th) {
                                                            error = th;
                                                            break block7;
                                                        }
                                                    }
                                                    // Label 1: the tracker is ready, so execution falls
                                                    // through to invoking the block.
                                                    cacheKey = (CacheKey8) item;
                                                    state = (ShareStateHolder) this.fifthArg;
                                                    callbacks = (ShareCallbackHolder) this.fourthArg;
                                                    tracker1 = (CloseableScope) this.thirdArg;
                                                    ResultUtils.throwOnFailure(value);
                                                } else {
                                                    ResultUtils.throwOnFailure(value);
                                                    // Fresh start. The tracker comes from the state
                                                    // holder, and awaitReady must complete before the
                                                    // block runs.
                                                    state = (ShareStateHolder) this.seventhArg;
                                                    tracker1 = state.tracker;
                                                    callbacks = (ShareCallbackHolder) this.firstArg;
                                                    cacheKey = (CacheKey8) this.secondArg;
                                                    this.thirdArg = tracker1;
                                                    this.fourthArg = callbacks;
                                                    this.fifthArg = state;
                                                    this.sixthArg = cacheKey;
                                                    this.resumeLabel = 1;
                                                    if (tracker1.awaitReady(null, this) == suspended1) {
                                                        return suspended1;
                                                    }
                                                }
                                                try {
                                                    try {
                                                        // checkActive stops the body if the coroutine was
                                                        // cancelled during the wait, before the block is
                                                        // invoked.
                                                        ContextUtils.checkActive(this);
                                                        kpk block = callbacks.block;
                                                        this.thirdArg = tracker1;
                                                        this.fourthArg = callbacks;
                                                        this.fifthArg = state;
                                                        this.sixthArg = cacheKey;
                                                        this.resumeLabel = 2;
                                                        // The block receives the callbacks holder itself,
                                                        // and its value becomes result.
                                                        result = block.invoke(callbacks, this);
                                                        if (result == suspended1) {
                                                            return suspended1;
                                                        }
                                                    } catch (CancellationException e3) {
                                                        cancel = e3;
                                                        break block9;
                                                    } catch (Exception e4) {
                                                        exception = e4;
                                                        break block10;
                                                    } catch (Throwable th2) {
                                                        error = th2;
                                                        break block7;
                                                    }
                                                } catch (Throwable th3) {
                                                    error = th3;
                                                    break block7;
                                                }
                                            }
                                            try {
                                                try {
                                                    ContextUtils.checkActive(this);
                                                    // A second checkActive guards publishing. The result
                                                    // goes into resultState before the success wrapper
                                                    // is delivered with the cache key.
                                                    state.resultState.setValue(result);
                                                    SuccessResult success = new SuccessResult();
                                                    success.value = result;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    try {
                                                        callbacks.deliver(success, cacheKey);
                                                    } catch (CancellationException e5) {
                                                        cancel = e5;
                                                        break block9;
                                                    } catch (Exception e6) {
                                                        exception = e6;
                                                        break block10;
                                                    } catch (Throwable th4) {
                                                        error = th4;
                                                        break block7;
                                                    }
                                                } catch (CancellationException e7) {
                                                    cancel = e7;
                                                    break block9;
                                                } catch (Exception e8) {
                                                    exception = e8;
                                                    break block10;
                                                } catch (Throwable th5) {
                                                    error = th5;
                                                    break block7;
                                                }
                                            } catch (Throwable th6) {
                                                error = th6;
                                                break block7;
                                            }
                                            break block8;
                                        }
                                        // For non-cancellation exceptions, errorMapper turns the
                                        // exception into the value shown in resultState, and the
                                        // raw exception is delivered as a failure. A throw in this
                                        // step is handled like any other throwable.
                                        try {
                                            ContextUtils.checkActive(this);
                                            state.resultState.setValue(callbacks.errorMapper.invoke(exception));
                                            FailureResult failure = new FailureResult();
                                            failure.error = exception;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            callbacks.deliver(failure, cacheKey);
                                        } catch (Throwable th7) {
                                            error = th7;
                                            break block7;
                                        }
                                        break block8;
                                    }
                                    // Cancellation is not reported as a failure. It is rethrown so
                                    // the handler below closes the tracker.
                                    try {
                                        throw cancel;
                                    } catch (Throwable th8) {
                                        error = th8;
                                        break block7;
                                    }
                                }
                                // Normal completion after either delivery: the tracker is handed
                                // to launchBlock, and its return is the body's result. If
                                // launchBlock throws, the tracker is closed as well.
                                try {
                                    return IteratorUtils.launchBlock(tracker1);
                                } catch (Throwable th9) {
                                    error = th9;
                                }
                            }
                            // close(null) runs before the error propagates, on every failing path
                            // of this body.
                            tracker1.close(null);
                            throw error;
                        }
                        // Kind 5: for each ready segment whose key is not yet in layerMap, run a
                        // load task and store its result under that key. Keys already present are
                        // skipped.
                        suspendedFlag = _2et.COROUTINE_SUSPENDED;
                        Iterator iterator;
                        Object item;
                        LayerMap layerMap;
                        // When resuming, the task result for the saved key is stored first, and
                        // the loop then continues with the saved iterator.
                        if (this.resumeLabel != 0) {
                            Object key = this.seventhArg;
                            iterator = (Iterator) this.sixthArg;
                            item = this.fifthArg;
                            layerMap = (LayerMap) this.fourthArg;
                            ResultUtils.throwOnFailure(value);
                            layerMap.put(key, result);
                        } else {
                            ResultUtils.throwOnFailure(value);
                            List list = (List) this.thirdArg;
                            layerMap = (LayerMap) this.secondArg;
                            item = this.firstArg;
                            iterator = list.iterator();
                        }
                        while (iterator.hasNext()) {
                            MediaSegment segment = (MediaSegment) iterator.next();
                            // Keys join the index and the suffix, so index 3 with suffix "a" gives
                            // "segment_3_a".
                            String segmentKey = StringUtils2.joinParts("segment_", segment.index, "_", segment.suffix);
                            // Both conditions must hold: a missing key and a ready segment.
                            // Segments that are not ready are passed over, not waited for.
                            if (!layerMap.containsKey(segmentKey) && segment.isReady()) {
                                ReminderStatus status = DispatcherRegistry.instance.getStatus(2119462861);
                                SuspendDispatchContinuation3 task = new SuspendDispatchContinuation3(item, segment, null, 61);
                                this.fourthArg = layerMap;
                                this.fifthArg = item;
                                this.sixthArg = iterator;
                                this.seventhArg = segmentKey;
                                this.resumeLabel = 1;
                                // runIn runs the task with the status from the registry. The key,
                                // iterator, loader and map are saved first so label 1 can store
                                // the result.
                                Object stored = CoroutineLauncher.runIn(this, status, task);
                                if (stored == suspendedFlag) {
                                    return suspendedFlag;
                                }
                                // When there is no suspension, the result is stored immediately
                                // and the loop goes on with the next segment.
                                layerMap.put(segmentKey, stored);
                            }
                        }
                    } else {
                        // Kind 2: when the state in secondArg is true, wait 3000 ms, then run the
                        // panel setup unless the state in seventhArg is true by then. After a
                        // setup, secondArg's state is set false.
                        _2et suspended1 = _2et.COROUTINE_SUSPENDED;
                        if (this.resumeLabel != 0) {
                            ResultUtils.throwOnFailure(value);
                        } else {
                            ResultUtils.throwOnFailure(value);
                            MutableState state = (MutableState) this.secondArg;
                            Shape2 shape = PanelUtils.DEFAULT;
                            // A false state returns Unit at once, with no wait and no setup.
                            if (!ChangeTracker.isStateTrue(state)) {
                                return Unit.INSTANCE;
                            }
                            this.resumeLabel = 1;
                            // The single suspension point. Label 1 resumes after the delay.
                            if (DelayHelper.delay(this, 3000L) == suspended1) {
                                return suspended1;
                            }
                        }
                        // Checked after the delay, so a change made during the wait prevents the
                        // setup.
                        MutableState state = (MutableState) this.seventhArg;
                        Shape2 shape = PanelUtils.DEFAULT;
                        if (!ChangeTracker.isStateTrue(state)) {
                            ItemSink sink = (ItemSink) this.firstArg;
                            ProgressTracker2 progress = (ProgressTracker2) this.thirdArg;
                            AudioController audio = (AudioController) this.fourthArg;
                            PanelSource source = (PanelSource) this.sixthArg;
                            Clock2 clock = (Clock2) this.fifthArg;
                            MutableState state1 = (MutableState) this.secondArg;
                            PanelUtils.runSetup(source, clock, state1, audio, progress, sink);
                            // Cleared only when the setup actually ran.
                            InteropUtils.setStateFalse(state1);
                        }
                    }
                } else {
                    // Kind 1: join through the coordinator. If join returned true, apply the
                    // thirdArg function to firstArg and pass its result to the fifthArg function.
                    _2et suspended1 = _2et.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultUtils.throwOnFailure(value);
                    } else {
                        ResultUtils.throwOnFailure(value);
                        CommunityTemplateCardFeedJoinCoordinator coordinator = (CommunityTemplateCardFeedJoinCoordinator) this.secondArg;
                        boolean joinFlag;
                        // joinFlag is true only when seventhArg is the template card constant and
                        // the attachment's entries do not match the function from fourthArg. Any
                        // other seventhArg gives false.
                        if (this.seventhArg == Constants2.TEMPLATE_CARD) {
                            Function1 function = ComposeFactory.asFunction(this.fourthArg);
                            joinFlag = !ChangeTracker.matchesFunction(((CommunityTemplateCardAttachment) this.firstArg).entries, function);
                        } else {
                            joinFlag = false;
                        }
                        Object item = this.firstArg;
                        Object item1 = this.sixthArg;
                        SourceLambda lambda = new SourceLambda(17, item, item1);
                        this.resumeLabel = 1;
                        // The single suspension point. Label 1 resumes with join's value in
                        // result.
                        result = coordinator.join(this, lambda, joinFlag);
                        if (result == suspended1) {
                            return suspended1;
                        }
                    }
                    if (CollectionUtils4.isTrue(result)) {
                        ComposeFactory.asFunction(this.fifthArg).invoke(ComposeFactory.asFunction(this.thirdArg).invoke(this.firstArg));
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 0's first pass animates each entry's start and mid alpha to 0 and then its end
            // alpha to 1. Next a SlotTask is launched for each entry with a staggered delay, and
            // the body waits 700 ms and then calls readWithTimeout. The second pass animates start
            // to 1, mid to 0 and end to 1, and finally stores the mapped slots and sets
            // fourthArg's state false.
            _2et suspended1 = _2et.COROUTINE_SUSPENDED;
            Iterator iterator;
            block12: {
                block13: {
                    block14: {
                        Iterator iterator1;
                        block15: {
                            SlotEntry entry;
                            block16: {
                                SlotEntry entry1;
                                // Labels 1 to 3 resume the first pass after its start, mid and end
                                // animation. Label 4 resumes after the 700 ms delay and label 5
                                // after readWithTimeout. Labels 6 to 8 resume the second pass
                                // after its start, mid and end animation, restoring the entry and
                                // iterator from seventhArg and sixthArg.
                                switch (this.resumeLabel) {
                                    case 0:
                                        ResultUtils.throwOnFailure(value);
                                        iterator1 = ViewUtils.getIterator(this.secondArg);
                                        break block15;
                                    // Start alpha is done, so the mid alpha for the same entry
                                    // runs next, followed by its end alpha.
                                    case 1:
                                        {
                                            entry = (SlotEntry) this.seventhArg;
                                            iterator1 = (Iterator) this.sixthArg;
                                            ResultUtils.throwOnFailure(value);
                                            Animator4 animator = entry.midAlpha;
                                            Float zero = ComposeFactory.zeroFloat();
                                            this.sixthArg = iterator1;
                                            this.seventhArg = entry;
                                            this.resumeLabel = 2;
                                            if (animator.animateTo(zero, this) == suspended1) {
                                                return suspended1;
                                            }
                                            break block16;
                                        }
                                    // Mid alpha is done, and only the end alpha is left for this
                                    // entry.
                                    case 2:
                                        entry = (SlotEntry) this.seventhArg;
                                        iterator1 = (Iterator) this.sixthArg;
                                        ResultUtils.throwOnFailure(value);
                                        break block16;
                                    // End alpha is done, and the first pass moves on to the next
                                    // entry.
                                    case 3:
                                        iterator1 = (Iterator) this.sixthArg;
                                        ResultUtils.throwOnFailure(value);
                                        break block15;
                                    // The 700 ms delay is over, so readWithTimeout comes next.
                                    case 4:
                                        ResultUtils.throwOnFailure(value);
                                        break block14;
                                    // readWithTimeout has returned, so the second pass starts from
                                    // a fresh iterator.
                                    case 5:
                                        ResultUtils.throwOnFailure(value);
                                        break block13;
                                    // Second pass, start alpha done: mid alpha runs next for the
                                    // same entry.
                                    case 6:
                                        {
                                            entry1 = (SlotEntry) this.seventhArg;
                                            iterator = (Iterator) this.sixthArg;
                                            ResultUtils.throwOnFailure(value);
                                            Animator4 animator = entry1.midAlpha;
                                            Float zero = ComposeFactory.zeroFloat();
                                            this.sixthArg = iterator;
                                            this.seventhArg = entry1;
                                            this.resumeLabel = 7;
                                            if (animator.animateTo(zero, this) == suspended1) {
                                                return suspended1;
                                            }
                                            break;
                                        }
                                    case 7:
                                        entry1 = (SlotEntry) this.seventhArg;
                                        iterator = (Iterator) this.sixthArg;
                                        ResultUtils.throwOnFailure(value);
                                        break;
                                    // Label 8: the end alpha of the second pass is done, and the
                                    // loop continues with the saved iterator.
                                    default:
                                        iterator = (Iterator) this.sixthArg;
                                        ResultUtils.throwOnFailure(value);
                                        break block12;
                                }
                                // Clears seventhArg, since the entry is no longer needed once its
                                // last animation starts.
                                Animator4 animator = entry1.endAlpha;
                                Float one = ComposeFactory.oneFloat();
                                this.sixthArg = iterator;
                                this.seventhArg = null;
                                this.resumeLabel = 8;
                                if (animator.animateTo(one, this) == suspended1) {
                                    return suspended1;
                                }
                                break block12;
                            }
                            // First pass end alpha. Label 3 brings execution back into the loop
                            // below for the next entry.
                            Animator4 animator = entry.endAlpha;
                            Float one = ComposeFactory.oneFloat();
                            this.sixthArg = iterator1;
                            this.seventhArg = null;
                            this.resumeLabel = 3;
                            if (animator.animateTo(one, this) == suspended1) {
                                return suspended1;
                            }
                        }
                        // Each entry's three animations run strictly one after another. Every call
                        // can suspend, so the label and locals are saved before each one.
                        while (true) {
                            if (!iterator1.hasNext()) {
                                List list = (List) this.secondArg;
                                _2ai scope = (_2ai) this.fifthArg;
                                SlotConfig slots = (SlotConfig) this.firstArg;
                                // Staggered launch: entry index i gets i times 20 ms, so index 3
                                // gets 60 ms. The index < 0 check throws if the counter overflows.
                                int index = 0;
                                for (Object item : list) {
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        ThrowHelper.throwOverflow();
                                        throw ErrorFactory.createAndThrow();
                                    }
                                    SlotEntry slot = (SlotEntry) item;
                                    // SlotTasks run in scope on their own and are not awaited;
                                    // only the fixed 700 ms delay follows.
                                    CollectionUtils4.launchIn(new SlotTask(slot, slots, null, index, index * 20L), scope);
                                    index = nextIndex;
                                }
                                this.sixthArg = null;
                                this.seventhArg = null;
                                this.resumeLabel = 4;
                                if (DelayHelper.delay(this, 700L) == suspended1) {
                                    return suspended1;
                                }
                                break block14;
                            }
                            // Entries are taken in list order, and one whole entry finishes before
                            // the next begins.
                            SlotEntry entry2 = (SlotEntry) iterator1.next();
                            Animator4 animator = entry2.startAlpha;
                            Float zero = ComposeFactory.zeroFloat();
                            this.sixthArg = iterator1;
                            this.seventhArg = entry2;
                            this.resumeLabel = 1;
                            if (animator.animateTo(zero, this) == suspended1) {
                                return suspended1;
                            }
                            Animator4 midAnimator = entry2.midAlpha;
                            Float midZero = ComposeFactory.zeroFloat();
                            this.sixthArg = iterator1;
                            this.seventhArg = entry2;
                            this.resumeLabel = 2;
                            if (midAnimator.animateTo(midZero, this) == suspended1) {
                                // Leaving the loop here also ends with the suspension marker
                                // returned below.
                                break;
                            }
                            Animator4 endAnimator = entry2.endAlpha;
                            Float one = ComposeFactory.oneFloat();
                            this.sixthArg = iterator1;
                            this.seventhArg = null;
                            this.resumeLabel = 3;
                            if (endAnimator.animateTo(one, this) == suspended1) {
                                return suspended1;
                            }
                        }
                        return suspended1;
                    }
                    // Waits on readWithTimeout before the second pass starts, and its value is not
                    // used.
                    this.resumeLabel = 5;
                    if (InteropUtils.readWithTimeout(this) == suspended1) {
                        return suspended1;
                    }
                }
                // The second pass iterates the same entry list again from the beginning.
                iterator = ViewUtils.getIterator(this.secondArg);
            }
            // Second pass: start alpha goes to 1, unlike the first pass, while mid and end end up
            // as before.
            while (true) {
                if (!iterator.hasNext()) {
                    ((MutableState) this.thirdArg).setValue(SlotMapper.mapSlots((SlotConfig) this.firstArg));
                    ComposeHelpers.setStateFalse(this.fourthArg);
                    return Unit.INSTANCE;
                }
                // The entry is saved in seventhArg so labels 6 and 7 can finish its remaining
                // animations.
                SlotEntry entry3 = (SlotEntry) iterator.next();
                Animator4 animator = entry3.startAlpha;
                Float one = ComposeFactory.oneFloat();
                this.sixthArg = iterator;
                this.seventhArg = entry3;
                this.resumeLabel = 6;
                if (animator.animateTo(one, this) == suspended1) {
                    return suspended1;
                }
                Animator4 midAnimator = entry3.midAlpha;
                Float zero = ComposeFactory.zeroFloat();
                this.sixthArg = iterator;
                this.seventhArg = entry3;
                this.resumeLabel = 7;
                // As in the first pass, leaving the loop here returns the suspension marker at the
                // end.
                if (midAnimator.animateTo(zero, this) == suspended1) {
                    break;
                }
                Animator4 endAnimator = entry3.endAlpha;
                Float one1 = ComposeFactory.oneFloat();
                this.sixthArg = iterator;
                this.seventhArg = null;
                this.resumeLabel = 8;
                if (endAnimator.animateTo(one1, this) == suspended1) {
                    return suspended1;
                }
            }
            return suspended1;

        } catch (Throwable undeclared$) {
            // Rethrows any throwable unchanged, including checked ones, even though invokeSuspend
            // declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
