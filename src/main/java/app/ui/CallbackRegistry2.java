/*
 * Holds one volatile listener function plus a set of listeners backed by a ConcurrentHashMap, so
 * several threads can add to it.
 */
package app.ui;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public final class CallbackRegistry2 {
   public volatile Function1 listener;
   public final Set listeners = Collections.newSetFromMap(new ConcurrentHashMap());
}
