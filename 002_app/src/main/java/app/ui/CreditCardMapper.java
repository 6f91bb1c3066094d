/*
 * Turns a payment data holder into a MappedResult that carries a BrateTorCreditCard or null, and
 * never an error. apply walks from the holder to the payment node and then to the model. It builds
 * the card only when all of these exist, the model's cached string is present, and the brand and
 * three required strings are set. getInnerData re-reads the model's data each time it is needed.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.bratetor.hub.paymentmethods.api.BrateTorCreditCard;

import redex.$StoreFenceHelper;

public final class CreditCardMapper implements Mapper3 {
    public static final CreditCardMapper INSTANCE = new CreditCardMapper();

    @Override
    public final Object apply(Object obj) {
        BrateTorCreditCard brateTorCreditCard;
        PaymentDataHolder paymentDataHolder = (PaymentDataHolder) obj;
        if (paymentDataHolder != null) {
            PaymentNodeHolder paymentNode = paymentDataHolder.getPaymentNode();
            if (paymentNode == null) {
                brateTorCreditCard = null;
            } else {
                GraphQLModelBase2 model = paymentNode.getModel();
                // A missing model or cached string means no card is built; no error is raised.
                if (model == null || IteratorUtils2.readCachedString(model) == null) {
                    brateTorCreditCard = null;
                } else {
                    FieldReader2 innerData = getInnerData(paymentDataHolder);
                    CardBrand cardBrand = CardBrand.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    // The enum and three of the strings read below are checked here first, so the
                    // required reads only run on data already seen to be present.
                    if (innerData.getEnumObject(cardBrand, -245025015) == null || getInnerData(paymentDataHolder).getStringObject(1877315700) == null || getInnerData(paymentDataHolder).getStringObject(476548041) == null || getInnerData(paymentDataHolder).getStringObject(102744158) == null) {
                        brateTorCreditCard = null;
                    } else {
                        CardBrand cardBrand2 = (CardBrand) getInnerData(paymentDataHolder).getEnumObject(cardBrand, -245025015);
                        Preconditions.checkNotNull(cardBrand2);
                        // The card type is looked up by the brand constant's name, so a brand with
                        // no matching CardType trips the check on the next line.
                        CardType fromString = CardType.fromString(cardBrand2.name());
                        Preconditions2.checkNotNull(fromString, "cardType");
                        brateTorCreditCard = new BrateTorCreditCard(null, fromString, null, null, null, null, null, null, null, null, null, null, null, null, CodepointJoiner.getRequiredString(getInnerData(paymentDataHolder), 3355), CodepointJoiner.getRequiredString(getInnerData(paymentDataHolder), 1877315700), CodepointJoiner.getRequiredString(getInnerData(paymentDataHolder), 476548041), CodepointJoiner.getRequiredString(getInnerData(paymentDataHolder), 3355), CodepointJoiner.getRequiredString(getInnerData(paymentDataHolder), 102744158), null, null, null, null, null, false);
                    }
                }
            }
        } else {
            brateTorCreditCard = null;
        }
        // All paths end here, null input included, and error stays null, so callers see absence as
        // a null value.
        MappedResult mappedResult = new MappedResult();
        mappedResult.value = brateTorCreditCard;
        mappedResult.error = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mappedResult;
    }

    /**
     * Needs the payment node and model to exist, which apply confirms before calling it; without
     * them the checks here fail.
     */
    public static GraphQLData getInnerData(PaymentDataHolder paymentDataHolder) {
        PaymentNodeHolder paymentNode = paymentDataHolder.getPaymentNode();
        Preconditions.checkNotNull(paymentNode);
        GraphQLModelBase2 model = paymentNode.getModel();
        Preconditions.checkNotNull(model);
        return model.innerData;
    }
}
