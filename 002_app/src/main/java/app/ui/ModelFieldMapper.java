/*
 * A one-argument function over a TreeModel whose kind chooses which field is read. Kind 0 extracts
 * a like count, and any other kind extracts a source id from story data.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ModelFieldMapper extends LambdaBase implements Function1 {
  public final int kind;

  public ModelFieldMapper(int kind) {
    super(1);
    this.kind = kind;
  }

  @Override
  public Object invoke(Object treeNode) {
    int kind = this.kind;
    TreeModel model = (TreeModel) treeNode;
    // Every nonzero kind takes this branch, not only 1.
    if (kind != 0) {
      Preconditions.requireNonNull(model);
      return SourceIdExtractor.getSourceId(
          StoryDataConverter.toStoryData(model.withFieldAt(959569601)));
    }
    Preconditions.checkIndex(model, 0);
    return LikeCountExtractor.extract(
        LikeCountReader.read(model.withFieldAt(-831259545)));
  }
}
