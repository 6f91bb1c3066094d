/*
 * Shows an error alert for a load result that is not successful, and always rejects the item. It
 * first runs the holder's optional extra callback. It then requires the result and its stored
 * value to be present and not SUCCESSFUL before it builds and shows the dialog.
 */
package app.ui;

public final class ErrorDialogPredicate implements FeedItemFilter {
    public final ExtraHolder stateHolder;
    public final Callback8 dialogHelper;
    public final IgFragment context;
    public final Navigator navigator;
    public final ResourceProvider resources;

    public ErrorDialogPredicate(IgFragment context, Callback8 callback8, Navigator navigator, ResourceProvider resources,
            ExtraHolder extraHolder) {
        this.stateHolder = extraHolder;
        this.dialogHelper = callback8;
        this.context = context;
        this.navigator = navigator;
        this.resources = resources;
    }

    @Override
    public boolean accept(Object obj) {
        LoadResult loadResult = (LoadResult) obj;
        ExtraHolder stateHolder = this.stateHolder;
        EmptyUnit emptyUnit = EmptyUnit.instance;
        ExtraCallback extra = stateHolder.extra;

        // The extra callback runs before any check, so it fires even when a check below throws.
        if (extra != null) {
            extra.invoke();
        }

        if (loadResult == null) {
            throw CollectionUtils4.illegalState("Required value was null.");
        }
        Object value = loadResult.valueRef.get();
        if (value == null) {
            throw CollectionUtils4.illegalState("Required value was null.");
        }
        // A SUCCESSFUL status is handled like a missing value and raises the same exception.
        if (value == LoadStatus.SUCCESSFUL) {
            throw CollectionUtils4.illegalState("Required value was null.");
        }

        IgFragment igFragment = this.context;
        AlertBuilder createAlertBuilder = StringResolver2.createAlertBuilder(igFragment);
        createAlertBuilder.setTitle(2131961049);
        createAlertBuilder.setPositiveButton(null, android.R.string.ok);
        ViewUtils.showDialog(createAlertBuilder);
        // The return value is false whenever this point is reached, so this filter never accepts
        // an item.
        return false;
    }
}
