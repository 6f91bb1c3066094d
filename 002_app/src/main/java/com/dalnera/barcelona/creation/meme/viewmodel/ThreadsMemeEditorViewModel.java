/*
 * Holds the meme editor's state in stateFlow and changes it through read-and-retry loops that
 * repeat until ANK accepts a new EditorState built from the value just read. buildRenderState
 * turns an EditorState and a packed size into a RenderState, or returns null when the size,
 * background or layer is unusable. collectBackgroundUpdates feeds LayerStore.A0A into a
 * BackgroundCollector. selectNextMode and onPageSelected move the editor between modes and pages,
 * and onPageSelected may grow the paged GIF window or start animationJob. onCleared cancels jobs,
 * releases layers and, unless skipped, calls SessionCleaner.
 */
package com.dalnera.barcelona.creation.meme.viewmodel;

import X.ActionRunner;
import X.ActiveState;
import X.BackgroundCollector;
import X.BackgroundSpec;
import X.BaseViewModel2;
import X.Canvas;
import X.ClosedFloatRange;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.CoroutineBuilders;
import X.CoroutineDispatcher2;
import X.CoroutineScope2;
import X.DeferredJob;
import X.Dimensions;
import X.DirectSource;
import X.DurationUtils;
import X.EditorEvent;
import X.EditorMode;
import X.EditorState;
import X.EditorStateHolder;
import X.EmptyMedia;
import X.EmptyState;
import X.ErrorResultFactory;
import X.EventCollector;
import X.ExportRequest;
import X.Flow3;
import X.GifAnimator;
import X.GifMedia;
import X.GifRendition;
import X.GiphyItem;
import X.IllegalBranch;
import X.ImageBackground;
import X.ImageMedia;
import X.IndexedSource;
import X.KeyBuilder;
import X.LayerItem;
import X.LayerStore;
import X.LogAttribution;
import X.LogLevel;
import X.MathUtils;
import X.MediaItem;
import X.MediaRef;
import X.MutableUiState;
import X.Offset;
import X.OffsetPair;
import X.Preconditions;
import X.ReadyState;
import X.RenderState;
import X.ResultUnwrapper;
import X.SelectionState;
import X.SendParams;
import X.SessionCleaner;
import X.ShareScope;
import X.StateHolder;
import X.StickerUtils;
import X.StringFormatter;
import X.SuspendFailure;
import X.SuspendState;
import X.TextHelpers;
import X.TimelineMath;
import X.TrackingInfo;
import X.UrlBackground;
import X.UrlMedia;
import X.ViewModelScopes;
import X.ZoomState;
import X._02ba;
import X._02bn;
import X._02bp;
import X._02ed;
import X._04hX;

import android.app.Application;

import com.dalnera.barcelona.creation.meme.giphy.MemeGiphyRepository;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadsMemeEditorViewModel extends BaseViewModel2 {
    /**
     * Passed as the first argument to every TimelineMath call in buildRenderState and copied into
     * RenderState.A00.
     */
    public float scale;
    public LayerStore layerStore;
    public MemeGiphyRepository giphyRepository;
    public SelectionState gifPaging;
    public GifAnimator pendingJob;
    public EventCollector eventCollector;
    public ExportRequest shareTarget;
    public UserSession userSession;
    public StateHolder stateHolder;
    public Integer pendingAction;
    public String captionText;
    public String lastQuery;
    /**
     * Set to true by selectNextMode before it changes any state.
     */
    public AtomicBoolean started;
    public CoroutineDispatcher2 dispatcherHolder;
    public Function1 onResult;
    /**
     * Read as an ordered list of EditorMode values, which selectNextMode cycles through.
     */
    public SendParams outlineModes;
    public DeferredJob eventChannel;
    /**
     * Started by onPageSelected and cancelled, then cleared, in onCleared.
     */
    public _04hX animationJob;
    public MutableUiState stateFlow;
    public MutableUiState eventFlow;
    public ShareScope modeFlow;
    public ShareScope layerFlow;
    public ShareScope exportFlow;
    public ShareScope gifFlow;
    public ShareScope errorFlow;
    /**
     * When true, onCleared skips the SessionCleaner call.
     */
    public boolean skipSave;
    public boolean isDirty;

    /**
     * Returns null rather than throwing for bad input: a NaN, infinite or non-positive size, a GIF
     * with a zero dimension or no mp4 URL, an EmptyMedia or null background, or no layer for the
     * current mode. An unrecognised non-null background type throws IllegalBranch instead.
     */
    public static final RenderState buildRenderState(EditorState editorState, ThreadsMemeEditorViewModel threadsMemeEditorViewModel, long j) {
        MediaItem imageBackground;
        // The width and height are both unpacked from j, and the NaN check on width happens before
        // height is read.
        float width = CollectionHelpers.A01(j);
        if (Float.isNaN(width)) {
            return null;
        }
        float height = CollectionHelpers.A02(j, 4294967295L);
        // A width or height of 0, or any infinite value, would break the divisions further down,
        // so the method returns early.
        if (Float.isNaN(height) || Float.isInfinite(width) || Float.isInfinite(height) || width <= 0.0f || height <= 0.0f) {
            return null;
        }
        Dimensions dimensions = editorState.A06();
        // The background is the entry of editorState.A07() at the current index editorState.A02.
        BackgroundSpec backgroundSpec = (BackgroundSpec) CollectionUtils.A0z(editorState.A07(), editorState.A02);
        if (backgroundSpec instanceof GifMedia) {
            GifMedia gifMedia = (GifMedia) backgroundSpec;
            int i = gifMedia.A01;
            // A GIF needs both dimensions to be positive. For example, A01 = 480 with A00 = 0
            // gives null.
            if (i <= 0 || gifMedia.A00 <= 0) {
                return null;
            }
            SelectionState selectionState = editorState.A05;
            MediaRef mediaRef = (MediaRef) CollectionUtils.A0z(selectionState.A01(), editorState.A02);
            // A DirectSource uses the selection's own item, an IndexedSource is looked up by its
            // index, and any other reference means there is no Giphy item.
            GiphyItem giphyItem = mediaRef instanceof DirectSource ? selectionState.A01 : mediaRef instanceof IndexedSource ? selectionState.A00(((IndexedSource) mediaRef).A00) : null;
            String str;
            if (giphyItem != null) {
                str = giphyItem.A04;
                String str2 = TextHelpers.A0r(str, str);
                Preconditions.A0b(str2, 0);
                int length = str2.length();
                int length2 = ".mp4".length();
                // Fall back to the Giphy mp4 URL when the item's rendition is not an mp4
                if (!str2.regionMatches(true, length - length2, ".mp4", 0, length2)) {
                    str = StringFormatter.A0c("https://media.giphy.com/media/", giphyItem.A02, "/giphy.mp4");
                }
            } else {
                str = gifMedia.A02;
                String str2 = TextHelpers.A0r(str, str);
                Preconditions.A0b(str2, 0);
                int length = str2.length();
                int length2 = ".mp4".length();
                // Without a Giphy item there is no other URL to fall back to, so a non-mp4 URL
                // becomes null and takes the error path below.
                if (!str2.regionMatches(true, length - length2, ".mp4", 0, length2)) {
                    str = null;
                }
            }
            if (str == null) {
                // Both logs the failure and reports it through the editor state holder with the
                // key "gif_no_mp4_rendition".
                KeyBuilder.A01.A05(LogLevel.A01, "ThreadsMemeEditorViewModel", new IllegalStateException("GIF background has no mp4 rendition"), new LogAttribution(6));
                threadsMemeEditorViewModel.stateHolder.A00.A01(2131972757, "gif_no_mp4_rendition");
                return null;
            }
            GifRendition gifRendition = new GifRendition();
            gifRendition.A02 = str;
            gifRendition.A01 = i;
            gifRendition.A00 = gifMedia.A00;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            imageBackground = gifRendition;
        } else if (backgroundSpec instanceof UrlMedia) {
            UrlMedia urlMedia = (UrlMedia) backgroundSpec;
            String str3 = urlMedia.A01;
            String str4 = urlMedia.A00;
            Preconditions.A0X(str3);
            Preconditions.A0Y(str4);
            UrlBackground urlBackground = new UrlBackground();
            urlBackground.A02 = str3;
            urlBackground.A01 = str4;
            urlBackground.A00 = dimensions;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            imageBackground = urlBackground;
        } else if (backgroundSpec instanceof ImageMedia) {
            ImageMedia imageMedia = (ImageMedia) backgroundSpec;
            String str5 = imageMedia.A03;
            int i2 = imageMedia.A01;
            int i3 = imageMedia.A00;
            String str6 = imageMedia.A04;
            Preconditions.A0X(str5);
            Preconditions.A0Q(str6);
            ImageBackground imageBackground2 = new ImageBackground();
            imageBackground2.A03 = str5;
            imageBackground2.A01 = i2;
            imageBackground2.A00 = i3;
            imageBackground2.A04 = str6;
            imageBackground2.A02 = dimensions;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            imageBackground = imageBackground2;
        } else if (backgroundSpec instanceof EmptyMedia) {
            return null;
        } else {
            // A null background returns null, while an unknown background type is treated as an
            // impossible branch and throws.
            if (backgroundSpec != null) {
                throw new IllegalBranch(0);
            }
            return null;
        }
        LayerStore layerStore = threadsMemeEditorViewModel.layerStore;
        EditorMode editorMode = editorState.A06;
        Preconditions.A0X(editorMode);
        // The layer for the current editor mode comes from LayerStore.A05. A mode that has no
        // layer yet produces no render state.
        LayerItem layerItem = (LayerItem) layerStore.A05.get(editorMode);
        if (layerItem == null) {
            return null;
        }
        TimelineMath timelineMath = TimelineMath.A00;
        long layerSize = layerItem.A00();
        float f2 = threadsMemeEditorViewModel.scale;
        float baseScale = timelineMath.A04(f2, layerSize, j);
        ClosedFloatRange scaleRange = timelineMath.A06(f2, layerSize, j);
        ZoomState zoomState = editorState.A08;
        float f = zoomState.A01;
        boolean isEmpty = scaleRange.isEmpty();
        Number start = (Number) scaleRange.Cf1();
        // The final scale is the base scale times the zoom value. An empty range ignores the zoom
        // and uses the range start, while a non-empty range passes the zoom through MathUtils.A05
        // with its start and end.
        float f3 = baseScale * (isEmpty ? start.floatValue() : MathUtils.A05(f, start.floatValue(), ((Number) scaleRange.BJa()).floatValue()));
        long scaledSize = DurationUtils.A04(f3, layerSize);
        float f4 = zoomState.A00;
        // The offset bounds are computed from the rotation-like zoom A00 and the scaled layer
        // size, and the zoom translation A02 is then resolved against them.
        OffsetPair offsets = TimelineMath.A03(f2, TimelineMath.A01(f4, scaledSize), j);
        Offset offset = offsets.A00;
        Offset offset2 = offsets.A01;
        long translation = TimelineMath.A02(zoomState.A02, offset, offset2);
        Canvas canvas = editorState.A04;
        // Dividing by the viewport size makes the translation relative. For example, 50 by 100
        // over a 500 by 1000 viewport gives 0.1 by 0.1.
        long normalizedTranslation = StickerUtils.A0V(CollectionHelpers.A01(translation) / width, CollectionHelpers.A02(translation, 4294967295L) / height);
        String str7 = threadsMemeEditorViewModel.captionText;
        boolean z = false;
        // The outline flag is true only in the two OUTLINE modes.
        if (editorMode == EditorMode.OUTLINE || editorMode == EditorMode.OUTLINE_CONVERSATION) {
            z = true;
        }
        TrackingInfo trackingInfo = editorState.A03;
        Preconditions.A0X(canvas);
        Preconditions.A0U(str7);
        Preconditions.A0M(trackingInfo);
        RenderState renderState = new RenderState();
        renderState.A07 = canvas;
        renderState.A06 = imageBackground;
        renderState.A03 = j;
        renderState.A08 = layerItem;
        renderState.A04 = normalizedTranslation;
        renderState.A02 = f3;
        renderState.A01 = f4;
        renderState.A09 = str7;
        renderState.A00 = f2;
        renderState.A0A = z;
        renderState.A05 = trackingInfo;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return renderState;
    }

    public static final _02ed collectBackgroundUpdates(ThreadsMemeEditorViewModel threadsMemeEditorViewModel, _02bn continuation) {
        SuspendState suspendState;
        int i;
        // The passed state is reused only when it belongs to this method (tag 56) and its label
        // has the sign bit set. That bit is cleared before resuming, and any other continuation
        // gets a new SuspendState.
        if (continuation instanceof SuspendState && (suspendState = (SuspendState) continuation).$t == 56 && ((i = suspendState.A00) & Integer.MIN_VALUE) != 0) {
            suspendState.A00 = i - Integer.MIN_VALUE;
        } else {
            suspendState = new SuspendState(threadsMemeEditorViewModel, continuation, 56, 42);
        }
        Object obj = suspendState.A01;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int label = suspendState.A00;
        // Label 1 is the resume after collect, and any other non-zero label throws.
        if (label != 0) {
            if (label != 1) {
                throw CollectionHelpers.A0b();
            }
            ResultUnwrapper.A01(obj);
        } else {
            ResultUnwrapper.A01(obj);
            Flow3 flow3 = threadsMemeEditorViewModel.layerStore.A0A;
            BackgroundCollector backgroundCollector = new BackgroundCollector(threadsMemeEditorViewModel, 30);
            suspendState.A00 = 1;
            // The label is set to 1 before collecting so that a suspended collect resumes into the
            // label 1 branch.
            if (flow3.collect(backgroundCollector, suspendState) == suspended) {
                return suspended;
            }
        }
        // A collect that returns, whether directly or after resuming, is not treated as a normal
        // finish: SuspendFailure is thrown.
        throw new SuspendFailure(0);
    }

    @Override
    public final void onCleared() {
        // Teardown runs in this order: cancel the view model's jobs, cancel the state holder's
        // jobs, emit editor_closed, release the layers, then optionally clean the session.
        _04hX job = this.animationJob;
        if (job != null) {
            job.AL1(null);
        }
        this.animationJob = null;
        GifAnimator gifAnimator = this.pendingJob;
        if (gifAnimator != null) {
            gifAnimator.A00();
        }
        this.pendingJob = null;
        EditorStateHolder editorStateHolder = this.stateHolder.A00;
        _04hX job2 = editorStateHolder.A05;
        if (job2 != null) {
            job2.AL1(null);
        }
        editorStateHolder.A05 = null;
        _04hX job3 = editorStateHolder.A04;
        if (job3 != null) {
            job3.AL1(null);
        }
        editorStateHolder.A04 = null;
        MutableUiState mutableUiState = editorStateHolder.A06;
        // "editor_closed" is emitted only while the holder's state is an ActiveState.
        if (mutableUiState.getValue() instanceof ActiveState) {
            EditorEvent editorEvent = new EditorEvent(0);
            editorEvent.A00 = "editor_closed";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            mutableUiState.En0(editorEvent);
        }
        LayerStore layerStore = this.layerStore;
        // LayerStore.A00 runs before the layer map is walked. Each LayerItem's A04 then has
        // delete() called before the map is emptied and A09 is reset to EmptyState.
        LayerStore.A00(layerStore);
        Map map = layerStore.A05;
        Iterator it = ErrorResultFactory.A0h(map);
        while (it.hasNext()) {
            ((LayerItem) it.next()).A04.delete();
        }
        map.clear();
        layerStore.A09.En0(EmptyState.A00);
        // The session cleanup runs only when the editor did not reach ReadyState and skipSave is
        // false. It passes four fields of shareTarget.
        if (!(this.stateHolder.A01.getValue() instanceof ReadyState) && !this.skipSave) {
            ExportRequest exportRequest = this.shareTarget;
            SessionCleaner.A00.A06(exportRequest.A00, exportRequest.A02, exportRequest.A03, exportRequest.A04);
        }
    }

    public final void selectNextMode() {
        this.started.set(true);
        CoroutineScope2 scope = ViewModelScopes.A00(this);
        _02bp coroutineStart = _02bp.UNDISPATCHED;
        // UNDISPATCHED starts ActionRunner right away on the calling thread, before the state
        // updates below.
        CoroutineBuilders.A04(_02ba.A00, new ActionRunner(this, null, 2), scope, coroutineStart);
        MutableUiState mutableUiState = this.stateFlow;
        while (true) {
            Object value = mutableUiState.getValue();
            if (mutableUiState.ANK(value, EditorState.A03((EditorState) value, 65023))) {
                break;
            }
        }
        EditorMode editorMode = ((EditorState) mutableUiState.getValue()).A06;
        List list = this.outlineModes;
        Preconditions.A0b(editorMode, 0);
        Preconditions.A0b(list, 1);
        // The next mode wraps around. With three modes and the current one at index 2, (2 + 1) % 3
        // picks index 0. A mode missing from the list leaves the mode unchanged.
        int indexOf = list.indexOf(editorMode);
        if (indexOf != -1) {
            EditorMode editorMode2 = (EditorMode) list.get((indexOf + 1) % list.size());
            if (editorMode2 != null) {
                while (true) {
                    Object value2 = mutableUiState.getValue();
                    EditorState editorState = (EditorState) value2;
                    // Switching mode also increments the EditorState.A01 counter.
                    if (mutableUiState.ANK(value2, EditorState.A01(null, editorMode2, null, null, editorState, null, editorState.A01 + 1, 65467))) {
                        break;
                    }
                }
                // LayerStore.A01 is told about the new mode only after stateFlow already holds it.
                this.layerStore.A01(editorMode2);
            }
        }
    }

    public final void onPageSelected(int i) {
        SelectionState selectionState;
        MutableUiState mutableUiState = this.stateFlow;
        EditorState editorState = (EditorState) mutableUiState.getValue();
        // A page index outside the background list is ignored without any state change.
        if (i < 0 || i >= editorState.A07().size()) {
            return;
        }
        Object selectedItem = CollectionUtils.A0z(editorState.A05.A01(), i);
        while (true) {
            Object value = mutableUiState.getValue();
            EditorState editorState2 = (EditorState) value;
            SelectionState selectionState2 = editorState2.A05;
            if (selectedItem != null) {
                int indexOf = selectionState2.A01().indexOf(selectedItem);
                // The window grows only when the selected item is within the last three loaded
                // items. For example, with 10 loaded and the item at index 8, 10 - 8 - 1 = 1 ≤ 2,
                // so A00 goes from 10 to min(12, 15) = 12 when A02 has 12 entries.
                if (indexOf != -1 && (selectionState2.A01().size() - indexOf) - 1 <= 2) {
                    int size = selectionState2.A02.size();
                    int i2 = selectionState2.A00;
                    int min = Math.min(size, i2 + 5);
                    if (min != i2) {
                        GiphyItem giphyItem = selectionState2.A01;
                        SendParams sendParams = selectionState2.A02;
                        boolean z = selectionState2.A04;
                        boolean z2 = selectionState2.A03;
                        selectionState = new SelectionState();
                        selectionState.A01 = giphyItem;
                        selectionState.A02 = sendParams;
                        selectionState.A00 = min;
                        selectionState.A04 = z;
                        selectionState.A03 = z2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        selectionState = selectionState2;
                    }
                    // Each page change stores the new index and increments EditorState.A00.
                    if (mutableUiState.ANK(value, EditorState.A02(selectionState, editorState2, i, editorState2.A00 + 1, 49148))) {
                        break;
                    }
                } else {
                    selectionState = selectionState2;
                    if (mutableUiState.ANK(value, EditorState.A02(selectionState, editorState2, i, editorState2.A00 + 1, 49148))) {
                        break;
                    }
                }
            } else {
                selectionState = selectionState2;
                if (mutableUiState.ANK(value, EditorState.A02(selectionState, editorState2, i, editorState2.A00 + 1, 49148))) {
                    break;
                }
            }
        }
        if (selectedItem != null) {
            SelectionState selectionState3 = ((EditorState) mutableUiState.getValue()).A05;
            // animationJob starts only when A03 is false and every entry of A02 is already in the
            // window. It is not restarted while an existing job reports true from DBm().
            if (selectionState3.A03 || selectionState3.A00 != selectionState3.A02.size()) {
                return;
            }
            _04hX job = this.animationJob;
            if (job == null || !job.DBm()) {
                this.animationJob = CoroutineBuilders.A03(_02ba.A00, new ActionRunner(this, null, 0), ViewModelScopes.A00(this));
            }
        }
    }

    /**
     * Replaces only the caption field, using the same retry loop as the other state setters.
     */
    public final void setCaptionText(String str) {
        MutableUiState mutableUiState = this.stateFlow;
        while (true) {
            Object value = mutableUiState.getValue();
            if (mutableUiState.ANK(value, EditorState.A01(null, null, null, null, (EditorState) value, str, 0, 65407))) {
                return;
            }
        }
    }

    public final void setPlaybackEnabled(boolean z) {
        MutableUiState mutableUiState = this.stateFlow;
        while (true) {
            Object value = mutableUiState.getValue();
            // The flag z is the only value this update supplies. The other arguments are null or
            // zero, and the mask 65279 decides which fields are replaced.
            if (mutableUiState.ANK(value, EditorState.A00(null, null, null, null, null, null, (EditorState) value, null, null, null, 0, 0, 0, 65279, z, false, false))) {
                return;
            }
        }
    }

    /**
     * This constructor only passes the Application up. Every other field keeps its default value
     * here.
     */
    public ThreadsMemeEditorViewModel(Application application) {
        super(application);
    }
}
