/*
 * Holds a failure reason with an integer part code and gives it value equality, a hash and a
 * readable form, naming the part MANIFEST for 1, ASSET for 2 and PACKAGE otherwise.
 */
package app.ui;

public final class ElementMappingFailure {
    public FailureReason reason;
    public Integer part;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ElementMappingFailure) {
            final ElementMappingFailure elementMappingFailure = (ElementMappingFailure) other;
            if (part == elementMappingFailure.part && reason == elementMappingFailure.reason) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String string;
        // A null part hashes as 0 and so as PACKAGE. Example: part 2 gives ("ASSET".hashCode() +
        // 2) * 31, which is then combined with reason.
        int i2 = this.part == null ? 0 : this.part.intValue();
        if (i2 != 1) {
            if (i2 != 2) {
                string = "PACKAGE";
            } else {
                string = "ASSET";
            }
        } else {
            string = "MANIFEST";
        }
        int i = (string.hashCode() + i2) * 31;
        return CollectionUtils.hashWithNullable(this.reason, i);
    }

    @Override
    public final String toString() {
        final Integer part = this.part;
        final FailureReason reason2 = this.reason;
        StringBuilder stringBuilder2 = new StringBuilder("ElementMappingFailure(part=");
        String str2;
        if (part != null) {
            switch (part) {
                case 1:
                    str2 = "MANIFEST";
                    break;
                case 2:
                    str2 = "ASSET";
                    break;
                default:
                    str2 = "PACKAGE";
                    break;
            }
        } else {
            // toString prints null for a missing part, whereas hashCode treats it as PACKAGE.
            str2 = "null";
        }
        return CommonHelpers.appendClosing(reason2, ", reason=", stringBuilder2.append(str2));
    }
}
