/*
 * Media types, carousel, photo or video, exposed as lower-case strings through getValue.
 */
package app.ui;

public enum MediaType5 implements ValuedEnum {
    CAROUSEL("carousel"),
    PHOTO("photo"),
    VIDEO("video");

    public final String value;

    MediaType5(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
