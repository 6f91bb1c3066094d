/*
 * Zero-argument callback holding a case index and two untyped objects, which invoke casts
 * according to the case. Case 0 builds a cursor-restore log message. Cases 1 to 3 forward a
 * fragment, a configuration or a bundle to the ColdStartHost's callbacks. Case 4 fetches a remote
 * font and logs any runtime failure. Case 5 creates a ColdStartFeedCache. Any other index passes
 * secondary to A08 on the fragment's view-lifecycle-owner live data.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalnera.mainfeed.network.ColdStartFeedCache;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiLambda extends LambdaBase implements Function0 {
    public final int caseIndex;
    public final Object primary;
    public final Object secondary;

    public MultiLambda(int caseIndex, Object primary, Object secondary) {
        super(0);
        this.caseIndex  = caseIndex;
        this.primary    = primary;
        this.secondary  = secondary;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                // A mode of 1 yields "paired_store_off"; every other mode takes its text from the
                // string table.
                String outcome = ((PairedStoreState) primary).mode.intValue() == 1
                        ? "paired_store_off"
                        : StringTable.getString(621);
                // The cachedItems value is the size of the list held in secondary.
                int count = ((List) secondary).size();
                // The message reports restored as false in every case, followed by the outcome and
                // the cached item count, and ends with the refresh-failure caller suffix.
                return CollectionUtils4.logWithSuffix(
                        " caller=refresh_failure",
                        new StringBuilder()
                                .append("[CURSOR_RESTORE] restored=")
                                .append(false)
                                .append(" outcome=")
                                .append(outcome)
                                .append(" cachedItems=")
                                .append(count));
            }
            case 1: {
                ColdStartHost h = (ColdStartHost) secondary;
                // The host's callbacks object is both the receiver and the second argument, here
                // and in the next two cases.
                h.callbacks.onAttach((Fragment) primary, h.callbacks);
                return Unit.INSTANCE;
            }
            case 2: {
                ColdStartHost h = (ColdStartHost) secondary;
                h.callbacks.onConfig((Configuration) primary, h.callbacks);
                return Unit.INSTANCE;
            }
            case 3: {
                ColdStartHost h = (ColdStartHost) secondary;
                h.callbacks.restoreState((Bundle) primary, h.callbacks);
                return Unit.INSTANCE;
            }
            case 4: {
                DiagrammFontStyle fontStyle = (DiagrammFontStyle) primary;
                // Only a RuntimeException is caught and logged with the font name; other
                // throwables propagate. Unit is returned whether or not the fetch succeeds.
                try {
                    ((FontKit) secondary).fetch(fontStyle);
                } catch (RuntimeException e) {
                    Logger9.error(
                            "TypefaceRepository",
                            LogMessages.formatMessage(
                                    "Background fetch failed for remote font ",
                                    fontStyle.getFontName()),
                            e);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // The cache is created for the given context under the config's cache key.
                return ColdStartFeedCache.create((Context) primary,
                        ((ColdStartConfig) secondary).cacheKey);
            }
            default: {
                ((Fragment) primary).mViewLifecycleOwnerLiveData
                        .A08((Observer3) secondary);
                return Unit.INSTANCE;
            }
        }
    }
}
