/*
 * Immutable request configuration: optional source, target and context objects, a name, four boxed
 * flags and a list of options. Only the options list is required to be non-null, and the
 * no-argument constructor supplies Alignment7.EMPTY for it. equals and hashCode read all nine
 * fields.
 */
package app.ui;

public final class RequestConfig2 {
    public final RequestSource source;
    public final RequestTarget target;
    public final ItemList options;
    public final RequestContext context;
    public final String name;
    public final Boolean enabled;
    public final Boolean secure;
    public final Boolean muted;
    public final Boolean autoPlay;

    public RequestConfig2() {
        this(null, null, null, null, null, null, null, null, Alignment7.EMPTY);
    }

    /**
     * Arguments arrive as the three objects, then the flags, the name and finally items, which
     * becomes the options field.
     */
    public RequestConfig2(RequestSource source, RequestTarget target, RequestContext context, Boolean enabled, Boolean secure, Boolean muted, Boolean autoPlay, String name, ItemList items) {
        Preconditions.requireNonNullOptions(items);
        this.source = source;
        this.target = target;
        this.options = items;
        this.context = context;
        this.name = name;
        this.enabled = enabled;
        this.secure = secure;
        this.muted = muted;
        this.autoPlay = autoPlay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestConfig2)) {
            return false;
        }
        RequestConfig2 yj = (RequestConfig2) obj;
        // options is compared with its own equals because the constructor guarantees it is
        // non-null; the other fields use the null-tolerant areEqual, so two default configs are
        // equal.
        if (Preconditions.areEqual(this.source, yj.source) && Preconditions.areEqual(this.target, yj.target) && this.options.equals(yj.options) && Preconditions.areEqual(this.context, yj.context) && Preconditions.areEqual(this.name, yj.name) && Preconditions.areEqual(this.enabled, yj.enabled) && Preconditions.areEqual(this.secure, yj.secure) && Preconditions.areEqual(this.muted, yj.muted) && Preconditions.areEqual(this.autoPlay, yj.autoPlay)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // source and target seed the hash, which is already multiplied by 31 so
        // CollectionUtils4.hashListWith can mix in the options list next.
        int hash = (HashUtils3.hashOf(this.source) * 31 + HashUtils3.hashOf(this.target)) * 31;
        // After options, context, name and the four flags are folded in order, each step
        // multiplying by 31, ending with autoPlay at weight 1.
        return (((((CollectionUtils4.hashListWith(this.options, hash) + HashUtils3.hashOf(this.context)) * 31
                + HashUtils3.hashOfString(this.name)) * 31 + HashUtils3.hashOf(this.enabled)) * 31
                + HashUtils3.hashOf(this.secure)) * 31 + HashUtils3.hashOf(this.muted)) * 31
                + HashUtils3.hashOfObject(this.autoPlay);
    }
}
