/*
 * A list adapter for a follow-accounts page. The first headerCount rows are headers, and the rows
 * after them follow one of four modes, chosen by flags in a fixed priority: a simplified flat list
 * of suggested or followed accounts, a single extra row while showLoadingRow is set, a flat
 * suggestions list, or sections of followed accounts. getCount, getItem, getItemViewType and
 * getView walk the sections in the same order using each section's rowCount. So a section position
 * maps to that section's header, one of its account rows, or a trailing see-more row. Account rows
 * are bound through RowBinder with the session, formatter, action handler and store held in the
 * fields.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.List;

import redex.$StoreFenceHelper;

public final class FollowAccountsAdapter extends BaseAdapter {
    public Context context;
    /**
     * Returned as is for view type 5; getView throws if it is still null at that point.
     */
    public View loadingView;
    public AnalyticsLogger10 itemFormatter;
    public UserSession userSession;
    public AccountActions accountActions;
    public AccountActionHandler actionHandler;
    public AccountStore2 accountStore;
    public List suggestedAccounts;
    public List sections;
    public List followingAccounts;
    public java.util.Set selectedAccounts;
    /**
     * In simplified mode this picks suggestedAccounts over followingAccounts. Otherwise it
     * replaces the sections with a flat suggestions list.
     */
    public boolean useSuggestions;
    public boolean showLoadingRow;
    public boolean useSimplifiedLayout;
    /**
     * Number of leading rows before any account or section row. Every position calculation starts
     * from it.
     */
    public int headerCount;

    /**
     * Reuses convertView or creates a row through RowBinder, then binds the account into the
     * AccountRowHolder stored as the view's tag. A view without a tag throws, so convertView must
     * be a row made by RowBinder.
     */
    private final View bindAccountRow(View convertView, ViewGroup viewGroup, LinkedAccount account) {
        View view = convertView;
        if (view == null) {
            view = RowBinder.createRow(this.context, viewGroup);
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw ViewUtils.newMissingTag();
        }
        AccountRowHolder holder = (AccountRowHolder) tag;
        UserSession userSession = this.userSession;
        AccountActionHandler actionHandler = this.actionHandler;
        RowBinder.bind(null, this.context, this.itemFormatter, userSession, null, account, null, actionHandler, holder, this.accountStore, null, EmptyMap.INSTANCE, false, true, false, false, false, false);
        return view;
    }

    /**
     * Priority is simplified, then loading, then suggestions, then sections. In section mode the
     * count is headerCount plus every section's rowCount, so 3 headers and sections of 4 and 2
     * rows give 9.
     */
    @Override
    public final int getCount() {
        if (this.useSimplifiedLayout) {
            List list = this.useSuggestions ? this.suggestedAccounts : this.followingAccounts;
            return list.size() + this.headerCount;
        }
        if (this.showLoadingRow) {
            return this.headerCount + 1;
        }
        if (this.useSuggestions) {
            List list = this.suggestedAccounts;
            return list.size() + this.headerCount;
        }
        int count = 0;
        for (AccountSection section : (List<AccountSection>) this.sections) {
            count += section.rowCount;
        }
        return this.headerCount + count;
    }

    @Override
    public final Object getItem(int position) {
        int index;
        // In simplified mode an account position maps straight into the chosen list. Header
        // positions fall through to the section walk, which starts at headerCount and so returns
        // null for them.
        if (this.useSimplifiedLayout && position >= (index = this.headerCount)) {
            return ListUtils4.getAt(this.useSuggestions ? this.suggestedAccounts : this.followingAccounts, position - index);
        }
        int index2 = this.headerCount;
        for (AccountSection section : (List<AccountSection>) this.sections) {
            // Take headerCount 3 and a first section with rowCount 4, five accounts and shownCount
            // 2. That section owns positions 3 to 6. Position 3 gives the section's own account,
            // and 4 and 5 give accounts 0 and 1. Position 6 is the see-more row because 2 < 5, so
            // it gives null. The next section starts at 7.
            if (position >= index2 && position < index2 + section.rowCount) {
                int row = position - index2;
                if (row == 0) {
                    return section.account;
                }
                boolean isSeeMore = (row == section.rowCount - 1) && (section.shownCount < section.accounts.size() || section.moreTarget != null);
                // Rows past the account list also give null instead of indexing out of bounds.
                if (isSeeMore || row > section.accounts.size()) {
                    return null;
                }
                return section.accounts.get(row - 1);
            }
            index2 += section.rowCount;
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * The types match getViewTypeCount. Type 3 is the page header at position 0, 4 the description
     * at position 1 outside simplified mode, and 5 the loadingView at headerCount - 1. Types 1, 0
     * and 2 are account rows, section headers and see-more rows. -1 is the adapter's ignore type.
     * The position checks run first, so in simplified mode with headerCount 2, position 1 is type
     * 5.
     */
    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 3;
        }
        if (!this.useSimplifiedLayout && position == 1) {
            return 4;
        }
        if (position == this.headerCount - 1) {
            return 5;
        }
        // Flat account rows are only the positions from headerCount up to getCount.
        if (this.useSuggestions && !this.showLoadingRow && position >= this.headerCount && position < getCount()) {
            return 1;
        }
        if (this.useSimplifiedLayout && position < getCount()) {
            return 1;
        }
        if (!this.useSimplifiedLayout) {
            int index = this.headerCount;
            for (AccountSection section : (List<AccountSection>) this.sections) {
                if (position >= index && position < index + section.rowCount) {
                    int row = position - index;
                    if (row == 0) {
                        return 0;
                    }
                    // A section's last row is see-more only when accounts remain hidden or
                    // moreTarget is set, which matches the null that getItem returns there.
                    return (row == section.rowCount - 1 && (section.shownCount < section.accounts.size() || section.moreTarget != null)) ? 2 : 1;
                }
                index += section.rowCount;
            }
        }
        return -1;
    }

    /**
     * The branches follow the same flag priority as getCount. Header positions and all
     * section-mode rows are routed through getItemViewType.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        Preconditions.checkNotNull(viewGroup);
        if (this.useSimplifiedLayout && position >= this.headerCount) {
            Object item = getItem(position);
            LinkedAccount linkedAccount = item instanceof LinkedAccount ? (LinkedAccount) item : null;
            if (linkedAccount != null) {
                view = bindAccountRow(convertView, viewGroup, linkedAccount);
            } else {
                view = (View) RowBinder.createRow(this.context, viewGroup);
            }
        } else if (this.showLoadingRow && position >= this.headerCount) {
            Context context = this.context;
            LayoutInflater inflater = LayoutInflater.from(context);
            Preconditions.checkNotNullExpression(inflater);
            view = NoResultsRowFactory.inflateNoResults(inflater, viewGroup);
            Object tag = view.getTag();
            if (tag == null) {
                throw CollectionUtils4.illegalState("Required value was null.");
            }
            ((LoadingRowHolder) tag).textView.setText(context.getResources().getString(2131967108));
        } else if (this.useSuggestions && position >= this.headerCount) {
            view = bindAccountRow(convertView, viewGroup, (LinkedAccount) this.suggestedAccounts.get(position - this.headerCount));
        } else {
            // Types 0, 2, 3 and 4 inflate a fresh view on every call. Type -1 keeps convertView
            // and reaches the throw below when that is null.
            switch (getItemViewType(position)) {
                case 0:
                    LayoutInflater inflater2 = LayoutInflaterUtils.inflaterFor(viewGroup);
                    view = ViewUtils.inflate(inflater2, viewGroup, R.layout.sac_nux_follow_accounts_header_row, false);
                    AccountsHeaderHolder headerHolder = new AccountsHeaderHolder();
                    headerHolder.title = ViewUtils.findTextView(view, R.id.accounts_you_follow_section_title);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    view.setTag(headerHolder);
                    // A section header item is a LinkedAccount, and its username fills the title
                    // through a string resource. A null item leaves the title as inflated.
                    if (getItem(position) != null) {
                        Object holder = view.getTag();
                        if (holder == null) {
                            throw CollectionUtils4.illegalState("Required value was null.");
                        }
                        AccountsHeaderHolder headerTitle = (AccountsHeaderHolder) holder;
                        Object header = getItem(position);
                        Preconditions.checkType(header, StringTable.getString(28));
                        String format = ((LinkedAccount) header).user.username;
                        TextView textView = headerTitle.title;
                        textView.setText(StringResolver2.resolve(textView.getContext(), format, 2131961435));
                        break;
                    }
                    break;
                case 1:
                    Object account = getItem(position);
                    LinkedAccount rowAccount = account instanceof LinkedAccount ? (LinkedAccount) account : null;
                    if (rowAccount != null) {
                        view = bindAccountRow(convertView, viewGroup, rowAccount);
                    } else {
                        view = (View) RowBinder.createRow(this.context, viewGroup);
                    }
                    break;
                case 2:
                    LayoutInflater inflater3 = LayoutInflaterUtils.inflaterFor(viewGroup);
                    view = ViewUtils.inflate(inflater3, viewGroup, R.layout.sac_nux_follow_accounts_see_more_row, false);
                    SeeMoreHolder holder2 = new SeeMoreHolder();
                    holder2.title = ViewUtils.findTextView(view, R.id.accounts_you_follow_see_more_row);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    view.setTag(holder2);
                    // Finds the section that owns this see-more position by walking rowCount
                    // offsets, as getItem does.
                    int offset = this.headerCount;
                    for (AccountSection section : (List<AccountSection>) this.sections) {
                        if (position < offset || position >= section.rowCount + offset) {
                            offset += section.rowCount;
                        } else {
                            Object holderObj = view.getTag();
                            if (holderObj == null) {
                                throw CollectionUtils4.illegalState("Required value was null.");
                            }
                            SeeMoreHolder seeMoreHolder = (SeeMoreHolder) holderObj;
                            int totalAccounts = section.accounts.size();
                            int shown = section.shownCount;
                            LinkedAccount account2 = section.account;
                            Preconditions.checkIndex(account2, 0);
                            Number limit = account2.getNestedObject(284574666, "itas-android").getNumber(458536417);
                            // The label normally shows one batch: 10, or 50 when largeBatch is
                            // set, unless fewer accounts are hidden. Take 25 accounts with 20
                            // shown, so 5 remain. With no moreTarget the label shows 5. With
                            // moreTarget and a limit of 40 it shows min(40 - 20, 10) = 10. With
                            // moreTarget and no limit it uses the text without a count.
                            int remaining = totalAccounts - shown;
                            int batchSize = 10;
                            if (section.largeBatch) {
                                batchSize = 50;
                            }
                            if (remaining < batchSize) {
                                if (section.moreTarget != null) {
                                    if (limit != null) {
                                        remaining = Math.min(limit.intValue() - shown, batchSize);
                                    } else {
                                        // -1 means the remaining count is unknown
                                        remaining = -1;
                                    }
                                }
                            } else {
                                remaining = batchSize;
                            }
                            AccountActions actions = this.accountActions;
                            // accountActions must be set before a see-more row is built.
                            Preconditions.checkNotNull(actions);
                            TextView target = seeMoreHolder.title;
                            Context context = target.getContext();
                            target.setText(remaining == -1 ? context.getString(2131961436) : StringResolver2.resolve(context, Integer.valueOf(remaining), 2131961437));
                            // The same count goes to ShowMoreRunnable on click, so -1 is passed
                            // when the count is unknown.
                            ClickBinder.bind(new ShowMoreRunnable(remaining, 6, actions, section), target);
                            return view;
                        }
                    }
                    return view;
                case 3:
                    LayoutInflater inflater4 = LayoutInflater.from(this.context);
                    // The page header layout depends on useSimplifiedLayout and is returned
                    // without passing the null check below.
                    return ObjectHelpers.inflateView(inflater4, viewGroup,
                            this.useSimplifiedLayout ? R.layout.sac_nux_follow_accounts_simplified_header_row
                            : R.layout.sac_nux_follow_accounts_page_header_row, false);
                case 4:
                    LayoutInflater inflater5 = LayoutInflater.from(this.context);
                    view = inflater5.inflate(R.layout.sac_nux_follow_accounts_description_row, viewGroup, false);
                    break;
                case 5:
                    View loading = this.loadingView;
                    if (loading == null) {
                        throw CollectionUtils4.illegalState("Required value was null.");
                    }
                    return loading;
                default:
                    break;
            }
        }
        if (view != null) {
            return view;
        }
        // Reached when no branch produced a view, for example type -1 with no convertView.
        throw new UnsupportedOperationException(StringTable.getString(2752));
    }

    @Override
    public final int getViewTypeCount() {
        return 6;
    }
}
