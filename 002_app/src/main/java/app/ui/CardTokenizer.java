/*
 * Starts the network and UI steps that turn a card the user entered into a saved, virtual or
 * tokenized card. createVirtualCardForExistingPhysical builds a GraphQL request carrying the
 * backing credential id, the session id, the device public keys and the family device id, and runs
 * it with a success callback and a failure handler. The two tokenize methods first send a tracking
 * request through InspectorState.send, then call CardService.tokenize and subscribe a listener
 * that shares a fresh ValueHolder with the returned TokenizeResult. startCardSave wires shared
 * fields and three actions into a confirm-screen model, copies the card's title and flags into the
 * default state's sectionFlags, and shows the prompt ScanHelper returns, or sends an error prompt
 * when it returns none.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.pando.PandoGraphQLRequest;
import com.bratetor.w3c.CardDetails;

import java.util.Collections;

import redex.$StoreFenceHelper;

public abstract class CardTokenizer {
    /**
     * Fires the create-card request without waiting for it; the returned CreateCardResult holds
     * the running GraphQLCall, and the outcome arrives later through CardDetailsCallback or
     * AddCardFailureHandler. str is the backing credential id, and str2, when non-null, is sent as
     * the platform trust token. Both callbacks receive num2 before num, the reverse of the
     * parameter order.
     */
    public static final CreateCardResult createVirtualCardForExistingPhysical(FormContext formContext, InspectorState inspectorState, CardDetails cardDetails, Integer num, Integer num2, String str, String str2) {
        GraphQlParams params = ViewUtils.createParams(GraphQlCallInput.A02, str, "backing_credential_id");
        GraphQlParams.put(params, "VIRTUAL_FOR_EXISTING_PHYSICAL", "saveType");
        PaymentState paymentState = inspectorState.sessionState;
        GraphQlParams.put(params, paymentState.promptConfig.iabSessionId, "iab_session_id");
        DeviceKeys deviceKeys = paymentState.deviceKeys;
        String str3 = deviceKeys.sharedPublicKey;
        String empty = "";
        // A missing shared key is sent as an empty string rather than left out, so the
        // device_key_pub field is always present.
        GraphQlParams.put(params, str3 == null ? "" : str3, "device_key_pub");
        String str4 = "unknown";
        try {
            str4 = DeviceInfo.getFamilyDeviceId();
        } catch (Exception e) {
            // keeps the "unknown" fallback
        }
        GraphQlParams.put(params, str4, "family_device_id");
        // The trust token key is added only when a token was given; with null the data carries no
        // such key at all.
        if (str2 != null) {
            GraphQlParams.put(params, str2, "platform_trust_token");
        }
        RequestBuilder create = CreateCardRequests.newBuilder();
        QueryParamMap queryParamMap = create.paramMap;
        // The collected params are attached under the "data" key of the builder's query map, and
        // hasParams is set right after.
        ViewUtils.attachParams(params, queryParamMap.data, "data");
        create.hasParams = true;
        String str5 = deviceKeys.legacyPublicKey;
        // Both public keys are also sent as top-level query params, each with "" in place of null,
        // so a device holding only one of the keys still sends both fields.
        queryParamMap.put("legacy_dev_pub_key", str5 == null ? "" : str5);
        String str6 = deviceKeys.sharedPublicKey;
        queryParamMap.put("shared_dev_pub_key", str6 != null ? str6 : empty);
        queryParamMap.addFlag("want_auth_strategies");
        PandoGraphQLRequest build = create.build();
        GraphQLService service = GraphQLServices.get(inspectorState.formatter);
        CardDetailsCallback callback = new CardDetailsCallback(formContext, inspectorState, cardDetails, num2, num, str);
        GraphQLCall call = service.execute(new AddCardFailureHandler(formContext, inspectorState, cardDetails, num2, num), callback, build, NoopCallback.INSTANCE);
        return new CreateCardResult(call, 0);
    }

    /**
     * Returns null and sends nothing when the inspector has no Context; otherwise it returns at
     * once while tokenization runs. The request map holds the family device id under a key read
     * from StringTable, the backing credential id str and the CSC str2, and the singleton set
     * {"csc"} is passed as the last argument. The returned TokenizeResult carries 1 in its first
     * slot here and 0 in tokenizeCardWithCredential.
     */
    public static final TokenizeResult tokenizeCard(FormContext formContext, InspectorState inspectorState, CardDetails cardDetails, Integer num, String str, String str2) {
        Context context = inspectorState.context;
        if (context == null) {
            return null;
        }
        Integer num2 = Constants.CONST_00;
        String str3 = cardDetails.A0C;
        // The tracking request goes out before tokenization starts, built from the card's A06 and
        // A03 flags, num, and CONST_00 in the two following slots.
        InspectorState.send(inspectorState, TokenizeRequests.create(inspectorState, cardDetails.A06, cardDetails.A03, num, num2, num2, str3, null));
        KeyValuePair pair = CollectionUtils.pair("backing_credential_id", str);
        KeyValuePair pair2 = CollectionUtils.pair("csc", str2);
        String str4 = "unknown";
        try {
            str4 = DeviceInfo.getFamilyDeviceId();
        } catch (Exception e) {
            // keeps the "unknown" fallback
        }
        IntegerBox tokenize = CardService.tokenize(context, "TOKENIZE_CARD", CommonUtils.mapOf(StringTable.getString(0, 9, 113), str4, pair, pair2),
                Collections.singleton("csc"));
        // A fresh holder is made on each call and handed to both the listener and the result, so
        // the two share one holder.
        ValueHolder valueHolder = ObjectHelpers.newValueHolder();
        PttGenerationListener listener = new PttGenerationListener(formContext, inspectorState, cardDetails, num, str, valueHolder);
        FetchResult.subscribe(tokenize, listener);
        return new TokenizeResult(1, tokenize, listener, valueHolder);
    }

    /**
     * Same flow as tokenizeCard but without a CSC: the map carries only the backing credential id,
     * no family device id is looked up and an empty set is passed. The tracking request uses
     * CONST_0P and CONST_01 where tokenizeCard uses num and CONST_00. Returns null when the
     * inspector has no Context.
     */
    public static final TokenizeResult tokenizeCardWithCredential(FormContext formContext, InspectorState inspectorState, CardDetails cardDetails, String str) {
        Context context = inspectorState.context;
        if (context == null) {
            return null;
        }
        Integer num = Constants.CONST_0P;
        Integer num2 = Constants.CONST_01;
        String str2 = cardDetails.A0C;
        InspectorState.send(inspectorState, TokenizeRequests.create(inspectorState, cardDetails.A06, cardDetails.A03, num, Constants.CONST_00, num2, str2, null));
        IntegerBox tokenize = CardService.tokenize(context, "TOKENIZE_CARD", MapFactory.mapOf("backing_credential_id", str), EmptyCollections.EMPTY_SET);
        ValueHolder valueHolder = ObjectHelpers.newValueHolder();
        TokenCallback callback = new TokenCallback(formContext, inspectorState, cardDetails, str, valueHolder);
        FetchResult.subscribe(tokenize, callback);
        return new TokenizeResult(0, tokenize, callback, valueHolder);
    }

    /**
     * Builds the card-save confirm screen and shows it; nothing is returned, so a failure to find
     * a prompt surfaces only as the error prompt sent below. CardSaveCallback receives str, str3
     * and str2 in that order.
     */
    public static final void startCardSave(FormContext formContext, InspectorState inspectorState, CardDetails cardDetails, String str, String str2, String str3) {
        CardSaveCallback callback = new CardSaveCallback(inspectorState, cardDetails, formContext, str, str3, str2, 1);
        CardSaveBuilder cardSaveBuilder = new CardSaveBuilder();
        cardSaveBuilder.state = inspectorState;
        cardSaveBuilder.details = cardDetails;
        cardSaveBuilder.handler = callback;
        cardSaveBuilder.simpleProvider = new SimpleProvider(147476);
        // The input, both flags and the extra value start as "", false, false and null; the same
        // IntegerBox instances go to the screen model, so the builder and the screen model work on
        // shared fields.
        IntegerBox inputValue = cardSaveBuilder.inputValue = ModelFactory.createField("");
        Boolean bool = false;
        IntegerBox primaryFlag = cardSaveBuilder.primaryFlag = ModelFactory.createField(bool);
        IntegerBox secondaryFlag = cardSaveBuilder.secondaryFlag = ModelFactory.createField(bool);
        cardSaveBuilder.extraValue = ModelFactory.createField(null);
        // All three actions wrap the same builder, so whichever the screen model runs acts on the
        // shared fields set above.
        TaskDispatcher taskDispatcher = new TaskDispatcher(cardSaveBuilder, 4);
        PaymentActionFunction paymentActionFunction = new PaymentActionFunction(cardSaveBuilder, 26);
        TaskRunner taskRunner = new TaskRunner(cardSaveBuilder, 20);
        CardConfirmScreenModelFactory screenModel = new CardConfirmScreenModelFactory();
        screenModel.state = inspectorState;
        screenModel.details = cardDetails;
        screenModel.inputValue = inputValue;
        screenModel.primaryFlag = primaryFlag;
        screenModel.secondaryFlag = secondaryFlag;
        screenModel.primaryAction = taskDispatcher;
        screenModel.secondaryAction = paymentActionFunction;
        screenModel.extraAction = taskRunner;
        // The volatile writes keep the screen model's field stores ordered before the model is
        // stored on cardSaveBuilder.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        cardSaveBuilder.screenModel = screenModel;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The card's title and its A06 and A03 flags are stored in the default state's
        // sectionFlags; PaymentPromptHelper reads these back for prompt types 19, 20, 23 and 24.
        SectionFlags sectionFlags = inspectorState.defaultState.sectionFlags;
        String str4 = cardDetails.A0C;
        sectionFlags.titleText = str4;
        Boolean bool2 = cardDetails.A06;
        sectionFlags.primaryEnabled = bool2;
        Boolean bool3 = cardDetails.A03;
        sectionFlags.secondaryEnabled = bool3;
        Integer num = Constants.CONST_0R;
        String str5 = sectionFlags.bodyText;
        // A request built with CONST_0R and CONST_00 is sent before the prompt is looked up;
        // CONST_0R is also the code PaymentPromptHelper pairs with prompt type 24.
        InspectorState.send(inspectorState, PromptRequestFactory.create(inspectorState, bool2, bool3, num, Constants.CONST_00, str4, null, null, str5, null));
        ScanResult scanForResult = ScanHelper.scanForResult(inspectorState, cardSaveBuilder);
        // When ScanHelper finds no prompt, the same values go to showErrorPrompt and the method
        // stops without showing anything.
        if (scanForResult == null) {
            PromptRequestFactory.showErrorPrompt(inspectorState, bool2, bool3, num, str4, null, null, sectionFlags.bodyText, null);
            return;
        }
        PromptItem.show(formContext, inspectorState, scanForResult);
    }
}
