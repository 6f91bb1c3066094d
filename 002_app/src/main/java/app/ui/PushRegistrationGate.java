/*
 * Reports whether push token registration still has to run. It returns false only when the saved
 * registration status is not 2 and the registrar returns a non-empty token for the app package. A
 * status of 2, or a null or empty token, gives true.
 */
package app.ui;

import android.content.Context;

public abstract class PushRegistrationGate {
    public static final boolean isPushRegistrationNeeded(Context context) {
        boolean result = false;
        PreferenceHolder3 appContext2 = PreferenceHolder3.get(AppContext2.context);
        PushClientProvider provider = (PushClientProvider) PushClientProviders.instance;
        Object cached = provider.cache.value;
        // Reuses the provider's cached client when one exists and otherwise creates a new one.
        PushClient pushClient = cached != null ? (PushClient) cached : provider.createClient();
        DefaultConfig8 config = DefaultConfig8.DEFAULT;
        TokenStore tokenStore = TokenStore.get(context);
        PushTokenRegistrar pushTokenRegistrar = new PushTokenRegistrar(context, pushClient, config, tokenStore, null);
        if (appContext2.preferences.getInt("latest_push_token_registration_status", 0) != 2) {
            String token = pushTokenRegistrar.getToken("com.dalnera.android");
            if (token != null && token.length() != 0) {
                return result;
            }
        }
        return true;
    }
}
