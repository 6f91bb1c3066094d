/*
 * Marks an activity as a sheet of one kind when its launch bundle asks for it, and keeps a shared
 * count of such sheets open. onCreate reads two boolean flags from a bundle extra, sets
 * isMetaAiSheet and increments ActiveSheetCounter.count; onDestroy decrements the count again for
 * the same instance.
 */
package com.dalnera.direct.fragment.thread.bottomsheet.activity;

import X.ActiveSheetCounter;
import X.ComposeEventTracker;
import X.Decrement;
import X.DirectSheetHost;
import X.EntryHelpers;
import X.NavigationState;
import X.StringTable;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.dalnera.barcelona.R;
import com.dalnera.modal.TransparentModalActivity;

public final class DirectThreadBottomSheetModalActivity extends TransparentModalActivity implements DirectSheetHost {
    /**
     * Set once in onCreate and read in onDestroy, so the decrement happens exactly when this
     * instance made the increment, which keeps the counter balanced.
     */
    public boolean isMetaAiSheet;

    public DirectThreadBottomSheetModalActivity() {
        super(0);
    }

    @Override
    public final NavigationState createContainerDelegate() {
        // The container id is set on the builder before the superclass builds the delegate.
        EntryHelpers.getBuilder(this).setContainerId(R.id.layout_container_main);
        return super.createContainerDelegate();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int hashCode = ComposeEventTracker.start(-1059576254);
        super.onCreate(bundle);
        Intent intent = getIntent();
        boolean isMetaAi = false;
        if (intent != null) {
            BaseBundle bundleExtra = intent.getBundleExtra(StringTable.get(262));
            // A missing intent or a missing bundle extra leaves the flag false; either boolean
            // being true makes it true.
            if (bundleExtra == null || (!bundleExtra.getBoolean("direct_thread_bottom_sheet_fragment_is_meta_ai_bottom_sheet") && !bundleExtra.getBoolean("DirectThreadFragment.DIRECT_THREAD_OPEN_AS_META_AI_VOICE_HYRBID"))) {
                isMetaAi = false;
            } else {
                isMetaAi = true;
            }
        }
        this.isMetaAiSheet = isMetaAi;
        if (isMetaAi) {
            ActiveSheetCounter.count.incrementAndGet();
        }
        ComposeEventTracker.end(-1472451627, hashCode);
    }

    @Override
    public final void onDestroy() {
        int hashCode = ComposeEventTracker.start(1979363177);
        if (this.isMetaAiSheet) {
            ActiveSheetCounter.count.updateAndGet(Decrement.INSTANCE);
        }
        super.onDestroy();
        ComposeEventTracker.end(1762186791, hashCode);
    }
}
