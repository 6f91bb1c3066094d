/*
 * Wires up the edit-profile save action. bindSaveButton marks the action bar as in progress,
 * restyles the save and nav buttons, and installs a SaveClickListener carrying the callbacks,
 * activity and image URIs. save is a suspending routine that awaits callbacks.save, reports
 * success or error through the same callbacks and returns a Boolean.
 */
package com.dalnera.profile.edit.save.ui;

import X.ActionBarConfig;
import X.CachedFieldReader;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.Job;
import X.QueryContinuation;
import X.Result2;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SaveCallbacks;
import X.SaveClickListener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.R;
import com.dalnera.igds.components.navbutton.IgdsNavButton;

import java.util.List;

/**
 * ViewBinder for the save button in the edit profile screen.
 */
public final class EditProfileSaveButtonViewBinder {
    public Boolean saveEnabled;
    public Job dispatchers;

    public EditProfileSaveButtonViewBinder() {}

    /**
     * Runs the save through the callbacks and disables the save action once it has finished.
     * Returns true when the save succeeded, false otherwise.
     */
    public static final Object save(ActionBarConfig actionBar, SaveCallbacks callbacks,
            EditProfileSaveButtonViewBinder binder, Continuation continuation) {
        QueryContinuation saveContinuation;
        int label;
        // A QueryContinuation of kind 11 whose label has the sign bit set is being resumed, so the
        // bit is cleared and the object reused. Any other continuation, including a kind 11 one
        // without the bit, is wrapped in a new QueryContinuation.
        if (continuation instanceof QueryContinuation
                && (saveContinuation = (QueryContinuation) continuation).kind == 11
                && ((label = saveContinuation.label) & 0x80000000) != 0) {
            saveContinuation.label = label - Integer.MIN_VALUE;
        } else {
            saveContinuation = new QueryContinuation(binder, continuation, 11);
        }
        Object result = saveContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = saveContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionHelper.createIllegalState();
            }
            // On resumption the arguments are restored from the continuation, because the
            // parameters passed on this call need not match the ones from the first call.
            actionBar = (ActionBarConfig) saveContinuation.spilled1;
            callbacks = (SaveCallbacks) saveContinuation.spilled0;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // Stored before the suspending call so that the state 1 branch can recover them.
            saveContinuation.spilled0 = callbacks;
            saveContinuation.spilled1 = actionBar;
            saveContinuation.label = 1;
            result = callbacks.save(saveContinuation);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A null result returns false without calling either callback and without disabling the
        // save action. An error's message may be null and is passed through unchanged. For
        // example, a Result2 holding an exception with message "timeout" calls
        // onSaveError("timeout"), disables save and returns false.
        Result2 saveResult = (Result2) result;
        if (saveResult != null) {
            Throwable error = Result2.exceptionOrNull(saveResult.value);
            if (error == null) {
                callbacks.onSaveSuccess();
                actionBar.setSaveEnabled(false);
                return true;
            }
            callbacks.onSaveError(error.getMessage());
            actionBar.setSaveEnabled(false);
        }
        return false;
    }

    /**
     * Styles the save button and the action bar's nav button and installs the save click handler.
     */
    public static final void bindSaveButton(Context context, ImageView saveButton, FragmentActivity activity,
            ActionBarConfig actionBar, SaveCallbacks callbacks, List imageUris) {
        // Set before the icons are changed and the listener is installed, so the bar is already in
        // this state when the click handler becomes active.
        actionBar.setSaveInProgress(true);
        CachedFieldReader.applyIcon(context, saveButton, R.drawable.instagram_x_pano_outline_24);

        View rightButton = actionBar.getCustomView();
        // If the custom view is null or of another type, only the nav button restyle is skipped;
        // the save icon and click action are still applied.
        if (rightButton instanceof IgdsNavButton) {
            IgdsNavButton igdsButton = (IgdsNavButton) rightButton;
            igdsButton.setIcon(R.drawable.instagram_x_outline_24);
            ResultUnwrapper.setButtonLabel(context, igdsButton, 2131957667);
        }

        // Each call builds a new listener from the current callbacks, activity and image URI list.
        actionBar.setSaveAction(new SaveClickListener(7, callbacks, activity, imageUris));
    }

    public EditProfileSaveButtonViewBinder(int i) {}
}
