/*
 * Publish status provider that reports its configured watch method and builds publish operations
 * as flows. Each flow is driven by a destination-creation continuation that receives the request's
 * share settings, the request itself, this provider and the publish id.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.mediapublisher.model.PublishStatusWatchMethod;
import com.dalnera.mediapublisher.model.ShareSettings;

public final class PublishStatusRequester implements PublishStatusProvider {
   public UserSession userSession;
   public PublishStatusWatchMethod publishStatusWatchMethod;
   public SessionHolder2 publishConfig;

   @Override
   public final PublishStatusWatchMethod getPublishStatusWatchMethod() {
      return this.publishStatusWatchMethod;
   }

   @Override
   public final Flow createPublishOperation(PublishRequest request, String publishId) {
      Preconditions.requireNonNullValue(publishId);
      ShareSettings settings = request.shareSettings;
      // The continuation is created fresh for every call, so operations share nothing except this
      // provider's fields.
      CreateDestinationContinuation continuation = new CreateDestinationContinuation(settings, request, this, publishId, null);
      return new Flow4(continuation);
   }
}
