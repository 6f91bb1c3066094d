/*
 * Reacts to a binding result in one of two ways chosen by kind, without reading the result itself.
 * Kind 0 stores number under key in the owner context's shared preferences. Any other kind logs a
 * sampled mutation-success analytics event carrying key and number.
 */
package app.ui;

import android.content.SharedPreferences;

public final class ResponseLogCallback implements ResultCallback19 {
    public final int kind;
    public final Object owner;
    public final String key;
    public final long number;

    public ResponseLogCallback(Object owner, String key, int kind, long number) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.number = number;
    }

    @Override
    public final void onResult(BindingResult bindingResult) {
        switch (this.kind) {
            case 0:
                // Mode 0 is MODE_PRIVATE. The int cast keeps only the low 32 bits of number, and
                // apply writes asynchronously.
                SharedPreferences.Editor edit = ((PrefsOwner) this.owner).context.getSharedPreferences(PaddingProvider.getConstantString(263), 0).edit();
                edit.putInt(this.key, (int) this.number);
                edit.apply();
                return;
            default:
                FeedEventTracker feedEventTracker = (FeedEventTracker) this.owner;
                String str = this.key;
                long value = this.number;
                AnalyticsEvent3 event = feedEventTracker.analytics.getEvent("ctd_automated_responses_gql_mutation_success");
                // The event is filled and sent only when it is sampled.
                if (event.isSampled()) {
                    ViewHelpers3.logAdImpression(event, feedEventTracker, str, value);
                    event.send();
                }
                return;
        }
    }
}
