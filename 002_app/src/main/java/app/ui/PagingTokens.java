/*
 * Immutable pair of paging tokens, downwards and upwards, either of which may be null. The tokens
 * are read through getters, through getField by numeric field id, or as a name-to-value map.
 * Equality and hashing compare both tokens.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PagingTokens extends ObjectBase implements PagingTokensInterface {
    public final String downwards;
    public final String upwards;

    public PagingTokens(String downwards, String upwards) {
        super("XDTRepliesPagingTokens");
        this.downwards = downwards;
        this.upwards = upwards;
    }

    @Override
    public final String getDownwards() {
        return this.downwards;
    }

    @Override
    public final Object getField(int i) {
        // Only these two ids are recognised; any other id raises the exception from ChangeTracker.
        if (i == 1322462741) {
            return getDownwards();
        }
        if (i != -216885316) {
            throw ChangeTracker.createUnknownFieldException(i);
        }
        return getUpwards();
    }

    @Override
    public final String getUpwards() {
        return this.upwards;
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap map = ComposerUtils.newLinkedMap();
        // Downwards enters the map only when non-null; upwards is handed to the copy step
        // unconditionally.
        JsonMapHelper.putIfNotNull("downwards", getDownwards(), map);
        return MapFactory.copyUnmodifiableMap("upwards", getUpwards(), map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PagingTokens) && ArgChecks.areEqual(this.downwards, ((PagingTokens) obj).downwards) && ArgChecks.areEqual(this.upwards, ((PagingTokens) obj).upwards);
    }

    @Override
    public final int hashCode() {
        String downwards = this.downwards;
        // Computes 31 times the downwards hash plus the upwards hash, with null counting as 0, so
        // two null tokens hash to 0.
        int hashCode = (downwards == null ? 0 : downwards.hashCode()) * 31;
        String upwards = this.upwards;
        return upwards != null ? hashCode + upwards.hashCode() : hashCode;
    }
}
