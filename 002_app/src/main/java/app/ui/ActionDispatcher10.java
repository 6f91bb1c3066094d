/*
 * Runs one of several zero-argument actions, picked by classId, against a receiver whose type
 * depends on that id. Id 0 reads a fragment's argument bundle and fills a ViewModelConstructor0
 * with media-picker settings. Ids 1 and 2 open the composer from a profile-eligible fragment, and
 * id 2 logs an event first. Ids 5 and 6 launch games in two modes, and id 7 checks an audio
 * selection before showing it. Ids 3, 4 and any other value return a repository's provider. Each
 * id must be paired with a receiver of the matching type, or the cast throws ClassCastException.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ActionDispatcher10 extends LambdaBase implements Function0 {
    /**
     * Both fields are final and set once in the constructor, so each instance always runs the same
     * branch against the same receiver.
     */
    public final int classId;
    public final Object receiver;

    public ActionDispatcher10(Object receiver, int classId) {
        super(0);
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        switch (i) {
            case 0:
                // The application context is used directly when it is an Application. Otherwise
                // the Application is taken from the hosting activity, so both paths need the
                // fragment to be attached.
                Context applicationContext = ((ToggleHolder6) this.receiver).requireContext().getApplicationContext();
                Application application;
                if (applicationContext instanceof Application) {
                    application = (Application) applicationContext;
                } else {
                    application = ((ToggleHolder6) this.receiver).requireActivity().getApplication();
                }
                NullChecks.checkNotNull(application);
                UserSession userSession2 = ((ToggleHolder6) this.receiver).getUserSession2();
                LoaderHandle instance = LoaderManager.A00((ToggleHolder6) this.receiver);
                BaseBundle bundle = ((ToggleHolder6) this.receiver).mArguments;
                // A null bundle or a missing key both end as the empty string, so clipsSessionId
                // is never null.
                String string = bundle != null ? bundle.getString("ARGS_CLIPS_SESSION_ID") : null;
                if (string == null) {
                    string = "";
                }
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                BaseBundle bundle2 = ((ToggleHolder6) this.receiver).mArguments;
                // With no bundle or no key, the cap is Integer.MAX_VALUE, which leaves the
                // selection count effectively unbounded.
                int i3 = bundle2 != null ? bundle2.getInt("ARGS_MAXIMUM_ALLOWED_MEDIA_TO_SELECT", Integer.MAX_VALUE) : Integer.MAX_VALUE;
                BaseBundle bundle3 = ((ToggleHolder6) this.receiver).mArguments;
                // containsKey is checked first because getInt returns 0 for an absent key. This
                // keeps "not set" (null) apart from an explicit 0, and the same holds for the
                // minimum media count below.
                Integer valueOf = (bundle3 == null || !bundle3.containsKey("ARGS_MINIMUM_CLIP_DURATION_MS_TO_SELECT")) ? null : Integer.valueOf(bundle3.getInt("ARGS_MINIMUM_CLIP_DURATION_MS_TO_SELECT"));
                BaseBundle bundle4 = ((ToggleHolder6) this.receiver).mArguments;
                Integer valueOf2 = (bundle4 == null || !bundle4.containsKey("ARGS_MINIMUM_SELECTED_MEDIA_COUNT")) ? null : Integer.valueOf(bundle4.getInt("ARGS_MINIMUM_SELECTED_MEDIA_COUNT"));
                BaseBundle bundle5 = ((ToggleHolder6) this.receiver).mArguments;
                String string2 = bundle5 != null ? bundle5.getString("ARGS_BLOCK_MINIMUM_CLIP_DURATION_DIALOG_MESSAGE") : null;
                BaseBundle bundle6 = ((ToggleHolder6) this.receiver).mArguments;
                // Both flags default to false, so a null bundle ends in NONE.
                boolean z2 = bundle6 != null && bundle6.getBoolean("ARGS_ALLOW_PHOTOS", false);
                BaseBundle bundle7 = ((ToggleHolder6) this.receiver).mArguments;
                boolean z = bundle7 != null && bundle7.getBoolean("ARGS_ALLOW_VIDEOS", false);
                MediaSelectionMode mediaSelectionMode = MediaSelectionMode.NONE;
                // Mode table: photos and videos gives PHOTO_AND_VIDEO_NO_SVG, photos only gives
                // PHOTO_ONLY, videos only gives VIDEO_ONLY, and neither keeps NONE.
                if (z2) {
                    mediaSelectionMode = z ? MediaSelectionMode.PHOTO_AND_VIDEO_NO_SVG : MediaSelectionMode.PHOTO_ONLY;
                } else if (z) {
                    mediaSelectionMode = MediaSelectionMode.VIDEO_ONLY;
                }
                boolean z3 = ((ToggleHolder6) this.receiver).allowMultiple;
                BaseBundle bundle8 = ((ToggleHolder6) this.receiver).mArguments;
                // Unlike the two minimums, there is no containsKey check here. When a bundle
                // exists, a missing ARGS_INITIAL_INDEX yields 0, and only a null bundle yields
                // null.
                Integer valueOf4 = bundle8 != null ? Integer.valueOf(bundle8.getInt("ARGS_INITIAL_INDEX")) : null;
                BaseBundle bundle9 = ((ToggleHolder6) this.receiver).mArguments;
                String string3 = bundle9 != null ? bundle9.getString("ARGS_INITIAL_SEGMENT_ID") : null;
                MusicSearchViewModel value = (MusicSearchViewModel) ((ToggleHolder6) this.receiver).viewModelLazy.getValue();
                ClipsCreationRepository clipsCreationRepository = value.clipsRepository;
                BaseBundle bundle10 = ((ToggleHolder6) this.receiver).mArguments;
                // This defaults to true, so dark mode is forced unless the bundle explicitly
                // stores false.
                boolean z4 = bundle10 != null ? bundle10.getBoolean("ARGS_SHOULD_FORCE_DARK_MODE", true) : true;
                BaseBundle bundle11 = ((ToggleHolder6) this.receiver).mArguments;
                String string4 = bundle11 != null ? bundle11.getString("ARGS_GALLERY_LOAD_LOGGING_SOURCE") : null;
                BaseBundle bundle12 = ((ToggleHolder6) this.receiver).mArguments;
                boolean z5 = bundle12 != null && bundle12.getBoolean("ARGS_TRIM_UPON_IMPORT_ENABLED", false);
                BaseBundle bundle13 = ((ToggleHolder6) this.receiver).mArguments;
                PostSelectionEntryPoint postSelectionEntryPoint = null;
                String string5;
                // The stored name is matched by a linear scan of ENTRIES with enumNameEquals. An
                // unknown or absent name leaves the entry point null instead of throwing.
                if (bundle13 != null && (string5 = bundle13.getString("ARGS_POST_SELECTION_ENTRY_POINT")) != null) {
                    Iterator it = PostSelectionEntryPoint.ENTRIES.iterator();
                    while (it.hasNext()) {
                        PostSelectionEntryPoint next = (PostSelectionEntryPoint) it.next();
                        if (InteropHelpers.enumNameEquals(next, string5)) {
                            postSelectionEntryPoint = next;
                            break;
                        }
                    }
                }
                NullChecks.requireNonNullValue(userSession2);
                NullChecks.checkNotNullParameter(clipsCreationRepository, 13);
                // The constructor object is filled field by field and returned as the invoke
                // result. initialMediaList always starts as the shared empty list.
                ViewModelConstructor0 viewModelConstructor = new ViewModelConstructor0();
                viewModelConstructor.application = application;
                viewModelConstructor.userSession = userSession2;
                viewModelConstructor.loaderHandle = instance;
                viewModelConstructor.clipsSessionId = string;
                viewModelConstructor.initialMediaList = emptyList;
                viewModelConstructor.maxMediaToSelect = i3;
                viewModelConstructor.minClipDurationMs = valueOf;
                viewModelConstructor.blockMinClipDurationDialogMessage = string2;
                viewModelConstructor.minSelectedMediaCount = valueOf2;
                viewModelConstructor.mediaSelectionMode = mediaSelectionMode;
                viewModelConstructor.allowMultiple = z3;
                viewModelConstructor.initialIndex = valueOf4;
                viewModelConstructor.initialSegmentId = string3;
                viewModelConstructor.clipsCreationRepository = clipsCreationRepository;
                viewModelConstructor.shouldForceDarkMode = z4;
                viewModelConstructor.galleryLoadLoggingSource = string4;
                viewModelConstructor.trimUponImportEnabled = z5;
                viewModelConstructor.postSelectionEntryPoint = postSelectionEntryPoint;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return viewModelConstructor;
            case 1:
                // The composer starts only when ProfileGate accepts the fragment. The
                // PROFILE_UNIFIED_COMPOSER entry point is stored on the session's ComposerEntry
                // before the same value is passed to launch. Unit is returned whether or not
                // anything ran.
                UserSessionFragment userSessionFragment = (UserSessionFragment) this.receiver;
                if (ProfileGate.isEligible(userSessionFragment)) {
                    ComposerEntry instance2 = ComposerEntry.getInstance(userSessionFragment.getUserSession2());
                    CameraEntryPoint cameraEntryPoint = CameraEntryPoint.PROFILE_UNIFIED_COMPOSER;
                    instance2.setEntryPoint(cameraEntryPoint);
                    UserSession composerSession = userSessionFragment.getUserSession2();
                    ComposerLauncher.launch(userSessionFragment.requireActivity(), cameraEntryPoint, composerSession);
                }
                return Unit.INSTANCE;
            case 2:
                ContentSchedulingFragment contentSchedulingFragment = (ContentSchedulingFragment) this.receiver;
                if (ProfileGate.isEligible(contentSchedulingFragment)) {
                    // A null logger throws before anything is logged or launched.
                    ContentSchedulingLogger contentSchedulingLogger = contentSchedulingFragment.contentSchedulingLogger;
                    if (contentSchedulingLogger == null) {
                        NullChecks.requireField("contentSchedulingLogger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    contentSchedulingLogger.logEvent(Constants2.EVENT_NAME, Constants2.EVENT_SOURCE, null, EmptyMap.INSTANCE);
                    // The same receiver is cast again, so the receiver for id 2 must be usable
                    // both as a ContentSchedulingFragment and as a UserSessionFragment.
                    UserSessionFragment userSessionFragment2 = (UserSessionFragment) this.receiver;
                    ComposerEntry instance3 = ComposerEntry.getInstance(userSessionFragment2.getUserSession2());
                    CameraEntryPoint cameraEntryPoint2 = CameraEntryPoint.PROFILE_UNIFIED_COMPOSER;
                    instance3.setEntryPoint(cameraEntryPoint2);
                    UserSession composerSession2 = userSessionFragment2.getUserSession2();
                    ComposerLauncher.launch(userSessionFragment2.requireActivity(), cameraEntryPoint2, composerSession2);
                }
                return Unit.INSTANCE;
            case 3:
            case 4:
            default:
                // Ids 3, 4 and every id not listed land here and need a ClipsCreationRepository
                // receiver.
                ClipsCreationRepository clipsCreationRepository2 = (ClipsCreationRepository) this.receiver;
                return clipsCreationRepository2.repositoryProvider;
            case 5:
                GameHubFragment gameHubFragment = (GameHubFragment) this.receiver;
                FragmentActivity activity3 = gameHubFragment.getActivity();
                // A fragment with no activity skips silently. An attached fragment whose
                // loggingContext is null throws instead of launching.
                if (activity3 != null) {
                    UserSession userSession4 = gameHubFragment.getUserSession2();
                    GameLaunchMode gameLaunchMode2 = GameLaunchMode.ALL_GAMES;
                    LoggingContext loggingContext2 = gameHubFragment.loggingContext;
                    if (loggingContext2 == null) {
                        NullChecks.requireField("loggingContext");
                        throw ExceptionFactory.createAndThrow();
                    }
                    GameLauncher.launch(activity3, userSession4, gameLaunchMode2, loggingContext2);
                }
                return Unit.INSTANCE;
            case 6:
                GameHubFragment gameHubFragment2 = (GameHubFragment) this.receiver;
                FragmentActivity activity4 = gameHubFragment2.getActivity();
                if (activity4 != null) {
                    UserSession userSession5 = gameHubFragment2.getUserSession2();
                    // This branch is the same as id 5 except for the CONTINUE_PLAYING launch mode.
                    GameLaunchMode gameLaunchMode3 = GameLaunchMode.CONTINUE_PLAYING;
                    LoggingContext loggingContext3 = gameHubFragment2.loggingContext;
                    if (loggingContext3 == null) {
                        NullChecks.requireField("loggingContext");
                        throw ExceptionFactory.createAndThrow();
                    }
                    GameLauncher.launch(activity4, userSession5, gameLaunchMode3, loggingContext3);
                }
                return Unit.INSTANCE;
            case 7:
                AudioPreviewHost audioPreviewHost = (AudioPreviewHost) this.receiver;
                List list = (List) ((SelectionStore) audioPreviewHost.selectionStoreLazy.getValue()).selectedItems.getValue();
                // The selection is kept only if it is non-empty, has no MP3 track file and every item is remixable
                boolean supported = false;
                // An empty selection stays unsupported and goes to the toast branch.
                if (!list.isEmpty()) {
                    supported = true;
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        ListItem5 listItem = (ListItem5) it2.next();
                        // Each item is null-checked before its track file is read, so a null
                        // element throws instead of being skipped.
                        NullChecks.requireNonNull(listItem);
                        if (Play.isMp3TrackFile(listItem.getTrackFile())) {
                            supported = false;
                            break;
                        }
                    }
                    // The remix check runs only after the MP3 scan has passed. For example, in [a
                    // remixable non-MP3 track, an MP3 track] the second item ends the scan and the
                    // toast is shown.
                    if (supported) {
                        Iterator it3 = list.iterator();
                        while (it3.hasNext()) {
                            if (!RemixChecks.isRemixable((ListItem5) it3.next())) {
                                supported = false;
                                break;
                            }
                        }
                    }
                }
                List list2 = supported ? list : null;
                if (list2 != null) {
                    MusicBrowseView musicBrowseView = audioPreviewHost.browseView;
                    // With a null browseView, a supported list is dropped silently. Likewise, a
                    // null context skips the toast.
                    if (musicBrowseView != null) {
                        musicBrowseView.showTracks(list2);
                    }
                } else {
                    Context context = audioPreviewHost.getContext();
                    if (context != null) {
                        ToastUtils.showToast(context, R.string.audio_preview_not_supported_audio_type);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
