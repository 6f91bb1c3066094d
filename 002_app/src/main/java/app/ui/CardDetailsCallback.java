/*
 * Turns the result of a card-binding query into a card detail record and drives the follow-up
 * screens. dispatch walks a chain of nullable models from the result data. If the chain reaches a
 * model that has the string under key -1485040125, it sends a binding request through the sink and
 * queues a task for the stored token id. It then either posts work built from the new card detail
 * to the main handler or shows a card error. A break anywhere in the chain, or a missing string,
 * ends in the failure branch at the bottom, which records a failed build tagged
 * "add_virtual_card_failed" and shows the same card error.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.bratetor.w3c.AuthorizationStrategy;
import com.bratetor.w3c.CardDetails;
import com.bratetor.w3c.W3CCardDetail;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public final class CardDetailsCallback implements ResultCallback19 {
    /**
     * Card passed in by the caller; its cardId, defaultFlag and saveFlag feed the request and the
     * failure record, and it is the card shown on every error path.
     */
    public final CardDetails cardDetails;
    /**
     * Token id for the queued DispatchTask; requireNonNullValue checks it on the success branch.
     */
    public final String tokenId;
    /**
     * Month and year arguments are forwarded unchanged to both the binding request and the
     * failed-build record.
     */
    public final Integer monthArg;
    public final Integer yearArg;
    /**
     * Screen context passed to showCardError and to the posted ListLambdaA.
     */
    public final FormContext owner;
    /**
     * Sink passed to the request builder, to send, to each DispatchTask and to the failure record.
     */
    public final InspectorState sink;

    public CardDetailsCallback(FormContext owner, InspectorState sink, CardDetails cardDetails,
                               Integer monthArg, Integer yearArg, String tokenId) {
        this.sink = sink;
        this.monthArg = monthArg;
        this.yearArg = yearArg;
        this.cardDetails = cardDetails;
        this.tokenId = tokenId;
        this.owner = owner;
    }

    @Override
    public final void dispatch(BindingResult result) {
        NullChecks.requireNonNull(result);
        // The data is cast, not checked: non-null data of another type throws ClassCastException
        // instead of taking the failure path.
        CardOptionHolder optionHolder = (CardOptionHolder) result.getData();
        if (optionHolder != null) {
            CachedOptionModelFour cachedOptionModelFour = optionHolder.getOptionModelFour();
            if (cachedOptionModelFour != null) {
                GraphQLModelBase2 optionModelFour = cachedOptionModelFour.getOptionModelFour();
                if (optionModelFour != null) {
                    // Read here to choose the branch below, and read again with the same key as
                    // optionalString2 for the card detail.
                    String optionalString = optionModelFour.innerData.getOptionalString(-1485040125);
                    // The credential child is fetched only when it is eligible as a
                    // PAYCloudTokenCredential; a null leaves w3CCardDetail null, which later
                    // forces the error screen even though the request has already been sent.
                    GraphQLData credentialData = optionModelFour.innerData.getEligibleChild(-1088816925, "PAYCloudTokenCredential");
                    W3CCardDetail w3CCardDetail;
                    if (credentialData != null) {
                        CachedOptionModelThree cachedOptionModelThree = new CachedOptionModelThree(credentialData);
                        String optionalString2 = optionModelFour.innerData.getOptionalString(-1485040125);
                        // The enum read is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback;
                        // name stays null only if the read itself returns null.
                        CardNetworkType cardType = (CardNetworkType) cachedOptionModelThree.innerData.getOptionalEnum(CardNetworkType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -583819822);
                        String name = cardType != null ? cardType.name() : null;
                        String optionalString3 = cachedOptionModelThree.innerData.getOptionalString(295465566);
                        OptionModelThree optionModelThree = cachedOptionModelThree.getOptionModelThree();
                        String optionalString4 = optionModelThree != null ? optionModelThree.innerData.getOptionalString(1917252339) : null;
                        OptionModelThree optionModelThree2 = cachedOptionModelThree.getOptionModelThree();
                        String sizeOfPair = optionModelThree2 != null ? IteratorUtils2.sizeOfPair(optionModelThree2) : null;
                        String optionalString5 = cachedOptionModelThree.innerData.getOptionalString(1877315700);
                        // These two numeric fields arrive as strings and are parsed with
                        // PaintFactory.parseInteger; a missing string leaves the Integer null and
                        // skips parsing.
                        Integer valueOf = optionalString5 != null ? PaintFactory.parseInteger(optionalString5) : null;
                        String optionalString6 = cachedOptionModelThree.innerData.getOptionalString(476548041);
                        Integer valueOf2 = optionalString6 != null ? PaintFactory.parseInteger(optionalString6) : null;
                        String optionalString7 = cachedOptionModelThree.innerData.getOptionalString(315347599);
                        String optionalString8 = cachedOptionModelThree.innerData.getOptionalString(824862198);
                        String optionalString9 = cachedOptionModelThree.innerData.getOptionalString(-2011945930);
                        String optionalString10 = cachedOptionModelThree.innerData.getOptionalString(-848540154);
                        CardCategory category = (CardCategory) cachedOptionModelThree.innerData.getOptionalEnum(CardCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -93606157);
                        String name2 = category != null ? category.name() : null;
                        GraphQLData credentialInnerData = cachedOptionModelThree.innerData;
                        Class modelClass = cachedOptionModelThree.getClass();
                        // The strategy list is cached on the model's data, with a sentinel standing for null.
                        Object cachedStrategies = credentialInnerData.getCachedModel(1622409943, modelClass);
                        // On a cache hit the stored list is used, and the sentinel is turned back
                        // into null; on a miss the list is built once and stored, so later reads
                        // skip the rebuild.
                        if (cachedStrategies != null) {
                            if (cachedStrategies == CacheSentinel.NULL_VALUE) {
                                cachedStrategies = null;
                            }
                        } else {
                            // Each child data entry is wrapped in a CachedOptionModelTwo and the
                            // result is frozen with ImmutableList.copyOf; a missing child list is
                            // cached as null instead.
                            AbstractCollection strategyData = credentialInnerData.getOptionalChildren(1622409943);
                            if (strategyData != null) {
                                AbstractCollection strategyModels = ListFactory2.newArrayList(strategyData);
                                Iterator dataIterator = strategyData.iterator();
                                while (dataIterator.hasNext()) {
                                    GraphQLData data = CollectionUtils4.nextData(dataIterator);
                                    strategyModels.add(new CachedOptionModelTwo(data));
                                }
                                cachedStrategies = ImmutableList.copyOf(strategyModels);
                            } else {
                                cachedStrategies = null;
                            }
                            // Stored on both miss paths, including when the list is null.
                            credentialInnerData.putCachedModel(modelClass, cachedStrategies, 1622409943);
                        }
                        // A null list is replaced by EmptyList2.INSTANCE, so the loop below runs
                        // zero times instead of failing.
                        List listOrEmpty = (ImmutableList) cachedStrategies;
                        if (listOrEmpty == null) {
                            listOrEmpty = EmptyList2.INSTANCE;
                        }
                        AbstractCollection abstractCollection = ListFactory2.newArrayList(listOrEmpty);
                        Iterator iterator = listOrEmpty.iterator();
                        while (iterator.hasNext()) {
                            GraphQLModelBase2 strategyModel = ModelIterators.nextModel(iterator);
                            // Each strategy model yields two enum strings, its authorization
                            // result and its verification type, each read with its unrecognised
                            // value as the default.
                            String stringOrDefault = EnumStrings.getStringOrDefault(strategyModel.innerData, AuthorizationResult.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1217205400);
                            String stringOrDefault2 = EnumStrings.getStringOrDefault(strategyModel.innerData, CardVerificationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1077554975);
                            // Order matters: verification type is the first constructor argument
                            // and authorization result the second.
                            abstractCollection.add(new AuthorizationStrategy(stringOrDefault2, stringOrDefault));
                        }
                        ImmutableList copyOf = ImmutableList.copyOf(abstractCollection);
                        // The converted strategy list fills the second slot and the two parsed
                        // integers the eighth and ninth; unfilled slots get null, so any
                        // reordering of the reads above must keep these positions.
                        CardDetails details = new CardDetails(null, copyOf, null, null, null, null, null, valueOf, valueOf2, optionalString10, optionalString9, name, name2, optionalString7, optionalString3, optionalString4, sizeOfPair, null, optionalString2, null, optionalString8);
                        // Wraps the details with an empty string, several nulls and true; this is
                        // the object the posted ListLambdaA receives.
                        w3CCardDetail = new W3CCardDetail(details, null, "", null, null, null, true);
                    } else {
                        w3CCardDetail = null;
                    }
                    // Without this string the method falls through to the failure branch, even
                    // when a card detail was built.
                    if (optionalString != null) {
                        InspectorState m = sink;
                        CardDetails cardDetails = this.cardDetails;
                        // The binding request goes out before the outcome is known, so it is also
                        // sent on both error paths below.
                        InspectorState.send(m, BindingRequestFactory.create(m, cardDetails.defaultFlag, cardDetails.saveFlag, monthArg, Constants2.QUERY_TYPE, yearArg, cardDetails.cardId, null));
                        SecureScreens tokenizationRepo = SecureScreens.INSTANCE;
                        String str = this.tokenId;
                        ReferenceDispatcher2 op = PaintFactory.createOp(CardMerger.DEFAULT_MERGER, 7);
                        // tokenId must be non-null here; this check runs only after the request
                        // has been sent.
                        NullChecks.requireNonNullValue(str);
                        // Queues a DispatchTask for the token id carrying the operation from
                        // PaintFactory.createOp.
                        UiExecutor.execute(new DispatchTask(m, str, op));
                        // No eligible credential: show the error for the caller's card and stop.
                        if (w3CCardDetail == null) {
                            CardDetails cardDetails2 = this.cardDetails;
                            String key = cardDetails2.cardId;
                            tokenizationRepo.showCardError(owner, SecureScreens.resolveKey(key), m, cardDetails2);
                            return;
                        }
                        CardDetails cardDetails3 = w3CCardDetail.cardDetails;
                        AbstractCollection authorizationStrategies = cardDetails3.authorizationStrategies;
                        // Only a non-empty strategy list counts as success; a credential with no
                        // strategies reaches the same error as a missing credential.
                        if (authorizationStrategies != null && !authorizationStrategies.isEmpty()) {
                            TaggedLambda2 taggedLambda = new TaggedLambda2(cardDetails3, 1);
                            NullChecks.requireNonNullValue(optionalString);
                            // A second task is queued under the model's string, carrying the new
                            // card details, before the result is posted.
                            UiExecutor.execute(new DispatchTask(m, optionalString, taggedLambda));
                            ListLambdaA listLambda = new ListLambdaA(3, w3CCardDetail, cardDetails3, m, this.owner);
                            // The ListLambdaA work is posted to the main handler rather than run
                            // inline.
                            StringResolver2.mainHandler().post(new PostResultRunnable(m, listLambda));
                            return;
                        }
                        CardDetails cardDetails4 = this.cardDetails;
                        String key2 = cardDetails4.cardId;
                        tokenizationRepo.showCardError(owner, SecureScreens.resolveKey(key2), m, cardDetails4);
                        return;
                    }
                }
            }
        }
        // Failure path for a null holder, a null model at any level, or a missing string: it
        // records the failed build with the caller's card id, month and year, then shows the
        // error.
        CardDetails cardDetails5 = this.cardDetails;
        String key3 = cardDetails5.cardId;
        BindingRequestFactory.buildFailed(sink, cardDetails5.defaultFlag, cardDetails5.saveFlag, monthArg, yearArg, key3, "add_virtual_card_failed", null);
        SecureScreens tokenizationRepo2 = SecureScreens.INSTANCE;
        tokenizationRepo2.showCardError(owner, SecureScreens.resolveKey(key3), sink, cardDetails5);
    }
}
