/*
 * Runs one of four suspendable UI actions, chosen by caseIndex, from a single state-machine class:
 * opening a link attachment, opening the community notes composer, running a SaveRepository
 * folder-assignment block through runExclusive, and sending a thread action and then dispatching
 * its result. Each constructor fixes caseIndex and fills the shared Object fields, whose meaning
 * differs from case to case. create copies those fields into a fresh instance for a new
 * completion, and invoke runs that instance's invokeSuspend with Unit. invokeSuspend sets
 * resumeLabel to 1 before the suspending call in each case and returns COROUTINE_SUSPENDED if that
 * call suspends, so the next invocation takes the resume branch. Values needed after resumption
 * are kept in mutable fields such as session, repository and target.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.dalnera.api.schemas.CommunityNotesInfo;
import com.dalnera.barcelona.linkpreview.api.GlimmerLinkResolver;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.barcelona.save.data.SaveRepository;
import com.dalnera.barcelona.save.data.SaveRepository$unsaveForFolderAssignment$2$1;
import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.QuickPromotionSurface;
import com.dalnera.quickpromotion.intf.Trigger;
import com.dalnera.quickpromotion.ui.communitynotes.QPCommunityNotes;

import dalvik.annotation.optimization.NeverInline;

import java.util.Set;

import kotlin.Unit;

public final class InboxAttachmentCoroutine extends _2cc implements SuspendFunction2 {
    /**
     * 0 before the first run and 1 once the case has reached its suspending call; any nonzero
     * value sends invokeSuspend down the resume branch.
     */
    public int resumeLabel;
    /**
     * Selects the branch in create and invokeSuspend: 0 and 1 come from the general constructor, 2
     * and 3 from the dedicated ones, and any value other than 0 to 2 runs the default branch.
     */
    public final int caseIndex;
    /**
     * Mutable because case 3 reuses it to carry the Expression across suspension; in case 0 it
     * holds the UserSession, in case 1 a CommunityNotesHost and in case 2 the SaveRepository.
     */
    public Object repository;
    public final String primaryId;
    public final Object host;
    public final Object context;
    public final String secondaryId;
    public final String extraId;
    /**
     * Case 3 gets its coroutine scope here from create and clears it before suspending; case 2
     * keeps the FolderAssignmentListener here and case 0 the ActionHandler15.
     */
    public Object target;
    /**
     * Holds a StringPair in case 0, a UserSession in case 1 and a ThreadActionSender in case 3;
     * case 2 overwrites it with the result reference so that reference survives suspension.
     */
    public Object session;

    /**
     * Serves cases 0 and 1, which share one field layout; only caseIndex decides which body runs.
     */
    @NeverInline
    public InboxAttachmentCoroutine(Object context, Object repository, Object session, Object host, Object target, String secondaryId, String primaryId, String extraId, _2cf completion, int caseIndex) {
        this.caseIndex = caseIndex;
        this.session = session;
        this.context = context;
        this.repository = repository;
        this.target = target;
        this.secondaryId = secondaryId;
        this.primaryId = primaryId;
        this.host = host;
        this.extraId = extraId;
        super(2, completion);
    }

    /**
     * Fixes caseIndex to 2; s, s1 and s2 go into primaryId, secondaryId and extraId, and create
     * passes them back in that same order.
     */
    public InboxAttachmentCoroutine(FolderAssignmentListener listener, SaveRepository repository, PostItem post, ActionBarConfigurable actionBar, String s, String s1, String s2, _2cf completion) {
        this.caseIndex = 2;
        this.repository = repository;
        this.primaryId = s;
        this.host = post;
        this.context = actionBar;
        this.secondaryId = s1;
        this.extraId = s2;
        this.target = listener;
        super(2, completion);
    }

    /**
     * Fixes caseIndex to 3; s1 goes to extraId and s2 to secondaryId, which is why create passes
     * extraId before secondaryId.
     */
    public InboxAttachmentCoroutine(Dispatcher3 p, ArrayCursor qu, String s, String s1, String s2, _2cf completion, ThreadActionSender sender) {
        this.caseIndex = 3;
        this.context = qu;
        this.session = sender;
        this.primaryId = s;
        this.host = p;
        this.extraId = s1;
        this.secondaryId = s2;
        super(2, completion);
    }

    @Override
    public final _2cf create(Object value, _2cf completion) {
        // Each case rebuilds an instance from the same captured fields with the new completion, so
        // the copy starts at resumeLabel 0.
        switch (this.caseIndex) {
            case 0:
                return new InboxAttachmentCoroutine(this.context, this.repository, this.session, this.host, this.target, this.secondaryId, this.primaryId, this.extraId, completion, 0);
            case 1:
                return new InboxAttachmentCoroutine(this.context, this.repository, this.session, this.host, this.target, this.secondaryId, this.primaryId, this.extraId, completion, 1);
            case 2:
                return new InboxAttachmentCoroutine((FolderAssignmentListener) this.target, (SaveRepository) this.repository, (PostItem) this.host, (ActionBarConfigurable) this.context, this.primaryId, this.secondaryId, this.extraId, completion);
            default:
                final ArrayCursor qu = (ArrayCursor) this.context;
                final InboxAttachmentCoroutine coroutine = new InboxAttachmentCoroutine((Dispatcher3) this.host, qu, this.primaryId, this.extraId, this.secondaryId, completion, (ThreadActionSender) this.session);
                // Only case 3 uses the value argument: it becomes the scope that invokeSuspend
                // later reads from target.
                coroutine.target = value;
                return coroutine;
        }
    }

    @Override
    public final Object invoke(Object s, Object o2) {
        // The instance returned by createTyped is the one that runs, started with Unit as its
        // first result.
        return ((InboxAttachmentCoroutine) ComposerUtils.createTyped(o2, s, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = result;
        switch (this.caseIndex) {
            case 0: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                GlimmerAttachmentModel model;
                // The labeled block lets a model already present in host state skip link
                // resolution and go straight to opening the attachment.
                resolved: {
                    if (this.resumeLabel != 0) {
                        // Resume path: the resolver's result arrives as result, is already copied
                        // into value, and is cast below.
                        _3jz.A01(result);
                    } else {
                        _3jz.A01(result);
                        model = (GlimmerAttachmentModel) ComposerUtils.readState(this.host);
                        if (model != null) {
                            break resolved;
                        }
                        GlimmerLinkResolver resolver = GlimmerLinkResolver.INSTANCE;
                        UserSession userSession = (UserSession) this.repository;
                        // The second string of the pair is the link to resolve; the first string
                        // goes to the handler later.
                        String link = ((StringPair) this.session).second;
                        // Set before the call so that, if resolve suspends, the next invokeSuspend
                        // enters the resume branch.
                        this.resumeLabel = 1;
                        value = resolver.resolve(userSession, link, this);
                        if (value == suspended) {
                            return suspended;
                        }
                    }
                    model = (GlimmerAttachmentModel) value;
                    // A failed resolution ends the action with a toast and no navigation.
                    if (model == null) {
                        ToastUtils.show((Context) this.context, 2131954194);
                        return Unit.INSTANCE;
                    }
                }
                ActionHandler15 handler = (ActionHandler15) this.target;
                String url = model.url;
                String first = ((StringPair) this.session).first;
                String primaryId = this.primaryId;
                Long id = InteropHelpers.parseLongKey(primaryId);
                GlimmerAuthorModel author = model.author;
                String extraId = this.extraId;
                String secondaryId = this.secondaryId;
                // If secondaryId is null, the model's image URL string takes its place; for
                // example, a null secondaryId on a model with an image passes that image's string
                // as the last argument.
                handler.openAttachment(author, id, url, first, primaryId, extraId, secondaryId == null ? InteropUtils.imageUrlString(model.image) : secondaryId);
                return Unit.INSTANCE;
            }
            case 1: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                if (this.resumeLabel != 0) {
                    _3jz.A01(result);
                } else {
                    _3jz.A01(result);
                    QPCommunityNotes notes = QPCommunityNotes.INSTANCE;
                    UserSession userSession = (UserSession) this.session;
                    QuickPromotionSurface surface = QuickPromotionSurface.BARCELONA_BOTTOM_SHEET;
                    Context ctx = (Context) this.context;
                    Trigger trigger = Trigger.WRITE_COMMUNITY_NOTE;
                    _2ai scope = ((CommunityNotesHost) this.repository).scope;
                    this.resumeLabel = 1;
                    // Requests the quick promotion for the WRITE_COMMUNITY_NOTE trigger on the
                    // bottom-sheet surface, running in the host's scope.
                    value = notes.fetchPromotion(ctx, userSession, surface, trigger, this, scope);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                // A null result, or a promotion with any other template id, becomes null, and the
                // composer then opens without a promotion.
                QuickPromotion promotion = (QuickPromotion) value;
                // Only the community notes NUX bottom sheet promotion is passed on
                QuickPromotion nuxPromotion = promotion == null || !"community_notes_nux_bottom_sheet".equals(promotion.template.id) ? null : promotion;
                // The target callback runs before the composer opens, whether or not a promotion
                // was found.
                ComposerUtils.invokeCallback(this.target);
                SheetHost sheetHost = ((CommunityNotesHost) this.repository).sheetHost;
                Activity activity = (Activity) this.context;
                String secondaryId = this.secondaryId;
                String primaryId = this.primaryId;
                UserSession userSession = (UserSession) this.session;
                CommunityNotesInfo info = ((PostItem) this.host).post.communityNotesInfo;
                // Missing community notes info counts as not eligible; only an explicit true from
                // isEligible makes the post eligible.
                boolean eligible = info != null ? ComposerUtils.areEqual(info.isEligible(), true) : false;
                String extraId = this.extraId;
                ViewUtils.checkActivity(activity);
                LoggingUtils.log(1, secondaryId, primaryId, userSession);
                CommunityNotesNavigator.INSTANCE.openComposer(activity, sheetHost.owner, userSession, nuxPromotion, secondaryId, primaryId, extraId, eligible);
                return Unit.INSTANCE;
            }
            case 2: {
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                _2kv ref;
                if (this.resumeLabel != 0) {
                    ref = (_2kv) this.session;
                    _3jz.A01(result);
                } else {
                    // The reference is built from result and handed to the block; whatever it
                    // holds once runExclusive finishes is this case's return value.
                    ref = ResultUtils.newObjectRef(result);
                    SaveRepository repository = (SaveRepository) this.repository;
                    String s = this.primaryId;
                    PostItem post = (PostItem) this.host;
                    ActionBarConfigurable actionBar = (ActionBarConfigurable) this.context;
                    String s1 = this.secondaryId;
                    String s2 = this.extraId;
                    FolderAssignmentListener listener = (FolderAssignmentListener) this.target;
                    SaveRepository$unsaveForFolderAssignment$2$1 block = new SaveRepository$unsaveForFolderAssignment$2$1(listener,
                            repository, post, actionBar, s, s1, s2, null, ref);
                    // Kept in session so the resume branch reads the same reference after
                    // suspension.
                    this.session = ref;
                    this.resumeLabel = 1;
                    // The block runs through runExclusive with the repository and primaryId; if
                    // that suspends, the reference's value is returned only after resumption.
                    if (SaveRepository.runExclusive(repository, s, this, block) == suspended) {
                        return suspended;
                    }
                }
                return ref.A00;
            }
            default: {
                // Comes from target, which create filled with its value argument; it is read here
                // because target is cleared below.
                _2ai scope = (_2ai) this.target;
                _2et suspended = _2et.COROUTINE_SUSPENDED;
                Expression expression;
                if (this.resumeLabel != 0) {
                    expression = (Expression) this.repository;
                    _3jz.A01(result);
                } else {
                    _3jz.A01(result);
                    // Three consecutive cursor slots are read starting at offset: two id strings
                    // and then an Expression.
                    ArrayCursor cursor = (ArrayCursor) this.context;
                    Object[] values = cursor.values;
                    int offset = cursor.offset;
                    String s = (String) values[offset];
                    // Null or empty strings become null; for example, offset 4 with values[4] = ""
                    // and values[5] = "abc" gives firstId null and secondId "abc", with the
                    // Expression at values[6].
                    String firstId = s == null || s.length() == 0 ? null : s;
                    String s2 = (String) values[offset + 1];
                    String secondId = s2 == null || s2.length() == 0 ? null : s2;
                    expression = (Expression) values[offset + 2];
                    // ensureInitialized is called before each read of app-wide state below.
                    AppInit.ensureInitialized();
                    Context appContext = AppContextProvider.get();
                    AppInit.ensureInitialized();
                    AppKind kind = AppModeResolver.fromPackageName(AppContextProvider.get().getPackageName());
                    ThreadActionSender sender = (ThreadActionSender) this.session;
                    AppInit.ensureInitialized();
                    // The mode set comes from the first id and from the app kind derived from the
                    // package name.
                    Set set = AppModeResolver.resolveModes(firstId, kind);
                    String primaryId = this.primaryId;
                    ScreenContext screenContext = ((Dispatcher3) this.host).screenContext;
                    String extraId = this.extraId;
                    String secondaryId = this.secondaryId;
                    // Before suspending, target is cleared and the Expression is parked in
                    // repository, where the resume branch reads it.
                    this.target = null;
                    this.repository = expression;
                    this.resumeLabel = 1;
                    // The order is secondId, primaryId, extraId, then secondaryId; value receives
                    // the sender's result.
                    value = ThreadActionSender.send(appContext, screenContext, secondId, primaryId, extraId, secondaryId, set, this, scope, kind, sender);
                    if (value == suspended) {
                        return suspended;
                    }
                }
                // The send result becomes the only entry of a new cursor, which is dispatched
                // together with the Expression read earlier.
                Builder builder = new Builder();
                builder.add(value);
                ArrayCursor qu = builder.build();
                Navigator2.dispatch((Dispatcher3) this.host, qu, expression);
                return Unit.INSTANCE;
            }
        }
    }
}
