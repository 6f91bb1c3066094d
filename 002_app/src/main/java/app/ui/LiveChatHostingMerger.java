package app.ui;

import com.dalnera.api.schemas.XDTTextAppActiveLiveChatHosting;
import com.dalnera.api.schemas.XDTTextAppActiveLiveChatHostingImpl;

import java.util.Map;

public abstract class LiveChatHostingMerger {

    /**
     * Merges two {@code XDTTextAppActiveLiveChatHosting} objects.
     *
     * <p>This method defines a standard "prefer update, fallback to base" policy.</p>
     *
     * @param base   The base object.
     * @param update The update object, whose non-null properties will take precedence.
     * @return A new, merged {@code XDTTextAppActiveLiveChatHostingImpl}.
     */
    public static XDTTextAppActiveLiveChatHostingImpl mergeLiveChatHosting(
            XDTTextAppActiveLiveChatHosting base,
            XDTTextAppActiveLiveChatHosting update) {

        // Default to base values.
        Integer endTime = base.getEndTime();
        Integer startTime = base.getStartTime();
        String threadId = base.getThreadId();

        // If the update object has a value, it takes precedence.
        if (update.getEndTime() != null) {
            endTime = update.getEndTime();
        }
        if (update.getStartTime() != null) {
            startTime = update.getStartTime();
        }
        if (update.getThreadId() != null) {
            threadId = update.getThreadId();
        }

        // Use the constructor to create the new object.
        return new XDTTextAppActiveLiveChatHostingImpl(
                endTime,
                startTime,
                threadId
        );
    }

    /**
     * Gets a specific field from a structured object by its integer key.
     *
     * @param hosting     The source object from which to retrieve the field.
     * @param fieldNumber The integer key of the field.
     * @return The field's value as an {@code Object}.
     */
    public static Object getHostingField(XDTTextAppActiveLiveChatHosting hosting, int fieldNumber) {
        // Keys outside these three throw.
        switch (fieldNumber) {
            case 1725551537:
                return hosting.getEndTime();
            case -1573145462:
                return hosting.getStartTime();
            case -1562235024:
                return hosting.getThreadId();
            default:
                throw HashUtils3.invalidFieldKey(fieldNumber);
        }
    }

    /**
     * Converts a {@link XDTTextAppActiveLiveChatHosting} object into a {@link Map}.
     *
     * @param hosting The {@code XDTTextAppActiveLiveChatHosting} object to serialize.
     * @return A {@code Map<String, Object>} representing the live chat hosting data.
     */
    public static Map<String, Object> toHostingMap(XDTTextAppActiveLiveChatHosting hosting) {
        // Entries are written in a fixed key order: end_time, start_time, thread_id.
        Map<String, Object> map = CollectionUtils4.newLinkedHashMap();

        JsonMapHelper.putValue("end_time", hosting.getEndTime(), map);
        JsonMapHelper.putValue("start_time", hosting.getStartTime(), map);
        JsonMapHelper.putValue("thread_id", hosting.getThreadId(), map);

        return MapFactory.copyOf(map);
    }
}
