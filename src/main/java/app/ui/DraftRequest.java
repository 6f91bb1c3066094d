/*
 * Mutable holder for a draft: label, tags, mentions, attachments, a target, and edited and pending
 * flags.
 */
package app.ui;

import java.util.List;

public final class DraftRequest {
	public String label;
	public List tags;
	public List mentions;
	public boolean isEdited;
	public boolean isPending;
	public ListHolder6 target;
	public List attachments;
}
