/*
 * Holds a source media id and username as a value object that can be read through typed getters,
 * by integer field key, or as a name-to-value map.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Map;

public final class SourceMediaInfo extends ObjectBase implements SourceMediaProvider {
    public String sourceMediaId;
    public String sourceMediaUsername;

    // keys are hashes of the field names
    @Override
    public final Object getFieldValue(int i) {
        // An unrecognised key throws the exception ChangeTracker builds instead of returning null.
        switch (i) {
            case -2133328134:
                return getSourceMediaId();
            case 102127477:
                return getSourceMediaUsername();
            default:
                throw ChangeTracker.unknownFieldException(i);
        }
    }

    @Override
    public final String getSourceMediaId() {
        return sourceMediaId;
    }

    @Override
    public final String getSourceMediaUsername() {
        return sourceMediaUsername;
    }

    @Override
    public final Map getFieldValues() {
        // The map is keyed by snake_case field names; copyUnmodifiableMap receives the username
        // entry together with the map that already holds the id.
        AbstractMap fieldValues = ComposerUtils.newHashMap();
        fieldValues.put("source_media_id", getSourceMediaId());
        return MapFactory.copyUnmodifiableMap("source_media_username", getSourceMediaUsername(), fieldValues);
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields that equals compares, so equal instances get the same
        // hash.
        return ComposerUtils.scaledHashCode(sourceMediaId) + ChangeTracker.stringHashCodeOrZero(sourceMediaUsername);
    }

    public SourceMediaInfo(String typeName) {
        super(typeName);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise only another SourceMediaInfo with a
        // matching id and username counts as equal.
        if (this != obj) {
            if (obj instanceof SourceMediaInfo) {
                SourceMediaInfo sourceMediaInfo = (SourceMediaInfo) obj;
                if (Preconditions.areEqual(sourceMediaId, sourceMediaInfo.sourceMediaId) && Preconditions.areEqual(sourceMediaUsername, sourceMediaInfo.sourceMediaUsername)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
