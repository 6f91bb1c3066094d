/*
 * Groups many small zero-argument actions, one per case number, that work on holder objects: an
 * autofill card prompt, a review list, a player host, a picker dialog, an account selector and
 * others. Most cases read or write ObservableValue fields of the held object. Several use a flag
 * as a one-shot guard: if it already holds true they do nothing, otherwise they set it and
 * proceed, so a repeated tap does no repeated work. Cases that build a config object return it,
 * some cases throw an unsupported-operation exception, the others return Unit, and numbers with no
 * case return the held argument.
 */
package app.ui;

import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.bratetor.w3c.CardDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import libraries.foa.products.accountswitcher.model.UserAccountInfo;

import redex.$StoreFenceHelper;

/** Zero-argument action whose body is selected by {@code caseIndex}; unlisted cases return the argument. */
public final class TaskRunner7 extends LambdaBase implements Function0 {
    /**
     * Fixed at construction. It picks both the branch and the runtime type that arg is cast to, so
     * a number paired with the wrong argument type fails with ClassCastException.
     */
    public final int caseIndex;
    public final Object arg;

    public TaskRunner7(Object arg, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.arg = arg;
    }

    /**
     * Typed overload for a ToggleDetailScreen argument; it stores the same two fields as the
     * Object constructor.
     */
    public TaskRunner7(ToggleDetailScreen screen, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.arg = screen;
    }

    @Override
    public final Object invoke() {
        ObservableValue liveData;
        Object value;
        BaseCommand command;
        switch (caseIndex) {
            case 0:
                {
                    CardDetailsPrimitiveCallback callback = (CardDetailsPrimitiveCallback) arg;
                    // validLive is the one-shot guard: once it holds true, later invocations skip
                    // the whole submission.
                    ObservableValue validLive = callback.validLive;
                    Object currentValue = validLive.getValue();
                    Boolean trueValue = CollectionUtils4.getTrueValue();
                    if (!Preconditions.areEqual(currentValue, trueValue)) {
                        validLive.setValue(trueValue);
                        ObservableValue loadingLive = callback.loadingLive;
                        int i = 0;
                        // falseValue is written to both the loading and submit-enabled values, and
                        // is also compared with textEntryOptional below.
                        Boolean falseValue = false;
                        loadingLive.setValue(falseValue);
                        callback.submitEnabledLive.setValue(falseValue);
                        // readInt reads the selected position from cardIndex, and that position
                        // chooses which CardDetails is submitted; get throws if the position is
                        // outside cardDetailsList.
                        CardDetails details = (CardDetails) callback.cardDetailsList.get(ParcelBooleanReader.readInt(callback.cardIndex));
                        String s = (String) callback.nameLive.getValue();
                        // Nothing is sent without a name, yet the guard already holds true, so
                        // this action will not run again for this callback.
                        if (s != null) {
                            AutofillSession session = callback.autofillSession;
                            ContentController controller = session.contentController;
                            PromptTypeModel model = callback.promptModel;
                            // prepare runs before the controller check, so it happens even when
                            // the error path is taken.
                            PromptRequests.prepare(model, session, details);
                            // Without a content controller the request cannot be sent, so an error
                            // is reported with the default source and action instead.
                            if (controller == null) {
                                ErrorReporter4.report(session.animator, Constants2.DEFAULT_SOURCE, Constants2.DEFAULT_ACTION);
                            } else if (falseValue.equals(details.textEntryOptional)) {
                                String text = (String) callback.textLive.getValue();
                                if (text != null) {
                                    StringBuilder builder = BundleUtils2.newStringBuilder();
                                    int length = text.length();
                                    // Passes each index from 0 to length minus 1 to appendChar
                                    // with the builder; for an empty text the loop never runs and
                                    // the builder's contents are submitted as they are.
                                    for (; i < length; i++) {
                                        ParcelBooleanReader.appendChar(text, builder, i);
                                    }
                                    String s2 = builder.toString();
                                    // Each submit path builds its own pair of callbacks with
                                    // distinct case numbers: 3 and 12 on this path, 4 and 13 on
                                    // the default path.
                                    ReferenceDispatcher3 dispatcher = new ReferenceDispatcher3(callback, 3);
                                    PromptRequests.submitWithText(controller, model, session, details, s2, s, ExperimentReader.createCallback(callback, 12), dispatcher);
                                }
                            } else {
                                ReferenceDispatcher3 fallback = new ReferenceDispatcher3(callback, 4);
                                PromptRequests.submitWithDefault(controller, model, session, details, s, ExperimentReader.createCallback(callback, 13), fallback);
                            }
                        }
                    }
                    break;
                }
            case 1:
                {
                    CardDetailsPrimitiveCallback callback = (CardDetailsPrimitiveCallback) arg;
                    AutofillSession session = callback.autofillSession;
                    List list = callback.cardDetailsList;
                    // The three checks below stop on a missing session, list or form context
                    // before the request is sent with the selected position.
                    int i = ParcelBooleanReader.readInt(callback.cardIndex);
                    FormContext formContext = callback.formContext;
                    Preconditions.requireNonNullValue(session);
                    Preconditions.requireNonNullList(list);
                    Preconditions.requireNonNullForm(formContext);
                    FormRequests.send(formContext, session, callback, Constants2.DEFAULT_ACTION, list, i);
                    break;
                }
            case 2:
                {
                    ReviewItemBinder binder = (ReviewItemBinder) arg;
                    ObservableValue toggleLive = binder.toggleLive;
                    Object currentValue = toggleLive.getValue();
                    Boolean trueValue = CollectionUtils4.getTrueValue();
                    // Same one-shot guard as case 0, this time on toggleLive.
                    if (!Preconditions.areEqual(currentValue, trueValue)) {
                        toggleLive.setValue(trueValue);
                        int i = ParcelBooleanReader.readInt(binder.indexSource);
                        ReviewItem item = (ReviewItem) binder.items.get(i);
                        // The factory is called with the selected item's title and subtitle, and
                        // its result is kept in cancelable.
                        binder.cancelable = (Cancelable4) binder.factory.invoke(item.title, item.subtitle);
                    }
                    break;
                }
            case 3:
                // Resets the confirmation screen's boolean field by storing whatever
                // ComposeFactory.emptyValue returns.
                liveData = ((ConfirmationScreen) arg).booleanFieldSource;
                value = ComposeFactory.emptyValue();
                liveData.setValue(value);
                break;
            case 4:
                PlayerHost.stopPlayback((PlayerHost) arg);
                break;
            case 5:
                {
                    PlayerHost host = (PlayerHost) arg;
                    // Proceeds only when the status is non-empty and both the left and right
                    // values are set; otherwise the action does nothing.
                    if (!Preconditions.isEmptyString(host.statusLive.getValue()) && !ViewUtils3.isEmptyValue(host.leftLive) && !ViewUtils3.isEmptyValue(host.rightLive)) {
                        // With two or more items a picker dialog is shown so one can be chosen;
                        // with one item or none, playback starts at once with a null choice.
                        if (host.items.size() > 1) {
                            AutofillSession session = host.autofillSession;
                            List list = host.items;
                            PickerCallback callback = new PickerCallback(host, 17);
                            Preconditions.checkIndex(session, 0);
                            Preconditions.checkIndex(list, 1);
                            PickerParams params = new PickerParams();
                            params.autofillSession = session;
                            params.items = list;
                            params.callback = callback;
                            // The picker starts at position 0 with its flag false. The same boxes
                            // are stored in both params and screen, so a change made through one
                            // is seen through the other.
                            IntegerBox indexBox = params.indexBox = ViewUtils3.newIntegerBox(0);
                            IntegerBox flagBox = params.flagBox = ExperimentReader.createBooleanBox(false);
                            // The screen's action is case 9 of this class bound to params, so
                            // triggering it runs the guarded picker step.
                            TaskRunner7 toggleAction = new TaskRunner7(params, 9);
                            ToggleDetailScreen screen = new ToggleDetailScreen();
                            screen.state = session;
                            screen.entries = list;
                            screen.countSource = indexBox;
                            screen.flag = flagBox;
                            screen.onAction = toggleAction;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // The screen is attached to params only after all of its fields are
                            // set.
                            params.toggleScreen = screen;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            host.showDialog(params);
                        } else {
                            PlayerHost.startPlayback(host, null);
                        }
                    }
                    break;
                }
            case 6:
                {
                    PlayerHost host = (PlayerHost) arg;
                    // Status is cleared before reset is called.
                    host.statusLive.setValue(ComposeFactory.emptyValue());
                    host.reset();
                    break;
                }
            case 7:
                {
                    ((ToggleDetailScreen) arg).onAction.invoke();
                    break;
                }
            case 8:
                liveData = ((ToggleDetailScreen) arg).countSource;
                // Resets the screen's counter to zero.
                value = CollectionUtils.zeroInteger();
                liveData.setValue(value);
                break;
            case 9:
                {
                    PickerParams params = (PickerParams) arg;
                    ObservableValue flagLive = params.flagBox;
                    Object currentValue = flagLive.getValue();
                    Boolean trueValue = CollectionUtils4.getTrueValue();
                    // Same one-shot guard as cases 0 and 2, on the picker's flag box. After the
                    // flag is set, the selected item is read (get throws if the position is out of
                    // range) and an unsupported-operation exception for identityType is raised.
                    if (!Preconditions.areEqual(currentValue, trueValue)) {
                        flagLive.setValue(trueValue);
                        int i = ParcelBooleanReader.readInt(params.indexBox);
                        params.items.get(i);
                        throw ResultFactory.unsupportedOperation("identityType");
                    }
                    break;
                }
            case 11:
                throw ResultFactory.unsupportedOperation("release");
            case 12:
                {
                    ResultDelivery delivery = (ResultDelivery) arg;
                    // Delivers null as the first argument and the source's current value as the
                    // second.
                    delivery.callback.deliver(null, delivery.source.value);
                    break;
                }
            case 13:
            // These numbers do nothing and return Unit.
            case 16:
            case 21:
                break;
            case 14:
                throw ResultFactory.unsupportedOperation("getEnableLoggerV2Provider");
            case 15:
                {
                    GarvoriaListener listener = (GarvoriaListener) arg;
                    AccountSelectorHolder accountSelector = listener.accountSelector;
                    String s = listener.name;
                    String s1 = listener.label;
                    UserAccountInfo info = listener.userInfo;
                    UserAccountInfo info1 = listener.otherUserInfo;
                    CdsContainer container = listener.container;
                    List list = listener.items;
                    boolean z = listener.flag;
                    List list1 = listener.secondaryItems;
                    // Checks items before any config is built.
                    Preconditions.requireNonEmpty(list);
                    // Copies every listener field unchanged into a new GarvoriaConfig and returns
                    // it instead of Unit.
                    GarvoriaConfig config = new GarvoriaConfig();
                    command = config;
                    config.accountSelector = accountSelector;
                    config.name = s;
                    config.label = s1;
                    config.userInfo = info;
                    config.otherUserInfo = info1;
                    config.container = container;
                    config.items = list;
                    config.flag = z;
                    config.secondaryItems = list1;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return command;
                }
            case 17:
            case 18:
            case 19:
                ((CdsContainer) arg).dismiss(null);
                break;
            case 20:
                {
                    AccountRequest request = (AccountRequest) arg;
                    AccountSelectorHolder accountSelector = request.accountSelector;
                    String s = request.name;
                    // setupEntry runs first with the selector, name and extra; only the selector
                    // and name are copied into the PrecacheArgs that is returned.
                    CollectionUtils4.setupEntry(accountSelector, s, request.extra);
                    PrecacheArgs args = new PrecacheArgs();
                    command = args;
                    args.accountSelector = accountSelector;
                    args.name = s;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return command;
                }
            case 25:
                throw ResultFactory.unsupportedOperation("getId");
            case 26:
                // Returns the view model's params rather than Unit.
                return ((ParamsViewModel) arg).getParams();
            default:
                // Any number without a case, including 10, 22 to 24 and anything above 26, returns
                // the held argument unchanged.
                return arg;
        }
        // Reached only by cases that break; cases that return or throw never get here.
        return Unit.INSTANCE;
    }
}
