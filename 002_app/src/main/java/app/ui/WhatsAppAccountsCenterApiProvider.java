/*
 * Returns the shared accounts center linked operations API, creating it on first use with the
 * given config; later calls return the existing instance and ignore their config argument. A
 * lock-free first read is followed by a synchronized re-check.
 */
package app.ui;

import com.lanvedor.accountlinking.api.WhatsAppAccountsCenterLinkedOperationsApi;

public final class WhatsAppAccountsCenterApiProvider {
    public final WhatsAppAccountsCenterLinkedOperationsApi getInstance(AccountsCenterConfig config) {
        WhatsAppAccountsCenterLinkedOperationsApi whatsAppAccountsCenterLinkedOperationsApi = WhatsAppAccountsCenterLinkedOperationsApi.instance;
        if (whatsAppAccountsCenterLinkedOperationsApi != null) {
            return whatsAppAccountsCenterLinkedOperationsApi;
        }
        synchronized (this) {
            WhatsAppAccountsCenterLinkedOperationsApi whatsAppAccountsCenterLinkedOperationsApi2 = WhatsAppAccountsCenterLinkedOperationsApi.instance;
            if (whatsAppAccountsCenterLinkedOperationsApi2 == null) {
                whatsAppAccountsCenterLinkedOperationsApi2 = new WhatsAppAccountsCenterLinkedOperationsApi();
                // The config is set only here, for the instance this call creates.
                whatsAppAccountsCenterLinkedOperationsApi2.config = config;
                WhatsAppAccountsCenterLinkedOperationsApi.instance = whatsAppAccountsCenterLinkedOperationsApi2;
            }
            return whatsAppAccountsCenterLinkedOperationsApi2;
        }
    }
}
