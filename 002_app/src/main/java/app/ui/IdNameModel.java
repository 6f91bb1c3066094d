/*
 * Holds a nullable id and name, with lookup by int key, a field map in insertion order, and value
 * equality over both fields.
 */
package app.ui;

import java.util.AbstractMap;

public final class IdNameModel extends ObjectBase implements IdNameProvider {
    public String id;
    public String name;

    @Override
    public final Object getValue(int i) {
        // Only the keys 3355 (id) and 3373707 (name) are recognised; any other key throws rather
        // than returning null.
        if (i == 3355) {
            return getId();
        }
        if (i == 3373707) {
            return getName();
        }
        throw ChangeTracker.unknownField(i);
    }

    @Override
    public final java.util.Map getFieldValues() {
        // Because the map is linked, "id" comes before "name"; the map returned is the one
        // ResultFactory.putEntry gives back after adding name.
        AbstractMap newLinkedMap = ComposerUtils.newLinkedMap();
        newLinkedMap.put("id", this.id);
        return ResultFactory.putEntry("name", this.name, newLinkedMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IdNameModel) {
            IdNameModel idNameModel = (IdNameModel) obj;
            if (Checks.areEqual(this.id, idNameModel.id) && Checks.areEqual(this.name, idNameModel.name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Combines name with a null-safe hash of id, so it covers the same two fields equals
        // compares and tolerates a null id.
        return ComposerUtils.hashCombine(this.name, ComposerUtils.nullSafeHash(this.id));
    }

    public IdNameModel(String s) {
        super(s);
    }
}
