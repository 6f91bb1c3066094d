/*
 * A non-draggable bottom sheet that shows a place name, coordinates and a time or status label
 * taken from a parcelable session object. onCreate reads that object from the required arguments
 * and stores its GraphQL data in mapBottomSheetSessionInfo. onCreateView inflates the layout,
 * builds the view holder, reads fields from a child of that data, and binds them along with an
 * action callback. onResumeCompleted needs the viewHolder stored by onCreateView to set the
 * title's content description. The other interface methods return constants or do nothing.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.SessionInfo;
import com.dalnera.barcelona.R;

/**
 * Bottom sheet fragment that shows the location of a login session on a map.
 */
public final class LoginActivityMapBottomSheetFragment
    extends UserSessionFragment
    implements BottomSheetContent, BottomSheetCallbacks, BottomSheetConfig {

  public static final String __redex_internal_original_name =
      "LoginActivityMapBottomSheetFragment";

  /**
   * Set in onCreateView. onResumeCompleted throws if it is still null.
   */
  public ViewHolderBase viewHolder;

  /**
   * Set in onCreate. onCreateView throws if it is still null.
   */
  public MapBottomSheetSessionInfo mapBottomSheetSessionInfo;

  public LoginActivityMapBottomSheetFragment() {}

  /**
   * The int parameter is ignored.
   */
  public LoginActivityMapBottomSheetFragment(int i) {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    int startToken = TraceTokens.startTrace(-55449004);
    super.onCreate(savedInstanceState);
    // requireArguments throws when the fragment has no Bundle, so this sheet must be created with
    // arguments.
    Bundle arguments = requireArguments();
    Object sessionInfo =
        BundleArguments.getParcelable(
            arguments,
            SessionInfo.class,
            StringTable.getString(1425));
    // On this failure path the trace is ended before the exception is thrown, so the start token
    // is still closed.
    if (sessionInfo == null) {
      IllegalStateException exception = ViewUtils.createIllegalState();
      TraceTokens.endTrace(263414155, startToken);
      throw exception;
    }
    GraphQLDataHolder dataHolder = (GraphQLDataHolder) sessionInfo;
    // The same id and schema name are used for both the data lookup and the config key built from
    // it.
    GraphQLData graphQLData =
        dataHolder.getGraphQLData(
            727448453,
            "ig4a-instagram-schema");
    ComponentContext3 treeModelKey = CollectionUtils4.getConfigKey(
            graphQLData,
            "ig4a-instagram-schema",
            727448453);
    MapBottomSheetSessionInfo mapSessionInfo =
        new MapBottomSheetSessionInfo(treeModelKey, graphQLData);
    mapBottomSheetSessionInfo = mapSessionInfo;
    TraceTokens.endTrace(2130258765, startToken);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    int startToken = TraceTokens.startTrace(488145231);
    Preconditions.checkIndex(inflater, 0);
    View rootView =
        inflater.inflate(R.layout.login_activity_map_bottom_sheet, container, false);
    Context context = requireContext();
    // The inflated root is cast to ViewGroup next and handed to the binder, so it must be one.
    Preconditions.requireNonNullWithMessage(rootView, StringTable.getString(2));
    ViewGroup rootGroup = (ViewGroup) rootView;
    BottomSheetViewHolder bottomSheetViewHolder =
        BottomSheetBinder.createViewHolder(context, rootGroup, true);
    viewHolder = bottomSheetViewHolder;
    Context bottomSheetContext = requireContext();
    ContentItem contentItem = mapBottomSheetSessionInfo;
    // A null value here means onCreate never stored the session info, and the view cannot be
    // built.
    if (contentItem == null) {
      Preconditions.requireNonNullWithName("mapBottomSheetSessionInfo");
      throw ExceptionFactory.createAndThrow();
    }
    // Takes the first child under one field of the session data and rewraps it with a separate
    // config key. All later field reads use this child.
    TreeModel rootModel =
        ObjectHelpers.getChildAt(contentItem.data, -961969404, 0);
    ComponentContext3 paramsKey =
        CollectionUtils4.getDefaultConfigKey(
            "itas-android",
            -254801015);
    ContentItem mappedContentItem =
        new ContentItemImpl(paramsKey, rootModel);
    ViewUtils4.setVisible(bottomSheetViewHolder.titleView, 405590237);
    ViewUtils.setDrawable(bottomSheetContext, bottomSheetViewHolder.iconView, R.drawable.instagram_location_outline_24);
    TreeModel contentItemData = mappedContentItem.data;
    Number latitudeValue = contentItemData.getDoubleObject(-1439978388);
    // Missing coordinates fall back to 0.0f. The double is narrowed to float, which keeps only
    // about seven significant digits.
    float latitude = latitudeValue != null ? (float) latitudeValue.doubleValue() : 0.0f;

    Number longitudeValue = contentItemData.getDoubleObject(137365935);
    float longitude = longitudeValue != null ? (float) longitudeValue.doubleValue() : 0.0f;

    String location = contentItemData.getStringObject(1901043637);

    TreeModel countryInfo =
        ObjectHelpers.getChildAt(contentItemData, 1555557679, 0);
    // The long read from the child model is converted by HashUtils3 and then turned into display
    // text by RelativeTimeFormatter2.
    long createdAt =
        HashUtils3.toLongValue(countryInfo.getLongObject(55126294));
    RelativeTimeFormatter2 formatter = RelativeTimeFormatter2.INSTANCE;
    String relativeTime = formatter.format(bottomSheetContext, createdAt);
    String unknownLabel = bottomSheetContext.getString(2131964609);
    // Colors the whole resource string with bds_green_5. The final 0 passes no span flags.
    SpannableString boldText =
        new SpannableString(unknownLabel);
    int colorRes = R.color.bds_green_5;
    int color = bottomSheetContext.getColor(colorRes);
    boldText.setSpan(
        new ForegroundColorSpan(color),
        0,
        boldText.length(),
        0);
    boolean success =
        CommonUtils.equalsBoolean(
            countryInfo,
            -1667717276,
            true);
    // When CommonUtils.equalsBoolean returns true for that field of countryInfo, the green label
    // replaces the formatted time. Otherwise the time text is shown.
    CharSequence displayText = success ? boldText : relativeTime;
    SpannableStringBuilder builder =
        ObjectHelpers.newSpannableBuilder(displayText);
    String locationName = contentItemData.getStringObject(-1335157162);
    BottomSheetBinder.bindContent(
        bottomSheetContext,
        bottomSheetViewHolder,
        builder,
        location,
        locationName,
        latitude,
        longitude);
    // The action callback holds this fragment and the mapped content item.
    BottomSheetBinder.bindAction(
        bottomSheetContext,
        bottomSheetViewHolder,
        new SwitchedFunction0(57, this, mappedContentItem));
    TraceTokens.endTrace(1650883144, startToken);
    return rootView;
  }

  @Override
  public void onResumeCompleted() {
    super.onResumeCompleted();
    ViewHolderBase viewHolderBase = viewHolder;
    if (viewHolderBase == null) {
      Preconditions.requireNonNullWithName("viewHolder");
      throw ExceptionFactory.createAndThrow();
    }
    View rootView = viewHolderBase.itemView;
    View titleView = rootView.findViewById(R.id.title_message);
    ContentDescriptions.applyTitleDescription(titleView);
  }

  @Override
  public boolean isDraggable() {
    // The sheet reports itself as not draggable, dismissible, full screen or cancelable.
    return false;
  }

  @Override
  public boolean isDismissible() {
    return false;
  }

  @Override
  public boolean isFullScreen() {
    return false;
  }

  @Override
  public boolean isCancelable() {
    return false;
  }

  @Override
  public int getPeekHeight(Context context) {
    return 0;
  }

  @Override
  public int getInitialState() {
    return 0;
  }

  @Override
  public int getHeightMode() {
    // Returned together with a height ratio of 0.8f.
    return -2;
  }

  @Override
  public float getHeightRatio() {
    return 0.8f;
  }

  @Override
  public float getPeekRatioFor(SessionContext6 context) {
    // The context must be non-null even though the result is always getHeightRatio's 0.8f.
    Preconditions.requireNonNullValue(context);
    return getHeightRatio();
  }

  @Override
  public float getScaleFor(SessionContext6 context) {
    return 1.0f;
  }

  @Override
  public View getHeaderView() {
    return null;
  }

  @Override
  public int adjustOffset(int offset) {
    // Offsets pass through unchanged.
    return offset;
  }

  @Override
  public boolean isHalfExpandable() {
    return false;
  }

  @Override
  public void setName(String name) {}

  @Override
  public String getModuleName() {
    return "loginactivity";
  }

  @Override
  public boolean isLooping() {
    return false;
  }

  @Override
  public void addListener(Listener6 listener) {}

  @Override
  public void removeListener(Listener6 listener) {}

  @Override
  public void onStateChanged(int i) {}

  @Override
  public void onRangeChanged(int i, int i2) {}

  @Override
  public void onItemSelected(IntTripleKey indexPath2) {
    // Selection handling goes to the shared default implementation, with this fragment as the
    // receiver.
    ItemSelectionDefaults.onItemSelected(this,
        indexPath2);
  }

  @Override
  public void onSelectionChanged(
      Integer num) {}

  @Override
  public void onContentChanged(
      ContentItemImpl contentItem) {}

  @Override
  public void onDismissed() {}

  @Override
  public void resetPlayer() {}

  @Override
  public boolean isInteractive() {
    return true;
  }
}
