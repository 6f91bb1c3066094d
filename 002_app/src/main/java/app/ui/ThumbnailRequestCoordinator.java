/*
 * Coordinates a main request (firstRequest) with a secondary one (secondRequest) under an optional
 * parent, with crossed status fields: firstStatus tracks secondRequest and secondStatus tracks
 * firstRequest. begin() starts the secondary and then the main request, and clear() can stop the
 * second start through the isNotifying flag. When the main request succeeds, the parent is told,
 * and the secondary is cleared unless AlignmentKt.isExpandedKind accepts its status. isComplete(),
 * isRunning() and isCleared() depend on the main request's status alone. Every status read and
 * write happens under lock.
 */
package app.ui;

public final class ThumbnailRequestCoordinator implements Request, RequestCoordinator {
    /**
     * Main request, whose status is kept in secondStatus; it is the only request that may start or
     * proceed.
     */
    public volatile Request firstRequest;
    /**
     * Status of secondRequest, not of firstRequest; every write to it goes with an action on
     * secondRequest.
     */
    public Integer firstStatus;
    /**
     * True only while begin() runs. clear() resets it, so a clear() reached from
     * secondRequest.begin() on the same thread stops firstRequest from being started.
     */
    public boolean isNotifying;
    public Object lock;
    public RequestCoordinator parent;
    public volatile Request secondRequest;
    /**
     * Status of firstRequest; isComplete(), isRunning() and isCleared() read only this field.
     */
    public Integer secondStatus;

    @Override
    public final void begin() {
        synchronized (this.lock) {
            this.isNotifying = true;
            try {
                // The secondary is skipped when the main request has already succeeded or the
                // secondary is already RUNNING. Example: on a fresh coordinator both statuses are
                // null, so secondRequest.begin() runs first and then firstRequest.begin().
                if (this.secondStatus != Constants2.SUCCESS && this.firstStatus != Constants2.RUNNING) {
                    this.firstStatus = Constants2.RUNNING;
                    this.secondRequest.begin();
                }
                // Checking isNotifying again catches a clear() made during secondRequest.begin(),
                // and a RUNNING main request is not begun twice.
                if (this.isNotifying && this.secondStatus != Constants2.RUNNING) {
                    this.secondStatus = Constants2.RUNNING;
                    this.firstRequest.begin();
                }
            } finally {
                this.isNotifying = false;
            }
        }
    }

    @Override
    public final boolean isFirstRequestAllowed(Request request) {
        boolean result;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator == null || requestCoordinator.isFirstRequestAllowed(this)) {
                // Refused while the main request is PAUSED, and always refused for the secondary.
                if (request.equals(this.firstRequest) && this.secondStatus != Constants2.PAUSED) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final boolean isNextRequestAllowed(Request request) {
        boolean result;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator == null || requestCoordinator.isNextRequestAllowed(this)) {
                // Only the main request may proceed, and only while neither child has a resource
                // ready.
                if (request.equals(this.firstRequest) && !isAnyResourceReady()) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        boolean result;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator == null || requestCoordinator.canNotifyStatusChanged(this)) {
                result = true;
                // Once the main request has succeeded, the secondary may no longer notify; the
                // main request may notify whenever the parent allows.
                if (!request.equals(this.firstRequest) && this.secondStatus == Constants2.SUCCESS) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                root = requestCoordinator.getRoot();
            } else {
                root = this;
            }
        }
        return root;
    }

    @Override
    public final boolean isAnyResourceReady() {
        boolean result;
        synchronized (this.lock) {
            if (!this.secondRequest.isAnyResourceReady() && !this.firstRequest.isAnyResourceReady()) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final boolean isCleared() {
        boolean sameStatus;
        synchronized (this.lock) {
            // Cleared state follows the main request's status alone.
            sameStatus = CollectionUtils4.sameStatus(this.secondStatus, Constants2.CLEARED);
        }
        return sameStatus;
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        if (!(request instanceof ThumbnailRequestCoordinator)) {
            return false;
        }
        ThumbnailRequestCoordinator thumbnailRequestCoordinator = (ThumbnailRequestCoordinator) request;
        Request ownFirst = this.firstRequest;
        Request otherFirst = thumbnailRequestCoordinator.firstRequest;
        // A null child matches only a null child on the other side; otherwise the children are
        // compared pairwise with isEquivalentTo.
        if (ownFirst == null) {
            if (otherFirst != null) {
                return false;
            }
        } else if (!ownFirst.isEquivalentTo(otherFirst)) {
            return false;
        }
        Request ownSecond = this.secondRequest;
        Request otherSecond = thumbnailRequestCoordinator.secondRequest;
        if (ownSecond == null) {
            if (otherSecond != null) {
                return false;
            }
        } else if (!ownSecond.isEquivalentTo(otherSecond)) {
            return false;
        }
        return true;
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // Any request other than firstRequest is taken to be the secondary, whose failure is
            // recorded but not passed up; only a failure of the main request reaches the parent.
            if (!request.equals(this.firstRequest)) {
                this.firstStatus = Constants2.FAILED;
            } else {
                this.secondStatus = Constants2.FAILED;
                RequestCoordinator requestCoordinator = this.parent;
                if (requestCoordinator != null) {
                    requestCoordinator.onRequestFailed(this);
                }
            }
        }
    }

    @Override
    public final void onRequestSucceeded(Request request) {
        synchronized (this.lock) {
            // Success of the secondary is only recorded. Success of the main request also notifies
            // the parent before anything is cleared.
            if (request.equals(this.secondRequest)) {
                this.firstStatus = Constants2.SUCCESS;
            } else {
                this.secondStatus = Constants2.SUCCESS;
                RequestCoordinator requestCoordinator = this.parent;
                if (requestCoordinator != null) {
                    requestCoordinator.onRequestSucceeded(this);
                }
                // The secondary is cleared after the main request succeeds unless
                // AlignmentKt.isExpandedKind accepts its status.
                if (!AlignmentKt.isExpandedKind(this.firstStatus)) {
                    this.secondRequest.clear();
                }
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            // Resetting isNotifying first makes a begin() still in progress skip starting the main
            // request. Both statuses become CLEARED even if already set, and both children are
            // cleared.
            this.isNotifying = false;
            Integer num = Constants2.CLEARED;
            this.firstStatus = num;
            this.secondStatus = num;
            this.secondRequest.clear();
            this.firstRequest.clear();
        }
    }

    @Override
    public final boolean isComplete() {
        boolean sameStatus;
        synchronized (this.lock) {
            sameStatus = CollectionUtils4.sameStatus(this.secondStatus, Constants2.SUCCESS);
        }
        return sameStatus;
    }

    @Override
    public final boolean isRunning() {
        boolean sameStatus;
        synchronized (this.lock) {
            sameStatus = CollectionUtils4.sameStatus(this.secondStatus, Constants2.RUNNING);
        }
        return sameStatus;
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Each child is paused unless AlignmentKt.isExpandedKind accepts its status;
            // firstStatus guards secondRequest and secondStatus guards firstRequest.
            if (!AlignmentKt.isExpandedKind(this.firstStatus)) {
                this.firstStatus = Constants2.PAUSED;
                this.secondRequest.pause();
            }
            if (!AlignmentKt.isExpandedKind(this.secondStatus)) {
                this.secondStatus = Constants2.PAUSED;
                this.firstRequest.pause();
            }
        }
    }
}
