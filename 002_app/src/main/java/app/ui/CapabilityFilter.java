/*
 * Base for capability rules keyed by a bit index. hasCapability reads that bit from a capability
 * vector, while isRoutable and isBlocked branch on the concrete subclass with instanceof. Four
 * subclasses are excluded from routing and get their own message-type handling in isBlocked.
 */
package app.ui;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.dalnera.common.session.UserSession;

public abstract class CapabilityFilter {
    public final int capabilityIndex;

    public CapabilityFilter(int i) {
        this.capabilityIndex = i;
    }

    public boolean isRoutable() {
        return !(this instanceof ReplyCapabilityRule) && !(this instanceof CapabilityRule56) && !(this instanceof CodeAdapter57) && !(this instanceof CodeAdapter33);
    }

    public boolean hasCapability(Capabilities capabilities, UserSession userSession, ShareRequest2 shareRequest2) {
        // This base version ignores the session and the share request; only the bit at
        // capabilityIndex decides.
        return capabilities.bits.get(this.capabilityIndex);
    }

    /**
     * Three rule subclasses share one path: support is computed from the share request, and the
     * method returns false if AudioCaptureThread5 blocks the message type, false for types 90,
     * 1012 and 1014, and the computed support otherwise. CodeAdapter33 returns false for special
     * types and type 29. Every other subclass returns true. For example, a supported request with
     * type 1012 yields false.
     */
    public boolean isBlocked(UserSession userSession, ShareRequest2 shareRequest2) {
        boolean supported;
        if (this instanceof CapabilityRule56) {
            boolean isSupportedByShareRequest = CollectionUtils4.isSupportedByShareRequest(shareRequest2, userSession);
            if (AudioCaptureThread5.isBlocked(userSession, shareRequest2.getMessageType())) {
                return false;
            }
            supported = isSupportedByShareRequest;
        } else if (this instanceof ReplyCapabilityRule) {
            boolean isSupportedByShareRequest2 = CollectionUtils4.isSupportedByShareRequest(shareRequest2, userSession);
            if (AudioCaptureThread5.isBlocked(userSession, shareRequest2.getMessageType())) {
                return false;
            }
            supported = isSupportedByShareRequest2;
        } else if (this instanceof CodeAdapter57) {
            boolean isSupportedByShareRequest3 = CollectionUtils4.isSupportedByShareRequest(shareRequest2, userSession);
            if (AudioCaptureThread5.isBlocked(userSession, shareRequest2.getMessageType())) {
                return false;
            }
            supported = isSupportedByShareRequest3;
        } else if (this instanceof CodeAdapter33) {
            int messageType = shareRequest2.getMessageType();
            if (MessageTypeChecker.isSpecialType(messageType) || messageType == 29) {
                return false;
            }
            return true;
        } else {
            return true;
        }
        int messageType2 = shareRequest2.getMessageType();
        return (messageType2 == 90 || messageType2 == 1012 || messageType2 == 1014) ? false : supported;
    }
}
