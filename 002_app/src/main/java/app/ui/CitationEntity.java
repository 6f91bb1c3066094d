/*
 * A resolved-value entity that pairs a citation with a string key. Equality, hash code and text
 * form all cover both fields.
 */
package app.ui;

public final class CitationEntity extends ResolvedValueEntity {
    public Citation citation;
    public String key;

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CitationEntity)) {
            return false;
        }
        CitationEntity citationEntity = (CitationEntity) obj;
        // Two entities are equal only when both the citation and the key match. Because the class
        // is final, the instanceof check is enough to rule out other types.
        if (!Preconditions.areEqual(this.citation, citationEntity.citation) || !Preconditions.areEqual(this.key, citationEntity.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the key into the citation's hash, which matches equals because both use the same
        // two fields.
        return CollectionUtils4.combineString(this.key, CollectionUtils4.hashObject(this.citation));
    }

    @Override
    public final String toString() {
        Citation citation = this.citation;
        String key = this.key;
        StringBuilder newBuilderFromObject = CollectionUtils4.newBuilderFromObject(citation, "CitationEntity(citation=");
        return ModelHelpers.finishToString(", key=", key, newBuilderFromObject);
    }
}
