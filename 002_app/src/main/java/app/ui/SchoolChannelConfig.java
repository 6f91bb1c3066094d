/*
 * The school_channels name and INBOX thread type are set, then MediaSource3.configure gets
 * IntConstants.FIRST, a set of the primary and secondary capabilities, and the integers 8 and 1.
 */
package app.ui;

// Singleton configuration for the school_channels inbox channel.
public final class SchoolChannelConfig extends MediaSource3 {
    public static final SchoolChannelConfig INSTANCE = new SchoolChannelConfig();

    public SchoolChannelConfig() {
        super();
        ThreadTypeConverter inbox = ThreadTypeConverter.INBOX;
        Integer value = IntConstants.FIRST;
        java.util.Set capabilities = CollectionUtils.setOf(new ChannelCapability[]{
            SchoolChannelsPrimaryCapability.INSTANCE,
            SchoolChannelsSecondaryCapability.INSTANCE
        });
        channelName = "school_channels";
        threadType = inbox;
        // channelName and threadType are assigned before configure is called.
        MediaSource3.configure(this, value, capabilities, 8, 1);
    }
}
