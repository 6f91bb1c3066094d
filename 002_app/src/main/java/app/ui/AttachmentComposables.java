/*
 * Renders live-chat attachment rows from a LiveChatAttachmentState using two composable functions.
 * Each function builds a dirty bitmask from its arguments and runs its body only when
 * CommonUtils.shouldExecute allows it; otherwise it calls skipToGroupEnd. Either way, it then
 * stores a restart lambda that holds the same arguments. renderAttachmentItem picks the trailing
 * content and tap action from the state and passes everything to
 * LiveChatAttachmentView.renderAttachment. renderAttachmentList remembers up to four thumbnail
 * sources, or an icon when there are none.
 */
package app.ui;

import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class AttachmentComposables {
    /**
     * Each parameter owns a two-bit field in changed and dirty: mask 6 for attachmentState, 0x30
     * for onAvatarClick, 0x180 for modifier, 0xc00 for onDownloadClick and 0x6000 for onTapToView.
     * Bits 4, 8 and 0x10 of defaults ask for the default modifier, download handler and tap
     * handler.
     */
    public static final void renderAttachmentItem(UiComposer composer, UiModifier modifier,
            LiveChatAttachmentState attachmentState, Function0 onAvatarClick, Function0 onDownloadClick,
            Function0 onTapToView, int changed, int defaults) {
        Function0 downloadClick = onDownloadClick;
        UiModifier actualModifier = modifier;
        Function0 tapToView = onTapToView;
        NullChecks.requireParam(onAvatarClick);
        composer.startRestartGroup(776273196);
        int dirty;
        // A field is recomputed from the composer only when the caller left it clear; bits the
        // caller already set are passed through unchanged.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, attachmentState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedInstanceSlot1(composer, onAvatarClick);
        }
        // A defaulted parameter gets its field set to all ones, so it is never compared, and the
        // default chosen below replaces the argument.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedSlot2(composer, modifier);
        }
        int downloadDefault = defaults & 8;
        if (downloadDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedInstanceSlot3(composer, onDownloadClick);
        }
        int tapDefault = defaults & 0x10;
        if (tapDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedSlot4(composer, onTapToView);
        }
        if (CommonUtils.shouldExecute(composer, dirty, ComposeHelpers.hasChangesFiveParams(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = UiModifier.EMPTY;
            }
            TapAction tapAction = null;
            if (downloadDefault != 0) {
                downloadClick = null;
            }
            // The default tap handler is a NoOpLambda stored once in the composer's remembered
            // slot and read back on later passes, so the same instance is passed down each time.
            if (tapDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == RememberMarker.EMPTY) {
                    remembered = NoOpLambda.INSTANCE;
                    composer.updateRememberedValue(remembered);
                }
                tapToView = (Function0) (LambdaBase) remembered;
            }
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(-2075592012);
            }
            String downloadUrl = attachmentState.downloadUrl;
            LiveChatAttachmentModel attachment = attachmentState.attachment;
            TwoArgFunction trailingContent;
            UiComposerImpl composerImpl;
            // Trailing content follows a fixed priority: a download URL yields a StringLambda over
            // that URL, else a hidden attachment shows LockedContent, else there is none. Each
            // branch uses its own replace-group key.
            if (downloadUrl != null) {
                composer.startReplaceGroup(-1325743499);
                trailingContent = ComposableLambdas.lambda(composer, new StringLambda(downloadUrl, 21), -1074623918);
                composerImpl = ComposeShortcuts.endReplaceGroup(composer, false);
            } else if (attachmentState.hidden) {
                composerImpl = ComposeOps.emptyReplaceGroup(composer, -1325812724, false);
                trailingContent = LockedContent.INSTANCE;
            } else {
                composerImpl = ComposeOps.emptyReplaceGroup(composer, 1851721553, false);
                trailingContent = null;
            }
            // Only hidden attachments get a tap action, built from an AttachmentLambda over the
            // state. For visible ones tapAction stays null and the group opened here is closed at
            // once.
            if (attachmentState.hidden) {
                composer.startReplaceGroup(-1325738588);
                tapAction = RememberedActions.create(composer, composerImpl, new AttachmentLambda(attachmentState, 2),
                        -1347017712);
            } else {
                composer.startReplaceGroup(1851806865);
                UiComposerImpl.endReplaceGroup(composerImpl, false);
            }
            // The flag arguments repack dirty for the callee. For example, with dirty 0xc00 the
            // expression dirty >> 6 & 0x70 | 6 gives 0x30 | 6 = 0x36, which moves the
            // download-click field into the 0x30 position.
            LiveChatAttachmentView.renderAttachment(composer, actualModifier, attachment, null, onAvatarClick, null,
                    tapToView, downloadClick, trailingContent, tapAction, 2,
                    ComposeShortcuts.orFlags(dirty << 12, LayoutShortcuts.combineFlags(dirty & 0x70, 805306752, dirty)),
                    dirty >> 6 & 0x70 | 6, 240, 0L, 0L, false, false);
            if (TraceHelper.isTracing()) {
                TraceHelper.traceEnd(1589438192);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the resolved modifier and handlers together with the
        // original changed and defaults.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentLambda3(attachmentState, tapToView, downloadClick, onAvatarClick,
                    actualModifier, defaults, changed, 46);
        }
    }

    public static final void renderAttachmentList(UiComposer composer, LiveChatAttachmentState attachmentState,
            int changed) {
        composer.startRestartGroup(-38751470);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, attachmentState) | changed;
        } else {
            dirty = changed;
        }
        int one = 1;
        if (CommonUtils.shouldExecute(composer, dirty, CommonUtils.notEqual(dirty & 3, 2))) {
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(-1049236456);
            }
            int stateFlags = dirty & 0xe;
            // A stateFlags value of 4 forces the thumbnail list and the icon to be rebuilt. Any
            // other value reuses what was remembered, unless nothing is stored yet.
            boolean stateChanged = CommonUtils.isEqual(stateFlags, 4);
            Object remembered = composer.rememberedValue();
            if (stateChanged || remembered == RememberMarker.EMPTY) {
                NullChecks.requireArg(attachmentState, 0);
                List items = attachmentState.attachment.items;
                ArrayList urls = CommonUtils.newArrayList();
                Iterator iterator = items.iterator();
                // addImageUrls receives the iterator itself once per pass, so it must advance the
                // iterator or this loop never ends.
                while (iterator.hasNext()) {
                    CollectionHelpers.addImageUrls(urls, iterator);
                }
                // At most four thumbnails are shown
                List firstUrls = ListHelpers.take(ListHelpers.distinct(urls), 4);
                // Duplicates are dropped before the cap, so items yielding a, b, a, c, d, e keep
                // a, b, c, d. Each kept URL becomes a source through UrlSources.addSource.
                ArrayList sources = CollectionSizing.newListFor(firstUrls);
                Iterator urlIterator = firstUrls.iterator();
                while (urlIterator.hasNext()) {
                    UrlSources.addSource(CommonUtils.nextString(urlIterator), sources);
                }
                remembered = ImmutableLists.of(sources);
                composer.updateRememberedValue(remembered);
            }
            UrlList thumbnails = (UrlList) remembered;
            // An empty list falls back to one icon from AttachmentIcons.iconFor, cached in its own
            // remembered slot under the same rebuild rule.
            if (!thumbnails.isEmpty()) {
                composer.startReplaceGroup(901290087);
                AvatarStacks.render(composer, null, thumbnails, 0, 2);
            } else {
                composer.startReplaceGroup(901337951);
                int iconChanged = stateFlags != 4 ? 0 : one;
                Object rememberedIcon = composer.rememberedValue();
                if (iconChanged != 0 || rememberedIcon == RememberMarker.EMPTY) {
                    NullChecks.requireArg(attachmentState, 0);
                    rememberedIcon = AttachmentIcons.iconFor(attachmentState);
                    // A DefaultIcon result is replaced by a new DefaultIcon whose style is
                    // IconStyle.DEFAULT before it is remembered.
                    if (rememberedIcon instanceof DefaultIcon) {
                        IconStyle style = IconStyle.DEFAULT;
                        DefaultIcon icon = new DefaultIcon();
                        rememberedIcon = icon;
                        icon.style = style;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    composer.updateRememberedValue(rememberedIcon);
                }
                IconViews.render(composer, (IconModel) rememberedIcon, 0);
            }
            if (ComposeOps.endGroupAndIsTracing(composer, false)) {
                TraceHelper.traceEnd(1101107584);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeSupport.setStateRestart(scope, attachmentState, changed, 6);
        }
    }
}
