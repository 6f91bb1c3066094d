/*
 * Value record for a session: its type, id, title, url, label and token. It has getters, generic
 * field access through FieldAccess by numeric id or as a map, and equals and hashCode over all six
 * fields.
 */
package app.ui;

public final class SessionDetails extends ObjectBase implements SessionInfo {
    public SessionType type;
    public String id;
    public String title;
    public String url;
    public String label;
    public String token;

    @Override
    public final SessionType getType() { return this.type; }
    @Override
    public final String getId() { return this.id; }
    @Override
    public final String getTitle() { return this.title; }
    @Override
    public final Object getFieldValue(int fieldId) { return FieldAccess.getFieldAt(this, fieldId); }
    @Override
    public final String getUrl() { return this.url; }
    @Override
    public final String getLabel() { return this.label; }
    @Override
    public final String getToken() { return this.token; }
    @Override
    public final java.util.Map getFieldValues() { return FieldAccess.toFieldMap(this); }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionDetails)) return false;
        SessionDetails that = (SessionDetails) other;
        // type is compared by reference with ==, the other five fields with C4S.areEqual.
        return this.type == that.type && C4S.areEqual(this.id, that.id) && C4S.areEqual(this.title, that.title) &&
               C4S.areEqual(this.url, that.url) && C4S.areEqual(this.label, that.label) &&
               C4S.areEqual(this.token, that.token);
    }

    @Override
    public final int hashCode() {
        // type's hash starts the sum with no leading multiply by 31, and token is added last with
        // no trailing multiply; the field order is type, id, title, url, label, token.
        return ((((((CollectionUtils4.hashValue(this.type) + HashUtils3.hashString(this.id)) * 31
            + HashUtils3.hashString(this.title)) * 31
            + HashUtils3.hashString(this.url)) * 31
            + HashUtils3.hashString(this.label)) * 31)
            + HashUtils3.hashFinal(this.token));
    }

    public SessionDetails(String json) { super(json); }
}
