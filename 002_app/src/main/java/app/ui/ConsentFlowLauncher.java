/*
 * Launches a consent flow activity for an experience id and records the launch. The id is the
 * given one, or else the part before '$' in the newest flow-history key, or else a fresh random
 * id. It then passes through alias resolution. The intent carries flow name, id, optional extras
 * and an app id. Before launching, the "id$flowName" key is appended to the history and, when a
 * FlowEntry exists, stored in FlowRegistry under its write lock.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.privacy.consent.bloks.instagram.InstagramConsentFlowHostActivity;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function0;

public final class ConsentFlowLauncher extends LambdaBase implements Function0<Object> {
    public final String experienceId;
    public final Context context;
    public final String flowName;
    public final String source;
    public final String extraValue;
    public final String appIdSuffix;
    public final String extraParamsJson;
    public final Bundle extras;
    public final FlowEntry flowEntry;

    public ConsentFlowLauncher(Context context, Bundle bundle, FlowEntry flowEntry, String str, String str2, String str3, String str4, String str5, String str6) {
        super(0);
        this.experienceId = str;
        this.context = context;
        this.flowName = str2;
        this.source = str3;
        this.extraValue = str4;
        this.appIdSuffix = str5;
        this.extraParamsJson = str6;
        this.extras = bundle;
        this.flowEntry = flowEntry;
    }

    @Override
    public final Object invoke() {
        RegistryHolder4 registryHolder4 = RegistryHolder4.INSTANCE;
        String str = this.experienceId;
        // Fallback order: the last history key's prefix first, then a new random id.
        if (str == null) {
            String lastFlowKey = (String) RegistryHolder4.flowHistory.peekLast();
            str = null;
            if (lastFlowKey != null) {
                // Flow keys are stored as "<experienceId>$<flowName>".
                str = (String) ListUtils.firstOrNull(StringUtils2.split(lastFlowKey, new char[]{'$'}, 0));
            }
            if (str == null) {
                // The random id is created and registered in knownExperienceIds while holding the
                // RegistryHolder4 monitor.
                synchronized (registryHolder4) {
                    str = ViewUtils.randomId();
                    RegistryHolder4.knownExperienceIds.put(str, null);
                }
            }
        }
        // An alias in RegistryHolder4.aliases replaces the id, and a null result keeps the current
        // one.
        String resolvedId = ObjectHelpers.resolve(str, RegistryHolder4.aliases);
        if (resolvedId != null) {
            str = resolvedId;
        }
        // The value returned by get(107) is not used here. The same call repeats just before
        // launch.
        EventLogger10.get(107);
        Context context = this.context;
        Intent intent = new Intent(context, InstagramConsentFlowHostActivity.class);
        String str3 = this.flowName;
        intent.putExtra("flow_name", str3);
        intent.putExtra("experience_id", str);
        String str4 = this.source;
        if (str4 != null) {
            intent.putExtra("source", str4);
        }
        String str5 = this.extraValue;
        if (str5 != null) {
            // The key for this extra comes from EncodedStrings.
            intent.putExtra(EncodedStrings.get(0, 9, 39), str5);
        }
        String str6 = this.appIdSuffix;
        // A null suffix defaults to "flow.action", which is appended to the fixed consent app-id
        // prefix.
        if (str6 == null) {
            str6 = "flow.action";
        }
        intent.putExtra("app_id", StringUtils.concat("com.garvoria.www.consent.", str6));
        String str7 = this.extraParamsJson;
        if (str7 != null) {
            intent.putExtra("extra_params_json", str7);
        }
        // Bundle entries are added last, so any key they share with the extras above replaces
        // those values.
        intent.putExtras(this.extras);
        // The key uses the same "id$flowName" form that the fallback above splits. A later launch
        // without an id therefore reuses this id.
        String flowKey = StringUtils.concat(str, "$", str3);
        RegistryHolder4.flowHistory.addLast(flowKey);
        FlowEntry flowEntry = this.flowEntry;
        if (flowEntry != null) {
            // Registry writes happen under the write lock and are released in finally even if put
            // throws.
            ReentrantReadWriteLock.WriteLock lock = FlowRegistry.lock.writeLock();
            Preconditions.checkNotNull(lock);
            lock.lock();
            try {
                FlowRegistry.entries.put(flowKey, flowEntry);
            } finally {
                lock.unlock();
            }
        }
        EventLogger10.get(107);
        // Returns whatever the launcher's launch call returns for this context and intent.
        return Analytics3.getInstance().getLauncher().launch(context, intent);
    }
}
