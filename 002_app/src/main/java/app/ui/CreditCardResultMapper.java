/*
 * Turns a payment result holder into a MappedResult that carries either an error or a card. apply
 * first looks in the second ref's nested data for an error title and details; when both exist it
 * builds an ApiError with a code and skips the card. Otherwise it reads the card from the first
 * ref, following the same steps as CreditCardMapper. getCardData and getInnerData each re-walk the
 * refs with checks, so they are called only on paths where apply has already seen the objects they
 * need.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.bratetor.hub.paymentmethods.api.BrateTorCreditCard;

import redex.$StoreFenceHelper;

public final class CreditCardResultMapper implements Mapper3 {
    public static final CreditCardResultMapper INSTANCE = new CreditCardResultMapper();

    @Override
    public final Object apply(Object obj) {
        // Both start null so that any missing piece yields an empty result rather than an
        // exception.
        BrateTorCreditCard brateTorCreditCard = null;
        ApiError apiError = null;
        PaymentResultHolder paymentResultHolder = (PaymentResultHolder) obj;
        if (paymentResultHolder != null) {
            TwoRefsModel refs = paymentResultHolder.getRefs();
            // The error branch needs the second ref; if it or the refs are absent, control falls
            // through to the card branch.
            if (refs != null && refs.getSecondRef() != null) {
                TwoRefsModel refs3 = paymentResultHolder.getRefs();
                Preconditions.checkNotNull(refs3);
                GraphQLModelBase2 secondRef = refs3.getSecondRef();
                Preconditions.checkNotNull(secondRef);
                FieldReader2 nestedData = secondRef.innerData.getNestedData(-1876005905);
                // Once the second ref exists, its nested block is required, so a second ref
                // without it fails here instead of being read as no error.
                Preconditions.requireNonNull(nestedData);
                // An error is reported only when both title and details are present; with only one
                // of them the holder is treated as a card response.
                if (nestedData.getStringObject(-817778335) != null && getCardData(paymentResultHolder).getStringObject(-481040315) != null) {
                    int requiredInt = getCardData(paymentResultHolder).getRequiredInt(1635686852);
                    String requiredString = CodepointJoiner.getRequiredString(getCardData(paymentResultHolder), -817778335);
                    String requiredString2 = CodepointJoiner.getRequiredString(getCardData(paymentResultHolder), -481040315);
                    // Details serve as the exception message and as the details field, and the
                    // integer under 1635686852 becomes the code. Example: title "Declined",
                    // details "Card expired" and code 5 give an error whose message is "Card
                    // expired".
                    ApiError apiError2 = new ApiError(requiredString2);
                    apiError2.code = requiredInt;
                    apiError2.title = requiredString;
                    apiError2.details = requiredString2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    apiError = apiError2;
                }
            }
            // Without a complete error the card details are read instead.
            if (apiError == null) {
                TwoRefsModel refs2 = paymentResultHolder.getRefs();
                if (refs2 != null) {
                    CardDataHolder card = refs2.getFirstRef();
                    // The card branch needs the first ref and its cached string; if either is
                    // missing, both value and error stay null.
                    if (card != null && IteratorUtils2.readCachedString(card) != null) {
                        FieldReader2 innerData = getInnerData(paymentResultHolder);
                        CardBrand cardBrand = CardBrand.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        // The brand enum and three strings must all be set before the
                        // getRequiredString reads that follow.
                        if (innerData.getEnumObject(cardBrand, -245025015) != null && getInnerData(paymentResultHolder).getStringObject(1877315700) != null && getInnerData(paymentResultHolder).getStringObject(476548041) != null && getInnerData(paymentResultHolder).getStringObject(102744158) != null) {
                            CardBrand cardBrand2 = (CardBrand) getInnerData(paymentResultHolder).getEnumObject(cardBrand, -245025015);
                            Preconditions.checkNotNull(cardBrand2);
                            CardType fromString = CardType.fromString(cardBrand2.name());
                            Preconditions2.checkNotNull(fromString, "cardType");
                            brateTorCreditCard = new BrateTorCreditCard(null, fromString, null, null, null, null, null, null, null, null, null, null, null, null, CodepointJoiner.getRequiredString(getInnerData(paymentResultHolder), 3355), CodepointJoiner.getRequiredString(getInnerData(paymentResultHolder), 1877315700), CodepointJoiner.getRequiredString(getInnerData(paymentResultHolder), 476548041), CodepointJoiner.getRequiredString(getInnerData(paymentResultHolder), 3355), CodepointJoiner.getRequiredString(getInnerData(paymentResultHolder), 102744158), null, null, null, null, null, false);
                        }
                    }
                }
            }
        }
        MappedResult mappedResult = new MappedResult();
        mappedResult.value = brateTorCreditCard;
        // Value and error are never both set, because the card is built only when no error was
        // found; both can be null.
        mappedResult.error = apiError;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mappedResult;
    }

    /**
     * Repeats the walk and checks that apply already did, and returns the nested block under the
     * same id used for the error fields.
     */
    public static GraphQLData getCardData(PaymentResultHolder paymentResultHolder) {
        TwoRefsModel refs = paymentResultHolder.getRefs();
        Preconditions.checkNotNull(refs);
        GraphQLModelBase2 secondRef = refs.getSecondRef();
        Preconditions.checkNotNull(secondRef);
        GraphQLData nestedData = secondRef.innerData.getNestedData(-1876005905);
        Preconditions.requireNonNull(nestedData);
        return nestedData;
    }

    /**
     * Returns the first ref's data; the refs and the first ref must exist, which apply confirms
     * before calling it.
     */
    public static GraphQLData getInnerData(PaymentResultHolder paymentResultHolder) {
        TwoRefsModel refs = paymentResultHolder.getRefs();
        Preconditions.checkNotNull(refs);
        GraphQLModelBase2 firstRef = refs.getFirstRef();
        Preconditions.checkNotNull(firstRef);
        return firstRef.innerData;
    }
}
