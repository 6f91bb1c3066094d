/*
 * Maps a BcnSlideMessagePollSectionContent descriptor to a ChipInput built around it, and returns
 * null for every other descriptor type.
 */
package app.ui;

import android.content.Context;

public final class NoopCardMapper implements SessionFactory5 {
    /**
     * Shared instance made through the int constructor, which ignores its argument. The mapper
     * holds no fields, so one instance can serve all calls.
     */
    public static final NoopCardMapper INSTANCE = new NoopCardMapper(0);

    public NoopCardMapper() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        Preconditions.checkNotNull(descriptor);

        if (!(descriptor instanceof BcnSlideMessagePollSectionContent)) {
            return null;
        }

        return new ChipInput(
                (BcnSlideMessagePollSectionContent) descriptor
        );
    }

    public NoopCardMapper(int i) {}
}
