/*
 * Merges two event-metadata models field by field, converts one to a map, and reads single fields
 * by numeric id. In mergeMetadata, each nullable field of next overrides the first model's value
 * when non-null. Event id, start time and title are always taken from next. Location is merged one
 * level deeper when both sides have one. toMap writes optional fields only through the
 * putIfNotNull-style helpers and puts event_id and start_time directly.
 */
package app.ui;

import java.util.AbstractMap;

abstract public class MediaEventMetadataUtil {

    /**
     * Builds a new ScreenConfig2 from the two inputs' getters. Example: the first model has
     * endTime 100 and timezone "UTC", and next has endTime null and timezone "PST"; the result
     * keeps 100 and takes "PST". A field that is null on both sides stays null.
     */
    public static ScreenConfig2 mergeMetadata(MediaEventMetadataIntf screenConfig, MediaEventMetadataIntf next) {
        Integer num = screenConfig.getEndTime();
        screenConfig.getEventId();
        String str2 = screenConfig.getEventUrl();
        MediaEventLocationIntf mediaEventLocationIntf = screenConfig.getLocation();
        Boolean z = screenConfig.getReminderStatus();
        String str3 = screenConfig.getReminderType();
        screenConfig.getStartTime();
        String str4 = screenConfig.getTimezone();
        screenConfig.getTitle();
        if (next.getEndTime() != null)
            num = next.getEndTime();

        String str = next.getEventId();
        // The event id is checked with Preconditions.requireNonNull on next's value alone; it is
        // never filled in from the first model.
        Preconditions.requireNonNull(str);
        if (next.getEventUrl() != null)
            str2 = next.getEventUrl();

        if (next.getLocation() != null) {
            MediaEventLocationIntf nextLocation = next.getLocation();
            // When only next has a location, it is used as is. When both have one, a new
            // MediaEventLocationImpl is built in which each field prefers next's non-null value
            // over the first model's. Example: next city null and first city "Oslo" gives "Oslo".
            if (mediaEventLocationIntf != null && nextLocation != null) {
                String address = mediaEventLocationIntf.getAddress();
                String city = mediaEventLocationIntf.getCity();
                Double lat = mediaEventLocationIntf.getLat();
                Double lng = mediaEventLocationIntf.getLng();
                String name = mediaEventLocationIntf.getName();
                String placeId = mediaEventLocationIntf.getPlaceId();
                String mergedAddress = nextLocation.getAddress() != null ? nextLocation.getAddress() : address;
                String mergedCity = nextLocation.getCity() != null ? nextLocation.getCity() : city;
                Double mergedLat = nextLocation.getLat() != null ? nextLocation.getLat() : lat;
                Double mergedLng = nextLocation.getLng() != null ? nextLocation.getLng() : lng;
                String mergedName = nextLocation.getName() != null ? nextLocation.getName() : name;
                String mergedPlaceId = nextLocation.getPlaceId() != null ? nextLocation.getPlaceId() : placeId;
                MediaEventLocationImpl mergedLocation = new MediaEventLocationImpl("XDTMediaEventLocation");
                nextLocation = mergedLocation;
                mergedLocation.address = mergedAddress;
                mergedLocation.city = mergedCity;
                mergedLocation.lat = mergedLat;
                mergedLocation.lng = mergedLng;
                mergedLocation.name = mergedName;
                mergedLocation.placeId = mergedPlaceId;
            }
            // Reached only when next has a location, so a null location in next leaves the first
            // model's location in place.
            mediaEventLocationIntf = nextLocation;
        }

        if (next.getReminderStatus() != null)
            z = next.getReminderStatus();

        if (next.getReminderType() != null)
            str3 = next.getReminderType();

        // startTime is a primitive int, so it comes from next with no null fallback.
        int i = next.getStartTime();
        if (next.getTimezone() != null)
            str4 = next.getTimezone();

        // The title, like the event id, must come from next and is checked non-null.
        String str5 = next.getTitle();
        Preconditions.requireNonNull(str5);
        ScreenConfig2 modelInstance = new ScreenConfig2("XDTMediaEventMetadata");
        modelInstance.endTime = num;
        modelInstance.eventId = str;
        modelInstance.eventUrl = str2;
        modelInstance.location = mediaEventLocationIntf;
        modelInstance.reminderStatus = z;
        modelInstance.reminderType = str3;
        modelInstance.startTime = i;
        modelInstance.timezone = str4;
        modelInstance.title = str5;
        return modelInstance;
    }

    // Resolves a field value by the hash of its field name.
    public static Object getFieldById(MediaEventMetadataIntf s, int i) {
        // Any id without a case reaches the default and throws what HashUtils3.unknownField
        // builds.
        switch (i) {
            case -2076227591:
                return s.getTimezone();
            case -1573145462:
                return s.getStartTime();
            case -954532121:
                return s.getReminderType();
            case 31754826:
                return s.getEventUrl();
            case 110371416:
                return s.getTitle();
            case 278118624:
                return s.getEventId();
            case 1725551537:
                return s.getEndTime();
            case 1783957599:
                return s.getReminderStatus();
            case 1901043637:
                return s.getLocation();
            default:
                throw HashUtils3.unknownField(i);
        }
    }

    /**
     * Null optional fields leave their keys out. The location goes through putModelIfPresent, and
     * title is added last by LayoutInflaterUtils.putAndCopy, whose result is returned.
     */
    public static java.util.Map toMap(MediaEventMetadataIntf screenConfig) {
        AbstractMap map = CollectionUtils4.newMap();
        GraphQLModelHelpers.putIfNotNull("end_time", screenConfig.getEndTime(), map);
        map.put("event_id", screenConfig.getEventId());
        GraphQLModelHelpers.putIfNotNull("event_url", screenConfig.getEventUrl(), map);
        GraphQLModelHelpers.putModelIfPresent(
            screenConfig.getLocation(),
            "location",
            map
        );
        GraphQLModelHelpers.putIfNotNull("reminder_status", screenConfig.getReminderStatus(), map);
        GraphQLModelHelpers.putIfNotNull("reminder_type", screenConfig.getReminderType(), map);
        map.put("start_time", screenConfig.getStartTime());
        GraphQLModelHelpers.putIfNotNull("timezone", screenConfig.getTimezone(), map);
        return LayoutInflaterUtils.putAndCopy(
            "title",
            screenConfig.getTitle(),
            map
        );
    }
}
