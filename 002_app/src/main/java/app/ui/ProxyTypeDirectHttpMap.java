/*
 * Builds, once at class load, an int array with one slot per Proxy.Type constant, and sets the
 * DIRECT and HTTP slots through ComposerHelpers.
 */
package app.ui;

import java.net.Proxy;

public abstract class ProxyTypeDirectHttpMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] iArr = new int[Proxy.Type.values().length];
        ComposerHelpers.mapToOne(Proxy.Type.DIRECT, iArr);
        ComposerHelpers.mapToTwo(Proxy.Type.HTTP, iArr);
        $SwitchMap$java$net$Proxy$Type = iArr;
    }
}
