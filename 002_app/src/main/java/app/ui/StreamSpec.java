/*
 * Immutable stream configuration. It holds a required session; an optional mode, active mode,
 * video source, layout, loop count and keep-alive flag; and enable and mute flags. equals and
 * hashCode cover all nine fields. The session is compared with its own equals, mode and active by
 * identity, and the rest with null-tolerant helpers or primitive comparison.
 */
package app.ui;

/**
 * Immutable spec with value-based equality.
 */
public final class StreamSpec {

    public final SessionRef session;
    public final CaseMode mode;
    public final boolean enable;
    public final ActiveMode active;
    public final boolean mute;
    public final ItemList2 layout;
    public final Integer loop;
    public final VideoSource videoSource;
    public final Boolean keepAlive;

    /**
     * Argument order differs from field order: videoSource, keepAlive, loop and layout all come
     * before the two boolean flags.
     */
    public StreamSpec(
            final SessionRef session,
            final CaseMode mode,
            final ActiveMode active,
            final VideoSource videoSource,
            final Boolean keepAlive,
            final Integer loop,
            final ItemList2 layout,
            final boolean enable,
            final boolean mute) {
        // Only session is checked because equals calls session.equals directly.
        Checks.checkNotNull(session);
        this.session = session;
        this.mode = mode;
        this.layout = layout;
        this.videoSource = videoSource;
        this.keepAlive = keepAlive;
        this.loop = loop;
        this.enable = enable;
        this.active = active;
        this.mute = mute;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof StreamSpec)) return false;
        final StreamSpec o = (StreamSpec) other;
        return this.session.equals(o.session)
                && Checks.areEqual(this.layout, o.layout)
                && this.mode == o.mode
                && Checks.areEqual(this.videoSource, o.videoSource)
                && Checks.areEqual(this.keepAlive, o.keepAlive)
                && this.enable == o.enable
                && this.active == o.active
                && this.mute == o.mute
                && Checks.areEqual(this.loop, o.loop);
    }

    @Override
    public int hashCode() {
        int h = ((((ComposerUtils.hashObject(this.session) + ChangeTracker.hashNullable(this.layout)) * 31
                + ChangeTracker.hashNullable(this.mode)) * 31
                + ChangeTracker.hashNullable(this.videoSource)) * 31
                + ChangeTracker.hashNullable(this.keepAlive)) * 31;
        h = (ChangeTracker.combineBoolean(this.enable, h) + ChangeTracker.hashNullable(this.active)) * 31;
        // loop is a boxed Integer and the final term, hashed with hashNullableObject; no
        // multiplication by 31 follows it.
        return ChangeTracker.combineBoolean(this.mute, h) + ChangeTracker.hashNullableObject(this.loop);
    }
}
