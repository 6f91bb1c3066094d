/*
 * Implements a Function1 that writes two strings and a boolean, captured at construction, onto a
 * placeholder node or into a copied status wrapper, with the kind number choosing how. The two
 * constructors take their arguments in different orders and, per kind, swap which string lands in
 * primary or secondary, so the meaning of each field depends on both the constructor used and the
 * kind.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareMetadataSetter extends LambdaBase implements Function1 {
    public final int kind;
    public final boolean flag;
    public final String primary;
    public final String secondary;

    public ShareMetadataSetter(String str, String str2, int i, boolean z) {
        this.kind = i;
        switch (i) {
            case 1:
                this.secondary = str;
                this.flag = z;
                this.primary = str2;
                break;
            default:
                this.primary = str;
                this.flag = z;
                this.secondary = str2;
                break;
        }
        super(1);
    }

    /**
     * Example: new ShareMetadataSetter(true, "a", "b", 0) stores secondary "a" and primary "b", so
     * invoke for kind 0 sets the secondary text to "a".
     */
    public ShareMetadataSetter(boolean z, String str, String str2, int i) {
        this.kind = i;
        super(1);
        this.flag = z;
        switch (this.kind) {
            case 0:
                this.secondary = str;
                this.primary = str2;
                return;
            default:
                this.primary = str;
                this.secondary = str2;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Input2 pf = ViewMathUtils.asPlaceholder(obj);
                NodeProps.setSecondaryText(pf, this.flag ? this.secondary : this.primary);
                break;
            case 1:
                Input2 pf2 = ViewMathUtils.asPlaceholder(obj);
                NodeProps.setPrimaryText(pf2, this.secondary);
                // The secondary text is written only when the flag is set and primary is non-null;
                // otherwise only the primary text changes.
                if (this.flag) {
                    String text = this.primary;
                    if (text != null) {
                        NodeProps.setSecondaryText(pf2, text);
                    }
                }
                break;
            case 2:
                NodeProps.setPrimaryText(ViewMathUtils.asPlaceholder(obj), this.flag ? this.primary : this.secondary);
                break;
            case 3:
                Input2 pf3 = ViewMathUtils.asPlaceholder(obj);
                NodeProps.setPrimaryText(pf3, this.flag ? this.primary : this.secondary);
                // The flag picks both the text and the node type, so in this branch the video type
                // comes with primary and the image type with secondary.
                NodeProps.setType(pf3, this.flag ? "BdsVideo" : "BdsImage");
                break;
            default:
                // Other kinds return a new StatusWrapper that keeps the input's metadata and
                // enabled state but takes both strings and the flag from this instance.
                StatusWrapper nl = (StatusWrapper) obj;
                RuntimeChecks.requireNonNull(nl);
                return new StatusWrapper(this.primary, this.secondary, nl.metadata, nl.enabled, this.flag);
        }
        return Unit.INSTANCE;
    }
}
