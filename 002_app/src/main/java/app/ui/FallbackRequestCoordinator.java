/*
 * Runs a primary request and, only after it fails, a fallback request, keeping one status per
 * child and reporting the combined outcome to an optional parent coordinator. begin() starts only
 * firstRequest; when firstRequest fails, onRequestFailed() marks it FAILED and starts
 * secondRequest, while a failure of secondRequest is passed up to the parent. Success of either
 * child is recorded and forwarded upward, after which isComplete() returns true. All status reads
 * and writes happen under the shared lock, and parent queries are also made while holding it.
 */
package app.ui;

public final class FallbackRequestCoordinator implements Request, RequestCoordinator {
    /**
     * Primary child; begin() starts it, and it is the only request allowed to proceed until it has
     * failed.
     */
    public volatile Request firstRequest;
    /**
     * Status of firstRequest, null until begin(). Statuses are compared by identity, so only the
     * shared Constants2 values may be stored here and in secondStatus.
     */
    public Integer firstStatus;
    /**
     * Monitor that guards both statuses; it must be set before any call, since every stateful
     * method synchronizes on it.
     */
    public Object lock;
    /**
     * Optional enclosing coordinator; when it is null this instance is the root and decides every
     * query itself.
     */
    public RequestCoordinator parent;
    /**
     * Fallback child; it is started only from onRequestFailed() once the primary has failed.
     */
    public volatile Request secondRequest;
    public Integer secondStatus;

    @Override
    public final void begin() {
        synchronized (this.lock) {
            // Guards against starting firstRequest twice, so a repeated begin() while RUNNING does
            // nothing. Java monitors are reentrant, so a child that calls back into this
            // coordinator from begin() on the same thread does not block.
            if (this.firstStatus != Constants2.RUNNING) {
                this.firstStatus = Constants2.RUNNING;
                this.firstRequest.begin();
            }
        }
    }

    @Override
    public final boolean isFirstRequestAllowed(Request request) {
        boolean result;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            // The parent is asked first; if it refuses, no request may start here, whichever child
            // it is.
            if (requestCoordinator == null || requestCoordinator.isFirstRequestAllowed(this)) {
                result = request.equals(this.firstRequest);
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final boolean isNextRequestAllowed(Request request) {
        boolean result;
        boolean allowed = false;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator == null || requestCoordinator.isNextRequestAllowed(this)) {
                // Until the primary has failed, only it may proceed. After that only secondRequest
                // may proceed, and only once its status is SUCCESS or FAILED; a request matching
                // neither child gets false.
                if (this.firstStatus != Constants2.FAILED) {
                    allowed = request.equals(this.firstRequest);
                } else if (request.equals(this.secondRequest)) {
                    Integer num = this.secondStatus;
                    if (num == Constants2.SUCCESS || num == Constants2.FAILED) {
                        allowed = true;
                    }
                }
            }
            result = allowed;
        }
        return result;
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        boolean result;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.parent;
            // The request argument is not consulted; only a refusing parent blocks notification.
            if (requestCoordinator != null && !requestCoordinator.canNotifyStatusChanged(this)) {
                result = false;
            } else {
                result = true;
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
                // Walks up the parent chain, so nested coordinators all report the outermost one.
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
            // True as soon as either child holds a ready resource; the second child is checked
            // only when the first has none.
            if (!this.firstRequest.isAnyResourceReady() && !this.secondRequest.isAnyResourceReady()) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final boolean isCleared() {
        boolean result;
        synchronized (this.lock) {
            // Both statuses must be CLEARED. clear() sets firstStatus on every call but sets
            // secondStatus only when it was not already CLEARED.
            if (this.firstStatus == Constants2.CLEARED && this.secondStatus == Constants2.CLEARED) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        // Equivalent only to another FallbackRequestCoordinator whose children match pairwise,
        // firstRequest with firstRequest and secondRequest with secondRequest.
        if (!(request instanceof FallbackRequestCoordinator)) {
            return false;
        }
        FallbackRequestCoordinator fallbackRequestCoordinator = (FallbackRequestCoordinator) request;
        if (this.firstRequest.isEquivalentTo(fallbackRequestCoordinator.firstRequest) && this.secondRequest.isEquivalentTo(fallbackRequestCoordinator.secondRequest)) {
            return true;
        }
        return false;
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // Any request other than secondRequest counts as the primary failing. Example: the
            // primary fails, so firstStatus becomes FAILED, secondStatus goes from null to RUNNING
            // and secondRequest.begin() runs. If secondRequest then fails, secondStatus becomes
            // FAILED and the parent learns that this whole coordinator failed.
            if (!request.equals(this.secondRequest)) {
                this.firstStatus = Constants2.FAILED;
                // Prevents a second begin() on the fallback if the primary reports failure more
                // than once.
                if (this.secondStatus != Constants2.RUNNING) {
                    this.secondStatus = Constants2.RUNNING;
                    this.secondRequest.begin();
                }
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
            // A request matching neither child changes no status, but the parent is still told
            // that this coordinator succeeded.
            if (request.equals(this.firstRequest)) {
                this.firstStatus = Constants2.SUCCESS;
            } else if (request.equals(this.secondRequest)) {
                this.secondStatus = Constants2.SUCCESS;
            }
            RequestCoordinator requestCoordinator = this.parent;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestSucceeded(this);
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            Integer num = Constants2.CLEARED;
            this.firstStatus = num;
            this.firstRequest.clear();
            // Skipping an already cleared fallback keeps secondRequest from being cleared twice,
            // while firstRequest is cleared on every call.
            if (this.secondStatus != num) {
                this.secondStatus = num;
                this.secondRequest.clear();
            }
        }
    }

    @Override
    public final boolean isComplete() {
        boolean result;
        synchronized (this.lock) {
            // One successful child is enough, so a fallback success completes the coordinator even
            // though the primary failed.
            if (this.firstStatus == Constants2.SUCCESS || this.secondStatus == Constants2.SUCCESS) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final boolean isRunning() {
        boolean result;
        synchronized (this.lock) {
            if (this.firstStatus == Constants2.RUNNING || this.secondStatus == Constants2.RUNNING) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Only RUNNING children are paused; a child that failed, succeeded or never started
            // keeps its status.
            if (this.firstStatus == Constants2.RUNNING) {
                this.firstStatus = Constants2.PAUSED;
                this.firstRequest.pause();
            }
            if (this.secondStatus == Constants2.RUNNING) {
                this.secondStatus = Constants2.PAUSED;
                this.secondRequest.pause();
            }
        }
    }
}
