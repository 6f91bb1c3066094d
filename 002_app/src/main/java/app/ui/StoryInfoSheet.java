/*
 * Composable that shows a sheet of debug details for one story entry. It keeps an entry store per
 * user session, collects the store's entries, finds the entry whose id equals mediaId and builds a
 * multi-line text of that entry's fields. The text is remembered until the message resource, the
 * entries or mediaId change. When no entry matches, a fixed string resource is shown instead. The
 * text goes into an info sheet with a title resource, and the restart group can re-run the call
 * with the same arguments.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public abstract class StoryInfoSheet {
    public static final void showStoryInfo(AppComposer composer, UiModifier modifier, String mediaId, Function0 onDismiss, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        // The argument check becomes 1 or 0, and that value is passed as the extra argument when
        // collecting the entries flow.
        int argsChecked = ObjectHelpers.checkArgsNotNull(mediaId, onDismiss) ? 1 : 0;
        composer.startRestartGroup(1308428997);
        int iChanged;
        // Bit slots: 6 for mediaId, 0x30 for onDismiss and 0x180 for modifier. A zero slot means
        // the composer must work out whether the argument changed.
        if ((changed & 6) == 0) {
            iChanged = CommonHelpers.changedFlagLow(composer, mediaId) | changed;
        } else {
            iChanged = changed;
        }
        if ((changed & 0x30) == 0) {
            iChanged |= ChangeFlags.instanceChangedSecond(composer, onDismiss);
        }
        // Bit 4 of defaults means the caller omitted modifier. Its slot is then marked as settled,
        // and UiModifier.EMPTY is used in the body.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            iChanged |= 0x180;
        } else if ((changed & 0x180) == 0) {
            iChanged |= ChangeFlags.changedThird(composer, modifier);
        }
        if (ObjectHelpers.shouldCompose(composer, iChanged, ChangeFlags.skipMaskThree(iChanged))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(74567587);
            }
            UserSession userSession = LocalAccess.currentSession(composer);
            Context context = LocalAccess.currentContext(composer);
            String storyDebugMessage = StringResources.get(composer, 2131973841);
            // A new store is made on the first composition and whenever the session object
            // changes, so entries always come from the current session's store.
            boolean sessionChanged = composer.changed(userSession);
            Object store = composer.rememberedValue();
            if (sessionChanged || store == RememberSentinel.EMPTY) {
                store = InfoEntryStore.forSession(userSession);
                composer.updateRememberedValue(store);
            }
            ObservedState entriesState = FlowState.collect(composer, ((InfoEntryStore) store).entries, argsChecked);
            // The text is rebuilt when the fallback message, the collected entries value or the
            // mediaId slot changes.
            boolean inputsChanged = RememberHelpers.changedAny(composer, storyDebugMessage,
                    composer.changed(entriesState.getValue()), SheetHelpers.matchesSlot(iChanged, 4));
            Object remembered = composer.rememberedValue();
            if (inputsChanged || remembered == RememberSentinel.EMPTY) {
                // Find the entry whose id matches mediaId and describe its fields
                Iterator iterator = StateHelpers.iterateValue(entriesState);
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!mediaId.equals(((InfoEntry) candidate).id));
                InfoEntry entry = (InfoEntry) candidate;
                if (entry != null) {
                    Number createdAt = entry.createdAt;
                    String createdAtLine;
                    if (createdAt != null) {
                        // createdAt is treated as seconds and multiplied by 1000 for Date. A value
                        // of 90 becomes new Date(90000), is shown in medium date and time style,
                        // and is followed by the raw number.
                        long longValue = createdAt.longValue();
                        createdAtLine = StringHelpers.concatLong("created_at: ", " (",
                                DateFormat.getDateTimeInstance(2, 2).format(new Date(1000L * longValue)), ")",
                                longValue);
                    } else {
                        createdAtLine = "created_at: null";
                    }
                    StringBuilder builder = BuilderHelpers.newBuilder();
                    CommonHelpers.appendLabel("id: ", entry.id, builder);
                    builder.append('\n');
                    CommonHelpers.appendLabel("name: ", entry.name, builder);
                    builder.append('\n');
                    String intentType = entry.intentType;
                    String nullText = "null";
                    // A null intent type, duration mode, post id or time-left label is written as
                    // the text "null", so every label line always appears.
                    CommonHelpers.appendLabel("intent_type: ", intentType == null ? "null" : intentType, builder);
                    builder.append('\n');
                    builder.append(StringHelpers.concatBool("is_private: ", entry.isPrivate));
                    builder.append('\n');
                    builder.append(StringHelpers.concatBool("is_expired: ", entry.isExpired));
                    builder.append('\n');
                    builder.append(StringHelpers.concatBool("is_pinned: ", entry.isPinned));
                    builder.append('\n');
                    builder.append(StringHelpers.concatBool("is_edited: ", entry.isEdited));
                    builder.append('\n');
                    String durationMode = entry.durationMode;
                    CommonHelpers.appendLabel("duration_mode: ", durationMode == null ? "null" : durationMode, builder);
                    builder.append('\n');
                    String postFbid = entry.postFbid;
                    CommonHelpers.appendLabel("post_fbid: ", postFbid == null ? "null" : postFbid, builder);
                    builder.append('\n');
                    String timeLeftLabel = entry.timeLeftLabel;
                    CommonHelpers.appendLabel("time_left_label: ", timeLeftLabel != null ? timeLeftLabel : nullText, builder);
                    // The created_at line is appended last, after the newline that ends the label
                    // lines.
                    storyDebugMessage = ObjectHelpers.appendAndBuild(createdAtLine, builder.append('\n'));
                }
                // With no matching entry, the remembered text is the fallback resource string
                // fetched above.
                remembered = storyDebugMessage;
                composer.updateRememberedValue(storyDebugMessage);
            }
            String message = (String) remembered;
            String title = StringResources.get(composer, 2131973839);
            // traceEventEnd is called only when showSheetTraced returns true.
            if (SheetHelpers.showSheetTraced(composer, ModifierDefaults.wrap(composer, currentModifier),
                    new InfoSheetContent(context, message, title, onDismiss, 1), 526772309)) {
                ComposeTrace.traceEventEnd(-1162516104);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The lambda captures currentModifier, which is EMPTY when the default was used,
            // together with the original changed and defaults bits.
            scopeUpdateEndRestartGroup.updateBlock = new RestartLambda(currentModifier, mediaId, onDismiss, changed, defaults, 12);
        }
    }
}
