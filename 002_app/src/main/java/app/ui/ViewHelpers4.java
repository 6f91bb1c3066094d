/*
 * Collects unrelated static helpers for Android views, animations, parcels, JSON, calendars and
 * analytics events. Each method works only on its arguments and keeps no state of its own. Several
 * change the object passed in, such as a view, an event or a StringBuilder. Some string and parcel
 * helpers do half a job: they append a label or write a key and leave the caller to write the
 * matching value next, so the order of calls around them matters.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesModel;
import com.facebook.browser.lite.extensions.innerframe.AddToCartAvailabilityChangedHandler;
import com.facebook.oxygen.preloads.integration.install.layout.LayoutFeatures;
import com.facebook.oxygen.preloads.integration.install.layout.OpenAppConfig;
import com.dalnera.api.schemas.RingSpecPointImpl;
import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.igds.components.snackbar.IgdsSnackBar;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.ui.widget.edittext.AnimatedHintsTextLayout;
import com.dalnera.ui.widget.edittext.ConfirmationCodeEditText;
import com.dalnera.ui.widget.gradientspinner.GradientSpinner;
import com.dalnera.ui.widget.gradientspinneravatarview.GradientSpinnerAvatarView;

import java.text.SimpleDateFormat;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Deque;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public abstract class ViewHelpers4 {
    public static int resolveThemeAttribute(Context context, int i, boolean z) {
        TypedValue typedValue = new TypedValue();
        // The boolean result is ignored, so an attribute the theme lacks yields 0, the default
        // data of a fresh TypedValue; z asks the theme to follow references to a final value.
        context.getTheme().resolveAttribute(i, typedValue, z);
        return typedValue.data;
    }

    public static int getContentHeight(View view) {
        // Example: height 100 with top padding 8 and bottom padding 12 gives 80; before layout the
        // height is 0, so the result can be negative.
        return view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
    }

    public static int addHorizontalMargins(View view, int i) {
        // The params must be MarginLayoutParams or the cast throws; start and end follow layout
        // direction, so i 200 with margins 16 and 24 gives 240 either way.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return i + marginLayoutParams.getMarginStart() + marginLayoutParams.getMarginEnd();
    }

    public static int getChildBottomWithMargin(ViewGroup viewGroup, int i) {
        // getChildAt returns null for an index outside the child range, which makes the next line
        // throw NullPointerException; the child's params must also be MarginLayoutParams.
        View childAt = viewGroup.getChildAt(i);
        return childAt.getBottom() + ((ViewGroup.MarginLayoutParams) childAt.getLayoutParams()).bottomMargin;
    }

    // Rounds a millisecond value to the nearest five minutes.
    public static long roundToFiveMinutes(long j) {
        // 150000 is half of 300000, so adding it before integer division rounds halves up: 449999
        // gives 599999 / 300000 = 1, so 300000, while 450000 gives 2, so 600000.
        return ((j + 150000) / 300000) * 300000;
    }

    public static AnimatorSet.Builder chainAnimators(Animator animator, Animator animator2, Animator animator3, Animator animator4, AnimatorSet animatorSet) {
        // All four animators start together; the set is not started here, and the returned builder
        // can add more relations.
        return animatorSet.play(animator).with(animator2).with(animator3).with(animator4);
    }

    public static Bitmap createStripeBitmap(int i) {
        // One pixel wide and half of i tall, rounded up: i 5 gives height 3. i must be at least 1,
        // since createBitmap rejects a height of 0.
        return Bitmap.createBitmap(1, (int) Math.ceil(i / 2.0d), Bitmap.Config.RGB_565);
    }

    public static ContactEntryModel copyContactEntry(ContactEntryModel contactEntryModel, ContactValuesModel contactValuesModel) {
        // Keeps every field of the source entry except the values, which come from the second
        // argument; the source itself is not modified.
        return new ContactEntryModel(contactValuesModel, contactEntryModel.valuesSource, contactEntryModel.category, contactEntryModel.entryId, contactEntryModel.label, contactEntryModel.displayName, contactEntryModel.subtitle, contactEntryModel.iconUrl, contactEntryModel.entryType);
    }

    public static LayoutFeatures createLayoutFeatures(Integer num) {
        // Both interval bounds come from durationOf(1), so min and max are equal; the config is
        // fully written and fenced before LayoutFeatures wraps it.
        long durationOf = DurationBuilder.durationOf(1);
        long durationOf2 = DurationBuilder.durationOf(1);
        OpenAppConfig openAppConfig = new OpenAppConfig(0);
        openAppConfig.minInterval = durationOf;
        openAppConfig.maxInterval = durationOf2;
        openAppConfig.maxCount = 15;
        openAppConfig.enabled = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return new LayoutFeatures(openAppConfig, num);
    }

    public static RingSpecPointImpl toRingSpecPoint(ModelBase4 modelBase4) {
        // Reads the same two double fields, keyed 120 and 121, that toFloatArray reads, but keeps
        // full double precision.
        return new RingSpecPointImpl(modelBase4.node.getDoubleValue(120), modelBase4.node.getDoubleValue(121));
    }

    public static CollectionModel buildCollectionModel(TreeModelWrapper treeModelWrapper, CollectionSource collectionSource) {
        // List entries the reader does not recognise become
        // ListItemKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of failing.
        return new CollectionModel(collectionSource, treeModelWrapper.innerData.getEnumList(ListItemKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 139866732));
    }

    public static ItemModel buildFromMedia(ModelBase4 modelBase4) {
        return new ItemModel(modelBase4.node.withFieldAt(-789955401));
    }

    public static ExtendedImageUrl createExtendedImageUrl(ModelBase4 modelBase4) {
        TreeNode4 treeNode4 = modelBase4.node;
        return new ExtendedImageUrl(treeNode4.getStringField(116079), treeNode4.getIntField(113126854), treeNode4.getIntField(-1221029593));
    }

    public static ConfirmationCodeWrapper wrapConfirmationEditText(ConfirmationCodeEditText confirmationCodeEditText) {
        // Changes the passed view before wrapping it: eight code slots spaced 12 apart, with the
        // custom layout turned on.
        confirmationCodeEditText.codeLength = 8;
        confirmationCodeEditText.slotSpacing = 12;
        confirmationCodeEditText.useCustomLayout = true;
        return new ConfirmationCodeWrapper(confirmationCodeEditText);
    }

    public static GradientSpinnerAvatarView showGradientSpinnerAvatar(IgdsSnackBar igdsSnackBar, Object obj) {
        // getClass throws NullPointerException for a null obj before the snackbar is touched.
        obj.getClass();
        GradientSpinnerAvatarView gradientSpinnerAvatarView = (GradientSpinnerAvatarView) igdsSnackBar.avatarViewHolder.get();
        // 0 is View.VISIBLE. Both the container and the avatar are shown, since a visible child
        // inside a hidden container stays hidden.
        igdsSnackBar.avatarContainer.setVisibility(0);
        gradientSpinnerAvatarView.setVisibility(0);
        return gradientSpinnerAvatarView;
    }

    public static Boolean parseOptionalBoolean(String str, JSONObject jSONObject) {
        Object opt;
        // isNull is true both for a missing key and for JSON null; a value that is not already a
        // Boolean, such as the string "true", also gives null rather than being parsed.
        if (jSONObject.isNull(str) || !((opt = jSONObject.opt(str)) instanceof Boolean)) {
            return null;
        }
        return (Boolean) opt;
    }

    public static Integer parseOptionalInt(String str, JSONObject jSONObject) {
        Object opt;
        // Any Number is narrowed with intValue, so 3.9 becomes 3 and a long beyond int range
        // wraps; a numeric string such as "5" gives null.
        if (jSONObject.isNull(str) || !((opt = jSONObject.opt(str)) instanceof Number)) {
            return null;
        }
        return Integer.valueOf(((Number) opt).intValue());
    }

    public static Object writeMapEntry(Parcel parcel, Iterator it) {
        // Advances the iterator once, so the caller must check hasNext first; the key must be a
        // String or the cast throws, and the value is returned for the caller to write after the
        // key.
        Map.Entry entry = (Map.Entry) it.next();
        parcel.writeString((String) entry.getKey());
        return entry.getValue();
    }

    public static String appendLandingFields(Integer num, Object obj, String str, StringBuilder sb, boolean z) {
        sb.append(", elementSelectorString=");
        sb.append(str);
        sb.append(", highlightElement=");
        sb.append(z);
        sb.append(", viewportLandingOffsetPx=");
        sb.append(obj);
        sb.append(", viewportLandingZone=");
        // The zone itself is not appended: the builder ends at the viewportLandingZone label, and
        // the zone's name, or "null" when num is null, is returned for the caller to add.
        return num != null ? ViewportLandingZone.nameOf(num) : "null";
    }

    public static String getInstallStateName(Object obj, int i) {
        // Any nonzero i wins over obj, so i 1 gives STATE_INSTALLABLE whatever obj is; the type of
        // obj is checked only when i is 0.
        if (i != 0) {
            return "STATE_INSTALLABLE";
        }
        if (obj instanceof PendingInstallState) {
            return "STATE_PENDING";
        }
        if (obj instanceof DownloadingInstallState) {
            return "STATE_DOWNLOADING";
        }
        if (obj instanceof DownloadedInstallState) {
            return "STATE_DOWNLOADED";
        }
        if (obj instanceof InstallingInstallState) {
            return "STATE_INSTALLING";
        }
        if (obj instanceof CancelledInstallState) {
            return "STATE_CANCELLED";
        }
        if (obj instanceof InstalledInstallState) {
            return "STATE_INSTALLED";
        }
        if (obj instanceof ErrorInstallState) {
            return "STATE_ERROR";
        }
        // A null obj fails every instanceof test and ends here as STATE_UNKNOWN.
        return obj instanceof TosInstallState ? "STATE_TOS" : "STATE_UNKNOWN";
    }

    public static String formatDate(String str, Calendar calendar, Locale locale) {
        // A new formatter is built on each call; an invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException.
        String format = new SimpleDateFormat(str, locale).format(calendar.getTime());
        return format;
    }

    public static ArrayList configureHintsLayout(AnimatedHintsTextLayout animatedHintsTextLayout) {
        // Each hint shows for 3000 ms and changes over 300 ms; the returned list is new and empty.
        animatedHintsTextLayout.hintDisplayDurationMs = 3000L;
        animatedHintsTextLayout.hintTransitionDurationMs = 300L;
        animatedHintsTextLayout.transitionFraction = 0.5f;
        return new ArrayList();
    }

    public static void playFadeSequence(Animator animator, Animator animator2, Animator animator3, Animator animator4) {
        AnimatorSet[] animatorSetArr = new AnimatorSet[2];
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSetArr[0] = animatorSet;
        animatorSet.playTogether(animator, animator2);
        // Setting a duration on an AnimatorSet overrides each child's own duration, so the first
        // pair runs 200 ms and the second 250 ms, 450 ms in total in the sequence below.
        animatorSet.setDuration(200L);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSetArr[1] = animatorSet2;
        animatorSet2.playTogether(animator3, animator4);
        animatorSet2.setDuration(250L);
        animatorSet2.setInterpolator(new DecelerateInterpolator());
        AnimatorSet animatorSet3 = new AnimatorSet();
        // The decelerating pair starts only after the accelerating pair has ended.
        animatorSet3.playSequentially(animatorSetArr);
        animatorSet3.start();
    }

    public static void applyDrawableStroke(Context context, GradientDrawable gradientDrawable) {
        // The stroke width is the dimension resource rounded to whole pixels; its color comes from
        // StrokeColorResolver for the same context.
        gradientDrawable.setStroke(context.getResources().getDimensionPixelSize(R.dimen.base_user_row_username_drawable_padding), StrokeColorResolver.resolve(context));
    }

    public static void applyLetterSpacing(Context context, TextView textView, TextStyle4 textStyle4, float f) {
        // The cast binds to f alone, so f is truncated before dividing: letterSpacing 1.6, f 16.7
        // and scaledDensity 2 give 16 / 2 = 8, then 1.6 / 8 = 0.2. An f below 1 makes the divisor
        // 0.
        textView.setLetterSpacing(textStyle4.letterSpacing / ((int) f / context.getResources().getDisplayMetrics().scaledDensity));
    }

    public static void addLinePoint(Path path, AbstractList abstractList, int i) {
        path.lineTo(((PointF) abstractList.get(i)).x, ((PointF) abstractList.get(i)).y);
    }

    public static void writeEnumOrNull(Parcel parcel, Enum value) {
        // The reader must read the 0 or 1 flag first and read an ordinal only after a 1: null
        // writes 0, while the third constant writes 1 then 2. Reordering the enum's constants
        // changes what stored ordinals mean.
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(value.ordinal());
        }
    }

    public static void removeFromParent(View view) {
        ViewParent parent = view.getParent();
        // A view with no parent, or whose parent is not a ViewGroup, is left where it is.
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
    }

    public static void setTopPadding(View view, int i) {
        view.setPadding(view.getPaddingLeft(), i, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void addViewWithStartMargin(View view, ViewGroup viewGroup, int i) {
        // -1 is MATCH_PARENT for both width and height; the params are built even when view is
        // null, in which case nothing is added.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.setMarginStart(i);
        if (view != null) {
            viewGroup.addView(view, layoutParams);
        }
    }

    public static void constrainToParent(View view, LayoutConstraints layoutConstraints) {
        // Links the view's sides 3 and 4 to the same sides of id 0 with zero margin, then sets
        // height 0 and vertical bias 0.5 on the view's own entry.
        layoutConstraints.connect(view.getId(), 3, 0, 3, 0);
        layoutConstraints.connect(view.getId(), 4, 0, 4, 0);
        LayoutConstraints.getConstraint(layoutConstraints, view.getId()).layout.height = 0;
        LayoutConstraints.getConstraint(layoutConstraints, view.getId()).layout.verticalBias = 0.5f;
    }

    public static void logPromotedApp(ValuedEnum valuedEnum, AdTrackingLogger adTrackingLogger, ContentSource2 contentSource2) {
        adTrackingLogger.setSource(valuedEnum, "promoted_app");
        adTrackingLogger.putString("inventory_id", contentSource2.inventoryId);
        adTrackingLogger.putText("fifu_session_id", contentSource2.fifuSessionId);
    }

    public static void populateFooterParams(AnalyticsEvent3 analyticsEvent3, TrackingFooterParams trackingFooterParams) {
        analyticsEvent3.putString("tracking_token", trackingFooterParams.trackingToken);
        // The supplier is invoked on every call, and its result must be a String or the cast
        // throws.
        analyticsEvent3.putString("iab_session_id", (String) trackingFooterParams.iabSessionIdSupplier.invoke());
        analyticsEvent3.putEntry(TrackingFooterParams.FOOTER_SUBTYPE, "footer_subtype");
        analyticsEvent3.putString("discount_amount_string", trackingFooterParams.discountAmountString);
    }

    public static void populateMessageParams(AnalyticsEvent3 analyticsEvent3, FeedEventTracker feedEventTracker, String str) {
        analyticsEvent3.putString("message_destination", str);
        analyticsEvent3.putEntry(feedEventTracker.entryPoint, "entry_point");
        // The event is logged inside this helper, so any other fields must be put on it before the
        // call.
        analyticsEvent3.logEvent();
    }

    public static void populateAdMessageParams(AnalyticsEvent3 analyticsEvent3, FeedEventTracker feedEventTracker, String str, String str2) {
        // parseLong throws NumberFormatException for a null or non-numeric id; unlike
        // populateMessageParams, this helper does not log the event.
        analyticsEvent3.putLong("ad_id", Long.parseLong(str));
        analyticsEvent3.putString(MessageKeys.adIdKey(), feedEventTracker.threadId);
        analyticsEvent3.putEntry(feedEventTracker.messagingSurface, "on_feed_messaging_surface");
        analyticsEvent3.putEntry(FeedEventTracker.resolveDestination(str2), "message_destination");
        analyticsEvent3.putEntry(feedEventTracker.entryPoint, "entry_point");
    }

    public static void setCreatorAndTargetIds(NavigationEventBuilder navigationEventBuilder, String str, String str2) {
        // The creator and reaction asset extras are always written as null. Each id string is
        // stripped and then parsed in base 10, and a null input skips parsing and leaves that id
        // null.
        Long l = null;
        navigationEventBuilder.setExtra("creator_igid", null);
        navigationEventBuilder.setMediaId((str == null || (str = StringUtils2.strip(str, str)) == null) ? null : StringParsing.toLongOrNull(str, 10));
        navigationEventBuilder.setExtra("reaction_asset_fbid", null);
        if (str2 != null) {
            str2 = StringUtils2.strip(str2, str2);
            if (str2 != null) {
                l = StringParsing.toLongOrNull(str2, 10);
            }
        }
        navigationEventBuilder.setExtra("target_igid", l);
    }

    public static void removePendingCallback(AddToCartAvailabilityChangedHandler addToCartAvailabilityChangedHandler, Object obj, AbstractMap abstractMap) {
        // A key with no stored runnable gives null and cancels nothing; otherwise the entry leaves
        // the map and its runnable leaves the handler's queue together.
        Runnable runnable = (Runnable) abstractMap.remove(obj);
        if (runnable != null) {
            addToCartAvailabilityChangedHandler.handler.removeCallbacks(runnable);
        }
    }

    public static void logReactionState(TreeModelWrapper treeModelWrapper) {
        Enum enumValue = treeModelWrapper.innerData.getEnum(ReactionEnumDefaults.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1286558636);
        if (enumValue != null) {
            String name = enumValue.toString();
            if (name != null) {
                ReactionTypeLookup.BY_NAME.get(name);
            }
        }
    }

    public static void setImageUrl(AnalyticsLogger10 analyticsLogger10, ImageUrl imageUrl, IgImageView igImageView, boolean z) {
        // The single flag z fills three slots of the request config, with the source type set to
        // UNIDENTIFIED.
        igImageView.setUrl(new ImageRequestConfig(null, null, analyticsLogger10, null, imageUrl, ImageSourceType.UNIDENTIFIED, null, 1, z, z, z));
    }

    public static void scrollToBottom(LeadGenFormViewHolder leadGenFormViewHolder) {
        NestedScrollView nestedScrollView = leadGenFormViewHolder.scrollView;
        ClipsPositionLogger.setScrollingEnabled(nestedScrollView, false);
        nestedScrollView.A0D(130);
    }

    public static void updateSpinnerShader(GradientSpinner gradientSpinner) {
        // Uses the measured size, so it must run after the spinner has been measured; before that
        // both values are 0.
        int measuredWidth = gradientSpinner.getMeasuredWidth();
        int measuredHeight = gradientSpinner.getMeasuredHeight();
        int[] iArr = gradientSpinner.gradientColors;
        LinearGradient linearGradient = GradientSpinner.createGradient(gradientSpinner, gradientSpinner.gradientStart, gradientSpinner.gradientEnd, gradientSpinner.gradientMode, iArr, measuredWidth, measuredHeight);
        gradientSpinner.linearGradient = linearGradient;
        gradientSpinner.gradientPaint.setShader(linearGradient);
        // The redraw request makes the new shader show; without it the old gradient stays until
        // something else redraws.
        gradientSpinner.invalidate();
    }

    public static void appendPaddingFields(StringBuilder sb, int i, int i2, int i3, int i4) {
        sb.append(", minHeightDp=");
        sb.append(i);
        sb.append(", startPaddingDp=");
        sb.append(i2);
        sb.append(", topPaddingDp=");
        sb.append(i3);
        sb.append(", endPaddingDp=");
        sb.append(i4);
        // Ends at the bottomPaddingDp label with no value, so the caller appends the bottom
        // padding next.
        sb.append(", bottomPaddingDp=");
    }

    public static void addNonNullIds(AbstractCollection abstractCollection, Iterator it) {
        // Consumes exactly one element per call, so the caller drives the loop; null ids are
        // skipped, and duplicates are kept if the collection allows them.
        String str = ((IdHolder) it.next()).id;
        if (str != null) {
            abstractCollection.add(str);
        }
    }

    public static void copyMapEntry(AbstractMap abstractMap, Iterator it) {
        Map.Entry entry = (Map.Entry) it.next();
        Object key = entry.getKey();
        Object value = entry.getValue();
        // put replaces any earlier value stored under the same key.
        abstractMap.put(key, value);
    }

    public static void copyCalendarFields(Calendar calendar, Calendar calendar2) {
        // Calendar fields 1, 2, 5, 11 and 12 are year, month, day of month, hour of day and
        // minute; calendar2 keeps its own seconds and milliseconds.
        calendar2.set(calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12));
    }

    public static void runHeadAction(Deque deque) {
        // peek leaves the holder in the deque and returns null when the deque is empty, in which
        // case nothing is dismissed.
        PromptViewHolder promptViewHolder = (PromptViewHolder) deque.peek();
        if (promptViewHolder != null) {
            promptViewHolder.host.dismiss();
        }
    }

    public static float[] toFloatArray(ModelBase4 modelBase4) {
        // Reads the same two fields as toRingSpecPoint, narrowed from double to float.
        return new float[]{(float) modelBase4.node.getDoubleValue(120), (float) modelBase4.node.getDoubleValue(121)};
    }
}
