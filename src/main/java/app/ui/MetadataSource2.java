/*
 * Declares media metadata: ratio, title, url, subtitle, length, creation time and an enabled flag.
 */
package app.ui;

public interface MetadataSource2 {

    Float getRatio();

    String getTitle();

    String getUrl();

    String getSubtitle();

    Long getLength();

    long getCreatedAt();

    boolean isEnabled();

}
