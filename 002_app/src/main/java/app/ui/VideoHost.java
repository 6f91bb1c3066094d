/*
 * Model contract exposing video info as a VideoInfoModel.
 */
package app.ui;

public interface VideoHost extends GraphQLModelInterface {
   VideoInfoModel getVideoInfo();
}
