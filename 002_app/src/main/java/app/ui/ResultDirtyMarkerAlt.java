package app.ui;

/**
 * Marks the owning follow list as needing reload, then reloads it right away.
 */
public final class ResultDirtyMarkerAlt implements DirtyNotifier {
	public final FollowListFragment owner;

	public ResultDirtyMarkerAlt(FollowListFragment _owner) {
		this.owner = _owner;
	}

	@Override
	public final void markDirty() {
		FollowListFragment target = this.owner;
		// The flag is set before the reload call.
		target.needsReload = true;
		FollowListFragment.reload(target);
	}
}
