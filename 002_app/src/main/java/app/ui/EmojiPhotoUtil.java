/*
 * Two static helpers. One turns an emoji string and a comma-separated list of color numbers into
 * an emoji grid item. The other decides, inside a composition, whether slide is enabled for the
 * current user session. Neither throws. A bad color number is sent as a critical event and gives a
 * null item. An account check that fails or throws a NullPointerException is sent as a warning
 * that includes the route's caller.
 */
package app.ui;

import com.dalnera.barcelona.messaging.emojiphoto.model.EmojiGridItem$EmojiItem;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class EmojiPhotoUtil {
    public static final EmojiGridItem$EmojiItem parseEmojiItem(String str, String str2) {
        if (str == null || str2 == null) {
            return null;
        }
        // The literal text "null" counts as a missing color list, just like blank text.
        if (str2.equals("null") || StringUtils3.isBlank(str2)) {
            return null;
        }
        try {
            // Comma-separated background colors; blank entries are skipped.
            List<String> listSplit = StringUtils3.split(str2, new String[]{","});
            ArrayList list = ComposerUtils.createList();
            for (Object obj : listSplit) {
                if (!StringUtils3.isBlank((String) obj)) {
                    list.add(obj);
                }
            }
            AbstractCollection collection = ListFactory5.wrap(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each kept entry is parsed as a decimal int and shifted into the upper 32 bits of
                // a long, e.g. "255" becomes 255L << 32. One non-numeric entry aborts the whole
                // item.
                collection.add(new ColorConstants((long) Integer.parseInt(ComposerUtils.nextValue(it)) << 32));
            }
            ItemList2 itemList2X = ImmutableList2.of(collection);
            return new EmojiGridItem$EmojiItem(str, itemList2X);
        } catch (NumberFormatException unused) {
            // The event is filled and sent only when the reporter hands one back; either way the
            // caller gets null.
            ReportEvent2 reportEventCreateCriticalEventOrNull = ErrorReporter3.INSTANCE.createCriticalEventOrNull("CustomEmojiPhotoPicker.getEmoji");
            if (reportEventCreateCriticalEventOrNull != null) {
                reportEventCreateCriticalEventOrNull.putString("message", StringUtils2.concat("Invalid background color format: ", str2));
                reportEventCreateCriticalEventOrNull.putString("emoji", str);
                reportEventCreateCriticalEventOrNull.report();
                return null;
            }
            return null;
        }
    }

    public static final boolean isSlideEnabled(Composer composer, BaseRoute baseRoute) {
        Object result;
        // Starts true and stays true when the fetch threw: a NullPointerException is reported as a
        // warning, and any other throwable is dropped without a report.
        boolean z = true;
        if (StrictModeDependentOnObservedSizeKt.isTraceInProgress()) {
            StrictModeDependentOnObservedSizeKt.traceEventStart(451672159);
        }
        UserSession session = (UserSession) CompositionLocals.read(UserSessionKey.LOCAL, (CompositionLocalSource) composer);
        try {
            result = AccountUtils.INSTANCE.fetch(session);
        } catch (Throwable th) {
            // Catching Throwable turns any failure of the fetch into a FailureMarker, which
            // unwrapError later pulls back out.
            result = new FailureMarker(th);
        }
        Throwable errorOrNull = ResultBox.unwrapError(result);
        if (errorOrNull != null) {
            if (errorOrNull instanceof NullPointerException) {
                String strConcat = StringUtils2.concat("MessagingDestinationUtil, NPE caught, caller: ", baseRoute.caller);
                ErrorReporter3 errorReporter3 = ErrorReporter3.INSTANCE;
                errorReporter3.reportEventInternal(IntConstants.WARN, strConcat, null, new DefaultRbFactory(70), 231676778, true);
            }
        } else {
            // With no error, the result's success flag decides the answer, and a false answer is
            // reported with the caller.
            boolean zIsSuccess = ComposerUtils.isSuccess(result);
            z = zIsSuccess;
            if (!zIsSuccess) {
                String strConcat2 = StringUtils2.concat("MessagingDestinationUtil, slide disabled, caller: ", baseRoute.caller);
                ErrorReporter3 errorReporter32 = ErrorReporter3.INSTANCE;
                errorReporter32.reportEventInternal(IntConstants.WARN, strConcat2, null, new DefaultRbFactory(70), 231676778, true);
            }
        }
        if (StrictModeDependentOnObservedSizeKt.isTraceInProgress()) {
            StrictModeDependentOnObservedSizeKt.traceEventEnd(-1616461364);
        }
        return z;
    }
}
