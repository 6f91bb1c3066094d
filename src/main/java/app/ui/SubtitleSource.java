/*
 * contract for any object able to supply a subtitle string on request
 */
package app.ui;

public interface SubtitleSource {
    String getSubtitle();
}
