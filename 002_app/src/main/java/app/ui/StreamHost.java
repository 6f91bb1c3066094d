/*
 * Model contract exposing stream info as a StreamInfoModel.
 */
package app.ui;

public interface StreamHost extends GraphQLModelInterface {
   StreamInfoModel getStreamInfo();
}
