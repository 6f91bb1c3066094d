/*
 * Holds a UserSession, a Function0 callback and a listener set that starts empty. The set comes
 * from Collections.newSetFromMap over a ConcurrentHashMap, so threads can add and remove members
 * concurrently, and adding a null element throws NullPointerException.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class SessionListenerSet {
    public final UserSession session;
    public final Function0 callback;
    public final java.util.Set listeners;

    @NeverInline
    public SessionListenerSet(UserSession session, Function0 callback) {
        this.session = session;
        this.callback = callback;
        java.util.Set set = Collections.newSetFromMap(new ConcurrentHashMap());
        Preconditions.requireNonNullCollection(set);
        listeners = set;
    }
}
