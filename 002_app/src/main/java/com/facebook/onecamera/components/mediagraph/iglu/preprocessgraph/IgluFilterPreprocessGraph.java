/*
 * Holds one filter's settings and its preprocess graph, which createPreprocessGraph builds from
 * filterModel through PreprocessGraphBuilder. The method does nothing while a graph already exists
 * or the model is still null, so it can be called repeatedly.
 */
package com.facebook.onecamera.components.mediagraph.iglu.preprocessgraph;

import X.ComposerStateAccess;
import X.PreprocessGraph;
import X.PreprocessFilter;
import X.PreprocessGraphBuilder;
import X.PreprocessOptions;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.FilterModel;
import com.facebook.onecamera.components.mediapipeline.mediagraph.base.BaseMediaGraphModel;

public final class IgluFilterPreprocessGraph extends BaseMediaGraphModel {
  public FilterModel filterModel;
  public Integer filterId;
  public int filterWidth;
  public int filterHeight;
  public int filterRotation;
  public int filterIntensity;
  public PreprocessGraph preprocessGraph;
  public PreprocessOptions preprocessOptions;
  public PreprocessFilter preprocessFilter;

  // Builds the preprocess graph once, as soon as a filter model is present
  public static final void createPreprocessGraph(IgluFilterPreprocessGraph graph) {
    // Once preprocessGraph is set it is not rebuilt here, so a later change to filterModel has no
    // effect on the graph unless preprocessGraph is cleared first.
    if (graph.preprocessGraph == null) {
      FilterModel filterModel = graph.filterModel;
      if (filterModel != null) {
        graph.preprocessGraph = new PreprocessGraphBuilder(ComposerStateAccess.lookup(40), false, false, false, false, false).build(filterModel);
      }
    }
  }
}
