/*
 * Runs one of many short suspend blocks inside a single SuspendLambda. Each block reads one
 * captured receiver and calls one or a few suspending repository, client or view-model methods.
 * The integer lambdaType picks the block, and the receiver is passed in with it. Coroutine code
 * then either calls create to copy that pair onto a new completion, or calls invoke, which copies
 * it and starts the copy at once. invokeSuspend switches on lambdaType and uses the state counter
 * to tell a first run from a resume. It sends each outcome through shared labelled exits that
 * return the suspension marker, a value, or Unit.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.TextAppOnboardingSetUpScreen;
import com.dalnera.api.schemas.TextAppOnboardingSetupTermsSection;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseCommandNetwork;
import com.dalnera.barcelona.loggedout.data.LoggedOutEuRepository;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.livechat.qna.data.TextAppMessagingQnARepository;
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.barcelona.messaging.merger.LiveChatCreationEligibilityKt;
import com.dalnera.barcelona.messaging.merger.MergedMessageSearchSubscription;
import com.dalnera.barcelona.messaging.search.data.BcnSlideSearchRepository;
import com.dalnera.barcelona.onboarding.data.OnboardingRepository;
import com.dalnera.barcelona.onboarding.data.OnboardingRequestApi;
import com.dalnera.barcelona.onboarding.data.OnboardingSetUpRepository;
import com.dalnera.basel.workflows.kits.fonts.KitFontMaterializer;
import com.dalnera.basel.workflows.kits.fonts.KitFontsViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;
import com.dalnera.profile.edit.name.domain.EditProfileNameUseCase;
import com.dalnera.quickpromotion.intf.Trigger;
import com.dalnera.video.personalization.IgUserPersonalizationDataProvider;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.discovery.HatchMuseEligibilityCache;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.onboarding.HatchEntryContextTokenStore;
import com.meta.hatch.registry.HatchPreviewStore;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchMessageActionsRepository;
import com.meta.hatch.ui.library.spaces.repo.HatchSpacesDataSource;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;
import com.meta.hatch.ui.settings.wallet.preapprovals.data.PreapprovedPurchasesRepository;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;
import com.meta.hatch.ui.status.browser.DesktopViewModel;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageIslandSubscriptionImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

import redex.$StoreFenceHelper;

/**
 * Each instance holds one receiver and one block number. The mutable state lives in the instance,
 * so every branch of create and invoke builds a new copy instead of running this one. That lets a
 * single template instance be started many times without the runs disturbing each other's resume
 * point.
 */
public final class HatchContinuation extends SuspendLambda implements Function1 {
   /**
    * Resume label for the running block. It is 0 on the first call of invokeSuspend and otherwise
    * the number of the suspension point reached. Most blocks use only 0 and 1. Case 12 also uses
    * 2, case 28 uses 1 to 5, and case 39 uses 1 and 2. Each block writes it just before its
    * suspending call, so a resume lands on the code that follows that call.
    */
   public int state;
   // Selects which of the merged suspend blocks this instance runs.
   public final int lambdaType;
   /**
    * Captured receiver that every block reads. Its runtime type depends on lambdaType: for example
    * a ChatRepository for types 5 to 7, a HatchSession for types 17 and 20 to 23, and a
    * HatchCredentialsRepository for types 37 to 40. Blocks cast it without an instanceof check, so
    * pairing a receiver with the wrong lambdaType ends in a ClassCastException on the block's
    * first run.
    */
   public final Object invoke;

   /**
    * Marked NeverInline, a platform optimization annotation that keeps the runtime compiler from
    * inlining this constructor. Within this class, newInstance is the only caller. Receiver and
    * type are stored exactly as given.
    */
   @NeverInline
   public HatchContinuation(Object invoke, Continuation completion, int lambdaType) {
      // Arity 1 matches Function1, whose only argument is the completion continuation. The
      // completion is where the block's final value or failure is delivered once the block stops
      // suspending.
      super(1, completion);
      this.lambdaType = lambdaType;
      this.invoke = invoke;
   }

   // Rethrows a failed resume result, then hands back the captured receiver.
   public static Object checkedCapture(Object result, HatchContinuation continuation) {
      // Every block calls this only while state is 0, so result is the value the run was started
      // with, normally Unit. A Result failure passed in is thrown here, before any block code
      // touches the receiver.
      ResultKt.throwOnFailure(result);
      // Returns the receiver uncast; each caller casts it to the type its own block expects.
      return continuation.invoke;
   }

   /**
    * Shared factory for create, invoke and case 21. Case 21 passes a null completion, building an
    * instance that carries only a session and block number 20; case 21 then hands that instance to
    * launchRefresh as an argument.
    */
   public static HatchContinuation newInstance(Object invoke, Continuation completion, int lambdaType) {
      return new HatchContinuation(invoke, completion, lambdaType);
   }

   /**
    * Gives coroutine starters a fresh copy on the given completion, with state back at 0. The copy
    * runs from the beginning while this instance stays unchanged and can be copied again later.
    */
   @Override
   public final Continuation create(Continuation completion) {
      // Types 0 to 54 keep their number; every other value, 55 included, is recreated as 55. For
      // example, an instance of type 12 yields a type 12 copy, while one of type 60 would yield a
      // type 55 copy, which runs the desktop refresh block in invokeSuspend.
      switch(this.lambdaType) {
         case 0:
            return newInstance(this.invoke, completion, 0);
         case 1:
            return newInstance(this.invoke, completion, 1);
         case 2:
            return newInstance(this.invoke, completion, 2);
         case 3:
            return newInstance(this.invoke, completion, 3);
         case 4:
            return newInstance(this.invoke, completion, 4);
         case 5:
            return newInstance(this.invoke, completion, 5);
         case 6:
            return newInstance(this.invoke, completion, 6);
         case 7:
            return newInstance(this.invoke, completion, 7);
         case 8:
            return newInstance(this.invoke, completion, 8);
         case 9:
            return newInstance(this.invoke, completion, 9);
         case 10:
            return newInstance(this.invoke, completion, 10);
         case 11:
            return newInstance(this.invoke, completion, 11);
         case 12:
            return newInstance(this.invoke, completion, 12);
         case 13:
            return newInstance(this.invoke, completion, 13);
         case 14:
            return newInstance(this.invoke, completion, 14);
         case 15:
            return newInstance(this.invoke, completion, 15);
         case 16:
            return newInstance(this.invoke, completion, 16);
         case 17:
            return newInstance(this.invoke, completion, 17);
         case 18:
            return newInstance(this.invoke, completion, 18);
         case 19:
            return newInstance(this.invoke, completion, 19);
         case 20:
            return newInstance(this.invoke, completion, 20);
         case 21:
            return newInstance(this.invoke, completion, 21);
         case 22:
            return newInstance(this.invoke, completion, 22);
         case 23:
            return newInstance(this.invoke, completion, 23);
         case 24:
            return newInstance(this.invoke, completion, 24);
         case 25:
            return newInstance(this.invoke, completion, 25);
         case 26:
            return newInstance(this.invoke, completion, 26);
         case 27:
            return newInstance(this.invoke, completion, 27);
         case 28:
            return newInstance(this.invoke, completion, 28);
         case 29:
            return newInstance(this.invoke, completion, 29);
         case 30:
            return newInstance(this.invoke, completion, 30);
         case 31:
            return newInstance(this.invoke, completion, 31);
         case 32:
            return newInstance(this.invoke, completion, 32);
         case 33:
            return newInstance(this.invoke, completion, 33);
         case 34:
            return newInstance(this.invoke, completion, 34);
         case 35:
            return newInstance(this.invoke, completion, 35);
         case 36:
            return newInstance(this.invoke, completion, 36);
         case 37:
            return newInstance(this.invoke, completion, 37);
         case 38:
            return newInstance(this.invoke, completion, 38);
         case 39:
            return newInstance(this.invoke, completion, 39);
         case 40:
            return newInstance(this.invoke, completion, 40);
         case 41:
            return newInstance(this.invoke, completion, 41);
         case 42:
            return newInstance(this.invoke, completion, 42);
         case 43:
            return newInstance(this.invoke, completion, 43);
         case 44:
            return newInstance(this.invoke, completion, 44);
         case 45:
            return newInstance(this.invoke, completion, 45);
         case 46:
            return newInstance(this.invoke, completion, 46);
         case 47:
            return newInstance(this.invoke, completion, 47);
         case 48:
            return newInstance(this.invoke, completion, 48);
         case 49:
            return newInstance(this.invoke, completion, 49);
         case 50:
            return newInstance(this.invoke, completion, 50);
         case 51:
            return newInstance(this.invoke, completion, 51);
         case 52:
            return newInstance(this.invoke, completion, 52);
         case 53:
            return newInstance(this.invoke, completion, 53);
         case 54:
            return newInstance(this.invoke, completion, 54);
         default:
            return newInstance(this.invoke, completion, 55);
      }
   }

   /**
    * Function1 entry point that starts the block directly. It builds a copy on the passed
    * completion and runs that copy's first step with Unit. It returns the block's value, Unit, or
    * COROUTINE_SUSPENDED when the copy is now waiting and will finish later through the
    * completion.
    */
   @Override
   public final Object invoke(Object completion) {
      // Uses the same mapping as create: types 0 to 54 run as themselves and any other value runs
      // as 55. The argument is cast to Continuation, so passing anything else fails with a
      // ClassCastException before a block runs.
      switch(this.lambdaType) {
         case 0:
            return newInstance(this.invoke, (Continuation)completion, 0).invokeSuspend(Unit.INSTANCE);
         case 1:
            return newInstance(this.invoke, (Continuation)completion, 1).invokeSuspend(Unit.INSTANCE);
         case 2:
            return newInstance(this.invoke, (Continuation)completion, 2).invokeSuspend(Unit.INSTANCE);
         case 3:
            return newInstance(this.invoke, (Continuation)completion, 3).invokeSuspend(Unit.INSTANCE);
         case 4:
            return newInstance(this.invoke, (Continuation)completion, 4).invokeSuspend(Unit.INSTANCE);
         case 5:
            return newInstance(this.invoke, (Continuation)completion, 5).invokeSuspend(Unit.INSTANCE);
         case 6:
            return newInstance(this.invoke, (Continuation)completion, 6).invokeSuspend(Unit.INSTANCE);
         case 7:
            return newInstance(this.invoke, (Continuation)completion, 7).invokeSuspend(Unit.INSTANCE);
         case 8:
            return newInstance(this.invoke, (Continuation)completion, 8).invokeSuspend(Unit.INSTANCE);
         case 9:
            return newInstance(this.invoke, (Continuation)completion, 9).invokeSuspend(Unit.INSTANCE);
         case 10:
            return newInstance(this.invoke, (Continuation)completion, 10).invokeSuspend(Unit.INSTANCE);
         case 11:
            return newInstance(this.invoke, (Continuation)completion, 11).invokeSuspend(Unit.INSTANCE);
         case 12:
            return newInstance(this.invoke, (Continuation)completion, 12).invokeSuspend(Unit.INSTANCE);
         case 13:
            return newInstance(this.invoke, (Continuation)completion, 13).invokeSuspend(Unit.INSTANCE);
         case 14:
            return newInstance(this.invoke, (Continuation)completion, 14).invokeSuspend(Unit.INSTANCE);
         case 15:
            return newInstance(this.invoke, (Continuation)completion, 15).invokeSuspend(Unit.INSTANCE);
         case 16:
            return newInstance(this.invoke, (Continuation)completion, 16).invokeSuspend(Unit.INSTANCE);
         case 17:
            return newInstance(this.invoke, (Continuation)completion, 17).invokeSuspend(Unit.INSTANCE);
         case 18:
            return newInstance(this.invoke, (Continuation)completion, 18).invokeSuspend(Unit.INSTANCE);
         case 19:
            return newInstance(this.invoke, (Continuation)completion, 19).invokeSuspend(Unit.INSTANCE);
         case 20:
            return newInstance(this.invoke, (Continuation)completion, 20).invokeSuspend(Unit.INSTANCE);
         case 21:
            return newInstance(this.invoke, (Continuation)completion, 21).invokeSuspend(Unit.INSTANCE);
         case 22:
            return newInstance(this.invoke, (Continuation)completion, 22).invokeSuspend(Unit.INSTANCE);
         case 23:
            return newInstance(this.invoke, (Continuation)completion, 23).invokeSuspend(Unit.INSTANCE);
         case 24:
            return newInstance(this.invoke, (Continuation)completion, 24).invokeSuspend(Unit.INSTANCE);
         case 25:
            return newInstance(this.invoke, (Continuation)completion, 25).invokeSuspend(Unit.INSTANCE);
         case 26:
            return newInstance(this.invoke, (Continuation)completion, 26).invokeSuspend(Unit.INSTANCE);
         case 27:
            return newInstance(this.invoke, (Continuation)completion, 27).invokeSuspend(Unit.INSTANCE);
         case 28:
            return newInstance(this.invoke, (Continuation)completion, 28).invokeSuspend(Unit.INSTANCE);
         case 29:
            return newInstance(this.invoke, (Continuation)completion, 29).invokeSuspend(Unit.INSTANCE);
         case 30:
            return newInstance(this.invoke, (Continuation)completion, 30).invokeSuspend(Unit.INSTANCE);
         case 31:
            return newInstance(this.invoke, (Continuation)completion, 31).invokeSuspend(Unit.INSTANCE);
         case 32:
            return newInstance(this.invoke, (Continuation)completion, 32).invokeSuspend(Unit.INSTANCE);
         case 33:
            return newInstance(this.invoke, (Continuation)completion, 33).invokeSuspend(Unit.INSTANCE);
         case 34:
            return newInstance(this.invoke, (Continuation)completion, 34).invokeSuspend(Unit.INSTANCE);
         case 35:
            return newInstance(this.invoke, (Continuation)completion, 35).invokeSuspend(Unit.INSTANCE);
         case 36:
            return newInstance(this.invoke, (Continuation)completion, 36).invokeSuspend(Unit.INSTANCE);
         case 37:
            return newInstance(this.invoke, (Continuation)completion, 37).invokeSuspend(Unit.INSTANCE);
         case 38:
            return newInstance(this.invoke, (Continuation)completion, 38).invokeSuspend(Unit.INSTANCE);
         case 39:
            return newInstance(this.invoke, (Continuation)completion, 39).invokeSuspend(Unit.INSTANCE);
         case 40:
            return newInstance(this.invoke, (Continuation)completion, 40).invokeSuspend(Unit.INSTANCE);
         case 41:
            return newInstance(this.invoke, (Continuation)completion, 41).invokeSuspend(Unit.INSTANCE);
         case 42:
            return newInstance(this.invoke, (Continuation)completion, 42).invokeSuspend(Unit.INSTANCE);
         case 43:
            return newInstance(this.invoke, (Continuation)completion, 43).invokeSuspend(Unit.INSTANCE);
         case 44:
            return newInstance(this.invoke, (Continuation)completion, 44).invokeSuspend(Unit.INSTANCE);
         case 45:
            return newInstance(this.invoke, (Continuation)completion, 45).invokeSuspend(Unit.INSTANCE);
         case 46:
            return newInstance(this.invoke, (Continuation)completion, 46).invokeSuspend(Unit.INSTANCE);
         case 47:
            return newInstance(this.invoke, (Continuation)completion, 47).invokeSuspend(Unit.INSTANCE);
         case 48:
            return newInstance(this.invoke, (Continuation)completion, 48).invokeSuspend(Unit.INSTANCE);
         case 49:
            return newInstance(this.invoke, (Continuation)completion, 49).invokeSuspend(Unit.INSTANCE);
         case 50:
            return newInstance(this.invoke, (Continuation)completion, 50).invokeSuspend(Unit.INSTANCE);
         case 51:
            return newInstance(this.invoke, (Continuation)completion, 51).invokeSuspend(Unit.INSTANCE);
         case 52:
            return newInstance(this.invoke, (Continuation)completion, 52).invokeSuspend(Unit.INSTANCE);
         case 53:
            return newInstance(this.invoke, (Continuation)completion, 53).invokeSuspend(Unit.INSTANCE);
         case 54:
            return newInstance(this.invoke, (Continuation)completion, 54).invokeSuspend(Unit.INSTANCE);
         default:
            return newInstance(this.invoke, (Continuation)completion, 55).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Called with Unit for a first run, and again with the delivered result each time a suspended
    * call resumes this continuation. It returns COROUTINE_SUSPENDED while waiting. Otherwise it
    * returns the block's final value, which the coroutine machinery passes on to the completion.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      // Starts as the incoming result. Several blocks overwrite it with the suspension marker or
      // with a step's value, and the nullableStep exit compares valueResult against it. Case 12
      // and case 27 rely on it still holding result when they resume, because that is the
      // delivered value.
      Object outcome = result;
      // The nested labels are exits shared by the blocks. A break to a label continues just after
      // that label's block, so each case chooses how its outcome is handled by picking the label
      // it breaks to. From the innermost out: a plain break checks taskResult and ends with Unit.
      // eligibilityStep, nullableStep and valueStep return valueResult. loadStep and unitStep
      // check their result and end with Unit. resumedValue and resumed handle resumes, and done
      // ends with Unit.
      done: {
         resumed: {
            CoroutineSingletons suspendedUnit;
            Object unitResult;
            unitStep: {
               resumedValue: {
                  CoroutineSingletons suspendedValue;
                  Object valueResult;
                  valueStep: {
                     nullableStep: {
                        CoroutineSingletons suspendedLoad;
                        Object loadResult;
                        loadStep: {
                           CoroutineSingletons suspendedEligibility;
                           eligibilityStep: {
                              CoroutineSingletons suspendedTask;
                              Object taskResult;
                              // Most cases follow one shape. When state is 0, a case captures the
                              // receiver, sets state to 1 and makes its suspending call. Otherwise
                              // it was resumed and breaks to resumed, where the value is ignored
                              // and Unit is returned, or to resumedValue, where the value is
                              // returned. In both exits the resumed result is checked for failure
                              // first.
                              switch (this.lambdaType) {
                                 case 0:
                                    // The receiver is a CardLayoutInfo. The animation targets the
                                    // value's own current targetValue with the default spec.
                                    // Whatever animateTo returns is not used: the block ends with
                                    // Unit through unitStep, or returns the marker if the
                                    // animation suspends.
                                    suspendedUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       AnimatedValue animatedValue = ((CardLayoutInfo) checkedCapture(result, this)).animatedValue;
                                       OffsetValue spec = SharedHelpers.defaultAnimationSpec();
                                       // State is written before the call because the callee may
                                       // resume this continuation before the call even returns.
                                       // The resumed run must then see 1 and take the resumed path
                                       // instead of starting the animation a second time. The same
                                       // ordering holds in every block below.
                                       this.state = 1;
                                       unitResult = AnimatedValue.animateTo(animatedValue, animatedValue.targetValue, spec, this);
                                       break unitStep;
                                    }
                                    // Resumed after the animation finished: the resumed exit
                                    // throws a failed result and otherwise ends with Unit.
                                    break resumed;
                                 case 1:
                                    suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // The receiver is a BcnMuseCommandNetwork, whose factory
                                       // makes a new query for each run. The block reads one value
                                       // stored under the key threads_harness_client_id. That
                                       // value, or the marker, leaves through valueStep, and after
                                       // a resume resumedValue returns the delivered value
                                       // unchanged.
                                       AsyncQuery query = ((BcnMuseCommandNetwork) checkedCapture(result, this)).queryFactory.createQuery();
                                       this.state = 1;
                                       valueResult = query.queryOne("threads_harness_client_id", this);
                                       break valueStep;
                                    }
                                    break resumedValue;
                                 case 2:
                                    suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // The receiver is an OverviewParams. The capture listener
                                       // is taken from the state flow's value at start, so a
                                       // listener placed in that state later is not seen by this
                                       // call. The repository's observeCapture result is returned
                                       // through valueStep.
                                       OverviewParams params = (OverviewParams) checkedCapture(result, this);
                                       RepositoryOwner owner = params.owner;
                                       CaptureListener listener = ((ViewStateHolder) params.stateFlow.getValue()).captureListener;
                                       this.state = 1;
                                       valueResult = owner.repository.observeCapture(listener, this);
                                       break valueStep;
                                    }
                                    break resumedValue;
                                 case 3:
                                    suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // Cases 3 and 4 share the CatalogWrapper receiver and the
                                       // config's api, and both pass the wrapper's title. This
                                       // block calls fetchCatalog and returns its value through
                                       // valueStep.
                                       CatalogWrapper wrapper = (CatalogWrapper) checkedCapture(result, this);
                                       CatalogHandle handle = wrapper.config;
                                       String title = wrapper.title;
                                       this.state = 1;
                                       valueResult = handle.api.fetchCatalog(title, this);
                                       break valueStep;
                                    }
                                    break resumedValue;
                                 case 4:
                                    suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // Identical to case 3 except that it calls refreshCatalog
                                       // instead of fetchCatalog; the result is returned the same
                                       // way.
                                       CatalogWrapper wrapper = (CatalogWrapper) checkedCapture(result, this);
                                       CatalogHandle handle = wrapper.config;
                                       String title = wrapper.title;
                                       this.state = 1;
                                       valueResult = handle.api.refreshCatalog(title, this);
                                       break valueStep;
                                    }
                                    break resumedValue;
                                 case 5:
                                    // Here valueResult holds the suspension marker itself, and the
                                    // block returns straight from the case instead of using a
                                    // shared exit. After a resume, resumedValue returns whatever
                                    // the resolver delivered.
                                    valueResult = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       ChatRepository repository = (ChatRepository) checkedCapture(result, this);
                                       BcnMergedDataProvider provider = repository.mergedProvider;
                                       // The thread key comes from the repository with a null
                                       // second argument. That key selects a resolver from the
                                       // merged provider's resolvers map.
                                       DirectThreadKey key = ChatRepository.getThreadKey(repository, null);
                                       this.state = 1;
                                       Resolver resolver = (Resolver) provider.resolvers.get(key);
                                       Object resolved;
                                       // A thread with no registered resolver yields null. The
                                       // block then returns null at once, without suspending and
                                       // without calling anything else.
                                       if (resolver != null) {
                                          resolved = resolver.resolve(this);
                                       } else {
                                          resolved = null;
                                       }
                                       // Both branches return the same reference: either the
                                       // resolver's value, or the marker telling the caller to
                                       // wait for a resume.
                                       if (resolved != valueResult) {
                                          return resolved;
                                       }
                                       return valueResult;
                                    }
                                    break resumedValue;
                                 case 6:
                                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // The receiver is a ChatRepository. With no search
                                       // subscription the block returns null immediately.
                                       // Otherwise the subscription's resolve result leaves
                                       // through nullableStep, which returns it whether or not it
                                       // equals the marker held in outcome.
                                       MergedMessageSearchSubscription subscription = ((ChatRepository) checkedCapture(result, this)).searchSubscription;
                                       if (subscription != null) {
                                          this.state = 1;
                                          valueResult = subscription.resolve(this);
                                          break nullableStep;
                                       }
                                       return null;
                                    }
                                    break resumedValue;
                                 case 7:
                                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // Two nulls end this block early. A null search
                                       // subscription returns null, and a null island subscription
                                       // returns valueResult, which was set to null just before
                                       // the check. Only when both exist does the block register a
                                       // callback and wait.
                                       MergedMessageSearchSubscription subscription = ((ChatRepository) checkedCapture(result, this)).searchSubscription;
                                       if (subscription != null) {
                                          this.state = 1;
                                          MDCoreMessageIslandSubscriptionImpl islandSubscription = subscription.islandSubscription;
                                          valueResult = null;
                                          if (islandSubscription != null) {
                                             // A fresh CompletableResult is wrapped in a
                                             // DispatchingFunction, built with number 16, and
                                             // registered with the island subscription under
                                             // SUCCESS. awaitFirst is called only after
                                             // subscribeTo, so the awaiter already exists when the
                                             // callback is registered. Its value, or the marker,
                                             // leaves through nullableStep.
                                             ResultAwaiter awaiter = new CompletableResult(null);
                                             DispatchingFunction callback = new DispatchingFunction(awaiter, 16);
                                             MDCoreMessageIslandSubscriptionImpl.subscribeTo(islandSubscription, Constants.SUCCESS, callback);
                                             valueResult = awaiter.awaitFirst(this);
                                             break nullableStep;
                                          }
                                          return valueResult;
                                       }
                                       return null;
                                    }
                                    break resumedValue;
                                 case 8:
                                    suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       ThreadViewModel viewModel = (ThreadViewModel) checkedCapture(result, this);
                                       // A view model whose threadId is null returns null without
                                       // making a request. Otherwise the QnA repository's fetch
                                       // result for that thread id is returned through valueStep.
                                       String threadId = viewModel.threadId;
                                       if (threadId != null) {
                                          TextAppMessagingQnARepository qnaRepository = viewModel.qnaRepository;
                                          this.state = 1;
                                          valueResult = qnaRepository.fetchQnaThread(threadId, this);
                                          break valueStep;
                                       }
                                       return null;
                                    }
                                    break resumedValue;
                                 case 9:
                                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // The thread view model's eventSource is first passed
                                       // through EventSourceResolver. A null resolved source
                                       // returns null at once. Otherwise the block subscribes once
                                       // with the default trigger and a null third argument, then
                                       // reads the handle's result, which leaves through
                                       // nullableStep.
                                       EventSource eventSource = EventSourceResolver.resolve(((ThreadViewModel) checkedCapture(result, this)).eventSource);
                                       if (eventSource != null) {
                                          Trigger trigger = Trigger.DEFAULT_TRIGGER;
                                          this.state = 1;
                                          ContinuationHandle handle = CommonUtils.suspendWithCoroutine(this);
                                          // The AtomicBoolean starts false and is handed to the
                                          // callback together with the continuation handle taken
                                          // just before subscribing. getResult is read only after
                                          // subscribe has returned.
                                          AtomicBoolean delivered = ObjectHelpers.newAtomicBoolean(false);
                                          eventSource.subscribe(new OnceResultCallback(delivered, handle), trigger, null);
                                          valueResult = handle.getResult();
                                          break nullableStep;
                                       }
                                       return null;
                                    }
                                    break resumedValue;
                                 case 10:
                                    // The receiver is a ThreadFeature. Its search repository loads
                                    // history with a null argument. The loaded value is not
                                    // returned: loadStep ends the block with Unit, or passes the
                                    // marker up if the load suspends.
                                    suspendedLoad = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       BcnSlideSearchRepository repository = ((ThreadFeature) checkedCapture(result, this)).searchRepository;
                                       this.state = 1;
                                       loadResult = repository.loadHistory(null, this);
                                       break loadStep;
                                    }
                                    break resumed;
                                 case 11: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    // A cancelled history load is swallowed and the block still completes.
                                    if (this.state != 0) {
                                       // On resume, the failure check runs inside the try. A load
                                       // that ended in CancellationException therefore also
                                       // reaches the Unit return, while any other failure is
                                       // thrown to the caller.
                                       try {
                                          ResultKt.throwOnFailure(result);
                                       } catch (CancellationException ignored) {
                                       }
                                    } else {
                                       // This check sits outside the try, so a failed start is
                                       // still thrown. Only a CancellationException raised by
                                       // loadHistory itself is caught.
                                       ResultKt.throwOnFailure(result);
                                       try {
                                          // The receiver is read directly here because the failure
                                          // check has already run. It is an
                                          // InboxSubscriptionHolder, not the ThreadFeature used by
                                          // case 10.
                                          BcnSlideSearchRepository repository = ((InboxSubscriptionHolder) this.invoke).searchRepository;
                                          this.state = 1;
                                          if (repository.loadHistory(null, this) == suspended) {
                                             return suspended;
                                          }
                                       } catch (CancellationException ignored) {
                                       }
                                    }
                                    return Unit.INSTANCE;
                                 }
                                 case 12: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    // Three states. State 0 marks the setup state in progress and
                                    // loads logged-out user info. State 1 resumes with that info
                                    // and submits onboarding. State 2 resumes with the submit
                                    // result. Everything after the submitted label reads the
                                    // submit result from outcome.
                                    int label = this.state;
                                    submitted: {
                                       // On resume, outcome already holds the delivered value
                                       // because it was set to result on entry. Any state other
                                       // than 0 or 1 is treated as the submit resume and jumps
                                       // past the submit. State 1 falls through to read the user
                                       // info.
                                       if (label != 0) {
                                          if (label != 1) {
                                             ResultKt.throwOnFailure(result);
                                             break submitted;
                                          }
                                          ResultKt.throwOnFailure(result);
                                       } else {
                                          OnboardingSetUpRepository repository = (OnboardingSetUpRepository) checkedCapture(result, this);
                                          MutableStateFlow stateFlow = repository.stateFlow;
                                          Object expected;
                                          Integer status;
                                          ItemList items;
                                          String title;
                                          String subtitle;
                                          String footer;
                                          Boolean acceptedFlag;
                                          TermsSectionModel termsSection;
                                          // Copies every field of the current SetupState and swaps
                                          // in a copy whose status is IN_PROGRESS. compareAndSet
                                          // compares against the exact value read. If another
                                          // writer replaced the state in between, the loop rereads
                                          // and rebuilds the copy instead of overwriting that
                                          // change.
                                          do {
                                             expected = stateFlow.getValue();
                                             SetupState setupState = (SetupState) expected;
                                             status = Constants.IN_PROGRESS;
                                             items = setupState.items;
                                             title = setupState.title;
                                             subtitle = setupState.subtitle;
                                             footer = setupState.footer;
                                             acceptedFlag = setupState.acceptedFlag;
                                             termsSection = setupState.termsSection;
                                          } while (!stateFlow.compareAndSet(expected,
                                                new SetupState(termsSection, acceptedFlag, status, title, subtitle, footer, items)));
                                          // The EU repository is reached through its shared
                                          // instance and called with the session and two null
                                          // arguments. Its value arrives in outcome either
                                          // directly or, after a suspension, by resuming in state
                                          // 1.
                                          LoggedOutEuRepository euRepository = LoggedOutEuRepository.instance;
                                          UserSession session = repository.userSession;
                                          this.state = 1;
                                          outcome = euRepository.loadInitialInfo(null, session, null, this);
                                          if (outcome == suspended) {
                                             return suspended;
                                          }
                                       }
                                       // userInfo may be null, either because the load produced
                                       // null or because of the cast of a null outcome. The checks
                                       // below turn it into two plain booleans.
                                       LoggedOutUserInfo userInfo = (LoggedOutUserInfo) outcome;
                                       OnboardingRequestApi api = OnboardingRequestApi.instance;
                                       UserSession session = ((OnboardingSetUpRepository) this.invoke).userSession;
                                       // Each flag falls back to false when the user info or the
                                       // flag itself is null. Example: info with enabledFlag true
                                       // and visibleFlag null submits enabled true and visible
                                       // false. With no info at all, both are false.
                                       boolean visible = false;
                                       Boolean enabledFlag;
                                       boolean enabled;
                                       if (userInfo != null && (enabledFlag = userInfo.enabledFlag) != null) {
                                          enabled = enabledFlag;
                                       } else {
                                          enabled = false;
                                       }
                                       Boolean enabledArg = enabled;
                                       if (userInfo != null) {
                                          Boolean visibleFlag = userInfo.visibleFlag;
                                          if (visibleFlag != null) {
                                             visible = visibleFlag;
                                          }
                                       }
                                       Boolean visibleArg = visible;
                                       // A request id is drawn from the shared idGenerator on
                                       // every run that reaches this point, right before the
                                       // submit. A resume in state 2 skips this, so it does not
                                       // draw another id.
                                       Integer requestId = OnboardingRepository.idGenerator.next();
                                       this.state = 2;
                                       // Receiver and session are read from the receiver again
                                       // rather than from the locals of state 0. On a resume in
                                       // state 1 those locals were never set, and only the
                                       // receiver survives.
                                       outcome = api.submitOnboarding(session, enabledArg, visibleArg, requestId, this);
                                       if (outcome == suspended) {
                                          return suspended;
                                       }
                                    }
                                    // The submit result is handled as a when over its subtypes.
                                    // ApiSuccess with a screen fills the state and ends.
                                    // ApiSuccess without a screen, and ApiFailure, both fall
                                    // through to the failure update below. Any other subtype
                                    // throws.
                                    ApiResult apiResult = (ApiResult) outcome;
                                    OnboardingSetUpRepository repository;
                                    if (apiResult instanceof ApiSuccess) {
                                       TextAppOnboardingSetUpScreen screen = ((InitialUserInfo) ((ApiSuccess) apiResult).payload).screen;
                                       repository = (OnboardingSetUpRepository) this.invoke;
                                       if (screen != null) {
                                          MutableStateFlow stateFlow = repository.stateFlow;
                                          Object expected;
                                          ImmutableItemList fields;
                                          String title;
                                          String subtitle;
                                          String footer;
                                          Boolean acceptedFlag;
                                          TermsSectionModel termsSection;
                                          Integer status;
                                          // Rebuilds the whole SetupState from the screen on every
                                          // attempt, field parsing included. The new state has
                                          // SUCCESS status plus the title, subtitle, footer,
                                          // getEnabled value, terms text and field list from the
                                          // screen. All of this work is repeated whenever
                                          // compareAndSet loses a race.
                                          do {
                                             expected = stateFlow.getValue();
                                             String typeName = StringPool.get(70);
                                             // The screen is converted to GraphQL data under a
                                             // fixed type id and a pooled type name. It is then
                                             // viewed as a SetUpScreenModel over a tree, so that
                                             // its field list can be read by key.
                                             GraphQLData data = screen.toGraphQLData(1629391855, typeName);
                                             TreeSchema schema = TreeSchema.INSTANCE;
                                             TreeModelKey modelKey = new TreeModelKey(schema, 1629391855, typeName);
                                             TreeModel screenModel = new SetUpScreenModel(modelKey, data);
                                             TreeData screenTree = screenModel.tree;
                                             Class screenClass = screenModel.getClass();
                                             // Tree reads are memoised per key and model class.
                                             // CachedNull means the list was read before and was
                                             // absent; plain null means it has not been read yet.
                                             // Example: the first read of a three-item list builds
                                             // three models and caches them, and the next read
                                             // returns the cached list.
                                             Object cachedFields = screenTree.getCachedValue(3029410, screenClass);
                                             if (cachedFields != null) {
                                                if (cachedFields == CachedNull.INSTANCE) {
                                                   cachedFields = null;
                                                }
                                             } else {
                                                // On a cache miss, each raw field tree is wrapped as
                                                // a SetupFieldModel and the list is copied into an
                                                // ImmutableList. The result is stored back under the
                                                // same key, with null stored when the tree has no
                                                // list.
                                                AbstractCollection fieldTrees = screenTree.getTreeList(3029410);
                                                if (fieldTrees != null) {
                                                   // The count sizes the ArrayList up front, so adding
                                                   // the wrapped models never grows it.
                                                   int size = CollectionHelpers.sizeOf(fieldTrees);
                                                   AbstractCollection fieldModels = new ArrayList<>(size);
                                                   for (TreeData fieldTree : (AbstractCollection<TreeData>) fieldTrees) {
                                                      fieldModels.add(new SetupFieldModel(null, fieldTree));
                                                   }
                                                   cachedFields = ImmutableList.copyOf(fieldModels);
                                                } else {
                                                   cachedFields = null;
                                                }
                                                screenTree.putCachedValue(screenClass, cachedFields, 3029410);
                                             }
                                             AbstractCollection fieldList = (AbstractCollection) cachedFields;
                                             if (fieldList != null) {
                                                int size = CollectionHelpers.sizeOf(fieldList);
                                                AbstractCollection sectionFields = new ArrayList<>(size);
                                                for (TreeModel fieldModel : (AbstractCollection<TreeModel>) fieldList) {
                                                   TreeData fieldTree = fieldModel.tree;
                                                   // Unrecognised enum values come back as
                                                   // UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of
                                                   // failing. required and maxLength stay boxed and may
                                                   // be null.
                                                   SetUpFieldType fieldType = (SetUpFieldType) fieldTree.getEnumValue(SetUpFieldType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                         -1321794784);
                                                   Boolean required = fieldTree.getBoolean(-1299565804);
                                                   Integer maxLength = fieldTree.getInteger(788165486);
                                                   SetupFieldUiType uiType = (SetupFieldUiType) fieldTree.getEnumValue(SetupFieldUiType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                                         1487906475);
                                                   Class fieldClass = fieldModel.getClass();
                                                   // The same memo pattern applies to each field's
                                                   // option list, cached on the field tree under its
                                                   // own key and the field model's class.
                                                   Object cachedOptions = fieldTree.getCachedValue(1982569312, fieldClass);
                                                   if (cachedOptions != null) {
                                                      if (cachedOptions == CachedNull.INSTANCE) {
                                                         cachedOptions = null;
                                                      }
                                                   } else {
                                                      AbstractCollection optionTrees = fieldTree.getTreeList(1982569312);
                                                      if (optionTrees != null) {
                                                         int optionCount = CollectionHelpers.sizeOf(optionTrees);
                                                         AbstractCollection optionModels = new ArrayList<>(optionCount);
                                                         for (TreeData optionTree : (AbstractCollection<TreeData>) optionTrees) {
                                                            optionModels.add(new FieldOptionModel(null, optionTree));
                                                         }
                                                         cachedOptions = ImmutableList.copyOf(optionModels);
                                                      } else {
                                                         cachedOptions = null;
                                                      }
                                                      fieldTree.putCachedValue(fieldClass, cachedOptions, 1982569312);
                                                   }
                                                   AbstractCollection optionList = (AbstractCollection) cachedOptions;
                                                   ImmutableItemList options;
                                                   // Options fall back to the shared EmptyItemList both
                                                   // when the field has no option list and when
                                                   // createImmutable returns null. A SectionField built
                                                   // here therefore never carries null options.
                                                   if (optionList != null) {
                                                      int optionCount = CollectionHelpers.sizeOf(optionList);
                                                      AbstractCollection selectionItems = new ArrayList<>(optionCount);
                                                      for (TreeModel optionModel : (AbstractCollection<TreeModel>) optionList) {
                                                         TreeData optionTree = optionModel.tree;
                                                         boolean selected = optionTree.getBooleanValue(1439333156);
                                                         // The option title and description use the same two
                                                         // keys as the field's name and label and as the
                                                         // help's title and text.
                                                         String optionTitle = optionTree.getString(-2060497896);
                                                         String optionDescription = optionTree.getString(110371416);
                                                         SelectionItem item = new SelectionItem();
                                                         item.selected = selected;
                                                         item.title = optionTitle;
                                                         item.description = optionDescription;
                                                         // The volatile write is a release store placed after
                                                         // the plain field stores above. It orders those
                                                         // stores before the ones that follow, including
                                                         // adding the item to the list.
                                                         $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                         selectionItems.add(item);
                                                      }
                                                      options = ImmutableListFactory.createImmutable(selectionItems);
                                                      if (options == null) {
                                                         options = EmptyItemList.INSTANCE;
                                                      }
                                                   } else {
                                                      options = EmptyItemList.INSTANCE;
                                                   }
                                                   String name = fieldTree.getString(-2060497896);
                                                   String fieldLabel = fieldTree.getString(110371416);
                                                   // The same memo pattern applies to the single help
                                                   // tree. A missing help tree is cached as null, and
                                                   // helpModel stays null in that case.
                                                   Object cachedHelp = fieldTree.getCachedValue(-645829346, fieldClass);
                                                   FieldHelpModel helpModel = null;
                                                   if (cachedHelp != null) {
                                                      if (cachedHelp == CachedNull.INSTANCE) {
                                                         cachedHelp = null;
                                                      }
                                                   } else {
                                                      TreeData helpTree = fieldTree.getTree(-645829346);
                                                      if (helpTree != null) {
                                                         helpModel = new FieldHelpModel(null, helpTree);
                                                      }
                                                      cachedHelp = helpModel;
                                                      fieldTree.putCachedValue(fieldClass, helpModel, -645829346);
                                                   }
                                                   TreeModel helpTreeModel = (TreeModel) cachedHelp;
                                                   SectionFieldHelp help;
                                                   // A field without help gets a null help, unlike
                                                   // options and fields, which fall back to an empty
                                                   // list.
                                                   if (helpTreeModel != null) {
                                                      TreeData helpTree = helpTreeModel.tree;
                                                      String helpTitle = helpTree.getString(-2060497896);
                                                      String helpText = helpTree.getString(110371416);
                                                      help = new SectionFieldHelp();
                                                      help.title = helpTitle;
                                                      help.text = helpText;
                                                      $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                   } else {
                                                      help = null;
                                                   }
                                                   SectionField sectionField = new SectionField();
                                                   sectionField.fieldType = fieldType;
                                                   sectionField.required = required;
                                                   sectionField.maxLength = maxLength;
                                                   sectionField.uiType = uiType;
                                                   sectionField.options = options;
                                                   sectionField.name = name;
                                                   sectionField.label = fieldLabel;
                                                   sectionField.help = help;
                                                   $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                   sectionFields.add(sectionField);
                                                }
                                                // Like options, the field list falls back to
                                                // EmptyItemList when createImmutable returns null,
                                                // and also when the screen has no field list at all.
                                                fields = ImmutableListFactory.createImmutable(sectionFields);
                                                if (fields == null) {
                                                   fields = EmptyItemList.INSTANCE;
                                                }
                                             } else {
                                                fields = EmptyItemList.INSTANCE;
                                             }
                                             title = screen.getTitle();
                                             subtitle = screen.getSubtitle();
                                             footer = screen.getFooter();
                                             acceptedFlag = screen.getEnabled();
                                             // A missing terms section still produces a
                                             // TermsSectionModel, only with null text. After a
                                             // successful load, the state's termsSection is
                                             // therefore never null.
                                             TextAppOnboardingSetupTermsSection section = screen.getTermsSection();
                                             String termsText = section != null ? section.getTermsText() : null;
                                             termsSection = new TermsSectionModel();
                                             termsSection.text = termsText;
                                             $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                             status = Constants.SUCCESS;
                                          } while (!stateFlow.compareAndSet(expected,
                                                new SetupState(termsSection, acceptedFlag, status, title, subtitle, footer, fields)));
                                          // Success ends the block with Unit. The failure update
                                          // below runs only when the screen was null or the call
                                          // returned ApiFailure.
                                          break done;
                                       }
                                    } else {
                                       // Any subtype other than ApiSuccess and ApiFailure reaches
                                       // this branch and throws, so a new result kind cannot slip
                                       // through silently.
                                       if (!(apiResult instanceof ApiFailure)) {
                                          throw KotlinHelpers.noWhenBranchMatched();
                                       }
                                       repository = (OnboardingSetUpRepository) this.invoke;
                                    }
                                    MutableStateFlow stateFlow = repository.stateFlow;
                                    Object expected;
                                    Integer status;
                                    ItemList items;
                                    String title;
                                    String subtitle;
                                    String footer;
                                    Boolean acceptedFlag;
                                    TermsSectionModel termsSection;
                                    // Uses the same copy-and-swap as the in-progress update, but
                                    // with FAILURE status. All other fields come from the previous
                                    // state, so any screen data shown earlier is kept.
                                    do {
                                       expected = stateFlow.getValue();
                                       SetupState setupState = (SetupState) expected;
                                       status = Constants.FAILURE;
                                       items = setupState.items;
                                       title = setupState.title;
                                       subtitle = setupState.subtitle;
                                       footer = setupState.footer;
                                       acceptedFlag = setupState.acceptedFlag;
                                       termsSection = setupState.termsSection;
                                    } while (!stateFlow.compareAndSet(expected,
                                          new SetupState(termsSection, acceptedFlag, status, title, subtitle, footer, items)));
                                    break done;
                                 }
                                 case 13:
                                    suspendedEligibility = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // The receiver is the UserSession itself. Eligibility to
                                       // create a live chat is checked with the caller tag
                                       // ProfileEditorViewModel. The answer, or the marker, leaves
                                       // through eligibilityStep.
                                       UserSession session = (UserSession) checkedCapture(result, this);
                                       this.state = 1;
                                       valueResult = LiveChatCreationEligibilityKt.checkEligibility(session,
                                             "ProfileEditorViewModel", this);
                                       break eligibilityStep;
                                    }
                                    break resumedValue;
                                 case 14:
                                    suspendedTask = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // The materializer is whatever the view model's flow holds
                                       // at start. Its materialize result is dropped: the plain
                                       // break after the switch ends the block with Unit, or
                                       // passes the marker up.
                                       KitFontMaterializer materializer = (KitFontMaterializer) ((KitFontsViewModel) checkedCapture(result,
                                             this)).materializerFlow.getValue();
                                       this.state = 1;
                                       taskResult = materializer.materialize(this);
                                       break;
                                    }
                                    break resumed;
                                 case 15: {
                                    // The block's value is always the use case's result run
                                    // through ResultHelpers.toResult. After a resume,
                                    // throwOnFailureAndGet checks the resumed result and yields
                                    // it, so both paths wrap the same value.
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    Object nameResult;
                                    if (this.state != 0) {
                                       nameResult = KotlinHelpers.throwOnFailureAndGet(result, result);
                                    } else {
                                       EditProfileNameUseCase useCase = (EditProfileNameUseCase) checkedCapture(result, this);
                                       this.state = 1;
                                       nameResult = useCase.execute(this);
                                       if (nameResult == suspended) {
                                          return suspended;
                                       }
                                    }
                                    return ResultHelpers.toResult(nameResult);
                                 }
                                 case 16:
                                    suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // This block makes its own failure check and reads the
                                       // receiver as a UserSession without checkedCapture. It
                                       // returns the personalization fetch result through
                                       // valueStep.
                                       ResultKt.throwOnFailure(result);
                                       IgUserPersonalizationDataProvider.Companion companion = IgUserPersonalizationDataProvider.companion;
                                       UserSession session = (UserSession) this.invoke;
                                       this.state = 1;
                                       valueResult = IgUserPersonalizationDataProvider.Companion.fetchPersonalization(session,
                                             companion, this);
                                       break valueStep;
                                    }
                                    break resumedValue;
                                 case 17: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state != 0) {
                                       ResultKt.throwOnFailure(result);
                                    } else {
                                       // Waits on the session's flow until awaitFirst yields. The
                                       // value it yields is discarded, whether it arrives directly
                                       // or after a resume.
                                       ResultAwaiter awaiter = ((HatchSession) checkedCapture(result, this)).flow;
                                       this.state = 1;
                                       if (awaiter.awaitFirst(this) == suspended) {
                                          return suspended;
                                       }
                                    }
                                    // The returned value is sessionState read after the wait, so
                                    // the caller receives the state current at that moment rather
                                    // than the value awaitFirst produced.
                                    return ((HatchSession) this.invoke).sessionState.getValue();
                                 }
                                 case 18:
                                    suspendedEligibility = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // The receiver is the eligibility cache.
                                       // refreshEligibility's result, or the marker, is returned
                                       // through eligibilityStep.
                                       HatchMuseEligibilityCache cache = (HatchMuseEligibilityCache) checkedCapture(result, this);
                                       this.state = 1;
                                       valueResult = cache.refreshEligibility(this);
                                       break eligibilityStep;
                                    }
                                    break resumedValue;
                                 case 19:
                                    suspendedEligibility = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // Same as case 18, except that it calls checkEligibility
                                       // instead of refreshEligibility.
                                       HatchMuseEligibilityCache cache = (HatchMuseEligibilityCache) checkedCapture(result, this);
                                       this.state = 1;
                                       valueResult = cache.checkEligibility(this);
                                       break eligibilityStep;
                                    }
                                    break resumedValue;
                                 case 20:
                                    suspendedTask = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // Loads the session config. The loaded value is dropped and
                                       // the block ends with Unit through the plain break, or
                                       // passes the marker up.
                                       HatchSession session = (HatchSession) checkedCapture(result, this);
                                       this.state = 1;
                                       taskResult = session.loadConfig(this);
                                       break;
                                    }
                                    break resumed;
                                 case 21:
                                    suspendedUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       HatchSession session = (HatchSession) checkedCapture(result, this);
                                       // Builds a block 20 instance on the same session with no
                                       // completion. That block's own body is the config load in
                                       // case 20.
                                       HatchContinuation refresh = newInstance(session, null, 20);
                                       this.state = 1;
                                       // Passes this continuation and the block 20 instance to
                                       // launchRefresh, labelled agent profile refresh. This block
                                       // waits on launchRefresh and then ends with Unit through
                                       // unitStep.
                                       unitResult = HatchSession.launchRefresh(session, "agent profile refresh", this, refresh);
                                       break unitStep;
                                    }
                                    break resumed;
                                 case 22:
                                 case 23:
                                    // Types 22 and 23 share this body. It syncs the session's VM
                                    // repository with a null argument and false, then ends with
                                    // Unit through loadStep, or passes the marker up.
                                    suspendedLoad = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       HatchVmRepository repository = ((HatchSession) checkedCapture(result, this)).vmRepository;
                                       this.state = 1;
                                       loadResult = HatchVmRepository.syncVm(repository, this, null, false);
                                       break loadStep;
                                    }
                                    break resumed;
                                 case 24:
                                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // This block makes its own failure check and reads the
                                       // receiver as an AsyncQuery, which it passes to the shared
                                       // token store.
                                       ResultKt.throwOnFailure(result);
                                       HatchEntryContextTokenStore store = HatchEntryContextTokenStore.instance;
                                       AsyncQuery query = (AsyncQuery) this.invoke;
                                       this.state = 1;
                                       // The token is saved with the current time in milliseconds,
                                       // so each run stamps its own moment. The save result leaves
                                       // through nullableStep.
                                       valueResult = store.saveToken(query, this, System.currentTimeMillis());
                                       break nullableStep;
                                    }
                                    break resumedValue;
                                 case 25:
                                    suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       ResultKt.throwOnFailure(result);
                                       // The receiver is a ChatClientHandle previewed through the
                                       // shared HatchPreviewStore instance. The preview result is
                                       // returned through valueStep, and after a resume through
                                       // resumedValue.
                                       HatchPreviewStore store = HatchPreviewStore.instance;
                                       ChatClientHandle handle = (ChatClientHandle) this.invoke;
                                       this.state = 1;
                                       valueResult = HatchPreviewStore.preview(handle, store, this);
                                       break valueStep;
                                    }
                                    break resumedValue;
                                 case 26:
                                    suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // Returns renewLease's result for the controller through
                                       // valueStep, with the fixed argument 390000.
                                       HatchBrowserController controller = (HatchBrowserController) checkedCapture(result, this);
                                       this.state = 1;
                                       valueResult = HatchBrowserController.renewLease(controller, this, 390000L);
                                       break valueStep;
                                    }
                                    break resumedValue;
                                 case 27: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state != 0) {
                                       ResultKt.throwOnFailure(result);
                                    } else {
                                       HatchBrowserController controller = (HatchBrowserController) checkedCapture(result, this);
                                       // The timeout is the time left until leaseExpiry in
                                       // milliseconds, or Long.MAX_VALUE when no expiry is stored.
                                       // Example: an expiry of 1_000_500 with a current time of
                                       // 1_000_000 gives 500. An expiry already in the past gives
                                       // a negative value.
                                       Number leaseExpiry = controller.leaseExpiry;
                                       long timeout = leaseExpiry != null
                                             ? leaseExpiry.longValue() - System.currentTimeMillis()
                                             : Long.MAX_VALUE;
                                       // The work under the timeout is a HatchCoroutineBlock built
                                       // with the controller, null and the number 6.
                                       HatchCoroutineBlock block = new HatchCoroutineBlock(controller, null, 6);
                                       this.state = 1;
                                       outcome = TimeoutHelpers.withTimeoutOrNull(this, block, timeout);
                                       if (outcome == suspended) {
                                          return suspended;
                                       }
                                    }
                                    // A null outcome is thrown as a ComputerEventException with
                                    // the code hatch.browser_lease_expired. After a resume,
                                    // outcome holds the delivered result, so the same null check
                                    // applies there too.
                                    if (outcome == null) {
                                       throw new ComputerEventException(null, null, "hatch.browser_lease_expired",
                                             null, null, null);
                                    }
                                    return outcome;
                                 }
                                 case 28: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    // States: 0 starts a connect. 1 and 2 resume with the connect
                                    // event. 3 resumes with a fetched connector request. 4 resumes
                                    // with a prompt result. 5, or any higher value, resumes with
                                    // an authorized-connectors result. absent stands for a null
                                    // value wherever a FailureResult must become null.
                                    int label = this.state;
                                    Object absent = null;
                                    HatchConnectorViewModel model;
                                    failedStep: {
                                       Object authResult;
                                       authorizedStep: {
                                          promptStep: {
                                             HatchConnectorViewModel viewModel;
                                             ObservableState stateFlow;
                                             requestReady: {
                                                Object fetched;
                                                connectorFetched: {
                                                   Object event;
                                                   // Resume dispatch: states 1 and 2 continue with the
                                                   // event, 3 jumps to connectorFetched, 4 to
                                                   // promptStep and anything else to authorizedStep.
                                                   // Each path first checks the resumed result for
                                                   // failure.
                                                   if (label != 0) {
                                                      if (label != 1 && label != 2) {
                                                         if (label != 3) {
                                                            authResult = KotlinHelpers.throwOnFailureAndGet(result, result);
                                                            if (label != 4) {
                                                               break authorizedStep;
                                                            }
                                                            break promptStep;
                                                         }
                                                         fetched = KotlinHelpers.throwOnFailureAndGet(result, result);
                                                         break connectorFetched;
                                                      }
                                                      event = KotlinHelpers.throwOnFailureAndGet(result, result);
                                                   } else {
                                                      HatchConnectorViewModel startModel = (HatchConnectorViewModel) checkedCapture(result,
                                                            this);
                                                      InternalLinkActionCardPresentation presentation = startModel.cardPresentation;
                                                      // A presentation of type connector connects with the
                                                      // stored request and resumes in state 1. Any other
                                                      // type connects without a request and resumes in
                                                      // state 2.
                                                      boolean equals = "connector".equals(presentation.type);
                                                      HatchConnectorRepository repository = startModel.connectorRepository;
                                                      if (equals) {
                                                         String connectorId = startModel.connectorId;
                                                         ConnectorRequest request = HatchConnectorViewModel.stateOf(startModel).request;
                                                         // The connector path requires the view model's state
                                                         // to hold a request. If it is null, the block throws
                                                         // before anything is connected.
                                                         if (request == null) {
                                                            throw KotlinHelpers.requiredValueWasNull();
                                                         }
                                                         this.state = 1;
                                                         event = repository.connectWithRequest(presentation, request, connectorId, this);
                                                      } else {
                                                         String connectorId = startModel.connectorId;
                                                         this.state = 2;
                                                         event = repository.connectWithoutRequest(presentation, connectorId, this);
                                                      }
                                                      if (event == suspended) {
                                                         return suspended;
                                                      }
                                                   }
                                                   // Both the direct and the resumed event are checked
                                                   // here. A failed connect result throws before
                                                   // lastEvent is overwritten.
                                                   ResultKt.throwOnFailure(event);
                                                   HatchSkillSource skillSource = (HatchSkillSource) event;
                                                   viewModel = (HatchConnectorViewModel) this.invoke;
                                                   // lastEvent is stored before dispatch, so it holds
                                                   // the latest event even when the branch below fails
                                                   // or suspends.
                                                   viewModel.lastEvent = skillSource;
                                                   // A launch event is passed to handleLaunch and the
                                                   // block ends; no step or loading change is made
                                                   // here.
                                                   if (skillSource instanceof ConnectorLaunchEvent) {
                                                      HatchConnectorViewModel.handleLaunch(viewModel, (ConnectorLaunchEvent) skillSource);
                                                      break done;
                                                   }
                                                   if (!(skillSource instanceof HatchNamedSource)) {
                                                      // A prompt event shows loading and then passes the
                                                      // prompt to handleResult with a DispatchingFunction
                                                      // built with the view model and 55. It resumes in
                                                      // state 4, and promptStep handles the outcome.
                                                      if (skillSource instanceof ConnectorPromptEvent) {
                                                         HatchConnectorViewModel.showLoading(viewModel);
                                                         HatchConnectorRepository repository = viewModel.connectorRepository;
                                                         ConnectorPromptEvent prompt = (ConnectorPromptEvent) skillSource;
                                                         DispatchingFunction callback = new DispatchingFunction(viewModel, 55);
                                                         this.state = 4;
                                                         authResult = repository.handleResult(prompt, this, callback);
                                                         if (authResult == suspended) {
                                                            return suspended;
                                                         }
                                                         break promptStep;
                                                      }
                                                      // An auth event always sets the AUTHORIZING step
                                                      // first, before deciding whether to load connectors
                                                      // or forward the event.
                                                      if (skillSource instanceof ConnectorAuthEvent) {
                                                         HatchConnectorViewModel.setStep(viewModel, Constants.AUTHORIZING);
                                                         ConnectorAuthEvent auth = (ConnectorAuthEvent) skillSource;
                                                         // Authorized connectors are loaded only for the kind
                                                         // foa_auth when the current connector exists and is
                                                         // enabled. That load resumes in state 5, and
                                                         // authorizedStep handles it.
                                                         if ("foa_auth".equals(auth.kind)) {
                                                            ObservableState connectorState = viewModel.stateFlow;
                                                            ConnectorInfo info = ((HatchStateHolder) connectorState.getValue()).currentConnector();
                                                            if (info != null && info.enabled) {
                                                               HatchConnectorViewModel.showLoading(viewModel);
                                                               HatchConnectorCatalogRepository catalog = (HatchConnectorCatalogRepository) viewModel.catalogHolder.repositoryFlow.getValue();
                                                               String connectorName = auth.connectorName;
                                                               java.util.Set filters = ((HatchStateHolder) connectorState.getValue()).filters;
                                                               String connectorId = viewModel.connectorId;
                                                               this.state = 5;
                                                               authResult = catalog.loadAuthorizedConnectors(connectorName, connectorId, filters, this);
                                                               if (authResult == suspended) {
                                                                  return suspended;
                                                               }
                                                               break authorizedStep;
                                                            }
                                                         }
                                                         // Any other auth event, including foa_auth for a
                                                         // missing or disabled connector, is emitted on the
                                                         // event channel unchanged, and the block ends.
                                                         viewModel.eventChannel.emit(skillSource);
                                                         break done;
                                                      }
                                                      // Only a close event remains valid here. It calls
                                                      // handleClose; any other event type throws.
                                                      if (!(skillSource instanceof ConnectorCloseEvent)) {
                                                         throw KotlinHelpers.noWhenBranchMatched();
                                                      }
                                                      HatchConnectorViewModel.handleClose(viewModel);
                                                      break done;
                                                   }
                                                   // A named source whose state already holds a request
                                                   // skips the fetch and goes straight to the connected
                                                   // steps at requestReady.
                                                   stateFlow = viewModel.stateFlow;
                                                   if (((HatchStateHolder) stateFlow.getValue()).request != null) {
                                                      break requestReady;
                                                   }
                                                   // Otherwise the connector is fetched by the source's
                                                   // name with false, resuming in state 3.
                                                   HatchConnectorRepository repository = viewModel.connectorRepository;
                                                   String name = ((HatchNamedSource) skillSource).name;
                                                   this.state = 3;
                                                   fetched = repository.fetchConnector(name, this, false);
                                                   if (fetched == suspended) {
                                                      return suspended;
                                                   }
                                                }
                                                // A FailureResult from the fetch becomes a null
                                                // request instead of an exception. Example: if the
                                                // fetch fails, pendingState receives a state whose
                                                // request is null.
                                                ConnectorRequest request = (ConnectorRequest) (!(fetched instanceof FailureResult) ? fetched
                                                      : absent);
                                                viewModel = (HatchConnectorViewModel) this.invoke;
                                                // A cancelled view model stops here, before any
                                                // state is written. The check runs after the fetch,
                                                // so a cancel during the fetch is also seen.
                                                if (HatchConnectorViewModel.isCancelled(viewModel)) {
                                                   break done;
                                                }
                                                // pendingState receives a new holder that combines
                                                // the fetched request with config, offset, limit,
                                                // filters, loading flag and selection copied from
                                                // stateFlow's current value.
                                                MutableStateFlow pendingState = viewModel.pendingState;
                                                stateFlow = viewModel.stateFlow;
                                                HatchStateHolder value = (HatchStateHolder) stateFlow.getValue();
                                                Integer offset = value.offset;
                                                Integer limit = value.limit;
                                                ConnectorConfig config = value.config;
                                                boolean loading = value.isLoading;
                                                pendingState.setValue(HatchStateHolder.create(request, config, offset, limit,
                                                      value.filters, loading, value.selection));
                                             }
                                             // The badge is updated only when stateFlow's current
                                             // value holds a request, and only if a badge exists
                                             // for the target. Visibility follows the request's
                                             // enabled flag.
                                             ConnectorRequest request = ((HatchStateHolder) stateFlow.getValue()).request;
                                             if (request != null) {
                                                ConnectorTarget target = viewModel.connectorTarget;
                                                boolean enabled = request.enabled;
                                                BadgeState badge = BadgeController.findBadge(target);
                                                if (badge != null) {
                                                   BadgeController.setBadgeVisible(badge, enabled);
                                                }
                                             }
                                             // The connected path ends the same way whether the
                                             // request was already present or just fetched: step
                                             // CONNECTED, loading shown, and the connector key
                                             // emitted on the done channel.
                                             HatchConnectorViewModel.setStep(viewModel, Constants.CONNECTED);
                                             HatchConnectorViewModel.showLoading(viewModel);
                                             viewModel.doneChannel.emit(viewModel.connectorKey);
                                             break done;
                                          }
                                          // A prompt result that is a FailureResult, is null, or
                                          // has FAILED status goes to the failure step. Any other
                                          // result is passed to handleResult.
                                          ConnectorResult connectorResult = (ConnectorResult) (!(authResult instanceof FailureResult) ? authResult : absent);
                                          if (connectorResult != null && connectorResult.status != ResultStatus.FAILED) {
                                             HatchConnectorViewModel.handleResult((HatchConnectorViewModel) this.invoke,
                                                   connectorResult);
                                             break done;
                                          }
                                          model = (HatchConnectorViewModel) this.invoke;
                                          break failedStep;
                                       }
                                       // An authorized-connectors load succeeds when its result is
                                       // not a FailureResult. Its value is not otherwise read.
                                       boolean succeeded = !(authResult instanceof FailureResult);
                                       model = (HatchConnectorViewModel) this.invoke;
                                       // On success the badge helper's begin and end calls wrap
                                       // prepareSave for the same target. After that the step
                                       // becomes SAVED and finishSave runs.
                                       if (succeeded) {
                                          BadgeController badgeHelper = model.badgeHelper;
                                          ConnectorTarget target = model.connectorTarget;
                                          badgeHelper.begin(target);
                                          HatchConnectorViewModel.prepareSave(model);
                                          badgeHelper.end(target);
                                          HatchConnectorViewModel.setStep(model, Constants.SAVED);
                                          HatchConnectorViewModel.finishSave(model);
                                          break done;
                                       }
                                    }
                                    // Reached from a failed prompt result or a failed
                                    // authorization load; the view model's step is set to
                                    // STEP_FAILED and the block ends.
                                    HatchConnectorViewModel.setStep(model, Constants.STEP_FAILED);
                                    break done;
                                 }
                                 case 29: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state != 0) {
                                       ResultKt.throwOnFailure(result);
                                    } else {
                                       // The receiver is an ActionStateTask. Its action repository
                                       // loads the action list, which arrives directly or after a
                                       // resume in outcome.
                                       HatchActionRepository repository = ((ActionStateTask) checkedCapture(result, this)).actionRepository;
                                       this.state = 1;
                                       outcome = repository.loadActions(this);
                                       if (outcome == suspended) {
                                          return suspended;
                                       }
                                    }
                                    List actions = (List) outcome;
                                    MutableStateFlow stateFlow = ((ActionStateTask) this.invoke).stateFlow;
                                    Object expected;
                                    AttachmentUiState updated;
                                    // Copy-and-swap on the attachment state. Every field is copied
                                    // from the current value except actions, which are replaced by
                                    // the loaded list. The loop repeats if another writer changed
                                    // the state in between.
                                    do {
                                       expected = stateFlow.getValue();
                                       AttachmentUiState uiState = (AttachmentUiState) expected;
                                       AttachmentRef attachmentRef = uiState.attachmentRef;
                                       boolean isSending = uiState.isSending;
                                       boolean canRetry = uiState.canRetry;
                                       String caption = uiState.caption;
                                       HatchAttachmentFile file = uiState.file;
                                       boolean isPinned = uiState.isPinned;
                                       // The new state is built with 0 and then filled field by
                                       // field. The volatile write after the stores orders them
                                       // before the compareAndSet that publishes the object.
                                       updated = new AttachmentUiState(0);
                                       updated.attachmentRef = attachmentRef;
                                       updated.isSending = isSending;
                                       updated.canRetry = canRetry;
                                       updated.caption = caption;
                                       updated.file = file;
                                       updated.actions = actions;
                                       updated.isPinned = isPinned;
                                       $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    } while (!stateFlow.compareAndSet(expected, updated));
                                    break done;
                                 }
                                 case 30:
                                    suspendedTask = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // Fetches messages through the view model's chat client.
                                       // The fetched value is dropped and the block ends with Unit
                                       // through the plain break.
                                       HatchChatClient client = ((HatchChatViewModel) checkedCapture(result, this)).chatClient;
                                       this.state = 1;
                                       taskResult = client.fetchMessages(this);
                                       break;
                                    }
                                    break resumed;
                                 case 31:
                                    suspendedUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // The work runs in the conversation repository's scope as a
                                       // HatchCoroutineBlock built with the repository, null and
                                       // 40.
                                       HatchChatClient client = ((HatchChatViewModel) checkedCapture(result, this)).chatClient;
                                       this.state = 1;
                                       HatchConversationRepository repository = client.conversationRepository;
                                       unitResult = SharedHelpers.suspendUnitIfPending(suspendedUnit, this, repository.scope,
                                             new HatchCoroutineBlock(repository, null, 40));
                                       // Any outcome other than the marker is reduced to Unit, so
                                       // unitStep ends the block with Unit or passes the marker
                                       // up.
                                       if (unitResult != suspendedUnit) {
                                          unitResult = Unit.INSTANCE;
                                       }
                                       break unitStep;
                                    }
                                    break resumed;
                                 case 32:
                                    suspendedTask = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // Same as case 30, except that it refreshes threads instead
                                       // of fetching messages.
                                       HatchChatClient client = ((HatchChatViewModel) checkedCapture(result, this)).chatClient;
                                       this.state = 1;
                                       taskResult = client.refreshThreads(this);
                                       break;
                                    }
                                    break resumed;
                                 case 33: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // The receiver is a HatchReactionHandler. Its thread id
                                       // goes into a ConversationAction built with 34 and run in
                                       // the conversation repository's scope.
                                       HatchReactionHandler handler = (HatchReactionHandler) checkedCapture(result, this);
                                       HatchMessageActionsRepository repository = handler.repository;
                                       String threadId = handler.threadId;
                                       this.state = 1;
                                       HatchConversationRepository conversationRepository = repository.chatClient.conversationRepository;
                                       Object launched = SharedHelpers.suspendUnitIfPending(suspended, this, conversationRepository.scope,
                                             new ConversationAction(conversationRepository, threadId, null, 34));
                                       // Any outcome other than the marker is treated as Unit. The
                                       // block returns the marker or ends with Unit through done.
                                       if ((launched != suspended ? Unit.INSTANCE : launched) == suspended) {
                                          return suspended;
                                       }
                                       break done;
                                    }
                                    break resumed;
                                 }
                                 case 34:
                                    suspendedTask = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // Loads spaces through the data source's static helper. The
                                       // loaded value is dropped and the block ends with Unit.
                                       HatchSpacesDataSource source = (HatchSpacesDataSource) checkedCapture(result, this);
                                       this.state = 1;
                                       taskResult = HatchSpacesDataSource.loadSpaces(source, this);
                                       break;
                                    }
                                    break resumed;
                                 case 35:
                                    suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       HatchConnectorCatalogRepository repository = (HatchConnectorCatalogRepository) checkedCapture(result,
                                             this);
                                       // GET on the preview connectors path with preview_limit set
                                       // to 5. The response goes to a RepositoryFunction built
                                       // with the repository and 15, and the result is returned
                                       // through valueStep.
                                       String path = ApiPaths.PREVIEW_CONNECTORS_PATH;
                                       java.util.Map params = MapHelpers.mapOf("preview_limit", "5");
                                       RepositoryFunction parser = new RepositoryFunction(repository, 15);
                                       this.state = 1;
                                       valueResult = HatchConnectorCatalogRepository.requestCatalog(HttpMethod.GET, repository,
                                             path, params, this, parser, null);
                                       break valueStep;
                                    }
                                    break resumedValue;
                                 case 36:
                                    suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       HatchConnectorCatalogRepository repository = (HatchConnectorCatalogRepository) checkedCapture(result,
                                             this);
                                       // GET on the connectors path with empty params and an
                                       // ItemAction built with 45 as the parser. It returns the
                                       // result like case 35.
                                       String path = ApiPaths.CONNECTORS_PATH;
                                       ItemAction parser = new ItemAction(45);
                                       this.state = 1;
                                       valueResult = HatchConnectorCatalogRepository.requestCatalog(HttpMethod.GET, repository,
                                             path, EmptyParams.INSTANCE, this, parser, null);
                                       break valueStep;
                                    }
                                    break resumedValue;
                                 case 37:
                                    suspendedEligibility = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // Returns the loaded credentials, or the marker, through
                                       // eligibilityStep.
                                       HatchCredentialsRepository repository = (HatchCredentialsRepository) checkedCapture(result,
                                             this);
                                       this.state = 1;
                                       valueResult = HatchCredentialsRepository.loadCredentials(repository, this);
                                       break eligibilityStep;
                                    }
                                    break resumedValue;
                                 case 38:
                                    suspendedEligibility = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // Syncs credentials with false and returns the sync result.
                                       // Case 40 makes the same call with true but drops the
                                       // result.
                                       HatchCredentialsRepository repository = (HatchCredentialsRepository) checkedCapture(result,
                                             this);
                                       this.state = 1;
                                       valueResult = HatchCredentialsRepository.syncCredentials(repository, this, false);
                                       break eligibilityStep;
                                    }
                                    break resumedValue;
                                 case 39: {
                                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    // Two steps. State 1 resumes after ensureCredentials and moves
                                    // on to the runner. State 2, or anything other than 0 and 1,
                                    // resumes with the runner's result and returns it through
                                    // resumedValue.
                                    int label = this.state;
                                    if (label != 0) {
                                       if (label != 1) {
                                          break resumedValue;
                                       }
                                       ResultKt.throwOnFailure(result);
                                    } else {
                                       HatchCredentialsRepository repository = (HatchCredentialsRepository) checkedCapture(result,
                                             this);
                                       this.state = 1;
                                       // The result of ensureCredentials is not used; the block
                                       // only waits for it before starting the runner.
                                       if (HatchCredentialsRepository.ensureCredentials(repository, this) == outcome) {
                                          return outcome;
                                       }
                                    }
                                    // The receiver is read again because, on a resume in state 1,
                                    // the locals from the first run no longer exist. The runner's
                                    // value leaves through nullableStep.
                                    HatchCredentialsRepository repository = (HatchCredentialsRepository) this.invoke;
                                    SuspendStepRunner runner = new SuspendStepRunner(repository, null);
                                    this.state = 2;
                                    valueResult = CoroutineRunner.runWith(this, runner);
                                    break nullableStep;
                                 }
                                 case 40:
                                    suspendedTask = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // Syncs credentials with true. The sync result is dropped
                                       // and the block ends with Unit.
                                       HatchCredentialsRepository repository = (HatchCredentialsRepository) checkedCapture(result,
                                             this);
                                       this.state = 1;
                                       taskResult = HatchCredentialsRepository.syncCredentials(repository, this, true);
                                       break;
                                    }
                                    break resumed;
                                 case 41:
                                    suspendedTask = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // The receiver is itself a one-argument function value. It
                                       // is called with this continuation, which runs it as a
                                       // suspend call; its result is dropped and the block ends
                                       // with Unit.
                                       Function1 function = (Function1) checkedCapture(result, this);
                                       this.state = 1;
                                       taskResult = function.invoke(this);
                                       break;
                                    }
                                    break resumed;
                                 case 42:
                                    suspendedTask = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // The receiver is a ConnectorPageLoader. Its repository
                                       // loads settings, and the block ends with Unit.
                                       HatchPermissionsSettingsRepository repository = ((ConnectorPageLoader) checkedCapture(result,
                                             this)).repository;
                                       this.state = 1;
                                       taskResult = repository.loadSettings(this);
                                       break;
                                    }
                                    break resumed;
                                 case 45:
                                    suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // Case 45 and the default block share the
                                       // RefreshableViewModel receiver and its key. This one
                                       // returns fetchPermissionKey's result through valueStep.
                                       RefreshableViewModel viewModel = (RefreshableViewModel) checkedCapture(result, this);
                                       HatchPermissionsSettingsRepository repository = viewModel.repository;
                                       String key = viewModel.key;
                                       this.state = 1;
                                       valueResult = repository.fetchPermissionKey(key, this);
                                       break valueStep;
                                    }
                                    break resumedValue;
                                 case 47:
                                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // A HatchSuspendTask built with the settings repository,
                                       // null and 29 is passed to startCoroutine with the
                                       // repository's scope. Its result leaves through
                                       // nullableStep.
                                       HatchPermissionsSettingsRepository repository = ((PermissionSettingChangeHandler) checkedCapture(result,
                                             this)).settingsRepository;
                                       this.state = 1;
                                       valueResult = CoroutineLauncher.startCoroutine(this, repository.scope,
                                             HatchSuspendTask.newTask(repository, null, 29));
                                       break nullableStep;
                                    }
                                    break resumedValue;
                                 case 48:
                                    suspendedEligibility = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // Shares its receiver type with case 47. It returns
                                       // refreshPermissions' result through eligibilityStep.
                                       HatchPermissionsSettingsRepository repository = ((PermissionSettingChangeHandler) checkedCapture(result,
                                             this)).settingsRepository;
                                       this.state = 1;
                                       valueResult = repository.refreshPermissions(this);
                                       break eligibilityStep;
                                    }
                                    break resumedValue;
                                 case 49:
                                    suspendedEligibility = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // The receiver is a PermissionSettingsRefresher rather than
                                       // the change handler. It returns loadPermissions' result.
                                       HatchPermissionsSettingsRepository repository = ((PermissionSettingsRefresher) checkedCapture(result,
                                             this)).settingsRepository;
                                       this.state = 1;
                                       valueResult = repository.loadPermissions(this);
                                       break eligibilityStep;
                                    }
                                    break resumedValue;
                                 case 50: {
                                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       PreapprovedPurchasesRepository repository = (PreapprovedPurchasesRepository) checkedCapture(result,
                                             this);
                                       // The context comes from the purchases repository's
                                       // coroutine scope. The LaunchBlock, built with the
                                       // repository, null and 45, runs there, and its result is
                                       // returned straight from the case.
                                       Dispatcher context = ObjectHelpers.getChatSession(repository.coroutineScope);
                                       LaunchBlock block = new LaunchBlock(repository, null, 45);
                                       this.state = 1;
                                       valueResult = CoroutineLauncher.startCoroutine(this, context, block);
                                       if (valueResult == suspended) {
                                          return suspended;
                                       }
                                       return valueResult;
                                    }
                                    break resumedValue;
                                 }
                                 case 51:
                                    suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // Loads activities with 15, false and false. Cases 52 to 54
                                       // call the same method and differ only in the last two
                                       // flags and in a guard.
                                       ActivityDataSource source = ((ActivityStatusViewModel) checkedCapture(result, this)).dataSource;
                                       this.state = 1;
                                       valueResult = source.loadActivities(this, 15, false, false);
                                       break valueStep;
                                    }
                                    break resumedValue;
                                 case 52:
                                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       ActivityDataSource source = ((ActivityStatusViewModel) checkedCapture(result, this)).dataSource;
                                       this.state = 1;
                                       Object refreshResult;
                                       // While the state's refreshing flag is true, the block
                                       // returns true at once and no second load starts. Otherwise
                                       // it loads with 15, false and true.
                                       if (((ActivityState) source.stateFlow.getValue()).refreshing) {
                                          refreshResult = true;
                                       } else {
                                          refreshResult = source.loadActivities(this, 15, false, true);
                                       }
                                       if (refreshResult != outcome) {
                                          return refreshResult;
                                       }
                                       return outcome;
                                    }
                                    break resumedValue;
                                 case 53:
                                    valueResult = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       ActivityStatusViewModel viewModel = (ActivityStatusViewModel) checkedCapture(result, this);
                                       ActivityDataSource source = viewModel.dataSource;
                                       // The last flag is true when the filter's selectedIds list
                                       // is not empty. Example: one selected id passes true, and
                                       // an empty list passes false.
                                       boolean hasSelection = ListHelpers.isNotEmptyList(((ActivityFilter) viewModel.stateFlow.getValue()).selectedIds);
                                       this.state = 1;
                                       outcome = source.loadActivities(this, 15, false, hasSelection);
                                       if (outcome == valueResult) {
                                          return valueResult;
                                       }
                                       return outcome;
                                    }
                                    break resumedValue;
                                 case 54:
                                    outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       ActivityDataSource source = ((ActivityStatusViewModel) checkedCapture(result, this)).dataSource;
                                       this.state = 1;
                                       Object refreshResult;
                                       // Same guard as case 52. The flags are swapped, so this
                                       // load passes 15, true and false.
                                       if (((ActivityState) source.stateFlow.getValue()).refreshing) {
                                          refreshResult = true;
                                       } else {
                                          refreshResult = source.loadActivities(this, 15, true, false);
                                       }
                                       if (refreshResult != outcome) {
                                          return refreshResult;
                                       }
                                       return outcome;
                                    }
                                    break resumedValue;
                                 case 55:
                                    suspendedUnit = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       // The receiver is a DesktopViewModel. Its refresh result is
                                       // not used; the block ends with Unit.
                                       DesktopViewModel viewModel = (DesktopViewModel) checkedCapture(result, this);
                                       // pendingState is cleared before the refresh starts, so it
                                       // is already null while the refresh runs.
                                       viewModel.pendingState.setValue(null);
                                       this.state = 1;
                                       unitResult = DesktopViewModel.refreshDesktop(viewModel, this);
                                       break unitStep;
                                    }
                                    break resumed;
                                 // Reached by every lambdaType that has no case of its own. Among
                                 // 0 to 55 that means 43, 44 and 46. It returns
                                 // fetchPermissionDefault's result for the view model's key.
                                 default:
                                    suspendedValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (this.state == 0) {
                                       RefreshableViewModel viewModel = (RefreshableViewModel) checkedCapture(result, this);
                                       HatchPermissionsSettingsRepository repository = viewModel.repository;
                                       String key = viewModel.key;
                                       this.state = 1;
                                       valueResult = repository.fetchPermissionDefault(key, this);
                                       break valueStep;
                                    }
                                    break resumedValue;
                              }
                              // Exit for blocks whose value is ignored: the marker is passed up,
                              // and anything else ends the block with Unit.
                              if (taskResult == suspendedTask) {
                                 return suspendedTask;
                              }
                              break done;
                           }
                           // Both branches return valueResult: either the marker, telling the
                           // caller to wait, or the finished value.
                           if (valueResult == suspendedEligibility) {
                              return suspendedEligibility;
                           }
                           return valueResult;
                        }
                        // Same as the plain-break exit, for blocks that broke to loadStep: the
                        // marker is passed up, anything else ends with Unit.
                        if (loadResult == suspendedLoad) {
                           return suspendedLoad;
                        }
                        break done;
                     }
                     // outcome holds the marker in the blocks that break here, so both branches
                     // return valueResult unchanged.
                     if (valueResult != outcome) {
                        return valueResult;
                     }
                     return outcome;
                  }
                  // Returns valueResult as it is, whether it is the marker or a finished value;
                  // this is the common exit for value-returning first runs.
                  if (valueResult == suspendedValue) {
                     return suspendedValue;
                  }
                  return valueResult;
               }
               // Reached only after a resume, for blocks that return a value. The delivered result
               // is checked for failure and then becomes the block's value.
               ResultKt.throwOnFailure(result);
               return result;
            }
            // Exit for blocks that broke to unitStep: the marker is passed up, and anything else
            // ends the block with Unit.
            if (unitResult == suspendedUnit) {
               return suspendedUnit;
            }
            break done;
         }
         // Reached only after a resume, for blocks whose value is ignored. A failed result is
         // thrown; otherwise control falls out to the Unit return.
         ResultKt.throwOnFailure(result);
      }
      // Common finish for every block that completes without a value of its own.
      return Unit.INSTANCE;
   }
}
