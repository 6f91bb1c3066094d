/*
 * Read-only accessors describing an image load: cache key, module name, size, URL, source name and
 * media type.
 */
package app.ui;

public interface ImageLoadInfo extends GraphQLModelInterface {
    String getCacheKey();
    String getModuleName();
    long getSize();
    String getUrlString();
    String getSourceName();
    String getMediaType();
}
