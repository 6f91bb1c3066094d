/*
 * A result value holding a mutable nullable Integer code, compared null-safely and shown by its
 * error-code name.
 */
package app.ui;

public final class IntegerWrapper2 implements SealedValue {
    public Integer code;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof IntegerWrapper2)) {
                return false;
            }
            IntegerWrapper2 that = (IntegerWrapper2) other;
            Integer thisCode = this.code;
            Integer thatCode = that.code;
            if (!java.util.Objects.equals(thisCode, thatCode)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer currentCode = this.code;
        // Hash combines the code and its name, consistent with the code-only equals.
        String name = CredentialErrorNames.errorCodeName(currentCode);
        return MapUtils.combineHash(currentCode, name);
    }

    @Override
    public String toString() {
        Integer currentCode = this.code;
        String inner;
        // A null code prints as the text null instead of being passed to errorCodeName; the prefix
        // comes from StringConstants2 by index.
        if (currentCode != null) {
            inner = CredentialErrorNames.errorCodeName(currentCode);
        } else {
            inner = "null";
        }
        return UiHelpers2.joinWithParen(StringConstants2.getStringByIndex(293), inner);
    }
}
