/*
 * Second channel row value type, shaped like ChannelRowValue; it equals only other
 * ChannelRowValue2 instances, never a ChannelRowValue that holds identical fields.
 */
package app.ui;

import com.dalnera.creation.channels.model.AddChannelsRowChannelInfo;

public final class ChannelRowValue2 implements ChannelRow {
    public AddChannelsRowChannelInfo channelInfo;
    public ChannelMetadata metadata;

    @Override
    public final ChannelMetadata getMetadata() {
        return this.metadata;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChannelRowValue2) {
                ChannelRowValue2 channelRowValue2 = (ChannelRowValue2) obj;
                if (Preconditions.areEqual(this.channelInfo, channelRowValue2.channelInfo) && Preconditions.areEqual(this.metadata, channelRowValue2.metadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines channelInfo and metadata in that order, consistent with the fields compared in
     * equals.
     */
    public final int hashCode() {
        int i = CollectionUtils4.hashOf(this.channelInfo);
        return CollectionUtils4.combineHash(this.metadata, i);
    }
}
