/*
 * Builds camera objects for a camera id and keeps one camera-info object per id.
 * getCameraInfoInternal creates a Camera2CameraInfo the first time an id is seen and caches it.
 * createCamera checks the id against availableCameraIds, reuses that cached info, and wires a
 * Camera2CameraImpl with its state machine, session repository, capture control and sub-controls.
 * All parts built in createCamera share one SequentialExecutor over the thread config's executor
 * and one HandlerScheduler over its handler. The new camera is then added to the registry and
 * subscribed to availability and configuration changes, and camera access failures surface as
 * CameraSessionStartException.
 */
package app.ui;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Handler;
import android.util.Pair;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraOutputConfigNullPointerQuirk;
import androidx.camera.camera2.internal.compat.quirk.LegacyCameraSurfaceCleanupQuirk;
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ZslDisablerQuirk;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class Camera2CameraFactory implements CameraFactory {
    /**
     * Passed unchanged to the DeviceStateCallback of each camera this factory creates.
     */
    public long timeoutNanos;
    public Context context;
    public DisplayInfoManager displayInfoManager;
    public CameraManagerCompat cameraManager;
    public CameraStateMonitor cameraStateMonitor;
    public CameraRegistryHolder cameraRegistry;
    /**
     * Must hold a CameraThreadConfig, because createCamera casts it to that type and a different
     * type throws ClassCastException.
     */
    public ThreadConfig threadConfig;
    /**
     * createCamera rejects any id that is not in this list before building anything.
     */
    public List availableCameraIds;
    /**
     * Keyed by camera id, so every camera created for the same id shares one info object and its
     * state live data.
     */
    public java.util.Map<String, Camera2CameraInfo> cameraInfoCache;

    public final Camera2CameraInfo getCameraInfoInternal(String cameraId) throws CameraSessionStartException {
        Camera2CameraInfo cameraInfo;
        try {
            // A cache hit returns at once, without touching the camera manager again.
            cameraInfo = this.cameraInfoCache.get(cameraId);
            if (cameraInfo == null) {
                CameraManagerCompat manager = this.cameraManager;
                cameraInfo = new Camera2CameraInfo();
                cameraInfo.lock = ObjectFactory.newLock();
                cameraInfo.pendingCallbacks = null;
                Objects.requireNonNull(cameraId);
                cameraInfo.cameraId = cameraId;
                cameraInfo.cameraManager = manager;
                // Reading the characteristics can throw CameraAccessExceptionCompat; the info is
                // put in the cache only after this succeeds, so a failed lookup leaves no entry
                // and the next call retries.
                CameraCharacteristicsCompat characteristics = cameraInfo.characteristics = manager.getCameraCharacteristicsCompat(cameraId);
                CameraInfoAccessor accessor = new CameraInfoAccessor();
                accessor.info = cameraInfo;
                cameraInfo.infoAccessor = accessor;
                Quirks quirks = cameraInfo.quirks = CameraQuirks.get(characteristics);
                EncoderProfilesProvider profilesProvider = new EncoderProfilesProvider();
                profilesProvider.profilesCache = MapFactory.newMap();
                try {
                    // A non-numeric id only logs a warning and the provider is still built and
                    // attached, so ids such as "abc" do not stop info creation.
                    Integer.parseInt(cameraId);
                } catch (NumberFormatException e) {
                    Logger.warn("Camera2EncoderProfilesProvider",
                            Strings.concat("Camera id is not an integer: ", cameraId,
                            ", unable to create Camera2EncoderProfilesProvider"));
                }
                profilesProvider.quirks = quirks;
                cameraInfo.encoderProfilesProvider = profilesProvider;
                // Until createCamera redirects this live data to the camera's state machine,
                // observers read a CLOSED state with no error.
                CameraStateValue initialState = new CameraStateValue();
                initialState.type = CameraStates.CLOSED;
                initialState.error = null;
                RedirectableLiveData stateLiveData = new RedirectableLiveData();
                stateLiveData.initialValue = initialState;
                cameraInfo.cameraStateLiveData = stateLiveData;
                this.cameraInfoCache.put(cameraId, cameraInfo);
            }
        } catch (CameraAccessExceptionCompat e) {
            throw new CameraSessionStartException(e);
        }
        return cameraInfo;
    }

    @Override
    public final Camera2CameraImpl createCamera(String cameraId) throws CameraSessionStartException {
        // Unknown ids fail before any object is built or any manager call is made.
        if (!this.availableCameraIds.contains(cameraId)) {
            throw CommonHelpers.illegalArgument("The given camera id is not on the available camera id list.");
        }
        Context context = this.context;
        CameraManagerCompat manager = this.cameraManager;
        // Goes through the cache, so the camera and any earlier callers of getCameraInfoInternal
        // share the same info object.
        Camera2CameraInfo cameraInfo = getCameraInfoInternal(cameraId);
        CameraStateMonitor stateMonitor = this.cameraStateMonitor;
        CameraRegistryHolder registry = this.cameraRegistry;
        CameraThreadConfig config = (CameraThreadConfig) this.threadConfig;
        Executor executor = config.executor;
        Handler handler = config.handler;
        DisplayInfoManager displayInfo = this.displayInfoManager;
        long timeout = this.timeoutNanos;
        Camera2CameraImpl camera = new Camera2CameraImpl();
        camera.state = CameraStates.INITIAL;
        StateObservable observableState = camera.observableState = new StateObservable();
        camera.errorCode = 0;
        camera.openRequestCount = Atomics.newAtomicInteger(0);
        camera.sessionMap = CommonHelpers.newMap();
        camera.reopenCount = 0;
        camera.cameraOpened = false;
        camera.cameraClosing = false;
        camera.cameraAvailable = true;
        camera.releasingSessions = ObjectFactory.newSet();
        camera.sessionConfig = SessionConfigs.DEFAULT;
        camera.lock = ObjectFactory.newLock();
        camera.released = false;
        camera.stateCallback = new CameraStateCallback(camera);
        camera.cameraManager = manager;
        camera.cameraStateMonitor = stateMonitor;
        camera.cameraRegistry = registry;
        HandlerScheduler scheduler = new HandlerScheduler();
        scheduler.handler = handler;
        camera.scheduler = scheduler;
        // This single serial executor is handed to the device callback, session repository,
        // control, sub-controls, registry entry and availability callback, so their work runs one
        // task at a time in submission order.
        SequentialExecutor sequentialExecutor = new SequentialExecutor(executor);
        camera.executor = sequentialExecutor;
        camera.deviceStateCallback = new DeviceStateCallback(camera, sequentialExecutor, scheduler, timeout);
        SurfaceTracker surfaceTracker = new SurfaceTracker();
        surfaceTracker.surfaces = CommonHelpers.newMap();
        camera.surfaceTracker = surfaceTracker;
        CameraInternalState closed = CameraInternalState.CLOSED;
        MutableStateHolder stateHolder = observableState.liveData;
        ObservedState observedState = new ObservedState();
        observedState.state = closed;
        // The observable state starts at CLOSED while the internal state field is INITIAL.
        stateHolder.setValue(observedState);
        CameraStateMachine stateMachine = new CameraStateMachine();
        stateMachine.registry = registry;
        MutableLiveValue stateLiveData = stateMachine.stateLiveData = new MutableLiveValue();
        CameraStateValue initialState = new CameraStateValue();
        initialState.type = CameraStates.CLOSED;
        initialState.error = null;
        stateLiveData.setValue(initialState);
        camera.stateMachine = stateMachine;
        CaptureSessionRepository sessionRepository = new CaptureSessionRepository();
        sessionRepository.lock = ObjectFactory.newLock();
        sessionRepository.captureSessions = ObjectFactory.newMap();
        sessionRepository.closingSessions = ObjectFactory.newMap();
        sessionRepository.createdSessions = ObjectFactory.newMap();
        sessionRepository.deviceCallback = new SessionDeviceCallback(sessionRepository);
        sessionRepository.executor = sequentialExecutor;
        camera.sessionRepository = sessionRepository;
        camera.displayInfoManager = displayInfo;
        CameraCharacteristicsCompat characteristics;
        Quirks quirks;
        try {
            // Characteristics are read again from the manager here, so this call can also throw
            // and end in CameraSessionStartException.
            characteristics = manager.getCameraCharacteristicsCompat(cameraId);
            camera.characteristics = characteristics;
            ControlUpdateCallback updateCallback = new ControlUpdateCallback(camera);
            quirks = cameraInfo.quirks;
            Camera2CameraControlImpl control = new Camera2CameraControlImpl();
            control.lock = ObjectFactory.newLock();
            SessionConfigBuilder sessionConfigBuilder = control.sessionConfigBuilder = new SessionConfigBuilder(0);
            control.useCount = 0;
            control.templateType = 2;
            control.currentSessionUpdateId = AtomicLongs.newAtomicLong(0L);
            control.controlMode = ControlModes.DEFAULT;
            control.flashMode = 1;
            control.sessionUpdateTime = 0L;
            ControlCaptureCallback captureCallback = control.cameraCaptureCallback = new ControlCaptureCallback();
            control.characteristics = characteristics;
            control.controlUpdateCallback = updateCallback;
            control.executor = sequentialExecutor;
            ExecutorCounter counter = new ExecutorCounter();
            counter.executor = sequentialExecutor;
            counter.count = Atomics.newAtomicInteger(0);
            control.callbackCounter = counter;
            CaptureResultListeners resultListeners = new CaptureResultListeners();
            resultListeners.listeners = ObjectFactory.newSet();
            resultListeners.executor = sequentialExecutor;
            control.resultListeners = resultListeners;
            // The listener callback and the control's own capture callback are both added to the
            // session's capture config, so capture results reach the registered result listeners
            // and the control.
            CaptureConfigBuilder captureConfig = sessionConfigBuilder.captureConfig;
            captureConfig.templateType = 1;
            ListenerCallback listenerCallback = new ListenerCallback();
            listenerCallback.listeners = resultListeners;
            captureConfig.addCameraCaptureCallback(listenerCallback);
            captureConfig.addCameraCaptureCallback(captureCallback);
            ZoomControl zoomControl = new ZoomControl();
            zoomControl.active = false;
            zoomControl.control = control;
            ZoomStateImpl zoomState = new ZoomStateImpl();
            zoomState.lock = ObjectFactory.newLock();
            zoomState.characteristics = characteristics;
            zoomControl.zoomState = zoomState;
            zoomControl.executor = sequentialExecutor;
            control.zoomControl = zoomControl;
            FocusMeteringControl focusMeteringControl = new FocusMeteringControl();
            focusMeteringControl.isActive = false;
            focusMeteringControl.pendingResult = null;
            focusMeteringControl.template = 1;
            MeteringRectangle[] rectangles = FocusMeteringControl.EMPTY_RECTANGLES;
            focusMeteringControl.afRects = rectangles;
            focusMeteringControl.aeRects = rectangles;
            focusMeteringControl.awbRects = rectangles;
            focusMeteringControl.control = control;
            focusMeteringControl.executor = sequentialExecutor;
            focusMeteringControl.scheduler = scheduler;
            MeteringQuirks meteringQuirks = new MeteringQuirks();
            meteringQuirks.quirks = quirks;
            focusMeteringControl.meteringQuirks = meteringQuirks;
            control.focusMeteringControl = focusMeteringControl;
            control.exposureControl = new ExposureControl(control, characteristics, sequentialExecutor);
            TorchControl torchControl = new TorchControl();
            torchControl.control = control;
            torchControl.executor = sequentialExecutor;
            Objects.requireNonNull(characteristics);
            FlashChecker.isFlashAvailable(new CharacteristicsFlashSource(characteristics));
            Integer initialTorchState = 0;
            // The torch state starts at 0 whatever the flash check above returns.
            torchControl.torchState = new MutableLiveValue(initialTorchState);
            TorchResultListener torchListener = new TorchResultListener(torchControl);
            // Registered with the shared result listeners so the torch control sees capture
            // results.
            control.resultListeners.listeners.add(torchListener);
            control.torchControl = torchControl;
            ZslControl zslControl = new ZslControl();
            zslControl.zslDisabledByUser = false;
            zslControl.characteristics = characteristics;
            int[] capabilities = (int[]) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            // Capability 4 is private reprocessing
            boolean reprocessingSupported = false;
            // Missing capabilities leave reprocessing off; for example, capabilities {0, 4} set it
            // to true and {0, 1} leave it false.
            if (capabilities != null) {
                for (int capability : capabilities) {
                    if (capability == 4) {
                        reprocessingSupported = true;
                        break;
                    }
                }
            }
            zslControl.reprocessingSupported = reprocessingSupported;
            // Unlike the per-camera quirks used elsewhere, this check reads the device-wide quirk
            // set.
            zslControl.zslDisabledByQuirk = DeviceQuirks.quirks.get(ZslDisablerQuirk.class) != null;
            ImageDiscardCallback discardCallback = new ImageDiscardCallback();
            RingBuffer ringBuffer = new RingBuffer();
            ringBuffer.lock = ObjectFactory.newLock();
            // The ring buffer's capacity and the deque's starting size are both 3, with discards
            // going to discardCallback.
            ringBuffer.capacity = 3;
            ringBuffer.queue = new ArrayDeque<>(3);
            ringBuffer.discardCallback = discardCallback;
            zslControl.imageRingBuffer = ringBuffer;
            control.zslControl = zslControl;
            AeFpsRangeHolder fpsRange = new AeFpsRangeHolder();
            AeFpsRangeLegacyQuirk quirk = (AeFpsRangeLegacyQuirk) quirks.get(AeFpsRangeLegacyQuirk.class);
            // Without the legacy FPS quirk the range stays null; otherwise it takes the quirk's
            // stored value.
            fpsRange.range = quirk == null ? null : quirk.A00;
            control.aeFpsRange = fpsRange;
            AutoFlashQuirkHandler autoFlash = new AutoFlashQuirkHandler();
            autoFlash.hasImageCaptureFailQuirk = quirks.contains(ImageCaptureFailWithAutoFlashQuirk.class);
            Quirk crashQuirk = DeviceQuirks.quirks.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class);
            autoFlash.hasCrashQuirk = CommonHelpers.isNotNull(crashQuirk);
            control.autoFlashHandler = autoFlash;
            StillCaptureControl stillCapture = new StillCaptureControl();
            stillCapture.started = false;
            stillCapture.pending = false;
            stillCapture.lock = ObjectFactory.newLock();
            stillCapture.callback = new StillCaptureCallback();
            stillCapture.control = control;
            stillCapture.executor = sequentialExecutor;
            control.stillCaptureControl = stillCapture;
            CapturePipeline capturePipeline = new CapturePipeline();
            capturePipeline.control = control;
            CameraCharacteristics.Key<Integer> key = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL;
            characteristics.get(key);
            capturePipeline.executor = sequentialExecutor;
            capturePipeline.scheduler = scheduler;
            capturePipeline.quirks = quirks;
            quirks.contains(UseTorchAsFlashQuirk.class);
            Objects.requireNonNull(characteristics);
            FlashChecker.isFlashAvailable(new CharacteristicsFlashSource(characteristics));
            control.capturePipeline = capturePipeline;
            camera.cameraControl = control;
            camera.cameraInfo = cameraInfo;
            // Setting the control and draining the pending list inside the same lock keeps the two
            // consistent for any other code that takes this lock.
            synchronized (cameraInfo.lock) {
                cameraInfo.cameraControl = control;
                List list = cameraInfo.pendingCallbacks;
                if (list != null) {
                    // Hand callbacks registered before the control existed over to it
                    for (Pair pair : (List<Pair>) list) {
                        Camera2CameraControlImpl pendingControl = cameraInfo.cameraControl;
                        Executor callbackExecutor = (Executor) pair.second;
                        CameraCaptureCallback callback = (CameraCaptureCallback) pair.first;
                        // Each pending pair is replayed on the control's serial executor, so it is
                        // added after work already queued there; clearing the list afterwards
                        // stops a second replay.
                        pendingControl.executor.execute(new AddCallbackTask(pendingControl, callback, callbackExecutor));
                    }
                    cameraInfo.pendingCallbacks = null;
                }
            }
            // Throws NullPointerException when the characteristics report no hardware level.
            Objects.requireNonNull(cameraInfo.characteristics.get(key));
            Logger.isLoggable("Camera2CameraInfo", 4);
            MutableLiveValue stateSource = stateMachine.stateLiveData;
            // From here on, observers of the info's state live data follow the camera's state
            // machine instead of the initial CLOSED value.
            cameraInfo.cameraStateLiveData.redirectTo(stateSource);
        } catch (CameraAccessExceptionCompat e) {
            throw new CameraSessionStartException(e);
        }
        // Runs after the try block, where characteristics is certain to be set because the catch
        // always throws.
        camera.deviceConfig = DeviceConfigs.fromCharacteristics(characteristics);
        camera.captureSession = Camera2CameraImpl.createCaptureSession(camera);
        Quirks deviceQuirks = DeviceQuirks.quirks;
        SessionOpenerBuilder openerBuilder = new SessionOpenerBuilder();
        openerBuilder.executor = sequentialExecutor;
        openerBuilder.scheduler = scheduler;
        openerBuilder.handler = handler;
        openerBuilder.sessionRepository = sessionRepository;
        openerBuilder.cameraQuirks = quirks;
        openerBuilder.deviceQuirks = deviceQuirks;
        camera.sessionOpenerBuilder = openerBuilder;
        // Both flags come from the per-camera quirks that the info object computed from its
        // characteristics.
        camera.hasOutputConfigNullPointerQuirk = quirks.contains(LegacyCameraOutputConfigNullPointerQuirk.class);
        camera.hasSurfaceCleanupQuirk = quirks.contains(LegacyCameraSurfaceCleanupQuirk.class);
        CameraAvailabilityCallback availabilityCallback = new CameraAvailabilityCallback(camera, cameraId);
        camera.availabilityCallback = availabilityCallback;
        RegistryListener registryListener = camera.registryListener = new RegistryListener(camera);
        synchronized (registry.lock) {
            java.util.Map map = registry.cameras;
            // The registry is keyed by camera instance, so registering the same instance twice
            // fails this check with an IllegalStateException.
            Preconditions.checkState(!map.containsKey(camera), InlineHelpers.concat("Camera is already registered: ", camera));
            CameraRegistration registration = new CameraRegistration();
            registration.state = null;
            registration.executor = sequentialExecutor;
            registration.listener = registryListener;
            registration.availabilityCallback = availabilityCallback;
            map.put(camera, registration);
        }
        ((CameraManagerImpl) manager.impl).cameraManager.registerAvailabilityCallback(sequentialExecutor, availabilityCallback);
        ConfigChangeListener configListener = new ConfigChangeListener(camera);
        // Keeps the context, manager and id so configuration changes can be passed to the camera
        // through configListener.
        camera.configWatcher = new ConfigurationWatcher(context, configListener, manager, cameraId);
        return camera;
    }
}
