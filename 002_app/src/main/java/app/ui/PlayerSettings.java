/*
 * Immutable player configuration combining optional strings, boxed hdr and drm flags, a listener,
 * a sink and two item lists. Both lists are checked non-null at construction, while every other
 * field may be null. equals and hashCode cover all ten fields.
 */
package app.ui;

public final class PlayerSettings {
    public final String title;
    public final String codecName;
    public final Boolean hdr;
    public final Boolean drm;
    public final String label;
    public final String url;
    public final ItemList mode;
    public final LabelSet listener;
    public final PlaybackSink sink;
    public final ItemList policy;

    public PlayerSettings() {
        // Both item lists default to Alignment7.EMPTY rather than null, which keeps the direct
        // .equals calls on mode and policy free of nulls.
        this(null, null, null, null, null, null, null, null, Alignment7.EMPTY, Alignment7.EMPTY);
    }

    /**
     * items is stored in mode and extras in policy; the constructor checks only those two
     * arguments.
     */
    public PlayerSettings(PlaybackSink sink, LabelSet listener, Boolean hdr, Boolean drm, String title, String codecName, String label, String url, ItemList items, ItemList extras) {
        Preconditions.requireNonNullItems(items);
        Preconditions.requireNonNullExtras(extras);
        this.title = title;
        this.codecName = codecName;
        this.hdr = hdr;
        this.drm = drm;
        this.label = label;
        this.url = url;
        this.mode = items;
        this.listener = listener;
        this.sink = sink;
        this.policy = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerSettings)) {
            return false;
        }
        PlayerSettings yj = (PlayerSettings) obj;
        // mode and policy are compared with their own equals because they are known to be
        // non-null; every other field uses the null-tolerant areEqual.
        if (Preconditions.areEqual(this.title, yj.title) && Preconditions.areEqual(this.codecName, yj.codecName) && Preconditions.areEqual(this.hdr, yj.hdr) && Preconditions.areEqual(this.drm, yj.drm) && Preconditions.areEqual(this.label, yj.label) && Preconditions.areEqual(this.url, yj.url) && this.mode.equals(yj.mode) && Preconditions.areEqual(this.listener, yj.listener) && Preconditions.areEqual(this.sink, yj.sink) && this.policy.equals(yj.policy)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The six scalar fields are folded first as a 31-based polynomial starting from title, and
        // the result is already multiplied by 31 so the list can be mixed in next.
        int hash = (((((HashUtils3.hashOfString(this.title) * 31 + HashUtils3.hashOfString(this.codecName)) * 31
                + HashUtils3.hashOf(this.hdr)) * 31 + HashUtils3.hashOf(this.drm)) * 31
                + HashUtils3.hashOfString(this.label)) * 31 + HashUtils3.hashOfString(this.url)) * 31;
        // CollectionUtils4.hashListWith combines mode into the running hash, and then listener and
        // sink are folded in.
        int tailHash = ((CollectionUtils4.hashListWith(this.mode, hash) + HashUtils3.hashOf(this.listener)) * 31
                + HashUtils3.hashOfObject(this.sink)) * 31;
        // policy is combined last by a second CollectionUtils4 helper.
        return CollectionUtils4.hashListWithTail(this.policy, tailHash);
    }
}
