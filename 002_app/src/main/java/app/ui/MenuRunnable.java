/*
 * Runs one of many small UI actions, chosen by an int kind, on a single captured object, as a
 * Function0 that callers invoke later. Side-effect kinds return Unit.INSTANCE. Getter kinds return
 * a value such as an analytics module, a SessionRequest2, a Boolean or an Integer. The actions
 * cover gizmo visibility and reload, web media error state, event logging, signal emission,
 * preview teardown, gallery picker steps and toggling a view model's active flag. Kind 28 builds
 * two more instances of this class, kinds 26 and 27, and passes them to the gallery action
 * launcher as callbacks.
 */
package app.ui;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.session.MediaSession;
import com.dalnera.creation.capture.assetpicker.cutout.CutoutStickerCreationController;
import com.dalnera.creation.photo.edit.effectfilter.PhotoFilter;
import com.dalnera.filterkit.filtergroup.model.intf.FilterGroupModel;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;

import instagram.features.creation.activity.MediaCaptureActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The kind decides both how captured is cast and what invoke returns; passing the wrong type of
 * object for a kind throws ClassCastException.
 */
public final class MenuRunnable extends LambdaBase implements Function0 {
    public final Object captured;
    /**
     * Listed kinds are 0 to 34, 36, 37 and 41 to 49; any other value, including 35 and 38 to 40,
     * runs the default branch.
     */
    public final int kind;

    public MenuRunnable(Object obj, int i) {
        super(0);
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 hide and show the gizmo on the captured GizmoView.
            case 0:
                ((GizmoView) this.captured).setGizmoVisible(false);
                return Unit.INSTANCE;
            case 1:
                ((GizmoView) this.captured).setGizmoVisible(true);
                return Unit.INSTANCE;
            case 2:
                GizmoView gizmoView = (GizmoView) this.captured;
                // The load tracker is reset before the reload, so its state is cleared before the
                // new load starts.
                gizmoView.loadTracker.reset();
                gizmoView.webView.reload();
                return Unit.INSTANCE;
            case 3:
                WebViewBinding webViewBinding = (WebViewBinding) this.captured;
                MediaState4 mediaState4 = webViewBinding.state;
                WebView webView = webViewBinding.webView;
                NullChecks.checkNotNull(webView);
                // Only a binding for the WebView the media state currently holds can mark an
                // error; a binding for any other WebView leaves the state alone.
                if (mediaState4.webView == webView) {
                    PlaybackState3 playbackState3 = (PlaybackState3) mediaState4.stateFlow.getValue();
                    PlaybackStatus playbackStatus = PlaybackStatus.ERROR;
                    // The new state copies duration, position, buffered, volume and error from the
                    // current state and changes only the status, to ERROR.
                    MediaState4.setState(mediaState4, PlaybackState3.of(playbackStatus, playbackState3.durationMs, playbackState3.positionMs, playbackState3.buffered, playbackState3.volume, playbackState3.error));
                }
                return Unit.INSTANCE;
            case 4:
                ItemListener3 itemListener3 = (ItemListener3) this.captured;
                // A null listener makes this a no-op; kind 7 does the same for the attachment
                // action.
                if (itemListener3 != null) {
                    itemListener3.logEvent(null, ActionType.REPLY_LABEL, null, null, null);
                }
                return Unit.INSTANCE;
            case 5:
                MediaState4 mediaState42 = (MediaState4) this.captured;
                // Stop is called only while the status is PLAYING; any other status is left as it
                // is.
                if (((PlaybackState3) mediaState42.stateFlow.getValue()).status == PlaybackStatus.PLAYING) {
                    mediaState42.stop();
                }
                return Unit.INSTANCE;
            case 6:
                PendingReply pendingReply = (PendingReply) ((MutableState) this.captured).getValue();
                // The sent flag is set before logging, so each PendingReply logs the sheet action
                // at most once however often this runs. A null value in the MutableState does
                // nothing.
                if (pendingReply != null && !pendingReply.sent) {
                    pendingReply.sent = true;
                    ItemListener3 itemListener32 = pendingReply.logger;
                    ActionType actionType = ActionType.SHEET;
                    String label = pendingReply.label;
                    itemListener32.logEvent(pendingReply.payload, actionType, null, label, null);
                }
                return Unit.INSTANCE;
            case 7:
                ItemListener3 itemListener33 = (ItemListener3) this.captured;
                if (itemListener33 != null) {
                    itemListener33.logEvent(null, ActionType.ATTACHMENT, null, null, EmptyList2.INSTANCE);
                }
                return Unit.INSTANCE;
            case 8:
                UpsellEvent upsellEvent = (UpsellEvent) this.captured;
                // Logs the upsell with its surface, session and entry id; the remaining slots take
                // nulls, a fixed secondary id and an empty list.
                ControllerConfig.INSTANCE.logEvent(upsellEvent.surface, upsellEvent.session, null, null, Constants2.secondaryId, upsellEvent.entryId, null, null, EmptyList2.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                CutoutStickerCreationController cutoutStickerCreationController = (CutoutStickerCreationController) this.captured;
                // Kinds 9 and 10 build a SessionRequest2 from the module info and session of the
                // cutout controller or of the picker state.
                return new SessionRequest2(cutoutStickerCreationController.moduleInfo, cutoutStickerCreationController.session);
            case 10:
                AssetPickerState assetPickerState = (AssetPickerState) this.captured;
                return new SessionRequest2(assetPickerState.moduleInfo, assetPickerState.session);
            case 11:
                // True while the picker state is not ready.
                return Boolean.valueOf(!((AssetPickerState) this.captured).ready);
            case 12:
                // Kind 12 does no work itself; it only posts a LifecycleRunnable for the
                // registration to JobExecutor.
                JobExecutor.post(new LifecycleRunnable((LifecycleRegistration) this.captured));
                return Unit.INSTANCE;
            case 13:
                // Kinds 13 and 17 return the tab analytics module and fail through NullChecks when
                // it is unset; kinds 14 to 16 call getAnalyticsModule instead.
                Object tabAnalyticsModule = ((SerpViewModel) this.captured).tabAnalyticsModule;
                if (tabAnalyticsModule == null) {
                    NullChecks.failNullField("tabAnalyticsModule");
                    throw ThrowHelper.createAndThrow();
                }
                return tabAnalyticsModule;
            case 14:
            case 15:
            case 16:
                return ((SerpViewModel) this.captured).getAnalyticsModule();
            case 17:
                Object tabAnalyticsModule2 = ((SerpViewModel) this.captured).tabAnalyticsModule;
                if (tabAnalyticsModule2 == null) {
                    NullChecks.failNullField("tabAnalyticsModule");
                    throw ThrowHelper.createAndThrow();
                }
                return tabAnalyticsModule2;
            case 18:
                ShareMenuState shareMenuState = (ShareMenuState) this.captured;
                // The menu is marked hidden for the primary id before the follow-up task is
                // posted.
                shareMenuState.setShown(Constants2.primaryId, false);
                JobExecutor.post(new ShareMenuTask(shareMenuState));
                return Unit.INSTANCE;
            case 19:
                // Emits only when the MutableState currently holds an emitter.
                SignalEmitter signalEmitter = (SignalEmitter) ((MutableState) this.captured).getValue();
                if (signalEmitter != null) {
                    signalEmitter.emit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 20:
                ContainerBuilder containerFactory = ExtensionTypeChecks.getContainerFactory((Context) this.captured);
                // Builds a container with default options and an empty list, and returns only its
                // value field.
                return containerFactory.build(Constants2.defaultId, ContainerOptions.defaults(), null, EmptyList2.INSTANCE).value;
            case 21:
                // Kinds 21 and 22 look up service 407 and discard the result, then resolve the
                // capture config. Kind 21 passes the activity's picker config as the second
                // argument; kind 22 passes false.
                EventLogger10.getService(407);
                CaptureConfig captureConfig = MediaCaptureHelper.getCaptureConfig();
                MediaCaptureActivity mediaCaptureActivity = (MediaCaptureActivity) this.captured;
                // A missing user session ends in failMissingUserSession and a thrown exception,
                // never a return value.
                if (mediaCaptureActivity.userSession != null) {
                    return captureConfig.resolve(false, mediaCaptureActivity.pickerConfig);
                }
                ObjectHelpers2.failMissingUserSession();
                throw ThrowHelper.createAndThrow();
            case 22:
                EventLogger10.getService(407);
                CaptureConfig captureConfig2 = MediaCaptureHelper.getCaptureConfig();
                if (((MediaCaptureActivity) this.captured).userSession != null) {
                    return captureConfig2.resolve(false, false);
                }
                ObjectHelpers2.failMissingUserSession();
                throw ThrowHelper.createAndThrow();
            case 23:
                return SessionStore.getInstance((UserSession) this.captured).state;
            case 24:
                // Tears down the preview holder. The session is read before its field is cleared,
                // so it can still be released last, after the view and the surface.
                PreviewHolder previewHolder = ((PreviewSession) this.captured).holder;
                if (previewHolder != null) {
                    PreviewSession previewSession = previewHolder.session;
                    previewHolder.session = null;
                    PreviewView previewView = previewHolder.preview;
                    if (previewView != null) {
                        previewView.listener = null;
                        PreviewView.releaseView(previewView);
                        previewView.detach();
                    }
                    previewHolder.preview = null;
                    PreviewSurfaceController previewSurfaceController = previewHolder.surface;
                    // The surface texture is cleared before releaseResources runs, and the
                    // renderer holder after it.
                    previewSurfaceController.surfaceTexture = null;
                    PreviewSurfaceController.releaseResources(previewSurfaceController);
                    previewSurfaceController.rendererHolder = null;
                    if (previewSession != null) {
                        previewSession.release();
                    }
                }
                return Unit.INSTANCE;
            case 25:
                GalleryPickerFragment galleryPickerFragment = (GalleryPickerFragment) this.captured;
                boolean z;
                // True for PROFILE_PHOTO or GROUP_PHOTO targets and false for any other type;
                // resolveTarget is called a second time only when the first type is not
                // PROFILE_PHOTO.
                if (GalleryPickerFragment.resolveTarget(galleryPickerFragment).getType() != CreationSessionType.PROFILE_PHOTO) {
                    z = GalleryPickerFragment.resolveTarget(galleryPickerFragment).getType() == CreationSessionType.GROUP_PHOTO;
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 26:
                // Posts the delayed task 500 ms later; kind 28 hands this kind to the launcher as
                // a callback.
                JobExecutor.postDelayed(new DelayedTask((GalleryPickerFragment) this.captured), 500L);
                return Unit.INSTANCE;
            case 27:
                CarouselFragment2 carouselFragment2 = ((GalleryPickerFragment) this.captured).carouselFragment;
                if (carouselFragment2 != null) {
                    // Refreshes the carousel settings with the flags false, true, true; without a
                    // carousel fragment it fails as a missing gallery picker view.
                    carouselFragment2.settings.refresh(false, true, true);
                    return Unit.INSTANCE;
                }
                ObjectHelpers2.failMissingGalleryPickerView();
                throw ThrowHelper.createAndThrow();
            case 28:
                // Kind 28 requires dialogHelper, pendingMediaManager and stopwatch; if one is null
                // it fails through NullChecks.failNullField, naming that field.
                EventLogger10.getService(131074);
                GalleryPickerFragment galleryPickerFragment2 = (GalleryPickerFragment) this.captured;
                DialogHelper dialogHelper = galleryPickerFragment2.dialogHelper;
                if (dialogHelper != null) {
                    Integer num = Constants2.primaryId;
                    // Shows the primary dialog id if it is visible, otherwise the fallback id if
                    // that one is visible; if neither is visible, no dialog call is made.
                    if (dialogHelper.isVisible(num)) {
                        dialogHelper.show(num);
                    } else {
                        Integer num2 = Constants2.fallbackId;
                        if (dialogHelper.isVisible(num2)) {
                            dialogHelper.show(num2);
                        }
                    }
                    GallerySelection instance = GallerySelection.getInstance(ObjectHelpers.getUserSession(galleryPickerFragment2.arguments));
                    // The selection is cleared before the launcher opens. This step and the dialog
                    // step run before pendingMediaManager is checked, so a null manager fails
                    // after they have taken effect.
                    instance.selected.clear();
                    GalleryActionLauncher actionLauncher = (GalleryActionLauncher) EventLogger10.getService(131074);
                    Context context = galleryPickerFragment2.getContext();
                    UserSession userSession = ObjectHelpers.getUserSession(galleryPickerFragment2.arguments);
                    PhotoEditorBridge resolveTarget = GalleryPickerFragment.resolveTarget(galleryPickerFragment2);
                    PendingMediaManager pendingMediaManager = galleryPickerFragment2.pendingMediaManager;
                    if (pendingMediaManager == null) {
                        NullChecks.failNullField("pendingMediaManager");
                        throw ThrowHelper.createAndThrow();
                    }
                    DialogHelper dialogHelper2 = galleryPickerFragment2.dialogHelper;
                    if (dialogHelper2 == null) {
                        NullChecks.failNullField("dialogHelper");
                        throw ThrowHelper.createAndThrow();
                    }
                    // Opens the gallery action with this fragment as source, kinds 26 and 27 of
                    // this class as its two callbacks, and the flags false, false, true.
                    actionLauncher.open(context, userSession, resolveTarget, galleryPickerFragment2, pendingMediaManager, dialogHelper2, "GalleryPickerFragment", new MenuRunnable(galleryPickerFragment2, 26), new MenuRunnable(galleryPickerFragment2, 27), false, false, true);
                    // After the launcher opens, the session store is cleared and the stopwatch is
                    // reset to zero and stopped.
                    SessionStore.getInstance(ObjectHelpers.getUserSession(galleryPickerFragment2.arguments)).clear();
                    ElapsedTimer stopwatch = galleryPickerFragment2.stopwatch;
                    if (stopwatch != null) {
                        stopwatch.elapsedMs = 0L;
                        stopwatch.running = false;
                        return Unit.INSTANCE;
                    }
                    NullChecks.failNullField("stopwatch");
                    throw ThrowHelper.createAndThrow();
                }
                NullChecks.failNullField("dialogHelper");
                throw ThrowHelper.createAndThrow();
            case 29:
                // Kind 29 posts the captured callback wrapped in a CallbackTask instead of calling
                // it directly.
                JobExecutor.post(new CallbackTask((Function0) this.captured));
                return Unit.INSTANCE;
            case 30:
                CarouselFragment2 carouselFragment22 = (CarouselFragment2) this.captured;
                // Loads a SettingsModel from the carousel's own settings and applies it back to
                // that carousel.
                CarouselFragment2.applySettings(carouselFragment22, SettingsModel.load(carouselFragment22.settings));
                return Unit.INSTANCE;
            case 31:
                return SessionStore.getInstance(ObjectHelpers.getUserSession(((ThreadState4) this.captured).arguments));
            case 32:
                // Kinds 32, 34 and 37 act on the view model returned by ThreadState4.getViewModel:
                // 32 resets it, and 34 and 37 set it active.
                ThreadState4.getViewModel((ThreadState4) this.captured).reset();
                return Unit.INSTANCE;
            case 33:
                return ((ThreadState4) this.captured).previewTarget;
            case 34:
                ThreadState4.getViewModel((ThreadState4) this.captured).setActive(true);
                return Unit.INSTANCE;
            case 36:
                ReminderSession viewModel = ThreadState4.getViewModel((ThreadState4) this.captured);
                MediaSession session = viewModel.getSession();
                if (session != null) {
                    // When the media type equals the primary id, the result is the pending media's
                    // width; otherwise it is the resolved filter's level. A missing session,
                    // media, filter group or filter yields 0, boxed as an Integer like the other
                    // results.
                    if (session.mediaType() == Constants2.primaryId) {
                        PendingMedia findMedia = AlbumController.findMedia(session, viewModel.pendingMediaSource);
                        if (findMedia != null) {
                            return Integer.valueOf(findMedia.dimensions.width);
                        }
                    } else {
                        FilterGroupModel filterGroupModel = session.getFilterGroupModel();
                        if (filterGroupModel != null) {
                            PhotoFilter resolve = FilterResolver.resolve(filterGroupModel, "QuickEditFragmentViewModel");
                            if (resolve != null) {
                                return Integer.valueOf(resolve.level);
                            }
                        }
                    }
                }
                return 0;
            case 37:
                ThreadState4.getViewModel((ThreadState4) this.captured).setActive(true);
                return Unit.INSTANCE;
            case 41:
                ThreadState4 threadState4 = (ThreadState4) this.captured;
                PreviewTarget previewTarget = threadState4.previewTarget;
                PreviewSession previewSession2 = null;
                // Only a PreviewSession target is activated, and a paused one is also rebound to
                // its host's target; the view model is activated in every case.
                if (previewTarget instanceof PreviewSession) {
                    previewSession2 = (PreviewSession) previewTarget;
                }
                if (previewSession2 != null) {
                    previewSession2.setActive(true);
                    if (previewSession2.paused) {
                        previewSession2.bindSource(((PreviewBase) previewSession2).host.target);
                    }
                }
                ThreadState4.getViewModel(threadState4).setActive(true);
                return Unit.INSTANCE;
            case 42:
                PreviewTarget previewTarget2 = ((ThreadState4) this.captured).previewTarget;
                // Kinds 42 and 43 pause or resume the target only when it is a PreviewSession; any
                // other target is ignored.
                if (previewTarget2 instanceof PreviewSession) {
                    ((PreviewSession) previewTarget2).pause();
                }
                return Unit.INSTANCE;
            case 43:
                PreviewTarget previewTarget3 = ((ThreadState4) this.captured).previewTarget;
                if (previewTarget3 instanceof PreviewSession) {
                    ((PreviewSession) previewTarget3).resume();
                }
                return Unit.INSTANCE;
            case 44:
                ThreadState4 threadState42 = (ThreadState4) this.captured;
                UserSession userSession2 = ObjectHelpers.getUserSession(threadState42.arguments);
                CreationSessionHelper creationSessionHelper = threadState42.cameraSession;
                // Builds a ClipRequest from the session, camera session, pending media provider
                // and enabled flag. cameraSession is checked before pendingMediaProvider, and if
                // either is missing the call fails.
                if (creationSessionHelper != null) {
                    AlbumController albumController = threadState42.pendingMediaProvider;
                    if (albumController != null) {
                        boolean enabled = ThreadState4.isEnabled(threadState42);
                        // The user session read from the arguments is checked non-null only after
                        // both fields have passed their checks.
                        NullChecks.checkNotNull(userSession2);
                        ClipRequest clipRequest = new ClipRequest();
                        clipRequest.session = userSession2;
                        clipRequest.cameraSession = creationSessionHelper;
                        clipRequest.pendingMediaProvider = albumController;
                        clipRequest.enabled = enabled;
                        return clipRequest;
                    }
                    NullChecks.failNullField("pendingMediaProvider");
                    throw ThrowHelper.createAndThrow();
                }
                NullChecks.failNullField("cameraSession");
                throw ThrowHelper.createAndThrow();
            case 45:
                return ((MediaSession) this.captured).getSource();
            case 46:
            case 47:
                // Kinds 46 and 47 both return the reminder session's current media session.
                return ((ReminderSession) this.captured).getSession();
            case 48:
                // Kinds 48 and 49 emit Unit on the first or the second emitter of the pair and
                // return that same Unit.
                SignalEmitter firstSignal = ((SignalPair) this.captured).first;
                Unit unit = Unit.INSTANCE;
                firstSignal.emit(unit);
                return unit;
            case 49:
                SignalEmitter secondSignal = ((SignalPair) this.captured).second;
                Unit unit2 = Unit.INSTANCE;
                secondSignal.emit(unit2);
                return unit2;
            default:
                // The default branch deactivates the view model, the reverse of kinds 34 and 37.
                ThreadState4.getViewModel((ThreadState4) this.captured).setActive(false);
                return Unit.INSTANCE;
        }
    }
}
