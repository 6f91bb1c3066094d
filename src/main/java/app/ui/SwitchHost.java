package app.ui;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

/**
 * Wraps a switch-like view: checked state and its change listener, thumb tint and scale, and the
 * measure call together with the measured width and height it yields.
 */
public interface SwitchHost {
    void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener);
    int getMeasuredHeight();
    void setThumbTintList(ColorStateList tintList);
    void measure(int widthMeasureSpec, int heightMeasureSpec);
    void setThumbScale(float scale);
    int getMeasuredWidth();
    void setChecked(boolean checked);
}
