/*
 * Runs one of eight suspend bodies, chosen by switching_field, each pairing an owner object with
 * one item. Types 0 and 1 refresh a render or image URL for a session. Types 2 and 3 launch a
 * dispatch continuation on a wizard's dispatcher with a type-specific action. Types 4 and 5 add an
 * activity to a feed or check its membership, then post UI events. Type 6 loads a search feed and
 * may set a badge flag, and the last type resolves a media reference into a MediaSetter. The label
 * field records which suspension point a resumed call is returning from.
 */
package app.ui;

import com.dalnera.barcelona.glimmer.ui.GizmoRenderUrlRefresher;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.barcelona.profile.profiletags.data.ProfileTagsRepository;
import com.dalnera.barcelona.search.serp.data.SerpFeedRepository;
import com.dalnera.barcelona.search.serp.data.SerpFeedRepository$Companion;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileFeedUpdateLambda extends SuspendLambda implements Function1 {
   /**
    * Is 0 on first entry and 1 after the first suspending call; type 5 also uses 2 after its
    * second call.
    */
   public int label;

   public final int switching_field;

   public final Object owner;

   public final Object item;

   public ProfileFeedUpdateLambda(Object item, Object owner, Continuation cont, int type) {
      super(1, cont);
      this.switching_field = type;
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final Continuation create(Continuation cont) {
      int nextType;
      // Keeps 0 to 6 and maps any other value to 7, so type 12 runs the media-reference branch.
      switch (this.switching_field) {
         case 0:
            nextType = 0;
            break;
         case 1:
            nextType = 1;
            break;
         case 2:
            nextType = 2;
            break;
         case 3:
            nextType = 3;
            break;
         case 4:
            nextType = 4;
            break;
         case 5:
            nextType = 5;
            break;
         case 6:
            nextType = 6;
            break;
         default:
            nextType = 7;
      }

      return (Continuation)(new ProfileFeedUpdateLambda(this.item, this.owner, cont, nextType));
   }

   @Override
   public final Object invoke(Object arg) {
      // Runs a fresh instance for the argument continuation, starting with Unit and label 0.
      return ((ProfileFeedUpdateLambda) LambdaSupport.createFor(arg, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int type = this.switching_field;
      switch (type) {
         case 0: {
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
               return result;
            }

            ResultKt.throwOnFailure(result);
            GizmoRenderUrlRefresher refresher = GizmoRenderUrlRefresher.INSTANCE;
            String url = ((GlimmerAttachmentModel)this.item).renderUrl;
            UserSession session = (UserSession)this.owner;
            this.label = 1;
            Object refreshed = refresher.refresh(session, url, this);
            // A completed refresh is returned directly; COROUTINE_SUSPENDED is passed up so the
            // result arrives on resume.
            if (refreshed != suspended) {
               return refreshed;
            }

            return suspended;
         }
         case 1: {
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
               return result;
            }

            ResultKt.throwOnFailure(result);
            GizmoRenderUrlRefresher refresher = GizmoRenderUrlRefresher.INSTANCE;
            GlimmerAuthorModel author = (GlimmerAuthorModel)this.item;
            String url;
            // A null author still leads to a refresh call, but with a null URL.
            if (author != null) {
               url = author.imageUrl;
            } else {
               url = null;
            }

            UserSession session = (UserSession)this.owner;
            this.label = 1;
            Object refreshed = refresher.refresh(session, url, this);
            if (refreshed != suspended) {
               return refreshed;
            }

            return suspended;
         }
         case 2:
         case 3: {
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
               return result;
            }

            ResultKt.throwOnFailure(result);
            PodcastWizardState state = ((PodcastWizardPresenter)this.owner).wizardState;
            Object target = this.item;
            this.label = 1;
            DispatcherContext context = state.dispatcher;
            int action;
            // Type 2 passes action 41 and type 3 passes 42 into the continuation launched on the
            // wizard state's dispatcher.
            if (type != 2) {
               action = 42;
            } else {
               action = 41;
            }

            Object launched = CoroutineLauncher.launch(this, context, new SuspendDispatchContinuation3(target, state, null, action));
            if (launched != suspended) {
               return launched;
            }

            return suspended;
         }
         case 4: {
            Object added;
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
               added = result;
            } else {
               ResultKt.throwOnFailure(result);
               TopicCommunityViewModel viewModel = (TopicCommunityViewModel)this.owner;
               UserSession session = viewModel.userSession;
               // Stops at 100 or more tags: with 99 the add goes ahead, with 100 onLimitReached is
               // called and Unit is returned.
               if (BooleanHelper2.getTags(new ProfileTagsRepository(session), session).size() >= 100) {
                  viewModel.useCase.onLimitReached();
                  return Unit.INSTANCE;
               }

               TopicCommunityUseCase useCase = viewModel.useCase;
               ActivityModel activity = (ActivityModel)this.item;
               String moduleName = viewModel.moduleProvider.getModuleName();
               this.label = 1;
               added = useCase.addToFeed(activity, moduleName, this);
               if (added == suspended) {
                  return suspended;
               }
            }

            // A false add result posts the empty action on the event bus; a true result posts
            // nothing.
            if (!ComposerUtils.asBoolean(added)) {
               ListFactory3.dispatchEmptyAction(((TopicCommunityViewModel)this.owner).eventBus);
            }

            return Unit.INSTANCE;
         }
         case 5: {
            Object outcome;
            // Labels 0 and 1 still need the membership path; any later label means fetchFeed has
            // resumed, so the code goes straight to posting the event.
            if (this.label != 0 && this.label != 1) {
               ResultKt.throwOnFailure(result);
               outcome = result;
            } else {
               Object membership;
               if (this.label == 1) {
                  ResultKt.throwOnFailure(result);
                  membership = result;
               } else {
                  ResultKt.throwOnFailure(result);
                  TopicCommunityUseCase useCase = ((TopicCommunityViewModel)this.owner).useCase;
                  ActivityModel activity = (ActivityModel)this.item;
                  this.label = 1;
                  membership = useCase.checkFeedMembership(activity, this);
                  if (membership == suspended) {
                     return suspended;
                  }
               }

               boolean isMember = ComposerUtils.asBoolean(membership);
               TopicCommunityViewModel viewModel = (TopicCommunityViewModel)this.owner;
               // An activity that is not a member gets FailureEvent(0), and the body ends without
               // fetching.
               if (!isMember) {
                  UiEventDispatcher dispatcher = viewModel.eventBus;
                  Object event = new FailureEvent(0);
                  dispatcher.dispatch((UiEvent)event);
                  return Unit.INSTANCE;
               }

               YourFeedsRepository repository = YourFeedsRepository.getInstance(viewModel.userSession);
               // Reads the current value of the feed state once, so changes made later are not
               // seen by this run.
               List feeds = ((ListHolder25)repository.feedState.getValue()).items;
               ArrayList cards = ComposerUtils.newArrayList();
               for (Object feed : feeds) {
                  if (feed instanceof CardLayoutModel) {
                     cards.add(feed);
                  }
               }

               ActivityModel activity = (ActivityModel)this.item;
               Iterator iterator = cards.iterator();
               CardLayoutModel match = null;
               // Takes the first card whose id matches the activity's communityId; later matches
               // are ignored.
               while (iterator.hasNext()) {
                  CardLayoutModel card = (CardLayoutModel)iterator.next();
                  if (BadgeExperiments.INSTANCE.matchesCommunity(card.getId(), activity.communityId)) {
                     match = card;
                     break;
                  }
               }

               String feedId;
               // No matching card, or a card with a null feedId, ends the run with Unit and posts
               // no event.
               if (match == null || (feedId = match.feedId) == null) {
                  return Unit.INSTANCE;
               }

               String moduleName = viewModel.moduleProvider.getModuleName();
               this.label = 2;
               outcome = repository.fetchFeed(feedId, moduleName, this, false);
               if (outcome == suspended) {
                  return suspended;
               }
            }

            // FetchSuccess posts FeedFetchedEvent with the module name; any other outcome posts
            // FailureEvent(0).
            boolean fetched = outcome instanceof FetchSuccess;
            TopicCommunityViewModel viewModel = (TopicCommunityViewModel)this.owner;
            UiEventDispatcher dispatcher = viewModel.eventBus;
            Object event;
            if (fetched) {
               String moduleName = viewModel.moduleProvider.getModuleName();
               event = new FeedFetchedEvent(moduleName);
            } else {
               event = new FailureEvent(0);
            }

            dispatcher.dispatch((UiEvent)event);
            return Unit.INSTANCE;
         }
         case 6: {
            Object loaded;
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
               loaded = result;
            } else {
               ResultKt.throwOnFailure(result);
               SerpFeedRepository$Companion companion = SerpFeedRepository.COMPANION;
               UserSession session = ((ActionLogger)this.owner).userSession;
               String communityId = ((ActivityModel)this.item).communityId;
               this.label = 1;
               loaded = companion.loadSerpFeed(session, communityId, this);
               if (loaded == suspended) {
                  return suspended;
               }
            }

            // Only a true load result sets isBadgeHandled; false leaves the flag as it was.
            if (ComposerUtils.asBoolean(loaded)) {
               ((ActionLogger)this.owner).isBadgeHandled = true;
            }

            return Unit.INSTANCE;
         }
         default: {
            Object resolved;
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
               resolved = result;
            } else {
               ResultKt.throwOnFailure(result);
               MediaRefResolver resolver = (MediaRefResolver)this.owner;
               this.label = 1;
               resolved = resolver.resolveMediaRef(this);
               if (resolved == suspended) {
                  return suspended;
               }
            }

            MediaRef4 mediaRef = (MediaRef4)resolved;
            // A null reference yields null. Otherwise the reference goes into MediaItem5 with
            // every other slot null and EmptyValue last, paired with a one-element list holding
            // the effect's name.
            if (mediaRef != null) {
               List names = Collections.singletonList(((BackgroundEffect)this.item).name);
               EmptyValue empty = EmptyValue.INSTANCE;
               MediaItem5 mediaItem = new MediaItem5(null, null, null, null, mediaRef, null, null, null, empty);
               return new MediaSetter(mediaItem, names);
            } else {
               return null;
            }
         }
      }
   }
}
