/*
 * Renders one file row: it stores a folder event, an icon, two flags, an info mode, a logger and
 * five callbacks, and each time it is invoked with a composer it wraps the callbacks into
 * zero-argument actions bound to that folder event. These actions, the icon, the info mode and the
 * flags go to FileItemComposables.FileListItem. Each wrapped action is cached in the composer and
 * rebuilt only when one of its inputs changes, so repeated invocations reuse the same action
 * objects.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionRowContent extends _6jZ implements Function3 {
    public final boolean $enabled;
    public final Integer $icon;
    public final int $infoMode;
    public final FolderEvent $onClick;
    public final Function1 $onInfoClick;
    public final EventLogger $onReorder;
    public final Function1 $onRerun;
    public final Function1 $onRun;
    public final Function1 $onShare;
    public final Function1 $onUninstall;
    public final boolean $visible;

    /**
     * Parameter order differs from field order. The EventLogger comes first and lands in
     * $onReorder. The five Function1 arguments map in order to run, rerun, uninstall, info and
     * share. The trailing booleans are enabled and then visible, so swapping z and z2 swaps which
     * flag drives which row state.
     */
    public ActionRowContent(EventLogger eventLogger, FolderEvent folderEvent, Integer num, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i, boolean z, boolean z2) {
        super(3);
        this.$onClick = folderEvent;
        this.$enabled = z;
        this.$visible = z2;
        this.$icon = num;
        this.$onReorder = eventLogger;
        this.$onRun = function1;
        this.$onRerun = function12;
        this.$onUninstall = function13;
        this.$onInfoClick = function14;
        this.$onShare = function15;
        this.$infoMode = i;
    }

    @Override
    public final Object invoke(Object it, Object composerArg, Object changedArg) {
        _0VN composer = (_0VN) composerArg;
        int changed = _00B.A07(changedArg);
        C4S.A0c(it, 0);
        // Row content is emitted only when this check on the changed flags passes; otherwise the
        // else branch calls composer.Erx() and nothing below runs.
        if (_00B.A1M(composer, changed, _00B.A1J(changed & 0x11, 16))) {
            if (_0WT.A02()) {
                _0WT.A01(-1887492693);
            }
            FolderEvent folderEvent = this.$onClick;
            boolean enabled = this.$enabled;
            boolean visible = this.$visible;
            Integer icon = this.$icon;
            EventLogger onReorder = this.$onReorder;
            // Every action here follows one caching rule: the value read by composer.EUR() is
            // reused unless a key check reports a change or the slot still holds _0WH.A00. For
            // this action the keys are onReorder and folderEvent, and their result is chained into
            // the onRun check.
            boolean keysChanged = _0C3.A1X(composer, onReorder, folderEvent);
            Function1 onRun = this.$onRun;
            boolean onRunChanged = _00B.A1P(composer, onRun, keysChanged);
            Object toggleValue = composer.EUR();
            Function0 onToggle = (Function0) (onRunChanged || toggleValue == _0WH.A00
                    ? RowActionFactory.create(composer, onReorder, onRun, folderEvent, 25) : toggleValue);
            // The secondary ActionRunnable also captures enabled, so enabled is one of its keys;
            // without it, a row switched between enabled and disabled would keep an action holding
            // the old flag.
            boolean secondaryKeysChanged = _00B.A1Q(composer, folderEvent, _146.A1Y(composer, onReorder, enabled));
            Function1 onRerun = this.$onRerun;
            boolean onRerunChanged = _00B.A1P(composer, onRerun, secondaryKeysChanged);
            Object secondaryValue = composer.EUR();
            if (onRerunChanged || secondaryValue == _0WH.A00) {
                secondaryValue = new ActionRunnable(16, folderEvent, onRerun, onReorder, enabled);
                composer.EzV(secondaryValue);
            }
            Function0 onSecondary = (Function0) secondaryValue;
            Function1 onUninstall = this.$onUninstall;
            boolean onUninstallChanged = _00B.A1N(composer, onUninstall, folderEvent);
            Object tertiaryValue = composer.EUR();
            Function0 onTertiary = (Function0) (onUninstallChanged || tertiaryValue == _0WH.A00
                    ? _141.A0q(composer, folderEvent, onUninstall, 94) : tertiaryValue);
            Function1 onInfoClick = this.$onInfoClick;
            boolean onInfoClickChanged = _00B.A1N(composer, onInfoClick, folderEvent);
            Object longPressValue = composer.EUR();
            Function0 onLongPress = (Function0) (onInfoClickChanged || longPressValue == _0WH.A00
                    ? _141.A0q(composer, folderEvent, onInfoClick, 95) : longPressValue);
            Function1 onShare = this.$onShare;
            boolean onShareChanged = _00B.A1N(composer, onShare, folderEvent);
            Object swipeValue = composer.EUR();
            Function0 onSwipe = (Function0) (onShareChanged || swipeValue == _0WH.A00
                    ? _141.A0q(composer, folderEvent, onShare, 96) : swipeValue);
            FileItemComposables.FileListItem(composer, null, folderEvent, icon, onToggle, onSecondary, onTertiary, onLongPress, onSwipe, this.$infoMode, 0, 0, 512, enabled, visible);
            if (_0WT.A02()) {
                _0WT.A00(-498160440);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
