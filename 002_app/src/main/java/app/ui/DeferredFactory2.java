/*
 * A zero-argument deferred callback whose invoke switches on kind to launch a scroll-retry
 * coroutine, clear collections, compute a slider's selected index, build a music-info row or card,
 * or update a MutableState list of indexes. The four object fields change roles with kind: the
 * second constructor puts the music info in source for kind 3 and in items otherwise, which is
 * where kinds 3 and 4 read it. Kind 2 returns an index or null, kinds 3 and 4 return new views,
 * and every other path returns Unit.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredFactory2 extends LambdaBase implements Function0<Object> {
    public final int kind;
    public final Object receiver;
    public final Object items;
    public final int index;
    public final Object source;
    public final boolean flag;

    public DeferredFactory2(Object source, Object items, Object receiver, int index, int kind, boolean flag) {
        super(0);
        this.kind = kind;
        this.flag = flag;
        this.receiver = receiver;
        this.source = source;
        this.items = items;
        this.index = index;
    }

    public DeferredFactory2(Context context, FlattenedMusicInfoIntf musicInfo, UserSession session, int index, int kind, boolean flag) {
        super(0);
        this.kind = kind;
        this.receiver = context;
        if (kind != 3) {
            this.items = musicInfo;
            this.index = index;
            this.source = session;
        } else {
            this.source = musicInfo;
            this.index = index;
            this.items = session;
        }
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    MutableState state = (MutableState) receiver;
                    float minStep = SliderMetrics.MIN_STEP;
                    float trackWidth = ComposeHelpers2.readFloatState(state);
                    int selectedIndex = 0;
                    int count;
                    // Kind 2 needs a positive track width and more than one step; otherwise the
                    // else-if below decides between null and index 0.
                    if (trackWidth > 0.0f && (count = index) > 1) {
                        Number number = (Number) ObjectHelpers.getStateValue(source);
                        if (number == null) {
                            return null;
                        }
                        boolean snap = flag;
                        List list = (List) items;
                        float floatValue = number.floatValue();
                        float width = ComposeHelpers2.readFloatState(state);
                        if (snap) {
                            // In snap mode the track is split into count equal cells: width 300,
                            // count 3 and value 250 give a cell of 100, floor 2.5 gives 2, and 2
                            // is returned only when the list has more than two entries.
                            int clamped = MathUtils.coerceInInt((int) (float) Math.floor(floatValue / (width / count)), 0, count - 1);
                            Integer boxed = clamped;
                            if (clamped < list.size()) {
                                return boxed;
                            }
                            return null;
                        }
                        // Without snap, the value is rounded to the nearer of count positions.
                        // With count 3 and width 300 the step is 150: value 200 gives 1, since 50
                        // is less than 100, while value 240 gives 2, since 90 is not less than 60;
                        // ties go to the higher index.
                        int lastIndex = count - 1;
                        float stepWidth = width / lastIndex;
                        selectedIndex = MathUtils.coerceInInt((int) (floatValue / stepWidth), 0, lastIndex);
                        float snapped = selectedIndex * stepWidth;
                        int next = selectedIndex + 1;
                        if (next <= lastIndex) {
                            lastIndex = next;
                        }
                        if (!(floatValue - snapped < lastIndex * stepWidth - floatValue)) {
                            selectedIndex = lastIndex;
                        }
                        if (selectedIndex >= list.size()) {
                            return null;
                        }
                    } else if (!(ComposeHelpers2.readFloatState(state) > 0.0f) || index != 1 || ObjectHelpers.getStateValue(source) == null || ViewMathUtils.isListEmpty(items)) {
                        return null;
                    }
                    return selectedIndex;
                }
                if (i == 3) {
                    Context context = (Context) receiver;
                    FlattenedMusicInfoIntf musicInfo = (FlattenedMusicInfoIntf) source;
                    int selectedIndex = index;
                    boolean snap = flag;
                    return new MusicInfoRow(context, musicInfo, selectedIndex, false, snap);
                }
                if (i == 4) {
                    Context context = (Context) receiver;
                    FlattenedMusicInfoIntf musicInfo = (FlattenedMusicInfoIntf) items;
                    int selectedIndex = index;
                    boolean snap = flag;
                    return new MusicInfoCard(context, musicInfo, selectedIndex, false, snap);
                }
                // Kinds other than 0 to 4 log the indexed tag, then set the state from the
                // collection and index, using addInt when flag is set and prependInt otherwise.
                AnalyticsLogger6 logger = (AnalyticsLogger6) receiver;
                int selectedIndex = index;
                ImageOptionsWidgetUi.applyIndexedTag(logger, selectedIndex);
                MutableState state = (MutableState) items;
                boolean snap = flag;
                Collection collection = (Collection) source;
                state.setValue(snap ? ListUtils4.addInt(collection, Integer.valueOf(selectedIndex)) : ListUtils4.prependInt(Integer.valueOf(selectedIndex), collection));
            } else if (flag) {
                CollectionUtils4.clearItems(source);
            } else {
                CollectionUtils4.clearItems(items);
                CollectionUtils.invokeInt((Function1) receiver, index);
            }
        } else if (flag) {
            CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) receiver;
            Object sourceValue = source;
            Object itemsValue = items;
            int selectedIndex = index;
            CollectionUtils4.launchCoroutine(new ScrollRetryCoroutine(sourceValue, itemsValue, null, selectedIndex, 1), scopeHolder);
        }
        return Unit.INSTANCE;
    }
}
