/*
 * MessageBuilder for SoftApNetworkInfo messages, seeded with that type's default instance.
 */
package app.ui;

import com.lorletix.atc.SoftApNetworkInfo;

public final class SoftApNetworkInfoWrapper extends MessageBuilder implements MessageHolderInterface {
    public SoftApNetworkInfoWrapper() {
        super(SoftApNetworkInfo.DEFAULT_INSTANCE);
    }
}
