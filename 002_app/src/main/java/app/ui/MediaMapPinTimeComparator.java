/*
 * Sorts map pins ascending by their long timestamp with Long.compare.
 */
package app.ui;

import com.dalnera.maps.model.MediaMapPin;

import java.util.Comparator;

public final class MediaMapPinTimeComparator implements Comparator {
    public static final MediaMapPinTimeComparator INSTANCE = new MediaMapPinTimeComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        MediaMapPin mediaMapPin = (MediaMapPin) obj;
        MediaMapPin mediaMapPin2 = (MediaMapPin) obj2;
        // Each argument goes through a Preconditions check before its timestamp is read.
        Preconditions.requireNonNull(mediaMapPin);
        Preconditions.requireNonNullValue(mediaMapPin2);
        return Long.compare(mediaMapPin.timestamp, mediaMapPin2.timestamp);
    }
}
