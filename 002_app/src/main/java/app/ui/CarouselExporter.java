/*
 * Exports carousel slides to files, choosing a renderer for each slide and recording its post
 * layout and source provenance. exportCarousel resolves an export directory and runs a
 * CarouselExportTask on a background dispatcher, and removes partial output if that run fails or
 * is cancelled. For each slide, exportSlide may first capture a still snapshot through
 * captureRestSnapshot, then passes a SnapshotStep to renderSlide. buildExportSpec turns a slide,
 * canvas state, format and size into an ExportSpec. Each suspending method keeps its progress in a
 * continuation frame tagged with its own kind and a label.
 */
package app.ui;

import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONArray;

public final class CarouselExporter {
    public final ExportOptions exportOptions;
    /**
     * The pass-through and flat-color renderers are created by the constructor; only the static
     * and motion renderers come from the caller.
     */
    public final SnapshotRenderer passThroughRenderer;
    public final SnapshotRenderer flatColorRenderer;
    public final SnapshotRenderer staticRenderer;
    public final SnapshotRenderer motionRenderer;
    public final Function1 callback;
    public final String outputRoot;
    /**
     * Holds the flag as settled by the defaults-mask check in the constructor, which may differ
     * from the argument.
     */
    public final boolean optionEnabled;
    public final ExportOptions defaultExportOptions;

    public CarouselExporter(ExportOptions exportOptions, SnapshotRenderer staticRenderer, SnapshotRenderer motionRenderer, String outputRoot, Function1 callback, int defaultsMask, boolean optionEnabled) {
        PassThroughRenderer passThrough = new PassThroughRenderer();
        passThrough.markerId = 578770037;
        FlatColorRenderer flatColor = new FlatColorRenderer();
        flatColor.markerId = 578770037;
        // Only bit 0x100 of defaultsMask is read here; it goes to DefaultArgs.flagOrDefault with
        // optionEnabled to decide the stored flag.
        boolean enabled = DefaultArgs.flagOrDefault(defaultsMask & 0x100, optionEnabled);
        this.exportOptions = exportOptions;
        this.passThroughRenderer = passThrough;
        this.flatColorRenderer = flatColor;
        this.staticRenderer = staticRenderer;
        this.motionRenderer = motionRenderer;
        this.callback = callback;
        this.outputRoot = outputRoot;
        this.optionEnabled = enabled;
        // Each exporter gets its own fallback options: max dimension 1440, no encoder or profile,
        // not lossless. These are kept apart from the caller's exportOptions.
        ExportOptions defaults = new ExportOptions();
        defaults.maxDimension = 1440;
        defaults.encoder = null;
        defaults.profile = null;
        defaults.lossless = false;
        this.defaultExportOptions = defaults;
    }

    /**
     * Size comes from size and the motion and pass-through flags from format. A layout JSON lists
     * the slide's post elements and is left out for pass-through. Provenance comes from the
     * included sources of the slide's elements.
     */
    public static final ExportSpec buildExportSpec(SlideSpec slide, CanvasState canvasState, RenderFormat format, OutputSize size, String outputPath) {
        try {
            int index = slide.index;
            int width = size.width;
            int height = size.height;
            // Only MOTION_MP4 counts as motion; the flat-color and static JPEG formats are neither
            // motion nor pass-through.
            boolean isMotion = CollectionUtils4.areEqual(format, RenderFormat.MOTION_MP4);
            boolean isPassThrough = CollectionUtils4.areEqual(format, RenderFormat.PASS_THROUGH_IMAGE);
            String layoutJson;
            if (!isPassThrough) {
                JSONArray elements = new JSONArray();
                // Elements are visited in CanvasElements.ORDER, and each is expanded with its
                // children into one flat list for this slide index. The order of that list sets
                // the z values below.
                List sorted = Sorting.sortedWith(canvasState.elements, CanvasElements.ORDER);
                ArrayList flattened = CollectionUtils4.newArrayList();
                for (Object element : sorted) {
                    List children = ElementExpander.childrenOf(canvasState, (CanvasElement) element);
                    ElementCollector.collect(index, element, flattened, children);
                }
                // z is the position in the flattened list counted over all elements, so non-post
                // elements leave gaps: for [post A, text B, post C], A gets z 0 and C gets z 2.
                int zIndex = 0;
                for (Object next : flattened) {
                    int nextZIndex = zIndex + 1;
                    // A negative counter means the int wrapped past Integer.MAX_VALUE, so it
                    // throws instead of writing a negative z.
                    if (zIndex < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                    CanvasElement element = (CanvasElement) next;
                    ElementContent content = element.content;
                    PostContent post = null;
                    if (content instanceof PostContent) {
                        post = (PostContent) content;
                    }
                    // An element is written only if it is a post whose bounds resolve for this
                    // slide; a skipped element still uses up its z value.
                    ElementBounds bounds = ElementGeometry.boundsFor(canvasState.canvas, element, index);
                    if (post != null && bounds != null) {
                        elements.put(ObjectHelpers.newJsonObject().put("client_element_id", element.id).put("element_type", "post")
                                .put("transform",
                                        ObjectHelpers.newJsonObject().put("x", bounds.x).put("y", bounds.y).put("width", bounds.width)
                                                .put("height", bounds.height).put("rotation", element.transform.rotation).put("z", zIndex))
                                .put("post", ObjectHelpers.newJsonObject().put("media_id", post.mediaId)));
                    }
                    zIndex = nextZIndex;
                }
                // layoutJson stays null when no post was written, so an empty elements array is
                // never serialized.
                layoutJson = null;
                if (elements.length() > 0) {
                    layoutJson = ObjectHelpers.newJsonObject().put("elements", elements).toString();
                }
            } else {
                layoutJson = null;
            }
            // Provenance follows slide.elementIds rather than the flattened layout list, so it
            // counts elements of every content type on the slide.
            List elementIds = slide.elementIds;
            List sources = CollectionUtils4.newArrayList();
            Iterator idIterator = elementIds.iterator();
            while (idIterator.hasNext()) {
                CanvasElement element = CanvasElements.findById(canvasState, CollectionUtils4.next(idIterator));
                List elementSources;
                // An id with no matching element, or content whose sources are null, adds nothing
                // instead of failing.
                if (element == null || (elementSources = element.content.getSources()) == null) {
                    elementSources = DefaultLists.EMPTY;
                }
                CollectionAppender.addAll(elementSources, sources);
            }
            // Only sources flagged included count. Their origin ids keep collection order and
            // duplicates: two included sources from one origin put that id in the list twice.
            ArrayList included = CollectionUtils4.newArrayList();
            for (Object source : sources) {
                if (((ContentSource) source).included) {
                    included.add(source);
                }
            }
            ArrayList originIds = SizedLists.withCapacityOf(included);
            Iterator includedIterator = included.iterator();
            while (includedIterator.hasNext()) {
                originIds.add(((ContentSource) includedIterator.next()).origin.id);
            }
            // With no included origin the spec gets ProvenanceMetadata.NONE, and fromSources is
            // not called.
            ProvenanceMetadata provenance = originIds.isEmpty() ? ProvenanceMetadata.NONE : ProvenanceMetadata.fromSources(originIds);
            ExportSpec spec = new ExportSpec();
            spec.slideIndex = index;
            spec.outputPath = outputPath;
            spec.width = width;
            spec.height = height;
            spec.isMotion = isMotion;
            spec.isPassThrough = isPassThrough;
            spec.layoutJson = layoutJson;
            spec.provenance = provenance;
            return spec;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Suspend state machine: label 1 resumes after the rest snapshot, label 2 after rendering.
    public static final Object exportSlide(SlideSpec slide, FrameSource source, RenderTarget target, RenderRequest request, CarouselExporter exporter, String snapshotPath, CoroutineContinuation continuation) {
        // The frame is reused only if it is this method's own (kind 11) and the sign bit of its
        // label is set, which marks a resume; the bit is cleared before dispatch. Otherwise a new
        // frame wraps the caller's continuation. renderSlide, captureRestSnapshot and
        // exportCarousel use the same rule with kinds 30, 29 and 28.
        ExportContinuation state;
        int label;
        if (continuation instanceof ExportContinuation && (state = (ExportContinuation) continuation).kind == 11 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new ExportContinuation(exporter, continuation, 11);
        }
        Object result = state.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        resolveSnapshot: {
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    if (currentLabel != 2) {
                        // Any label other than 0, 1 or 2 is an invalid resume and throws.
                        throw CollectionUtils4.illegalResumeError();
                    }
                    ResultChecks.throwOnFailure(result);
                    return result;
                }
                // A suspension returned from this method and dropped its locals, so the values
                // saved in the frame are read back.
                target = (RenderTarget) state.target;
                snapshotPath = (String) state.path;
                request = (RenderRequest) state.request;
                slide = (SlideSpec) state.slide;
                ResultChecks.throwOnFailure(result);
            } else {
                ResultChecks.throwOnFailure(result);
                // With no snapshot path or no frame source, the capture is skipped and rendering
                // goes ahead with snapshotPath unchanged.
                if (snapshotPath == null || source == null) {
                    break resolveSnapshot;
                }
                // Arguments needed after the capture are saved before the call, because a
                // suspension would lose them.
                state.slide = slide;
                state.request = request;
                state.path = snapshotPath;
                state.target = target;
                state.label = 1;
                result = captureRestSnapshot(source, exporter, snapshotPath, state);
                if (result == suspended) {
                    return suspended;
                }
            }
            // captureRestSnapshot returns false after deleting a failed snapshot, so the path is
            // dropped and rendering gets no snapshot.
            if (CollectionUtils4.isFalse(result)) {
                snapshotPath = null;
            }
        }
        SnapshotStep step = new SnapshotStep(target, request, snapshotPath, null);
        // The saved fields are cleared before the last call so the frame does not hold them while
        // rendering; label 2 needs none of them to resume.
        state.slide = null;
        state.request = null;
        state.path = null;
        state.target = null;
        state.label = 2;
        Object rendered = renderSlide(slide, exporter, state, step);
        if (rendered != suspended) {
            return rendered;
        }
        return suspended;
    }

    // Picks the renderer for the slide's mode; pass-through and flat color fall back to the static renderer on IllegalArgumentException.
    public static final Object renderSlide(SlideSpec slide, CarouselExporter exporter, CoroutineContinuation continuation, Function3 render) {
        RenderContinuation state;
        resolveState: {
            if (continuation instanceof RenderContinuation && ((RenderContinuation) continuation).kind == 30) {
                state = (RenderContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            state = new RenderContinuation(exporter, continuation, 30);
        }
        Object result = state.payload;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        SnapshotRenderer renderer;
        RenderFormat format;
        invokeRenderer: {
            passThroughFailed: {
                // Label 0 starts rendering. Labels 1 and 3 resume a pass-through or flat-color
                // attempt that can still fall back. Labels 2, 4, 5 and 6 resume a static or motion
                // render, which has no fallback and only returns its result.
                switch (state.label) {
                    case 0:
                        {
                            ResultChecks.throwOnFailure(result);
                            // Mode ordinal 0 is pass-through (label 1), 1 is flat color (label 3),
                            // 2 is static JPEG (label 5) and 3 is motion MP4 (label 6); any other
                            // ordinal throws.
                            int ordinal = slide.source.renderMode.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    int nextLabel;
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            throw CollectionUtils4.noWhenBranchMatched();
                                        }
                                        renderer = exporter.motionRenderer;
                                        format = RenderFormat.MOTION_MP4;
                                        state.stash = null;
                                        nextLabel = 6;
                                    } else {
                                        renderer = exporter.staticRenderer;
                                        format = RenderFormat.STATIC_JPEG;
                                        state.stash = null;
                                        nextLabel = 5;
                                    }
                                    state.label = nextLabel;
                                    break invokeRenderer;
                                }
                                try {
                                    SnapshotRenderer flatColor = exporter.flatColorRenderer;
                                    RenderFormat flatColorFormat = RenderFormat.FLAT_COLOR_JPEG;
                                    // The render function is stashed so that after a suspension
                                    // the label 3 resume can still call it for the fallback.
                                    state.stash = render;
                                    state.label = 3;
                                    result = render.invoke(flatColor, flatColorFormat, state);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    return result;
                                } catch (IllegalArgumentException e) {
                                    // Leaving the switch here retries with the static renderer
                                    // under label 4, at the code after the switch.
                                    break;
                                }
                            }
                            try {
                                SnapshotRenderer passThrough = exporter.passThroughRenderer;
                                RenderFormat passThroughFormat = RenderFormat.PASS_THROUGH_IMAGE;
                                state.stash = render;
                                state.label = 1;
                                result = render.invoke(passThrough, passThroughFormat, state);
                                if (result == suspended) {
                                    return suspended;
                                }
                                return result;
                            } catch (IllegalArgumentException e) {
                                // Retries with the static renderer under label 2.
                                break passThroughFailed;
                            }
                        }
                    case 1:
                        // An IllegalArgumentException raised when the resumed result is checked
                        // also falls back to static. That is why the stashed render function is
                        // restored first.
                        render = (Function3) state.stash;
                        try {
                            ResultChecks.throwOnFailure(result);
                            return result;
                        } catch (IllegalArgumentException e) {
                            break passThroughFailed;
                        }
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                        ResultChecks.throwOnFailure(result);
                        return result;
                    case 3:
                        render = (Function3) state.stash;
                        try {
                            ResultChecks.throwOnFailure(result);
                            return result;
                        } catch (IllegalArgumentException e) {
                            break;
                        }
                    default:
                        throw CollectionUtils4.illegalResumeError();
                }
                renderer = exporter.staticRenderer;
                format = RenderFormat.STATIC_JPEG;
                state.stash = null;
                state.label = 4;
                break invokeRenderer;
            }
            renderer = exporter.staticRenderer;
            format = RenderFormat.STATIC_JPEG;
            state.stash = null;
            state.label = 2;
        }
        // This one call serves static, motion and both fallbacks; stash is null because nothing
        // after it needs the render function.
        result = render.invoke(renderer, format, state);
        if (result == suspended) {
            return suspended;
        }
        return result;
    }

    public static final Object captureRestSnapshot(FrameSource source, CarouselExporter exporter, String snapshotPath, CoroutineContinuation continuation) {
        RenderContinuation state;
        resolveState: {
            if (continuation instanceof RenderContinuation && ((RenderContinuation) continuation).kind == 29) {
                state = (RenderContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            state = new RenderContinuation(exporter, continuation, 29);
        }
        Object result = state.payload;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // Stays true unless an Exception reaches the failure steps below. exportSlide reads this
        // Boolean to decide whether the snapshot file may be used.
        boolean captured = true;
        done: {
            Exception error;
            failed: {
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw CollectionUtils4.illegalResumeError();
                    }
                    // The path stashed before suspending is needed to delete the file if the
                    // resumed render failed.
                    snapshotPath = (String) state.stash;
                    try {
                        ResultChecks.throwOnFailure(result);
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                } else {
                    ResultChecks.throwOnFailure(result);
                    SnapshotRenderer renderer;
                    RenderRequest request;
                    try {
                        // The snapshot is always rendered by the static renderer into
                        // SnapshotTargets.DEFAULT with RenderDefaults.DEFAULT, and is written to
                        // snapshotPath.
                        renderer = exporter.staticRenderer;
                        RenderDefaults defaults = RenderDefaults.DEFAULT;
                        request = new RenderRequest();
                        request.source = source;
                        request.outputPath = snapshotPath;
                        request.defaults = defaults;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    try {
                        RenderTarget target = SnapshotTargets.DEFAULT;
                        // Stashed before the call because a failure reported on resume must still
                        // delete that file.
                        state.stash = snapshotPath;
                        state.label = 1;
                        if (renderer.render(target, request, null, state) == suspended) {
                            return suspended;
                        }
                        break done;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // On an Exception the frame is released, the possibly partial file is deleted and the
            // error is logged. The failure does not propagate and is returned as false.
            ContinuationHelpers.release(state);
            deleteSnapshot(ObjectHelpers.newFileFromPath(snapshotPath));
            ErrorReporter7.logMessage("OrchestrateSeaglassExportUseCase", "Carousel motion slide rest snapshot failed", error);
            captured = false;
        }
        return captured;
    }

    /**
     * Returns the canonical path, or after reporting the error returns the file's plain path, so
     * the caller gets a string in both cases.
     */
    public static final String canonicalPathOf(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException | SecurityException e) {
            ErrorReporter7.reportError("OrchestrateSeaglassExportUseCase: failed to resolve canonical export path", e, ReportDefaults.NONE);
            return file.getPath();
        }
    }

    /**
     * Removes only the entries that PartialFileFilter accepts, then deletes the directory itself
     * only if it is empty afterwards. Completed outputs left inside keep the directory.
     */
    public static final void cleanupExportDir(File directory) {
        File[] partialFiles = directory.listFiles(PartialFileFilter.INSTANCE);
        // listFiles returns null when the directory is missing or cannot be read; the partial-file
        // pass is then skipped, but the empty-directory check below still runs.
        if (partialFiles != null) {
            ArrayList undeleted = CollectionUtils4.newArrayList();
            for (File partialFile : partialFiles) {
                if (!FileCleanup.deleteRecursively(partialFile)) {
                    undeleted.add(partialFile);
                }
            }
            // One warning per entry that could not be removed; the message does not name the
            // entry.
            for (Object ignored : undeleted) {
                ErrorReporter7.logWarning("OrchestrateSeaglassExportUseCase", "Failed to delete partial carousel export output");
            }
        }
        String[] remaining = directory.list();
        // A null listing or a non-empty directory is left in place without a warning.
        if (remaining != null && remaining.length == 0 && !directory.delete()) {
            ErrorReporter7.logWarning("OrchestrateSeaglassExportUseCase", "Failed to delete carousel export directory");
        }
    }

    public static final void deleteSnapshot(File file) {
        try {
            // After a failed delete, exists is checked again so that a file which has already
            // disappeared is not reported.
            if (file.exists() && !file.delete() && file.exists()) {
                ErrorReporter7.logWarning("OrchestrateSeaglassExportUseCase", "Failed to delete unclaimed first frame snapshot");
            }
        } catch (SecurityException e) {
            ErrorReporter7.logMessage("OrchestrateSeaglassExportUseCase", "Failed to delete unclaimed first frame snapshot", e);
        }
    }

    /**
     * Output counts only if the file exists and has non-zero length; an empty file, or a
     * SecurityException while checking, gives false.
     */
    public static final boolean hasExportOutput(String str) {
        try {
            File newFileFromPath = ObjectHelpers.newFileFromPath(str);
            return newFileFromPath.exists() && newFileFromPath.length() > 0;
        } catch (SecurityException e) {
            ErrorReporter7.logMessage("OrchestrateSeaglassExportUseCase", "Failed to inspect carousel export output", e);
            return false;
        }
    }

    // Runs the export on a background dispatcher; the export directory is cleaned up on failure or cancellation.
    public final Object exportCarousel(CanvasState canvasState, ExportListener listener, File baseDir, String carouselId, String requestId, CoroutineContinuation continuation) {
        RenderContinuation state;
        resolveState: {
            if (continuation instanceof RenderContinuation && ((RenderContinuation) continuation).kind == 28) {
                state = (RenderContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolveState;
                }
            }
            state = new RenderContinuation(this, continuation, 28);
        }
        Object result = state.outcome;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        File exportDir;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CollectionUtils4.illegalResumeError();
            }
            // The export directory saved before suspending is read back so that every failure path
            // below can clean it.
            exportDir = (File) state.payload;
            try {
                ResultChecks.throwOnFailure(result);
            } catch (CancellationException e) {
                cleanupExportDir(exportDir);
                throw e;
            } catch (Exception e) {
                ErrorReporter7.reportError("OrchestrateSeaglassExportUseCase: carousel export failed", e, ReportDefaults.NONE);
                cleanupExportDir(exportDir);
                return ObjectHelpers.newWrappedError(e);
            }
        } else {
            ResultChecks.throwOnFailure(result);
            exportDir = ExportPaths.resolve(this.outputRoot, carouselId, baseDir);
            try {
                DispatcherContext context = AppDispatchers.INSTANCE.background(578770037);
                CarouselExportTask task = new CarouselExportTask(canvasState, listener, this, exportDir, carouselId, requestId, null, null, false);
                // Saved in the frame before suspending, because the label 1 resume has no other
                // way to reach it.
                state.payload = exportDir;
                state.label = 1;
                result = CoroutineLauncher.withContext(state, context, task);
                if (result == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                cleanupExportDir(exportDir);
                throw e;
            } catch (Exception e) {
                ErrorReporter7.reportError("OrchestrateSeaglassExportUseCase: carousel export failed", e, ReportDefaults.NONE);
                cleanupExportDir(exportDir);
                return ObjectHelpers.newWrappedError(e);
            }
        }
        try {
            // Both paths end here with the task's ResultBox unwrapped. A result of another type
            // raises ClassCastException, which the Exception branch turns into a wrapped error
            // after cleanup.
            return ((ResultBox) result).value;
        } catch (CancellationException e) {
            cleanupExportDir(exportDir);
            throw e;
        } catch (Exception e) {
            ErrorReporter7.reportError("OrchestrateSeaglassExportUseCase: carousel export failed", e, ReportDefaults.NONE);
            cleanupExportDir(exportDir);
            return ObjectHelpers.newWrappedError(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown as it is and no throws clause is
        // needed for checked types. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and the method never returns normally.
        throw (T) thrown;
    }
}
