/*
 * Finishes an account-linking activity with the outcome of a token request. On failure, onFailure
 * marks the activity as failed, returns an error intent with result code 0 and finishes. On
 * success, onSuccess first sets the loading status, then reads a nested model from the GraphQL
 * result to get a token string, a number, a token type and a flag. It returns either a token
 * intent with code -1 or an error intent with code 0, then finishes. Every intent carries the
 * saveToCart flag and result_type "new_access_token".
 */
package app.ui;

import android.content.Intent;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.oauthaccountlinking.OAuthAccountLinkingActivityBase;

import X.C4S;

public final class OAuthLinkCallback implements Callback6 {
    public final OAuthAccountLinkingActivityBase activity;
    /**
     * Lets a zero number count as success even when the flag field is absent or unset.
     */
    public final boolean allowEmptyToken;
    /**
     * Copied as-is into the save_to_cart extra of every result intent.
     */
    public final boolean saveToCart;

    public OAuthLinkCallback(OAuthAccountLinkingActivityBase activity, boolean allowEmptyToken, boolean saveToCart) {
        this.activity = activity;
        this.allowEmptyToken = allowEmptyToken;
        this.saveToCart = saveToCart;
    }

    @Override
    public final void onFailure(Throwable e) {
        C4S.A0c(e, 0);
        OAuthAccountLinkingActivityBase base = this.activity;
        // The status update uses the exception message and a description from Suppressor. The same
        // message goes into the error extra.
        OAuthAccountLinkingActivityBase.updateStatus(base, Constants2.STATE_ERROR, e.getMessage(), Suppressor.describe(e));
        Intent intent = new Intent()
                .putExtra("result_type", "new_access_token")
                .putExtra("error", e.getMessage())
                .putExtra("save_to_cart", this.saveToCart);
        C4S.A0J(intent);
        // Code 0 marks the error outcome. finish() comes after deliverResult so the result is set
        // before the activity closes.
        base.deliverResult(0, intent);
        base.finish();
    }

    @Override
    public final void onSuccess(Object value) {
        BindingResult result = (BindingResult) value;
        OAuthAccountLinkingActivityBase base = this.activity;
        Integer loadingState = Constants2.STATE_LOADING;
        String err = null;
        Number number = null;
        // The loading status is set before parsing, and the later error path overwrites it.
        OAuthAccountLinkingActivityBase.updateStatus(base, loadingState, null, null);
        PluginDataWrapper data;
        PluginDataWrapper inner;
        String tokenType;
        if (result != null && (data = LayoutInflaterUtils.extractData(result)) != null) {
            GraphQLData g = data.innerData;
            Class modelClass = data.getClass();
            // cached nested model; a sentinel marks a known-absent value
            Object cached = g.getCachedModel(-1898430299, modelClass);
            PlatformPodcastInfoWrapper wrapper = null;
            if (cached != null) {
                if (cached == NullSentinel.SENTINEL) {
                    cached = null;
                }
            } else {
                GraphQLData fieldData = g.getModelData(-1898430299);
                if (fieldData != null) {
                    wrapper = new PlatformPodcastInfoWrapper(fieldData);
                }
                cached = wrapper;
                g.putCachedModel(modelClass, wrapper, -1898430299);
            }
            inner = (PluginDataWrapper) cached;
            if (inner != null) {
                // Despite its name, err holds the token that is returned as access_token.
                err = inner.innerData.getStringValue(-1938933922);
                number = ComposeUtils.getNumberField(inner.innerData, 476403289);
                tokenType = inner.innerData.getStringValue(-1153075697);
                // A missing token type becomes "", so the type extra is never null on success.
                if (tokenType == null) {
                    tokenType = "";
                }
            } else {
                tokenType = "";
            }
        } else {
            inner = null;
            tokenType = "";
        }
        int hasFlag;
        if (inner != null) {
            boolean hasField = inner.innerData.hasFieldValue(501649549);
            hasFlag = 1;
            // hasFlag is 1 only when the field is present and checkField also accepts it.
            if (!hasField || !AtomicFactory2.checkField(inner, 501649549)) {
                hasFlag = 0;
            }
        } else {
            hasFlag = 0;
        }
        int intValue;
        // Success needs the nested model, the token and the number all non-null, and the number at
        // least 0. A zero number also needs allowEmptyToken or the flag. For example, number 0
        // with allowEmptyToken false and no flag goes to the error branch.
        if (inner != null && err != null && number != null && (intValue = number.intValue()) >= 0 && (intValue != 0 || this.allowEmptyToken || hasFlag != 0)) {
            Intent intent = new Intent()
                    .putExtra("result_type", "new_access_token")
                    .putExtra("access_token", err)
                    .putExtra(StringTable.getString(1002), intValue)
                    .putExtra(StringTable5.getString(7), tokenType)
                    .putExtra("save_to_cart", this.saveToCart);
            C4S.A0J(intent);
            base.deliverResult(-1, intent);
        } else {
            Integer errorState = Constants2.STATE_ERROR;
            // The same string-table message is shown in the status and sent in the error extra.
            String errorMessage = StringTable.getString(1769);
            OAuthAccountLinkingActivityBase.updateStatus(base, errorState, errorMessage, null);
            Intent intent = new Intent()
                    .putExtra("result_type", "new_access_token")
                    .putExtra("error", errorMessage)
                    .putExtra("save_to_cart", this.saveToCart);
            C4S.A0J(intent);
            base.deliverResult(0, intent);
        }
        // The activity finishes on both the success and the error path.
        base.finish();
    }
}
