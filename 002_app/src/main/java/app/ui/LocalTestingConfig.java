/*
 * Holds an optional default error code and a map of error codes per module. Equality, hashCode and
 * toString cover both fields.
 */
package app.ui;

import java.util.Map;

public final class LocalTestingConfig extends FlagConfig {
    public Integer defaultSplitInstallErrorCode;
    public Map splitInstallErrorCodeByModule;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FlagConfig) {
            FlagConfig flagConfig = (FlagConfig) obj;
            Integer num = this.defaultSplitInstallErrorCode;
            LocalTestingConfig other = (LocalTestingConfig) flagConfig;
            Integer num2 = other.defaultSplitInstallErrorCode;
            // The default code may be null and is compared in a null-safe way. The map must be
            // non-null, since equals and hashCode call it directly.
            if ((num == null ? num2 == null : num.equals(num2)) && this.splitInstallErrorCodeByModule.equals(other.splitInstallErrorCodeByModule)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same 1000003 mix as the other value types. The hashOrZero result of the default is XORed
        // with 1000003, multiplied by 1000003, then XORed with the map's hash.
        return (HashUtils3.hashOrZero(this.defaultSplitInstallErrorCode) ^ 1000003) * 1000003 ^ this.splitInstallErrorCodeByModule.hashCode();
    }

    @Override
    public final String toString() {
        Integer num = this.defaultSplitInstallErrorCode;
        return BuilderHelpers.appendAndBuild(String.valueOf(this.splitInstallErrorCodeByModule),
                CollectionUtils4.newBuilderWithObject(num, "LocalTestingConfig{defaultSplitInstallErrorCode=")
                .append(", splitInstallErrorCodeByModule="));
    }
}
