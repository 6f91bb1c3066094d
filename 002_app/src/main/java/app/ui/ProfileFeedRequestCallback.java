/*
 * Handles the lifecycle of one profile feed request and passes results to the feed observer (by
 * request id), to the listener's event channel, and, for responses carrying feed info, to the
 * image preloader and the session's feed cache. Success is split by thread: onSuccessInBackground
 * handles only responses with feed info, and onSuccess handles only those without it. onFinish and
 * onFail each close the listener after dispatching their final event.
 */
package app.ui;

public final class ProfileFeedRequestCallback implements TaskKey {
	public final FeedObserverType feedObserver;
	public final int requestId;
	public final SearchJob listener;
	public final FeedSessionComponents sessionComponents;
	public final FeedSessionListener sourceCallbacks;
	public int pageIndex;

	public ProfileFeedRequestCallback(
		FeedObserverType feedObserver,
		FeedSessionListener sourceCallbacks,
		FeedSessionComponents sessionComponents,
		SearchJob listener,
		int requestId
	) {
		this.feedObserver = feedObserver;
		this.requestId = requestId;
		this.listener = listener;
		this.sessionComponents = sessionComponents;
		this.sourceCallbacks = sourceCallbacks;
		// Starts at -1 so that the pre-increment in onSuccess numbers the first page 0, the next
		// 1, and so on.
		this.pageIndex = -1;
	}

	@Override
	public void onFinish(RequestInfo httpRequest, ResponseInfo httpResponse) {
		this.feedObserver.onRequestFinished(null, null, this.requestId);
		EventChannel eventSender = this.listener;
		// The completion event is dispatched before close is called on the same channel.
		Applier.dispatch(new CompletionEvent(null), eventSender);
		eventSender.close(null);
	}

	@Override
	public void onFinishInBackground(RequestInfo httpRequest, ResponseInfo httpResponse) {
	}

	@Override
	public void onFail(FailureResult3 result, RequestInfo request) {
		Preconditions.checkIndex(result, 1);
		FeedObserverType feedObserver = this.feedObserver;
		int requestId = this.requestId;
		Throwable throwable = result.getError();
		// The observer gets the transport throwable's own message, read before the code below may
		// replace that throwable.
		feedObserver.onRequestFailed(null, throwable != null ? throwable.getMessage() : null, FailureDetails.from(result, this.sessionComponents.userSession), requestId);
		EventChannel eventSender = this.listener;
		ChecklistItem checklistItem = (ChecklistItem)result.getResponse();
		String errorMessage;
		// A non-null error message from the response body overrides the transport throwable. When
		// both are absent, a RuntimeException is created, so ErrorEvent4 always carries a
		// throwable.
		if (checklistItem != null && (errorMessage = checklistItem.getErrorMessage()) != null) {
			throwable = new Throwable(errorMessage);
		} else if (throwable == null) {
			throwable = new RuntimeException("Unknown profile feed request failure");
		}

		Applier.dispatch(new ErrorEvent4(null, throwable), eventSender);
		eventSender.close(null);
	}

	@Override
	public void onFailInBackground(FailureResult3 result, RequestInfo request) {
	}

	@Override
	public void onSuccess(ResponseModel result, RequestInfo request, ResponseInfo response) {
		FeedPageResponse responseData = (FeedPageResponse)result;
		Preconditions.checkIndex(responseData, 2);
		FeedInfo info = responseData.getFeedInfo();
		// Pages that carry feed info are left to onSuccessInBackground; only item pages are
		// counted and dispatched here.
		if (info == null) {
			int pageIndex = ++this.pageIndex;
			this.feedObserver.onPageReceived(this.requestId, pageIndex, responseData.getItems().size());
			SearchJob eventSender = this.listener;
			Applier.dispatch(new ValueEvent(responseData), eventSender);
		}
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccessInBackground(ResponseModel result, RequestInfo request, ResponseInfo response) {
		FeedPageResponse responseData = (FeedPageResponse)result;
		Preconditions.checkIndex(responseData, 2);
		FeedInfo info = responseData.getFeedInfo();
		if (info != null) {
			FeedSessionListener sourceCallbacks = this.sourceCallbacks;
			FeedSessionComponents sessionComponents = this.sessionComponents;
			// The info goes to the preloader first and is then stored in the session's feed cache
			// under the network source marker.
			sourceCallbacks.onFeedInfo(info);
			FeedCacheStore cache = FeedCacheStore.getInstance(sessionComponents.userSession);
			cache.getCache().store(info, IntConstants.NETWORK_SOURCE, "BarcelonaProfileNetworkSource");
		}
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onRetry() {
	}

	@Override
	public void onResponseReceived(RequestInfo httpRequest, ResponseInfo httpResponse) {
	}
}
