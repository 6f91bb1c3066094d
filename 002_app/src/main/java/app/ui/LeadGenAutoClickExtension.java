/*
 * Creates a web client that auto-clicks a lead-gen element in the in-app browser. createListener
 * first runs a chain of checks: session state, a tracker from its flow, a config check and a
 * non-empty CSS selector from the intent. It then gathers the ads experience, intent extras and
 * user session into an ActionHandler4 and a ProductCardArgs. resultHandler builds the client from
 * both, and the client is tied to the navigation's lifecycle when possible. Any failed check
 * returns null.
 */
package app.ui;

import android.content.Intent;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.browser.iabcontext.extensions.offsiteleadgenoneclick.IABOffsiteLeadgenOneClickExtension;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class LeadGenAutoClickExtension implements BrowserExtension {
   public final Function1 sessionFactory;
   public final SuspendFunction2 resultHandler;

   public LeadGenAutoClickExtension() {
      ViewActionLambda factory = new ViewActionLambda(29);
      RenderSwitch handler = new RenderSwitch(6);
      this.sessionFactory = factory;
      this.resultHandler = handler;
   }

   @Override
   public final WebViewEventListener createListener(BrowserContext browserContext) {
      BrowserSessionState sessionState = browserContext.sessionState;
      if (sessionState != null) {
         // Assumes the session state is a SessionStateProvider, since any other implementation
         // fails the cast. The flow's current value may be null, which is checked next.
         SessionShareTracker tracker = (SessionShareTracker)((SessionStateProvider)sessionState).sessionFlow.getValue();
         if (tracker != null && CollectionUtils4.isMobileConfigEnabled(CollectionUtils4.unwrapConfig(tracker.config, false), 36327877066645038L)) {
            Intent intent = browserContext.intent;
            String cssSelector = intent.getStringExtra("BrowserLiteIntent.InstagramExtras.EXTRA_IG_LEAD_GEN_AUTO_CLICK_CSS_SELECTOR");
            // An empty selector is treated the same as a missing one.
            if (cssSelector != null && cssSelector.length() != 0) {
               IABAdsContext adsContext = browserContext.getAdsContext();
               java.util.Map experienceMap;
               IabExperience experience;
               // Without an ads context or an experience map, the experience stays null, and so
               // does the entry point.
               if (adsContext != null && (experienceMap = adsContext.experienceMap) != null) {
                  experience = ObjectHelpers.getIabExperience(IabExperienceKeys.OFFSITE_LEADGEN, experienceMap);
               } else {
                  experience = null;
               }

               String entryPoint;
               if (experience instanceof IABOffsiteLeadgenOneClickExtension) {
                  entryPoint = ((IABOffsiteLeadgenOneClickExtension)experience).entryPoint;
               } else {
                  entryPoint = null;
               }

               // Entry from a comment or caption card changes how the prompt is shown.
               boolean fromPostCard = "comment_card".equals(entryPoint) || "caption_card".equals(entryPoint);

               ComponentHolderR holder = (ComponentHolderR)this.sessionFactory.invoke(browserContext.owner);
               String leadFormId = intent.getStringExtra("BrowserLiteIntent.InstagramExtras.EXTRA_IG_LEAD_GEN_AUTO_CLICK_LEAD_FORM_ID");
               String adId = intent.getStringExtra("BrowserLiteIntent.InstagramExtras.EXTRA_IG_LEAD_GEN_AUTO_CLICK_AD_ID");
               // The ads context is read again here. If it is null, the tracking token is null and
               // goes into the event as is.
               IABAdsContext currentAdsContext = browserContext.getAdsContext();
               String trackingToken = currentAdsContext != null ? currentAdsContext.trackingToken : null;
               UserSession session = ConfigKeyFactory.of(holder.service);
               LeadGenEventSink eventSink = new LeadGenEventSink();
               ActionEvent3 event = new ActionEvent3(eventSink, session, leadFormId, adId, trackingToken);
               ActionHandler4 actionHandler = new ActionHandler4();
               actionHandler.event = event;
               actionHandler.entryPoint = entryPoint;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;

               SuspendFunction2 resultHandler = this.resultHandler;
               String buttonLabel = intent.getStringExtra("BrowserLiteIntent.InstagramExtras.EXTRA_IG_LEAD_GEN_AUTO_CLICK_BUTTON_LABEL");
               String destinationUrl = intent.getStringExtra("BrowserLiteIntent.InstagramExtras.EXTRA_IG_LEAD_GEN_AUTO_CLICK_DESTINATION_URL");
               PromptMode promptMode = browserContext.promptMode;
               // A post-card entry overrides the prompt mode. With a non-dismissible prompt mode
               // and entry point "comment_card" this is false; with entry point null it is true.
               // It is also false when promptMode is null.
               boolean nonDismissiblePrompt = promptMode != null && !promptMode.isDismissible() && !fromPostCard;

               ProductCardArgs args = new ProductCardArgs();
               args.cssSelector = cssSelector;
               args.buttonLabel = buttonLabel;
               args.destinationUrl = destinationUrl;
               args.nonDismissiblePrompt = nonDismissiblePrompt;
               args.fromPostCard = fromPostCard;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               // The handler receives the card arguments first and the action handler second, and
               // its result must be a WebViewClientBase.
               WebViewClientBase client = (WebViewClientBase)resultHandler.invoke(args, actionHandler);
               NavigationBuilder navigation = browserContext.navigation;
               if (navigation instanceof LifecycleHost) {
                  LifecycleBinder binder = browserContext.binder;
                  if (binder != null) {
                     // Registration happens only when navigation is a LifecycleHost and a binder
                     // exists. Otherwise the client is still returned but bound to no lifecycle.
                     binder.registry.register((LifecycleHost)navigation, new LifecycleObserverAdapter(client, 0));
                  }
               }

               return client;
            }
         }
      }

      return null;
   }

   @Override
   public final java.util.Set getSupportedSurfaces() {
      return ObjectHelpers.singletonDefault();
   }
}
