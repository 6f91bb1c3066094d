/*
 * Converts API interest recommendation records into UI models. A null title, subtitle or item list
 * is replaced with an empty value. getRecommendationType classifies a model by which optional
 * field it carries.
 */
package app.ui;

import com.dalnera.api.schemas.InterestRecommendationImpl;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class InterestRecommendationMapper {
    public static final InterestRecommendation map(InterestRecommendationImpl interestRecommendationImpl) {
        Preconditions.requireNonNull(interestRecommendationImpl);
        InterestRecommendation model = new InterestRecommendation();
        model.impl = interestRecommendationImpl;
        String str = interestRecommendationImpl.title;
        model.title = str == null ? "" : str;
        String str2 = interestRecommendationImpl.subtitle;
        model.subtitle = str2 != null ? str2 : "";
        LinkedAccount linkedAccount = interestRecommendationImpl.recommendationSource;
        model.recommendationSource = linkedAccount;
        List list2 = interestRecommendationImpl.items;
        model.items = list2 == null ? EmptyList2.INSTANCE : list2;
        model.dismissedItems = interestRecommendationImpl.dismissedItems;
        // A model with a recommendation source also observes that account, and the model is handed
        // to the callback.
        if (linkedAccount != null) {
            ObserverHelper.observe(linkedAccount, new SessionRunnable(model, 25));
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    public static final Integer getRecommendationType(InterestRecommendation model) {
        Preconditions.requireNonNull(model);
        // The source check comes first: a model with both a source and dismissed items is type
        // ZERO, and one with neither gives null.
        if (model.recommendationSource != null) {
            return Constants2.ZERO;
        }
        if (model.dismissedItems != null) {
            return Constants2.ONE;
        }
        return null;
    }

    public static final List toModel(List list) {
        ArrayList newArrayList = ListFactory2.newArrayList(list);
        // Records are mapped one by one in input order and appended to the list from newArrayList.
        for (InterestRecommendationImpl interestRecommendationImpl : (List<InterestRecommendationImpl>) list) {
            newArrayList.add(map(interestRecommendationImpl));
        }
        return newArrayList;
    }
}
