/*
 * Plain data model for an id, a name, a label and two counts. Field lookup and map export go
 * through IdNameCountHelper, while equals and hashCode are written here over the same five fields.
 */
package app.ui;

public final class IdNameCountModel extends ObjectBase implements CountedIdNameProvider {
    /**
     * The fields are public and mutable, so changing one after the model is stored in a hash-based
     * collection changes its hashCode and can make it unfindable.
     */
    public Integer count;
    public Integer total;
    public String id;
    public String name;
    public String label;

    @Override
    public final Integer getCount() {
        return this.count;
    }

    @Override
    public final Object getValue(int i) {
        return IdNameCountHelper.lookupField(this, i);
    }

    @Override
    public final Integer getTotal() {
        return this.total;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final java.util.Map getFieldValues() {
        return IdNameCountHelper.toMap(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IdNameCountModel) {
            IdNameCountModel idNameCountModel = (IdNameCountModel) obj;
            if (Checks.areEqual(this.count, idNameCountModel.count) && Checks.areEqual(this.id, idNameCountModel.id) && Checks.areEqual(this.total, idNameCountModel.total) && Checks.areEqual(this.name, idNameCountModel.name) && Checks.areEqual(this.label, idNameCountModel.label)) {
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
        // Mixes count, id, total, name and label in that order, which are the same fields equals
        // compares, so equal models give equal hashes.
        int hash = ChangeTracker.hashInteger(this.count) * 31;
        int combined = (ChangeTracker.hashStringCombine(this.id, hash) + ChangeTracker.hashInteger(this.total)) * 31;
        return ChangeTracker.hashStringCombine(this.name, combined) + ChangeTracker.hashStringEnd(this.label);
    }

    /**
     * The string goes unchanged to ObjectBase.
     */
    public IdNameCountModel(String str) {
        super(str);
    }
}
