/*
 * Finds a MemeEditorBindingModel by key for a user session. It checks the session's cache first,
 * then falls back to a query whose data is wrapped in a new model; it returns null when both come
 * up empty.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

public final class MemeEditorBindingProvider {
    public final MemeEditorBindingModel getMemeEditorBinding(UserSession userSession, String str) {
        MemeEditorBindingModel binding;
        Preconditions.requireNonNull(userSession);
        AdsCache adsCache = AdsCache.getInstance(userSession);
        // A cache hit is returned directly, with no query.
        Object abcData = (MemeEditorBindingModel) adsCache.get(MemeEditorBindingModel.TYPE, str);
        if (abcData == null) {
            MediaModel4 memeEditorBindingABCData = AdsCache.query(userSession, "MemeEditorBinding",
                    MediaUtils.listOf(str));
            if (memeEditorBindingABCData == null) {
                binding = null;
            } else {
                GraphQLData memeEditorBinding = memeEditorBindingABCData
                        .getData(-1596785235, "threads-android");
                // A non-null query result must carry data before the model is built around it.
                Preconditions.requireNonNull(memeEditorBinding);
                ComponentContext3 componentContext = CollectionUtils4.createContext("threads-android", -1596785235);
                binding = new MemeEditorBindingModel(componentContext, memeEditorBinding);
            }
            abcData = binding;
        }
        return (MemeEditorBindingModel) abcData;
    }
}
