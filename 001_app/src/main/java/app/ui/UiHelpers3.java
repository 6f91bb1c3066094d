/*
 * Gathers small static helpers: Compose state creation and remembering, analytics field setters,
 * string and bit helpers, and launchers for toasts, modal activities and a fragment binding. They
 * share no state; each one works only on its arguments. The remember helpers create a
 * ParcelableSnapshotMutableState with a never-equal policy and store it through the composer, so
 * every write to that state counts as a change.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.fragment.app.Fragment;

import com.dalnera.modal.ModalActivity;
import com.meta.foa.xegrowth.uul.FxFoaUnifiedWhatsappUpsellApi;

import java.lang.ref.Reference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public abstract class UiHelpers3 {
    /**
     * The increment happens before the read, so a count of 4 becomes 5 and 5 is returned.
     */
    public static int incrementCount(Counter counter) {
        return ++counter.count;
    }

    public static ParcelableSnapshotMutableState createMutableState(UiComposer composer, Object value) {
        // With the never-equal policy, writing the same value again still counts as a change.
        ParcelableSnapshotMutableState mutableState = new ParcelableSnapshotMutableState(SnapshotPolicies.neverEqual(), value);
        composer.updateRememberedValue(mutableState);
        return mutableState;
    }

    public static Modifier3 rememberDefaultValue(UiComposer composer) {
        return ComposeStateValue.resolve(composer, Modifier3.INSTANCE);
    }

    public static FxFoaUnifiedWhatsappUpsellApi getUpsellApi(Fragment fragment) {
        return FxFoaUnifiedWhatsappUpsellApi.from((AccountSelectorHolder) ViewModelFactory2.getSessionHolder(fragment).getValue());
    }

    /**
     * Reference.get returns null once the referent is cleared, so callers must handle a null item.
     */
    public static CachedItem getReferencedItem(AbstractList list, int i) {
        return (CachedItem) ((Reference) list.get(i)).get();
    }

    // creates and remembers the state only while the slot still holds the empty marker
    public static Object rememberState(UiComposer composer, Object object, Object value) {
        // The slot value is compared by identity with the marker passed in; a new state is created
        // and stored only when they are the same object, and otherwise the stored value is
        // returned unchanged.
        Object m = composer.startReplaceGroup();
        if (m == object) {
            m = new ParcelableSnapshotMutableState(SnapshotPolicies.neverEqual(), value);
            composer.updateRememberedValue(m);
        }
        return m;
    }

    /**
     * Unlike rememberState, the caller reads the slot itself and passes both the current value and
     * the marker.
     */
    public static Object rememberBooleanState(UiComposer composer, Object object, Object empty, boolean z) {
        if (object == empty) {
            ParcelableSnapshotMutableState mutableState = new ParcelableSnapshotMutableState(SnapshotPolicies.neverEqual(), Boolean.valueOf(z));
            composer.updateRememberedValue(mutableState);
            return mutableState;
        }
        return object;
    }

    public static StringBuilder buildLongString(long j) {
        return new StringBuilder().append(j);
    }

    public static ClickAction2 createClickAction(String str, Function0 function0) {
        return new ClickAction2(str, function0);
    }

    public static DebugSection createItemContainer(String str, TextFieldHolder textFieldHolder, ClickAction2 clickAction2, int i) {
        return new DebugSection(str, new ArrayList(), new LinkedHashMap(), textFieldHolder, clickAction2, i);
    }

    public static void launchModalActivity(Activity activity, Bundle bundle, DeviceConfig deviceConfig, String str) {
        ModalLauncher modalLauncher = new ModalLauncher(activity, bundle, deviceConfig, ModalActivity.class, str);
        // prepare runs before launch, and the same activity is given to both the constructor and
        // launch.
        modalLauncher.prepare();
        modalLauncher.launch(activity);
    }

    public static void showToast(Context context, CharSequence charSequence, int i) {
        Toast.makeText(context, charSequence, i).show();
    }

    public static void logTrackedEvent(UiComposer composer, Integer num, String str, int i) {
        // The mask keeps bits 1 to 3 of i and drops the rest; for example, 15 becomes 14.
        TextStyles2.TextSized(composer, num, str, (i & 14) | 805306368, 1534, 0L);
    }

    public static void bindFragment(Fragment fragment, CheckoutFragment checkoutFragment) {
        // The fragment is attached first, then init and bind run in that order on the same
        // checkout fragment.
        checkoutFragment.attach(fragment);
        checkoutFragment.init();
        checkoutFragment.bind();
    }

    public static void setSyncPeriod(ValuedEnum valuedEnum, AnalyticsEvent3 analyticsEvent3, long j) {
        analyticsEvent3.setSource(valuedEnum, "event");
        analyticsEvent3.putLong("sync_period_in_secs", j);
    }

    public static void setTrendingFeedParams(AnalyticsEvent3 analyticsEvent3, String str, String str2, String str3) {
        analyticsEvent3.putString(str, str2);
        analyticsEvent3.putString("session_instance_id", str3);
        analyticsEvent3.putString("feed_type", "trending");
    }

    /**
     * The text ends with ", matchedRules=", so the caller is expected to append the rules right
     * after this call.
     */
    public static void appendRoutingDetails(String str, String str2, String str3, StringBuilder sb, boolean z) {
        sb.append(", opaque=");
        sb.append(z);
        sb.append(", colour=");
        sb.append(str);
        sb.append(", shape=");
        sb.append(str2);
        sb.append(", routing=");
        sb.append(str3);
        sb.append(", matchedRules=");
    }

    public static void setFormattedValue(String str, String str2, Counter counter) {
        counter.append(StringUtils.concat(str, str2));
    }

    public static void setBit(long[] bits, int i, int i2) {
        // Example: bits[0] of 0 with i2 of 3 becomes 8. Java uses only the low six bits of a long
        // shift, so an i2 of 64 sets bit 0.
        bits[i] = bits[i] | (1L << i2);
    }

    public static boolean isAnimationEnabled(UiComposer composer) {
        long j = ThemeProvider2.getTheme(composer).gutter;
        AnimationHelper2.applyAnimation(composer, SheetModifiers.scaleLarge, 0.0f, 6, 4, j);
        // The result comes from ComposerTracing.isTracingActive, not from applyAnimation, whose
        // own work happens as a side effect.
        return ComposerTracing.isTracingActive();
    }
}
