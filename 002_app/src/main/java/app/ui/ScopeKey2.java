/*
 * Key made of an activity kind and an integer scope, with value equality over both.
 */
package app.ui;

public final class ScopeKey2 implements LeadGenStateCause {
    public final int leadGenScope;
    public final ActivityKind leadGenType;

    public ScopeKey2(ActivityKind type, int scope) {
        this.leadGenScope = scope;
        this.leadGenType = type;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ScopeKey2) {
                return this.leadGenScope == ((ScopeKey2)other).leadGenScope ? this.leadGenType == ((ScopeKey2)other).leadGenType : false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, scope 2 gives 62, which is then combined with the hash of the kind.
        int v = this.leadGenScope * 31;
        return KotlinOutlines.addHashCode(this.leadGenType, v);
    }
}
