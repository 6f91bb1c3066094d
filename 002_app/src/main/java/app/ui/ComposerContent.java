/*
 * Composable lambda body that renders one composer row for a thread list item. On each call it
 * checks whether the composer may skip. If not, it derives selection, openability and ownership
 * flags from the captured attachments and list item. It then memoizes the click action keyed on
 * its text inputs and passes everything to ComposerRow.render along with a remembered content
 * lambda. Every captured value is fixed at construction; only the composer and the flags integer
 * arrive per call.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposerContent extends LambdaBase implements Function3 {
    public final String actionText;
	public final String author;
	public final String badge;
	public final ModelOverride caption;
	public final String caption1;
	public final String description;
	public final String footer;
	public final ContentSlot grid;
	public final String hint;
	public final String iconName;
	public final AmaCaptionHandler insets;
	public final boolean isEnabled;
	public final String label;
	public final int length;
	public final ActionHandler15 listener;
	public final ListItem9 model;
	public final String onChange;
	public final StyleSource styleHolder;
	public final String subtitle;
	public final String tagLine;
	public final DurationResolver theme;
	public final MessageAttachments thread;
	public final Function1 trailing;
	public final LeadingContent trailingAlt;
	public final String url;
	public final String userId;
	public final LeadingContent leading;
	public final AdClickContext modifierState;
	public final boolean isPreview;
	public final String secondaryText;
	public final String tertiaryText;

	public ComposerContent(StyleSource styleSource, ContentSlot slot, LeadingContent leadingContent, LeadingContent trailingContent, AmaCaptionHandler captionHandler, ListItem9 listItem, DurationResolver resolver, ActionHandler15 handler, ModelOverride modelOverride, MessageAttachments attachments, AdClickContext clickContext, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, Function1 function1, int i, boolean z, boolean z2) {
		// Declares a three-argument function, matching invoke.
		super(3);
		thread = attachments;
		model = listItem;
		caption1 = str;
		hint = str2;
		isPreview = z;
		grid = slot;
		insets = captionHandler;
		tagLine = str3;
		onChange = str4;
		subtitle = str5;
		author = str6;
		iconName = str7;
		actionText = str8;
		url = str9;
		length = i;
		caption = modelOverride;
		styleHolder = styleSource;
		listener = handler;
		isEnabled = z2;
		theme = resolver;
		badge = str10;
		label = str11;
		footer = str12;
		userId = str13;
		trailing = function1;
		secondaryText = str14;
		tertiaryText = str15;
		leading = leadingContent;
		trailingAlt = trailingContent;
		modifierState = clickContext;
		description = str16;
	}

	@Override
	public final Object invoke(Object o, Object o2, Object o3) {
		// The second argument is the composer and the third the flags integer; the first is used
		// only when combining flags for the skip check.
		ComposerHandle composer = (ComposerHandle) o2;
		int flags = CollectionUtils4.toInt(o3);
		// When shouldExecute is false the body is skipped with skipGroup, so none of the slot
		// reads or writes below happen.
		if (CollectionUtils4.shouldExecute(composer, flags, BitFlags.combine(flags, o))) {
			if (TraceHelper.isTracing()) {
				TraceHelper.begin(-535057496);
			}
			UserSession session = SessionLocals.currentSession(composer);
			MessageAttachments attachments = thread;
			boolean selectable;
			// Selection counts only when the attachments allow selecting; otherwise the item's
			// selected flag is ignored and selectable is false.
			if (attachments.isSelectable) {
				selectable = ((ThreadListItem) model).isSelected;
			} else {
				selectable = false;
			}
			ListItem9 item = model;
			// model is cast to ThreadListItem here and above; any other ListItem9 type would throw
			// ClassCastException.
			ThreadListItem listItem = (ThreadListItem) item;
			boolean canOpen;
			GroupScope group;
			boolean ownThread;
			// canOpen and ownThread are computed only when the item is openable and the
			// attachments are not locked; every other path leaves both false. Each branch starts
			// and ends a group so the composer's group structure stays matched whichever path
			// runs.
			if (listItem.isOpenable && !attachments.isLocked) {
				Object slotValue = ComposeSlots.startSlot(composer, -1520920028);
				// An empty slot is replaced by a default value before being read as a boolean.
				canOpen = SlotReader.readBoolean(composer, slotValue == SlotMarker.EMPTY ? SlotDefaults.defaultValue(composer, 67) : slotValue);
				group = ComposeSlots.endSlot(composer, false);
				if (canOpen) {
					composer.startGroup(-1711620671);
					// Ownership is checked against caption1, and only when the slot says the
					// thread can open.
					ownThread = ThreadOwnership.isOwnThread(composer, caption1);
					GroupScope.end(group, false);
				} else {
					composer.startGroup(-1520632012);
					GroupScope.end(group, false);
					ownThread = false;
				}
			} else {
				group = EmptyGroups.startEmpty(composer, -1520751295, false);
				canOpen = false;
				composer.startGroup(-1520632012);
				GroupScope.end(group, false);
				ownThread = false;
			}
			String hintText = hint;
			boolean preview = isPreview;
			String captionText = caption1;
			ContentSlot slot = grid;
			String threadTitle = attachments.title;
			boolean highlighted = listItem.isHighlighted;
			AmaCaptionHandler handler = insets;
			// The change checks are chained, so changed9 ends up true if any one of handler, hint,
			// tag line, caption, onChange, subtitle, author, icon, action text, url or length
			// differs from what the composer last saw.
			boolean changed = CollectionUtils4.changedBoth(composer, handler, hintText);
			String tagLineText = tagLine;
			boolean changed2 = ChangeTracker.changedPair(composer, tagLineText, captionText, changed);
			String onChangeText = onChange;
			boolean changed3 = CollectionUtils4.orChanged(composer, onChangeText, changed2);
			String subtitleText = subtitle;
			boolean changed4 = CollectionUtils4.orChanged(composer, subtitleText, changed3);
			String authorText = author;
			boolean changed5 = CollectionUtils4.orChanged(composer, authorText, changed4);
			String iconText = iconName;
			boolean changed6 = CollectionUtils4.orChanged(composer, iconText, changed5);
			String actionLabel = actionText;
			boolean changed7 = CollectionUtils4.orChanged(composer, actionLabel, changed6);
			String urlText = url;
			boolean changed8 = CollectionUtils4.orChanged(composer, urlText, changed7);
			int len = length;
			boolean changed9 = ComposeSlots.orChangedInt(composer, len, changed8);
			// The next slot holds the click action remembered by the previous composition, or the
			// EMPTY marker on the first one, which also forces it to be created below.
			Object remembered = composer.nextSlot();
			// Rebuild the click action only when one of its inputs changed.
			if (changed9 || remembered == SlotMarker.EMPTY) {
				remembered = new OpenComposerAction(handler, hintText, tagLineText, captionText, onChangeText, subtitleText, authorText, iconText, actionLabel, urlText, len, 0);
				composer.updateSlot(remembered);
			}
			// Whether freshly built or reused from the slot, the value is cast back to Function0.
			Function0 onClick = (Function0) remembered;
			// The row content lambda is memoized through LambdaMemo under its own key. The same
			// selectable, preview and highlighted values go both into that lambda and to the row
			// itself.
			ComposerRow.render(composer, slot, hintText, captionText, threadTitle, onClick,
					LambdaMemo.remember(composer,
					new ComposerRowContent(styleHolder, slot, leading, trailingAlt, handler, item, theme, listener, caption, attachments,
					session, modifierState, hintText, subtitleText, authorText, captionText, badge, onChangeText, label, urlText,
					tagLineText, iconText, actionLabel, footer, userId, secondaryText, tertiaryText, description, trailing, len,
					canOpen, isEnabled, preview, selectable, ownThread), 1143469218), 100663296, 0, selectable,
					preview, highlighted);
			if (TraceHelper.isTracing()) {
				TraceHelper.end(1113255802);
			}
		} else {
			composer.skipGroup();
		}
		// Unit is returned whether the body ran or was skipped.
		return Unit.INSTANCE;
	}
}
