/*
 * Records when camera sessions start and end, and builds the many event loggers that share one
 * user session and the media info object held by the superclass. logStartCameraSession fills the
 * session fields on that shared info, opens a marker step, registers the session id and logs a
 * start event, with an optional post-capture flow for external shares. logEndCameraSession logs an
 * end event when a session is active and then clears the same fields. endSession handles the two
 * session-end callbacks: it reports a camera session left open, resets state, removes any polling
 * listener and releases the marker handle. The camera session id lives in three places, the info
 * object, a static SessionRegistry key and the per-session CameraSessionHolder, and start and
 * reset each update all three.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.reels.prompt.model.PromptStickerModel;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Logs the start and end of camera sessions and owns the per-session loggers.
 */
public final class CameraSessionController extends CameraDestination implements UserSessionListener, SessionEndListener {

	public final SessionStarter sessionStarter;
	public final EntryLogger entryLogger;
	public final ExitLogger exitLogger;
	public final EventBuffer eventBuffer;
	public final MarkerReporter markerReporter;
	public final PostCaptureLogger postCaptureLogger;
	public final EffectTracker markerLogger;
	public final SessionStateTracker stateTracker;

	public final BottomSheetLogger captureLogger;
	public final CameraSessionLogger audioPreloader;
	public final EffectPreloader effectPreloader;
	public final MediaPreloader mediaPreloader;
	public final LayoutConfigLogger layoutConfigLogger;
	public final DialLogger dialLogger;
	public final PromptStickerLogger promptStickerLogger;
	public final AddYoursLogger addYoursLogger;
	public final PanavisionLogger panavisionLogger;
	public final CameraModeLogger cameraModeLogger;
	public final ExportLogger exportLogger;
	public final CameraEventLogger rankingLogger;
	public final CameraShareEventLogger templateLogger;
	public final CameraPreviewEventLogger musicLogger;
	public final CameraEffectEventLogger filterLogger;
	public final CameraCaptureEventLogger stickerTrayLogger;
	public final CompositeLogger compositeLogger;
	public final MergedLogger mergedLogger;
	public final CameraSessionManager sessionManager;
	public final ZoomLogger zoomLogger;
	public final CreationEventLogger flashLogger;
	public final FocusLogger focusLogger;
	public final CameraShutterLogger shutterLogger;
	public final RecordingLogger recordingLogger;
	public final PreviewLogger previewLogger;

	public final GalleryLogger galleryLogger;
	public final DraftLogger draftLogger;
	public final CameraStickerLogger effectLogger;
	public final MediaLogger mediaLogger;
	public final UploadLogger uploadLogger;
	public final ClipsShareToFacebookPrimerLogger shareLogger;
	public final PublishLogger publishLogger;
	public final ReelsLogger reelsLogger;
	public final StoryLogger storyLogger;
	public final ClipsLogger clipsLogger;

	public final SessionRegistry sessionRegistry;

	public final CameraLoggerContext cameraHandler;

	public CameraSessionController(UserSession session, CameraMediaInfo mediaInfo, String mediaCreatorId) {
		super(session, mediaInfo);

		// The creator id is written onto the superclass's info object, which every logger below
		// receives, and the start event later reports it as app_package_name.
		CameraMediaInfo sessionInfo = super.mediaInfo;
		sessionInfo.appPackageName = mediaCreatorId;
		// markerLogger must be assigned first because stateTracker, markerReporter,
		// postCaptureLogger and sessionManager take it, and a final field cannot be read before it
		// is assigned.
		this.markerLogger = new EffectTracker(SessionEvents.INSTANCE, destinationProvider, contextSource);
		this.stateTracker = new SessionStateTracker(primaryStore, cache, markerLogger, session);
		this.sessionStarter = new SessionStarter(cache, primaryStore, session, feedSource);
		this.markerReporter = new MarkerReporter(markerLogger);
		this.eventBuffer = new EventBuffer();
		this.postCaptureLogger = new PostCaptureLogger(markerLogger, destinationProvider, NoopCameraListener.INSTANCE);
		this.entryLogger = new EntryLogger(session, sessionInfo);
		this.exitLogger = new ExitLogger(session, sessionInfo);

		// Each of these loggers gets the same session and sessionInfo, so the fields that start
		// and reset change on sessionInfo are the ones they read.
		this.captureLogger = new BottomSheetLogger(session, sessionInfo);
		this.audioPreloader = new CameraSessionLogger(session, sessionInfo);
		this.effectPreloader = new EffectPreloader(session, sessionInfo);
		this.mediaPreloader = new MediaPreloader(session, sessionInfo);
		this.layoutConfigLogger = new LayoutConfigLogger(session, sessionInfo);
		this.dialLogger = new DialLogger(session, sessionInfo);
		this.promptStickerLogger = new PromptStickerLogger(session, sessionInfo);
		this.addYoursLogger = new AddYoursLogger(session, sessionInfo);
		this.panavisionLogger = new PanavisionLogger(session, sessionInfo);
		this.cameraModeLogger = new CameraModeLogger(session, sessionInfo);
		this.exportLogger = new ExportLogger(session, sessionInfo);
		this.rankingLogger = new CameraEventLogger(session, sessionInfo);
		this.templateLogger = new CameraShareEventLogger(session, sessionInfo);
		this.musicLogger = new CameraPreviewEventLogger(session, sessionInfo);
		this.filterLogger = new CameraEffectEventLogger(session, sessionInfo);
		this.stickerTrayLogger = new CameraCaptureEventLogger(session, sessionInfo);
		// compositeLogger and mergedLogger are built from loggers created above, so they must
		// follow those assignments.
		this.compositeLogger = new CompositeLogger(session, audioPreloader, rankingLogger, templateLogger, sessionInfo);
		this.mergedLogger = new MergedLogger(audioPreloader, promptStickerLogger, rankingLogger, templateLogger, musicLogger, sessionInfo);
		this.sessionManager = new CameraSessionManager(markerLogger, session, sessionInfo);
		this.zoomLogger = new ZoomLogger(session, sessionInfo);
		this.flashLogger = new CreationEventLogger(session, sessionInfo);
		this.focusLogger = new FocusLogger(session, sessionInfo);
		this.shutterLogger = new CameraShutterLogger(session, sessionInfo);
		this.recordingLogger = new RecordingLogger(session, sessionInfo);
		this.previewLogger = new PreviewLogger(session, sessionInfo);
		this.galleryLogger = new GalleryLogger(session, sessionInfo);
		this.draftLogger = new DraftLogger(session, sessionInfo);
		this.effectLogger = new CameraStickerLogger(session, sessionInfo);
		this.mediaLogger = new MediaLogger(session, sessionInfo);
		this.uploadLogger = new UploadLogger(session, sessionInfo);
		this.shareLogger = new ClipsShareToFacebookPrimerLogger(session, sessionInfo);
		this.publishLogger = new PublishLogger(session, sessionInfo);
		this.reelsLogger = new ReelsLogger(session, sessionInfo);
		this.storyLogger = new StoryLogger(session, sessionInfo);
		this.clipsLogger = new ClipsLogger(session, sessionInfo);
		this.sessionRegistry = new SessionRegistry();

		// Created last, so every other field is already set when it receives this; it gets the
		// constructor's mediaInfo argument rather than the superclass field.
		this.cameraHandler = new CameraLoggerContext(session, this, mediaInfo);

	}

	/**
	 * Clears the per-session fields, the registered session id and the
	 * session holder's id.
	 */
	private final void resetSessionState() {
		// Restores the defaults for the fields that logStartCameraSession overwrites: session id,
		// effect provider, entry point and destination.
		CameraMediaInfo mediaInfo = super.mediaInfo;
		mediaInfo.cameraSessionId = null;

		mediaInfo.sessionSnapshot = null;

		mediaInfo.effectProvider = null;

		mediaInfo.entryPoint = AvatarSectionTarget.UNKNOWN;

		mediaInfo.cameraPosition = -1;

		// Both lists are emptied in place rather than replaced, so any holder of the same list
		// objects also sees them empty.
		ListChecks.wrap(mediaInfo.dialItems).clear();
		mediaInfo.selectedTools.clear();
		mediaInfo.destination = DestinationType.NONE;

		// Clears the same registry key that logStartCameraSession sets, so a lookup after reset
		// finds no id.
		SessionRegistry.setSessionId(CameraConstants.SESSION_KEY, null);

		CameraSessionHolder holder = CameraSessionHolder.forSession(super.session);
		// The holder's id is cleared while holding holder.lock, so code that syncs on that lock
		// sees the cleared value.
		synchronized (holder.lock) {
			holder.sessionId = null;
		}

		// The state tracker is told last, after every field above has been cleared.
		stateTracker.onSilentEnd();
	}

	/**
	 * Tears down the camera session when the surrounding session ends,
	 * reporting if a camera session was still open.
	 */
	public static final void endSession(CameraSessionController context, String caller) {
		// Both listener callbacks route here and pass their own name as caller, so a leftover
		// session is reported as, for example, "onSessionWillEnd mCameraSession is not null".
		CameraMediaInfo mediaInfo = context.mediaInfo;
		// A non-null id means a start was never matched by logEndCameraSession; it is only
		// reported, no end event is logged here, and teardown goes on.
		if (mediaInfo.cameraSessionId != null) {
			ErrorReporter.log(context.module.getModuleName(), caller.concat(" mCameraSession is not null"));
		}

		CameraSessionManager eventStream = context.sessionManager;
		// The manager's active flag is set to true on this path, while logEndCameraSession sets it
		// to false.
		eventStream.setActive(true);

		context.resetSessionState();

		// Unregister the polling listener, if any.
		CameraPollingController pollingController = eventStream.pollingController;
		EventListenerRegistry registry = EventListenerRegistry.getInstance();
		PollingListener listener = pollingController.listener;
		// A null listener means none was registered, so there is nothing to remove.
		if (listener != null) {
			registry.listeners.remove(listener);
		}

		EffectTracker markerLogger = context.markerLogger;
		// The session handle is released only when the tracker has an active value.
		if (markerLogger.active != null) {
			SessionEvents.release(markerLogger.sessionHandle);
		}
	}

	/**
	 * Starts a new camera session and logs the
	 * {@code ig_camera_start_camera_session} event.
	 */
	public final void logStartCameraSession(DestinationType dest, AvatarSectionTarget entryPoint, CaptureSurface surfaceType, StickerSectionHolder effectProvider, PromptStickerModel promptSticker, String exportSessionId) {
		// A leftover id is reported but then overwritten, and the start goes ahead.
		CameraMediaInfo graph = super.mediaInfo;
		if (graph.cameraSessionId != null) {
			ErrorReporter.logMessage(super.module.getModuleName(), "logStartCameraSession() mCameraSession is not null", null);
		}

		graph.entryPoint = entryPoint;

		graph.effectProvider = effectProvider;

		graph.surface = surfaceType;

		// The mode is fixed here, and the start event turns it into a position through
		// cameraPositionFor.
		graph.cameraMode = 2;

		UserSession userSession = super.session;
		// The id comes from the per-session holder, not from this method; it may be null, and then
		// the registry stores null while the session tracker gets "".
		String cameraSessionId = CameraSessionHolder.forSession(userSession).currentSessionId();

		graph.cameraSessionId = cameraSessionId;

		graph.exportSessionId = exportSessionId;

		// A null dest keeps the previous destination, which is NONE after a reset.
		if (dest != null) {
			graph.destination = dest;
		}

		CameraSessionManager eventStream = this.sessionManager;
		CameraPollingController pollingController = eventStream.pollingController;
		// Under the polling lock a fresh UUID is attached as "creation_session" to a new marker
		// step, and the step id returned is kept in pollIntervalMs.
		synchronized (pollingController.lock) {
			String uuid = UuidGenerator.generate().toString();
			EffectTracker marker = pollingController.clock;
			long markerId = marker.startStep(17638868, 7200000);
			pollingController.pollIntervalMs = markerId;
			marker.annotate(markerId, "creation_session", uuid);
		}

		SessionRegistry.setSessionId(CameraConstants.SESSION_KEY, graph.cameraSessionId);

		DestinationType dest2 = currentDestination();

		UserSession userSession2 = super.session;
		SessionEventTracker logger = SessionEventTracker.forSession(userSession2);

		AvatarSectionTarget entryPoint2 = graph.entryPoint;

		// Null fallbacks for the tracker call: the destination becomes INVALID and the id becomes
		// "".
		DestinationType safeDest = (dest2 != null) ? dest2 : DestinationType.INVALID;
		String safeSid = (cameraSessionId != null) ? cameraSessionId : "";
		logger.logSessionEvent(safeDest, entryPoint2, safeSid);

		AnalyticsEvent startEvent = eventStream.primaryStore.createEvent("ig_camera_start_camera_session");
		NavigationEventBuilder builder2 = new NavigationEventBuilder(startEvent, 325);
		// The fields are only filled for a sampled event; the post-capture branch below runs
		// whether or not it is sampled.
		if (builder2.event.isSampled()) {
			CameraMediaInfo g = eventStream.mediaInfo;
			// A null sticker passes null to mapSource, and its result is logged as
			// prompt_sticker_type.
			String modeStr = PromptStickerHelper.mapSource(promptSticker != null ? promptSticker.capturePointer : null);
			builder2.setCameraPosition(CameraDestination.cameraPositionFor(g.cameraMode));
			builder2.setStringExtra("camera_session_id", g.cameraSessionId);
			builder2.setCameraDestination(eventStream.currentDestination());
			builder2.setEnumField(null, "nine_sixteen_layout_config");
			builder2.setCaptureFormatIndex();
			builder2.setEntryPoint(g.entryPoint);
			builder2.setEventType(1);
			builder2.setModule(eventStream.module.getModuleName());
			builder2.setEnumField(g.surface, "surface");
			builder2.setExtra("preloaded_audio_asset_id", eventStream.preloadedAudioAssetId);
			builder2.setExtra("preloaded_effect_id", eventStream.preloadedEffectId);
			builder2.setExtra("preloaded_media_id", eventStream.preloadedMediaId);
			builder2.setBooleanExtra("is_panavision", false);
			builder2.setNavChain(NavChainProvider.INSTANCE.getNavChain());
			builder2.setStringExtra("source_media_id", null);
			builder2.setMediaId(null);
			builder2.setStringExtra("ranking_info_token", null);

			// Names of the destinations offered on the bottom camera dial.
			ArrayList<String> dialWidgets = new ArrayList<>();
			StickerSectionHolder ep = g.effectProvider;

			if (ep != null) {
				for (Object user : (Set<?>) ep.selections.values) {
					String name;
					if (user instanceof SourceType) {
						name = "Story";
					} else if (user instanceof TemplatesSource) {
						name = "Templates";
					} else if (user instanceof PostSource) {
						name = "Post";
					} else if (user instanceof DefaultAvatarStatus) {
						name = StringTable.lookupString(47);
					} else if (user instanceof LiveSurface) {
						name = "Live";
					} else if (user instanceof DirectThreadSurface) {
						name = "Message";
					} else {
						name = "";
					}
					dialWidgets.add(name);
				}
			}
			builder2.setExtra("bottom_camera_dial", dialWidgets);
			builder2.setStringExtra("app_package_name", g.appPackageName);

			builder2.setStringExtra("prompt_sticker_type", modeStr);
			builder2.setStringExtra("prompt_sticker_type_detailed",
				(promptSticker != null) ? promptSticker.getDetailedType().value : null);
			// True only when a sticker is given and its promptId is null or empty; a promptId of
			// "" gives true, "123" gives false.
			builder2.setBooleanExtra("newly_created_sticker",
				promptSticker != null && StringChecks.isNullOrEmpty(promptSticker.promptId));
			Integer insertSurface = 1;
			builder2.event.put("sticker_insert_surface", insertSurface);
			builder2.setStringExtra("add_yours_prompt",
				(promptSticker != null) ? promptSticker.prompt.getText() : null);
			// The same promptId is parsed as a long here and again for clips_template_media_id;
			// with no sticker, null is passed.
			builder2.setLongExtra("add_yours_prompt_id",
				(promptSticker != null) ? NumberParser.parseLong(promptSticker.promptId) : null);
			builder2.setStringExtra("ayt_ranking_token", null);
			builder2.setObjectExtra(SystemInfoCollector.collect(eventStream.cache), "system_info");
			// camera_destination was already set above, and it is set again only when the
			// destination is not NONE.
			if (g.destination != DestinationType.NONE) {
				builder2.setCameraDestination(eventStream.currentDestination());
			}
			if (promptSticker != null) {
				builder2.setLongExtra("clips_template_media_id",
					NumberParser.parseLong(promptSticker.promptId));
			}
			// export_session_id is added only when one was passed in.
			if (g.exportSessionId != null) {
				builder2.setStringExtra("export_session_id", g.exportSessionId);
			}
			builder2.logEvent();
		}
		// Shares into Clips from outside the app start the post-capture flow marker.
		if (entryPoint == AvatarSectionTarget.EXTERNAL_SHARE_TO_CLIPS || entryPoint == AvatarSectionTarget.THIRD_PARTY_SHARE_TO_CLIPS) {
			PostCaptureLogger postCaptureLogger = this.postCaptureLogger;
			DraftQuery clipsCreationType = DraftQuery.CLIPS;
			AtomicLong flowCounter = PostCaptureLogger.flowCounter;
			DestinationProvider clipsCreationTypeProvider = postCaptureLogger.destinations;
			DestinationType currentDestination = clipsCreationTypeProvider.getDestination();
			// Any destination other than CLIPS logs a warning and returns, which ends the whole
			// method because this branch is its last step.
			if (currentDestination != DestinationType.CLIPS) {
				AppLog.logWarn("IgCameraCriticalUserFlowLogger",
					"logTransitionToPostCaptureStart omitted dest=%s clipsCreationType=%s",
					clipsCreationTypeProvider.getDestination(),
					clipsCreationType);
				return;
			}
			EffectTracker marker = postCaptureLogger.tracker;
			// The flow token is stored in postCaptureLogger.flowHandle, and the tags below read it
			// from there.
			long flowToken = marker.startFlow(null,
				"external_share_to_clips", 585185740, 30000);
			postCaptureLogger.flowHandle = flowToken;
			marker.annotate(flowToken, "post_cap_host", "qcc");
			// The segment count is tagged as the string "-1".
			int numSegments = -1;
			marker.tag(postCaptureLogger.flowHandle, "num_segments", String.valueOf(numSegments));
			marker.tag(postCaptureLogger.flowHandle, "clips_creation_type", clipsCreationType.value);
		}
	}

	@Override
	public final void onSessionWillEnd() {
		endSession(this, "onSessionWillEnd");
	}

	/**
	 * The logout flag does not change anything: user-session end and session end take the same
	 * teardown path.
	 */
	@Override
	public final void onUserSessionWillEnd(boolean isLogout) {
		endSession(this, "onUserSessionWillEnd");
	}

	/**
	 * Logs {@code ig_camera_end_camera_session} if a session is active, then
	 * resets the session state.
	 */
	public final void logEndCameraSession() {
		// The callback is handed over while effectProvider is still set, because resetSessionState
		// below sets it to null.
		CameraMediaInfo mediaInfo = super.mediaInfo;
		StickerSectionHolder effectProvider = mediaInfo.effectProvider;
		if (effectProvider != null) {
			sessionManager.setLifecycleCallback((CameraLifecycleCallback) effectProvider.callbackHolder.callback);
		}
		// Only the end event depends on this check; the reset and setActive(false) at the end run
		// either way.
		if (isSessionActive()) {
			CameraSessionManager eventStream = sessionManager;
			AnalyticsEvent analyticsEvent = eventStream.primaryStore.createEvent("ig_camera_end_camera_session");
			NavigationEventBuilder builder = new NavigationEventBuilder(analyticsEvent, 312);
			if (builder.event.isSampled()) {
				DestinationType currentDestination = eventStream.currentDestination();
				CameraMediaInfo g = eventStream.mediaInfo;
				builder.setEventType(1);
				builder.setModule(eventStream.module.getModuleName());
				// A null destination is logged as NONE and a null session id as "".
				builder.setEnumField(currentDestination != null ? currentDestination : DestinationType.NONE, "camera_destination");
				{
					String cameraSessionId = g.cameraSessionId;
					builder.setStringExtra("camera_session_id", cameraSessionId != null ? cameraSessionId : "");
				}
				Integer exitPoint = 15;
				builder.event.put("exit_point", exitPoint);
				builder.setEnumField(g.entryPoint, "entry_point");
				builder.setCameraPosition(CameraDestination.cameraPositionFor(g.cameraMode));
				builder.setLongExtra("capture_format_index", 0L);
				builder.setStringExtra("discovery_session_id", "");
				builder.setSearchSessionId("");
				builder.setEnumField(eventStream.getCaptureType(), "capture_type");
				builder.setEnumField(g.surface, "surface");
				builder.setObjectExtra(SystemInfoCollector.collect(eventStream.cache), "system_info");
				builder.setNavChain(NavChainProvider.INSTANCE.getNavChain());
				builder.setMediaId(null);
				builder.setBooleanExtra("is_ncs_ads_flow", false);
				// media_type is added only for the CLIPS surface.
				if (g.surface == CaptureSurface.CLIPS) {
					builder.setEnumField(g.mediaType, "media_type");
				}
				builder.logEvent();
			}
		}
		// Reset runs only after the event is logged, so the end event is built before
		// cameraSessionId, entryPoint and the other fields are cleared.
		resetSessionState();
		this.sessionManager.setActive(false);
	}
}
