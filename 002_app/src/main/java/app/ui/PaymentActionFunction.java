/*
 * Runs payment-prompt, inbox-thread and cache-accuracy actions for callers that hold a no-argument
 * function, running the branch the fixed tag selects on the stored argument. Branches that perform
 * a side effect break out of the switch and return Unit.INSTANCE at the end, while branches that
 * compute a value return it directly. Tags 0 and 1 and the default branch return null rather than
 * Unit. Many tags share one body: a large group calls select(Constants2.FIRST) on a PaymentStep, a
 * smaller group calls complete(), and tags 35 to 46 each pass one Constants2 flag to
 * ThreadFlagSetter.applyFlag.
 */
package app.ui;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.bratetor.w3c.Address;
import com.bratetor.w3c.CardDetails;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.realtime.modularsync.networkfetcher.IGDGraphQLNetworkFetcher;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;

import java.util.AbstractCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Several lambda bodies merged into one class; the tag picks which one runs.
public final class PaymentActionFunction extends LambdaBase implements Function0 {
    public final int tag;
    public final Object arg;

    public PaymentActionFunction(Object arg, int tag) {
        super(0);
        this.tag = tag;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Tags above 48 reach the default branch, which returns null without reading the argument.
        switch (tag) {
            case 0: {
                InspectorState state = (InspectorState) arg;
                // Tags 0 and 1 differ only in the constant applied to the inspector state, SECOND
                // versus THIRD. Both return null rather than Unit.
                SessionHelper2.apply(state, Constants2.SECOND);
                return null;
            }
            case 1: {
                InspectorState state = (InspectorState) arg;
                SessionHelper2.apply(state, Constants2.THIRD);
                return null;
            }
            case 2: {
                InspectorState state = (InspectorState) arg;
                // Reports the fixed code ENROLL_FAILED against the state, then falls through to
                // return Unit.
                ThreadActions.reportError(state, "ENROLL_FAILED");
                break;
            }
            case 3: {
                InspectorState state = (InspectorState) arg;
                // Opens the Contact prompt for the state with FIRST and a null final argument.
                PromptLauncher.launch(PaymentPromptType.Contact, state, Constants2.FIRST, null);
                break;
            }
            case 4: {
                PaymentStep step = (PaymentStep) arg;
                // Tags 4, 5, 7, 10, 11, 13, 15, 16, 17, 22, 23, 25 and 26 all run exactly this
                // call.
                step.select(Constants2.FIRST);
                break;
            }
            case 5: {
                PaymentStep step = (PaymentStep) arg;
                step.select(Constants2.FIRST);
                break;
            }
            case 6: {
                CardDetailsLongCallback callback = (CardDetailsLongCallback) arg;
                InspectorState session = callback.session;
                // The callback's own session is paired with SECOND in a new event, which is handed
                // back to the same callback.
                SessionEvent event = new SessionEvent(session, Constants2.SECOND);
                callback.dispatch(event);
                break;
            }
            case 7: {
                PaymentStep step = (PaymentStep) arg;
                step.select(Constants2.FIRST);
                break;
            }
            case 8: {
                ContactEntryArgs args = (ContactEntryArgs) arg;
                InspectorState state = args.state;
                ContactEntryModel contact = args.contact;
                Integer flag = args.flag;
                // Tags 8 and 14 build the same wrapper shape, contact, state, flag and false, from
                // different argument types.
                return new ContactEntryWrapper(contact, state, flag, false);
            }
            case 9: {
                ContactSelectionStep selectionStep = (ContactSelectionStep) arg;
                PaymentStep step = selectionStep;
                // The index is read first and then used both to pick the contact entry and as the
                // last argument to route. The step is completed only after routing.
                int index = ParcelBooleanReader.readIndex(selectionStep.index);
                ContactEntryModel model = (ContactEntryModel) selectionStep.entries.get(index);
                InspectorState state = selectionStep.state;
                Integer flag = Constants2.FIRST;
                PaymentPromptType promptType = PaymentPromptType.Contact;
                // The same constant FIRST fills both flag slots of the prompt type model.
                PromptRouter.route(model, new PromptTypeModel(promptType, null, flag, flag), state, index);
                step.complete();
                break;
            }
            case 10: {
                PaymentStep step = (PaymentStep) arg;
                step.select(Constants2.FIRST);
                break;
            }
            case 11: {
                PaymentStep step = (PaymentStep) arg;
                step.select(Constants2.FIRST);
                break;
            }
            case 12: {
                StateWrapper wrapper = (StateWrapper) arg;
                // Returns ViewMathUtils.negate applied to whether wrapper.flag is empty; case 29
                // follows the same pattern over the pending-thread collection.
                boolean isEmpty = ViewUtils3.isEmptyValue(wrapper.flag);
                return ViewMathUtils.negate(isEmpty);
            }
            case 13: {
                PaymentStep step = (PaymentStep) arg;
                step.select(Constants2.FIRST);
                break;
            }
            case 14: {
                CardEntryScreen screen = (CardEntryScreen) arg;
                InspectorState state = screen.model;
                ContactEntryModel model = screen.secondaryContactEntry;
                Integer flag = screen.cardType;
                return new ContactEntryWrapper(model, state, flag, false);
            }
            case 15: {
                PaymentStep step = (PaymentStep) arg;
                step.select(Constants2.FIRST);
                break;
            }
            case 16: {
                PaymentStep step = (PaymentStep) arg;
                step.select(Constants2.FIRST);
                break;
            }
            case 17: {
                PaymentStep step = (PaymentStep) arg;
                step.select(Constants2.FIRST);
                break;
            }
            case 18: {
                PaymentStep step = (PaymentStep) arg;
                // Tags 18, 19, 24 and 27 share this body and complete the step without selecting
                // anything.
                step.complete();
                break;
            }
            case 19: {
                PaymentStep step = (PaymentStep) arg;
                step.complete();
                break;
            }
            case 20: {
                SessionEvent event = (SessionEvent) arg;
                InspectorState state = event.state;
                // The decline is logged with SEVENTH, using the source of the default state's
                // session, before the event is dispatched.
                DeclineLogger.logDecline(state.getDefaultState().session.source, state, Constants2.SEVENTH);
                event.dispatch();
                break;
            }
            case 21: {
                CardStep cardStep = (CardStep) arg;
                PaymentStep step = cardStep;
                CardDetails details;
                // The card details are replaced only when liveData is empty, a contact exists, and
                // PromptFactory.matches accepts it for the state. For example, with empty liveData
                // and a matching contact, the details are copied into a builder and given the
                // contact's address; otherwise the original cardDetails pass through unchanged.
                if (ViewUtils3.isEmptyValue(cardStep.liveData)) {
                    InspectorState state = cardStep.state;
                    details = cardStep.cardDetails;
                    ContactEntryModel contactModel = cardStep.contact;
                    JsonSerializer2 serializer = CardDetailsFactory.instance;
                    Preconditions.requireNonNull(state);
                    Preconditions.requireNonNullValue(details);
                    if (contactModel != null && PromptFactory.matches(contactModel, state)) {
                        Address address = AddressMapper.toAddress(contactModel.data);
                        CardDetailsBuilder builder = new CardDetailsBuilder(details);
                        builder.address = address;
                        details = new CardDetails(builder);
                    }
                } else {
                    details = cardStep.cardDetails;
                }
                InspectorState paymentState = cardStep.state;
                Integer payloadFlag = Constants2.SECOND;
                PaymentPromptType promptType = PaymentPromptType.Payment;
                Integer flag = Constants2.FIRST;
                // The Payment prompt is routed with the step's id, SECOND and FIRST, then the
                // state, the chosen details and the step's payload. The step is completed
                // afterwards.
                PaymentRouter.route(PaintFactory.create(promptType, step.getId(), payloadFlag, flag), paymentState, details, step.getPayload());
                step.complete();
                break;
            }
            case 22: {
                PaymentStep step = (PaymentStep) arg;
                step.select(Constants2.FIRST);
                break;
            }
            case 23: {
                PaymentStep step = (PaymentStep) arg;
                step.select(Constants2.FIRST);
                break;
            }
            case 24: {
                PaymentStep step = (PaymentStep) arg;
                step.complete();
                break;
            }
            case 25: {
                PaymentStep step = (PaymentStep) arg;
                step.select(Constants2.FIRST);
                break;
            }
            case 26: {
                PaymentStep step = (PaymentStep) arg;
                step.select(Constants2.FIRST);
                break;
            }
            case 27: {
                PaymentStep step = (PaymentStep) arg;
                step.complete();
                break;
            }
            case 28: {
                ValueHolder holder = (ValueHolder) arg;
                // Returns whatever the holder's getValue yields, with no cast or check.
                return holder.getValue();
            }
            case 29: {
                IrisSyncManager manager = (IrisSyncManager) arg;
                boolean isEmpty = DurationHolder2.collect(manager.pendingThreads).isEmpty();
                return ViewMathUtils.negate(isEmpty);
            }
            case 30: {
                IGDGraphQLNetworkFetcher fetcher = (IGDGraphQLNetworkFetcher) arg;
                UserSession session = fetcher.userSession;
                // Tags 30 and 31 each create a fresh InboxFeatureFlags from the session they
                // reach, so no flags object is shared between calls.
                return new InboxFeatureFlags(session);
            }
            case 31: {
                DurationHolder2 holder = (DurationHolder2) arg;
                UserSession session = holder.userSession;
                return new InboxFeatureFlags(session);
            }
            case 32: {
                DurationHolder2 holder = (DurationHolder2) arg;
                // The comparison result becomes the boxed Boolean return value.
                return SessionResolver.resolveState(holder.userSession) == Constants2.FIRST;
            }
            case 33: {
                ThreadListFact fact = (ThreadListFact) arg;
                UserSession session = fact.userSession;
                InboxFeatureFlags flags = new InboxFeatureFlags(session);
                // The enabled flag picks the thread type, and the type picks the partner constant.
                // For example, enabled true gives PENDING and checks THIRD, while enabled false
                // gives INBOX and checks SECOND.
                ThreadTypeConverter threadType = fact.enabled ? ThreadTypeConverter.PENDING : ThreadTypeConverter.INBOX;
                Integer partnerType;
                if (threadType == ThreadTypeConverter.PENDING) {
                    partnerType = Constants2.THIRD;
                } else {
                    partnerType = Constants2.SECOND;
                }
                return flags.isTypeEnabled(partnerType);
            }
            case 34: {
                DirectThreadStoreImpl store = (DirectThreadStoreImpl) arg;
                boolean includePending = PendingChecker.isPending(store.userSession);
                // The collection always holds INBOX then BC_PARTNERSHIP, plus PENDING as a third
                // element only when the session is pending.
                AbstractCollection items = CollectionUtils4.newCollection();
                items.add(ThreadTypeConverter.INBOX);
                items.add(ThreadTypeConverter.BC_PARTNERSHIP);
                if (includePending) {
                    items.add(ThreadTypeConverter.PENDING);
                }
                return items;
            }
            case 35: {
                ThreadFlagSetter setter = (ThreadFlagSetter) arg;
                Integer flag = Constants2.FIFTH;
                // Tags 35 to 46 map to flags as follows: 35, 40 and 44 give FIFTH; 36 and 41 give
                // SIXTH; 37 and 43 give FIRST; 42 and 46 give NINTH; 38 gives SECOND; 39 gives
                // FOURTH; and 45 gives EIGHTH.
                ThreadFlagSetter.applyFlag(setter, flag);
                break;
            }
            case 36: {
                ThreadFlagSetter setter = (ThreadFlagSetter) arg;
                Integer flag = Constants2.SIXTH;
                ThreadFlagSetter.applyFlag(setter, flag);
                break;
            }
            case 37: {
                ThreadFlagSetter setter = (ThreadFlagSetter) arg;
                Integer flag = Constants2.FIRST;
                ThreadFlagSetter.applyFlag(setter, flag);
                break;
            }
            case 38: {
                ThreadFlagSetter setter = (ThreadFlagSetter) arg;
                Integer flag = Constants2.SECOND;
                ThreadFlagSetter.applyFlag(setter, flag);
                break;
            }
            case 39: {
                ThreadFlagSetter setter = (ThreadFlagSetter) arg;
                Integer flag = Constants2.FOURTH;
                ThreadFlagSetter.applyFlag(setter, flag);
                break;
            }
            case 40: {
                ThreadFlagSetter setter = (ThreadFlagSetter) arg;
                Integer flag = Constants2.FIFTH;
                ThreadFlagSetter.applyFlag(setter, flag);
                break;
            }
            case 41: {
                ThreadFlagSetter setter = (ThreadFlagSetter) arg;
                Integer flag = Constants2.SIXTH;
                ThreadFlagSetter.applyFlag(setter, flag);
                break;
            }
            case 42: {
                ThreadFlagSetter setter = (ThreadFlagSetter) arg;
                Integer flag = Constants2.NINTH;
                ThreadFlagSetter.applyFlag(setter, flag);
                break;
            }
            case 43: {
                ThreadFlagSetter setter = (ThreadFlagSetter) arg;
                Integer flag = Constants2.FIRST;
                ThreadFlagSetter.applyFlag(setter, flag);
                break;
            }
            case 44: {
                ThreadFlagSetter setter = (ThreadFlagSetter) arg;
                Integer flag = Constants2.FIFTH;
                ThreadFlagSetter.applyFlag(setter, flag);
                break;
            }
            case 45: {
                ThreadFlagSetter setter = (ThreadFlagSetter) arg;
                Integer flag = Constants2.EIGHTH;
                ThreadFlagSetter.applyFlag(setter, flag);
                break;
            }
            case 46: {
                ThreadFlagSetter setter = (ThreadFlagSetter) arg;
                Integer flag = Constants2.NINTH;
                ThreadFlagSetter.applyFlag(setter, flag);
                break;
            }
            case 47: {
                CacheAccuracyConfig config = (CacheAccuracyConfig) arg;
                // Tags 47 and 48 each build a new emitter from the config and differ only in the
                // accuracy emitted, SECOND versus THIRD.
                CacheAccuracyEmitter emitter = new CacheAccuracyEmitter(config);
                Integer accuracy = Constants2.SECOND;
                emitter.emitResult(accuracy);
                break;
            }
            case 48: {
                CacheAccuracyConfig config = (CacheAccuracyConfig) arg;
                CacheAccuracyEmitter emitter = new CacheAccuracyEmitter(config);
                Integer accuracy = Constants2.THIRD;
                emitter.emitResult(accuracy);
                break;
            }
            default:
                return null;
        }
        // Reached only by branches that break out of the switch; every value-returning branch has
        // already returned.
        return Unit.INSTANCE;
    }
}
