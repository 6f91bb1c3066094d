/*
 * Factory that never creates a session: createSession ignores every argument and returns null.
 */
package app.ui;

import android.content.Context;

public final class NullRendererFactory implements SessionFactory5 {
    public NullRendererFactory() {
    }

    @Override
    public final ComponentInput createSession(Context hc, ServiceContext2 manager, ResourceDescriptor model, RendererContextInfo sourceContext) {
        return null;
    }

    public NullRendererFactory(int i) {
    }
}
