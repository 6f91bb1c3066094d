/*
 * A bottom sheet fragment that renders its content in a ComposeView and answers the
 * MediaPlaybackConfig interface with fixed values. onCreate reads one string argument into
 * originalName. onCreateView builds the Compose host around a lambda bound to this fragment. Each
 * interface method returns a constant or does nothing, except onItemSelected, which delegates to
 * ItemSelectionDefaults. Each lifecycle method is bracketed by a start and an end trace call.
 */
package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

/**
 * Bottom sheet that is shown when a Gen AI feature isn't available.
 */
public final class CreationGenAIFeatureUnavailableGenericBottomSheetFragment
    extends UserSessionFragment
    implements MediaPlaybackConfig {
  public static final String __redex_internal_original_name =
      "CreationGenAIFeatureUnavailableGenericBottomSheetFragment";

  /**
   * Set once in onCreate. It stays null when the fragment was created without arguments.
   */
  public String originalName;

  public CreationGenAIFeatureUnavailableGenericBottomSheetFragment() {}

  /**
   * The int parameter is ignored, so this behaves the same as the no-argument constructor.
   */
  public CreationGenAIFeatureUnavailableGenericBottomSheetFragment(int i) {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The token returned by startTrace must be handed to the matching endTrace, so the two calls
    // bracket the whole method body.
    int startToken = TraceTokens.startTrace(-1644533642);
    super.onCreate(savedInstanceState);
    BaseBundle args = this.mArguments;
    // mArguments may be null here. In that case originalName is set to null instead of the lookup
    // throwing.
    originalName = args != null
        ? args.getString(StringTable5.getString(20))
        : null;
    TraceTokens.endTrace(1213272089, startToken);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState)
  {
    int startToken = TraceTokens.startTrace(1152725963);
    // The composable content is a ComposableLambdaWrapper that holds this fragment. The last
    // argument comes from presentationMode, with Constants2.defaultFlag as the value given to
    // getOrDefault.
    ComposeView composeView =
        CheckboxRowFactory.createComposeView(
            this,
            ComposableLambdaFactory.create(new ComposableLambdaWrapper(this, 42), 1821352642),
            CollectionUtils4.getOrDefault(presentationMode, Constants2.defaultFlag));
    TraceTokens.endTrace(2034811187, startToken);
    return composeView;
  }

  @Override
  public void onDestroy() {
    int startToken = TraceTokens.startTrace(1131956242);
    super.onDestroy();
    TraceTokens.endTrace(1078042872, startToken);
  }

  @Override
  public Integer getRetryCount() {
    // Returns the shared Constants2.defaultCount, not a value that belongs to this fragment.
    return Constants2.defaultCount;
  }

  @Override
  public void addListener(DeferredView view) {}

  @Override
  public boolean isFeatureOneEnabled() {
    return false;
  }

  @Override
  public boolean isFeatureTwoEnabled() {
    return false;
  }

  @Override
  public boolean isFeatureThreeEnabled() {
    return false;
  }

  @Override
  public boolean isFeatureFourEnabled() {
    return false;
  }

  @Override
  public boolean isFeatureFiveEnabled() {
    return false;
  }

  @Override
  public boolean isFeatureSixEnabled() {
    return false;
  }

  @Override
  public int getFeatureLimit() {
    return 0;
  }

  @Override
  public double getFeatureRatio() {
    return 0.5;
  }

  @Override
  public int getFeatureCount() {
    return 0;
  }

  /**
   * The playback answers are constants: autoplay off, isMuted false, and isLooping true.
   */
  @Override
  public boolean isAutoplay() {
    return false;
  }

  @Override
  public double getFeatureScaleDouble() {
    return 0.5;
  }

  /**
   * Both float getters return 3500.0f while the double getters return 0.5 and 0.0. These are
   * independent constants, not derived from one another.
   */
  @Override
  public float getFeatureScaleFloat() {
    return 3500.0f;
  }

  @Override
  public double getFeatureOffsetDouble() {
    return 0.0;
  }

  @Override
  public float getFeatureOffsetFloat() {
    return 3500.0f;
  }

  @Override
  public boolean isFeatureSeventeenEnabled() {
    return false;
  }

  @Override
  public boolean isMuted() {
    return false;
  }

  @Override
  public boolean isFeatureEighteenEnabled() {
    return true;
  }

  @Override
  public boolean isLooping() {
    return true;
  }

  @Override
  public boolean isFeatureNineteenEnabled() {
    return false;
  }

  @Override
  public boolean isBuffering() {
    return false;
  }

  @Override
  @kotlin.Deprecated
  public void resetPlayer() {}

  @Override
  public void onItemSelected(IntTripleKey indexPath2) {
    // Selection handling goes to the shared default implementation, with this fragment passed as
    // the receiver.
    ItemSelectionDefaults.onItemSelected(this,
        indexPath2);
  }

  @Override
  public void onRangeChanged(int i, int i2) {}

  @Override
  public String getModuleName() {
    // A fixed module identifier returned for this sheet.
    return "creation_gen_ai_feature_unavailable_generic_bottom_sheet";
  }
}
