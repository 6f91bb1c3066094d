/*
 * Builds and binds list rows for remediation actions. getView inflates one of two row layouts
 * chosen by view type and caches the row's subviews in a RowViewHolder tag. For a RemediationItem
 * with a linked account, it then checks whether the RemediationAction passed as the second datum
 * applies, and if so fills in the row's icon, title and click handler. Depending on the action,
 * eligibility comes from the account's graph data, a follow-status repository or a per-session
 * restriction cache. A filled row also moves the listener's sheet controller to state 2, and
 * context, session and listener must be set before binding.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.textcell.IgdsListCell;

import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class SelfRemediationAdapter extends BaseAdapter2 {
    /**
     * The count equals the number of RemediationViewType entries, so adding an entry changes it.
     */
    public static final int VIEW_TYPE_COUNT = RemediationViewType.ENTRIES.size();
    public Context context;
    public UserSession session;
    public RemediationListener listener;

    @Override
    public final void bindData(RecyclerHolder holder, Object data, Object data2) {
        RemediationItem adData = (RemediationItem) data;
        Preconditions.requireNonNull(holder);
        if (adData == null) {
            throw ViewUtils.newNullPointerException();
        }
        // Only the header model is bound here; data2 is not read.
        holder.bind(adData.header.model);
    }

    @Override
    public final int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public final View getView(View view, ViewGroup viewGroup, Object data, Object data2, int viewType) {
        View view2 = view;
        int traceToken = TraceUtils.begin(1339680296);

        // Inflation and holder setup happen only for a new view; a recycled view keeps its
        // existing RowViewHolder tag.
        if (view == null) {
            Context context2 = this.context;

            // find the view type with the given value, or default to VIEW_TYPE_ROW
            RemediationViewType resolved = null;
            Iterator it = RemediationViewType.ENTRIES.iterator();
            Object selected = null;
            while (it.hasNext()) {
                RemediationViewType item = (RemediationViewType) it.next();
                if (item.value == viewType) {
                    selected = item;
                    break;
                }
            }
            // An unknown viewType falls back to VIEW_TYPE_ROW instead of failing.
            if (selected != null) {
                resolved = (RemediationViewType) selected;
            } else {
                resolved = RemediationViewType.VIEW_TYPE_ROW;
            }

            Preconditions.requireNonNull(context2);

            LayoutInflater inflater;
            int layoutId;
            // The switch works on ordinals, so the entry order of RemediationViewType must match
            // these cases: ordinal 0 uses the action row layout, ordinal 1 the frx v3 layout, and
            // any other ordinal throws.
            switch (resolved.ordinal()) {
                case 0: {
                    inflater = LayoutInflater.from(context2);
                    layoutId = R.layout.self_remediation_action_row;
                    break;
                }
                case 1: {
                    inflater = LayoutInflater.from(context2);
                    layoutId = R.layout.self_remediation_action_frx_v3_row;
                    break;
                }
                default: {
                    throw CollectionUtils4.noWhenBranchMatched();
                }
            }

            // With a null root, the layout's own root layout params are not applied.
            View inflated = inflater.inflate(layoutId, null);
            Preconditions.checkValueNotNull(inflated);
            view2 = inflated;

            // Either lookup may return null; the binding code below checks both fields before use.
            RowViewHolder cache = new RowViewHolder();
            cache.container = view2.findViewById(R.id.self_remediation_container_row);
            cache.listCell = (IgdsListCell) view2.findViewById(R.id.self_remediation_row_frx_v3);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            view2.setTag(cache);
        }

        int traceFinal;
        // A datum that is not a RemediationItem skips binding, and the view is returned as it is.
        RemediationItem entry = data instanceof RemediationItem ? (RemediationItem) data : null;
        if (entry != null) {
            LinkedAccount account = entry.account;
            // Without a linked account nothing is bound.
            if (account == null) {
                traceFinal = -438906550;
            } else {
                Object tag = view2.getTag();
                RowViewHolder cache2 = tag instanceof RowViewHolder ? (RowViewHolder) tag : null;
                // A view whose tag is not a RowViewHolder is returned without binding.
                if (cache2 != null) {
                    Context ctx = this.context;
                    UserSession sess = this.session;
                    GraphQLData remediation = account.getFragment(1980672950, "itas-android");
                    EmptyList2 emptyList = EmptyList2.INSTANCE;
                    RemediationAction action = data2 instanceof RemediationAction ? (RemediationAction) data2 : null;
                    RemediationListener listener2 = this.listener;

                    Preconditions.checkIndex(ctx, 0);
                    Preconditions.checkIndex(sess, 1);
                    Preconditions.checkArgumentNotNull(listener2);

                    View containerView = cache2.container;
                    if (containerView != null) {
                        ViewTagger.tagView(containerView, 1572398092);
                    }
                    IgdsListCell cell = cache2.listCell;
                    if (cell != null) {
                        ViewTagger.tagView(cell, 995505983);
                    }

                    // Nothing is bound when data2 is not a RemediationAction.
                    if (action != null) {
                        TreeNode4 actionFragment = ObjectHelpers.getChildAt(remediation, 1334758429, 0);
                        ComponentContext3 componentContext = ObjectHelpers.newSequence("itas-android", emptyList, -513642117);
                        ModelBase4 fragmentWrapper = new ActionFragmentModel(componentContext, actionFragment);

                        boolean eligible;
                        int enumOrdinal = action.ordinal();
                        // Only ordinals 0, 1, 2, 5 and 6 can be eligible; every other ordinal
                        // lands in default, so its row stays unbound.
                        switch (enumOrdinal) {
                            case 0: {
                                TreeNode4 childNode = ObjectHelpers.getChildAt(fragmentWrapper.tree, -1006648068, 0);
                                eligible = CarouselEligibilityEvent.trackEligibility(childNode, sess);
                                break;
                            }
                            case 1: {
                                TreeNode4 node = fragmentWrapper.tree;
                                Class cls = fragmentWrapper.getClass();
                                // Models are memoized on the node: a cached NullSentinel records
                                // an earlier miss and turns into null, and on a cache miss the
                                // optional child is looked up and the result, which may be null,
                                // is stored.
                                Object cached = node.getCachedModel(-617021961, cls);
                                ModelBase4 model;
                                if (cached != null) {
                                    if (cached == NullSentinel.INSTANCE) {
                                        cached = null;
                                    }
                                    model = (ModelBase4) cached;
                                } else {
                                    TreeNode4 childNode = node.getOptionalChild(-617021961);
                                    if (childNode != null) {
                                        model = new OptionalFragmentModel(null, childNode);
                                    } else {
                                        model = null;
                                    }
                                    node.putCachedModel(cls, model, -617021961);
                                }
                                // a missing fragment or an unset field makes the action eligible
                                eligible = model == null || !CommonUtils.getBooleanField(model.tree, -664572875, true);
                                break;
                            }
                            case 2: {
                                FollowStatusRepository repo = FollowStatusRepository.getInstance(sess);
                                TreeNode4 childNode = fragmentWrapper.tree.getRequiredChild(-682763161);
                                eligible = repo.isTracked(new CarouselEligibilityEvent(childNode));
                                break;
                            }
                            case 5: {
                                String contentId = TreeNode4.readStringValue(fragmentWrapper);
                                Preconditions.checkIndex(contentId, 0);
                                RestrictionCache restrictions = FalcoMediaUtils.getRestrictionStore().forSession(sess);
                                // Ordinal 5 is eligible only when the restrictions are loaded and
                                // the id is absent; ordinal 6 needs them loaded with the id
                                // present. Before loading, both are ineligible.
                                eligible = restrictions.loaded && !restrictions.ids.contains(contentId);
                                break;
                            }
                            case 6: {
                                String contentId = TreeNode4.readStringValue(fragmentWrapper);
                                Preconditions.checkIndex(contentId, 0);
                                RestrictionCache restrictions = FalcoMediaUtils.getRestrictionStore().forSession(sess);
                                eligible = restrictions.loaded && restrictions.ids.contains(contentId);
                                break;
                            }
                            default: {
                                eligible = false;
                                break;
                            }
                        }
                        if (eligible) {
                            Resources res = ctx.getResources();
                            int colorId = ColorResolver4.resolveIconColor(ctx);
                            int color = ctx.getColor(colorId);

                            // One handler is built per bind and passed to RowBinder in each case
                            // below.
                            ClickDispatcher3 clickHandler = new ClickDispatcher3(25, action, listener2);

                            String title;
                            Drawable icon;
                            // This switch uses the same ordinals as the eligibility check: ordinal
                            // 2 binds no icon, and only ordinal 1 passes colours.
                            switch (enumOrdinal) {
                                case 0: {
                                    icon = ctx.getDrawable(R.drawable.instagram_user_unfollow_prism_outline_24);
                                    title = Format5.getFormattedString(res, ViewUtils.getDisplayName(remediation), 2131968939);
                                    Preconditions.checkValueNotNull(title);
                                    RowBinder.bind(icon, clickHandler, cache2, null, null, null, title);
                                    break;
                                }
                                case 1: {
                                    icon = ctx.getDrawable(R.drawable.instagram_block_outline_24);
                                    title = Format5.getFormattedString(res, ViewUtils.getDisplayName(remediation), 2131968937);
                                    Preconditions.checkValueNotNull(title);
                                    // The resolved colour and its resource id are boxed for
                                    // RowBinder, and the id is passed twice.
                                    Integer coloria = Integer.valueOf(color);
                                    Integer colorib = Integer.valueOf(colorId);
                                    RowBinder.bind(icon, clickHandler, cache2, coloria, colorib, colorib, title);
                                    break;
                                }
                                case 2: {
                                    title = Format5.getFormattedString(res, ViewUtils.getDisplayName(remediation), 2131968938);
                                    Preconditions.checkValueNotNull(title);
                                    RowBinder.bind(null, clickHandler, cache2, null, null, null, title);
                                    break;
                                }
                                case 5:
                                case 6: {
                                    // Ordinals 5 and 6 share the same icon and differ only in
                                    // their title string.
                                    int titleResId = enumOrdinal == 5 ? 2131968460 : 2131973381;
                                    title = Format5.getFormattedString(res, ViewUtils.getDisplayName(remediation), titleResId);
                                    Preconditions.checkValueNotNull(title);
                                    icon = ctx.getDrawable(R.drawable.instagram_restrict_prism_outline_24);
                                    RowBinder.bind(icon, clickHandler, cache2, null, null, null, title);
                                    break;
                                }
                                default: {
                                    break;
                                }
                            }

                            // The listener's event logger must be set, while the sheet controller
                            // is optional.
                            Preconditions.checkFieldNotNull(listener2.eventLogger);
                            SheetController target = listener2.sheetController;
                            if (target != null) {
                                target.updateState((short) 2);
                            }
                        }
                    }
                    traceFinal = 1075946975;
                } else {
                    traceFinal = -1187275884;
                }
            }
        } else {
            traceFinal = 293489639;
        }
        // Each return path through the binding sets its own token, so the trace opened on entry is
        // ended once with a value that marks the outcome.
        TraceUtils.end(traceFinal, traceToken);
        return view2;
    }
}
