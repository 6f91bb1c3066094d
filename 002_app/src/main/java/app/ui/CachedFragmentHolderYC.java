/*
 * On first call, getCheckoutSummary reads one nested node from the shared FieldReader2, wraps it
 * in a CheckoutSummary and stores that result in the reader; later calls return the stored value
 * without building another wrapper.
 */
package app.ui;

public final class CachedFragmentHolderYC extends ContentItem {
    public final CheckoutSummary getCheckoutSummary() {
        FieldReader2 fieldReader = this.fieldReader;
        Class<?> cls = getClass();
        Object objectOfType = fieldReader.getObjectOfType(283678192, cls);
        CheckoutSummary checkoutSummary = null;
        // Stored value found: return it, except that NullSentinel.INSTANCE stands for an absent
        // node and becomes null.
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            FieldReader2 readNodeObject = fieldReader.getNodeObject(283678192);
            if (readNodeObject != null) {
                checkoutSummary = new CheckoutSummary(null, readNodeObject);
            }
            objectOfType = checkoutSummary;
            // Stores null too when the node is missing, keyed by this class and the same key.
            fieldReader.storeValue(cls, checkoutSummary, 283678192);
        }
        return (CheckoutSummary) objectOfType;
    }

    public CachedFragmentHolderYC(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
