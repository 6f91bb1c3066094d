/*
 * Converts one argument according to the tag fixed at construction: tag 0 turns a
 * PaymentMethodsResult into a PaymentMethodsData, tag 1 passes a Throwable to an ErrorListener,
 * and any other tag hands a String to a Context and then refreshes a View. For tag 0 the payments
 * node is read three times: for the method list, for the saved cards and for the new-method
 * options. Each list is wrapped on its first read and cached on its GraphQL node, so later reads
 * reuse it. A method is kept only when its type maps to a key in the allowed set held in primary,
 * and its type ordinal then decides whether it becomes a bank account, PayPal or card entry;
 * entries missing fields are mostly skipped, though some missing values throw. The option scan
 * sets flags and titles that later decide which new-option objects the builder receives, and the
 * two texts come from the pair held in secondary.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.modelutil.GraphQLData;
import com.bratetor.hub.paymentmethods.api.BrateTorBankAccount;
import com.bratetor.hub.paymentmethods.api.BrateTorCreditCard;
import com.bratetor.hub.paymentmethods.api.BrateTorNewCreditCardOption;
import com.bratetor.hub.paymentmethods.api.BrateTorNewPayPalOption;
import com.bratetor.hub.paymentmethods.api.BrateTorPayPal;
import com.bratetor.hub.paymentmethods.api.BrateTorPaymentMethod;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

/**
 * One function type serves three unrelated jobs, and the tag picks the job; primary and secondary
 * must hold the types that job casts them to, or apply fails with a ClassCastException.
 */
public final class PaymentMethodsMapper implements Function2 {

    /**
     * Selects the branch in apply: 0 builds payment data, 1 reports an error, and any other value
     * updates text and a view.
     */
    public final int tag;
    /**
     * For tag 0 this is the Set of allowed type keys, for tag 1 the ErrorListener, and for other
     * tags the Context.
     */
    public final Object primary;
    /**
     * For tag 0 this is a ValuePair whose first and second values become primaryText and
     * secondaryText; for tags other than 0 and 1 it is the View to update.
     */
    public final Object secondary;

    public PaymentMethodsMapper(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object apply(Object argument) {
        int mode = tag;
        if (mode != 0) {
            if (mode != 1) {
                // Any tag other than 0 or 1 lands here: the string is applied to the context
                // before the view is updated with the flag true, and the function returns null.
                String text = (String) argument;
                Context context = (Context) primary;
                View actionView = (View) secondary;
                ContextHelper.apply(context, text);
                ViewHelper2.update(context, actionView, true);
                return null;
            }
            // Tag 1 converts the throwable and maps it before the listener sees it, then returns
            // the original throwable unchanged so the caller still gets the failure itself.
            Throwable error = (Throwable) argument;
            ((ErrorListener) primary).onError(ErrorMapper2.map(ThrowableHelper.convert(error)));
            return error;
        }
        // These accumulate across the option scan further down and are read only when the
        // new-option objects are built, so each holds the value from the last qualifying option.
        String shopPayTitle = null;
        String payPalUrl = null;
        String payPalTitle = null;
        String creditCardTitle = null;
        PaymentMethodsResult result = (PaymentMethodsResult) argument;
        // Collects the kept payment methods in list order; when there is no payments node it is
        // built empty.
        ImmutableList.Builder methodsListBuilder = new ImmutableList.Builder();
        PaymentMethodsBuilder builder;
        if (result.getPaymentsNode() != null) {
            PluginDataWrapper paymentsNode = result.getPaymentsNode();
            // Declared here so that it stays null unless the option scan finds a qualifying
            // SHOP_PAY option.
            NewShopPayOption shopPayOption = null;
            if (paymentsNode != null) {
                GraphQLData innerData = paymentsNode.innerData;
                Class nodeClass = paymentsNode.getClass();
                // The cache check comes before the child lookup, so the method-list wrapper is
                // built once per node; a stored sentinel stands for a null child that was already
                // looked up.
                Object cached = innerData.getCachedValue(148086618, nodeClass);
                MethodListNode methodListNode = null;
                if (cached != null) {
                    // The sentinel is turned back into null so the check below skips the list when
                    // the child is absent.
                    if (cached == NullSentinel.VALUE) {
                        cached = null;
                    }
                } else {
                    GraphQLData data = innerData.getChildData(148086618);
                    if (data != null) {
                        methodListNode = new MethodListNode(data);
                    }
                    cached = methodListNode;
                    // The new wrapper, or null when the child data is missing, is stored under the
                    // same key so the next read takes the cached branch.
                    innerData.putCachedValue(nodeClass, methodListNode, 148086618);
                }
                PluginDataWrapper listNode = (PluginDataWrapper) cached;
                if (listNode != null) {
                    Function2 factoryMapper = PaymentModelFactory.MAPPER;
                    GraphQLData listData = listNode.innerData;
                    Class listClass = listNode.getClass();
                    // Uses the same cache-then-build pattern as above, this time for the list of
                    // method nodes: each raw child is wrapped in a PaymentMethodNode and the
                    // wrapped list is stored on the list node.
                    Object cachedList = listData.getCachedValue(-1318300550, listClass);
                    Object methodList;
                    if (cachedList != null) {
                        methodList = CommonHelpers.castObject(cachedList);
                    } else {
                        AbstractCollection rawList = listData.getChildDataList(-1318300550);
                        AbstractCollection wrappedList = ListFactory2.newSizedList(rawList);
                        Iterator rawIterator = rawList.iterator();
                        while (rawIterator.hasNext()) {
                            GraphQLData data = CommonHelpers.nextData(rawIterator);
                            wrappedList.add(new PaymentMethodNode(data));
                        }
                        methodList = DataModel.cacheList(listData, listClass, wrappedList, -1318300550);
                    }
                    // An immutable copy is iterated, so the cached list is never modified while it
                    // is read.
                    ImmutableCollection methods = ImmutableListUtils.toImmutable(CastHelpers.castList(methodList));
                    java.util.Set allowedKeys = (java.util.Set) primary;
                    Iterator methodIterator = methods.iterator();
                    NullChecks.checkIteratorNotNull(methodIterator);
                    while (methodIterator.hasNext()) {
                        PluginDataWrapper methodNode = CastHelpers.nextWrapper(methodIterator);
                        BrateTorBankAccount account = null;
                        BrateTorCreditCard card = null;
                        BrateTorPayPal payPal = null;
                        android.net.Uri imageUrl = null;
                        String displayName = null;
                        String endLabel = null;
                        // The type stays 0 unless the bank account branch sets 2 or the PayPal
                        // branch sets 1, so card entries and entries with no parsed details both
                        // keep 0.
                        int type = 0;
                        PaymentType paymentType = (PaymentType) methodNode.innerData.getEnumValue(
                                PaymentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1194066398);
                        // An enum read that yields null, rather than the unset constant, is
                        // treated as corrupt data and throws instead of skipping the entry.
                        if (paymentType == null) {
                            throw CommonHelpers.illegalState("Required value was null.");
                        }
                        Object typeKey = PaymentModelFactory.TYPE_KEYS.get(paymentType);
                        // A type with no entry in TYPE_KEYS, or whose key is absent from the
                        // allowed set, is dropped here without any further parsing; an empty
                        // allowed set therefore leaves the method list empty.
                        if (typeKey != null && allowedKeys.contains(typeKey)) {
                            int ordinal = paymentType.ordinal();
                            // The labelled block lets each branch leave through break parsed and
                            // add an entry, or through continue and skip the method entirely.
                            parsed: {
                                // Ordinals 14 and 41 both skip the inner checks and fall through
                                // to the card parsing below; 29, 92 and 106 have their own
                                // branches; any other allowed ordinal breaks out and adds an entry
                                // with no account, card or PayPal details.
                                if (ordinal != 14) {
                                    if (ordinal == 29) {
                                        // The method's required child is resolved to the
                                        // direct-debit fragment; if the fragment does not match,
                                        // the method is skipped by the continue below.
                                        DataModel directDebit = TreeHelpers.requireChild(methodNode.innerData, 1572066162)
                                                .resolveFragment(-41298413, "DirectDebit");
                                        if (directDebit != null) {
                                            String accountId = ModelFields.getId(methodNode);
                                            if (accountId == null) {
                                                throw CommonHelpers.illegalState("Required value was null.");
                                            }
                                            account = new BrateTorBankAccount();
                                            account.id = accountId;
                                            // The volatile write comes after all field stores on
                                            // the account, so under the Java memory model those
                                            // stores happen-before any read that first sees this
                                            // write.
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            type = 2;
                                            // The label joins two fragment strings with an
                                            // asterisk, so the values "Bank" and "6789" would give
                                            // "Bank*6789"; a null value is formatted as the text
                                            // null.
                                            endLabel = StringFormatUtil.formatStrLocaleSafe("%s*%s",
                                                    directDebit.getStringValue(-1787383122),
                                                    directDebit.getStringValue(824862198));
                                            break parsed;
                                        }
                                        continue;
                                    }
                                    if (ordinal != 41) {
                                        if (ordinal != 92) {
                                            if (ordinal == 106) {
                                                DataModel shopPayAccount = TreeHelpers
                                                        .requireChild(methodNode.innerData, 1572066162)
                                                        .resolveFragment(-1033219392, "ExistingShopPayAccountOption");
                                                // All three strings must be present for the code
                                                // below to run; a fragment with any of them missing,
                                                // or a fragment that does not resolve, skips the
                                                // method.
                                                if (shopPayAccount != null && shopPayAccount.getStringValue(3355) != null
                                                        && shopPayAccount.getStringValue(876080322) != null
                                                        && shopPayAccount.getStringValue(1389125763) != null) {
                                                    System.currentTimeMillis();
                                                    shopPayAccount.readFlag(701279396);
                                                    if (shopPayAccount.getStringValue(3355) == null) {
                                                        throw CommonHelpers.illegalState("Required value was null.");
                                                    }
                                                    shopPayAccount.readFlag(701279396);
                                                    if (shopPayAccount.getStringValue(876080322) == null) {
                                                        throw CommonHelpers.illegalState("Required value was null.");
                                                    }
                                                    if (shopPayAccount.getStringValue(1389125763) != null) {
                                                        ShopPayHelper.start();
                                                        ShopPayHelper.finish();
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    throw CommonHelpers.illegalState("Required value was null.");
                                                }
                                                continue;
                                            }
                                            break parsed;
                                        }
                                        DataModel agreement = TreeHelpers.requireChild(methodNode.innerData, 1572066162)
                                                .resolveFragment(641958372, "PaymentPaypalBillingAgreement");
                                        // The agreement must resolve and carry both strings read
                                        // below; otherwise the method is skipped, so the null
                                        // checks that follow only guard against a second read
                                        // returning a different result.
                                        if (agreement != null && agreement.getStringValue(3355) != null
                                                && agreement.getStringValue(96619420) != null) {
                                            String email = agreement.getStringValue(96619420);
                                            if (email == null) {
                                                throw CommonHelpers.illegalState("Required value was null.");
                                            }
                                            String username = agreement.getStringValue(3355);
                                            if (username == null) {
                                                throw CommonHelpers.illegalState("Required value was null.");
                                            }
                                            String agreementId = agreement.getStringValue(3355);
                                            if (agreementId == null) {
                                                throw CommonHelpers.illegalState("Required value was null.");
                                            }
                                            // The id and the credentialId are both filled from the
                                            // same agreement field, while the display fields are
                                            // left null and the flags false.
                                            payPal = new BrateTorPayPal();
                                            payPal.displayName = null;
                                            payPal.imageUri = null;
                                            payPal.isDefault = false;
                                            payPal.subtitle = null;
                                            payPal.title = null;
                                            payPal.credentialId = agreementId;
                                            payPal.email = email;
                                            payPal.id = username;
                                            payPal.isExpired = false;
                                            payPal.metadata = null;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            // The label comes from a separate agreement field and
                                            // may be null, because nothing checks it.
                                            endLabel = agreement.getStringValue(492930012);
                                            type = 1;
                                            break parsed;
                                        }
                                        continue;
                                    }
                                }
                                // The card fragment name is looked up in a string table rather
                                // than written inline; when this fragment does not resolve, the
                                // else branch tries the CreditCard fragment instead.
                                GraphQLData cardData = TreeHelpers.requireChild(methodNode.innerData, 1572066162)
                                        .resolveFragment(-276582946, StringTable3.lookupString(369));
                                android.net.Uri parsedUri;
                                if (cardData != null) {
                                    CardDetailsNode cardNode = new CardDetailsNode(cardData);
                                    // This checks up front for the id and the three strings that
                                    // are read later as required, so an incomplete card is skipped
                                    // rather than reaching the throws below.
                                    if (ModelFields.getId(cardNode) == null
                                            || cardNode.innerData.getStringValue(476548041) == null
                                            || cardNode.innerData.getStringValue(1877315700) == null
                                            || cardNode.innerData.getStringValue(824862198) == null) {
                                        continue;
                                    }
                                    Enum cardBrand = cardNode.innerData.getEnumValue(
                                            CardBrandType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -583819822);
                                    String brandName;
                                    // A missing brand, or one whose name is null, is passed on as
                                    // "UNKNOWN", so CardType.fromString always receives a non-null
                                    // string here.
                                    if (cardBrand == null || (brandName = cardBrand.toString()) == null) {
                                        brandName = "UNKNOWN";
                                    }
                                    CardType cardType = CardType.fromString(brandName);
                                    Preconditions2.checkNotNull(cardType, "cardType");
                                    // When the card lacks its own value for this field, the card
                                    // id stands in for it.
                                    String lastFour = cardNode.innerData.getStringValue(-1485040125);
                                    if (lastFour == null) {
                                        lastFour = ModelFields.getId(cardNode);
                                        if (lastFour == null) {
                                            throw CommonHelpers.illegalState("Required value was null.");
                                        }
                                    }
                                    String rawMonth = cardNode.innerData.getStringValue(1877315700);
                                    if (rawMonth == null) {
                                        throw CommonHelpers.illegalState("Required value was null.");
                                    }
                                    // Month and year are passed through the same length adjustment
                                    // with a target of 2 before they go into the card model.
                                    String expireMonth = StringUtils2.adjustLength(rawMonth, 2);
                                    Preconditions2.checkNotNull(expireMonth, "expireMonth");
                                    String rawYear = cardNode.innerData.getStringValue(476548041);
                                    if (rawYear == null) {
                                        throw CommonHelpers.illegalState("Required value was null.");
                                    }
                                    String expireYear = StringUtils2.adjustLength(rawYear, 2);
                                    Preconditions2.checkNotNull(expireYear, "expireYear");
                                    String cardId = ModelFields.getId(cardNode);
                                    if (cardId == null) {
                                        throw CommonHelpers.illegalState("Required value was null.");
                                    }
                                    String cardSuffix = cardNode.innerData.getStringValue(824862198);
                                    if (cardSuffix == null) {
                                        throw CommonHelpers.illegalState("Required value was null.");
                                    }
                                    String zipCode = cardNode.innerData.getStringValue(315347599);
                                    boolean hasVault = cardNode.innerData.getBooleanValue(191074576);
                                    String instrumentTypeName = EnumFields.getEnumName(cardNode.innerData,
                                            CardCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -93606157);
                                    PluginDataWrapper cardholderInputLabelWrapper = cardNode.getLinkedAccount();
                                    String cardholderInputLabel = cardholderInputLabelWrapper != null
                                            ? cardholderInputLabelWrapper.innerData.getStringValue(1917252339) : null;
                                    LinkedAccountNode relatedAccount = cardNode.getLinkedAccount();
                                    String redirectUrl = relatedAccount != null
                                            ? ModelFields.getLinkedValue(relatedAccount) : null;
                                    String cardholderName = cardNode.innerData.getStringValue(-2011945930);
                                    String anCvvHintURL = cardNode.innerData.getStringValue(-848540154);
                                    PluginDataWrapper verificationView = cardNode.getVerificationNode();
                                    // The Boolean is null when there is no verification node or
                                    // the field is unset, which keeps "not provided" apart from an
                                    // explicit false; bool2 below follows the same rule for a
                                    // second field.
                                    Boolean bool = verificationView != null
                                            && verificationView.innerData.hasFieldValue(-7944317)
                                            ? BooleanFields.getBoolean(verificationView.innerData, -7944317) : null;
                                    PluginDataWrapper verificationViewWrapper = cardNode.getVerificationNode();
                                    Boolean bool2 = verificationViewWrapper != null
                                            && verificationViewWrapper.innerData.hasFieldValue(-970532626)
                                            ? BooleanFields.getBoolean(verificationViewWrapper.innerData, -970532626)
                                            : null;
                                    GraphQLData cardInnerData = cardNode.innerData;
                                    Class cardClass = cardNode.getClass();
                                    // Feature nodes use the same cache-then-build pattern, keyed
                                    // on the card node's class, so repeated mapping of the same
                                    // card does not rewrap its features.
                                    Object cachedFeatures = cardInnerData.getCachedValue(1622409943, cardClass);
                                    Object features;
                                    if (cachedFeatures != null) {
                                        features = CommonHelpers.castObject(cachedFeatures);
                                    } else {
                                        AbstractCollection rawFeatures = cardInnerData.getChildDataList(1622409943);
                                        AbstractCollection wrappedFeatures = ListFactory2.newSizedList(rawFeatures);
                                        Iterator rawFeatureIterator = rawFeatures.iterator();
                                        while (rawFeatureIterator.hasNext()) {
                                            GraphQLData featureData = CommonHelpers.nextData(rawFeatureIterator);
                                            wrappedFeatures.add(new CardFeatureNode(featureData));
                                        }
                                        features = DataModel.cacheList(cardInnerData, cardClass, wrappedFeatures,
                                                1622409943);
                                    }
                                    NullChecks.checkNotNull(features);
                                    AbstractCollection featureNodes = (AbstractCollection) features;
                                    // Each feature becomes a pair of enum names, key first and
                                    // value second, and the pairs are turned into the card's
                                    // feature list in their original order.
                                    ArrayList featurePairs = ListFactory2.newSizedList(featureNodes);
                                    Iterator featureIterator = featureNodes.iterator();
                                    while (featureIterator.hasNext()) {
                                        PluginDataWrapper featureNode = CastHelpers.nextWrapper(featureIterator);
                                        PairLists.addPair(EnumFields.getEnumName(featureNode.innerData,
                                                CardFeatureKey.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1217205400),
                                                EnumFields.getEnumName(featureNode.innerData,
                                                CardFeatureValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1077554975),
                                                featurePairs);
                                    }
                                    ImmutableList cardFeatures = PaymentModelFactory.buildFeatureList(featurePairs);
                                    // The constructor is positional, so the argument order must
                                    // match its parameters; the literal nulls fill the slots this
                                    // path has no data for.
                                    card = new BrateTorCreditCard(null, cardType, cardFeatures, null, bool2, null, bool,
                                            anCvvHintURL, cardholderName, instrumentTypeName, cardholderInputLabel,
                                            redirectUrl, zipCode, null, lastFour, expireMonth, expireYear, cardId,
                                            cardSuffix, null, null, null, null, null, hasVault);
                                    endLabel = cardNode.innerData.getStringValue(1238223289);
                                    displayName = cardNode.innerData.getStringValue(-1754505961);
                                    // A favicon string that fails to parse with a
                                    // SecurityException or an UnsupportedOperationException is
                                    // dropped, and the entry keeps a null icon.
                                    String faviconUrl = cardNode.innerData.getStringValue(295465566);
                                    if (faviconUrl != null) {
                                        parsedUri = null;
                                        try {
                                            parsedUri = UriParser.parse(faviconUrl);
                                        } catch (SecurityException | UnsupportedOperationException ignored) {
                                            // an address that cannot be parsed leaves the image unset
                                        }
                                        if (parsedUri != null) {
                                            imageUrl = parsedUri;
                                        }
                                    }
                                } else {
                                    GraphQLData creditCardData = TreeHelpers
                                            .requireChild(methodNode.innerData, 1572066162)
                                            .resolveFragment(-832396221, "CreditCard");
                                    if (creditCardData == null) {
                                        continue;
                                    }
                                    CreditCardNode creditCardNode = new CreditCardNode(creditCardData);
                                    // The CreditCard fragment must have its type enum, id, two
                                    // date strings, another string and a billing node before it is
                                    // built; any one missing skips the method.
                                    if (creditCardNode.innerData.getEnumValue(
                                            CreditCardTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -245025015) == null
                                            || ModelFields.getId(creditCardNode) == null
                                            || creditCardNode.innerData.getStringValue(476548041) == null
                                            || creditCardNode.innerData.getStringValue(1877315700) == null
                                            || creditCardNode.innerData.getStringValue(102744158) == null
                                            || creditCardNode.getBillingNode() == null) {
                                        continue;
                                    }
                                    PluginDataWrapper billingNode = creditCardNode.getBillingNode();
                                    // Each of these five checks reads the billing node again and
                                    // needs a different string on its required child; the first
                                    // one missing skips the method.
                                    if (billingNode == null || TreeHelpers.requireChild(billingNode.innerData, -732177074)
                                            .getStringValue(-1881886578) == null) {
                                        continue;
                                    }
                                    billingNode = creditCardNode.getBillingNode();
                                    if (billingNode == null || TreeHelpers.requireChild(billingNode.innerData, -732177074)
                                            .getStringValue(3053931) == null) {
                                        continue;
                                    }
                                    billingNode = creditCardNode.getBillingNode();
                                    if (billingNode == null || TreeHelpers.requireChild(billingNode.innerData, -732177074)
                                            .getStringValue(109757585) == null) {
                                        continue;
                                    }
                                    billingNode = creditCardNode.getBillingNode();
                                    if (billingNode == null || TreeHelpers.requireChild(billingNode.innerData, -732177074)
                                            .getStringValue(120609) == null) {
                                        continue;
                                    }
                                    billingNode = creditCardNode.getBillingNode();
                                    if (billingNode == null || TreeHelpers.requireChild(billingNode.innerData, -732177074)
                                            .getStringValue(957831062) == null) {
                                        continue;
                                    }
                                    // Unlike the path above, this one delegates construction to
                                    // the factory and passes null for both optional strings.
                                    card = PaymentModelFactory.createCreditCard(creditCardNode, null, null);
                                    endLabel = creditCardNode.innerData.getStringValue(1238223289);
                                    displayName = creditCardNode.innerData.getStringValue(-1754505961);
                                    String faviconUrl = creditCardNode.innerData.getStringValue(295465566);
                                    if (faviconUrl != null) {
                                        // On this path a parse failure is not caught, so any
                                        // exception from UriParser.parse propagates out of apply.
                                        parsedUri = UriParser.parse(faviconUrl);
                                        imageUrl = parsedUri;
                                    }
                                }
                            }
                            // The entry is assembled the same way for every branch: at most one of
                            // account, card and PayPal was set by the branch that ran, and the
                            // others stay null.
                            BrateTorPaymentMethod brateTorPaymentMethod = new BrateTorPaymentMethod();
                            brateTorPaymentMethod.bankAccount = account;
                            brateTorPaymentMethod.creditCard = card;
                            brateTorPaymentMethod.payPal = payPal;
                            brateTorPaymentMethod.externalMethod = null;
                            brateTorPaymentMethod.iconUri = imageUrl;
                            brateTorPaymentMethod.shopPayAccount = null;
                            brateTorPaymentMethod.storedBalance = null;
                            brateTorPaymentMethod.secondaryLabel = displayName;
                            brateTorPaymentMethod.label = endLabel;
                            brateTorPaymentMethod.type = type;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            methodsListBuilder.add(brateTorPaymentMethod);
                        }
                    }
                }
            }
            Function2 paymentModelFactory = PaymentModelFactory.MAPPER;
            // Saved cards come from a separate list on the same payments node and are not filtered
            // by the allowed set.
            PluginDataWrapper savedCardsOwner = result.getPaymentsNode();
            Collection savedCards;
            if (savedCardsOwner != null) {
                GraphQLData innerData = savedCardsOwner.innerData;
                Class ownerClass = savedCardsOwner.getClass();
                // The saved-card list follows the same cache-then-build pattern, with each raw
                // child wrapped as a SavedCardNode.
                Object cachedCards = innerData.getCachedValue(1213254512, ownerClass);
                Object cardList;
                if (cachedCards != null) {
                    cardList = CommonHelpers.castObject(cachedCards);
                } else {
                    AbstractCollection rawCards = innerData.getChildDataList(1213254512);
                    AbstractCollection wrappedCards = ListFactory2.newSizedList(rawCards);
                    Iterator rawIterator = rawCards.iterator();
                    while (rawIterator.hasNext()) {
                        GraphQLData data = CommonHelpers.nextData(rawIterator);
                        wrappedCards.add(new SavedCardNode(data));
                    }
                    cardList = DataModel.cacheList(innerData, ownerClass, wrappedCards, 1213254512);
                }
                AbstractCollection savedCardNodes = ImmutableListUtils.toImmutable(CastHelpers.castList(cardList));
                // A null result from the immutable conversion, or a missing owner node, is
                // replaced with the shared empty list, so savedCards is never null when it is
                // copied into the builder.
                if (savedCardNodes != null) {
                    ArrayList savedCardMethods = CommonHelpers.newArrayList();
                    savedCards = savedCardMethods;
                    Iterator iterator = savedCardNodes.iterator();
                    while (iterator.hasNext()) {
                        PluginDataWrapper rd = CastHelpers.nextWrapper(iterator);
                        // Only saved cards whose data resolves to the CreditCard fragment are
                        // kept; others are skipped without an error.
                        GraphQLData creditCardData = rd.innerData.resolveFragment(-832396221, "CreditCard");
                        if (creditCardData != null) {
                            CreditCardNode paymentCardNodeModel = new CreditCardNode(creditCardData);
                            android.net.Uri imageUrl = null;
                            // Unlike the method list, the saved-card node passes two of its own
                            // strings into the factory alongside the card node.
                            BrateTorCreditCard brateTorCreditCard = PaymentModelFactory.createCreditCard(paymentCardNodeModel,
                                    rd.innerData.getStringValue(1196729468), rd.innerData.getStringValue(-1485040125));
                            String name = paymentCardNodeModel.innerData.getStringValue(1238223289);
                            String displayName = paymentCardNodeModel.innerData.getStringValue(-1754505961);
                            String faviconUrl = paymentCardNodeModel.innerData.getStringValue(295465566);
                            if (faviconUrl != null) {
                                imageUrl = UriParser.parse(faviconUrl);
                            }
                            BrateTorPaymentMethod brateTorPaymentMethod = new BrateTorPaymentMethod();
                            brateTorPaymentMethod.bankAccount = null;
                            brateTorPaymentMethod.creditCard = brateTorCreditCard;
                            brateTorPaymentMethod.payPal = null;
                            brateTorPaymentMethod.externalMethod = null;
                            brateTorPaymentMethod.iconUri = imageUrl;
                            brateTorPaymentMethod.shopPayAccount = null;
                            brateTorPaymentMethod.storedBalance = null;
                            brateTorPaymentMethod.secondaryLabel = displayName;
                            brateTorPaymentMethod.label = name;
                            // Saved cards are always given type 0, the same value the card branch
                            // above leaves in place.
                            brateTorPaymentMethod.type = 0;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            savedCardMethods.add(brateTorPaymentMethod);
                        }
                    }
                } else {
                    savedCards = EmptyList.INSTANCE;
                }
            } else {
                savedCards = EmptyList.INSTANCE;
            }
            PluginDataWrapper optionsOwner = result.getPaymentsNode();
            ImmutableCollection plugins;
            if (optionsOwner != null) {
                GraphQLData innerData = optionsOwner.innerData;
                Class ownerClass = optionsOwner.getClass();
                // The option list follows the same cache-then-build pattern, with each raw child
                // wrapped as a NewMethodOptionNode.
                Object cachedOptions = innerData.getCachedValue(-1200475250, ownerClass);
                Object optionList;
                if (cachedOptions != null) {
                    optionList = CommonHelpers.castObject(cachedOptions);
                } else {
                    AbstractCollection rawOptions = innerData.getChildDataList(-1200475250);
                    AbstractCollection wrappedOptions = ListFactory2.newSizedList(rawOptions);
                    Iterator rawIterator = rawOptions.iterator();
                    while (rawIterator.hasNext()) {
                        GraphQLData data = CommonHelpers.nextData(rawIterator);
                        wrappedOptions.add(new NewMethodOptionNode(data));
                    }
                    optionList = DataModel.cacheList(innerData, ownerClass, wrappedOptions, -1200475250);
                }
                NullChecks.checkNotNull(optionList);
                plugins = (ImmutableCollection) optionList;
            } else {
                plugins = null;
            }
            // Reaching this point with no option list is treated as an error, and nothing falls
            // back to an empty list.
            if (plugins == null) {
                throw CommonHelpers.illegalState("Required value was null.");
            }
            Iterator iterator = plugins.iterator();
            NullChecks.checkIteratorNotNull(iterator);
            // These are used as 0 or 1 flags; a later qualifying option of the same type sets the
            // flag again and overwrites the title or URL captured earlier.
            int hasNewCreditCardOption = 0;
            int hasNewPayPalOption = 0;
            int hasNewShopPayOption = 0;
            while (iterator.hasNext()) {
                PluginDataWrapper clientInfo = CastHelpers.nextWrapper(iterator);
                if (clientInfo == null) {
                    throw CommonHelpers.illegalState("Required value was null.");
                }
                PaymentType creditCardType = PaymentType.CREDIT_CARD;
                DataModel optionModel = ChildModels.get(clientInfo.innerData, -626351866);
                PaymentType unsetType = PaymentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                // Each option's child is checked for CREDIT_CARD, then PAYPAL, then SHOP_PAY; any
                // other type reaches the continue below and is ignored.
                if (creditCardType == optionModel.getEnumValue(unsetType, -1194066398)) {
                    DataModel newCreditCardOption = ChildModels.get(clientInfo.innerData, -626351866)
                            .resolveFragment(1091091742, "NewCreditCardOption");
                    // A CREDIT_CARD option needs a resolved fragment with a title; without one it
                    // falls through to the break, and the scan stops.
                    if (newCreditCardOption != null && newCreditCardOption.getStringValue(110371416) != null) {
                        hasNewCreditCardOption = 1;
                        DataModel titleSource = ChildModels.get(clientInfo.innerData, -626351866)
                                .resolveFragment(1091091742, "NewCreditCardOption");
                        creditCardTitle = titleSource != null ? titleSource.getStringValue(110371416) : null;
                        continue;
                    }
                } else if (PaymentType.PAYPAL == ChildModels.get(clientInfo.innerData, -626351866)
                        .getEnumValue(unsetType, -1194066398)) {
                    // A PAYPAL option needs its billing-agreement fragment to have both a title
                    // and a URL; otherwise it falls through to the break as well.
                    if (ChildModels.get(clientInfo.innerData, -626351866)
                            .resolveFragment(30868610, "NewPaypalBillingAgreement") != null) {
                        DataModel titleCheck = ChildModels.get(clientInfo.innerData, -626351866)
                                .resolveFragment(30868610, "NewPaypalBillingAgreement");
                        if (titleCheck != null && titleCheck.getStringValue(110371416) != null) {
                            DataModel urlCheck = ChildModels.get(clientInfo.innerData, -626351866)
                                    .resolveFragment(30868610, "NewPaypalBillingAgreement");
                            if (urlCheck != null && urlCheck.getStringValue(116079) != null) {
                                hasNewPayPalOption = 1;
                                DataModel titleSource = ChildModels.get(clientInfo.innerData, -626351866)
                                        .resolveFragment(30868610, "NewPaypalBillingAgreement");
                                payPalTitle = titleSource != null ? titleSource.getStringValue(110371416) : null;
                                DataModel urlSource = ChildModels.get(clientInfo.innerData, -626351866)
                                        .resolveFragment(30868610, "NewPaypalBillingAgreement");
                                payPalUrl = urlSource != null ? urlSource.getStringValue(116079) : null;
                                continue;
                            }
                        }
                    }
                } else {
                    if (PaymentType.SHOP_PAY != ChildModels.get(clientInfo.innerData, -626351866)
                            .getEnumValue(unsetType, -1194066398)) {
                        continue;
                    }
                    DataModel newShopPayOption = ChildModels.get(clientInfo.innerData, -626351866)
                            .resolveFragment(1338158919, "NewShopPayOption");
                    // A SHOP_PAY option needs a title; if the fragment resolves but the title read
                    // here comes back null, the throw below fires instead of the break.
                    if (newShopPayOption != null && newShopPayOption.getStringValue(110371416) != null) {
                        hasNewShopPayOption = 1;
                        DataModel titleSource = ChildModels.get(clientInfo.innerData, -626351866)
                                .resolveFragment(1338158919, "NewShopPayOption");
                        if (titleSource != null) {
                            shopPayTitle = titleSource.getStringValue(110371416);
                            if (shopPayTitle != null) {
                                continue;
                            }
                        }
                        throw CommonHelpers.illegalState("Required value was null.");
                    }
                }
                // an option without the fields it needs ends the scan
                break;
            }
            // From here on the builder gathers everything collected above: the built method list,
            // a copy of the saved cards and the optional new-method objects.
            builder = new PaymentMethodsBuilder();
            Preconditions2.checkNotNull(builder.paymentMethods = methodsListBuilder.build(), "paymentMethods");
            builder.savedCards = ImmutableList.copyOf(savedCards);
            BrateTorNewCreditCardOption creditCardOption;
            // The new credit card option exists only when the scan found a qualifying CREDIT_CARD
            // option, and it carries only that option's title.
            if (hasNewCreditCardOption != 0) {
                creditCardOption = new BrateTorNewCreditCardOption();
                creditCardOption.supportedBrands = null;
                creditCardOption.billingCountry = null;
                creditCardOption.subtitle = null;
                creditCardOption.iconUri = null;
                creditCardOption.title = creditCardTitle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                creditCardOption = null;
            }
            builder.newCreditCardOption = creditCardOption;
            BrateTorNewPayPalOption payPalOption;
            // The PayPal option object is created only when both its title and URL were found
            // during the scan.
            if (hasNewPayPalOption != 0) {
                payPalOption = new BrateTorNewPayPalOption();
                payPalOption.url = payPalUrl;
                payPalOption.title = payPalTitle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                payPalOption = null;
            }
            builder.newPayPalOption = payPalOption;
            // When no qualifying SHOP_PAY option was seen, shopPayOption keeps the null it was
            // declared with.
            if (hasNewShopPayOption != 0) {
                shopPayOption = new NewShopPayOption();
                shopPayOption.title = shopPayTitle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            builder.newShopPayOption = shopPayOption;
            // The two texts are taken from the pair only when a payments node exists; the path
            // without one leaves them as the builder leaves them.
            ValuePair texts = (ValuePair) secondary;
            builder.primaryText = (String) texts.first;
            builder.secondaryText = (String) texts.second;
            if (result.getDetailsNode() != null) {
                PluginDataWrapper detailsOwner = result.getDetailsNode();
                if (detailsOwner == null) {
                    throw CommonHelpers.illegalState("Required value was null.");
                }
                // The details child is read with a required lookup, so a details node without that
                // child makes the lookup fail here rather than produce empty details.
                GraphQLData detailsData = detailsOwner.innerData.getRequiredChildData(257262526);
                builder.details = DetailsConverter.convert(new DetailsNode(detailsData));
            }
        } else {
            // Without a payments node only the empty method list is set; saved cards, options,
            // texts and details keep the builder's initial values.
            builder = new PaymentMethodsBuilder();
            Preconditions2.checkNotNull(builder.paymentMethods = methodsListBuilder.build(), "paymentMethods");
        }

        // The result copies each builder field, and paymentMethods is checked a second time so
        // that it is never null in the returned data.
        PaymentMethodsData data = new PaymentMethodsData();
        data.savedCards = builder.savedCards;
        data.details = builder.details;
        data.primaryText = builder.primaryText;
        data.newCreditCardOption = builder.newCreditCardOption;
        data.newPayPalOption = builder.newPayPalOption;
        data.newShopPayOption = builder.newShopPayOption;
        ImmutableList paymentMethods = builder.paymentMethods;
        Preconditions2.checkNotNull(paymentMethods, "paymentMethods");
        data.paymentMethods = paymentMethods;
        data.secondaryText = builder.secondaryText;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return data;
    }
}
