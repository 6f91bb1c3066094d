/*
 * Model contract exposing thread info as a ThreadInfoModel.
 */
package app.ui;

public interface ThreadHost extends GraphQLModelInterface {
   ThreadInfoModel getThreadInfo();
}
