/*
 * Creates a ComponentInput session from an Android context, service context, resource descriptor
 * and renderer info.
 */
package app.ui;

import android.content.Context;

public interface SessionFactory5 {
    ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor resourceDescriptor, RendererContextInfo rendererContextInfo);
}
