/*
 * Builds the text shown for a browser task from its BrowserTaskPresentation. BrowserTaskStateLabel
 * yields the task's title, or a string resource chosen by status when the title is blank.
 * BrowserTaskStatusText starts from that label and adds detail: a queue-position string for a
 * queued task with a known position, or the status message otherwise. Both run during composition
 * and open and close replace groups on every branch, so the group structure matches across
 * recompositions.
 */
package app.ui;

import com.meta.hatch.model.BrowserTaskPresentation;

public abstract class BrowserTaskComposables {
    /**
     * Possible results: a queued task with a position gets the label merged with the formatted
     * position. A task that is neither queued nor terminal shows its non-blank status message
     * alone, or the label if the message is blank. A queued task without a position, or a terminal
     * task, gets the label merged with a non-blank status message, or else the bare label.
     */
    public static final String BrowserTaskStatusText(UiComposer composer, BrowserTaskPresentation presentation) {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(517554982);
        }
        BrowserTaskStatus status = presentation.status();
        String text = BrowserTaskStateLabel(composer, presentation);
        Integer queuePosition = presentation.queuePosition;
        BrowserTaskStatus queued = BrowserTaskStatus.QUEUED;
        result: {
            String detail;
            UiComposerImpl composerImpl;
            // Both conditions are required; a queued status with a null queuePosition takes the
            // other branch and uses statusMessage as its detail.
            if (status == queued && queuePosition != null) {
                composer.startReplaceGroup(-1039040921);
                detail = ScopeSupport.formattedString(composer, queuePosition, 2131962162);
                composerImpl = LayoutSupport.endGroupImpl(composer, false);
            } else {
                composerImpl = EffectSupport.startGroup(composer, -1039036334);
                UiComposerImpl.endGroup(composerImpl, false);
                detail = presentation.statusMessage;
                // In this branch the detail replaces the label outright instead of being merged,
                // and break result jumps past the merge below.
                if (status != queued && !presentation.isTerminal()) {
                    composer.startReplaceGroup(-2145059323);
                    UiComposerImpl.endGroup(composerImpl, false);
                    if (detail != null && !TextUtil.isBlank(detail)) {
                        text = detail;
                    }
                    break result;
                }
            }
            composer.startReplaceGroup(-2145262094);
            // Null or blank detail leaves text as the bare label; for example, a terminal task
            // whose statusMessage is "   " returns just its state label.
            if (detail != null && !TextUtil.isBlank(detail)) {
                composer.startReplaceGroup(-1039031534);
                text = ContextSupport.formattedString(composer, text, detail, 2131962170);
            } else {
                composer.startReplaceGroup(-1039032437);
            }
            // The two endGroup calls close the merge-choice group first and then the group opened
            // with key -2145262094.
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, false);
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd(449478996);
        }
        return text;
    }

    /**
     * A non-blank title is returned unchanged. Otherwise the resource is picked by the ordinal of
     * status(), so reordering the BrowserTaskStatus constants changes which string each status
     * receives.
     */
    public static final String BrowserTaskStateLabel(UiComposer composer, BrowserTaskPresentation presentation) {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-556387737);
        }
        String title = presentation.title;
        if (!TextUtil.isBlank(title)) {
            composer.startReplaceGroup(2009315881);
        } else {
            composer.startReplaceGroup(2009317648);
            // Fall back to a label for the task's status.
            int labelId;
            // Ordinal 3, and any ordinal above 7, share the default resource.
            switch (presentation.status().ordinal()) {
                case 0:
                    labelId = 2131962167;
                    break;
                case 1:
                    labelId = 2131962168;
                    break;
                case 2:
                    labelId = 2131962171;
                    break;
                case 4:
                    labelId = 2131962166;
                    break;
                case 5:
                    labelId = 2131962163;
                    break;
                case 6:
                    labelId = 2131962164;
                    break;
                case 7:
                    labelId = 2131962169;
                    break;
                default:
                    labelId = 2131962165;
                    break;
            }
            title = StringResources.get(composer, labelId);
        }
        if (NodeSupport.endGroupTraced(composer)) {
            ComposeTracing.traceEventEnd(-289242901);
        }
        return title;
    }
}
