/*
 * One click listener class serves three actions chosen by kind, and owner, target, text and data
 * are cast to different types in each branch. Kind 0 submits a scheduling request and closes the
 * sheet. Kind 1 logs a disqualify event and finishes the activity. Any other kind fills in a form
 * answer. Every branch opens a trace with a start token, and one call after the switch closes it
 * with a marker specific to that branch.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dalnera.business.scheduling.advancedsheet.AdvancedContentSchedulingViewModel;

import java.util.Date;

public final class ClickActionListener2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object target;
    public final String text;
    public final Object data;

    /**
     * The fields are untyped, so a caller must pass objects that match the casts of the branch
     * chosen by kind. A mismatch fails with ClassCastException only when the view is clicked.
     */
    public ClickActionListener2(Object owner, Object target, Object data, String text, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.data = data;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int token;
        int marker;
        switch (this.kind) {
            case 0: {
                token = TraceTokens.startTrace(1459187878);
                SchedulingSheetState schedulingSheetState = (SchedulingSheetState) this.target;
                schedulingSheetState.scheduled = true;
                LazyValue viewModel = ((AdvancedContentSchedulingSheetFragment) this.data).viewModel;
                // Time and extras both come from the lazily held view model. The same time value
                // feeds the request and the onScheduled callback below.
                Date scheduledAt = ((AdvancedContentSchedulingViewModel) viewModel.getValue()).getScheduledTime();
                java.util.Map schedulingExtras = ((AdvancedContentSchedulingViewModel) viewModel.getValue()).getScheduleExtras();
                final SchedulingRequestBuilder requestBuilder = (SchedulingRequestBuilder) this.owner;
                // The publish time is added to the extras as epoch seconds turned into a string,
                // under scheduled_publish_time.
                java.util.Map publishTimeParams = ComposeHelpers2.putMapEntry(
                        "scheduled_publish_time",
                        String.valueOf(ModelFactories.toEpochSeconds(scheduledAt)),
                        schedulingExtras
                );
                java.util.Map mediaTypeParams = MapFactory2.singletonMap("media_type", this.text);
                // A null from singletonMap falls back to the shared empty map, so merge receives
                // two maps.
                if (mediaTypeParams == null) {
                    mediaTypeParams = EmptyMap.EMPTY;
                }
                requestBuilder.submit(
                        Constants2.INT_A,
                        Constants2.INT_B,
                        Constants2.INT_C,
                        Constants2.INT_D,
                        MapFactory.merge(publishTimeParams, mediaTypeParams)
                );
                // The sheet is closed and the field cleared before onScheduled runs, so the
                // callback sees no active sheet.
                ActiveSheet activeSheet = schedulingSheetState.activeSheet;
                if (activeSheet != null) {
                    activeSheet.close();
                }
                schedulingSheetState.activeSheet = null;
                schedulingSheetState.callbacks.onScheduled.invoke(scheduledAt);
                marker = 441156132;
                break;
            }

            case 1: {
                token = TraceTokens.startTrace(1802581921);
                ((DisqualifyLogger) this.target).log("lead_gen_disqualifying_bottom_sheet", this.text);
                CollectionUtils4.releaseAll(data);
                ActionBarBinder.finishActivity((Activity) owner);
                marker = -187104321;
                break;
            }

            default: {
                token = TraceTokens.startTrace(1495111197);
                // Removing the listener first means later clicks on this view do nothing.
                view.setOnClickListener(null);
                TextView textView = (TextView) this.owner;
                textView.setText(this.text);
                ((LeadGenFormViewHolder) this.target).answerState.update(((LeadGenFormField) this.data).value.toString());
                marker = -546684619;
                break;
            }
        }
        // Each branch assigns both token and marker, so this single call ends whichever trace was
        // started.
        TraceTokens.endTrace(marker, token);
    }
}
