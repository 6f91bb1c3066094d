/*
 * Builds, at class load, an int array sized to Proxy.Type and sets only the DIRECT slot, through
 * ComposerHelpers.
 */
package app.ui;

import java.net.Proxy;

public abstract class ProxyTypeDirectMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] iArr = new int[Proxy.Type.values().length];
        ComposerHelpers.mapToOne(Proxy.Type.DIRECT, iArr);
        $SwitchMap$java$net$Proxy$Type = iArr;
    }
}
