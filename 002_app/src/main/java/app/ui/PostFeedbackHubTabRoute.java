/*
 * Defines the tab form of the feedback hub destination, keyed by PostFeedbackHubTabKey but
 * reporting the same module name, ig_text_post_feedback_hub, as the non-tab route. It keeps a
 * parent and a host for the content lambda and returns its class name from getName.
 */
package app.ui;

import X.C4S;
import X._0WE;
import X._9sb;

import com.dalnera.barcelona.feedbackhub.navigation.key.PostFeedbackHubTabKey;

public final class PostFeedbackHubTabRoute implements ModuleFactory {
   public final EventLogger9 host;
   public final MessageSender2 parent;
   public final ConfigSource2 key;
   public final String tag;

   public PostFeedbackHubTabRoute(MessageSender2 parent, EventLogger9 host) {
      this.host = host;
      this.parent = parent;
      this.key = new KClassRef(PostFeedbackHubTabKey.class);
      this.tag = ClassNames.of(getClass());
   }

   @Override
   public final ConfigSource2 getResources() {
      return this.key;
   }

   @Override
   public final String getName() {
      return this.tag;
   }

   @Override
   public final DataSource2 getModule(ModuleContext d) {
      C4S.A0c(d, 0);
      _9sb screen = _0WE.A03(new FeedRouteLambda(this, 21), 1496198582, true);
      // Uses the same builder and trailing value as the non-tab route, with null in place of an
      // arguments object.
      return TextShareScreens.buildScreen(d, this, null, screen, 62);
   }

   @Override
   public final RouteScope getSettings() {
      return RouteScope.SAME_APP;
   }

   @Override
   public final String getModuleName() {
      return "ig_text_post_feedback_hub";
   }
}
