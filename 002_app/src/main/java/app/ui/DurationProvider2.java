/*
 * Contract returning a long duration for a media source reference and a string.
 */
package app.ui;

public interface DurationProvider2 {
    long getDuration(MediaSourceRef mediaSourceRef, String str);
}
