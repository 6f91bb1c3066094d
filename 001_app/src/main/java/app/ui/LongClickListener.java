/*
 * Handles long presses by kind: kind 0 copies a text value to the clipboard and shows a toast, and
 * every other kind resets one push-tray debug preference or applies a bulk action, then rebuilds
 * the debug settings list. Every path returns true, so the long press is consumed and no click
 * follows it.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {
    public final Object holder;
    public final Object data;
    public final int kind;

    /**
     * Arguments arrive as kind, holder, data; holder and data are cast by the branch that kind
     * selects.
     */
    public LongClickListener(int i, Object holder, Object data) {
        this.kind = i;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                // Here holder is a View supplying the context, and data is a ValueHolder whose
                // value must be a String.
                Context context = ((View) this.holder).getContext();
                NullChecks.checkNotNull(context);
                ContextHelper.copyText(context, (String) ((ValueHolder) this.data).value);
                ToastUtils.showToast(context, null, 2131963261, 1);
                return true;
            default:
                PushSettingRowHandler rowHandler = (PushSettingRowHandler) this.holder;
                IdentifiedItem4 item = ((PushSettingRowData) this.data).item;
                NullChecks.checkIndex(item, 0);
                PushDebugFragment state = (PushDebugFragment) rowHandler.holder.viewModel.state.getValue();
                // Each value type returns to its zero value, false, 0, 0.0 or 0, for all keys
                // alike, including the elevation window that a click would advance.
                if (item instanceof IdentifierWithBoolean) {
                    PreferenceEditor edit = state.trayController.edit();
                    edit.putBoolean(((IdentifierWithBoolean) item).identifier, false);
                    edit.commit();
                } else if (item instanceof IdentifierWithCount) {
                    PreferenceEditor edit2 = state.trayController.edit();
                    edit2.putInt(((IdentifierWithCount) item).identifier, 0);
                    edit2.commit();
                } else if (item instanceof IdentifierWithWeight) {
                    PreferenceEditor edit3 = state.trayController.edit();
                    edit3.putFloat(((IdentifierWithWeight) item).identifier, 0.0f);
                    edit3.commit();
                } else if (item instanceof IdentifierWithTimestamp) {
                    PreferenceEditor edit4 = state.trayController.edit();
                    edit4.putLong(((IdentifierWithTimestamp) item).identifier, 0);
                    edit4.commit();
                } else if (item instanceof IdentifierWithFlag) {
                    String str = ((IdentifierWithFlag) item).identifier;
                    // The flag identifier chooses a bulk action; any other flag identifier writes
                    // nothing, but the list is still rebuilt below.
                    if ("reset_all_button".equals(str)) {
                        // clear removes every key held by the tray controller, not just this
                        // row's.
                        PreferenceEditor edit5 = state.trayController.edit();
                        edit5.clear();
                        edit5.commit();
                    } else if ("debug_mode_button".equals(str)) {
                        PreferenceEditor edit6 = state.trayController.edit();
                        // Writes a fixed debug profile in one commit: the user id hash as a
                        // string, setup version 10000, last sync set to now, six feature flags on,
                        // a section cap of 3, ranking version 0, minimum score 0.0, an elevation
                        // window of 10800000 ms (three hours) and at most 5 elevations.
                        String valueOf = String.valueOf(state.userSession.userId.hashCode());
                        edit6.putString("EXPOSED_USER_ID_HASHCODE_STRING_PREF_KEY", valueOf);
                        edit6.putInt("PUSH_TRAY_MANAGEMENT_SETUP_VERSION_PREF_KEY", 10000);
                        edit6.putLong("LAST_SYNC_TIMESTAMP_PREF_KEY", System.currentTimeMillis());
                        edit6.putBoolean("IS_PUSH_TRAY_MANAGEMENT_ENABLED_PREF_KEY", true);
                        edit6.putBoolean("IS_HIGHLIGHTED_SECTION_ENABLED_PREF_KEY", true);
                        edit6.putBoolean("IS_HIGHLIGHTED_CHANNEL_ENABLED_PREF_KEY", true);
                        edit6.putBoolean("IS_PUSH_TRAY_MANAGEMENT_RANKING_ENABLED_PREF_KEY", true);
                        edit6.putBoolean("FIX_NOTIFICATION_SUMMARY_BUG_PREF_KEY", true);
                        edit6.putBoolean("IS_PUSH_TRAY_MANAGEMENT_DISPLAY_DEBUG_INFO_PREF_KEY", true);
                        edit6.putInt("HIGHLIGHTED_SECTION_CAP_PREF_KEY", 3);
                        edit6.putInt("PUSH_TRAY_RANKING_VERSION_PREF_KEY", 0);
                        edit6.putFloat("MIN_SCORE_FOR_HIGHLIGHTED_SECTION_PREF_KEY", 0.0f);
                        edit6.putLong("ELEVATION_ALLOWED_TIME_WINDOW_PREF_KEY", 10800000);
                        edit6.putInt("MAX_ALLOWED_ELEVATION_COUNT_PREF_KEY", 5);
                        edit6.commit();
                    }
                }
                // Rebuilding after every branch makes the list show the reset values.
                state.populateDebugSettings();
                return true;
        }
    }
}
