/*
 * Builds an empty ContextSink. If the config entries for key 1445 contain anything, it throws a
 * configureRequestSenderMap exception instead of returning.
 */
package app.ui;

import android.content.Context;

import java.util.Iterator;

public abstract class RequestSenderRegistry {
    public static final ContextSink createSenderMap(Context context) {
        ContextSink senderMap = new ContextSink<>();
        Iterator iterator = ConfigKeys5.getEntries(1445).iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw LayoutInflaterUtils.newException("configureRequestSenderMap");
        }
        return senderMap;
    }
}
