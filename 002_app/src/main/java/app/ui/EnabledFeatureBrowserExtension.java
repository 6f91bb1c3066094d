/*
 * Builds a web view listener when at least one of four feature checks is on for the session.
 * createListener needs a session state with a thread config, and it reads the four flags from that
 * config into FeatureFlags. It hands those flags to the factory, along with four values read from
 * the session's follow graph config and the result of extrasMapper applied to the context owner.
 * Missing state, or all four flags off, gives null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class EnabledFeatureBrowserExtension implements BrowserExtension {
   public Function1 extrasMapper;
   public GarvoriaHost factory;

   public EnabledFeatureBrowserExtension() {
      ConfigRouter router = new ConfigRouter(5);
      ThumbnailActions actions = new ThumbnailActions(2);
      this.extrasMapper = router;
      this.factory = actions;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public final WebViewEventListener createListener(BrowserContext browserContext) {
      BrowserSessionState sessionState = browserContext.sessionState;
      if (sessionState != null) {
         ThreadConfig2 threadConfig = sessionState.getThreadConfig();
         if (threadConfig != null) {
            // Each check unwraps the same thread config again with false; only the id differs.
            boolean firstEnabled = CollectionUtils4.isMobileConfigEnabled(CollectionUtils4.unwrapConfig(threadConfig.config, false), 36321859818831124L);
            boolean secondEnabled = CollectionUtils4.isMobileConfigEnabled(CollectionUtils4.unwrapConfig(threadConfig.config, false), 36321859818962198L);
            boolean thirdEnabled = CollectionUtils4.isMobileConfigEnabled(CollectionUtils4.unwrapConfig(threadConfig.config, false), 36321859819093272L);
            boolean fourthEnabled = CollectionUtils4.isMobileConfigEnabled(CollectionUtils4.unwrapConfig(threadConfig.config, false), 36321859820338464L);
            // A listener is only created when at least one of the features is on.
            if (firstEnabled || secondEnabled || thirdEnabled || fourthEnabled) {
               // The follow graph is fetched only on this path, after a flag is known to be on.
               SessionFollowGraph followGraph = SessionStateProvider.getFollowGraph(sessionState);
               GarvoriaHost factory = this.factory;
               FeatureFlags flags = new FeatureFlags();
               flags.firstEnabled = firstEnabled;
               flags.secondEnabled = secondEnabled;
               flags.thirdEnabled = thirdEnabled;
               flags.fourthEnabled = fourthEnabled;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               // The factory gets its arguments by position: flags, then the four follow-graph
               // values, then the mapped owner extras.
               return (WebViewEventListener)factory.invoke(flags, ParcelObjectReader.getMobileConfigValue(CollectionUtils4.unwrapConfig(followGraph.config, false), 36890509192726099L),
                     ParcelObjectReader.getMobileConfigValue(CollectionUtils4.unwrapConfig(followGraph.config, false), 36890509192922709L),
                     ParcelObjectReader.getMobileConfigValue(CollectionUtils4.unwrapConfig(followGraph.config, false), 36890509192988246L),
                     ParcelObjectReader.getMobileConfigValue(CollectionUtils4.unwrapConfig(followGraph.config, false), 36890509192791636L), this.extrasMapper.invoke(browserContext.owner));
            }
         }
      }

      return null;
   }

   @Override
   public final java.util.Set getSupportedSurfaces() {
      return ObjectHelpers.singletonDefault();
   }

   /**
    * This constructor leaves extrasMapper and factory null.
    */
   public EnabledFeatureBrowserExtension(int ignored) {}
}
