/*
 * Publish status provider that reports its configured watch method and builds a publish operation.
 * It invokes the publish action with the publish id and the media key from the share settings. It
 * then wraps that result in a flow transform, paired with a follow-up coroutine bound to this
 * provider.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.mediapublisher.model.PublishStatusWatchMethod;
import com.dalnera.mediapublisher.model.ShareSettings;

public final class PublishStatusWatcher implements PublishStatusProvider {
   public UserSession userSession;
   public PublishStatusWatchMethod publishStatusWatchMethod;
   public SuspendFunction2 publishAction;

   @Override
   public final PublishStatusWatchMethod getPublishStatusWatchMethod() {
      return this.publishStatusWatchMethod;
   }

   @Override
   public final Flow createPublishOperation(PublishRequest request, String publishId) {
      Preconditions.requireNonNullValue(publishId);
      ShareSettings settings = request.shareSettings;
      // The share settings are cast to ShareSettingsImpl, so any other implementation throws
      // ClassCastException. The publish action is invoked here, when the operation is created, not
      // later.
      FlowTransform transform = new FlowTransform(8, new PublishActionLambda(9, this, this.publishAction.invoke(publishId, ((ShareSettingsImpl)settings).mediaKey)), new FontPrefetchCoroutine(this, null, 7));
      return transform;
   }
}
