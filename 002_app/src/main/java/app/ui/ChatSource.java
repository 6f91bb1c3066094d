/*
 * Chat item that can also supply referral details: body, flow type, timestamp, images, source
 * message and original message data.
 */
package app.ui;

import java.util.List;

public interface ChatSource extends ChatInteractive, Displayable {

    AccessTokenData getOriginalMessageData();

    String getReferralBody();

    CreationReason getReferralFlowType();

    Long getReferralTimestamp();

    LinkedAccount getSourceMessageId();

    List getReferralImages();
}
