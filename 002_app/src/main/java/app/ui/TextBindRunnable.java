/*
 * Writes the model's local part and domain, joined by an at sign, into the text view. Both values
 * are read when the runnable runs, not when it is created.
 */
package app.ui;

import android.widget.TextView;

/**
 * 모델의 두 값을 "@"로 이어 텍스트로 설정하는 런너블.
 */
public final class TextBindRunnable implements Runnable {
    public final TextView textView;
    public final HandleModel model;

    public TextBindRunnable(TextView textView, HandleModel model) {
        this.textView = textView;
        this.model = model;
    }

    @Override
    public final void run() {
        String formattedText = StringUtils.joinWith(this.model.getLocalPart(), "@", this.model.domain);
        this.textView.setText(formattedText);
    }
}
