/*
 * Converts a list of text fragments into an "XDTTextAppTextFragments" tree wrapped in
 * LeadingContent. Each fragment becomes its own "XDTTextAppTextFragment" builder, tagged with a
 * fragment_type and carrying its plaintext. Algo-tweaks and inline-sticker fragments also get a
 * nested child tree. The wrappers are gathered in input order, copied into an updater list and set
 * as the "fragments" tree list, and the whole tree is built once at the end.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextFragmentsBuilder {
    public static final LeadingContent buildTextFragments(final List<? extends TextFragment> list) {
        final UserDictBuilder builder = EventFactory.create(CollectionUtils4.getModuleConfig("itas-android", -1518830003), "XDTTextAppTextFragments");
        // Wrappers are appended to the collection returned by copyList, one per input fragment and
        // in the same order.
        final AbstractCollection fragments = ListFactory5.copyList(list);
        for (final TextFragment fragment : list) {
            BaseWrapper2 wrapper = null;
            // Each fragment kind maps to one builder; unknown kinds are rejected
            while (true) {
                if (fragment instanceof PlaintextFragment) {
                    final UserDictBuilder fragmentBuilder = EventFactory.create(null, "XDTTextAppTextFragment");
                    // Plaintext and looking-for-recs fragments differ only in the fragment_type
                    // enum; both store their text under plaintext.
                    wrapper = new DelegatingWrapper(fragmentBuilder);
                    wrapper.builder.setEnum(EntityType3.PLAINTEXT, "fragment_type", "fragment_type");
                    wrapper.builder.setString(((PlaintextFragment)fragment).text, "plaintext", "plaintext");
                    break;
                }
                if (fragment instanceof LookingForRecsFragment) {
                    final UserDictBuilder fragmentBuilder = EventFactory.create(null, "XDTTextAppTextFragment");
                    wrapper = new DelegatingWrapper(fragmentBuilder);
                    wrapper.builder.setEnum(EntityType3.LOOKING_FOR_RECS, "fragment_type", "fragment_type");
                    wrapper.builder.setString(((LookingForRecsFragment)fragment).text, "plaintext", "plaintext");
                    break;
                }
                if (fragment instanceof AlgoTweaksFragment) {
                    final UserDictBuilder fragmentBuilder = EventFactory.create(null, "XDTTextAppTextFragment");
                    wrapper = new DelegatingWrapper(fragmentBuilder);
                    final UserDictBuilder typedBuilder = wrapper.builder;
                    typedBuilder.setEnum(EntityType3.ALGO_TWEAKS, "fragment_type", "fragment_type");
                    typedBuilder.setString(((AlgoTweaksFragment)fragment).text, "plaintext", "plaintext");
                    // The algo-tweaks child carries one string field set to null and is attached
                    // under algo_tweaks_fragment.
                    final UserDictBuilder childBuilder = EventFactory.create(null, StringTable3.lookupString(113));
                    final String stringAt = StringTable.getStringAt(581);
                    childBuilder.setString(null, stringAt, stringAt);
                    typedBuilder.setTree(childBuilder, "algo_tweaks_fragment", "algo_tweaks_fragment");
                    break;
                }
                if (fragment instanceof DmMeShortcutFragment) {
                    final UserDictBuilder fragmentBuilder = EventFactory.create(null, "XDTTextAppTextFragment");
                    final BaseWrapper2 baseWrapper2 = new DelegatingWrapper(fragmentBuilder);
                    baseWrapper2.builder.setEnum(EntityType3.DM_ME_SHORTCUT, "fragment_type", "fragment_type");
                    baseWrapper2.builder.setString(((DmMeShortcutFragment)fragment).text, "plaintext", "plaintext");
                    wrapper = baseWrapper2;
                    break;
                }
                if (fragment instanceof InlineStickerFragment) {
                    final UserDictBuilder fragmentBuilder = EventFactory.create(null, "XDTTextAppTextFragment");
                    final BaseWrapper2 baseWrapper3 = new DelegatingWrapper(fragmentBuilder);
                    final UserDictBuilder typedBuilder = baseWrapper3.builder;
                    typedBuilder.setEnum(EntityType3.INLINE_STICKER, "fragment_type", "fragment_type");
                    final InlineStickerFragment sticker = (InlineStickerFragment)fragment;
                    typedBuilder.setString(sticker.text, "plaintext", "plaintext");
                    final UserDictBuilder childBuilder = EventFactory.create(null, StringTable3.lookupString(477));
                    // The sticker child records the id and the URL and is attached under
                    // inline_sticker_fragment, while the sticker's text still goes to plaintext on
                    // the parent.
                    childBuilder.setString(sticker.stickerId, "sticker_id", "sticker_id");
                    childBuilder.setString(sticker.stickerUrl, "sticker_url", "sticker_url");
                    typedBuilder.setTree(childBuilder, "inline_sticker_fragment", "inline_sticker_fragment");
                    wrapper = baseWrapper3;
                    break;
                }
                throw CollectionUtils4.newIllegalState();
            }
            fragments.add(wrapper);
        }
        // The updater list starts as a copy of the collected wrappers.
        final ArrayList updaterList = ListFactory5.copyList(fragments);
        final Iterator iterator = fragments.iterator();
        while (iterator.hasNext()) {
            // addUpdaterValue receives the iterator and must advance it, since the loop itself
            // only checks hasNext.
            UiHelpers2.addUpdaterValue(updaterList, iterator);
        }
        builder.setTreeList(updaterList, "fragments", "fragments");
        final TreeValue tree = builder.build();
        // A null build result throws here instead of reaching LeadingContent.
        Preconditions.requireNonNull(tree);
        return new LeadingContent(tree.withFieldAt(-205944413));
    }
}
