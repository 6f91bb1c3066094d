/*
 * Wraps two composable calls in one two-argument lambda: kind 0 forwards its slots to
 * ThreadBanners.showRequestBanner and any other kind to ThreadListRenderer.render. The composer is
 * cast with CollectionUtils4.castComposer, the slots are cast to the types each call expects,
 * changedFlags goes through DimensionUtils.spreadOddBits and defaultFlags passes as it is. Neither
 * branch checks for skipping before it calls, and both return Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadListComposable extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the call: 0 for the request banner and any other value for the list renderer.
     */
    public final int kind;
    /**
     * The six Object slots are typed only by the casts in invoke; fourth must be a ThreadViewModel
     * for kind 0 but a Long for any other kind.
     */
    public final Object fourth;
    public final Object first;
    public final Object third;
    public final Object second;
    public final boolean flag;
    public final int number;
    public final Object sixth;
    public final String text;
    public final Object fifth;
    /**
     * Both flag values are forwarded on every call, and only changedFlags is transformed first.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ThreadListComposable(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, String text, int number, int changedFlags, int defaultFlags, int kind, boolean flag) {
        super(2);
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flag = flag;
        this.number = number;
        this.sixth = sixth;
        this.text = text;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0:
                UiComposer composer2 = CollectionUtils4.castComposer(composer, obj);
                ThreadViewModel threadViewModel = (ThreadViewModel) this.fourth;
                LazyListState lazyListState = (LazyListState) this.first;
                ThreadNavigator threadNavigator = (ThreadNavigator) this.third;
                Modifier3 modifier3 = (Modifier3) this.second;
                boolean z = this.flag;
                int i = this.number;
                SubListableList subListableList = (SubListableList) this.sixth;
                ThreadBanners.showRequestBanner(lazyListState, composer2, modifier3, threadNavigator, threadViewModel, this.text, (SuspendFunction2) this.fifth, subListableList, i, DimensionUtils.spreadOddBits(this.changedFlags), this.defaultFlags, z);
                return Unit.INSTANCE;
            default:
                UiComposer composer3 = CollectionUtils4.castComposer(composer, obj);
                Region2 region2 = (Region2) this.third;
                String str = this.text;
                MarkdownThemeComposables markdownThemeComposables = (MarkdownThemeComposables) this.sixth;
                boolean z1 = this.flag;
                Long l = (Long) this.fourth;
                int i2 = this.number;
                Function0 function0 = (Function0) this.fifth;
                Function0 function02 = (Function0) this.second;
                // Here the first slot must be a Modifier3, and the Function0 values from fifth and
                // second are passed in that order.
                ThreadListRenderer.render(composer3, (Modifier3) this.first, region2, markdownThemeComposables, l, str, function0, function02, i2, DimensionUtils.spreadOddBits(this.changedFlags), this.defaultFlags, z1);
                return Unit.INSTANCE;
        }
    }
}
