/*
 * Builds the rows of a seamless-linking debug screen. onViewCreated checks the view and passes the
 * result of buildItems to setItems. buildItems makes five button rows, each with its own index
 * from incrementCount. The first two rows share a title and label and differ only in the
 * DeferredActionLambda code, 5 then 4. The other three use FragmentActionLambda codes 16, 17 and
 * 18. buildFetchResult is a static helper that turns a FetchResultInput into a Fetch Result
 * section.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class SeamlessLinkingDebugFragment extends Counter {
  public final Clock2 clock = RealtimeSinceBootClock.A00;

  public static final DebugSection buildFetchResult(final FetchResultInput fetchResult) {
    final LinkedHashMap attributes = CollectionUtils4.newLinkedHashMap();
    final ArrayList entries = CollectionUtils4.newArrayList();
    final DebugSection result = 
        new DebugSection("Fetch Result", entries, attributes, 
            null, null, 0);
    final String waDataBundle = fetchResult.dataBundle;
    // A null field is shown as the text null, so both keys are always present; for example, a null
    // auth proof still yields a wa_auth_proof field reading null.
    result.addField("wa_data_bundle", waDataBundle == null ? "null" : waDataBundle);
    final String waAuthProof = fetchResult.authProof;
    result.addField("wa_auth_proof", waAuthProof != null ? waAuthProof : "null");
    return result;
  }

  @Override
  public final String getTitle() {
    return "XE WAC Seamless Linking Debug Tool";
  }

  /**
   * Not final, so subclasses may replace or extend the five rows; onViewCreated calls it on every
   * view creation.
   */
  public ArrayList buildItems() {
    final DebugSection[] defaultItems = new DebugSection[2];
    final int index0 = UiHelpers3.incrementCount(this);
    defaultItems[0] = UiHelpers3.createItemContainer(
        "Pre-Linking Info Fetch",
        null,
        UiHelpers3.createClickAction(
            "Fetch Pre-Linking Info",
            new DeferredActionLambda(this, index0, 5)),
        index0);
    final int index1 = UiHelpers3.incrementCount(this);
    defaultItems[1] = UiHelpers3.createItemContainer(
        "Pre-Linking Info Fetch",
        null,
        UiHelpers3.createClickAction(
            "Fetch Pre-Linking Info",
            new DeferredActionLambda(this, index1, 4)),
        index1);
    // The first two rows are copied into a mutable list so the other three can be appended.
    final ArrayList collectedItems = ThrowHelper.toMutableList(defaultItems);
    final int index2 = UiHelpers3.incrementCount(this);
    collectedItems.add(
        UiHelpers3.createItemContainer(
            "Fetch Seamless Linking Eligibility",
            null,
            UiHelpers3.createClickAction(
                "Fetch Seamless Linking Eligibility",
                new FragmentActionLambda(this, 16)),
            index2));
    final int index3 = UiHelpers3.incrementCount(this);
    collectedItems.add(
        UiHelpers3.createItemContainer(
            "Get Fetched Linking Eligibility Results",
            null,
            UiHelpers3.createClickAction(
                "Get Fetched Linking Eligibility Results",
                new FragmentActionLambda(this, 17)),
            index3));
    final int index4 = UiHelpers3.incrementCount(this);
    collectedItems.add(
        UiHelpers3.createItemContainer(
            "Launch Seamless Linking",
            null,
            UiHelpers3.createClickAction(
                "Launch Seamless Linking",
                new FragmentActionLambda(this, 18)),
            index4));
    return collectedItems;
  }

  @Override
  public final void onViewCreated(
      final View view,
      final Bundle savedInstanceState) {
    Preconditions.requireNonNull((Object) view);
    setItems(buildItems());
  }

}
