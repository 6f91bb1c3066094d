/*
 * Channel row value carrying mutable channel info and metadata; getMetadata returns the stored
 * metadata, and equality and hashing both cover this pair of fields, so equal rows hash alike.
 */
package app.ui;

import com.dalnera.creation.channels.model.AddChannelsRowChannelInfo;

public final class ChannelRowValue implements ChannelRow {
    public AddChannelsRowChannelInfo channelInfo;
    public ChannelMetadata metadata;

    @Override
    public final ChannelMetadata getMetadata() {
        return this.metadata;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChannelRowValue) {
                ChannelRowValue channelRowValue = (ChannelRowValue) obj;
                if (Preconditions.areEqual(this.channelInfo, channelRowValue.channelInfo) && Preconditions.areEqual(this.metadata, channelRowValue.metadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Seeds the hash from channelInfo, then combines metadata into it, using the same two fields
     * that equals compares.
     */
    public final int hashCode() {
        int i = CollectionUtils4.hashOf(this.channelInfo);
        return CollectionUtils4.combineHash(this.metadata, i);
    }
}
