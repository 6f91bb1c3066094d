/*
 * Shared MediaType9 instance built with the fixed arguments 37 and "HASHTAG".
 */
package app.ui;

public final class HashtagMediaType extends MediaType9 {
    public static final HashtagMediaType instance = new HashtagMediaType();

    public HashtagMediaType() {
        super(37, "HASHTAG");
    }
}
