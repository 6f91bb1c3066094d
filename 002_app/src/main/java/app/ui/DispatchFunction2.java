/*
 * Holds many single-argument callbacks in one class, with the integer picked at construction
 * deciding which one runs. Each case casts the constructor argument and the call parameter to the
 * types it needs. One case captures thin top and bottom strips of a view, either by cropping a
 * downscaled TextureView bitmap or through two PixelCopy requests on a SurfaceView's surface.
 * Other cases swap a video output surface, rewrite fields of view-model state through retry loops,
 * recycle pooled bitmaps while counting releases, or forward network availability events to a
 * callback.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.facebook.wearable.common.comms.rtc.hera.intf.IRawVideoSource;
import com.facebook.wearable.common.comms.rtc.hera.video.util.RawVideoFrameDistributor;
import com.dalnera.barcelona.messaging.chat.threaddetails.groupmembers.viewmodel.SeeGroupMembersViewModel;
import com.dalnera.barcelona.messaging.livechat.viewmodel.CreateLiveChatViewModel;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback whose behaviour is selected by {@link #caseIndex}.
 */
public final class DispatchFunction2 extends LambdaBase implements Function1 {
    /**
     * Selects the branch of invoke; any value without its own case, including negatives, falls to
     * the default branch.
     */
    public final int caseIndex;
    /**
     * Context object for the chosen case, such as a capture request, view model, pool holder or
     * network callback; each case casts it to its own type, so a mismatched pair fails with
     * ClassCastException on the first call.
     */
    public final Object arg;

    /**
     * Returns Unit for every case except 11, which returns the stored argument itself.
     */
    @Override
    public final Object invoke(final Object parameter) {
        switch (this.caseIndex) {
            case 0: {
                final BitmapPairCallback callback = (BitmapPairCallback)parameter;
                NullChecks.checkIndex(callback, 0);
                final ViewCaptureRequest viewCaptureRequest = (ViewCaptureRequest)this.arg;
                final View view = (View)viewCaptureRequest.viewProvider.invoke();
                // A missing or unlaid-out view reports two nulls instead of trying to create
                // zero-sized bitmaps.
                if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                    callback.invoke(null, null);
                    break;
                }
                int width = view.getWidth();
                final int height = view.getHeight();
                // Captures are downscaled to a tenth of the view's width.
                int scaledWidth = (int)(width * 0.1F);
                if (scaledWidth < 1) {
                    scaledWidth = 1;
                }
                // The config flag picks the capture route: when set, only a TextureView is
                // accepted; otherwise only a SurfaceView is.
                if (ConfigUtils.isEnabled(viewCaptureRequest.textureCaptureConfig)) {
                    if (!(view instanceof TextureView)) {
                        callback.invoke(null, null);
                        break;
                    }
                    // For a 1080x1920 view this gives a 108x192 frame, then strips 28 pixels high
                    // (192 * 0.15 = 28.8, truncated), so the bottom strip starts at y = 164.
                    int scaledHeight = (int)(height * 0.1F);
                    if (scaledHeight < 1) {
                        scaledHeight = 1;
                    }
                    final Bitmap frame = ((TextureView)view).getBitmap(scaledWidth, scaledHeight);
                    if (frame == null) {
                        callback.invoke(null, null);
                        break;
                    }
                    // Top and bottom strips of 15% of the frame height.
                    int edgeHeight = (int)(scaledHeight * 0.15F);
                    if (edgeHeight < 1) {
                        edgeHeight = 1;
                    }
                    BitmapChecks.verify(frame);
                    final Bitmap topBitmap = Bitmap.createBitmap(frame, 0, 0, scaledWidth, edgeHeight);
                    NullChecks.checkResultNotNull(topBitmap);
                    BitmapChecks.verify(frame);
                    final Bitmap bottomBitmap = Bitmap.createBitmap(frame, 0, scaledHeight - edgeHeight, scaledWidth, edgeHeight);
                    NullChecks.checkResultNotNull(bottomBitmap);
                    // The two strips are created from the frame before this point, so the full
                    // frame can be released here and only the strips go to the callback.
                    frame.recycle();
                    callback.invoke(topBitmap, bottomBitmap);
                    break;
                }
                if (!(view instanceof SurfaceView)) {
                    callback.invoke(null, null);
                    break;
                }
                final SurfaceView surfaceView = (SurfaceView)view;
                Surface surface = null;
                // A custom view's own surface is tried first, and the holder's surface is the
                // fallback when that is null.
                if (surfaceView instanceof CustomSurfaceView) {
                    surface = ((CustomSurfaceView)surfaceView).getSurface();
                }
                if (surface == null) {
                    surface = surfaceView.getHolder().getSurface();
                }
                if (surface == null || !surface.isValid()) {
                    callback.invoke(null, null);
                    break;
                }
                // Source rectangles use the surface's real buffer size when it is known, falling
                // back to the view's size; for a 1080x1920 frame they are (0,0,1080,288) and
                // (0,1632,1080,1920).
                final Rect surfaceFrame = surfaceView.getHolder().getSurfaceFrame();
                if (surfaceFrame.width() > 0) {
                    width = surfaceFrame.width();
                }
                final int frameHeight = surfaceFrame.height() > 0 ? surfaceFrame.height() : height;
                int edgeHeight = (int)(frameHeight * 0.15F);
                if (edgeHeight < 1) {
                    edgeHeight = 1;
                }
                final Rect topRect = new Rect(0, 0, width, edgeHeight);
                final Rect bottomRect = new Rect(0, frameHeight - edgeHeight, width, frameHeight);
                final int viewEdgeHeight = (int)(height * 0.15F);
                // Destination bitmaps stay small: for a view height of 1920 the edge is 288 and
                // this gives 28, with the width taken from the view's scaled width rather than the
                // surface width, so PixelCopy scales each full-resolution strip down into them.
                int scaledEdgeHeight = (int)((viewEdgeHeight < 1 ? 1 : viewEdgeHeight) * 0.1F);
                if (scaledEdgeHeight < 1) {
                    scaledEdgeHeight = 1;
                }
                final Bitmap.Config config = Bitmap.Config.ARGB_8888;
                final Bitmap topBitmap = Bitmap.createBitmap(scaledWidth, scaledEdgeHeight, config);
                NullChecks.checkResultNotNull(topBitmap);
                final Bitmap bottomBitmap = Bitmap.createBitmap(scaledWidth, scaledEdgeHeight, config);
                NullChecks.checkResultNotNull(bottomBitmap);
                // Both copy listeners share the counter, the two result slots, the cancel flag and
                // one result action, with indexes 0 and 1 telling top from bottom.
                final AtomicInteger completedCount = new AtomicInteger(0);
                final AtomicReference topResult = new AtomicReference<>(null);
                final AtomicReference bottomResult = new AtomicReference<>(null);
                final AtomicBoolean cancelled = AtomicFactory.newAtomicBoolean(false);
                // Copy results are delivered on this handler rather than on the calling thread.
                final Handler handler = HandlerUtils.getHandler();
                final CaptureResultAction resultAction = new CaptureResultAction(2, bottomResult, callback, topResult);
                try {
                    PixelCopy.request(surface, topRect, topBitmap,
                            new PixelCopyListener(topBitmap, cancelled, completedCount, topResult, resultAction, 0),
                            handler);
                    PixelCopy.request(surface, bottomRect, bottomBitmap,
                            new PixelCopyListener(bottomBitmap, cancelled, completedCount, bottomResult, resultAction, 1),
                            handler);
                } catch (IllegalArgumentException e) {
                    e.getMessage();
                    cancelled.set(true);
                    topBitmap.recycle();
                    bottomBitmap.recycle();
                    callback.invoke(null, null);
                }
                break;
            }
            case 1: {
                final Surface surface = (Surface)parameter;
                final RawVideoFrameDistributor rawVideoFrameDistributor = (RawVideoFrameDistributor)this.arg;
                // The previous output is always detached first, so at most one surface output
                // stays registered; a null surface only detaches.
                final IRawVideoSource.SurfaceOutput currentOutput = rawVideoFrameDistributor.currentOutput;
                if (currentOutput != null) {
                    rawVideoFrameDistributor.removeOutput(currentOutput);
                    rawVideoFrameDistributor.currentOutput = null;
                }
                if (surface != null) {
                    final IRawVideoSource.SurfaceOutput currentOutput2 = new IRawVideoSource.SurfaceOutput(surface);
                    // The new output is stored in currentOutput so the next call can remove it.
                    rawVideoFrameDistributor.addOutput(rawVideoFrameDistributor.currentOutput = currentOutput2);
                    break;
                }
                break;
            }
            case 2: {
                final GroupMemberInput input = (GroupMemberInput)parameter;
                NullChecks.checkIndex(input, 0);
                final StateStore membersState = ((SeeGroupMembersViewModel)this.arg).membersState;
                LayoutParams2 layoutParams2;
                LayoutParams2 copyWithInput;
                // Reads the current state, builds a copy, and repeats from a fresh read whenever
                // accept rejects the old and new pair, so a change made by another writer in
                // between is not lost.
                do {
                    layoutParams2 = (LayoutParams2)membersState.getValue();
                    copyWithInput = LayoutParams2.copyWithInput(input, layoutParams2, null, -2097153);
                } while (!membersState.accept(layoutParams2, copyWithInput));
                break;
            }
            case 3: {
                final boolean asBoolean = CollectionUtils4.asBoolean(parameter);
                final StateStore membersState2 = ((SeeGroupMembersViewModel)this.arg).membersState;
                LayoutParams2 layoutParams2;
                LayoutParams2 copyWithFlag;
                do {
                    layoutParams2 = (LayoutParams2)membersState2.getValue();
                    // The incoming boolean is stored negated.
                    copyWithFlag = LayoutParams2.copyWithFlag(layoutParams2, null, null, 2076671, false, !asBoolean);
                } while (!membersState2.accept(layoutParams2, copyWithFlag));
                break;
            }
            case 4: {
                NullChecks.checkIndex((Date)parameter, 0);
                final StateStore liveChatState = ((CreateLiveChatViewModel)this.arg).liveChatState;
                ThreadComposerState threadComposerState;
                ThreadComposerState withDate;
                do {
                    threadComposerState = (ThreadComposerState)liveChatState.getValue();
                    withDate = ThreadComposerState.withDate(null, threadComposerState, (Date)parameter, -513);
                } while (!liveChatState.accept(threadComposerState, withDate));
                break;
            }
            case 5: {
                NullChecks.checkIndex((Date)parameter, 0);
                final StateStore liveChatState2 = ((CreateLiveChatViewModel)this.arg).liveChatState;
                ThreadComposerState threadComposerState2;
                Object o;
                ThreadComposerState withLoadState;
                do {
                    threadComposerState2 = (ThreadComposerState)liveChatState2.getValue();
                    final Date startTime = threadComposerState2.startTime;
                    final Date endTime = threadComposerState2.endTime;
                    // Keep the existing duration when moving the start time.
                    if (startTime != null && endTime != null) {
                        // The end becomes the new start plus the old end minus the old start: a
                        // 10:00 to 11:00 range moved to 14:00 ends at 15:00. If either end of the
                        // old range is missing, the end equals the new start.
                        o = new Date(endTime.getTime() - startTime.getTime() + ((Date)parameter).getTime());
                    }
                    else {
                        o = parameter;
                    }
                    // Start and end are written together in one copy, so no observer sees a new
                    // start with the old end.
                    withLoadState = ThreadComposerState.withLoadState(threadComposerState2, null, null, null, (Date)parameter, (Date)o, -769, false);
                } while (!liveChatState2.accept(threadComposerState2, withLoadState));
                break;
            }
            case 6: {
                final String asString = CollectionUtils4.asString(parameter);
                final StateStore detailsState = ((ChatViewModel2)this.arg).detailsState;
                ChatDetails chatDetails;
                ChatDetails copyWith;
                do {
                    chatDetails = (ChatDetails)detailsState.getValue();
                    // Only the name changes; every other field is copied from the same snapshot
                    // that is passed to accept.
                    copyWith = ChatDetails.copyWith(asString, chatDetails.description, chatDetails.avatar, chatDetails.settings, chatDetails.members, chatDetails.link, chatDetails.creator, chatDetails.metadata);
                } while (!detailsState.accept(chatDetails, copyWith));
                break;
            }
            case 7: {
                final String asString2 = CollectionUtils4.asString(parameter);
                final StateStore detailsState2 = ((ChatViewModel2)this.arg).detailsState;
                ChatDetails chatDetails2;
                ChatDetails copyWith2;
                do {
                    chatDetails2 = (ChatDetails)detailsState2.getValue();
                    // The new text replaces the description, which is the second argument of
                    // copyWith.
                    copyWith2 = ChatDetails.copyWith(chatDetails2.name, asString2, chatDetails2.avatar, chatDetails2.settings, chatDetails2.members, chatDetails2.link, chatDetails2.creator, chatDetails2.metadata);
                } while (!detailsState2.accept(chatDetails2, copyWith2));
                break;
            }
            case 8: {
                ((EditListState2)this.arg).editState.updateToggle(CollectionUtils4.asBoolean(parameter));
                break;
            }
            case 9: {
                final String asString3 = CollectionUtils4.asString(parameter);
                final StateStore stateFlow = ((EditListState2)this.arg).editState.stateFlow;
                EditListState editListState;
                EditListState copyWith3;
                do {
                    editListState = (EditListState)stateFlow.getValue();
                    copyWith3 = EditListState.copyWith(asString3, editListState.description, editListState.members, editListState.listId, editListState.isPrivate, editListState.isSaving, editListState.owner, editListState.entryPoint);
                } while (!stateFlow.accept(editListState, copyWith3));
                break;
            }
            case 10: {
                // Unlike case 9, the parameter is cast straight to String rather than converted
                // through asString.
                final String s = (String)parameter;
                final StateStore stateFlow2 = ((EditListState2)this.arg).editState.stateFlow;
                EditListState editListState2;
                EditListState copyWith4;
                do {
                    editListState2 = (EditListState)stateFlow2.getValue();
                    copyWith4 = EditListState.copyWith(editListState2.name, s, editListState2.members, editListState2.listId, editListState2.isPrivate, editListState2.isSaving, editListState2.owner, editListState2.entryPoint);
                } while (!stateFlow2.accept(editListState2, copyWith4));
                break;
            }
            case 14: {
                final Bitmap bitmap = (Bitmap)parameter;
                NullChecks.requireNonNull(bitmap);
                ((BitmapPoolHolder)this.arg).pool.buckets[1].releaseCount.incrementAndGet();
                bitmap.recycle();
                break;
            }
            case 15: {
                final Bitmap bitmap2 = (Bitmap)parameter;
                NullChecks.checkIndex(bitmap2, 0);
                final BitmapPoolHolder bitmapPoolHolder = (BitmapPoolHolder)this.arg;
                // Bucket 0 is used here, and the holder's total is raised as well, which case 14
                // does not do.
                bitmapPoolHolder.pool.buckets[0].releaseCount.incrementAndGet();
                bitmap2.recycle();
                bitmapPoolHolder.totalReleased.incrementAndGet();
                break;
            }
            case 12: {
                final NetworkEvent networkEvent = (NetworkEvent)parameter;
                NullChecks.requireNonNull(networkEvent);
                // Only available and lost events reach the callback; any other event type is
                // ignored.
                if (networkEvent instanceof NetworkAvailable) {
                    ((NetworkListenerHolder)this.arg).networkCallback.onAvailable(((NetworkAvailable)networkEvent).network);
                    break;
                }
                if (networkEvent instanceof NetworkLost) {
                    ((NetworkListenerHolder)this.arg).networkCallback.onLost(((NetworkLost)networkEvent).network);
                    break;
                }
                break;
            }
            case 13: {
                final NetworkEvent networkEvent2 = (NetworkEvent)parameter;
                NullChecks.requireNonNull(networkEvent2);
                if (networkEvent2 instanceof NetworkAvailable) {
                    ((ConnectivityManager.NetworkCallback)this.arg).onAvailable(((NetworkAvailable)networkEvent2).network);
                    break;
                }
                if (networkEvent2 instanceof NetworkLost) {
                    ((ConnectivityManager.NetworkCallback)this.arg).onLost(((NetworkLost)networkEvent2).network);
                    break;
                }
                break;
            }
            case 11: {
                // The only branch that returns something other than Unit: it hands back the stored
                // argument unchanged.
                return this.arg;
            }
            default: {
                NullChecks.requireNonNull(parameter);
                if (parameter instanceof NetworkAvailable) {
                    final CounterAction counterAction = (CounterAction)this.arg;
                    // The callback fires only when the counter was exactly 1 before this swap. A
                    // lost event sets it to 1, and the next available event moves it to 2 and runs
                    // the callback, while further available events find 2 and do nothing until
                    // another loss.
                    if (counterAction.counter.getAndSet(2) != 1) {
                        break;
                    }
                    counterAction.callback.invoke();
                    break;
                }
                else {
                    if (parameter instanceof NetworkLost) {
                        ((CounterAction)this.arg).counter.getAndSet(1);
                        break;
                    }
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Both fields are final, so a callback's case and context are fixed for its lifetime.
     */
    public DispatchFunction2(final Object arg, final int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.arg = arg;
    }
}
