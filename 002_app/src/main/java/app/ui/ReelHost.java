/*
 * Model contract exposing reel info as an AssetLink.
 */
package app.ui;

public interface ReelHost extends GraphQLModelInterface {
   AssetLink getReelInfo();
}
