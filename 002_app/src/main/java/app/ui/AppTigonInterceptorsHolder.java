/*
 * Collects request interceptors for one account session. Each provider in interceptor set 2 builds
 * an interceptor from the session, and only the enabled ones are registered with the holder;
 * construction fails if set 6 has any entry.
 */
package app.ui;

import com.facebook.tigon.interceptors.RequestInterceptor;
import com.facebook.tigon.interceptors.TigonXplatInterceptorsHolder;

import java.util.Iterator;
import java.util.Set;

public final class AppTigonInterceptorsHolder extends TigonXplatInterceptorsHolder {
    public final AccountInfo session;

    public AppTigonInterceptorsHolder(AccountInfo session) {
        this.session = session;
        for (RequestInterceptorProvider provider : (Set<RequestInterceptorProvider>) InterceptorSets.getInterceptors(2)) {
            RequestInterceptor interceptor = provider.createInterceptor(this.session);
            // A provider may return a disabled interceptor, which is dropped rather than
            // registered.
            if (!interceptor.disabled) {
                registerRequestInterceptor(interceptor);
            }
        }
        // Any provider registered in this set is rejected.
        Iterator iterator = InterceptorSets.getInterceptors(6).iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw new NullPointerException("getInterceptor");
        }
    }
}
