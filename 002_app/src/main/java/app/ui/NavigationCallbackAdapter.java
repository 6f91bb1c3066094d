/*
 * Adapts many bound one-argument callbacks into one Function1 class: each instance holds a
 * receiver and an integer id, and that id drives both identity and behaviour. At construction,
 * describe turns the id into the owner class, method name and JVM signature that
 * FunctionReferenceBase stores, so the reference reports the method it stands for. When called,
 * invoke switches on the same id, converts or casts the argument, and then either forwards to the
 * receiver's method or runs its body inline. The inline bodies dispatch navigation keys, update
 * StateHolder values in compare-and-set retry loops, or merge podcast preview models before
 * calling a callback. Every path that does not throw returns Unit.INSTANCE.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import com.dalnera.barcelona.mainactivity.BarcelonaActivity;
import com.dalnera.barcelona.mainactivity.BarcelonaActivityDeeplinkEventHandler;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastLinkResult;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.profile.navigation.key.FediversePromiseKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileMultipleLinksBottomsheetKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileTagsEditKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileTagsViewKey;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One adapter class covers every supported id, so the arity passed to the superclass is always 1;
 * ids that share a describe entry also share how they present themselves.
 */
public final class NavigationCallbackAdapter extends FunctionReferenceBase implements Function1 {
   /**
    * Picks both the reported method (through describe) and the branch taken in invoke; it is
    * final, so an instance never changes which callback it is.
    */
   public final int functionId;

   /**
    * describe is static, so it can run inside the this(...) call before the superclass
    * constructor; the array it builds only carries three values into the private constructor.
    */
   public NavigationCallbackAdapter(Object receiver, int functionId) {
      this(receiver, functionId, describe(functionId));
   }

   private NavigationCallbackAdapter(Object receiver, int functionId, Object[] reference) {
      // The indices must match describe's return order: 0 is the owner Class, 1 the method name, 2
      // the JVM signature. The first argument is the arity and the last is a flags value of 0.
      super(1, receiver, (Class) reference[0], (String) reference[1], (String) reference[2], 0);
      this.functionId = functionId;
   }

   // Owner class, method name and JVM signature of the function referenced by the given id.
   private static Object[] describe(int functionId) {
      Class owner;
      String signature;
      String name;
      // Several ids share one entry: 0 to 2 all name navigateToCloseThreadsEditor, 12 and 26 name
      // ThreadsNavigator.navigateToDiscoveryViewer, and 19 and 27 name
      // ProfileNavigationHost.navigateToSuggestedUsersSheet. For example, id 27 yields
      // (ProfileNavigationHost.class, "navigateToSuggestedUsersSheet", "(Z)V").
      switch (functionId) {
      case 0:
      case 1:
      case 2:
         owner = CloseThreadsEditorNavigator.class;
         signature = "navigateToCloseThreadsEditor(Lcom/facebook/analytics/structuredlogger/enums/ThreadsFriendsListEntryPoint;)V";
         name = "navigateToCloseThreadsEditor";
         break;
      case 3:
         owner = AudioButtonHandler.class;
         signature = "onAudioButtonClick(Z)V";
         name = "onAudioButtonClick";
         break;
      case 4:
         owner = BarcelonaActivity.class;
         signature = "openEntryAtFirstGraphSet(Landroidx/navigation/NavHostController;)V";
         name = "openEntryAtFirstGraphSet";
         break;
      case 5:
         owner = ThreadsNavigator.class;
         signature = "navigateToInternalPostDebugSheet(Ljava/lang/String;)V";
         name = "navigateToInternalPostDebugSheet";
         break;
      case 6:
         owner = ThreadsNavigator.class;
         signature = "navigateToProfileDeeplink(Ljava/lang/String;)V";
         name = "navigateToProfileDeeplink";
         break;
      case 7:
         owner = ThreadsNavigator.class;
         signature = "navigateToEditProfileTags(Z)V";
         name = "navigateToEditProfileTags";
         break;
      case 8:
         owner = ThreadsNavigator.class;
         signature = "navigateToViewProfileTags(Ljava/lang/String;)V";
         name = "navigateToViewProfileTags";
         break;
      case 9:
         owner = ThreadsNavigator.class;
         signature = "navigateToCreatePostWithMention(Ljava/lang/String;)V";
         name = "navigateToCreatePostWithMention";
         break;
      case 10:
         owner = ThreadsNavigator.class;
         signature = "navigateToMultipleLinksBottomsheet(Ljava/lang/String;)V";
         name = "navigateToMultipleLinksBottomsheet";
         break;
      case 11:
         owner = ThreadsNavigator.class;
         signature = "navigateToFediversePromise(Ljava/lang/String;)V";
         name = "navigateToFediversePromise";
         break;
      case 12:
      case 26:
         owner = ThreadsNavigator.class;
         signature = "navigateToDiscoveryViewer(Lcom/dalnera/barcelona/discoveryviewer/model/DiscoveryViewerArgs;)V";
         name = "navigateToDiscoveryViewer";
         break;
      case 13:
         owner = ThreadsNavigator.class;
         signature = "navigateToSuggestedUsersSheet(Z)V";
         name = "navigateToSuggestedUsersSheet";
         break;
      case 14:
         owner = ThreadsNavigator.class;
         signature = "navigateToCommunityFounderSheet(Ljava/lang/String;)V";
         name = "navigateToCommunityFounderSheet";
         break;
      case 15:
         owner = ThreadsNavigator.class;
         signature = "navigateToCommunityChampionCardSheet(Ljava/lang/String;)V";
         name = "navigateToCommunityChampionCardSheet";
         break;
      case 16:
         owner = ThreadNameEditor.class;
         signature = "onNameChanged(Ljava/lang/String;)V";
         name = "onNameChanged";
         break;
      case 17:
         owner = ThreadMembershipController.class;
         signature = "toggleMembership(Ljava/lang/String;)V";
         name = "toggleMembership";
         break;
      case 18:
         owner = ProfileNavigationHost.class;
         signature = "navigateToDeepLink(Landroid/net/Uri;)V";
         name = "navigateToDeepLink";
         break;
      case 19:
      case 27:
         owner = ProfileNavigationHost.class;
         signature = "navigateToSuggestedUsersSheet(Z)V";
         name = "navigateToSuggestedUsersSheet";
         break;
      case 20:
         owner = ProfileNavigationHost.class;
         signature = "navigateToAccountSwitch(Ljava/lang/String;)V";
         name = "navigateToAccountSwitch";
         break;
      case 21:
         owner = ProfileNavigationHost.class;
         signature = "navigateToEditProfileTags(Z)V";
         name = "navigateToEditProfileTags";
         break;
      case 22:
         owner = ProfileNavigationHost.class;
         signature = "navigateToViewProfileTags(Ljava/lang/String;)V";
         name = "navigateToViewProfileTags";
         break;
      case 23:
         owner = ProfileNavigationHost.class;
         signature = "navigateToCreatePostWithMention(Ljava/lang/String;)V";
         name = "navigateToCreatePostWithMention";
         break;
      case 24:
         owner = ProfileNavigationHost.class;
         signature = "navigateToMultipleLinksBottomsheet(Ljava/lang/String;)V";
         name = "navigateToMultipleLinksBottomsheet";
         break;
      case 25:
         owner = ProfileNavigationHost.class;
         signature = "navigateToFediversePromise(Ljava/lang/String;)V";
         name = "navigateToFediversePromise";
         break;
      case 28:
         owner = PodcastPresenter.class;
         signature = "onEpisodeTapped(Lcom/dalnera/barcelona/podcasts/model/PodcastEpisodeIndexEpisode;)V";
         name = "onEpisodeTapped";
         break;
      case 29:
         owner = PodcastPresenter.class;
         signature = "onIndexShown(I)V";
         name = "onIndexShown";
         break;
      case 30:
         owner = PodcastPresenter.class;
         signature = StringPool.get(65);
         name = "onSearchQueryChanged";
         break;
      case 31:
         owner = PodcastWizardPresenter.class;
         signature = "startGuestTagging(Ljava/lang/String;)V";
         name = "startGuestTagging";
         break;
      case 32:
         owner = PodcastWizardPresenter.class;
         signature = "dismissGuestTypeahead(Ljava/lang/String;)V";
         name = "dismissGuestTypeahead";
         break;
      case 33:
         owner = PodcastWizardPresenter.class;
         signature = "selectFormat(I)V";
         name = "selectFormat";
         break;
      // Any id not listed above, including 34 and any negative value, is described as
      // PodcastWizardPresenter.setLinkOverride.
      default:
         owner = PodcastWizardPresenter.class;
         signature = "setLinkOverride(Lcom/dalnera/barcelona/podcasts/wizard/PodcastWizardLinkOverride;)V";
         name = "setLinkOverride";
         break;
      }
      // The order owner, name, signature is what the private constructor reads by index;
      // reordering this array would pass a String where a Class cast is expected.
      return new Object[]{owner, name, signature};
   }

   @Override
   public final Object invoke(Object o) {
      NavigationHost host;
      NavKey navKey;
      switch(this.functionId) {
      // Ids 0 to 2 share the static helper below, which reads the navigator from this reference's
      // receiver.
      case 0:
         navigateToCloseThreadsEditor(o, this);
         break;
      case 1:
         navigateToCloseThreadsEditor(o, this);
         break;
      case 2:
         navigateToCloseThreadsEditor(o, this);
         break;
      case 3:
         break;
      // Runs the first deeplink at most once per activity. The flag is set before any other check,
      // so a call that finds no handler, no session or a different route still consumes the one
      // chance.
      case 4: {
         HostNavController controller = (HostNavController)o;
         BarcelonaActivity activity = (BarcelonaActivity)IteratorUtils.getReceiverOf(controller, this);
         ActivityTag companion = BarcelonaActivity.Companion;
         if (!activity.firstGraphSetOpened) {
            activity.firstGraphSetOpened = true;
            DeeplinkState deeplinkState = activity.deeplinkState;
            InterfaceState entry;
            // Only the read of the first handler happens under the state's lock; the rest of the
            // work uses that snapshot outside the lock.
            synchronized(deeplinkState.lock) {
               entry = (InterfaceState)CollectionUtils.firstOrNull(deeplinkState.handlers);
            }

            Function1 handlerFunction;
            if (entry != null) {
               handlerFunction = entry.handler;
            } else {
               handlerFunction = null;
            }

            // Only a DeeplinkRouteHandler goes further; a null entry leaves handlerFunction null,
            // which fails this instanceof test.
            if (handlerFunction instanceof DeeplinkRouteHandler) {
               DeeplinkRouteHandler routeHandler = (DeeplinkRouteHandler)handlerFunction;
               if (routeHandler != null) {
                  UserSession session = activity.userSession;
                  if (session != null) {
                     CompositionHook hook = new CompositionHook(session, 430);
                     // A handler already marked handled is skipped, so a result is never delivered
                     // twice through this path.
                     if (!routeHandler.handled) {
                        BundleReader currentEntry = controller.getBundleReader();
                        String route;
                        DestinationData destination;
                        if (currentEntry != null && (destination = currentEntry.dataSource) != null) {
                           route = destination.routeInfo.route;
                        } else {
                           route = null;
                        }

                        RegistrationConfig config = RegistrationConfig.instance;
                        // route can only equal "main_tabs" when currentEntry and its data source
                        // were non-null, so the later currentEntry reads in this block cannot hit
                        // a null entry.
                        if ("main_tabs".equals(route)) {
                           Uri uri = routeHandler.uri;
                           Intent intent = routeHandler.intent;
                           BaseBundle bundle = currentEntry.bundle.get();
                           // The thread id comes from the entry's bundle when one is present and
                           // is otherwise passed as null.
                           DeeplinkRouteResult routeResult = DeeplinkRouteResolver.resolveRoute(intent, uri, route,
                                 bundle != null ? bundle.getString("threadId") : null, routeHandler.fromNotification);
                           // The action is resolved only when the resolved route is not enabled,
                           // not active and not visible, and the hook built from the session
                           // returns true.
                           if (!routeResult.isEnabled && !routeResult.isActive && !routeResult.isVisible && ComposerUtils.asBoolean(hook.invoke())) {
                              FlagHolder flag = RuntimeHelpers.newZeroHolder();
                              // The flag holder is handed to the resolver inside a FlagSupplier
                              // and read back below as the pending entry's cached flag, so it must
                              // be read only after this call returns.
                              DeeplinkAction action = DeeplinkRouteHandler.resolveDeeplinkAction(controller, routeHandler, new FlagSupplier(flag, 2));
                              // A non-result action is parked on the handler as a pending route
                              // built from the current entry's URL and the cached flag; handled
                              // stays false in this branch.
                              if (!(action instanceof DeeplinkRouteResult)) {
                                 String entryUrl = currentEntry.url;
                                 boolean cached = flag.enabled;
                                 // The entry URL must be non-null at this point, because the
                                 // pending route is built around it.
                                 Preconditions.checkNotNull(entryUrl, 1);
                                 TaskPermissionsSource pending = new TaskPermissionsSource();
                                 pending.origin = action;
                                 pending.url = entryUrl;
                                 pending.isCached = cached;
                                 // The volatile write sits after all of the pending object's
                                 // fields are filled and before the object is stored on the
                                 // handler.
                                 $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                 routeHandler.pendingRoute = pending;
                              } else {
                                 // A resolved result is passed straight to the deeplink event
                                 // handler together with the handler's intent, URI, activity,
                                 // session, navigation host and referrer. Marking it handled then
                                 // stops any later call from replaying it.
                                 BarcelonaActivityDeeplinkEventHandler eventHandler = routeHandler.eventHandler;
                                 DeeplinkRouteResult result = (DeeplinkRouteResult)action;
                                 UserSession handlerSession = routeHandler.userSession;
                                 BarcelonaActivityDeeplinkEventHandler.handle(intent, uri, routeHandler.activity, controller,
                                       eventHandler, result, routeHandler.navigationHost, handlerSession, routeHandler.referrer);
                                 routeHandler.handled = true;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         break;
      }
      case 5: {
         // Ids 5 to 15 (except 12) convert the argument with ComposerUtils and forward it to the
         // same-named ThreadsNavigator method on the bound receiver.
         String postId = ComposerUtils.asString(o);
         ((ThreadsNavigator)this.receiver).navigateToInternalPostDebugSheet(postId);
         break;
      }
      case 6: {
         String profileLink = ComposerUtils.asString(o);
         ((ThreadsNavigator)this.receiver).navigateToProfileDeeplink(profileLink);
         break;
      }
      case 7:
         ((ThreadsNavigator)this.receiver).navigateToEditProfileTags(ComposerUtils.asBoolean(o));
         break;
      case 8: {
         String userId = ComposerUtils.asString(o);
         ((ThreadsNavigator)this.receiver).navigateToViewProfileTags(userId);
         break;
      }
      case 9: {
         String username = ComposerUtils.asString(o);
         ((ThreadsNavigator)this.receiver).navigateToCreatePostWithMention(username);
         break;
      }
      case 10: {
         String userId = ComposerUtils.asString(o);
         ((ThreadsNavigator)this.receiver).navigateToMultipleLinksBottomsheet(userId);
         break;
      }
      case 11: {
         String userId = ComposerUtils.asString(o);
         ((ThreadsNavigator)this.receiver).navigateToFediversePromise(userId);
         break;
      }
      case 12: {
         // The navigator comes from IteratorUtils.getReceiverOf rather than this.receiver; id 26
         // below repeats this branch exactly.
         SelectionState selection = (SelectionState)o;
         ThreadsNavigator navigator = (ThreadsNavigator)IteratorUtils.getReceiverOf(selection, this);
         navigator.navigateToDiscoveryViewer(selection);
         break;
      }
      case 13: {
         boolean show = ComposerUtils.asBoolean(o);
         ((ThreadsNavigator)this.receiver).navigateToSuggestedUsersSheet(show);
         break;
      }
      case 14: {
         String communityId = ComposerUtils.asString(o);
         ((ThreadsNavigator)this.receiver).navigateToCommunityFounderSheet(communityId);
         break;
      }
      case 15: {
         String communityId = ComposerUtils.asString(o);
         ((ThreadsNavigator)this.receiver).navigateToCommunityChampionCardSheet(communityId);
         break;
      }
      case 16: {
         // Compare-and-set loop: it reads the state, builds a copy with the new name while keeping
         // members and the saving flag, and retries if another writer changed the state in
         // between. For example, if a concurrent update lands between getValue and compareAndSet,
         // the CAS fails and the copy is rebuilt from the newer value.
         String name = ComposerUtils.asString(o);
         StateHolder state = ((ThreadNameEditor)this.receiver).state;
         Object current;
         ThreadNameState value;
         do {
            current = state.getValue();
            value = (ThreadNameState)current;
         } while (!state.compareAndSet(current, ThreadNameState.copy(null, name, value.members, value.saving)));
         break;
      }
      case 17: {
         String memberId = ComposerUtils.asString(o);
         ThreadMembershipController controller = (ThreadMembershipController)this.receiver;
         StateHolder state = controller.state;
         MembershipState value = (MembershipState)state.getValue();
         // Linear search for the row whose user id equals memberId; if no row matches, the method
         // returns Unit at once and the state is left unchanged.
         Iterator iterator = value.members.iterator();
         Object match;
         do {
            if (!iterator.hasNext()) {
               return Unit.INSTANCE;
            }
            match = iterator.next();
         } while (!memberId.equals(((MemberRow)match).user.id));

         // A member already in pendingIds, or any member while a submit is running, is ignored,
         // which keeps one request in flight per member.
         if (match != null && !value.pendingIds.contains(memberId) && !value.submitting) {
            Object current;
            IdSet pendingIds;
            MemberList members;
            boolean editable;
            boolean expanded;
            ThreadSummary thread;
            String title;
            boolean saved;
            boolean submitting;
            // The CAS loop adds memberId to pendingIds and copies every other field from the
            // latest value, so concurrent changes to those fields are kept and not overwritten by
            // the earlier snapshot.
            do {
               current = state.getValue();
               MembershipState membership = (MembershipState)current;
               pendingIds = membership.pendingIds.plus(memberId);
               members = membership.members;
               editable = membership.editable;
               expanded = membership.expanded;
               thread = membership.thread;
               title = membership.title;
               saved = membership.saved;
               submitting = membership.submitting;
            } while (!state.compareAndSet(current, new MembershipState(thread, null, title, members, pendingIds, editable, expanded, saved, submitting)));
            // The async work starts only after the pending id is committed, and it runs in the
            // controller's view-model scope with the matched row and member id.
            ControllerScope scope = ViewModelScopes.of(controller);
            ComposerUtils.launch(SuspendLambdas.create(match, controller, memberId, null, 40), scope);
         }
         break;
      }
      case 18:
         ((ProfileNavigationHost)IteratorUtils.getReceiverOf(o, this)).deepLinkHandler.callback.invoke(o);
         break;
      case 20: {
         String accountId = ComposerUtils.asString(o);
         ProfileNavigationHost profileHost = (ProfileNavigationHost)this.receiver;
         // The account switch uses the host's navigation host and user session together with the
         // account id argument.
         AccountSwitchLauncher.launch(profileHost.navigationHost, profileHost.userSession, accountId);
         break;
      }
      case 21: {
         boolean enabled = ComposerUtils.asBoolean(o);
         host = ((ProfileNavigationHost)this.receiver).navigationHost;
         // Ids 21, 22, 24 and 25 share one pattern: create a key, set its single field from the
         // argument, make a volatile write, and then dispatch the key on the profile host's
         // navigation host.
         navKey = new ProfileTagsEditKey(0);
         ((ProfileTagsEditKey)navKey).enabled = enabled;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         NavigationDispatcher.dispatch(host, navKey);
         break;
      }
      case 22: {
         String userId = ComposerUtils.asString(o);
         host = ((ProfileNavigationHost)this.receiver).navigationHost;
         navKey = new ProfileTagsViewKey();
         ((ProfileTagsViewKey)navKey).userId = userId;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         NavigationDispatcher.dispatch(host, navKey);
         break;
      }
      case 23: {
         String username = ComposerUtils.asString(o);
         ProfileNavigationHost profileHost = (ProfileNavigationHost)this.receiver;
         ChatRouteLauncher launcher = ChatRouteLauncher.instance;
         NavigationHost targetHost = profileHost.navigationHost;
         // Prefixes the username with "@" and appends a space, so "someuser" becomes "@someuser "
         // as draft text for a post opened from the profile entry point.
         String mention = Strings.concat("@", username, " ");
         ChatRouteLauncher.launch(targetHost, DraftSaveParams.PROFILE_ENTRY, mention);
         break;
      }
      case 24: {
         String userId = ComposerUtils.asString(o);
         host = ((ProfileNavigationHost)this.receiver).navigationHost;
         ProfileMultipleLinksBottomsheetKey linksKey = new ProfileMultipleLinksBottomsheetKey();
         navKey = linksKey;
         linksKey.userId = userId;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         NavigationDispatcher.dispatch(host, navKey);
         break;
      }
      case 25: {
         String userId = ComposerUtils.asString(o);
         host = ((ProfileNavigationHost)this.receiver).navigationHost;
         FediversePromiseKey promiseKey = new FediversePromiseKey();
         navKey = promiseKey;
         promiseKey.userId = userId;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         NavigationDispatcher.dispatch(host, navKey);
         break;
      }
      case 26: {
         SelectionState selection = (SelectionState)o;
         ThreadsNavigator navigator = (ThreadsNavigator)IteratorUtils.getReceiverOf(selection, this);
         navigator.navigateToDiscoveryViewer(selection);
         break;
      }
      case 28: {
         // Turns a tapped episode into a PodcastLinkResult for the presenter's callback. It logs
         // the selection, builds show and episode previews from the episode's fields, and then
         // merges in the session's cached show if there is one.
         LabelHolder episode = (LabelHolder)o;
         PodcastPresenter presenter = (PodcastPresenter)IteratorUtils.getReceiverOf(episode, this);
         UserSession session = presenter.session;
         RecommendationSource source = presenter.source;
         String podcastId = presenter.podcastId;
         // Both the session and the recommendation source must be non-null before the event is
         // logged; the podcast id may be null.
         Preconditions.requireNonNull(session);
         Preconditions.requireNonNullValue(source);
         PodcastEvent event = PodcastEvent.EPISODE_SELECTED;
         PodcastShowPreviewModel cachedShow = null;
         PodcastLogger.logComposerAction(event, null, null, null, null, source, session, null, podcastId);
         String imageUrlText = episode.mediaId;
         SimpleImageUrl imageUrl;
         // episode.mediaId becomes the image URL when present; a null leaves the image URL null
         // for both previews.
         if (imageUrlText != null) {
            imageUrl = ImageUrlFactory.fromUrl(imageUrlText);
         } else {
            imageUrl = null;
         }

         LoggingConfiguration cachedData = HighlighterSession.forUser(presenter.session).state.cachedModel;
         if (cachedData != null) {
            cachedShow = PodcastModels.toPodcastPreview(cachedData);
         }

         String linkText = episode.subtitle;
         String showId = null;
         MediaSourceState mediaSource;
         // A non-blank episode.subtitle is taken as the source name with the APPLE platform; a
         // null or blank value leaves both name and platform null.
         if (linkText != null && !StringChecks.isBlank(linkText)) {
            Platform applePlatform = Platform.APPLE;
            mediaSource = new MediaSourceState();
            mediaSource.sourceName = linkText;
            mediaSource.config = applePlatform;
         } else {
            mediaSource = new MediaSourceState();
            mediaSource.sourceName = null;
            mediaSource.config = null;
         }

         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         String coverUrlText = episode.title;
         SimpleImageUrl coverUrl = coverUrlText != null ? ImageUrlFactory.fromUrl(coverUrlText) : null;
         String episodeTitle = episode.userId;
         String cursor = episode.cursor;
         String sourceName = mediaSource.sourceName;
         String text = episode.text;
         String showTitle;
         // The show title prefers the cached show's title; with no cached show, or a null title,
         // it falls back to episode.userId, which is also the episode preview's title.
         if (cachedShow == null || (showTitle = cachedShow.title) == null) {
            showTitle = episodeTitle;
         }

         Platform platform = mediaSource.config;
         String platformName = platform != null ? platform.toString() : null;
         String author = cachedShow != null ? cachedShow.author : null;
         String token = episode.token;
         PodcastShowPreviewModel show = new PodcastShowPreviewModel(imageUrl, coverUrl, null, null, null, null,
               null, showTitle, platformName, author, token, sourceName);
         // episode.text fills two consecutive slots of the episode preview.
         PodcastEpisodePreviewModel episodePreview = new PodcastEpisodePreviewModel(show, imageUrl, null, null, null,
               episodeTitle, cursor, sourceName, text, text);
         // The cached model is read a second time here; this copy decides whether the merge below
         // runs at all.
         LoggingConfiguration currentData = HighlighterSession.forUser(presenter.session).state.cachedModel;
         PodcastShowPreviewModel currentShow;
         if (currentData != null) {
            currentShow = PodcastModels.toPodcastPreview(currentData);
         } else {
            currentShow = null;
         }

         Function1 callback = presenter.callback;
         String linkOverride = presenter.linkOverride;
         PodcastShowPreviewModel resultShow = episodePreview.show;
         // Merge rule: each field of the current cached show wins, and a null falls back to the
         // new show preview and then to the episode preview. For example, a null current title
         // with show title "A" gives "A", and if both are null the episode preview's title is
         // used.
         if (currentShow != null) {
            String title = currentShow.title;
            if (title == null) {
               if (resultShow != null) {
                  title = resultShow.title;
                  if (title == null) {
                     title = episodePreview.title;
                  }
               } else {
                  title = episodePreview.title;
               }
            }

            ImageUrl mergedImageUrl = currentShow.imageUrl;
            if (mergedImageUrl == null) {
               if (resultShow != null) {
                  mergedImageUrl = resultShow.imageUrl;
                  if (mergedImageUrl == null) {
                     mergedImageUrl = episodePreview.imageUrl;
                  }
               } else {
                  mergedImageUrl = episodePreview.imageUrl;
               }
            }

            Integer imageWidth = currentShow.imageWidth;
            if (imageWidth == null) {
               if (resultShow != null) {
                  imageWidth = resultShow.imageWidth;
                  if (imageWidth == null) {
                     imageWidth = episodePreview.imageWidth;
                  }
               } else {
                  imageWidth = episodePreview.imageWidth;
               }
            }

            Integer imageHeight = currentShow.imageHeight;
            if (imageHeight == null) {
               if (resultShow != null) {
                  imageHeight = resultShow.imageHeight;
                  if (imageHeight == null) {
                     imageHeight = episodePreview.imageHeight;
                  }
               } else {
                  imageHeight = episodePreview.imageHeight;
               }
            }

            Integer duration = currentShow.duration;
            if (duration == null) {
               if (resultShow != null) {
                  duration = resultShow.duration;
                  if (duration == null) {
                     duration = episodePreview.duration;
                  }
               } else {
                  duration = episodePreview.duration;
               }
            }

            // Author and show id have no episode-level fallback; if the current show and the new
            // show both lack them, they stay null.
            String mergedAuthor = currentShow.author;
            if (mergedAuthor == null) {
               if (resultShow != null) {
                  mergedAuthor = resultShow.author;
               } else {
                  mergedAuthor = null;
               }
            }

            String currentShowId = currentShow.showId;
            if (currentShowId == null) {
               if (resultShow != null) {
                  showId = resultShow.showId;
               }
            } else {
               showId = currentShowId;
            }

            // These five fields come only from the current cached show, so the new preview's
            // values for them are dropped whenever a cached show exists.
            Integer followerCount = currentShow.followerCount;
            ImageUrl coverImageUrl = currentShow.coverImageUrl;
            Integer reviewCount = currentShow.reviewCount;
            String platformText = currentShow.platform;
            String externalUrl = currentShow.externalUrl;
            resultShow = new PodcastShowPreviewModel(mergedImageUrl, coverImageUrl, imageWidth, imageHeight, duration,
                  followerCount, reviewCount, title, platformText, mergedAuthor, showId, externalUrl);
         }

         // Without a cached show, resultShow stays the freshly built episodePreview.show.
         callback.invoke(new PodcastLinkResult(episodePreview, resultShow, linkOverride));
         break;
      }
      case 29: {
         int index = ComposerUtils.asInt(o);
         PodcastPresenter presenter = (PodcastPresenter)this.receiver;
         UserSession session = presenter.session;
         RecommendationSource source = presenter.source;
         String podcastId = presenter.podcastId;
         Preconditions.requireNonNull(session);
         Preconditions.requireNonNullValue(source);
         // Logs the shown index as a boxed Integer in the slot the episode event above leaves
         // null.
         PodcastLogger.logComposerAction(PodcastEvent.INDEX_SHOWN, null, null, null, null, source, session, RuntimeHelpers.boxInt(index), podcastId);
         break;
      }
      case 30: {
         String query = ComposerUtils.asString(o);
         PodcastPresenter presenter = (PodcastPresenter)this.receiver;
         StateHolder state = presenter.searchState;
         Object current;
         EpisodeSearchState value;
         SearchResults results;
         boolean loading;
         boolean hasMore;
         Integer selectedIndex;
         // Retries until the query is swapped in with results, episodes, selected index, loading
         // and hasMore copied from the same snapshot.
         do {
            current = state.getValue();
            value = (EpisodeSearchState)current;
            results = value.results;
            loading = value.loading;
            hasMore = value.hasMore;
            selectedIndex = value.selectedIndex;
         } while (!state.compareAndSet(current, EpisodeSearchState.copy(results, value.episodes, selectedIndex, query, loading, hasMore)));
         // Runs only after the CAS succeeds, so the new query is already in the state when results
         // are refreshed.
         PodcastPresenter.updateResults(presenter);
         break;
      }
      case 31: {
         String guestName = ComposerUtils.asString(o);
         ((PodcastWizardPresenter)this.receiver).startTagging(LambdaUtils.concat("@", IdGenerator.nextId()), guestName);
         break;
      }
      case 32: {
         String guestId = ComposerUtils.asString(o);
         PodcastWizardPresenter presenter = (PodcastWizardPresenter)this.receiver;
         // The dismissed flag is set before the typeahead is cleared and the guest entry is
         // updated.
         presenter.guestTypeaheadDismissed = true;
         PodcastWizardPresenter.clearTypeahead(presenter);
         PodcastWizardPresenter.updateGuest(presenter, guestId, new GuestUpdate(25));
         break;
      }
      case 33: {
         int index = ComposerUtils.asInt(o);
         PodcastWizardPresenter presenter = (PodcastWizardPresenter)this.receiver;
         StateHolder state = presenter.wizardState;
         // Whether the chosen format is a guest format is decided once, before the loop, from the
         // state as it was then; a CAS retry reuses this answer.
         boolean guestFormat = CollectionUtils.elementAt(((WizardState)state.getValue()).formats, index) instanceof GuestFormat;
         if (!guestFormat) {
            PodcastWizardPresenter.clearTypeahead(presenter);
         }

         Object current;
         WizardState updated;
         update: do {
            current = state.getValue();
            // Two copies per attempt: the first selects the new index, and the second records
            // whether the selected format is complete given the current details.
            WizardState selected = WizardState.copy(null, null, null, (WizardState)current, null, index, 4031, false);
            updated = WizardState.copy(null, null, null, selected, null, 0, 4063,
                  PodcastWizardPresenter.isFormatComplete((PodcastFormat)CollectionUtils.elementAt(selected.formats, selected.selectedIndex), presenter, selected.details));
            if (!guestFormat) {
               FormatList formats = updated.formats;
               // Only a non-guest selection resets guest input, and only when some format has id
               // "guest"; an empty collection skips the search.
               if (!(formats instanceof Collection) || !formats.isEmpty()) {
                  Iterator iterator = formats.iterator();
                  do {
                     if (!iterator.hasNext()) {
                        // Inside a do-while, continue jumps to the loop condition, so with no
                        // "guest" format the CAS is tried with the updated state and no guest
                        // reset.
                        continue update;
                     }
                  } while (!((PodcastFormat)iterator.next()).getId().equals("guest"));

                  // A guest format exists: reset the guest input state.
                  GuestStateMap guestStates = updated.guestStates;
                  GuestState guestState = (GuestState)guestStates.get("guest");
                  // With no existing entry for "guest", a default GuestState is the base that the
                  // reset input is copied onto.
                  if (guestState == null) {
                     guestState = new GuestState(null, null, null, null, null, 0.0F, 0.0F, 2047);
                  }

                  InputValue emptyInput = InputValues.empty();
                  Integer mode = InputModes.DEFAULT;
                  InputBehavior behavior = InputBehavior.DEFAULT;
                  updated = WizardState.copyWithGuestStates(null, updated,
                        guestStates.with("guest",
                        GuestState.copy(emptyInput,
                        new InputOptions(null, null, null, mode, null, null, null, null, behavior, false, false,
                        false, false), guestState, 767)), 3071);
               }
            }
         } while (!state.compareAndSet(current, updated));
         break;
      }
      case 34: {
         PodcastWizardLinkOverride linkOverride = (PodcastWizardLinkOverride)o;
         PodcastWizardPresenter presenter = (PodcastWizardPresenter)LambdaUtils.getReceiverOf(linkOverride, this, 0);
         // A reset request is ignored when the state does not allow changing the link; every other
         // override is always applied.
         if (linkOverride instanceof ResetLinkOverride && !((WizardState)presenter.wizardState.getValue()).canChangeLink()) {
            break;
         }

         StateHolder state = presenter.wizardState;
         Object current;
         WizardState value;
         do {
            current = state.getValue();
            value = (WizardState)current;
         } while (!state.compareAndSet(current, WizardState.copy(linkOverride instanceof CustomLinkOverride ? (CustomLinkOverride)linkOverride : value.customLink,
               linkOverride, null, value, null, 0, 3711, false)));
         break;
      }
      // Ids 19 and 27, and any id not handled above, end here; this matches describe for 19 and
      // 27.
      default: {
         boolean show = ComposerUtils.asBoolean(o);
         ((ProfileNavigationHost)this.receiver).navigateToSuggestedUsersSheet(show);
         break;
      }
      }

      return Unit.INSTANCE;
   }

   /**
    * Shared body for ids 0 to 2. It requires a non-null entry point, builds a close-editor key
    * with a null second argument, and dispatches that key on the bound navigator's navigation
    * host.
    */
   public static void navigateToCloseThreadsEditor(Object entryPoint, ReceiverHolder reference) {
      EntryPointSource source = (EntryPointSource)entryPoint;
      Preconditions.requireNonNull(source);
      NavigationDispatcher.dispatch(((CloseThreadsEditorNavigator)reference.receiver).navigationHost, KeyFactory.createCloseThreadsEditorKey(source, null));
   }
}
