/*
 * Routes each value emitted by a collected flow to one target object, with kind deciding both the
 * target type and how the value is handled. Kind 0 classifies connection states and writes them
 * into a DramaViewModel's AtomicState, using retry loops. Kind 1 forwards a refresh flag to a
 * fragment's refresh view. Kind 2 turns fragment UI effects into toasts, events or fragment calls.
 * Any other kind applies tagging effects to an activity. getFunctionDelegate describes the same
 * kind-to-target mapping, and equals and hashCode rely on it.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.widget.Toast;

import androidx.core.app.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.R;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;
import com.dalnera.tagging.activity.TaggingActivity;
import com.dalnera.ui.widget.refresh.RefreshableNestedScrollingParent;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class UiEffectHandler implements Collector, Emitter {
    /**
     * Cast in emit to the type that kind selects, so a mismatched target fails with
     * ClassCastException on the first emit.
     */
    public final Object target;
    public final int kind;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    // Tagging effects. ProductEffect and ProductListEffect go to the activity, and
                    // CloseEffect closes it only when A13 is false.
                    TaggingEffect taggingEffect = (TaggingEffect) obj;
                    TaggingActivity taggingActivity = (TaggingActivity) this.target;
                    if (taggingEffect instanceof ProductEffect) {
                        TaggingActivity.A0Y(taggingActivity, ((ProductEffect) taggingEffect).A00);
                    } else if (!(taggingEffect instanceof ProductListEffect)) {
                        // Any TaggingEffect outside the three handled types throws instead of
                        // being ignored.
                        if (!Preconditions.areEqual(taggingEffect, CloseEffect.A00)) {
                            throw CollectionUtils4.A13();
                        }
                        if (!ObjectHelpers.A0C(taggingActivity).A13()) {
                            taggingActivity.EG7(null);
                        }
                    } else {
                        // Items are passed on one at a time. A0T and A0K then run once, only if
                        // the list had items, so an empty list changes nothing.
                        List list = ((ProductListEffect) taggingEffect).A00;
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            TaggingActivity.A0u(taggingActivity, CollectionUtils4.A0q(it));
                        }
                        if (!list.isEmpty()) {
                            TaggingActivity.A0T(taggingActivity);
                            TaggingActivity.A0K(taggingActivity);
                        }
                    }
                } else {
                    // Fragment UI effects. Only the LabelHolder4 and ErrorEffect branches reach
                    // the shared toast post at the end; every other branch acts directly and
                    // returns.
                    MarkerE3 markerE3 = (MarkerE3) obj;
                    ShortDramaSeriesPageFragment shortDramaSeriesPageFragment = (ShortDramaSeriesPageFragment) this.target;
                    EventBus7 eventBus;
                    ToastConfig toastConfig;
                    if (markerE3 instanceof LabelHolder4) {
                        String imageUrl = ((LabelHolder4) markerE3).A00;
                        FragmentActivity activity = shortDramaSeriesPageFragment.getActivity();
                        // With no attached activity, the effect is dropped.
                        if (activity == null) {
                            return Unit.INSTANCE;
                        }
                        // The click action is built before the state checks but is used only if
                        // they pass.
                        FragmentAction action = PaintFactory.A1G(shortDramaSeriesPageFragment, 39);
                        // The toast is skipped when the activity is finishing or destroyed, fails
                        // LifecycleChecks.A1S, or has A13 true on its ObjectHelpers.A0C value.
                        if (activity.isFinishing() || activity.isDestroyed()
                                || !LifecycleChecks.A1S(((ComponentActivity) activity).A00)
                                || ObjectHelpers.A0C(activity).A13()) {
                            return Unit.INSTANCE;
                        }
                        ToastBuilder builder = new ToastBuilder();
                        builder.A07 = activity.getString(2131968694);
                        builder.A0G = activity.getString(2131952322);
                        int dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.abc_dialog_padding_material);
                        int iconWidth = activity.getResources().getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width);
                        builder.A0B = dimensionPixelSize;
                        builder.A09 = iconWidth;
                        builder.A06 = new ClickAction(1, action);
                        builder.A0L = true;
                        builder.A01();
                        // The image and A0A are set only for a non-null, non-empty URL; otherwise
                        // the toast has no image.
                        if (imageUrl != null && imageUrl.length() > 0) {
                            builder.A05 = ImageUrlFactory.A14(imageUrl);
                            builder.A0A = Constants2.A01;
                        }
                        eventBus = EventBus7.A01;
                        toastConfig = builder.A00();
                    } else if (Preconditions.areEqual(markerE3, SaveFailedEffect.A00)) {
                        // The failure toast is shown under a fixed key, and is skipped silently
                        // when there is no activity.
                        FragmentActivity failedActivity = shortDramaSeriesPageFragment.getActivity();
                        if (failedActivity != null) {
                            ToastUtils.A01(failedActivity, "short_drama_series_page_save_failed", 2131969532, 0);
                        }
                        return Unit.INSTANCE;
                    } else if (Preconditions.areEqual(markerE3, SavedEffect.A00)) {
                        Context context = shortDramaSeriesPageFragment.getContext();
                        if (context != null) {
                            Toast toast = ToastUtils.A01.A08(context, shortDramaSeriesPageFragment.getString(2131964839), null, 0, false);
                            if (toast != null) {
                                toast.show();
                            }
                        }
                        // After the toast, EmptyMarker12 is dispatched only when A0D returns
                        // non-null.
                        if (ShortDramaSeriesPageFragment.A0D(shortDramaSeriesPageFragment) != null) {
                            EventDispatcher dispatcher = ViewHelpers2.A0M(shortDramaSeriesPageFragment);
                            BaseBundle arguments = shortDramaSeriesPageFragment.mArguments;
                            if (arguments != null) {
                                arguments.getString("playlist_id");
                            }
                            dispatcher.A01(new EmptyMarker12());
                        }
                        return Unit.INSTANCE;
                    } else if (markerE3 instanceof ErrorEffect) {
                        String message = ((ErrorEffect) markerE3).A00;
                        Context errorContext = shortDramaSeriesPageFragment.getContext();
                        if (errorContext == null) {
                            return Unit.INSTANCE;
                        }
                        ToastBuilder errorBuilder = StringResolver2.A0S();
                        // A null message falls back to a string resource, so the error toast
                        // always has text.
                        if (message == null) {
                            message = ViewUtils.A0o(shortDramaSeriesPageFragment, 2131964838);
                        }
                        errorBuilder.A07 = message;
                        errorBuilder.A0N = true;
                        errorBuilder.A02 = errorContext.getDrawable(R.drawable.instagram_error_outline_24);
                        errorBuilder.A0A = Constants2.A0Y;
                        errorBuilder.A01();
                        toastConfig = errorBuilder.A00();
                        eventBus = EventBus7.A01;
                    } else if (markerE3 instanceof FlagHolder14) {
                        boolean flag = ((FlagHolder14) markerE3).A00;
                        Context flagContext = shortDramaSeriesPageFragment.getContext();
                        if (flagContext != null) {
                            // flag picks between two string resources, using the second when it is
                            // true.
                            int messageId = 2131964841;
                            if (flag) {
                                messageId = 2131964830;
                            }
                            Toast flagToast = ToastUtils.A01.A08(flagContext, shortDramaSeriesPageFragment.getString(messageId), null, 0, false);
                            if (flagToast != null) {
                                flagToast.show();
                            }
                        }
                        return Unit.INSTANCE;
                    } else if (!Preconditions.areEqual(markerE3, ShowProfileVisibilityFailure.A00)) {
                        throw CollectionUtils4.A13();
                    } else {
                        ShortDramaSeriesPageFragment.A0I(shortDramaSeriesPageFragment);
                        return Unit.INSTANCE;
                    }
                    // Posts the built config on EventBus7.A01, reached only from the label and
                    // error branches.
                    eventBus.A00(new ToastConfigEvent(toastConfig));
                }
            } else {
                // Kind 1: the value is read as a boolean through A1T, and it is dropped when A09
                // is null.
                boolean refreshing = CollectionUtils4.A1T(obj);
                RefreshableNestedScrollingParent refreshableNestedScrollingParent = ((ShortDramaSeriesPageFragment) this.target).A09;
                if (refreshableNestedScrollingParent != null) {
                    refreshableNestedScrollingParent.setRefreshing(refreshing);
                }
            }
        } else {
            ConnectionKind connectionKind = (ConnectionKind) obj;
            DramaViewModel dramaViewModel = (DramaViewModel) this.target;
            // Kind 0: updates are ignored while any of A0A, A0D or A0B is set. Otherwise the raw
            // state is recorded in A02 before it is classified.
            if (!dramaViewModel.A0A && !dramaViewModel.A0D && !dramaViewModel.A0B) {
                dramaViewModel.A02 = connectionKind;
                // Error and unsupported states go straight to FALLBACK.
                if (connectionKind instanceof ErrorTypeProvider || connectionKind instanceof UnsupportedState) {
                    DramaViewModel.A00(ConnectionStatus.FALLBACK, dramaViewModel);
                    return Unit.INSTANCE;
                }
                boolean isReady = connectionKind instanceof ReadyState2;
                if (isReady) {
                    ReadyState2 readyState = (ReadyState2) connectionKind;
                    // A ready state with DJN false shows LOADING before any count or label check.
                    if (!readyState.DJN()) {
                        DramaViewModel.A00(ConnectionStatus.LOADING, dramaViewModel);
                        return Unit.INSTANCE;
                    }
                    ReadyProgress readyProgress = (ReadyProgress) readyState;
                    int count = readyProgress.A00;
                    // A ready state needs a positive count, a non-blank label and a positive size,
                    // and failing any one gives FALLBACK. For example, count 2 with a blank label
                    // falls back; passing all three stores the count in A00.
                    if (count <= 0) {
                        DramaViewModel.A00(ConnectionStatus.FALLBACK, dramaViewModel);
                        return Unit.INSTANCE;
                    }
                    String label = readyProgress.A02;
                    Preconditions.A0J(label);
                    if (StringUtils2.A0z(label) || readyProgress.A01 <= 0L) {
                        DramaViewModel.A00(ConnectionStatus.FALLBACK, dramaViewModel);
                        return Unit.INSTANCE;
                    }
                    dramaViewModel.A00 = count;
                } else if (connectionKind instanceof ConnectionKindA) {
                    // The same validation applies to ConnectionKindA, which also rejects a null
                    // label.
                    ConnectionKindA pending = (ConnectionKindA) connectionKind;
                    int count = pending.A00;
                    if (count <= 0) {
                        DramaViewModel.A00(ConnectionStatus.FALLBACK, dramaViewModel);
                        return Unit.INSTANCE;
                    }
                    String label = pending.A02;
                    if (label == null || StringUtils2.A0z(label) || pending.A01 <= 0L) {
                        DramaViewModel.A00(ConnectionStatus.FALLBACK, dramaViewModel);
                        return Unit.INSTANCE;
                    }
                    dramaViewModel.A00 = count;
                }
                // A0C is one-shot and is cleared on the first ready state whatever the outcome. If
                // A09's state has A04 set and count, label and size match A01, A06 and A05,
                // A23(true) runs and no state update follows. For example, count 3 against A01 3
                // with equal labels and size 500 against A05 500 stops here, while size 499 goes
                // on to the READY update.
                if (dramaViewModel.A0C && isReady) {
                    dramaViewModel.A0C = false;
                    if (((ConnState) dramaViewModel.A09.getValue()).A04) {
                        ReadyProgress resumedProgress = (ReadyProgress) connectionKind;
                        if (resumedProgress.A00 == dramaViewModel.A01 && Preconditions.areEqual(resumedProgress.A02, dramaViewModel.A06)) {
                            long size = resumedProgress.A01;
                            Number expectedSize = dramaViewModel.A05;
                            if (expectedSize != null && size == expectedSize.longValue()) {
                                dramaViewModel.A23(true);
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                // Each loop below retries until the new state replaces the one it was computed from.
                if (connectionKind instanceof ConnectionKindA) {
                    // Each attempt rereads the state and keeps its A02 and A04, so a concurrent
                    // change to those fields survives the CONFIRM_INSTALL update.
                    AtomicState state = dramaViewModel.A08;
                    Object current;
                    ConnState connState;
                    ConnectionStatus confirmStatus;
                    String label;
                    long size;
                    boolean valid;
                    do {
                        current = state.getValue();
                        connState = (ConnState) current;
                        confirmStatus = ConnectionStatus.CONFIRM_INSTALL;
                        ConnectionKindA pending = (ConnectionKindA) connectionKind;
                        String rawLabel = pending.A02;
                        label = rawLabel;
                        if (rawLabel == null) {
                            label = "";
                        }
                        size = pending.A01;
                        valid = rawLabel != null && !StringUtils2.A0z(rawLabel) && pending.A00 > 0 && size > 0L;
                    } while (!state.accept(current, ConnState.A00(confirmStatus, connState.A02, label, size, valid, true, connState.A04, false)));
                    return Unit.INSTANCE;
                } else if (isReady) {
                    // READY clears the A02 slot to null and sets the sixth argument false, keeping
                    // only A04 from the current state.
                    AtomicState state = dramaViewModel.A08;
                    Object current;
                    ConnState connState;
                    ConnectionStatus readyStatus;
                    String label;
                    long size;
                    boolean valid;
                    do {
                        current = state.getValue();
                        connState = (ConnState) current;
                        readyStatus = ConnectionStatus.READY;
                        ReadyState2 readyState = (ReadyState2) connectionKind;
                        ReadyProgress readyProgress = (ReadyProgress) readyState;
                        label = readyProgress.A02;
                        Preconditions.A0J(label);
                        size = readyProgress.A01;
                        valid = readyState.DJN() && readyProgress.A00 > 0 && !StringUtils2.A0z(label) && size > 0L;
                    } while (!state.accept(current, ConnState.A00(readyStatus, null, label, size, valid, false, connState.A04, false)));
                    return Unit.INSTANCE;
                } else if (connectionKind instanceof ProgressFloat) {
                    // Label and size are carried over from the current state. Progress is kept
                    // only when finite: abs <= Float.MAX_VALUE is false for infinity and NaN, so
                    // 0.5 stays 0.5 while NaN becomes null.
                    AtomicState state = dramaViewModel.A08;
                    Object current;
                    ConnState connState;
                    ConnectionStatus downloadingStatus;
                    Float progress;
                    boolean supported;
                    do {
                        current = state.getValue();
                        connState = (ConnState) current;
                        downloadingStatus = ConnectionStatus.DOWNLOADING;
                        float rawProgress = ((ProgressFloat) connectionKind).A00();
                        float abs = Math.abs(rawProgress);
                        progress = null;
                        if (abs <= Float.MAX_VALUE) {
                            progress = NumberUtils.A04(rawProgress);
                        }
                        supported = CollectionUtils4.A1a(((SupportStatus) dramaViewModel).A01, false);
                    } while (!state.accept(current, ConnState.A00(downloadingStatus, progress, connState.A03, connState.A00, false, true, connState.A04, supported)));
                    return Unit.INSTANCE;
                } else if (connectionKind instanceof InstallingState) {
                    // isKindC is true for ConnectionKindC. supported needs both an
                    // InstallProgressState and A1a returning true.
                    AtomicState state = dramaViewModel.A08;
                    Object current;
                    ConnState connState;
                    ConnectionStatus installingStatus;
                    boolean isKindC;
                    boolean supported;
                    do {
                        current = state.getValue();
                        connState = (ConnState) current;
                        installingStatus = ConnectionStatus.INSTALLING;
                        isKindC = connectionKind instanceof ConnectionKindC;
                        supported = false;
                        if (connectionKind instanceof InstallProgressState) {
                            boolean flag = CollectionUtils4.A1a(((SupportStatus) dramaViewModel).A01, false);
                            supported = true;
                            if (!flag) {
                                supported = false;
                            }
                        }
                    } while (!state.accept(current, ConnState.A00(installingStatus, connState.A02, connState.A03, connState.A00, false, isKindC, connState.A04, supported)));
                    return Unit.INSTANCE;
                } else if (!(connectionKind instanceof AdtWrapperB)) {
                    DramaViewModel.A00(ConnectionStatus.FALLBACK, dramaViewModel);
                } else {
                    DramaViewModel.A00(ConnectionStatus.INSTALLED, dramaViewModel);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to an object that is both Emitter and Collector, judged by MapUtils.A1a
        // against this handler's delegate.
        if (obj instanceof Emitter && obj instanceof Collector) {
            return MapUtils.A1a(obj, getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final FunctionDelegate getFunctionDelegate() {
        int kind = this.kind;
        if (kind != 0) {
            return kind != 1 ? kind != 2 ? new Intrinsics(2, this.target, TaggingActivity.class, "renderCanvasProductTaggingEffect", "renderCanvasProductTaggingEffect(Lcom/dalnera/tagging/activity/CanvasProductTaggingViewModel$Effect;)V", 4) : new Intrinsics(2, this.target, ShortDramaSeriesPageFragment.class, "handleUiEffect", "handleUiEffect(Lcom/dalnera/shortdrama/seriespage/ShortDramaSeriesPageViewModel$UiEffect;)V", 4) : new Intrinsics(2, this.target, ShortDramaSeriesPageFragment.class, "updateRefreshState", "updateRefreshState(Z)V", 4);
        }
        return new Intrinsics(2, this.target, DramaViewModel.class, "updateFromSdk", "updateFromSdk(Lcom/facebook/oxygen/sdk/app/installapi/sdk/state/State;)V", 4);
    }

    /**
     * Uses the delegate's hash, in line with equals comparing by delegate.
     */
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    public UiEffectHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
