/*
 * Fragment whose view is a ComposeView built around a composable lambda that captures the inflater
 * and the fragment. The LazyListState field starts at item 0, offset 0, and belongs to this
 * fragment instance.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.ComposeView;

public final class AlbumPickerComposeFragment extends BaseFragment2 {
    public static final String __redex_internal_original_name = "AlbumPickerComposeFragment";
    public final LazyListState listState = new LazyListState(0, 0);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int startedTrace = TraceTokens.startTrace(-232554510);

        C4S.A0c(inflater, 0);

        boolean fragmentFlag = _196.A1U(this);
        ComposeLambda1 composable = ComposableLambdaFactory.composableLambda(new ComposableLambda6(7, inflater, this), -2034328754);

        final ComposeView composeView = CheckboxRowFactory.createComposeView(this, composable, fragmentFlag, false, false);
        // The trace opened at the start is closed with the token it returned, before the view is
        // handed back.
        TraceTokens.endTrace(-1884644627, startedTrace);
        return composeView;
    }
}
