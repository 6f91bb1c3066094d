package app.ui;

import android.app.Activity;

/**
 * Three callback-based steps of a media picker, each returning an Object.
 */
public interface MediaPickerCallback {
   Object createPicker(Activity activity, CoroutineCallback callback);

   Object onSelected(CoroutineCallback callback);

   Object onDismissed(CoroutineCallback callback);
}
