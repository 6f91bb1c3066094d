/*
 * Handles a tap on a story tray item: it gives the card immediate scale feedback, then sends an
 * open action through an interstitial check. An unselected item is shrunk to 0.9 at once; for a
 * selected one the item's toggled flag is flipped and, when animate is set, the card scales from
 * 0.95 to 1.0 around its center. A StoryTrayOpenAction built from all fields is wrapped in
 * SessionContinuation and handed to InterstitialGate.maybeShow, with an entry point chosen by
 * whether the item sits in the story tray.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.imageview.IgImageView;

public final class StoryTrayItemClickListener implements android.view.View.OnClickListener {
    public final Context context;
    public final View rootView;
    public final androidx.cardview.widget.CardView cardView;
    public final com.dalnera.common.session.UserSession session;
    public final com.dalnera.common.ui.widget.imageview.IgImageView avatarView;
    public final TrayProvider provider;
    public final CalendarCallback item;
    public final ListBinder dataStore;
    public final ChallengeItem actionHelper;
    public final TrayNavigator navigator;
    public final Runnable onComplete;
    public final String sourceTag;
    public final ChildCounter eventListener;
    public final int position;
    /**
     * Fixed at construction; it picks the feedback branch and is passed on to the open action.
     */
    public final boolean selected;
    public final boolean animate;
    public final boolean fromTray;

    public StoryTrayItemClickListener(Context context, View rootView, androidx.cardview.widget.CardView cardView, com.dalnera.common.session.UserSession session, com.dalnera.common.ui.widget.imageview.IgImageView avatarView, TrayProvider provider, CalendarCallback item, ListBinder dataStore, ChallengeItem actionHelper, TrayNavigator navigator, Runnable onComplete, String sourceTag, ChildCounter eventListener, int position, boolean selected, boolean animate, boolean fromTray) {
        this.context = context;
        this.rootView = rootView;
        this.cardView = cardView;
        this.session = session;
        this.avatarView = avatarView;
        this.provider = provider;
        this.item = item;
        this.dataStore = dataStore;
        this.actionHelper = actionHelper;
        this.navigator = navigator;
        this.onComplete = onComplete;
        this.sourceTag = sourceTag;
        this.eventListener = eventListener;
        this.position = position;
        this.selected = selected;
        this.animate = animate;
        this.fromTray = fromTray;
    }

    @Override
    public final void onClick(View v) {
        int traceToken = TraceUtils.begin(-800661857);
        boolean selected = this.selected;
        if (!selected) {
            CardView cardView = this.cardView;
            // Unselected: the card is shrunk to 90% on both axes at once, with no animation.
            ViewInstrumentation.setScaleX(cardView, 0.9f, -870071496);
            ViewInstrumentation.setScaleY(cardView, 0.9f, 1997906301);
        } else {
            // XOR with true flips toggled between false and true; the shared item changes before
            // the open action is created.
            this.item.toggled ^= true;
            if (this.animate) {
                AnimatedViewBase animation = AnimatedViewBase.of(this.cardView, AnimatedViewBase.DEFAULT);
                // Any running animation on the card is cancelled first, so repeated taps do not
                // stack animations.
                animation.cancel();
                // A pivot of 0.5, 0.5 makes the card scale around its center.
                AnimatedViewBase pivoted = animation.withPivot(FloatConstant.create(0.5d, 0.5d));
                pivoted.scaleX(0.95f, 1.0f, -1.0f);
                pivoted.scaleY(0.95f, 1.0f, -1.0f);
                pivoted.start();
            }
        }
        Context context = this.context;
        Preconditions.checkContextNotNull(context);
        // The data is looked up by a numeric id and a client tag; one of its children, chosen by
        // another id, goes to the gate.
        GraphQLData data = this.actionHelper.getData(-293783512, "itas-android");
        // Items in the story tray report story_tray; any other item reports suggested_reel_pog.
        String entryPoint = this.item.isInStoryTray() ? "story_tray" : "suggested_reel_pog";
        StoryTrayOpenAction openAction = new StoryTrayOpenAction(context, this.rootView, this.cardView, this.session, this.avatarView, this.provider, this.item, this.dataStore, this.actionHelper, this.navigator, this.onComplete, this.sourceTag, this.eventListener, this.position, selected, this.animate, this.fromTray);
        // The open action is not invoked here; it is wrapped in SessionContinuation and given to
        // maybeShow along with the session, the entry point and the source tag.
        InterstitialGate.maybeShow(context, ContextUtils.getChild(data, -1656776100), null, null, this.session, null, null, null, new SessionContinuation(0, this.session, openAction), null, true, null, null, entryPoint, "story_tray", this.sourceTag);
        TraceUtils.end(1243982544, traceToken);
    }
}
