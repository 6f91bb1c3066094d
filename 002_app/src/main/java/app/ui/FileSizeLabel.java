/*
 * Builds three display strings at construction from a ready-state progress object: a name text, a
 * size text scaled to a larger unit, and a subtitle. Each falls back to fixed resource strings
 * when the count or size is not positive. The ReadyState2 argument must be a ReadyProgress,
 * because it is cast without a check. The context's Resources are kept in a holder field that the
 * size formatting reads.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.common.stringformat.StringFormatUtil;

import redex.$StoreFenceHelper;

public final class FileSizeLabel {
    public final String sizeDetail;
    public final String sizeText;
    public final String subtitle;
    public final ResourcesHolder resources;

    public FileSizeLabel(Context context, ReadyState2 readyState2) {

        ComposeHelpers.checkNotNullPair(readyState2, context);


        ResourcesHolder holder = new ResourcesHolder();
        holder.resources = context.getResources();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.resources = holder;
        ReadyProgress readyProgress = (ReadyProgress) readyState2;
        String sizeText;
        // With a positive count the progress name is used; otherwise the fallback resource string
        // is used.
        if (readyProgress.count > 0) {
            sizeText = readyProgress.name;
            Preconditions.checkNotNull(sizeText);
        } else {
            sizeText = context.getString(2131967731);
        }
        this.sizeText = sizeText;

        long sizeBytes = readyProgress.sizeBytes;
        String sizeDetail;
        if (sizeBytes > 0) {
            // At most two divisions by 1024 take place, and each picks the next unit resource. For
            // example, 3,000 bytes becomes 2 with the second resource, while 5,000,000 bytes
            // becomes 4882 and then 4 with the third resource.
            long size = sizeBytes;
            Resources resources;
            int sizeResId;
            // Scales the size down by 1024 while it is at least 2048.
            if (size < 2048) {
                resources = holder.resources;
                sizeResId = 2131952763;
            } else {
                size /= 1024;
                if (size < 2048) {
                    resources = holder.resources;
                    sizeResId = 2131952764;
                } else {
                    size /= 1024;
                    resources = holder.resources;
                    sizeResId = 2131952765;
                }
            }
            sizeDetail = ViewHelpers2.getFormattedString(resources, (int) size, sizeResId);
            Preconditions.checkNotNull(sizeDetail);
        } else {
            sizeDetail = context.getString(2131967731);
        }
        this.sizeDetail = sizeDetail;
        context.getString(2131952766, sizeDetail, sizeText);
        String subtitle;
        // When the size is positive, the subtitle puts the formatted size into a template with a
        // locale-safe format call; otherwise it uses its own fallback string.
        if (sizeBytes > 0) {
            String template = context.getString(2131965191);
            String sizeDetailStr = this.sizeDetail;
            String formatted = StringFormatUtil.formatStrLocaleSafe(template, sizeDetailStr);
            Preconditions.checkNotNull(formatted);
            subtitle = formatted;
        } else {
            subtitle = context.getString(2131965193);
        }
        this.subtitle = subtitle;
    }
}
