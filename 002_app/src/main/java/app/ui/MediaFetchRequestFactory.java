/*
 * A command that turns its image source and priority into a media component descriptor for the
 * given build context. It parses the source URI into a transcode config and wraps that in an image
 * request. It pairs the request with a fixed small filled media icon, and adds a callback object
 * that holds this factory and the context.
 */
package app.ui;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MediaFetchRequestFactory extends BaseCommand {
  public Function0 cancelCallback;

  public Function0 completeCallback;

  public Integer priority;

  public ImageFetchSource source;

  @Override
  public final ComponentDescriptor buildRequest(BuildContext componentContext) {
    NullChecks.checkParameter(componentContext);
    // source must be assigned before buildRequest runs, because its fields are read directly.
    ImageFetchSource input = this.source;
    String fetchRequestKey = input.requestKey;
    Uri imageUri = UriParser.parse(input.rawUri);
    // The stage priority is always the default constant, while the caller's priority field is
    // passed on separately.
    Integer stagePriority = Constants2.DEFAULT;
    Integer priority = this.priority;
    NullChecks.checkValue(priority);

    TranscodeConfig transcodeConfig = new TranscodeConfig();
    transcodeConfig.uri = imageUri;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;

    ImageRequestSpec imageRequest = new ImageRequestSpec();
    imageRequest.transcodeConfig = transcodeConfig;
    imageRequest.stagePriority = stagePriority;
    imageRequest.priority = priority;
    imageRequest.startExtra = null;
    imageRequest.endExtra = null;
    imageRequest.middleExtra = null;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;

    IconSpec componentSize = new IconSpec(
      IconGlyph.MEDIA,
      IconSize.SIZE_16,
      IconStyle.FILLED,
      ColorToken.ICON_PRIMARY
    );

    // The callback keeps a reference to this factory, so later changes to its fields can be seen
    // through it.
    MultiModeFunction multiModeFunction = new MultiModeFunction(25, this, componentContext);

    return new MediaComponentDescriptor(
      null,
      componentSize,
      imageRequest,
      null,
      fetchRequestKey,
      null,
      null,
      null,
      null,
      multiModeFunction
    );
  }

  public MediaFetchRequestFactory() {
    super(0);
  }
}
