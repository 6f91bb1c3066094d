/*
 * Reads a long timestamp from an Itas model's nested node.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public abstract class TimestampReader {
    @NeverInline
    public static final long readTimestamp(ItasModel wrapper) {
        ModelNode node = wrapper.innerData.getNode(-699333590);
        if (node == null) {
            // A missing nested node throws instead of returning a value.
            NullChecks.checkNotNull(node);
            throw ExceptionFactory.createAndThrow();
        }
        Number num = node.getLongObject(-643954005);
        if (num != null) {
            return num.longValue();
        }
        // A present node without the value gives 0.
        return 0L;
    }
}
