/*
 * Runs one of nineteen numbered behaviours, plus a default, from a single Function1, choosing by
 * the caseIndex fixed at construction and casting the captured target to whatever that branch
 * expects. The branches launch profile work on a fragment, rebuild or forward publish-watch state,
 * fill response-handler builders, and turn screen payloads into view-model actions for two
 * onboarding screens. Others wrap text or a tuning interest with a see-more or see-less toggle for
 * a callback, rebuild an email form's state and notify its listeners, or resolve an upsell dialog.
 * Whoever builds an instance must pair target with a matching caseIndex, or the cast in invoke
 * throws ClassCastException. Cases 0 to 18 return Unit.INSTANCE, while the default branch returns
 * null.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.dalnera.mediapublisher.model.PublishStatusWatchMethod;
import com.dalnera.mediapublisher.model.PublishStatusWatchState;
import com.dalnera.nux.aymh.responsehandlers.HandlerExecutorAndBuilder;
import com.dalnera.nux.fragment.secondaryaccount.creatortopics.domain.SecondaryAccountCreatorTopicsViewModel;
import com.dalnera.nux.youralgo.domain.YourAlgoNuxViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ActionDispatchLambda5 extends LambdaBase implements Function1 {
    /**
     * Picks the branch in invoke: values 0 to 18 have their own case, and any other value,
     * negative ones included, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Captured receiver of the behaviour, typed only as Object; each case casts it differently
     * (Fragment, channel, callback, view-model owner, bottom-sheet config or recorder).
     */
    public final Object target;

    public ActionDispatchLambda5(Object target, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (caseIndex) {
            case 0: {
                ParamChecks.requireNonNull(input);
                // Cases 0 and 1 differ only in the selector passed to ProfileSuspendLambda; the
                // checked input is captured by that lambda and the work is launched against the
                // target fragment.
                AsyncLauncher.launch((Fragment) target, new ProfileSuspendLambda(input, null, 16));
                return Unit.INSTANCE;
            }
            case 1: {
                ParamChecks.requireNonNull(input);
                AsyncLauncher.launch((Fragment) target, new ProfileSuspendLambda(input, null, 19));
                return Unit.INSTANCE;
            }
            case 2: {
                PublishStatusWatchState prev = (PublishStatusWatchState) input;
                ParamChecks.requireNonNull(prev);
                PublishStatusWatchMethod method = (PublishStatusWatchMethod) target;
                int attemptCount = prev.attemptCount;
                String statusId = prev.statusId;
                // Builds a fresh state instead of mutating prev: statusId and attemptCount are
                // carried over and the watch method becomes the captured target.
                return new PublishStatusWatchState(method, statusId, attemptCount);
            }
            case 3: {
                PublishStatusWatchState prev = (PublishStatusWatchState) input;
                ParamChecks.requireNonNull(prev);
                // The previous state is wrapped in a StateMarker and sent on the captured channel;
                // the marker is filled in before send so the receiver sees the state.
                ChannelEvent marker = new StateMarker(0);
                ((StateMarker) marker).state = prev;
                ActionChannel channel = (ActionChannel) target;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                channel.send(marker);
                return Unit.INSTANCE;
            }
            case 4: {
                // String counterpart of case 3: the input is converted with asString and forwarded
                // inside a StringMarker on the same kind of channel.
                String text = CollectionUtils4.asString(input);
                ChannelEvent marker = new StringMarker();
                ((StringMarker) marker).text = text;
                ActionChannel channel = (ActionChannel) target;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                channel.send(marker);
                return Unit.INSTANCE;
            }
            case 5: {
                HandlerExecutorAndBuilder builder = (HandlerExecutorAndBuilder) input;
                ParamChecks.requireNonNull(builder);
                // Handler first, then kinds, then the action; cases 6 to 8 follow the same order
                // with other selectors, with case 6 adding no kind at all.
                builder.addHandler(new ContinuationTask(target, null, 20));
                builder.addKind(ResponseKinds.KIND_A);
                builder.addKind(ResponseKinds.KIND_B);
                builder.addKind(ResponseKinds.KIND_C);
                builder.addKind(ResponseKinds.KIND_D);
                builder.addAction(ResponseActions.ACTION_B);
                return Unit.INSTANCE;
            }
            case 6: {
                HandlerExecutorAndBuilder builder = (HandlerExecutorAndBuilder) input;
                ParamChecks.requireNonNull(builder);
                builder.addHandler(new ContinuationTask(target, null, 22));
                builder.addAction(ResponseActions.ACTION_C);
                return Unit.INSTANCE;
            }
            case 7: {
                HandlerExecutorAndBuilder builder = (HandlerExecutorAndBuilder) input;
                ParamChecks.requireNonNull(builder);
                builder.addHandler(new ContinuationTask(target, null, 23));
                builder.addKind(ResponseKinds.KIND_A);
                builder.addAction(ResponseActions.ACTION_A);
                return Unit.INSTANCE;
            }
            case 8: {
                HandlerExecutorAndBuilder builder = (HandlerExecutorAndBuilder) input;
                ParamChecks.requireNonNull(builder);
                builder.addHandler(new ContinuationTask(target, null, 24));
                // A second handler gets a named parameter whose key comes from the string table;
                // the same key is written into the slot's key holder and used for the registry
                // entry, so both point at the same ParamValue.
                HandlerRegistration handler = builder.addHandler(new HandlerSpec(16, null));
                String key = StringTable.get(1123);
                ParamValue paramValue = new ParamValue();
                paramValue.name = key;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                HandlerSlot slot = handler.slot;
                slot.value = paramValue;
                slot.keyHolder.key = key;
                handler.registry.register(paramValue, key);
                builder.addAction(ResponseActions.ACTION_D);
                return Unit.INSTANCE;
            }
            case 9: {
                BaseState state = (BaseState) input;
                ParamChecks.requireNonNull(state);
                SecondaryAccountCreatorTopicCaptureFragment target = (SecondaryAccountCreatorTopicCaptureFragment) this.target;
                // The view model is read from the fragment's lazy holder on every call rather than
                // cached here.
                SecondaryAccountCreatorTopicsViewModel viewModel = (SecondaryAccountCreatorTopicsViewModel) target.viewModel.getValue();
                ActionPayload payload = state.payload;
                TopicAction action;
                // Text, optional-text and key payloads become string-carrying actions,
                // ClearPayload becomes LaunchDirectEvent, OtherPayload returns without touching
                // the view model, and any other payload type throws.
                if (payload instanceof TextPayload) {
                    String text = ((TextPayload) payload).text;
                    ParamChecks.requireNonNull(text);
                    Object transform = new StringEqualityKeyA();
                    ((StringEqualityKeyA) transform).key = text;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    action = (TopicAction) transform;
                } else if (payload instanceof OptionalTextPayload) {
                    String text = ((OptionalTextPayload) payload).text;
                    if (text == null) {
                        // A null optional text becomes the empty string, so the action built next
                        // never holds null.
                        text = "";
                    }
                    Object transform = new StringKeyedValue();
                    ((StringKeyedValue) transform).value = text;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    action = (TopicAction) transform;
                } else if (payload instanceof KeyPayload) {
                    String key = ((KeyPayload) payload).key;
                    ParamChecks.requireNonNull(key);
                    Object transform = new StringEqualityKeyB();
                    ((StringEqualityKeyB) transform).key = key;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    action = (TopicAction) transform;
                } else if (payload instanceof ClearPayload) {
                    action = LaunchDirectEvent.INSTANCE;
                } else if (payload instanceof OtherPayload) {
                    return Unit.INSTANCE;
                } else {
                    throw CollectionUtils4.createUnexpected();
                }
                // Static entry point taking the action first and the view model second; only
                // reached once an action has been chosen above.
                SecondaryAccountCreatorTopicsViewModel.handleAction(action, viewModel);
                return Unit.INSTANCE;
            }
            case 10: {
                BaseState state = (BaseState) input;
                ParamChecks.requireNonNull(state);
                TuneYourAlgoNuxFragment target = (TuneYourAlgoNuxFragment) this.target;
                // Same payload mapping as case 9, but for the tune-your-algo screen with NuxAction
                // types and LaunchDirect for a clear payload.
                YourAlgoNuxViewModel viewModel = (YourAlgoNuxViewModel) target.viewModelLazy.getValue();
                ActionPayload payload = state.payload;
                NuxAction action;
                if (payload instanceof TextPayload) {
                    String text = ((TextPayload) payload).text;
                    ParamChecks.requireNonNull(text);
                    Object transform = new TextValue6();
                    ((TextValue6) transform).value = text;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    action = (NuxAction) transform;
                } else if (payload instanceof OptionalTextPayload) {
                    String text = ((OptionalTextPayload) payload).text;
                    if (text == null) {
                        text = "";
                    }
                    Object transform = new StringValue4();
                    ((StringValue4) transform).text = text;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    action = (NuxAction) transform;
                } else if (payload instanceof KeyPayload) {
                    String key = ((KeyPayload) payload).key;
                    ParamChecks.requireNonNull(key);
                    Object transform = new TextWrapper();
                    ((TextWrapper) transform).value = key;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    action = (NuxAction) transform;
                } else if (payload instanceof ClearPayload) {
                    action = LaunchDirect.INSTANCE;
                } else if (payload instanceof OtherPayload) {
                    return Unit.INSTANCE;
                } else {
                    throw CollectionUtils4.createUnexpected();
                }
                YourAlgoNuxViewModel.handleAction(action, viewModel);
                return Unit.INSTANCE;
            }
            case 11: {
                String text = CollectionUtils4.asString(input);
                Function1 callback = (Function1) target;
                // Cases 11, 12, 14 and 15 wrap the input text with a toggle and hand it to the
                // captured callback: 11 and 12 use SEE_LESS, 14 and 15 use SEE_MORE, and the A and
                // B wrappers alternate between them.
                Object result = new LabelToggleB();
                ((LabelToggleB) result).text = text;
                ((LabelToggleB) result).toggle = ExpandToggle.SEE_LESS;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(result);
                return Unit.INSTANCE;
            }
            case 12: {
                String text = CollectionUtils4.asString(input);
                Function1 callback = (Function1) target;
                Object result = new LabelToggleA();
                ((LabelToggleA) result).text = text;
                ((LabelToggleA) result).toggle = ExpandToggle.SEE_LESS;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(result);
                return Unit.INSTANCE;
            }
            case 13: {
                TuningInterest interest = (TuningInterest) input;
                ParamChecks.requireNonNull(interest);
                Function1 callback = (Function1) target;
                // Cases 13 and 16 do the same for a TuningInterest instead of text, with SEE_MORE
                // here and SEE_LESS in case 16.
                EntityPair action = new EntityPair();
                action.first = interest;
                action.entity = ExpandToggle.SEE_MORE;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 14: {
                String text = CollectionUtils4.asString(input);
                Function1 callback = (Function1) target;
                Object result = new LabelToggleB();
                ((LabelToggleB) result).text = text;
                ((LabelToggleB) result).toggle = ExpandToggle.SEE_MORE;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(result);
                return Unit.INSTANCE;
            }
            case 15: {
                String text = CollectionUtils4.asString(input);
                Function1 callback = (Function1) target;
                Object result = new LabelToggleA();
                ((LabelToggleA) result).text = text;
                ((LabelToggleA) result).toggle = ExpandToggle.SEE_MORE;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(result);
                return Unit.INSTANCE;
            }
            case 16: {
                TuningInterest interest = (TuningInterest) input;
                ParamChecks.requireNonNull(interest);
                Function1 callback = (Function1) target;
                EntityPair action = new EntityPair();
                action.first = interest;
                action.entity = ExpandToggle.SEE_LESS;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                callback.invoke(action);
                return Unit.INSTANCE;
            }
            case 17: {
                String text = CollectionUtils4.asString(input);
                BottomSheetConfig config = ((PromoEmailCaptureBottomSheetFragment) target).bottomSheetConfig;
                // Until the fragment holds a bottom-sheet config, the text is dropped.
                if (config == null) return Unit.INSTANCE;
                EmailFormState state = config.state;
                FormContent content = state.content;
                // Only a form whose content is IntContent is rebuilt; string content leaves the
                // state untouched.
                if (!(content instanceof IntContent)) return Unit.INSTANCE;
                IntContent updatedContent = new IntContent();
                // The replacement content keeps no number, so the rebuilt state carries IntContent
                // with a null number alongside the new hint.
                updatedContent.number = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                String title = state.title;
                String address = state.address;
                boolean isEnabled = state.isEnabled;
                String subtitle = state.subtitle;
                boolean isRequired = state.isRequired;
                boolean isVisible = state.isVisible;
                ParamChecks.requireNonNull(title);
                ParamChecks.requireNonNullValue(address);
                EmailFormState newState = new EmailFormState();
                newState.title = title;
                newState.address = address;
                newState.isEnabled = isEnabled;
                newState.subtitle = subtitle;
                // The incoming text becomes the hint; every other field is copied from the old
                // state, with title and address checked first.
                newState.hint = text;
                newState.content = updatedContent;
                newState.isRequired = isRequired;
                newState.isVisible = isVisible;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The state is stored before onStateChanged runs, so a listener that reads
                // config.state sees newState.
                config.state = newState;
                config.onStateChanged.invoke(newState);
                return Unit.INSTANCE;
            }
            case 18: {
                ContentInput input2 = (ContentInput) input;
                ParamChecks.requireNonNull(input2);
                BottomSheetConfig config = (BottomSheetConfig) target;
                EmailFormState state = config.state;
                FormContent contentMarker;
                // StringInput maps to StringContent and IntInput to IntContent (its Integer may be
                // null); any other input type throws before the state is touched.
                if (input2 instanceof StringInput) {
                    String text = ((StringInput) input2).text;
                    ParamChecks.requireNonNull(text);
                    contentMarker = new StringContent();
                    ((StringContent) contentMarker).text = text;
                } else if (input2 instanceof IntInput) {
                    Integer number = ((IntInput) input2).number;
                    contentMarker = new IntContent();
                    ((IntContent) contentMarker).number = number;
                } else {
                    throw CollectionUtils4.createUnexpected();
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                String title = state.title;
                String address = state.address;
                boolean isEnabled = state.isEnabled;
                String subtitle = state.subtitle;
                String hint = state.hint;
                boolean isRequired = state.isRequired;
                boolean isVisible = state.isVisible;
                // Title, address and hint are checked together after being read and before the new
                // state is built.
                ActionStateHelper.checkFieldsTripleB(title, address, hint);
                EmailFormState newState = new EmailFormState();
                newState.title = title;
                newState.address = address;
                newState.isEnabled = isEnabled;
                newState.subtitle = subtitle;
                newState.hint = hint;
                newState.content = contentMarker;
                newState.isRequired = isRequired;
                newState.isVisible = isVisible;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Order: store the state, notify the state listener, then pass the raw input to
                // onInput.
                config.state = newState;
                config.onStateChanged.invoke(newState);
                config.onInput.invoke(input2);
                return Unit.INSTANCE;
            }
            default: {
                String name = (String) input;
                ActionRecorder recorder = (ActionRecorder) target;
                // When the check on onSkip fails, the branch returns null with no side effects.
                if (!HashUtils3.check(recorder.onSkip)) return null;
                UpsellDialogResolver resolver = recorder.dispatcher;
                OnboardingFlag flag = (OnboardingFlag) recorder.productSlot.value;
                // The dialog type comes from the stored flag, the resolver and the input name; a
                // null result ends the branch without notifying anyone.
                OnboardingFlag resolved = UpsellDialogResolver.resolveDialogType(flag, resolver, name);
                if (resolved == null) return null;
                int ordinal = resolved.ordinal();
                // The first constant needs no action; only the second one notifies the callbacks
                if (ordinal != -1 && ordinal != 0) {
                    // Ordinal 0 (and -1) falls through to return null, ordinal 1 notifies, and any
                    // larger ordinal throws.
                    if (ordinal != 1) {
                        throw CollectionUtils4.createUnexpected();
                    }
                    SuspendFunction2 selected = resolver.onSelected;
                    ResolutionResult result = recorder.resolver;
                    String threadId = result.threadId;
                    // onSelected gets a string-table entry and the thread id from the recorder's
                    // resolution result.
                    selected.invoke(StringTable.get(660), threadId);
                    UnifiedResolvedProduct product = (UnifiedResolvedProduct) recorder.fallbackSlot.value;
                    // The owner sink is told the product id and name only when the fallback slot
                    // holds a product.
                    if (product != null) {
                        recorder.ownerSink.invoke(product.productId, product.productName);
                    }
                }
                return null;
            }
        }
    }
}
