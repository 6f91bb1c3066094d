/*
 * One Function1 class hosting several unrelated bodies, chosen by kind at construction. The three
 * Object slots and the two flags mean something different in each body. Kind 0 builds a Selection3
 * from an optional cached permalink post. Kind 1 calls one of two helpers depending on force and
 * enabled. Kind 2 lays out two Placeables. Kind 3 filters numeric input of up to six digits. Kind
 * 4 keeps boolean Compose states in step and reports changes through a callback. Any other kind
 * configures an IgTimePicker.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.igds.components.datepicker.IgTimePicker;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermalinkStateLambda extends LambdaBase implements Function1 {

    /**
     * Values 0 to 4 have their own branch in invoke; every other value falls through to the
     * time-picker branch.
     */
    public final int kind;
    public final boolean enabled;
    public final boolean force;
    /**
     * invoke casts extra, primary and secondary to whatever type its branch expects, so passing
     * objects of the wrong type for a kind fails with ClassCastException.
     */
    public final Object extra;
    public final Object primary;
    public final Object secondary;

    /**
     * The parameter order differs from the field order: o becomes primary, o1 becomes secondary
     * and i becomes kind.
     */
    public PermalinkStateLambda(Object o, Object o1, Object extra,
                                         int i, boolean enabled, boolean force) {
        super(1);
        this.kind = i;
        this.enabled = enabled;
        this.force = force;
        this.extra = extra;
        this.primary = o;
        this.secondary = o1;
    }

    @Override
    public final Object invoke(Object draw) {
        // kind selects which of the merged lambda bodies runs
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    DrawScope4 ol = (DrawScope4) draw;
                    Preconditions.checkIndex(ol, 0);
                    ColorPalette3 colorPalette = (ColorPalette3) this.primary;
                         boolean z = this.force;
                    Placeable mc = (Placeable) this.secondary;
                    int i1 = mc.width;
                    int i2 = mc.height;
                    Placeable mc1 = (Placeable) this.extra;
                    int i3 = mc1.width;
                    int i4 = mc1.height;
                    boolean z1 = this.enabled;
                    boolean z2 = false;
                    long l;
                    // When enabled and not forced, the palette's x result is mirrored: (i1 - x) is
                    // shifted into the high 32 bits, so i1=100 and x=30 give 70. That value goes
                    // to ComposerHelpers.combine with the unpacked start of l1.
                    if (z1 && !z) {
                        long l1 = ((LongValue2) colorPalette.invoke(i1, i2, i3, i4, false)).value;
                        l = ComposerHelpers.combine(LongValue2.unpackStart(l1), (long) -((int) (l1 >> 32) - i1) << 32);
                    } else {
                        // The final flag is true only when force and enabled are both set, because
                        // this branch is reached when enabled is false or force is true.
                        l = ((LongValue2) colorPalette.invoke(i1, i2, i3, i4, z && z1 ? true : z2)).value;
                    }
                    // mc is passed with zero offset arguments, and mc1 is then passed with the
                    // computed offset l.
                    ol.drawLayer(mc, 0.0F, 0, 0);
                    ol.drawLayerOffset(mc1, 0.0F, l);
                } else if (i == 3) {
                    String s = CollectionUtils4.castToString(draw);
                    int i1 = 0;
                    int length;
                    // Any character that is not a digit ends the call without touching state, so
                    // "12a" is rejected. Character.isDigit also accepts non-ASCII Unicode digits.
                    // An empty string passes this loop.
                    while (true) {
                        length = s.length();
                        if (i1 >= length) {
                            break;
                        }
                        if (!Character.isDigit(s.charAt(i1))) {
                            return Unit.INSTANCE;
                        }
                        i1++;
                    }
                    // Six characters is the ceiling: "1234567" is dropped, while "123" is stored
                    // into primary.
                    if (length <= 6) {
                        ComposeUtils2.setMutableState(this.primary, s);
                        // Only a complete six-digit entry triggers the refresh on extra and then
                        // passes the text to the secondary callback, and only when enabled is set
                        // and force is not.
                        if (this.enabled && !this.force && length == 6) {
                            SessionProvider5.refresh(extra);
                            ObjectHelpers.invokeFunction1(secondary, s);
                        }
                    }
                } else if (i == 4) {
                    // Disabled: primary's boolean is set to false, and no callback runs.
                    if (!enabled) {
                        MutableState state = (MutableState) this.primary;
                        AutofillDataValue defaultValue = ChatViewComponents.DefaultTextValue;
                        CollectionUtils4.setBooleanState(state, false);
                    } else {
                        MutableState state = (MutableState) this.secondary;
                        AutofillDataValue defaultValue = ChatViewComponents.DefaultTextValue;
                        Function1 function;
                        Boolean b;
                        // secondary holds the force value from the previous call, because it is
                        // rewritten below. A true-to-false change sets primary to true and calls
                        // extra with false. A false-to-true change clears primary, if it was true,
                        // and calls extra with true.
                        if (HashUtils3.readBoolean(state) && !this.force) {
                            ComposeLambdaFactory.setBooleanValue(this.primary, true);
                            function = (Function1) this.extra;
                            b = false;
                            function.invoke(b);
                        } else if (!HashUtils3.readBoolean(state) && this.force) {
                            MutableState state1 = (MutableState) this.primary;
                            if (HashUtils3.readBoolean(state1)) {
                                CollectionUtils4.setBooleanState(state1, false);
                                function = (Function1) this.extra;
                                b = true;
                                function.invoke(b);
                            }
                        }
                    }
                    // Runs on both the enabled and the disabled path, so the next call compares
                    // against this force value.
                    CollectionUtils4.setBooleanState((MutableState)this.secondary, force);
                    // This branch returns ResultWrapperA.wrap(16) instead of Unit.
                    return ResultWrapperA.wrap(16);
                } else {
                    IgTimePicker que = (IgTimePicker) draw;
                    Preconditions.requireNonNull(que);
                    ViewUtils4.setVisibility(que, this.enabled ? 0:4, -304667844);
                    TimeZone zone = (TimeZone) this.secondary;
                    // The current moment in the given zone becomes the earliest date the picker
                    // allows.
                    Calendar instance = Calendar.getInstance(zone);
                    Preconditions.requireNonNullDate(instance);
                    que.setMinDate(instance);
                    Calendar calendar = (Calendar) this.primary;
                    // The preset calendar in primary is used only if it is not before now. An
                    // earlier preset falls back to now, so a preset of yesterday opens on today.
                    if (calendar.getTimeInMillis() >= instance.getTimeInMillis()) {
                        instance = calendar;
                    }
                    que.setDate(instance);
                    que.strictMode = this.force;
                    // When extra is a Number, it is read as epoch milliseconds for the minimum
                    // time in the same zone; null clears minTime.
                    Number number = (Number) this.extra;
                    if (number != null) {
                        Calendar instance1 = Calendar.getInstance(zone);
                        instance1.setTimeInMillis(number.longValue());
                        que.setMinTime(instance1);
                    } else {
                        que.minTime = null;
                    }
                    // Calendar fields 1, 2, 5, 11 and 12 are YEAR, MONTH (zero-based),
                    // DAY_OF_MONTH, HOUR_OF_DAY and MINUTE of the chosen instance.
                    que.updateSelection(instance.get(1), instance.get(2), instance.get(5), instance.get(11), instance.get(12));
                }
                return Unit.INSTANCE;
            } else if (!this.force) {
                ListFactory3.disableFlag(this.extra);
            } else if (enabled) {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.secondary;
                BooleanUtils.invokeWithScope(this.primary, scope, 29);
            }
            // Kind 1 returns this code value rather than Unit, whichever path ran.
            return CodeTable.getCode(37);
        } else {
            Selection3 q = (Selection3) draw;
            Preconditions.checkIndex(q, 0);
            boolean z = this.force;
            boolean z1 = this.enabled;
            MediaModel4 item = (MediaModel4) this.extra;
            // With a cached item, e and matched are two separate TextAppInfoImpl objects built
            // from it. Without one, e is null and the post list is empty.
            TextAppInfoImpl e = item != null ? new TextAppInfoImpl(item) : null;
            List list;
            if (item != null) {
                TextAppInfoImpl matched = new TextAppInfoImpl(item);
                String normalizedId = item.getNormalizedId();
                // Throws rather than creating a post item with a null id.
                if (normalizedId == null) {
                    throw CollectionUtils4.newIllegalStateException("The cached permalink post has no normalizedId");
                }
                list = Collections.singletonList(PermalinkScreenCoordinator.createPostItem(matched, normalizedId));
            } else {
                list = EmptyList2.EMPTY;
            }
            Placement fg = Placement.TOP;
            // The trailing booleans pass force and then enabled, followed by three false flags.
            return Selection3.createSelection(null, (PostDetails) this.primary, fg, null, null, q, null,
                    null, e, null, null, list, null, null, 65452,
                     z, z1, false, false, false);
        }
    }
}
