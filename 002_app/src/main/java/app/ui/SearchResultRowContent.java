/*
 * Renders one UserRow list item through MusicRenderer.render. It feeds the renderer the row's
 * fields and state flags plus nine callbacks built from the session, query text, section id, entry
 * point and item. The constructor only stores these values. invoke casts item to UserRow, so any
 * other ListItem9 fails with a ClassCastException at that cast. Each callback is remembered and
 * rebuilt only when a value it captures changes, while navigator goes to the renderer directly.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchResultRowContent extends ComposableLambdaBase implements Function3 {
    /**
     * Passed straight to MusicRenderer.render; it is not captured by any remembered callback and
     * is never used as a remember key.
     */
    public final ContentSlot navigator;
    public final ListItem9 item;
    public final ActionBarConfigurable moduleInfo;
    public final String queryText;
    public final String sectionId;
    public final String entryPoint;
    public final AmaCaptionHandler session;

    @NeverInline
    public SearchResultRowContent(ContentSlot navigator, AmaCaptionHandler session, ListItem9 item, ActionBarConfigurable moduleInfo, String queryText, String sectionId, String entryPoint) {
        super(3);
        this.item = item;
        this.moduleInfo = moduleInfo;
        this.session = session;
        this.queryText = queryText;
        this.sectionId = sectionId;
        this.entryPoint = entryPoint;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object receiver, Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();
        Preconditions.checkIndex(receiver, 0);
        // 17 covers bit 0 and the 'same' bit of slot 1. The second argument is false only when
        // that bit is set and bit 0 is clear. None of this object's final fields enter the mask.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.tracingStart(-817029159);
            }
            ListItem9 listItem9 = this.item;
            UserRow userRow = (UserRow) listItem9;
            Integer itemId = ListItemIds.resolveId(listItem9);
            boolean isStarred = userRow.isStarred;
            boolean hasNewActivityIndicator = userRow.details.hasNewActivityIndicator;
            // startsWith is true when the module name begins with the pooled string at index 2232.
            // The name passes a precondition check before it is tested.
            String moduleName = this.moduleInfo.getModuleName();
            String modulePrefix = StringPool.get(2232);
            Preconditions.checkIndex(moduleName, 0);
            boolean startsWith = moduleName.startsWith(modulePrefix);
            boolean isPinned = userRow.rowState.isPinned;
            boolean isMuted = userRow.rowState.isMuted;
            boolean isArchived = userRow.rowState.isArchived;
            boolean isBlocked = userRow.rowState.isBlocked;
            AmaCaptionHandler session = this.session;
            // Each remember step below pairs rememberedValue with updateRememberedValue and runs
            // on every pass in the same fixed order, so the nine stored callbacks keep their
            // positions between compositions.
            boolean z = composer.changed(session);
            Object objRememberedValue = composer.rememberedValue();
            if (z || objRememberedValue == EmptyMarker19.EMPTY) {
                objRememberedValue = new SignalNetegoSupplier(session, 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            ComposeLambdaCast composeLambdaCast = (ComposeLambdaCast) objRememberedValue;
            boolean z13 = composer.changed(session);
            String str = this.queryText;
            // Each callback's keys are exactly the values passed to its constructor, here all
            // five. listItem9 is compared with composer.changed rather than changedInstance.
            boolean z14 = z13 | composer.changed(str);
            String str2 = this.sectionId;
            boolean z15 = z14 | composer.changed(str2);
            String str3 = this.entryPoint;
            boolean z16 = z15 | composer.changed(str3) | composer.changed(listItem9);
            Object objRememberedValue2 = composer.rememberedValue();
            if (z16 || objRememberedValue2 == EmptyMarker19.EMPTY) {
                objRememberedValue2 = new EventHandler2(session, listItem9, str, str2, str3, 0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function1 = (Function1) objRememberedValue2;
            // InvokeCallback captures the item, session and query, so a change to the section or
            // entry point leaves it in place.
            boolean z12 = composer.changed(listItem9) | composer.changed(session) | composer.changed(str);
            Object objRememberedValue3 = composer.rememberedValue();
            if (z12 || objRememberedValue3 == EmptyMarker19.EMPTY) {
                objRememberedValue3 = new InvokeCallback(session, listItem9, str);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 function0 = (Function0) objRememberedValue3;
            ContentSlot navigator = this.navigator;
            boolean z2 = composer.changed(session) | composer.changed(str) | composer.changed(listItem9);
            Object objRememberedValue4 = composer.rememberedValue();
            if (z2 || objRememberedValue4 == EmptyMarker19.EMPTY) {
                // The two SessionSignalsSupplier callbacks share their keys and differ only in the
                // trailing int, 3 versus 4.
                objRememberedValue4 = new SessionSignalsSupplier(session, listItem9, str, 3);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function0 function02 = (Function0) objRememberedValue4;
            boolean z4 = composer.changed(session) | composer.changed(str) | composer.changed(listItem9);
            Object objRememberedValue5 = composer.rememberedValue();
            if (z4 || objRememberedValue5 == EmptyMarker19.EMPTY) {
                objRememberedValue5 = new SessionSignalsSupplier(session, listItem9, str, 4);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Function0 function03 = (Function0) objRememberedValue5;
            // SessionQueryHandler depends only on the query and session, so it survives changes to
            // the item, section or entry point.
            boolean z6 = composer.changed(session) | composer.changed(str);
            Object objRememberedValue6 = composer.rememberedValue();
            if (z6 || objRememberedValue6 == EmptyMarker19.EMPTY) {
                objRememberedValue6 = new SessionQueryHandler(str, session, 1);
                composer.updateRememberedValue(objRememberedValue6);
            }
            Function1 function12 = (Function1) objRememberedValue6;
            boolean z8 = composer.changed(session) | composer.changed(str) | composer.changed(str2) | composer.changed(str3) | composer.changed(listItem9);
            Object objRememberedValue7 = composer.rememberedValue();
            if (z8 || objRememberedValue7 == EmptyMarker19.EMPTY) {
                // DeliveryAction and EventHandler2 each appear twice, with trailing ints 0 and 1,
                // and all four are keyed on the full five values.
                objRememberedValue7 = new DeliveryAction(session, listItem9, str, str2, str3, 0);
                composer.updateRememberedValue(objRememberedValue7);
            }
            Function0 function04 = (Function0) objRememberedValue7;
            boolean z18 = composer.changed(session) | composer.changed(str) | composer.changed(str2) | composer.changed(str3) | composer.changed(listItem9);
            Object objRememberedValue8 = composer.rememberedValue();
            if (z18 || objRememberedValue8 == EmptyMarker19.EMPTY) {
                objRememberedValue8 = new EventHandler2(session, listItem9, str, str2, str3, 1);
                composer.updateRememberedValue(objRememberedValue8);
            }
            Function1 function13 = (Function1) objRememberedValue8;
            boolean z22 = composer.changed(listItem9) | composer.changed(session) | composer.changed(str) | composer.changed(str2) | composer.changed(str3);
            Object objRememberedValue9 = composer.rememberedValue();
            if (z22 || objRememberedValue9 == EmptyMarker19.EMPTY) {
                objRememberedValue9 = new DeliveryAction(session, listItem9, str, str2, str3, 1);
                composer.updateRememberedValue(objRememberedValue9);
            }
            // Argument order matters here. The callbacks go in as function0 through function04,
            // objRememberedValue9, composeLambdaCast cast to Function0, then function1, function12
            // and function13. Among the trailing booleans, isStarred, hasNewActivityIndicator,
            // startsWith, isPinned, isMuted, isArchived and isBlocked appear in that order between
            // other false flags.
            MusicRenderer.render(composer, null, navigator, userRow.sourceInfo, userRow.state, userRow.serverSource, itemId, userRow.subtitle, userRow.caption, userRow.footer, userRow.title, function0, function02, function03, function04, (Function0) objRememberedValue9, (Function0) composeLambdaCast, function1, function12, function13, userRow.rowState.modelState, 1769472, 0, 0, 0, 7424, 0, 0L, false, false, isStarred, false, false, hasNewActivityIndicator, startsWith, isPinned, isMuted, isArchived, isBlocked);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.tracingEnd(-88229978);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
