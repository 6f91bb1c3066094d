/*
 * Shows a provenance bottom sheet for the given data, but only when AiDisclosureUtils reports the
 * data as AI-generated; in every other case the call does nothing.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class C2paProvenanceSheetLauncher {
    public static final C2paProvenanceSheetLauncher INSTANCE = new C2paProvenanceSheetLauncher(0);

    public C2paProvenanceSheetLauncher() {}

    public final void showProvenanceSheet(Fragment fragment, UserSession session, ProvenanceData provenanceData,
            Integer sheetType, Function0 onCopyToClipboard, Function0 onSendInDm) {
        // The session is checked before the AI test, so a null session fails even when no sheet
        // would be shown.
        NullChecks.checkNotNullAt(session, 1);
        if (AiDisclosureUtils.isAiGenerated(provenanceData)) {
            // The sheet body is built from the sheet type, both callbacks and the data, then
            // wrapped in a second block that SheetPresenter receives as its content.
            ComposableBlock sheetContent = ComposableBlocks.create(new ProvenanceSheetLambda(30, sheetType, onCopyToClipboard, provenanceData, onSendInDm), -959918226, true);
            ComposableBlock wrappedContent = ComposableBlocks.create(new SheetContentWrapper(sheetContent, 61), 1942909863, true);
            long defaultStyle = SheetDefaults.DEFAULT_STYLE;
            SheetCallback sheetCallback = new SheetCallback(245);
            SheetPresenter.present(new SheetPresenter(fragment, null, session, null, null, "c2pa_provenance_sheet", "C2paProvenanceSheet", null,
                    null, sheetCallback, null, wrappedContent, defaultStyle, true, true, false, true), new ChainedCall(1386));
        }
    }

    public C2paProvenanceSheetLauncher(int variant) {}
}
