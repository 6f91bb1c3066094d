/*
 * Turns the result of an access-token refresh into an ActivityResult for the waiting caller, and
 * logs one event per outcome. Success carries the token and a number under result code -1,
 * Activity.RESULT_OK. A failure or any missing piece gives result code 0,
 * Activity.RESULT_CANCELED, with an error extra. Both paths log the same event type with the flow
 * id, and only onFailure adds the message and the sanitized throwable.
 */
package app.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TokenRefreshCallback implements Callback6 {
    public final ResultSink callback;
    public final AnalyticsProvider2 context;
    public final String flowId;

    public TokenRefreshCallback(ResultSink resultSink, AnalyticsProvider2 analyticsProvider2, String str) {
        this.callback = resultSink;
        this.context = analyticsProvider2;
        this.flowId = str;
    }

    @Override
    public final void onFailure(Throwable th) {
        Preconditions.checkIndex(th, 0);
        // The error extra is the throwable's message, which may be null.
        Intent putExtra = ObjectHelpers.newIntent().putExtra("result_type", "refresh_access_token").putExtra("error", th.getMessage());
        Preconditions.checkNotNull(putExtra);
        this.callback.deliverResult(new ActivityResult(0, putExtra));
        EventLogger.INSTANCE.logEvent(this.context, null, Constants2.TOKEN_REFRESH_EVENT, this.flowId, th.getMessage(), Suppressor.sanitize(th), null, 0L);
    }

    @Override
    public final void onSuccess(Object obj) {
        BindingResult bindingResult = (BindingResult) obj;
        Number firstNumber = null;
        PluginDataWrapper payload;
        PluginDataWrapper tokenModel;
        String accessToken;
        Intent putExtra;
        if (bindingResult != null && (payload = (PluginDataWrapper) bindingResult.getPayload()) != null) {
            GraphQLData innerData = payload.innerData;
            Class modelClass = payload.getClass();
            // The nested model is cached on the parent data; a sentinel marks a cached null.
            Object cached = innerData.getCachedTree(-1566592916, modelClass);
            AccessTokenModel model = null;
            // On a cache hit the cached object is used, and the sentinel is turned back into null.
            if (cached != null) {
                if (cached == CachedNull.INSTANCE) {
                    cached = null;
                }
            } else {
                // On a miss the field is read and wrapped when present, and the outcome, null
                // included, is passed to cacheTree.
                GraphQLData data = innerData.getTreeField(-1566592916);
                if (data != null) {
                    model = new AccessTokenModel(data);
                }
                cached = model;
                innerData.cacheTree(modelClass, model, -1566592916);
            }
            tokenModel = (PluginDataWrapper) cached;
            if (tokenModel != null) {
                accessToken = tokenModel.innerData.getStringField(-1938933922);
                firstNumber = tokenModel.innerData.getNumberField(476403289);
            } else {
                accessToken = null;
            }
        } else {
            tokenModel = null;
            accessToken = null;
        }
        // A number of zero also counts as failure; e.g. a token with number 0 still delivers the
        // error intent.
        if (tokenModel == null || accessToken == null || firstNumber == null || firstNumber.intValue() == 0) {
            putExtra = ObjectHelpers.newIntent().putExtra("result_type", "refresh_access_token").putExtra("error", StringTable.getString(1769));
            Preconditions.checkNotNull(putExtra);
            this.callback.deliverResult(new ActivityResult(0, putExtra));
        } else {
            putExtra = ObjectHelpers.newIntent().putExtra("result_type", "refresh_access_token").putExtra("access_token", accessToken).putExtra(StringTable.getString(1002), firstNumber.intValue());
            Preconditions.checkNotNull(putExtra);
            this.callback.deliverResult(new ActivityResult(-1, putExtra));
        }
        // Logged for both outcomes, without error details.
        EventLogger.INSTANCE.logEvent(this.context, null, Constants2.TOKEN_REFRESH_EVENT, this.flowId, null, null, null, 0L);
    }
}
