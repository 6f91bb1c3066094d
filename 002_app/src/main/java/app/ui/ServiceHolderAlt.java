/*
 * Holds a state wrapper around LayoutInflaterUtils.createDefault(), together with a read-only view
 * derived from it.
 */
package app.ui;

import X.ARP;

public final class ServiceHolderAlt {
    public final ARP baseSource = ObjectHelpers.newWrapper(LayoutInflaterUtils.createDefault());
    public final StateFlow2 derivedSource = StringResolver2.asReadOnly(baseSource);
}
