/*
 * Suspending fetch of a settings status. With an experiment gate off, it awaits a fixed flow built
 * with false. Otherwise it observes the primary settings section through Settings2Service, chains
 * and transforms that flow, and moves it onto a dispatcher derived with a ConcurrencyLimit of 2.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.settings2.core.services.Settings2Service;

public final class SettingsStatusFetcher {
   public static final SettingsStatusFetcher INSTANCE = new SettingsStatusFetcher(0);

   public SettingsStatusFetcher() {
   }

   public final Object fetchSettingsStatus(UserSession session, CoroutineCallback continuation) {
      NullChecks.checkIndex(session, 0);
      ServiceLocator4.ensureLoaded(488);
      DataFlow flow;
      if (!ComposerUtils.isEnabled(ExperimentGate3.getConfig(session, false), 36321481860463311L)) {
         Boolean disabled = false;
         flow = new EmptyPageSource(disabled, 7);
      } else {
         SettingsSection section = SettingsSection.PRIMARY;
         String key = section.key;
         SectionWrapper wrapper = MapHelpers.createWrapper(section);
         FetchPolicy policy = FetchPolicy.DEFAULT;
         SettingsQuery query = new SettingsQuery(policy, wrapper, key);
         // The service is looked up on every call and is not kept between calls.
         DataFlow settingsFlow = ((Settings2Service) ServiceLocator5.getService(session, 734)).observeSettings(query);
         ChainedFlow chained = new ChainedFlow(8, session, settingsFlow);
         FocusWindowSuspendLambda lambda = new FocusWindowSuspendLambda(session, null, 34);
         DataFlow transformed = FlowConverter.convert(new FlowTransform(lambda, chained, 7));
         CoroutineContextProvider provider = Dispatchers2.INSTANCE.forKey(1631285986);
         ConcurrencyLimit limit = new ConcurrencyLimit(2);
         AttachmentState2 derived = provider.dispatcher.derive(limit);
         flow = FlowBuilder2.flowOn(new CoroutineContextProvider(derived), transformed);
      }

      // Returns what DeferredAwaiter.await yields for the continuation, so callers treat this as a
      // suspending call.
      return DeferredAwaiter.await(continuation, flow);
   }

   public SettingsStatusFetcher(int i) {
   }
}
