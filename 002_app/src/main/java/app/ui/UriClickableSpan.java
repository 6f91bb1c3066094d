/*
 * Clickable text span that opens a stored Uri, through ActivityLauncher2, with the clicked view's
 * context. It draws its text bold and without underline, in a link color resolved from the
 * constructor's context when one was given, or else the paint's own linkColor.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dalnera.barcelona.R;

public final class UriClickableSpan extends ClickableSpan {
  public final Uri uri;
  public final Context context;

  public UriClickableSpan(Context context, Uri uri) {
    this.uri = uri;
    this.context = context;
  }

  @Override
  public void onClick(View view) {
    Uri savedUri = this.uri;
    ActivityLauncher2.openUri(ViewUtils.getContext(view), savedUri);
  }

  @Override
  public void updateDrawState(TextPaint paint) {
    int linkColor;
    Context context = this.context;
    int color;
    if (context != null) {
      linkColor = R.attr.igds_color_text_and_icon_link;
      color = StringResolver2.resolveColor(context, linkColor);
    } else {
      color = paint.linkColor;
    }
    // The super call runs first because ClickableSpan sets color and underline itself; the lines
    // after it override those settings.
    super.updateDrawState(paint);
    paint.setColor(color);
    paint.setFakeBoldText(true);
    paint.setUnderlineText(false);
  }
}
