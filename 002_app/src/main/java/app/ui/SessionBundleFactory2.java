/*
 * Turns AuthParams into a session Bundle, and posts a BundleDispatchTask for any bundle whose
 * entry under one key is non-empty.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SessionBundleFactory2 {
    public static final AtomicBoolean initialized = new AtomicBoolean();

    @NeverInline
    public static void postBundleIfValid(Bundle bundle, FragmentManagerCompat fragmentManagerCompat) {
        String string = bundle.getString(StringTable.get(281));
        // Null and empty values both skip posting; new Handler() binds to the calling thread's
        // Looper, so the task runs later on that thread.
        if (string != null && string.length() != 0) {
            new Handler().post(new BundleDispatchTask(bundle, fragmentManagerCompat));
        }
    }

    public static Bundle buildSessionBundle(AuthParams authParams) {
        AccountInfo account = authParams.account;
        // postBundleIfValid reads the StringTable.get(281) entry, which this method fills from
        // account.destination; getToken is called at build time.
        return BundleFactory.create(new Pair2[]{new Pair2(StringTable.get(25), authParams.tokenSource.getToken()), new Pair2(StringTable.get(550), account.accountId), new Pair2(StringTable.get(281), account.destination), new Pair2(StringTable.get(548), account.entryPoint), new Pair2(StringTable.get(547), account.sourceName), new Pair2(StringTable.get(549), account.sessionId), new Pair2(StringTable.get(551), account.flowName)});
    }
}
