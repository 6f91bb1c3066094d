/*
 * Direct message action carrying a ProductItemHolder. DirectMessageAction reports it as
 * ContentType2.PRODUCT_SHARE and throws from getContent when productShare is null.
 */
package app.ui;

import com.dalnera.model.direct.DirectThreadKey;

public final class SendProductShareMessageAction extends DirectMessageAction {
    public ProductItemHolder productShare;

    public SendProductShareMessageAction() {
    }

    public SendProductShareMessageAction(RequestContext2 requestContext, DirectThreadKey directThreadKey) {
        super(requestContext, directThreadKey);
    }

    @Override
    public final String getActionName() {
        return "send_product_share_message";
    }
}
