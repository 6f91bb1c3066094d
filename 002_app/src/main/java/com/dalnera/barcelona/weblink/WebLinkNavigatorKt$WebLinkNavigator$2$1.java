/*
 * Coroutine body that acts on a tapped link, given as a LinkState, and then returns a result built
 * from the scope's state. It reads the LinkEntry from the subtype, records the event and logs it
 * for ads. Web, story and open links first go through DeeplinkResolver. If that fails, each
 * subtype is dispatched: web links use the family launcher or the shared URL-opening step; story
 * links log ids and launch their destination; URI links go to account status, chat navigation or
 * an in-app intent; open links record IAB_OPEN and open; silent links publish to actionState;
 * fallback links suspend on the toast host; deeplink values launch their intent or fall back to
 * their URL. Labeled blocks carry control between these steps, and label records whether the body
 * is resuming after suspension.
 */
package com.dalnera.barcelona.weblink;

import X.ActionLambda;
import X.ActionScope;
import X.ActivityLauncher;
import X.AccountStatusLauncher;
import X.AccountStatusNavigation;
import X.AdLogger;
import X.AnalyticsPipeline;
import X.ClickCallback;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.ConfigResolver;
import X.ConfigResolverProvider;
import X.ConnectivityChecker;
import X.Continuation;
import X.ComposerStateAccess;
import X.DeeplinkActions;
import X.DeeplinkLogger2;
import X.DeeplinkRequest;
import X.DeeplinkResolver;
import X.DeeplinkSurface;
import X.DeeplinkType;
import X.DeeplinkValue;
import X.FallbackValue;
import X.FeedMediaStore;
import X.GraphQLBooleanReader;
import X.InAppDeeplinkFactory;
import X.IntConstants;
import X.LinkEntry;
import X.LinkState;
import X.MediaItem3;
import X.NavHost;
import X.NumberParser;
import X.OpenValue;
import X.Preconditions;
import X.ResourceStrings;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SilentValue;
import X.StoryValue;
import X.StringNormalizerHolder;
import X.StringSplitter;
import X.StringTableTwo;
import X.SuspendLambda;
import X.ToastHost;
import X.UrlParamStore;
import X.UrlValue;
import X.UriValue;
import X.WebValue;
import X.Function2;
import X.ActionClosure;
import X.LinkClosure;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds the captured values for one run; create copies them into a fresh instance for each new
 * completion.
 */
public final class WebLinkNavigatorKt$WebLinkNavigator$2$1 extends SuspendLambda implements Function2 {
   /**
    * The link being handled; its runtime subtype picks the branch in invokeSuspend.
    */
   public final LinkState action;
   public final Activity activity;
   /**
    * Receives the link itself when it is a SilentValue.
    */
   public final MutableState actionState;
   /**
    * May be null; it is used only for URI links whose path starts with /chat/.
    */
   public final NavHost navigationHandler;
   /**
    * Performs the suspending call for FallbackValue links, using targetId.
    */
   public final ToastHost navigator;
   /**
    * 0 on the first run; set to 1 just before the only suspension point, so a resume skips
    * straight to the return.
    */
   public int label;
   public final ActionScope scope;
   /**
    * Passed to openLink and LinkClosure so those paths can report the click.
    */
   public final ClickCallback source;
   public final String targetId;
   public final UserSession userSession;
   /**
    * Changes how web and deeplink values are opened: via package checks and a fixed target package
    * instead of the URL fallback chain.
    */
   public final boolean useFamilyContextLauncher;

   public WebLinkNavigatorKt$WebLinkNavigator$2$1(Activity activity, MutableState actionState, NavHost navigationHandler, ToastHost navigator, LinkState action, ActionScope scope, UserSession userSession, String targetId, Continuation completion, ClickCallback source, boolean useFamilyContextLauncher) {
      // Arity 2 matches the Function2 interface that invoke implements.
      super(2, completion);
      this.action = action;
      this.activity = activity;
      this.userSession = userSession;
      this.scope = scope;
      this.useFamilyContextLauncher = useFamilyContextLauncher;
      this.source = source;
      this.navigationHandler = navigationHandler;
      this.actionState = actionState;
      this.navigator = navigator;
      this.targetId = targetId;
   }

   /**
    * The incoming value is ignored; only the completion differs from this instance.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      LinkState action = this.action;
      Activity activity = this.activity;
      UserSession userSession = this.userSession;
      ActionScope scope = this.scope;
      boolean useFamilyContextLauncher = this.useFamilyContextLauncher;
      ClickCallback source = this.source;
      NavHost navigationHandler = this.navigationHandler;
      MutableState actionState = this.actionState;
      ToastHost navigator = this.navigator;
      String targetId = this.targetId;
      return new WebLinkNavigatorKt$WebLinkNavigator$2$1(activity, actionState, navigationHandler, navigator, action, scope, userSession, targetId, completion, source, useFamilyContextLauncher);
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      // Binds a fresh copy to the completion and runs it from the start with Unit.
      return ((WebLinkNavigatorKt$WebLinkNavigator$2$1)CoroutineUtils.bindCoroutine(completion, receiver, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      done: {
         // A nonzero label means the body is resuming after toastHost.perform suspended; it only
         // rethrows a failure and falls through to the return.
         if(this.label != 0) {
            ResultUtils.throwOnFailure(result);
         } else {
            ResultUtils.throwOnFailure(result);
            UserSession session = this.userSession;
            LinkState link = this.action;
            boolean isDeeplink = link instanceof DeeplinkValue;
            Long secondaryId = null;
            String profileId = null;
            LinkEntry entry;
            // Deeplink, web, story and open links carry an entry; silent, URI and fallback links
            // have none and record a null entry; any other subtype throws.
            if(isDeeplink) {
               entry = ((DeeplinkValue)link).entry;
            } else if(link instanceof WebValue) {
               entry = ((WebValue)link).entry;
            } else if(link instanceof StoryValue) {
               entry = ((StoryValue)link).entry;
            } else if(link instanceof OpenValue) {
               entry = ((OpenValue)link).entry;
            } else {
               if(!(link instanceof SilentValue) && !(link instanceof UriValue) && !(link instanceof FallbackValue)) {
                  throw CoroutineUtils.illegalState();
               }

               entry = null;
            }

            DeeplinkActions.recordEvent(session, entry);
            Activity activity = this.activity;
            AdLogger.logEvent(1, activity, session, link);
            boolean isWeb = link instanceof WebValue;
            String fallbackUrl;
            Function0 fallback;
            // break resolve skips in-app resolution, break handleDeeplink jumps to the
            // DeeplinkValue handling, break openUrl jumps to the shared URL-opening step, and
            // break done ends the work.
            openUrl: {
               handleDeeplink: {
                  // Web, story and open links first try to resolve to an in-app destination.
                  resolve: {
                     String url;
                     LinkEntry linkEntry;
                     String title;
                     String subtitle;
                     Long id;
                     DeeplinkRequest request;
                     if(isWeb) {
                        WebValue web = (WebValue)link;
                        url = web.url;
                        linkEntry = web.entry;
                        title = web.title;
                        subtitle = web.subtitle;
                        id = null;
                        // Web links carry no id, so the recorded deeplink gets a null id.
                        request = new DeeplinkRequest(activity, session, linkEntry, url, title, subtitle, 4);
                        Preconditions.checkStringNotNull(url);
                        Preconditions.checkNotNull(linkEntry);
                     } else {
                        if(link instanceof StoryValue) {
                           StoryValue story = (StoryValue)link;
                           url = story.url;
                           linkEntry = story.entry;
                           title = story.title;
                           subtitle = story.subtitle;
                           id = story.id;
                        } else {
                           // DeeplinkValue jumps to its own handler; URI, silent and fallback
                           // links skip resolution and go to type dispatch; anything else throws.
                           if(!(link instanceof OpenValue)) {
                              if(!isDeeplink) {
                                 if(!(link instanceof UriValue) && !(link instanceof SilentValue) && !(link instanceof FallbackValue)) {
                                    throw CoroutineUtils.illegalState();
                                 }

                                 break resolve;
                              }

                              break handleDeeplink;
                           }

                           OpenValue open = (OpenValue)link;
                           url = open.url;
                           linkEntry = open.entry;
                           title = open.title;
                           subtitle = open.subtitle;
                           id = open.id;
                        }

                        request = new DeeplinkRequest(activity, session, linkEntry, url, title, subtitle, 4);
                        Preconditions.checkStringNotNull(url);
                        Preconditions.checkNotNull(linkEntry);
                     }

                     // When resolution succeeds, the link is recorded as DEEPLINK and nothing else
                     // happens; otherwise the type dispatch below runs.
                     if(DeeplinkResolver.resolve(activity, session, linkEntry, url, request, true)) {
                        DeeplinkActions.recordDeeplink(DeeplinkType.DEEPLINK, session, linkEntry, id, url, title, subtitle);
                        break done;
                     }
                  }

                  if(!isDeeplink) {
                     if(isWeb) {
                        // With the family launcher, a web link is opened with openLink only when
                        // canHandle returns false for its package; either way handling stops here.
                        if(this.useFamilyContextLauncher) {
                           WebValue web = (WebValue)link;
                           if(!ActivityLauncher.canHandle(activity, web.packageName)) {
                              String url = web.url;
                              DeeplinkActions.openLink(activity, session, web.entry, url, web.title, web.subtitle, null, this.source);
                           }

                           break done;
                        }

                        // Otherwise the web URL goes to the shared URL-opening step, with
                        // LinkClosure run if that open fails.
                        fallbackUrl = ((WebValue)link).url;
                        ClickCallback callback = this.source;
                        fallback = new LinkClosure(42, activity, callback, link, session);
                        break openUrl;
                     }

                     if(link instanceof StoryValue) {
                        StoryValue story = (StoryValue)link;
                        String mediaId = story.subtitle;
                        Number number;
                        long mediaPk;
                        // The subtitle doubles as a media id; a null or unparseable subtitle gives
                        // mediaPk 0.
                        if(mediaId != null && (number = GraphQLBooleanReader.parseNumber(mediaId)) != null) {
                           mediaPk = number.longValue();
                        } else {
                           mediaPk = 0L;
                        }

                        // Null or blank ids become null, so the media lookup gets no id.
                        String normalizedId = mediaId != null && !StringSplitter.isBlank(mediaId) ? StringNormalizerHolder.normalize(mediaId) : null;
                        MediaItem3 mediaItem = FeedMediaStore.find(session, StringTableTwo.lookup(600), normalizedId);
                        UrlParamStore paramStore = UrlParamStore.from(session);
                        DeeplinkLogger2 logger = DeeplinkLogger2.forSession(session);
                        String url = story.url;
                        String title = story.title;
                        // The media code and serialized tags are taken only when the media item is
                        // found.
                        String code = mediaItem != null ? mediaItem.media.code : null;
                        DeeplinkSurface surface = DeeplinkActions.surfaceOf(story.entry);
                        DeeplinkType type = DeeplinkType.DEEPLINK;
                        Long id = story.id;
                        UrlValue tags;
                        String serializedTags;
                        if(mediaItem != null && (tags = mediaItem.media.tagsCache) != null) {
                           serializedTags = tags.serialize();
                        } else {
                           serializedTags = null;
                        }

                        // A story without its own id falls back to a long parsed from the
                        // serialized tags, which may also be null.
                        if(id == null) {
                           id = GraphQLBooleanReader.parseLong(serializedTags);
                        }

                        Long primaryId;
                        lookup: {
                           String primary;
                           // String.valueOf turns a null subtitle into the text "null" for the
                           // lookup; the primary value is parsed in base 10.
                           if(paramStore != null && (primary = paramStore.lookup(String.valueOf(mediaId)).primary) != null) {
                              primaryId = NumberParser.parseLong(primary, 10);
                           } else {
                              primaryId = null;
                              if(paramStore == null) {
                                 break lookup;
                              }
                           }

                           // Reached only with a non-null paramStore; a missing paramStore leaves
                           // secondaryId null.
                           String secondary = paramStore.lookup(String.valueOf(mediaId)).secondary;
                           if(secondary != null) {
                              secondaryId = NumberParser.parseLong(secondary, 10);
                           }
                        }

                        logger.log(surface, type, id, primaryId, secondaryId, url, title, code, null, mediaPk);
                        // Story links always launch their destination after logging, whatever the
                        // lookups returned.
                        ActivityLauncher.launch(activity, story.destination);
                        break done;
                     }

                     if(link instanceof UriValue) {
                        Uri uri = ((UriValue)link).uri;
                        String path = uri.getPath();
                        // The path is compared after StringSplitter.trimEnd with '/'; a match
                        // launches the account-status screen instead of an intent.
                        if("/settings/account_status".equals(path != null ? StringSplitter.trimEnd(path, '/') : null)) {
                           ((AccountStatusLauncher)ConfigResolver.get(ConfigResolverProvider.getInstance(), 65582)).launch(activity, AccountStatusNavigation.ACCOUNT_STATUS, session, CoroutineUtils.emptyParams());
                           break done;
                        }

                        Intent intent = InAppDeeplinkFactory.factory.get().createIntent(activity, 67108864);
                        intent.setData(uri);
                        intent.putExtra("is_in_app_navigation", true);
                        // Chat paths prefer the navigation handler; if it throws
                        // IllegalArgumentException or is null, the intent is launched through
                        // ActionLambda instead. These paths skip the trackIntent call below.
                        if(path != null && path.startsWith("/chat/")) {
                           ActionLambda chatLauncher = new ActionLambda(17, activity, intent);
                           Function0 launchAction = chatLauncher;
                           NavHost handler = this.navigationHandler;
                           if(handler != null) {
                              try {
                                 handler.navigate(uri);
                                 break done;
                              } catch (IllegalArgumentException e) {
                                 chatLauncher.invoke();
                                 break done;
                              }
                           }

                           launchAction.invoke();
                           break done;
                        }

                        // All other URI paths launch the in-app intent and track it as an in-app
                        // navigation.
                        ActivityLauncher.launchIntent(activity, intent);
                        AnalyticsPipeline.pipeline.trackIntent(intent, session, "WebLinkResult.NavigateInApp");
                        break done;
                     }

                     if(link instanceof OpenValue) {
                        OpenValue open = (OpenValue)link;
                        String url = open.url;
                        LinkEntry linkEntry = open.entry;
                        String title = open.title;
                        String subtitle = open.subtitle;
                        Long id = open.id;
                        DeeplinkActions.recordDeeplink(DeeplinkType.IAB_OPEN, session, linkEntry, id, url, title, subtitle);
                        String packageName = open.packageName;
                        ClickCallback callback = this.source;
                        // A profile id is passed only for the two profile-link entries and only
                        // when the link has an id; otherwise openLink gets null.
                        if((linkEntry == LinkEntry.PROFILE_LINK || linkEntry == LinkEntry.PROFILE_LINK_BOTTOMSHEET) && id != null) {
                           profileId = ResultUnwrapper.toStringValue(id);
                        }

                        DeeplinkActions.openLink(activity, session, linkEntry, url, title, subtitle, profileId, callback);
                        break done;
                     }

                     if(link instanceof SilentValue) {
                        // A silent link triggers no navigation here; it is only published to
                        // actionState.
                        this.actionState.setValue(link);
                        break done;
                     }

                     if(!(link instanceof FallbackValue)) {
                        throw CoroutineUtils.illegalState();
                     }

                     ToastHost toastHost = this.navigator;
                     String target = this.targetId;
                     // label must be set before the call, so that if perform suspends, the resumed
                     // body takes the label != 0 branch.
                     this.label = 1;
                     Integer defaultValue = IntConstants.DEFAULT;
                     if(toastHost.perform(defaultValue, defaultValue, target, this) == suspended) {
                        return suspended;
                     }

                     break done;
                  }
               }

               // Only DeeplinkValue links reach this point; the closure is their fallback launch.
               Function0 launchAction = new ActionClosure(15, activity, link, session);
               if(this.useFamilyContextLauncher) {
                  // When connected, the intent is pinned to the com.dalnera.android package,
                  // passed to canHandle with its result ignored, and tracked; when offline, the
                  // closure runs instead.
                  if(ConnectivityChecker.isConnected(activity)) {
                     Intent intent = ((DeeplinkValue)link).intent;
                     intent.setPackage("com.dalnera.android");
                     ActivityLauncher.canHandle(activity, intent);
                     AnalyticsPipeline.pipeline.trackIntent(intent, session, "useFamilyContextLauncher");
                     break done;
                  }

                  launchAction.invoke();
                  break done;
               }

               DeeplinkValue deeplink = (DeeplinkValue)link;
               // If the intent launches, the work is done; otherwise the link's URL is tried next,
               // with the wrapped closure as the fallback.
               if(ActivityLauncher.tryLaunch(activity, deeplink.intent)) {
                  break done;
               }

               fallbackUrl = deeplink.url;
               fallback = ResourceStrings.wrapWithId(launchAction, 654);
            }

            // Reached from non-family web links and from deeplinks whose intent failed; the
            // fallback runs only when tryOpen returns false.
            Preconditions.requireValue(fallbackUrl, 1);
            if(!ActivityLauncher.tryOpen(activity, AnalyticsPipeline.create(activity, fallbackUrl))) {
               fallback.invoke();
            }
         }
      }

      // Every path that does not suspend ends here, as does a resumed run.
      return ComposerStateAccess.toResult(this.scope.state, null);
   }
}
