/*
 * Wraps a single restore-allowed flag and exposes it by numeric field id, through
 * isRestoreAllowed, and as a one-entry map under should_allow_restore. Equality and hashing use
 * only the flag, so any two models with the same value are equal, whatever id they were built
 * with.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RestoreFlagModel extends ObjectBase implements RestorePermission {
    public boolean restoreAllowed;

    @Override
    public Object getValue(int fieldId) {
        // The flag is boxed on return, and any other id throws.
        if (fieldId == -586140148) return isRestoreAllowed();
        throw ChangeTracker.unknownFieldException(fieldId);
    }

    @Override
    public boolean isRestoreAllowed() { return restoreAllowed; }

    @Override
    public Map getFieldValues() {
        LinkedHashMap map = ComposerUtils.newLinkedHashMap();
        return ResultFactory.putBooleanEntry("should_allow_restore", restoreAllowed, map);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RestoreFlagModel)) return false;
        RestoreFlagModel other = (RestoreFlagModel) obj;
        return this.restoreAllowed == other.restoreAllowed;
    }

    @Override
    public int hashCode() { return Boolean.hashCode(restoreAllowed); }

    public RestoreFlagModel(String id) {
        super(id);
    }
}
