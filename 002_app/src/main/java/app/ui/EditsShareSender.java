/*
 * Sends a finished share back into navigation, given the nav controller. It has four outcomes:
 * hand a payload to an edits screen already on the back stack, write into the current screen's
 * saved state, open the chat route, or post a dismiss action. The edits outcome is tried only when
 * the source is EDITS and some back stack entry's saved state holds media_file_paths. Otherwise,
 * the current entry's saved state and the current route decide which of the other three runs.
 * Every path returns Unit.
 */
package app.ui;

import X._0iH;
import X._0iZ;
import X._0lk;
import X._0nG;
import X._0nk;
import X._1Gz;
import X._6jZ;

import com.dalnera.barcelona.creation.model.EditsSharePayload;
import com.dalnera.barcelona.mainactivity.BarcelonaActivity;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class EditsShareSender extends _6jZ implements Function1 {
    public final EntryPointSource2 sourceViewModel;
    public final ArrayList mediaFilePaths;
    public final String shareText;
    public final ArrayList fileList;
    public final boolean musicDisabled;
    public final String threadId;
    public final String contextualId;
    public final UserSession userSession;
    public final BarcelonaActivity activity;

    public EditsShareSender(EntryPointSource2 entryPointSource2, BarcelonaActivity barcelonaActivity, UserSession userSession, String str, String str2, String str3, ArrayList arrayList, ArrayList arrayList2, boolean z) {
        super(1);
        this.sourceViewModel = entryPointSource2;
        this.mediaFilePaths = arrayList;
        this.shareText = str;
        this.fileList = arrayList2;
        this.musicDisabled = z;
        this.threadId = str2;
        this.contextualId = str3;
        this.userSession = userSession;
        this.activity = barcelonaActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        _0iH navController = (_0iH) obj;
        _0iZ currentEntry = navController.A01();
        // This is null when there is no current entry; the fallback branch then goes straight to
        // the route check.
        _0nk savedState = currentEntry != null ? currentEntry.A00() : null;
        _0iZ editsEntry = null;
        // Other sources never search the stack, so editsEntry stays null and they take the else
        // branch.
        if (this.sourceViewModel == EntryPointSource2.EDITS) {
            // Walks the back stack from the top for the entry that holds the picked media
            ListIterator iterator = ViewUtils.reverseIterator(ViewMathUtils.stateValueList(navController.A06.A0M));
            while (iterator.hasPrevious()) {
                Object candidate = iterator.previous();
                if (((_0iZ) candidate).A00().A00.A04.containsKey("media_file_paths")) {
                    editsEntry = (_0iZ) candidate;
                    break;
                }
            }
        }
        if (editsEntry != null) {
            String str2 = this.shareText;
            ArrayList arrayList = this.fileList;
            boolean z = this.musicDisabled;
            String str3 = this.threadId;
            String str4 = this.contextualId;
            // The payload carries all six share values. The queued key and the replacement key
            // below both receive this same object.
            EditsSharePayload editsSharePayload = new EditsSharePayload();
            ArrayList arrayList2 = this.mediaFilePaths;
            editsSharePayload.mediaFilePaths = arrayList2;
            editsSharePayload.shareText = str2;
            editsSharePayload.fileList = arrayList;
            editsSharePayload.musicDisabled = z;
            editsSharePayload.threadId = str3;
            editsSharePayload.contextualId = str4;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Iterable iterable = (Iterable) navController.A06.A0M.getValue();
            boolean z2 = false;
            // Collects the edits entry and every entry after it, in back stack order. Entries
            // before the first equals match are skipped.
            AbstractCollection entriesFromEdits = CollectionUtils4.newArrayList();
            for (Object obj2 : iterable) {
                if (!z2) {
                    if (Objects.equals(obj2, editsEntry)) {
                        entriesFromEdits.add(obj2);
                        z2 = true;
                    }
                } else {
                    entriesFromEdits.add(obj2);
                }
            }
            // Drops the edits entry itself, leaving only the entries pushed after it.
            List laterEntries = ListUtils4.drop(entriesFromEdits, 1);
            // Another screen sits above the edits entry unless every later entry is a graph node
            boolean z3 = false;
            // An empty list leaves z3 false, so the payload is stored as a replacement.
            if (!(laterEntries instanceof Collection) || !laterEntries.isEmpty()) {
                Iterator it = laterEntries.iterator();
                while (it.hasNext()) {
                    _0lk destination = ((_0iZ) it.next()).A01;
                    if (!(destination instanceof _0nG) && !(destination instanceof _1Gz)) {
                        z3 = true;
                        break;
                    }
                }
            }
            // If a real screen covers the edits entry, the payload is queued under its own key and
            // a message is posted on the session's event bus. Otherwise it is stored under the
            // replacement key, with no message.
            if (z3) {
                editsEntry.A00().A03("edits_share_queued", editsSharePayload);
                EventBus4.getInstance(this.userSession).post(new ShareMessageAction(this.activity.getString(2131953940)));
            } else {
                editsEntry.A00().A03("edits_share_replacement", editsSharePayload);
            }
        } else {
            // This branch writes only the music flag, the text and the paths into the current
            // entry. The file list, thread id and contextual id are not passed on here.
            if (savedState != null && savedState.A00.A04.containsKey("media_file_paths")) {
                savedState.A03("media_share_music_disabled", this.musicDisabled);
                savedState.A03("media_share_text", this.shareText);
                savedState.A03("media_file_paths", this.mediaFilePaths);
            } else {
                // A null destination gives a null route, which never equals the chat route string,
                // so the chat screen is launched.
                _0lk currentDestination = navController.A06.A04();
                String str;
                if (currentDestination != null) {
                    str = currentDestination.A02.A01;
                } else {
                    str = null;
                }
                ChatRoute chatRoute = ChatRoute.INSTANCE;
                // If the current destination already is the chat route, no new chat screen is
                // pushed; a dismiss action is posted instead.
                if (!"chat?threadId={threadId}&recipientIds={recipientIds}&entryPoint={entryPoint}&threadName={threadName}&messageId={messageId}&contextual_post_id={contextual_post_id}&captionText={captionText}&prefillText={prefillText}&promptSessionId={promptSessionId}&trendAttachmentTitle={trendAttachmentTitle}&trendAttachmentSummaryId={trendAttachmentSummaryId}&trendAttachmentSummary={trendAttachmentSummary}&trendAttachmentTargetUrl={trendAttachmentTargetUrl}".equals(str)) {
                    ArrayList arrayList3 = this.mediaFilePaths;
                    String str5 = this.threadId;
                    String str6 = this.shareText;
                    String str7 = this.contextualId;
                    ArrayList arrayList4 = this.fileList;
                    boolean z4 = this.musicDisabled;
                    // Passes thread id, text, contextual id, paths, file list and music flag; two
                    // argument slots are filled with null.
                    ChatRouteLauncher.launch(navController, this.sourceViewModel, str5, str6, str7, null, null, arrayList3, arrayList4, z4);
                } else {
                    EventBus4.getInstance(this.userSession).post(new ShareDismissAction(0));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
