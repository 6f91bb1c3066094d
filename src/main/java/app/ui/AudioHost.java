/*
 * Model contract exposing audio info as an ItemSummary.
 */
package app.ui;

public interface AudioHost extends GraphQLModelInterface {
   ItemSummary getAudioInfo();
}
