/*
 * Adapts a request token to the prioritized request-handle interface. updatePriority logs a marker
 * point, sets the new trigger on the priority changer, wraps the changer and the account scope in
 * an HTTP priority context and pushes that to the token. cancel forwards to the token, and
 * getRequestId reads the request info.
 */
package app.ui;

import com.facebook.tigon.TigonRequestToken;
import com.dalnera.api.tigon.IGTigonQuickPerformanceLogger;
import com.dalnera.service.tigon.IGHttpPriorityContext;

/**
 * Wraps a Tigon request token so that the request's priority can be updated and the request
 * cancelled.
 */
public final class TigonRequestHandle
    implements PrioritizedRequestHandle {
  public final AccountInfo scope;
  public final BindingSource requestInfo;
  public final ImageConfig2 priorityChanger;
  public final TigonRequestToken requestToken;
  public final IGTigonQuickPerformanceLogger perfLogger;
  public final int markerId;

  public TigonRequestHandle(
      TigonRequestToken requestToken,
      IGTigonQuickPerformanceLogger perfLogger,
      BindingSource requestInfo,
      ImageConfig2 priorityChanger,
      AccountInfo scope,
      int markerId) {
    // Only scope and logger are checked; the other arguments are stored as given.
    NullChecks.checkParameter(scope, 0);
    NullChecks.checkParameter(perfLogger, 4);
    this.scope = scope;
    this.requestInfo = requestInfo;
    this.priorityChanger = priorityChanger;
    this.requestToken = requestToken;
    this.perfLogger = perfLogger;
    this.markerId = markerId;
  }

  @Override
  public final void updatePriority(PrefetchTrigger surfaceId) {
    NullChecks.checkParameter(surfaceId, 0);
    perfLogger.markerPoint(
        requestInfo, "http_client_update_request_priority", markerId);
    ImageConfig2 changer = priorityChanger;
    // The changer is mutated in place before the context is built, so anything else holding it
    // sees the new state too.
    changer.setState(surfaceId);
    IGHttpPriorityContext context = IGHttpPriorityContext.create(changer, scope);
    requestToken.updateHttpPriorityContext(context);
  }

  @Override
  public final void cancel() {
    requestToken.cancel();
  }

  @Override
  public final int getRequestId() {
    return requestInfo.requestId;
  }
}
