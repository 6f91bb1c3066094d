/*
 * Bundles several deferred actions, mostly around picking media and stickers, behind one
 * no-argument function whose invoke casts two stored objects per case number. Case 0 launches a
 * request and reports failure to the payload when no activity can handle it. Case 1 logs a sticker
 * share event when sampled and then shows the default sticker. Cases 5 and 6 release the music
 * preview player and log an audio timeline event; then 5 closes the picker, while 6 either asks
 * for missing permissions in a full-height sheet or launches an intent for openable audio. Case 7
 * launches a picker for any file type and moves the import state on failure, and every other kind
 * hands a sticker selection to a pick callback.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.ViewConfiguration;

import com.dalnera.base.activity.IgFragmentActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.music.search.MusicBrowserHomeFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MusicPickerAction extends Lambda implements Function0 {
    public final Object payload;
    public final Object target;
    public final int kind;

    /**
     * The first object is the target each case acts on, and the second is the payload that case
     * uses or reports to.
     */
    public MusicPickerAction(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                try {
                    ActivityLauncher activityLauncher = (ActivityLauncher) this.target;
                    // RequestCodes.next supplies the request code placed in the event. If no
                    // activity can handle the launch, the payload is passed to dispatchFailure and
                    // the exception does not propagate.
                    activityLauncher.launch(null, EventFactory.createEvent(EventType.DEFAULT, EventSource.DEFAULT, RequestCodes.next()));
                } catch (ActivityNotFoundException e) {
                    CollectionUtils4.dispatchFailure(this.payload);
                }
                return Unit.INSTANCE;
            case 1: {
                UserSession userSession = (UserSession) this.target;
                StickerOverlayCallbacks stickerOverlayCallbacks = (StickerOverlayCallbacks) this.payload;
                CameraEventLogger sessionCounter = ViewMathUtils.getSessionCounter(userSession);
                NavigationEventBuilder fromKey = ViewMathUtils.fromKey(sessionCounter);
                // The share event is built and logged only when isSampled accepts the builder; the
                // sticker image is shown either way.
                if (ObjectHelpers.isSampled(fromKey)) {
                    fromKey.setEntryValue(AdsTargetId.STICKER_SHARE);
                    sessionCounter.addCameraSessionId(fromKey);
                    fromKey.setSurface();
                    // The entry point comes from the logger's configured destination, and the
                    // camera destination is fixed to story.
                    fromKey.setEntryPoint(sessionCounter.config.destination);
                    fromKey.setCameraDestination(ProductType4.STORY);
                    fromKey.extras.put(StringConstants2.getStringByIndex(37), Integer.valueOf(10));
                    fromKey.putString("sticker_id", StringConstants2.getStringByIndex(491));
                    ViewHelpers2.logModuleName(fromKey, sessionCounter.analyticsLogger);
                    fromKey.logEvent();
                }
                stickerOverlayCallbacks.showStickerImage(null, StickerModel6.DEFAULT_STICKER, null);
                return Unit.INSTANCE;
            }
            case 5: {
                MusicBrowserHomeFragment fragment = (MusicBrowserHomeFragment) this.target;
                // Both music cases release the view model's player and log the audio timeline
                // event with the fragment's source type before doing anything else.
                MusicBrowserHomeFragment.getViewModel(fragment).releasePlayer();
                CameraEventLogger cameraEventLogger = (CameraEventLogger) this.payload;
                ChatTarget chatTarget = ChatTarget.MUSIC;
                MusicSourceType sourceType = fragment.sourceType;
                fragment.getUserSession2();
                cameraEventLogger.logAudioTimelineEvent(sourceType, chatTarget, AdsTargetId.AUDIO_PICKER);
                MusicBrowserHomeFragment.finishPicker(fragment);
                return Unit.INSTANCE;
            }
            case 6: {
                MusicBrowserHomeFragment fragment = (MusicBrowserHomeFragment) this.target;
                MusicBrowserHomeFragment.getViewModel(fragment).releasePlayer();
                CameraEventLogger cameraEventLogger = (CameraEventLogger) this.payload;
                ChatTarget chatTarget = ChatTarget.MUSIC;
                cameraEventLogger.logAudioTimelineEvent(fragment.sourceType, chatTarget, AdsTargetId.AUDIO_PICKER);
                IgFragmentActivity requireActivity = (IgFragmentActivity) fragment.requireActivity();
                UserSession userSession = fragment.getUserSession2();
                ActivityLauncher activityLauncher = fragment.launcher;
                // A fragment without a surface type fails here, before any permission check or
                // launch.
                if (fragment.surfaceType == null) {
                    Preconditions.requireNonNullNamed("surfaceType");
                    throw ExceptionFactory.createAndThrow();
                }
                Preconditions.requireNonNullSession(userSession);
                Preconditions.requireNonNullLauncher(activityLauncher);
                // Each required permission whose check returns -1 is collected as missing; for
                // example, two required permissions with one refused leave a list of one.
                String[] requiredPermissions = PermissionRequester.getRequiredPermissions(requireActivity);
                ArrayList newArrayList = CollectionUtils4.newArrayList();
                for (String str : requiredPermissions) {
                    if (ColorStateListResolver.resolvePermission(requireActivity, str) == -1) {
                        newArrayList.add(str);
                    }
                }
                // The sheet is shown only when hasAllPermissions is false and at least one
                // permission is missing. In every other case, including when the two checks
                // disagree, the session's video repository is cleared and the audio intent is
                // launched.
                if (!PermissionRequester.hasAllPermissions(requireActivity) && !newArrayList.isEmpty()) {
                    SheetCallback sheetCallback = new SheetCallback();
                    BottomSheetManager forFragmentManager = BottomSheetManager.forFragmentManager(requireActivity.getHostFragmentManager());
                    BottomSheetConfig bottomSheetConfig = new BottomSheetConfig(userSession);
                    bottomSheetConfig.setStyle(EnumValues.SECOND);
                    // The sheet is held at full height: back, drag, cancel, expansion and the
                    // handle are all turned off, both height ratios are 1.0, and sheetCallback is
                    // its dismisser.
                    bottomSheetConfig.dismissOnBack = false;
                    bottomSheetConfig.draggable = false;
                    bottomSheetConfig.cancelable = false;
                    bottomSheetConfig.maxHeightRatio = 1.0f;
                    bottomSheetConfig.minHeightRatio = 1.0f;
                    bottomSheetConfig.showHandle = false;
                    bottomSheetConfig.peekHeight = CollectionUtils4.defaultValue();
                    bottomSheetConfig.expandable = false;
                    bottomSheetConfig.touchSlop = ViewConfiguration.get(requireActivity).getScaledPagingTouchSlop();
                    bottomSheetConfig.dismisser = sheetCallback;
                    // With no sheet manager for the host fragment manager, nothing is shown and
                    // the case ends.
                    if (forFragmentManager != null) {
                        forFragmentManager.show(sheetCallback, bottomSheetConfig);
                    }
                } else {
                    VideoRepository.forSession(userSession).clear();
                    Intent intent = ObjectHelpers.newIntentWithAction(StringTable.getString(241));
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("audio/*");
                    // The picker is limited to openable audio and given an extra array of four
                    // type strings, the last being audio/x-wav.
                    intent.putExtra(StringTable.getString(90), new String[]{StringTable5.getString(181), StringTable.getString(1950), StringTable.getString(486), "audio/x-wav"});
                    activityLauncher.launch(null, intent);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Intent intent = ObjectHelpers.newIntentWithAction(StringTable.getString(241));
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                intent.putExtra(StringTable.getString(90), new String[]{SharedStrings.getString(8), LocalStrings.getString(321)});
                try {
                    ((ActivityLauncher) this.target).launch(null, intent);
                } catch (ActivityNotFoundException e) {
                    // After the missing handler is reported, the import state moves to status
                    // FIRST and keeps its data, text and flag.
                    ErrorReporter.reportError("HatchImportMemoryToHatchScreen", e,
                            "No activity found to pick a chat-export .zip");
                    StateHolder stateHolder = ((HatchPastedTextViewModel) this.payload).stateFlow;
                    Object expected;
                    HatchImportState current;
                    Integer status;
                    String text;
                    boolean flag;
                    // Retry until the state update is applied atomically.
                    do {
                        Object value;
                        // expected holds the exact snapshot that was read, so compareAndSet fails
                        // and the loop reads again whenever another writer changed the state in
                        // between.
                        expected = value = stateHolder.getValue();
                        current = (HatchImportState) value;
                        status = EnumValues.FIRST;
                        text = current.text;
                        flag = current.flag;
                    } while (!stateHolder.compareAndSet(expected, HatchImportState.create(current.data, status, text, flag)));
                }
                return Unit.INSTANCE;
            }
            // Kinds 2 to 4 have no case of their own and, like every kind above 7, reach this
            // sticker callback with the payload's selection.
            default:
                ((StickerPickCallback) this.target).onPicked(((StickerModel6) this.payload).selection);
                return Unit.INSTANCE;
        }
    }
}
