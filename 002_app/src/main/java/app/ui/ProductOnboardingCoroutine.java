/*
 * Runs one of six suspending tasks, picked by variant, using up to three captured objects and one
 * captured string whose types differ per variant. The tasks are: showing find-replace feedback,
 * marking a channel education goal complete over GraphQL, displaying a text on a view, loading
 * onboarding data and sending the next effect, delivering a quick promotion, and fetching account
 * selector data. create copies the captured values into a new instance, invoke runs such a copy,
 * and invokeSuspend dispatches on variant and uses label to resume after a suspension. The account
 * selector body returns the fetched value; the others finish with Unit.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.dalnera.basel.text.composer.ui.compose.FindReplaceFeedback;
import com.dalnera.compose.ui.snackbar.SnackbarHostState;
import com.dalnera.direct.channels.education.repository.ChannelsEducationRepository;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.monetization.onboarding.model.ProductOnboardingNextStepInfo;
import com.dalnera.monetization.onboarding.repository.OnboardingRepository;
import com.dalnera.quickpromotion.intf.QuickPromotionSurface;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ProductOnboardingCoroutine extends SuspendLambda implements Function2 {
	public int label;
	// Selects which of the merged coroutine bodies this instance runs.
	public final int variant;
	/**
	 * Meaning depends on variant. For example, variant 0 keeps a FindReplaceFeedback here, a
	 * FindReplaceResult in capturedSecond and a SnackbarHostState in capturedFirst.
	 */
	public final Object capturedThird;
	public final String capturedString;
	/**
	 * Not final because the account selector body writes the holder and text here before it
	 * suspends.
	 */
	public Object capturedSecond;
	public Object capturedFirst;

	public ProductOnboardingCoroutine(Object first, Object second, Object third, String text, Continuation completion, int variant) {
		super(2, completion);
		this.variant = variant;
		this.capturedSecond = second;
		this.capturedString = text;
		this.capturedFirst = first;
		this.capturedThird = third;
	}

	/**
	 * Variant 5 constructor: only the holder and text are captured, and capturedFirst and
	 * capturedSecond stay null until invokeSuspend fills them.
	 */
	public ProductOnboardingCoroutine(AccountSelectorHolder holder, String text, Continuation completion) {
		super(2, completion);
		this.variant = 5;
		this.capturedThird = holder;
		this.capturedString = text;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		int kind = this.variant;
		Object first;
		Object second;
		Object third;
		String text;
		int nextVariant;
		// Variants 0 to 4 copy all four captured values unchanged. Any other variant is rebuilt
		// through the holder constructor and becomes variant 5; for example, variant 7 yields a
		// variant 5 copy.
		if (kind != 0) {
			if (kind != 1) {
				if (kind != 2) {
					if (kind != 3) {
						if (kind != 4) {
							AccountSelectorHolder holder = (AccountSelectorHolder) this.capturedThird;
							String holderText = this.capturedString;
							return new ProductOnboardingCoroutine(holder, holderText, completion);
						}
						third = this.capturedThird;
						second = this.capturedSecond;
						text = this.capturedString;
						first = this.capturedFirst;
						nextVariant = 4;
					} else {
						first = this.capturedFirst;
						second = this.capturedSecond;
						third = this.capturedThird;
						text = this.capturedString;
						nextVariant = 3;
					}
				} else {
					second = this.capturedSecond;
					text = this.capturedString;
					first = this.capturedFirst;
					third = this.capturedThird;
					nextVariant = 2;
				}
			} else {
				second = this.capturedSecond;
				text = this.capturedString;
				third = this.capturedThird;
				first = this.capturedFirst;
				nextVariant = 1;
			}
		} else {
			third = this.capturedThird;
			second = this.capturedSecond;
			text = this.capturedString;
			first = this.capturedFirst;
			nextVariant = 0;
		}
		return new ProductOnboardingCoroutine(first, second, third, text, completion, nextVariant);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// Obtains a fresh instance through ComposerUtils.createFor, with the continuation p2
		// passed first, and starts it with Unit as the resume value.
		return ((ProductOnboardingCoroutine) ComposerUtils.createFor(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object value) {
		int kind = this.variant;
		done: {
			Object state;
			Object outcome;
			if (kind != 0) {
				if (kind == 1) {
					CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					// On resume, value holds the GraphQL result, which is checked below exactly as
					// an immediate result would be.
					if (this.label != 0) {
						ResultKt.throwOnFailure(value);
					} else {
						ResultKt.throwOnFailure(value);
						ChannelsEducationRepository repository = (ChannelsEducationRepository) ((ChannelEducationViewModel) this.capturedSecond).repositoryProvider.getValue();
						String id = this.capturedString;
						Number goal = (Number) this.capturedThird;
						// label is set before the request, so if execute suspends, the resume
						// skips straight to the result check.
						this.label = 1;
						GraphQLExecutor executor = GraphQLHelpers.executorFor(repository.userSession);
						GraphQLParams variables = ParamsFactory.newParams();
						GraphQLParams extraParams = GraphQLHelpers.newParamsFor(id);
						variables.put("id", id);
						String goalMetric;
						// Goal numbers 1 to 40 map to the metric names below. Any other number,
						// such as 0 or 41, is sent as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
						switch (goal.intValue()) {
							case 1:
								goalMetric = "ADD_A_COLLABORATOR";
								break;
							case 2:
								goalMetric = "ASK_A_QUESTION_WITH_A_VOICE_NOTE";
								break;
							case 3:
								goalMetric = "CAPTURE_THE_MOMENT";
								break;
							case 4:
								goalMetric = "CHANGE_THEME";
								break;
							case 5:
								goalMetric = "CREATE_A_CUSTOM_THEME";
								break;
							case 6:
								goalMetric = "CREATE_A_DAILY_PROMPT";
								break;
							case 7:
								goalMetric = "CREATE_A_SPOTLIGHT";
								break;
							case 8:
								goalMetric = "CROSS_POST_TO_FB";
								break;
							case 9:
								goalMetric = "GO_LIVE_IN_CHANNEL";
								break;
							case 10:
								goalMetric = "MESSAGE_CONSISTENCY";
								break;
							case 11:
								goalMetric = "RECORD_A_VIDEO";
								break;
							case 12:
								goalMetric = "RECORD_A_VIDEO_SAYING_HI_TO_MEMBERS";
								break;
							case 13:
								goalMetric = "REPLY_TO_MEMBER_REPLY";
								break;
							case 14:
								goalMetric = "RESPOND_TO_PROMPT_RESPONSE";
								break;
							case 15:
								goalMetric = "SAY_GOOD_MORNING_WITH_A_VOICE_MESSAGE";
								break;
							case 16:
								goalMetric = "SEND_A_FUNNY_VOICE_MESSAGE";
								break;
							case 17:
								goalMetric = "SEND_A_PHOTO";
								break;
							case 18:
								goalMetric = "SEND_A_PHOTO_MEMBERS_HAVENT_SEEN";
								break;
							case 19:
								goalMetric = "SEND_A_POLL";
								break;
							case 20:
								goalMetric = "SEND_A_RECENT_PHOTO";
								break;
							case 21:
								goalMetric = "SEND_A_THROWBACK_PHOTO";
								break;
							case 22:
								goalMetric = "SEND_A_THROWBACK_VIDEO";
								break;
							case 23:
								goalMetric = "SEND_A_VIDEO";
								break;
							case 24:
								goalMetric = "SEND_A_VIDEO_FROM_YOUR_CAMERA_ROLL";
								break;
							case 25:
								goalMetric = "SEND_A_VIDEO_MEMBERS_HAVENT_SEEN";
								break;
							case 26:
								goalMetric = "SEND_A_VOICE_MESSAGE";
								break;
							case 27:
								goalMetric = "SEND_A_VOICE_MESSAGE_WITH_A_FRIEND";
								break;
							case 28:
								goalMetric = "SEND_CUTOUT_STICKER";
								break;
							case 29:
								goalMetric = "SEND_FIRST_PARTY_STICKER";
								break;
							case 30:
								goalMetric = "SHARE_A_MOTIVATIONAL_VOICE_MESSAGE";
								break;
							case 31:
								goalMetric = "SHARE_CHANNEL_LINK";
								break;
							case 32:
								goalMetric = "SHARE_CHANNEL_TO_STORY";
								break;
							case 33:
								goalMetric = "SHARE_MESSAGE_TO_STORY";
								break;
							case 34:
								goalMetric = "SHARE_QR_CODE";
								break;
							case 35:
								goalMetric = "SHOW_MEMBERS_WHAT_YOU_ARE_UPTO";
								break;
							case 36:
								goalMetric = "SHOW_MEMBERS_WHERE_YOU_ARE";
								break;
							case 37:
								goalMetric = "TAKE_A_CANDID_PHOTO";
								break;
							case 38:
								goalMetric = "TAKE_A_RANDOM_PHOTO";
								break;
							case 39:
								goalMetric = "TAKE_A_SELFIE";
								break;
							case 40:
								goalMetric = "TURN_ON_REPLIES";
								break;
							default:
								goalMetric = "UNSET_OR_UNRECOGNIZED_ENUM_VALUE";
								break;
						}
						// goal_metric is supplied along with the variables when the query context
						// is built.
						QueryContext context = QueryContexts.withParam(variables, "goal_metric", goalMetric);
						TreeMap variablesMap = ComposerUtils.toTreeMap(variables);
						TreeMap extraMap = ComposerUtils.toTreeMap(extraParams);
						GraphQLExtras parser = GraphQLExtras.INSTANCE;
						value = IgGraphQLQueryExecutorExtensionsKt.execute(executor,
								GraphQLRequestFactory2.create(context, "IGDirectChannelEducationMarkGoalComplete",
								"xfb_igd_channels_update_creator_education_goal_metric", ComposerUtils.emptyList(), variablesMap, extraMap, parser),
								this);
						if (value == suspended) {
							return suspended;
						}
					}
					// A success posts GoalCompletedEvent on the view model's event bus. A Failure2
					// ends the body without further action, and any other result type throws.
					if (value instanceof ResultSuccess2) {
						EventSink sink = CommonFactory.eventSinkOf(((ChannelEducationViewModel) this.capturedSecond).eventBus);
						// Requires capturedFirst to be non-null before the event is posted.
						NullChecks.checkNotNull(this.capturedFirst);
						sink.post(new GoalCompletedEvent());
						break done;
					}
					if (!(value instanceof Failure2)) {
						throw ComposerUtils.noWhenBranchMatched();
					}
					break done;
				}
				if (kind != 2) {
					if (kind != 3) {
						if (kind != 4) {
							CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
							// On resume, value is what the fetch callbacks delivered, and it is
							// returned as this coroutine's result.
							if (this.label != 0) {
								ResultKt.throwOnFailure(value);
								return value;
							}
							ResultKt.throwOnFailure(value);
							AccountSelectorHolder holder = (AccountSelectorHolder) this.capturedThird;
							String text = this.capturedString;
							// The holder and text are stored in the mutable fields so they stay
							// reachable from this instance while the fetch is pending.
							this.capturedFirst = holder;
							this.capturedSecond = text;
							this.label = 1;
							// The result and error callbacks complete this continuation. getResult
							// yields a value if a callback has already run, and otherwise the
							// suspended marker checked below.
							SuspendableContinuation continuation = GraphQLHelpers.newCancellableContinuation(this);
							ContinuationErrorCallback errorCallback = new ContinuationErrorCallback(continuation, 84);
							AccountSelectorRequests.fetch(holder, text, new ContinuationResultCallback(continuation, 74), errorCallback);
							state = continuation.getResult();
							if (state == suspended) {
								return suspended;
							}
							return state;
						}
						state = CoroutineSingletons.COROUTINE_SUSPENDED;
						if (this.label != 0) {
							ResultKt.throwOnFailure(value);
							break done;
						}
						ResultKt.throwOnFailure(value);
						PromotionRequest request = (PromotionRequest) this.capturedThird;
						String surface = request.surface;
						// Only the login interstitial surface records the promotion first. The
						// context's stored value is written under a key made of a fixed prefix,
						// the surface, a slash and the promotion id; for id 42 the key ends in
						// "/42".
						if (EqualityUtils.areEqual(surface, QuickPromotionSurface.LOGIN_INTERSTITIAL)) {
							PromotionDeliverer deliverer = (PromotionDeliverer) this.capturedSecond;
							String promotionId = this.capturedString;
							String key = Strings.concat(StringTable.get(894), surface, "/", promotionId);
							PreferencesEditor editor = deliverer.preferences.edit();
							editor.put(key, ((PromotionContext) this.capturedFirst).storedValue);
							editor.apply();
						}
						PromotionDelegate delegate = ((PromotionDeliverer) this.capturedSecond).delegate;
						String promotionId = this.capturedString;
						PromotionContext promotionContext = (PromotionContext) this.capturedFirst;
						this.label = 1;
						// Delivery happens for every surface, and label 1 makes the resume finish
						// with Unit.
						outcome = delegate.deliver(promotionContext, request, promotionId, this);
					} else {
						state = CoroutineSingletons.COROUTINE_SUSPENDED;
						// Labels: 0 is the first run, 1 follows loadData, 2 follows sending
						// ShowStepEffect and 3 follows sending DismissEffect. Labels 2 and 3 both
						// just finish.
						int currentLabel = this.label;
						if (currentLabel != 0) {
							if (currentLabel != 1) {
								ResultKt.throwOnFailure(value);
								break done;
							}
							ResultKt.throwOnFailure(value);
						} else {
							ResultKt.throwOnFailure(value);
							// Passes true to the captured Function1 through CallbackUtils before
							// loading starts.
							CallbackUtils.setVisible(true, (Function1) this.capturedFirst);
							OnboardingViewModel viewModel = (OnboardingViewModel) this.capturedSecond;
							OnboardingRepository repository = viewModel.repository;
							SessionToken token = viewModel.getSessionToken();
							this.label = 1;
							value = repository.loadData(token, this);
							if (value == state) {
								return state;
							}
						}
						ProductOnboardingData data = (ProductOnboardingData) value;
						OnboardingAction action = (OnboardingAction) this.capturedThird;
						boolean showStep = action instanceof ShowStepAction;
						OnboardingViewModel viewModel = (OnboardingViewModel) this.capturedSecond;
						String stepName = null;
						EventChannel channel;
						OnboardingEffect effect;
						// A ShowStepAction is answered with a ShowStepEffect that carries the next
						// step's name, or null when the resolver finds no next step.
						if (showStep) {
							OnboardingRepository repository = viewModel.repository;
							ProductOnboardingNextStepInfo info = OnboardingStepResolver.resolveNextStep(viewModel.getSessionToken(), repository);
							String nextStepName = info != null ? info.stepName : stepName;
							channel = viewModel.eventChannel;
							ShowStepAction showStepAction = (ShowStepAction) action;
							NullChecks.checkNotNull(showStepAction);
							ShowStepEffect showStepEffect = new ShowStepEffect();
							effect = showStepEffect;
							showStepEffect.action = showStepAction;
							showStepEffect.stepName = nextStepName;
							$StoreFenceHelper.DUMMY_VOLATILE = 0;
							this.label = 2;
						} else {
							// For other actions, the loaded intro video URL is copied into the
							// current state, or null is written when loadData returned null.
							// Nothing is written when the state holder is empty.
							OnboardingStateData stateData = (OnboardingStateData) viewModel.stateHolder.getValue();
							if (stateData != null) {
								stateData.introVideoUrl = data != null ? data.introVideoUrl : null;
							}
							OnboardingRepository repository = viewModel.repository;
							// If a next step exists, an OnboardingLaunchBlock is launched in the
							// view model's scope and this body ends without sending anything.
							// Otherwise a DismissEffect is sent.
							if (OnboardingStepResolver.resolveNextStep(viewModel.getSessionToken(), repository) != null) {
								ViewModelScope scope = ScopeProvider.scopeFor(viewModel);
								String text = this.capturedString;
								ComposerUtils.launch(new OnboardingLaunchBlock(viewModel, text, null, 5), scope);
								break done;
							}
							channel = viewModel.eventChannel;
							effect = new DismissEffect(0);
							this.label = 3;
						}
						outcome = channel.send(effect, this);
					}
				} else {
					state = CoroutineSingletons.COROUTINE_SUSPENDED;
					if (this.label != 0) {
						ResultKt.throwOnFailure(value);
						break done;
					}
					ResultKt.throwOnFailure(value);
					View view = (View) this.capturedSecond;
					// The captured string is shown as a one-item list. The config ends with limit
					// 40 and interval 10000000, because the later assignments replace the first
					// pair.
					List list = Collections.singletonList(this.capturedString);
					TextListConfig listConfig = new TextListConfig();
					listConfig.items = list;
					$StoreFenceHelper.DUMMY_VOLATILE = 0;
					DisplayConfig config = new DisplayConfig();
					config.content = listConfig;
					config.interval = 30000000L;
					config.limit = 30;
					$StoreFenceHelper.DUMMY_VOLATILE = 0;
					config.limit = 40;
					config.interval = 10000000L;
					Context context = (Context) this.capturedFirst;
					Function0 function = (Function0) this.capturedThird;
					DisplayRunner runner = new DisplayRunner(context, function);
					this.label = 1;
					if (list.size() <= 0) {
						break done;
					}
					// The view is made visible (0 is View.VISIBLE) before the display block is run
					// with the runner, config and view.
					view.setVisibility(0);
					outcome = CoroutineScopes.run(this, new DisplayBlock(runner, config, view, null, 10));
				}
			} else {
				state = CoroutineSingletons.COROUTINE_SUSPENDED;
				if (this.label != 0) {
					ResultKt.throwOnFailure(value);
					break done;
				}
				ResultKt.throwOnFailure(value);
				// Passes the find result, snackbar state and text to FindReplaceFeedback.show and
				// waits for it to finish.
				FindReplaceFeedback feedback = (FindReplaceFeedback) this.capturedThird;
				FindReplaceResult findResult = (FindReplaceResult) this.capturedSecond;
				String text = this.capturedString;
				SnackbarHostState snackbarState = (SnackbarHostState) this.capturedFirst;
				this.label = 1;
				outcome = feedback.show(findResult, snackbarState, text, this);
			}
			// Shared exit for the bodies that reach it: a suspended outcome is passed up, and
			// anything else falls through to Unit.
			if (outcome == state) {
				return state;
			}
		}
		return Unit.INSTANCE;
	}
}
