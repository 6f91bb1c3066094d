/*
 * Callbacks for when a TextView is ready and when text is submitted.
 */
package app.ui;

import android.widget.TextView;

public interface TextViewCallbacks {
  void onTextViewReady(TextView textView);

  void onTextSubmitted(String text);
}
