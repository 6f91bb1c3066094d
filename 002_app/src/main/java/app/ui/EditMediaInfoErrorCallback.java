/*
 * Drives an EditMediaInfoFragment through one request. The loading state is switched on in
 * onPrepare and off in onFinish. onSuccess sets the error state and shows a toast, while onResult
 * clears the error and, if media is already loaded, passes the media's itas-android node to
 * applyItas.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import instagram.features.creation.fragment.EditMediaInfoFragment;

public final class EditMediaInfoErrorCallback extends BaseCallback {
   public final EditMediaInfoFragment fragment;

    public EditMediaInfoErrorCallback(EditMediaInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
   public final void onFinish() {
      int token = TraceTokens.begin(905082240);
      EditMediaInfoFragment.setLoadingState(this.fragment, false);
      TraceTokens.end(976038303, token);
   }

    @Override
   public final void onPrepare() {
      int token = TraceTokens.begin(1327265457);
      EditMediaInfoFragment.setLoadingState(this.fragment, true);
      TraceTokens.end(1270443886, token);
   }

    @Override
   public final void onSuccess(ApiResponse response) {
    int token = TraceTokens.begin(39341217);
    EditMediaInfoFragment fragment = this.fragment;
    EditMediaInfoFragment.setErrorState(fragment, true);
    // requireContext throws if the fragment has no context at this point, so the toast needs the
    // fragment to be attached.
    ToastUtils.showToast(fragment.requireContext(), 2131959207);
    TraceTokens.end(-646341481, token);
   }

    @Override
   public final void onResult(Object result) {
    int token = TraceTokens.begin(460152785);
    int innerToken = TraceTokens.begin(-1491053763);
    EditMediaInfoFragment fragment = this.fragment;
    EditMediaInfoFragment.setErrorState(fragment, false);
      MediaModel4 media = fragment.mediaItem;
      // Nothing is applied until a media item is loaded; the node and the config key are built
      // from the same id and tag, so the holder pairs matching parts.
      if (media != null) {
         GraphQLData data = media.getNode(827065589, "itas-android");
         ComponentContext3 configKey = CollectionUtils4.createConfigKey("itas-android", 827065589);
         EditMediaInfoFragment.applyItas(new ItasEntryHolder(configKey, data), fragment);
      }

      TraceTokens.end(1870608343, innerToken);
      TraceTokens.end(-758133745, token);
   }
}
