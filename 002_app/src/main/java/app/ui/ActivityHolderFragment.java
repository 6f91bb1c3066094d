/*
 * Gives a fragment a lifecycle callback object that does nothing but record the fragment's
 * activity. Every lifecycle hook here is empty, so the object acts purely as a holder for that
 * activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import redex.$StoreFenceHelper;

public final class ActivityHolderFragment implements LifecycleCallbacks3 {
    /**
     * Null until attach, or other code, assigns it.
     */
    public Activity activity;

    /**
     * Requires the fragment to already have an activity, because requireActivity throws otherwise.
     * The holder is filled in before the fragment receives it.
     */
    public static void attach(BaseSerpFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        ActivityHolderFragment callbacks = new ActivityHolderFragment();
        callbacks.activity = activity;
        // This volatile write comes after the activity field is set, so that store is ordered
        // before the holder is handed to onFragmentAttached.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        fragment.onFragmentAttached(callbacks);
    }

    @Override
    public final void onViewAttached(View view) {
    }

    @Override
    public final void onActivityResult2(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public final void onSaveState(Bundle outState) {
    }

    @Override
    public final void onRestoreState(Bundle savedInstanceState) {
    }

    @Override
    public final void registerListener() {
    }

    @Override
    public final void unregisterListener() {
    }
}
