/*
 * Empty marker interface; types implement it only to carry the tag.
 */
package app.ui;

public interface MarkerA3 {
}
