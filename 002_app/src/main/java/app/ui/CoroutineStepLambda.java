/*
 * Runs one of nine coroutine bodies, chosen by caseIndex: awaiting hatch auth, loading EU
 * eligibility into the logged-out onboarding UI state, writing the home cover setting, starting a
 * save-folder motion, prefetching an inbox image, running the account-insights audience or
 * overview query, collecting an event stream, or updating hatch playback status. The caller
 * invokes the lambda, create copies caseIndex, subject, payload and flag into a fresh instance,
 * and invokeSuspend then runs the selected body. Bodies 0–7 use label as their resume point. The
 * playback body keeps a generation number in label instead. Bodies also reuse flag and payload to
 * carry values across a suspension.
 */
package app.ui;

import X.ARP;
import X.Oml;
import X._0ij;
import X._0jD;
import X._1iP;
import X._2ai;
import X._6hR;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.coverphoto.data.HomeCoverSettingStore;
import com.dalnera.barcelona.hatch.BcnHatchAuthClient;
import com.dalnera.barcelona.hatch.BcnHatchViewModelFactoryKt;
import com.dalnera.barcelona.loggedout.data.LoggedOutEuRepository;
import com.dalnera.barcelona.login.data.LoggedOutIgThOnboardingRepository;
import com.dalnera.barcelona.save.folders.ui.SaveFolderMotion;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.direct.store.impl.imagecache.DirectInboxImagePrefetcher;
import com.dalnera.insights.accountinsights.data.graphql.GraphQLAccountInsightsDataSource;

import java.util.TreeMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda shared by several call sites; {@link #caseIndex} selects which body runs.
 */
public final class CoroutineStepLambda extends SuspendLambda implements Function2 {
   /**
    * Resume point for bodies 0–7: 0 on first entry, then 1 or 2 after a suspension. The playback
    * constructor stores a generation number here instead, and the default body reads it back as
    * that number.
    */
   public int label;
   /**
    * Boolean input whose role depends on the body: it decides whether body 1 fetches, it is the
    * value body 2 writes to the store, it decides whether body 3 animates, and it selects the
    * playback status in the default body.
    */
   public boolean flag;
   /**
    * Fixed at construction; create passes it unchanged to the new instance so that the copy runs
    * the same body.
    */
   public final int caseIndex;
   /**
    * The main object the body acts on, such as a view model, prefetcher, motion or event owner.
    * Each body casts it to its own type, so a mismatched caseIndex fails with a
    * ClassCastException.
    */
   public final Object subject;
   /**
    * Secondary input. Some bodies also overwrite it: body 1 saves its view model here across a
    * suspension, and body 3 clears it before suspending.
    */
   public Object payload;

   /**
    * Leaves payload null. Bodies 1 and 3 go through this constructor in create; body 3 then sets
    * payload to the invocation argument.
    */
   public CoroutineStepLambda(Object subject, Continuation continuation, int caseIndex, boolean flag) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.flag = flag;
      this.subject = subject;
   }

   /**
    * General form; create uses it for bodies 2 and 4–7, which need both subject and payload.
    */
   public CoroutineStepLambda(Object subject, Object payload, Continuation continuation, int caseIndex, boolean flag) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.payload = payload;
      this.subject = subject;
      this.flag = flag;
   }

   /**
    * Body 0 stores the state in subject and the client in payload, the reverse of the parameter
    * order. Flag starts false until create fills it.
    */
   public CoroutineStepLambda(BcnHatchAuthClient client, HatchAuthState state, Continuation continuation) {
      super(2, continuation);
      this.caseIndex = 0;
      this.subject = state;
      this.payload = client;
   }

   /**
    * The generation is stored in label, so this instance must never be treated as a state machine
    * at a resume point; the default body compares it against the view model's current generation.
    */
   public CoroutineStepLambda(HatchPlaybackController controller, HatchPlaybackViewModel viewModel, Continuation continuation, int generation, boolean flag) {
      super(2, continuation);
      this.caseIndex = 8;
      this.label = generation;
      this.subject = viewModel;
      this.flag = flag;
      this.payload = controller;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Passes the argument, the continuation and this template to CommonHelpers.createLambda,
      // casts the result back to this class, and starts it with Unit as the first result.
      return ((CoroutineStepLambda) CommonHelpers.createLambda(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      Object payloadValue;
      Object subjectValue;
      boolean flagValue;
      int index;
      // Every branch builds a fresh instance, so each invocation gets its own label and never
      // disturbs the template it was created from.
      switch (caseIndex) {
         case 0: {
            HatchAuthState state = (HatchAuthState) subject;
            BcnHatchAuthClient client = (BcnHatchAuthClient) payload;
            CoroutineStepLambda lambda = new CoroutineStepLambda(client, state, continuation);
            // Body 0 takes its flag from the invocation argument, unboxed, rather than from the
            // template's flag.
            lambda.flag = CommonHelpers.unboxBoolean(value);
            return lambda;
         }
         case 1:
            return new CoroutineStepLambda(subject, continuation, 1, flag);
         case 2:
            payloadValue = payload;
            subjectValue = subject;
            flagValue = flag;
            index = 2;
            break;
         case 3: {
            CoroutineStepLambda lambda = new CoroutineStepLambda(subject, continuation, 3, flag);
            // The invocation argument becomes payload; body 3 later casts it to _2ai and uses it
            // as the launch scope.
            lambda.payload = value;
            return lambda;
         }
         case 4:
            subjectValue = subject;
            payloadValue = payload;
            flagValue = flag;
            index = 4;
            break;
         case 5:
            subjectValue = subject;
            payloadValue = payload;
            flagValue = flag;
            index = 5;
            break;
         case 6:
            subjectValue = subject;
            payloadValue = payload;
            flagValue = flag;
            index = 6;
            break;
         case 7:
            subjectValue = subject;
            payloadValue = payload;
            flagValue = flag;
            index = 7;
            break;
         default: {
            // Copies label unchanged because it holds the generation; the new instance must
            // compare against the same generation.
            int generation = label;
            HatchPlaybackViewModel viewModel = (HatchPlaybackViewModel) subject;
            boolean flagCopy = flag;
            HatchPlaybackController controller = (HatchPlaybackController) payload;
            return new CoroutineStepLambda(controller, viewModel, continuation, generation, flagCopy);
         }
      }
      // Shared exit for bodies 2 and 4–7, which copy all three captured values as they are.
      return new CoroutineStepLambda(subjectValue, payloadValue, continuation, index, flagValue);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (caseIndex) {
         case 0: {
            boolean flagValue = flag;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Resuming after awaitHatchAuth suspended: once the failure check passes, the value it
            // delivered is returned unchanged.
            if (label != 0) {
               ResultKt.throwOnFailure(result);
               return result;
            }
            ResultKt.throwOnFailure(result);
            HatchAuthState state = (HatchAuthState) subject;
            boolean authFlag = state.authFlag;
            HatchStateLambda stateLambda = new HatchStateLambda(state, 5);
            HatchClientLambda clientLambda = new HatchClientLambda(payload, null, 0, flagValue);
            // Flag and label are written before the call so that the body can resume correctly if
            // awaitHatchAuth suspends.
            flag = flagValue;
            label = 1;
            Object outcome = BcnHatchViewModelFactoryKt.awaitHatchAuth(this, stateLambda, clientLambda, authFlag);
            if (outcome == suspended) {
               return suspended;
            }
            return outcome;
         }
         case 1: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object euResult = result;
            LoggedOutOnboardingViewModel viewModel;
            // Resuming after fetchEuState: the view model was saved in payload before suspending,
            // and result holds the fetched value.
            if (label != 0) {
               viewModel = (LoggedOutOnboardingViewModel) payload;
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               // With flag false the body returns at once: no fetch and no UI update.
               if (!flag) {
                  return Unit.INSTANCE;
               }
               viewModel = (LoggedOutOnboardingViewModel) subject;
               LoggedOutEuRepository repository = LoggedOutEuRepository.INSTANCE;
               AuthSession session = viewModel.session;
               // Saved so that the resume path above can reach the same view model without
               // re-reading subject.
               payload = viewModel;
               label = 1;
               euResult = repository.fetchEuState(null, session, null, this);
               if (euResult == suspended) {
                  return suspended;
               }
            }
            // Both paths reach here with the fetched value. It is stored on the view model and
            // then read back through subject, which is the same object.
            viewModel.euState = (EuEligibility) euResult;
            LoggedOutOnboardingViewModel current = (LoggedOutOnboardingViewModel) subject;
            EuEligibility euState = current.euState;
            // A missing EU state, or an isEu that is not equal to true, both count as not EU.
            boolean isEu = euState != null ? CommonHelpers.isEqualTo(euState.isEu, true) : false;
            OnboardingEligibility eligibility = LoggedOutIgThOnboardingRepository.eligibility;
            OnboardingAccount account = LoggedOutIgThOnboardingRepository.account;
            ARP uiState = current.uiState;
            Integer eligibleStatus;
            Object expected;
            LoggedOutUiState updated;
            // Retry until the state flow accepts the new eligibility
            do {
               expected = uiState.getValue();
               LoggedOutUiState state = (LoggedOutUiState) expected;
               // The eligibility status is compared with IntEnums.ENTRY_1, and only that equality
               // sets isEligible. The account and eligibility replace the previous ones while
               // every other field is copied.
               Integer status = eligibility != null ? eligibility.status : null;
               eligibleStatus = IntEnums.ENTRY_1;
               boolean isEligible = CommonHelpers.areEqual(status, eligibleStatus);
               updated = new LoggedOutUiState(state.banner, state.dialog, account, eligibility, state.accountCard,
                     state.step, state.isLoading, isEligible, state.isCardShown, state.isSubmitting, state.isConsented);
            } while (!uiState.ANV(expected, updated));
            // The card update runs only for EU users whom the first update left ineligible. It
            // reads the state value that the loop above just committed, or any later one.
            if (isEu && !((LoggedOutUiState) uiState.getValue()).isEligible) {
               do {
                  expected = uiState.getValue();
                  LoggedOutUiState state = (LoggedOutUiState) expected;
                  AccountImage image;
                  // A missing account, or an account without an image, falls back to
                  // AccountImages.EMPTY.
                  if (account == null || (image = account.image) == null) {
                     image = AccountImages.EMPTY;
                  }
                  String title;
                  String subtitle;
                  String primaryText;
                  String secondaryText;
                  Integer cardStatus;
                  // With an account the card takes the account's texts and status ENTRY_1, which
                  // is eligibleStatus as set in the loop. Without one the texts are null and the
                  // status is ENTRY_0.
                  if (account != null) {
                     title = account.title;
                     subtitle = account.subtitle;
                     primaryText = account.primaryText;
                     secondaryText = account.secondaryText;
                     cardStatus = eligibleStatus;
                  } else {
                     title = null;
                     subtitle = null;
                     primaryText = null;
                     secondaryText = null;
                     cardStatus = IntEnums.ENTRY_0;
                  }
                  AccountCard card = new AccountCard(cardStatus, title, subtitle, primaryText, secondaryText, image);
                  // Only the account card and the card-shown field (set to true) change. Every
                  // other field is copied from the state read at the top of this attempt, and the
                  // loop retries if that state was replaced in the meantime.
                  updated = new LoggedOutUiState(state.banner, state.dialog, state.account, state.eligibility, card,
                        state.step, state.isLoading, state.isEligible, true, state.isSubmitting, state.isConsented);
               } while (!uiState.ANV(expected, updated));
            }
            return Unit.INSTANCE;
         }
         case 2: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Label 0 is first entry, 1 is resuming after gate.isEnabled, and 2 is resuming after
            // setCoverEnabled.
            int state = label;
            Object value = result;
            boolean updateStore = true;
            if (state == 0) {
               ResultKt.throwOnFailure(result);
               CoverPhotoGate gate = (CoverPhotoGate) payload;
               // A null gate skips the check and goes straight to the store write.
               if (gate != null) {
                  label = 1;
                  value = gate.isEnabled(this);
                  if (value == suspended) {
                     return suspended;
                  }
                  // A gate that answers false ends the body without touching the store.
                  if (!CommonHelpers.unboxBoolean(value)) {
                     return Unit.INSTANCE;
                  }
               }
            } else if (state == 1) {
               ResultKt.throwOnFailure(result);
               if (!CommonHelpers.unboxBoolean(value)) {
                  return Unit.INSTANCE;
               }
            } else {
               // Label 2: result is already the store's answer, so updateStore stays false and no
               // second write happens.
               ResultKt.throwOnFailure(result);
               updateStore = false;
            }
            if (updateStore) {
               HomeCoverSettingStore store = ((HomeCoverViewModel) subject).settingStore;
               boolean enabled = flag;
               label = 2;
               // Writes flag as the new cover setting. The boolean answer either arrives here or
               // comes back through result at label 2.
               value = store.setCoverEnabled(enabled, this);
               if (value == suspended) {
                  return suspended;
               }
            }
            // The store rejected the change
            if (!CommonHelpers.unboxBoolean(value)) {
               // The error message is built from the view model's context.
               UiHelpers.showError(ErrorMessages.from(((HomeCoverViewModel) subject).context));
            }
            return Unit.INSTANCE;
         }
         case 3: {
            _2ai scope = (_2ai) payload;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (label != 0) {
               ResultKt.throwOnFailure(result);
               return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(result);
            SaveFolderMotion motion = (SaveFolderMotion) subject;
            // The motion is launched before the flag check, so it starts even when no animation
            // follows.
            LaunchHelpers.launchMotion(motion, scope, 15);
            if (!flag) {
               return Unit.INSTANCE;
            }
            _1iP progress = motion.progress;
            Float target = AnimationHelpers.defaultTarget();
            _0jD spec = AnimationHelpers.createSpec(_0ij.A02, 640);
            // Payload is cleared before suspending because the scope is not needed on resume.
            payload = null;
            label = 1;
            // Animates the motion's progress toward AnimationHelpers.defaultTarget() using a spec
            // built from _0ij.A02 and 640. The resume path only checks for failure.
            if (_1iP.A01(progress, spec, target, this) == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         }
         case 4: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (label != 0) {
               ResultKt.throwOnFailure(result);
               return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(result);
            DirectInboxImagePrefetcher prefetcher = (DirectInboxImagePrefetcher) subject;
            ImageUrl url = (ImageUrl) payload;
            boolean flagValue = flag;
            label = 1;
            // The flag is passed through to prefetch, and the body finishes once prefetch
            // completes.
            if (DirectInboxImagePrefetcher.prefetch(url, prefetcher, this, flagValue) == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         }
         case 5: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (label != 0) {
               ResultKt.throwOnFailure(result);
               return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(result);
            AccountInsightsViewModel viewModel = (AccountInsightsViewModel) subject;
            GraphQLAccountInsightsDataSource source = viewModel.dataSource;
            InsightsTimeframe timeframe = (InsightsTimeframe) payload;
            boolean redesignEnabled = viewModel.redesignEnabled;
            boolean flagValue = flag;
            CustomDateRange range;
            // Only a CustomDateRange timeframe supplies a range; any other timeframe leaves the
            // range null.
            if (timeframe instanceof CustomDateRange) {
               range = (CustomDateRange) timeframe;
            } else {
               range = null;
            }
            // A custom date range only counts with the redesign
            boolean useRange;
            // Example: with the redesign off and a custom range chosen, useRange is false, yet
            // startDate and endDate are still filled from that range below.
            if (redesignEnabled) {
               useRange = range != null;
            } else {
               useRange = false;
            }
            QueryParamMap params = CommonFactories.newQueryParams();
            // The query variables come from withTimeframe applied to the fresh params, while the
            // flags below go into params only.
            QueryParamMap variables = AnalyticsUtils.withTimeframe(params, timeframe);
            ViewUtils.putBoolean(params, "redesignEnabled", redesignEnabled);
            ViewUtils.putBoolean(params, StringConstants2.getStringByIndex(528), useRange);
            ViewUtils.putBoolean(params, StringConstants2.getStringByIndex(522), flagValue);
            // Both dates are null unless the timeframe is a CustomDateRange.
            params.put("startDate", range != null ? Integer.valueOf(range.startDate) : null);
            params.put("endDate", range != null ? Integer.valueOf(range.endDate) : null);
            QueryConfig config = QueryBuilders.withParam(params, "garvoriaVersioningId", GarvoriaVersioning.getId());
            // Both maps are converted to TreeMap before building the request.
            TreeMap paramMap = CommonHelpers.toTreeMap(params);
            TreeMap variableMap = CommonHelpers.toTreeMap(variables);
            AudienceQueryParser parser = AudienceQueryParser.INSTANCE;
            PandoGraphQLRequest request = PandoRequests.create(config, "AccountInsightsAudienceQuery",
                  "ig_account_insights", CommonHelpers.newList(), paramMap, variableMap, parser);
            QueryResultFlow queryFlow = PandoFlows.query(PandoClients.forSession(source.session), request);
            // The query flow is wrapped with an error handler that receives useRange, then bound
            // to the view model with the argument 8. InsightsCollector with argument 48 consumes
            // the results.
            _6hR flow = InsightsFlows.bind(viewModel, FlowOps.withHandler(new AudienceErrorLambda(null, useRange), queryFlow), 8);
            InsightsCollector collector = new InsightsCollector(viewModel, 48);
            label = 1;
            // Suspends until collection ends; resuming only checks for failure.
            if (flow.collect(collector, this) == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         }
         case 6: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (label != 0) {
               ResultKt.throwOnFailure(result);
               return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(result);
            AccountInsightsViewModel viewModel = (AccountInsightsViewModel) subject;
            GraphQLAccountInsightsDataSource source = viewModel.dataSource;
            InsightsTimeframe timeframe = (InsightsTimeframe) payload;
            boolean redesignEnabled = viewModel.redesignEnabled;
            boolean flagValue = flag;
            CustomDateRange range;
            if (timeframe instanceof CustomDateRange) {
               range = (CustomDateRange) timeframe;
            } else {
               range = null;
            }
            QueryParamMap params = CommonFactories.newQueryParams();
            QueryParamMap variables = AnalyticsUtils.withTimeframe(params, timeframe);
            ViewUtils.putBoolean(params, "redesignEnabled", redesignEnabled);
            // Unlike the audience body, this request carries the data source's translations
            // setting and has no useRange flag.
            ViewUtils.putBoolean(params, "accountTranslationsInsightsEnabled", source.translationsEnabled);
            ViewUtils.putBoolean(params, StringConstants2.getStringByIndex(468), flagValue);
            params.put("startDate", range != null ? Integer.valueOf(range.startDate) : null);
            params.put("endDate", range != null ? Integer.valueOf(range.endDate) : null);
            QueryConfig config = QueryBuilders.withParam(params, "garvoriaVersioningId", GarvoriaVersioning.getId());
            TreeMap paramMap = CommonHelpers.toTreeMap(params);
            TreeMap variableMap = CommonHelpers.toTreeMap(variables);
            OverviewQueryParser parser = OverviewQueryParser.INSTANCE;
            PandoGraphQLRequest request = PandoRequests.create(config, "AccountInsightsOverviewQuery",
                  "ig_account_insights", CommonHelpers.newList(), paramMap, variableMap, parser);
            QueryResultFlow queryFlow = PandoFlows.query(PandoClients.forSession(source.session), request);
            // Uses the overview error handler, the binding argument 10 and collector argument 49
            // instead of the audience values.
            _6hR flow = InsightsFlows.bind(viewModel, FlowOps.withHandler(new OverviewErrorLambda(1, null), queryFlow), 10);
            InsightsCollector collector = new InsightsCollector(viewModel, 49);
            label = 1;
            if (flow.collect(collector, this) == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         }
         case 7: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (label != 0) {
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               EventStreamOwner owner = (EventStreamOwner) subject;
               Oml events = owner.events;
               Object payloadValue = payload;
               boolean flagValue = flag;
               // The collector receives the payload, the owner and the flag. Every event goes to
               // it, and this body has no other output.
               EventCollector collector = new EventCollector(payloadValue, owner, 0, flagValue);
               label = 1;
               if (events.collect(collector, this) == suspended) {
                  return suspended;
               }
            }
            // Collecting this flow never completes normally
            throw CommonFactories.newNothingValueException();
         }
         default: {
            // This body never suspends, so label serves only as the generation here.
            ResultKt.throwOnFailure(result);
            int generation = label;
            HatchPlaybackViewModel viewModel = (HatchPlaybackViewModel) subject;
            // Only update when this request still belongs to the current generation
            if (generation == viewModel.generation) {
               ARP stateFlow = viewModel.playbackState;
               PlaybackUiState value = (PlaybackUiState) stateFlow.getValue();
               // Nothing changes while the current status is ENTRY_0. A null state has a null
               // status and goes on to the loop, where it stays null.
               if ((value != null ? value.status : null) != IntEnums.ENTRY_0) {
                  boolean flagValue = flag;
                  HatchPlaybackController controller = (HatchPlaybackController) payload;
                  Object expected;
                  PlaybackUiState current;
                  do {
                     expected = stateFlow.getValue();
                     current = (PlaybackUiState) expected;
                  } while (!stateFlow.ANV(expected,
                        current != null ? PlaybackUiState.withStatus(current, flagValue ? IntEnums.ENTRY_1 : controller.isAtEnd() ? IntEnums.ENTRY_23 : IntEnums.ENTRY_12)
                        : null));
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
