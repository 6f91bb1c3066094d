/*
 * Handles the result of a card-binding request in one of two modes, chosen by kind. Both modes
 * accept the result only when the model has no audio info and carries both a name field and a
 * language. On success they send a request built from the CardDetails flags. Kind 1 then picks the
 * track whose id matches cardId and hands a CompositeKey4 to the callback. Kind 0 picks the
 * OTP_SMS track, builds a ReviewItem for every track and posts a BindingState2 to the main thread.
 * On failure both modes report "initiate_binding_failed". Kind 1 then finishes analytics, and kind
 * 0 shows a secure screen.
 */
package app.ui;

import android.content.Context;

import com.bratetor.w3c.CardDetails;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CardBindingCallback implements ResultCallback19 {
    /**
     * The callback is a Function1 in kind 1, a FormContext on the kind-0 failure path, and is
     * passed into BindingState2 on kind-0 success. The host is always cast to InspectorState. The
     * details may be null.
     */
    public final int kind;
    public final Object host;
    public final String flowId;
    public final Object details;
    public final Object callback;
    public final String token;
    public final String cardId;
    public final Object analytics;
    public final String source;

    /**
     * The parameter order differs from the field order, so callers must pass the arguments in
     * exactly this order.
     */
    public CardBindingCallback(Object callback, Object host, Object details, Object analytics, String flowId, String token, String cardId, String source, int kind) {
        this.kind = kind;
        this.host = host;
        this.flowId = flowId;
        this.details = details;
        this.callback = callback;
        this.token = token;
        this.cardId = cardId;
        this.analytics = analytics;
        this.source = source;
    }

    @Override
    public final void onBindingResult(BindingResult result) {
        int kind = this.kind;
        // Kind 1 is handled first. Kind 0 is handled after this block. Any other kind returns
        // without doing anything.
        if (kind != 0) {
            if (kind == 1) {
                Preconditions.requireNonNull(result);
                ResultWrapper wrapper = (ResultWrapper) result.getResult();
                String noRegion = null;
                Boolean secondaryFlag = null;
                if (wrapper != null) {
                    ResultModel model = wrapper.getModel();
                    if (model != null) {
                        String language = model.innerData.getStringField(-468049277);
                        // A null wrapper, a null model, present audio info, or a missing name or
                        // language all drop to the failure report below.
                        if (model.getAudioInfo() == null && model.innerData.getStringField(-854595271) != null && language != null) {
                            Integer codeA = Constants2.CODE_A;
                            Integer codeB = Constants2.CODE_B;
                            CardDetails cardDetails = (CardDetails) details;
                            Boolean primary;
                            Boolean secondary;
                            // Without CardDetails, both flags are sent as null.
                            if (cardDetails != null) {
                                primary = cardDetails.primaryFlag;
                                secondary = cardDetails.secondaryFlag;
                            } else {
                                primary = null;
                                secondary = null;
                            }
                            InspectorState state = (InspectorState) host;
                            String currentFlowId = flowId;
                            String currentSource = source;
                            // Kind 1 sends CODE_A/CODE_B and passes the source. Kind 0 sends
                            // CODE_C/CODE_D and passes a null source.
                            InspectorState.send(state, BindingRequestFactory.buildRequest(state, primary, secondary, codeA, Constants2.DEFAULT_FLAG, codeB, currentFlowId, currentSource));
                            AbstractCollection options = model.getTracks();
                            String wantedId = cardId;
                            Iterator iterator = options.iterator();
                            Object candidate;
                            // first option whose id matches the requested card
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!Preconditions.areEqual(((PluginDataWrapper) candidate).innerData.getStringField(-1252902388), wantedId));
                            PluginDataWrapper option = (PluginDataWrapper) candidate;
                            // If no id matches, the first track is used. If the option is still
                            // null, region stays null.
                            if (option == null) {
                                option = (PluginDataWrapper) ListUtils4.firstElement(model.getTracks());
                            }
                            Context context = state.context;
                            // The message is shown only when the state has a context. The callback
                            // is invoked either way.
                            if (context != null) {
                                state.stateFactory.showMessage(state, context.getString(2131951987));
                            }
                            Function1 function = (Function1) callback;
                            String name = model.innerData.getStringField(-854595271);
                            String tag = token;
                            String region = option != null ? option.innerData.getStringField(-1937214752) : noRegion;
                            CompositeKey4 compositeKey4 = new CompositeKey4();
                            compositeKey4.name = name;
                            compositeKey4.language = language;
                            compositeKey4.alias = wantedId;
                            compositeKey4.tag = tag;
                            compositeKey4.region = region;
                            // The volatile store comes after the key's fields are set, so those
                            // writes are ordered before the key reaches the callback.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // Returning here skips the failure report below.
                            function.invoke(compositeKey4);
                            return;
                        }
                    }
                }
                // Failure path for kind 1. If details is null, secondaryFlag keeps the null it was
                // given at declaration.
                Integer codeA = Constants2.CODE_A;
                Integer codeB = Constants2.CODE_B;
                CardDetails cardDetails = (CardDetails) details;
                Boolean primaryFlag;
                if (cardDetails != null) {
                    primaryFlag = cardDetails.primaryFlag;
                    secondaryFlag = cardDetails.secondaryFlag;
                } else {
                    primaryFlag = null;
                }
                BindingRequestFactory.reportFailure((InspectorState) host, primaryFlag, secondaryFlag, codeA, codeB, flowId, "initiate_binding_failed", source);
                // Analytics is finished only on this kind-1 failure path.
                CollectionUtils4.finish(analytics);
                return;
            }
            return;
        }
        // Kind 0. The same validity check as kind 1 follows.
        Preconditions.requireNonNull(result);
        ResultWrapper wrapper = (ResultWrapper) result.getResult();
        String methodName = null;
        Boolean secondaryFlag = null;
        if (wrapper != null) {
            ResultModel model = wrapper.getModel();
            if (model != null) {
                String language = model.innerData.getStringField(-468049277);
                if (model.getAudioInfo() == null && model.innerData.getStringField(-854595271) != null && language != null) {
                    InspectorState state = (InspectorState) host;
                    Integer codeC = Constants2.CODE_C;
                    Integer codeD = Constants2.CODE_D;
                    String currentFlowId = flowId;
                    CardDetails cardDetails = (CardDetails) details;
                    Boolean primary;
                    Boolean secondary;
                    if (cardDetails != null) {
                        primary = cardDetails.primaryFlag;
                        secondary = cardDetails.secondaryFlag;
                    } else {
                        primary = null;
                        secondary = null;
                    }
                    InspectorState.send(state, BindingRequestFactory.buildRequest(state, primary, secondary, codeC, Constants2.DEFAULT_FLAG, codeD, currentFlowId, null));
                    Iterator iterator = model.getTracks().iterator();
                    Object candidate;
                    // prefer the SMS one-time-password option
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((PluginDataWrapper) candidate).innerData.getEnumField(ReviewStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1448000533) != ReviewStatus.OTP_SMS);
                    PluginDataWrapper option = (PluginDataWrapper) candidate;
                    // The region comes from the chosen option and falls back to "". For example,
                    // with no OTP_SMS track and an empty track list, the option is null and the
                    // region is "".
                    String region;
                    if (option == null && (option = (PluginDataWrapper) ListUtils4.firstElement(model.getTracks())) == null
                            || (region = option.innerData.getStringField(-1937214752)) == null) {
                        region = "";
                    }
                    String name = model.innerData.getStringField(-854595271);
                    String selectedId;
                    // With no option, both selectedId and methodName stay null.
                    if (option != null) {
                        selectedId = option.innerData.getStringField(-1252902388);
                        ReviewStatus status = (ReviewStatus) option.innerData.getEnumField(ReviewStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1448000533);
                        if (status != null) {
                            methodName = status.name();
                        }
                    } else {
                        selectedId = null;
                    }
                    AbstractCollection options = model.getTracks();
                    // One ReviewItem is added per track, in iteration order.
                    AbstractCollection reviewItems = ListFactory.newArrayListFor(options);
                    Iterator optionIterator = options.iterator();
                    while (optionIterator.hasNext()) {
                        PluginDataWrapper entry = CastHelpers.nextWrapper(optionIterator);
                        String entryId = entry.innerData.getStringField(-1252902388);
                        String entryRegion = "";
                        // A null id, region or status each becomes "", so every ReviewItem holds
                        // non-null strings.
                        if (entryId == null) {
                            entryId = "";
                        }
                        ModelData innerData = entry.innerData;
                        ReviewStatus fallbackStatus = ReviewStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        ReviewStatus entryStatus = (ReviewStatus) innerData.getEnumField(fallbackStatus, -1448000533);
                        String kindName = entryStatus != null ? entryStatus.name() : "";
                        String regionValue = entry.innerData.getStringField(-1937214752);
                        if (regionValue != null) {
                            entryRegion = regionValue;
                        }
                        ReviewStatus labelStatus = (ReviewStatus) entry.innerData.getEnumField(fallbackStatus, -1448000533);
                        Context context = state.context;
                        // The label is "Other" whenever the status is null. With a context, three
                        // ordinals map to string resources, and any other status uses its enum
                        // name. Without a context, any non-null status uses its enum name.
                        String label = "Other";
                        if (context != null) {
                            if (labelStatus != null) {
                                int ordinal = labelStatus.ordinal();
                                int labelRes;
                                if (ordinal != 3) {
                                    if (ordinal != 5) {
                                        if (ordinal != 6) {
                                            label = labelStatus.name();
                                        } else {
                                            labelRes = 2131951999;
                                            label = context.getString(labelRes);
                                        }
                                    } else {
                                        labelRes = 2131952001;
                                        label = context.getString(labelRes);
                                    }
                                } else {
                                    labelRes = 2131951998;
                                    label = context.getString(labelRes);
                                }
                            }
                        } else if (labelStatus != null) {
                            label = labelStatus.name();
                        }
                        ReviewItem reviewItem = new ReviewItem();
                        reviewItem.id = entryId;
                        reviewItem.kindName = kindName;
                        reviewItem.region = entryRegion;
                        reviewItem.label = label;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        reviewItems.add(reviewItem);
                    }
                    String currentToken = token;
                    String currentCardId = cardId;
                    Object currentCallback = callback;
                    Object currentAnalytics = analytics;
                    String currentSource = source;
                    BindingState2 bindingState2 = new BindingState2(currentCallback, state, currentAnalytics, reviewItems, region, name, currentToken, language, selectedId, methodName, currentFlowId, currentCardId, currentSource, 0);
                    // Posting to the main-looper handler runs the follow-up on the main thread,
                    // not on the thread that delivered the result.
                    MainLooperHandler.mainHandler().post(new PostResultRunnable(state, bindingState2));
                    return;
                }
            }
        }
        // Failure path for kind 0. The report passes a null source, then the secure screen is
        // shown, keyed by the flow id.
        Integer codeC = Constants2.CODE_C;
        Integer codeD = Constants2.CODE_D;
        CardDetails cardDetails = (CardDetails) details;
        Boolean primaryFlag;
        if (cardDetails != null) {
            primaryFlag = cardDetails.primaryFlag;
            secondaryFlag = cardDetails.secondaryFlag;
        } else {
            primaryFlag = null;
        }
        InspectorState state = (InspectorState) host;
        String currentFlowId = flowId;
        BindingRequestFactory.reportFailure(state, primaryFlag, secondaryFlag, codeC, codeD, currentFlowId, "initiate_binding_failed", null);
        SecureScreens.INSTANCE.show((FormContext) callback, SecureScreens.keyFor(currentFlowId), state, cardDetails, 2131951986, 2131951926, true);
    }
}
