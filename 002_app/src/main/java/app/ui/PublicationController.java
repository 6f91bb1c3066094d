/*
 * Drives publishing, unpublishing and polling for one publication, and publishes each
 * PublicationState to a MutableStateFlow that observers read. Almost every update goes through
 * emitState, which drops it once closedFlag is set. Most entry points first check the current
 * state's busy flag and do nothing while it is set. lastState holds the state that is restored
 * when a disclosure or an unpublish confirmation is dismissed. close tears down the scope, the
 * publisher and the repository entry once.
 */
package app.ui;

import android.net.Uri;
import android.os.SystemClock;

import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.fileviewer.actions.HatchPublication$startPolling$1;

import java.io.Closeable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PublicationController implements Closeable {
    /**
     * Set once, by close. After that, emitState drops every update, and startPublish and
     * cancelPolling do nothing.
     */
    public AtomicBoolean closedFlag;
    public String label;
    public PublicationState lastState;
    public String projectDir;
    public HatchFileActionRepository repository;
    public String pendingUrl;
    public ActiveJob pollJob;
    public boolean pollingActive;
    /**
     * Elapsed-realtime millisecond bound that startPublish sets in spaces mode; volatile, so a
     * write is visible to other threads that read it.
     */
    public volatile long pollDeadline;
    /**
     * startPublish clears this flag, and cancelPolling sets it to the opposite of its argument.
     */
    public boolean pollingPaused;
    public String publicationKey;
    public AdsState publisher;
    public CoroutineScope scope;
    public String shareId;
    /**
     * Chooses the spaces share endpoint in fetchArtifactUrl and turns on polling in startPublish.
     */
    public boolean spacesMode;
    public StateFlow2 eventSink;
    public Flow sink;
    public MutableStateFlow stateFlow;
    public String spacesId;

    /**
     * Builds a GET request. In spaces mode it goes to "spaces/share/" plus the URL-encoded
     * spacesId with no parameters, so spacesId "a b" gives "spaces/share/a%20b". Otherwise it goes
     * to "artifacts/fetch_url" with project_dir as its parameter, and a null projectDir throws an
     * IllegalStateException instead.
     */
    public static final Object fetchArtifactUrl(PublicationController publicationController, Continuation continuation) {
        HatchFileActionRepository hatchFileActionRepository;
        String str;
        HttpMethod httpMethod;
        Map map;
        if (publicationController.spacesMode) {
            str = StringUtils.concat("spaces/share/", Uri.encode(publicationController.spacesId));
            hatchFileActionRepository = publicationController.repository;
            httpMethod = HttpMethod.GET;
            map = EmptyMap.INSTANCE;
        } else {
            String str3 = publicationController.projectDir;
            if (str3 != null) {
                hatchFileActionRepository = publicationController.repository;
                str = "artifacts/fetch_url";
                httpMethod = HttpMethod.GET;
                map = MapFactory2.mapOf("project_dir", str3);
            } else {
                throw CollectionUtils4.newIllegalState();
            }
        }
        return hatchFileActionRepository.request(httpMethod, str, map, continuation, null, 30000L);
    }

    /**
     * Finishes a busy phase. With a publication id the new state is PUBLISHED and keeps that id;
     * without one it is FAILED. In both cases busy is cleared and the other fields are emptied.
     */
    public static final void resetPublishState(PublicationController publicationController) {
        PublicationState publicationState;
        String str = ((PublicationState) publicationController.stateFlow.getValue()).publicationId;
        if (str == null) {
            publicationState = new PublicationState(PublicationStatus.FAILED, Constants2.CODE_FAILED, (String) null, (String) null, (String) null, false, false);
        } else {
            publicationState = new PublicationState(PublicationStatus.PUBLISHED, Constants2.CODE_PUBLISHED, str, (String) null, (String) null, false, false);
        }
        emitState(publicationController, publicationState);
    }

    /**
     * Once the controller is closed, updates are dropped, so the FAILED state published by close
     * stays final.
     */
    public static final void emitState(PublicationController publicationController, PublicationState publicationState) {
        if (!publicationController.closedFlag.get()) {
            publicationController.stateFlow.publish(publicationState);
        }
    }

    /**
     * Ignored while closed, busy or already PUBLISHING. A non-null str leads to DISCLOSURE and
     * leaves lastState alone. A null str first saves the current state in lastState and then moves
     * to PUBLISHING. Either way the new state is busy, keeps the code, id, api path and persistent
     * flag, and clears artifactUrl.
     */
    public static final void startPublish(PublicationController publicationController, String str) {
        PublicationState publicationState = (PublicationState) publicationController.stateFlow.getValue();
        if (!publicationController.closedFlag.get() && !publicationState.busy && publicationState.state != PublicationStatus.PUBLISHING) {
            if (str == null) {
                publicationController.lastState = publicationState;
            }
            publicationController.pollingPaused = false;
            publicationController.pollingActive = false;
            emitState(publicationController, new PublicationState(str != null ? PublicationStatus.DISCLOSURE : PublicationStatus.PUBLISHING, publicationState.code, publicationState.publicationId, publicationState.publicationApiPath, (String) null, true, publicationState.persistentFlag));
            if (publicationController.spacesMode) {
                // poll for at most 75 seconds
                publicationController.pollDeadline = SystemClock.elapsedRealtime() + 75000L;
                // Any earlier poll job is cancelled before the new one starts, so pollJob refers
                // to only one running poller.
                ActiveJob activeJob = publicationController.pollJob;
                if (activeJob != null) {
                    activeJob.cancel(null);
                }
                publicationController.pollJob = ObjectHelpers.launchCoroutine(new HatchPublication$startPolling$1(publicationController, null), publicationController.scope);
            }
            // The rest of the work runs in a coroutine in scope and receives str; this method
            // returns without waiting for it.
            CollectionUtils4.launchSuspend(new HatchSuspendLambda3(publicationController, str, null, 44), publicationController.scope);
        }
    }

    /**
     * Acts only when the controller is open and not busy. A true z leaves pollingPaused false and
     * a false z sets it true. The poll job is then cancelled, the current state is republished as
     * busy with every other field kept, and the remaining work runs in a coroutine that also
     * receives z.
     */
    public static final void cancelPolling(PublicationController publicationController, boolean z) {
        if (!((PublicationState) publicationController.stateFlow.getValue()).busy && !publicationController.closedFlag.get()) {
            publicationController.pollingPaused = !z;
            ActiveJob activeJob = publicationController.pollJob;
            if (activeJob != null) {
                activeJob.cancel(null);
            }
            PublicationState publicationState = (PublicationState) publicationController.stateFlow.getValue();
            PublicationState publicationState2 = publicationState;
            emitState(publicationController, new PublicationState(publicationState2.state, publicationState2.code, publicationState2.publicationId, publicationState2.publicationApiPath, publicationState2.artifactUrl, true, publicationState2.persistentFlag));
            CollectionUtils4.launchSuspend(new CancelPollingLambda(publicationController, null, 18, z), publicationController.scope);
        }
    }

    /**
     * Acts only from a non-busy DISCLOSURE state. It clears pendingUrl, stops any poll job and
     * restores lastState, the state saved by the last startPublish with a null argument or by
     * requestUnpublish.
     */
    public final void dismissDisclosure() {
        if (((PublicationState) this.stateFlow.getValue()).state == PublicationStatus.DISCLOSURE && !((PublicationState) this.stateFlow.getValue()).busy) {
            this.pendingUrl = null;
            ActiveJob activeJob = this.pollJob;
            if (activeJob != null) {
                activeJob.cancel(null);
            }
            emitState(this, this.lastState);
        }
    }

    /**
     * Acts only from a non-busy UNPUBLISH_CONFIRMATION state, and restores the state that
     * requestUnpublish saved.
     */
    public final void dismissUnpublishConfirmation() {
        if (((PublicationState) this.stateFlow.getValue()).state == PublicationStatus.UNPUBLISH_CONFIRMATION && !((PublicationState) this.stateFlow.getValue()).busy) {
            emitState(this, this.lastState);
        }
    }

    /**
     * Needs a publication id and no busy operation. It saves the current state in lastState, then
     * shows UNPUBLISH_CONFIRMATION with busy false and all other fields kept, so a dismissal can
     * return to the saved state.
     */
    public final void requestUnpublish() {
        PublicationState publicationState = (PublicationState) this.stateFlow.getValue();
        String str = publicationState.publicationId;
        if (str != null && !publicationState.busy) {
            this.lastState = publicationState;
            emitState(this, new PublicationState(PublicationStatus.UNPUBLISH_CONFIRMATION, publicationState.code, str, publicationState.publicationApiPath, publicationState.artifactUrl, false, publicationState.persistentFlag));
        }
    }

    @Override
    public final void close() {
        // compareAndSet lets only the first caller run the teardown, even when calls come from
        // several threads.
        if (this.closedFlag.compareAndSet(false, true)) {
            this.pendingUrl = null;
            MutableStateFlow mutableStateFlow = this.stateFlow;
            PublicationStatus publicationStatus = PublicationStatus.FAILED;
            Integer num = Constants2.CODE_FAILED;
            // Published straight to stateFlow because emitState would now drop it, since
            // closedFlag is already set.
            mutableStateFlow.publish(new PublicationState(publicationStatus, num, (String) null, (String) null, (String) null, false, false));
            this.publisher.stop(null);
            CoroutineContextCombiner.cancel(null, this.scope);
            // Removes the repository entry for publicationKey paired with this controller.
            this.repository.entries.remove(this.publicationKey, this);
        }
    }
}
