/*
 * Turns a GraphQL result into one typed value for each request kind and passes it to one of two
 * Kotlin function callbacks. The constructor fixes the kind and places the two functions into the
 * success and failure slots. onSuccess then switches on that kind and pulls the root data from the
 * result. It reads one nested payload, caching the wrapper on its parent data, and checks that
 * payload's status enum. On the accepted status it copies selected fields into a result object for
 * the success callback; any other outcome builds an ErrorResult from the payload's error code and
 * message, defaulting to UNKNOWN and Unknown error.
 */
package app.ui;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.DigitalCardData;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.MaskedCardModel;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.MaskedConsumerIdentityModel;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.MaskedConsumerModel;
import com.facebook.graphql.modelutil.GraphQLData;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * All four fields are final and set once in the constructor. Every branch of onSuccess ends by
 * invoking exactly one of the two callbacks and then returning, so a single delivery never reaches
 * both the success and failure paths.
 */
public final class GraphQlCallback implements ResultCallback19 {
    /**
     * Selects both the argument order in the constructor and the payload parsed in onSuccess. 0
     * reads an initialization payload, 1 an id token, 2 a flag result and 3 a validation session.
     * Any other value, including 4, reads a card list.
     */
    public final int kind;
    /**
     * Both callbacks are stored as Object and cast to Function1 at each call; the kind passed to
     * the constructor decides which argument lands in which slot.
     */
    public final Object onFailure;
    public final Object onSuccess;
    public final Object source;

    /**
     * Example of the swap: with arguments (a, b), kind 2 stores a as onSuccess and b as onFailure,
     * while kind 3 stores a as onFailure and b as onSuccess.
     */
    public GraphQlCallback(RequestContext requestContext, Function1 first, Function1 second, int kind) {
        this.kind = kind;
        // Kinds 0, 1, 2 and 4 take the success callback first; the others take it second.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 4:
                this.onSuccess = first;
                this.onFailure = second;
                break;
            default:
                this.onFailure = first;
                this.onSuccess = second;
                break;
        }
        this.source = requestContext;
    }

    /**
     * Reads the error-code enum from any payload wrapper, with the unset/unrecognized constant as
     * the fallback for values the enum does not know. Every failure path null-checks the result,
     * takes the constant's name as the code, and treats null as no code.
     */
    public static ErrorCode2 readErrorCode(PluginDataWrapper model) {
        return (ErrorCode2) model.innerData.getEnumObject(ErrorCode2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 357164123);
    }

    @Override
    public final void onSuccess(BindingResult result) {
        // Every case follows the same path: root data, then one memoized nested payload, then a
        // status check, then either a success object or the shared error fallback. The cases
        // differ in the payload type, its field ids and the success object they build.
        switch (this.kind) {
            case 0: {
                // A null root leaves the payload and its status null, so control drops to the
                // error fallback with the default code and message.
                PluginDataWrapper root = StringResolver2.getRootData(result);
                PluginDataWrapper initialization = null;
                if (root != null) {
                    GraphQLData rootData = root.innerData;
                    Class rootClass = root.getClass();
                    // Parsed wrappers are memoized on the parent data under the field id. A hit
                    // returns the stored wrapper, and NullSentinel stands for a stored null and
                    // maps back to null. A miss wraps the nested data, or keeps null when it is
                    // absent, and passes the result to cacheObject so later reads can reuse it.
                    Object cached = rootData.getObjectOfType(-1676926655, rootClass);
                    if (cached != null) {
                        if (cached == NullSentinel.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        GraphQLData nested = rootData.getNestedData(-1676926655);
                        InitializationPayload payload = null;
                        if (nested != null) {
                            payload = new InitializationPayload(nested);
                        }
                        cached = payload;
                        rootData.cacheObject(rootClass, payload, -1676926655);
                    }
                    initialization = (PluginDataWrapper) cached;
                    if (initialization != null) {
                        // The status is compared by ordinal rather than by constant, so reordering
                        // the enum's constants would change which statuses reach the success path.
                        // A null status, or any other ordinal, falls through to the error
                        // fallback.
                        ResultStatus status = (ResultStatus) initialization.innerData.getEnumObject(ResultStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
                        if (status != null) {
                            int ordinal = status.ordinal();
                            // Only these two states carry a usable result
                            if (ordinal == 3 || ordinal == 2) {
                                String primaryId = initialization.innerData.getStringObject(1199866035);
                                String secondaryId = initialization.innerData.getStringObject(1324858899);
                                // Stays null unless the status is PENDING, so the other accepted
                                // status hands the callback a result whose verificationType is
                                // null.
                                Integer verificationType = null;
                                if (initialization.innerData.getEnumObject(ResultStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550) == ResultStatus.PENDING) {
                                    GraphQLData initializationData = initialization.innerData;
                                    Class initializationClass = initialization.getClass();
                                    // Same memoization as the initialization payload, but keyed on
                                    // the initialization data, for the optional
                                    // verification-method payload.
                                    Object cachedMethod = initializationData.getObjectOfType(471238676, initializationClass);
                                    if (cachedMethod != null) {
                                        if (cachedMethod == NullSentinel.INSTANCE) {
                                            cachedMethod = null;
                                        }
                                    } else {
                                        GraphQLData nested = initializationData.getNestedData(471238676);
                                        VerificationMethodPayload payload = null;
                                        if (nested != null) {
                                            payload = new VerificationMethodPayload(nested);
                                        }
                                        cachedMethod = payload;
                                        initializationData.cacheObject(initializationClass, payload, 471238676);
                                    }
                                    PluginDataWrapper method = (PluginDataWrapper) cachedMethod;
                                    Object verificationMethod = null;
                                    if (method != null) {
                                        verificationMethod = method.innerData.getEnumObject(CardVerificationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1077554975);
                                    }
                                    // A missing method payload leaves verificationMethod null.
                                    // That null, like any method other than CVV, selects the
                                    // default flow; only CVV selects the CVV flow.
                                    if (verificationMethod == CardVerificationType.CVV) {
                                        verificationType = Constants2.CVV_FLOW;
                                    } else {
                                        verificationType = Constants2.DEFAULT_FLOW;
                                    }
                                }
                                // Both ids are copied as read and may be null; unlike the session
                                // case, no id is checked before the success callback runs.
                                CardValidationResult validation = new CardValidationResult();
                                validation.primaryId = primaryId;
                                validation.secondaryId = secondaryId;
                                validation.verificationType = verificationType;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ((Function1) this.onSuccess).invoke(validation);
                                return;
                            }
                        }
                    }
                }
                // Reached when the root, the payload or its status is missing, or the status is
                // not one of the two accepted ordinals. A payload that exists still supplies its
                // own code and message where present. Example: a null root yields
                // ErrorResult("UNKNOWN", "Unknown error").
                Function1 function1 = (Function1) this.onFailure;
                String code = null;
                String message = null;
                if (initialization != null) {
                    ErrorCode2 errorCode = readErrorCode(initialization);
                    if (errorCode != null) {
                        code = errorCode.name();
                    }
                    // Code and message are defaulted independently. A payload with a recognised
                    // code but no message yields that code's name together with "Unknown error".
                    message = initialization.innerData.getStringObject(-1938755376);
                }
                if (code == null) {
                    code = "UNKNOWN";
                }
                if (message == null) {
                    message = "Unknown error";
                }
                function1.invoke(new ErrorResult(code, message));
                return;
            }
            case 1: {
                PluginDataWrapper root = StringResolver2.getRootData(result);
                PluginDataWrapper idToken = null;
                Enum status = null;
                if (root != null) {
                    GraphQLData rootData = root.innerData;
                    Class rootClass = root.getClass();
                    // Same memoized lookup as the initialization case, here for the id-token
                    // payload under its own field id.
                    Object cached = rootData.getObjectOfType(1513216783, rootClass);
                    if (cached != null) {
                        if (cached == NullSentinel.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        GraphQLData nested = rootData.getNestedData(1513216783);
                        IdTokenPayload payload = null;
                        if (nested != null) {
                            payload = new IdTokenPayload(nested);
                        }
                        cached = payload;
                        rootData.cacheObject(rootClass, payload, 1513216783);
                    }
                    idToken = (PluginDataWrapper) cached;
                    if (idToken != null) {
                        status = idToken.innerData.getEnumObject(ResultStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
                    }
                }
                // status stays null whenever the root or the payload is missing, so this equality
                // check also guarantees idToken is non-null before it is dereferenced below.
                if (status == ResultStatus.SUCCESS) {
                    String stringObject = idToken.innerData.getStringObject(-302143019);
                    // A SUCCESS status alone is not enough here: both null and empty tokens are
                    // rejected with the ID_TOKEN_EMPTY code. The session case below rejects null
                    // strings only and accepts empty ones.
                    if (stringObject == null || stringObject.length() == 0) {
                        ((Function1) this.onFailure).invoke(new ErrorResult("ID_TOKEN_EMPTY", "Empty idToken received"));
                        return;
                    }
                    TokenResult tokenResult = new TokenResult();
                    tokenResult.idToken = stringObject;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ((Function1) this.onSuccess).invoke(tokenResult);
                    return;
                }
                // Same error fallback as the initialization case; it is reached for any status
                // other than SUCCESS, including null.
                Function1 function12 = (Function1) this.onFailure;
                String code2 = null;
                String message2 = null;
                if (idToken != null) {
                    ErrorCode2 readErrorCode2 = readErrorCode(idToken);
                    if (readErrorCode2 != null) {
                        code2 = readErrorCode2.name();
                    }
                    message2 = idToken.innerData.getStringObject(-1938755376);
                }
                if (code2 == null) {
                    code2 = "UNKNOWN";
                }
                if (message2 == null) {
                    message2 = "Unknown error";
                }
                function12.invoke(new ErrorResult(code2, message2));
                return;
            }
            case 2: {
                PluginDataWrapper root = StringResolver2.getRootData(result);
                PluginDataWrapper flagResult = null;
                Enum status = null;
                if (root != null) {
                    GraphQLData rootData = root.innerData;
                    Class rootClass = root.getClass();
                    // Same memoized lookup, here building the flag-result payload from its nested
                    // data.
                    Object cached = rootData.getObjectOfType(-1556656192, rootClass);
                    if (cached != null) {
                        if (cached == NullSentinel.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        GraphQLData nested = rootData.getNestedData(-1556656192);
                        FlagResultPayload payload = null;
                        if (nested != null) {
                            payload = new FlagResultPayload(nested);
                        }
                        cached = payload;
                        rootData.cacheObject(rootClass, payload, -1556656192);
                    }
                    flagResult = (PluginDataWrapper) cached;
                    if (flagResult != null) {
                        status = flagResult.innerData.getEnumObject(ResultStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
                    }
                }
                if (status == ResultStatus.SUCCESS) {
                    // The flag takes whatever hasBoolean reports for that field. The two texts may
                    // be null, and nothing is validated before the success callback.
                    boolean hasBoolean = flagResult.innerData.hasBoolean(776949106);
                    String stringObject4 = flagResult.innerData.getStringObject(-580056997);
                    String stringObject5 = flagResult.innerData.getStringObject(-2124955355);
                    ValidationResult2 validationResult = new ValidationResult2();
                    validationResult.flag = hasBoolean;
                    validationResult.primaryText = stringObject4;
                    validationResult.secondaryText = stringObject5;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ((Function1) this.onSuccess).invoke(validationResult);
                    return;
                }
                Function1 function13 = (Function1) this.onFailure;
                String code3 = null;
                String message3 = null;
                if (flagResult != null) {
                    ErrorCode2 readErrorCode3 = readErrorCode(flagResult);
                    if (readErrorCode3 != null) {
                        code3 = readErrorCode3.name();
                    }
                    message3 = flagResult.innerData.getStringObject(-1938755376);
                }
                if (code3 == null) {
                    code3 = "UNKNOWN";
                }
                if (message3 == null) {
                    message3 = "Unknown error";
                }
                function13.invoke(new ErrorResult(code3, message3));
                return;
            }
            case 3: {
                PluginDataWrapper root = StringResolver2.getRootData(result);
                PluginDataWrapper session = null;
                Enum status = null;
                if (root != null) {
                    GraphQLData rootData = root.innerData;
                    Class rootClass = root.getClass();
                    // Same memoized lookup, here building the validation-session payload.
                    Object cached = rootData.getObjectOfType(-1302868881, rootClass);
                    if (cached != null) {
                        if (cached == NullSentinel.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        GraphQLData nested = rootData.getNestedData(-1302868881);
                        ValidationSessionPayload payload = null;
                        if (nested != null) {
                            payload = new ValidationSessionPayload(nested);
                        }
                        cached = payload;
                        rootData.cacheObject(rootClass, payload, -1302868881);
                    }
                    session = (PluginDataWrapper) cached;
                    if (session != null) {
                        status = session.innerData.getEnumObject(ResultStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
                    }
                }
                if (status == ResultStatus.SUCCESS) {
                    String stringObject2 = session.innerData.getStringObject(-314388794);
                    String stringObject3 = session.innerData.getStringObject(-877492367);
                    // Both strings must be non-null even under SUCCESS. The session id is checked
                    // first, so a response missing both reports MISSING_VALIDATION_ID rather than
                    // MISSING_VALIDATION_CHANNEL.
                    if (stringObject2 == null) {
                        ((Function1) this.onFailure).invoke(new ErrorResult("MISSING_VALIDATION_ID", "Missing session ID in response"));
                        return;
                    } else if (stringObject3 == null) {
                        ((Function1) this.onFailure).invoke(new ErrorResult("MISSING_VALIDATION_CHANNEL", "Missing masked validation channel in response"));
                        return;
                    } else {
                        ValidationSessionResult sessionResult = new ValidationSessionResult();
                        sessionResult.validationId = stringObject2;
                        sessionResult.maskedChannel = stringObject3;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ((Function1) this.onSuccess).invoke(sessionResult);
                        return;
                    }
                }
                // Error fallback as in the other cases; it runs only when the status is not
                // SUCCESS, because the missing-field failures above return first.
                Function1 function14 = (Function1) this.onFailure;
                String code4 = null;
                String message4 = null;
                if (session != null) {
                    ErrorCode2 readErrorCode4 = readErrorCode(session);
                    if (readErrorCode4 != null) {
                        code4 = readErrorCode4.name();
                    }
                    message4 = session.innerData.getStringObject(-1938755376);
                }
                if (code4 == null) {
                    code4 = "UNKNOWN";
                }
                if (message4 == null) {
                    message4 = "Unknown error";
                }
                function14.invoke(new ErrorResult(code4, message4));
                return;
            }
            default: {
                // Reached for kind 4 and for every other kind outside 0 to 3, negative values
                // included.
                PluginDataWrapper root = StringResolver2.getRootData(result);
                PluginDataWrapper cardList = null;
                Enum status = null;
                if (root != null) {
                    GraphQLData rootData = root.innerData;
                    Class rootClass = root.getClass();
                    Object cached = rootData.getObjectOfType(669799483, rootClass);
                    if (cached != null) {
                        if (cached == NullSentinel.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        GraphQLData nested = rootData.getNestedData(669799483);
                        CardListPayload payload = null;
                        if (nested != null) {
                            payload = new CardListPayload(nested);
                        }
                        cached = payload;
                        rootData.cacheObject(rootClass, payload, 669799483);
                    }
                    cardList = (PluginDataWrapper) cached;
                    if (cardList != null) {
                        status = cardList.innerData.getEnumObject(ResultStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
                    }
                }
                // Builds a tree with one CardListResult holding one CardProfile per profile entry.
                // Each profile has its own card list and an optional consumer, and both profiles
                // and cards follow the iteration order of the wrapped lists.
                if (status == ResultStatus.SUCCESS) {
                    String listId = cardList.innerData.getStringObject(1199866035);
                    GraphQLData cardListData = cardList.innerData;
                    Class cardListClass = cardList.getClass();
                    // List fields use a list form of the memoization. A cached list is cast back;
                    // otherwise each nested item is wrapped and the new list is cached. The value
                    // that cacheList returns, not the local wrappedProfiles list, is the one read
                    // below.
                    Object cachedProfiles = cardListData.getObjectOfType(-1002263574, cardListClass);
                    Object profilesObject;
                    if (cachedProfiles != null) {
                        profilesObject = CollectionCasts.castCached(cachedProfiles);
                    } else {
                        AbstractCollection nestedProfiles = cardListData.getNestedDataList(-1002263574);
                        AbstractCollection wrappedProfiles = ListFactory.newSizedList(nestedProfiles);
                        Iterator nestedIterator = nestedProfiles.iterator();
                        while (nestedIterator.hasNext()) {
                            GraphQLData nested = CollectionCasts.nextData(nestedIterator);
                            wrappedProfiles.add(new CardProfilePayload(nested));
                        }
                        profilesObject = ResponseTreeData.cacheList(cardListData, cardListClass, wrappedProfiles, -1002263574);
                    }
                    // The wrapped entries are converted into plain model objects collected in a
                    // separate list, which is what reaches the callback.
                    AbstractCollection profileEntries = CollectionConverters.asCollection(profilesObject);
                    ArrayList profiles = ListFactory.newSizedList(profileEntries);
                    Iterator profileIterator = profileEntries.iterator();
                    while (profileIterator.hasNext()) {
                        PluginDataWrapper profileEntry = IteratorCasts.nextWrapper(profileIterator);
                        GraphQLData profileData = profileEntry.innerData;
                        Class profileClass = profileEntry.getClass();
                        // Each profile memoizes its own card list on its own data, using the same
                        // list pattern as the profiles.
                        Object cachedCards = profileData.getObjectOfType(-1268351313, profileClass);
                        Object cardsObject;
                        if (cachedCards != null) {
                            cardsObject = CollectionCasts.castCached(cachedCards);
                        } else {
                            AbstractCollection nestedCards = profileData.getNestedDataList(-1268351313);
                            AbstractCollection wrappedCards = ListFactory.newSizedList(nestedCards);
                            Iterator nestedIterator = nestedCards.iterator();
                            while (nestedIterator.hasNext()) {
                                GraphQLData nested = CollectionCasts.nextData(nestedIterator);
                                wrappedCards.add(new MaskedCardPayload(nested));
                            }
                            cardsObject = ResponseTreeData.cacheList(profileData, profileClass, wrappedCards, -1268351313);
                        }
                        AbstractCollection cardEntries = CollectionConverters.asCollection(cardsObject);
                        ArrayList cards = ListFactory.newSizedList(cardEntries);
                        Iterator cardIterator = cardEntries.iterator();
                        while (cardIterator.hasNext()) {
                            PluginDataWrapper cardEntry = IteratorCasts.nextWrapper(cardIterator);
                            // Five strings are copied from each card. The card model's alias,
                            // billing address and nickname are set to null explicitly because this
                            // response does not fill them.
                            String cardId = cardEntry.innerData.getStringObject(-243522264);
                            String panLastFour = cardEntry.innerData.getStringObject(1562553357);
                            String network = cardEntry.innerData.getStringObject(859713618);
                            String expiry = cardEntry.innerData.getStringObject(28080171);
                            String artUrl = cardEntry.innerData.getStringObject(-2139562043);
                            GraphQLData cardData = cardEntry.innerData;
                            Class cardClass = cardEntry.getClass();
                            // The digital card is optional and memoized per card; when it is
                            // absent, digitalCardData stays null on the card.
                            Object cachedDigitalCard = cardData.getObjectOfType(959889938, cardClass);
                            if (cachedDigitalCard != null) {
                                if (cachedDigitalCard == NullSentinel.INSTANCE) {
                                    cachedDigitalCard = null;
                                }
                            } else {
                                GraphQLData nested = cardData.getNestedData(959889938);
                                DigitalCardPayload payload = null;
                                if (nested != null) {
                                    payload = new DigitalCardPayload(nested);
                                }
                                cachedDigitalCard = payload;
                                cardData.cacheObject(cardClass, payload, 959889938);
                            }
                            PluginDataWrapper digitalCard = (PluginDataWrapper) cachedDigitalCard;
                            DigitalCardData digitalCardData;
                            if (digitalCard != null) {
                                // The digital card's status is read as a string under the same
                                // field id that the other payloads read as the ResultStatus enum.
                                // Issuer and lastUpdated are left null.
                                String digitalStatus = digitalCard.innerData.getStringObject(-892481550);
                                String tokenReference = digitalCard.innerData.getStringObject(-1840737136);
                                String digitalArtUrl = digitalCard.innerData.getStringObject(2088709467);
                                String digitalExpiry = digitalCard.innerData.getStringObject(-732658288);
                                digitalCardData = new DigitalCardData(0);
                                digitalCardData.status = digitalStatus;
                                digitalCardData.tokenReference = tokenReference;
                                digitalCardData.artUrl = digitalArtUrl;
                                digitalCardData.expiry = digitalExpiry;
                                digitalCardData.issuer = null;
                                digitalCardData.lastUpdated = null;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                digitalCardData = null;
                            }
                            // The card's own status is a separate string field from the digital
                            // card's status, and either may be null.
                            String cardStatus = cardEntry.innerData.getStringObject(1540393872);
                            MaskedCardModel card = new MaskedCardModel(0);
                            card.cardId = cardId;
                            card.cardAlias = null;
                            card.panLastFour = panLastFour;
                            card.network = network;
                            card.expiry = expiry;
                            card.artUrl = artUrl;
                            card.digitalCardData = digitalCardData;
                            card.billingAddress = null;
                            card.status = cardStatus;
                            card.nickname = null;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            cards.add(card);
                        }
                        // The consumer uses single-object memoization on the profile data; a
                        // missing consumer leaves the profile's consumer null.
                        Object cachedConsumer = profileData.getObjectOfType(1107958058, profileClass);
                        if (cachedConsumer != null) {
                            if (cachedConsumer == NullSentinel.INSTANCE) {
                                cachedConsumer = null;
                            }
                        } else {
                            GraphQLData nested = profileData.getNestedData(1107958058);
                            MaskedConsumerPayload payload = null;
                            if (nested != null) {
                                payload = new MaskedConsumerPayload(nested);
                            }
                            cachedConsumer = payload;
                            profileData.cacheObject(profileClass, payload, 1107958058);
                        }
                        PluginDataWrapper consumerEntry = (PluginDataWrapper) cachedConsumer;
                        MaskedConsumerModel consumer;
                        if (consumerEntry != null) {
                            String consumerId = consumerEntry.innerData.getStringObject(-691910615);
                            // The identity is always created with all three fields null, so a
                            // present consumer never carries identity details from this response;
                            // only the id, masked email, masked phone and country code are copied.
                            MaskedConsumerIdentityModel identity = new MaskedConsumerIdentityModel(0);
                            identity.identityType = null;
                            identity.identityValue = null;
                            identity.maskedValue = null;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            String maskedEmail = consumerEntry.innerData.getStringObject(1303494045);
                            String maskedPhone = consumerEntry.innerData.getStringObject(-398940434);
                            String countryCode = consumerEntry.innerData.getStringObject(-1873879072);
                            consumer = new MaskedConsumerModel();
                            consumer.consumerId = consumerId;
                            consumer.identity = identity;
                            consumer.maskedEmail = maskedEmail;
                            consumer.address = null;
                            consumer.locale = null;
                            consumer.dateOfBirth = null;
                            consumer.firstName = null;
                            consumer.lastName = null;
                            consumer.maskedPhone = maskedPhone;
                            consumer.countryCode = countryCode;
                            consumer.middleName = null;
                            consumer.displayName = null;
                            consumer.fullName = null;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            consumer = null;
                        }
                        // A profile is added even when its card list is empty or its consumer is
                        // missing; only the card-list payload's status decides success.
                        String profileId = profileEntry.innerData.getStringObject(-1385570183);
                        CardProfile profile = new CardProfile();
                        profile.cards = cards;
                        profile.consumer = consumer;
                        profile.profileId = profileId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        profiles.add(profile);
                    }
                    CardListResult cardListResult = new CardListResult();
                    cardListResult.id = listId;
                    cardListResult.profiles = profiles;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ((Function1) this.onSuccess).invoke(cardListResult);
                    return;
                }
                // Same error fallback, reached when the card-list payload, its status, or a
                // SUCCESS status is missing.
                Function1 function16 = (Function1) this.onFailure;
                String str = null;
                String str2 = null;
                if (cardList != null) {
                    ErrorCode2 readErrorCode6 = readErrorCode(cardList);
                    if (readErrorCode6 != null) {
                        str = readErrorCode6.name();
                    }
                    str2 = cardList.innerData.getStringObject(-1938755376);
                }
                if (str == null) {
                    str = "UNKNOWN";
                }
                if (str2 == null) {
                    str2 = "Unknown error";
                }
                function16.invoke(new ErrorResult(str, str2));
                return;
            }
        }
    }
}
