/*
 * Builds ShippingFormData from a CheckoutShippingModel: an optional label, a list of shipping
 * method models and a list of credit card models. The label is read from the summary's details and
 * kept only when it is non-empty. Both lists come from the same options fragment of the model's
 * data, each through its own edge key. Edge models are taken from a cache on the content's
 * GraphQLData, or built and stored on a miss, and each edge's fragment becomes one list element. A
 * missing container or content yields an empty list rather than null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

/**
 * Stateless, so INSTANCE is shared; apply needs a non-null CheckoutShippingModel, since getSummary
 * is called on it before any check.
 */
public final class ShippingFormMapper implements Function2 {
    public static final ShippingFormMapper INSTANCE = new ShippingFormMapper();

    @Override
    public final Object apply(Object obj) {
        CheckoutShippingModel model = (CheckoutShippingModel) obj;
        String label = null;
        ImmutableList.of();
        ImmutableList.of();
        // Each getSummary call is repeated and null-checked before use; if the summary or its
        // details is absent, label stays null.
        if (model.getSummary() != null) {
            ShippingSummaryModel summary = model.getSummary();
            if (summary != null && summary.getDetails() != null) {
                ShippingSummaryModel checkedSummary = model.getSummary();
                Preconditions.checkNotNull(checkedSummary);
                PluginDataWrapper details = checkedSummary.getDetails();
                Preconditions.checkNotNull(details);
                String value = details.innerData.getStringValue(-834024139);
                // An empty value counts as missing, so a zero-length string leaves label null
                // rather than empty.
                if (value != null && value.length() != 0) {
                    ShippingSummaryModel labelSummary = model.getSummary();
                    Preconditions.checkNotNull(labelSummary);
                    PluginDataWrapper labelDetails = labelSummary.getDetails();
                    Preconditions.checkNotNull(labelDetails);
                    label = labelDetails.innerData.getStringValue(-834024139);
                }
            }
        }
        GraphQLData optionsData = model.innerData.getFragmentData(1566372694);
        ShippingOptionsFragment options = new ShippingOptionsFragment(optionsData);
        ImmutableList.Builder builder = ImmutableList.builder();
        ShippingOptionsContainer container = options.getContainer();
        PluginDataWrapper content;
        ImmutableList shippingMethods;
        // The short-circuit && means content is fetched only when the container exists.
        if (container != null && (content = container.getContent()) != null) {
            GraphQLData innerData = content.innerData;
            Class contentClass = content.getClass();
            Object cached = innerData.getCachedModel(-989040443, contentClass);
            Object edges;
            // A cached list is unwrapped as is; on a miss one ShippingMethodEdge is built per
            // element and what storeCachedList returns is iterated.
            if (cached != null) {
                edges = CollectionUtils4.unwrapCached(cached);
            } else {
                AbstractCollection edgeDataList = innerData.getModelDataList(-989040443);
                AbstractCollection edgeModels = ListFactory.newSizedList(edgeDataList);
                Iterator iterator = edgeDataList.iterator();
                while (iterator.hasNext()) {
                    GraphQLData edgeData = CollectionUtils4.nextData(iterator);
                    edgeModels.add(new ShippingMethodEdge(edgeData));
                }
                edges = TreeNode4.storeCachedList(innerData, contentClass, edgeModels, -989040443);
            }
            Iterator iterator = ListCasts.toList(edges).iterator();
            while (iterator.hasNext()) {
                // Each edge adds its method fragment as one ShippingMethodModel in edge order, so
                // two edges give a two-element list.
                GraphQLData itemData = DataIterators.nextData(iterator).getFragmentData(663640818);
                builder.add(new ShippingMethodModel(itemData));
            }
            shippingMethods = builder.build();
            Preconditions.checkResultNotNull(shippingMethods);
        } else {
            shippingMethods = ImmutableList.of();
        }
        // Cards are read from a fresh wrapper over the same options fragment, but through a
        // different edge key and item fragment, so each list keeps its own cache entry.
        GraphQLData cardOptionsData = model.innerData.getFragmentData(1566372694);
        ShippingOptionsFragment cardOptions = new ShippingOptionsFragment(cardOptionsData);
        ImmutableList.Builder cardBuilder = ImmutableList.builder();
        ShippingOptionsContainer cardContainer = cardOptions.getContainer();
        PluginDataWrapper cardContent;
        ImmutableList creditCards;
        if (cardContainer != null && (cardContent = cardContainer.getContent()) != null) {
            GraphQLData innerData = cardContent.innerData;
            Class contentClass = cardContent.getClass();
            Object cached = innerData.getCachedModel(-1299765161, contentClass);
            Object edges;
            if (cached != null) {
                edges = CollectionUtils4.unwrapCached(cached);
            } else {
                AbstractCollection edgeDataList = innerData.getModelDataList(-1299765161);
                AbstractCollection edgeModels = ListFactory.newSizedList(edgeDataList);
                Iterator iterator = edgeDataList.iterator();
                while (iterator.hasNext()) {
                    GraphQLData edgeData = CollectionUtils4.nextData(iterator);
                    edgeModels.add(new CreditCardEdge(edgeData));
                }
                edges = TreeNode4.storeCachedList(innerData, contentClass, edgeModels, -1299765161);
            }
            Iterator iterator = ListCasts.toList(edges).iterator();
            while (iterator.hasNext()) {
                GraphQLData itemData = DataIterators.nextData(iterator).getFragmentData(844323616);
                cardBuilder.add(new CreditCardModel(itemData));
            }
            creditCards = cardBuilder.build();
            Preconditions.checkResultNotNull(creditCards);
        } else {
            creditCards = ImmutableList.of();
        }
        // label may be null here, but both lists are always set, empty when their container or
        // content was missing.
        ShippingFormData result = new ShippingFormData();
        result.creditCards = creditCards;
        result.label = label;
        result.shippingMethods = shippingMethods;
        // The volatile write orders the field stores above before any later store that publishes
        // the result.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
