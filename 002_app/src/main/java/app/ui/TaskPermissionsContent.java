/*
 * Renders one permissions section of a task as a four-argument composable callback, with
 * navigator, view model, section id and task id fixed when it is built. From a permissions
 * snapshot it looks for the section whose id equals the captured id. A found section that has
 * items is shown through HatchSectionWithModifier, with a remembered PermissionAction as its
 * content. A missing group list, a missing section list, no match or an empty section instead show
 * one fallback string at full width. Dirty bits for the scope and the snapshot decide whether the
 * body runs at all.
 */
package app.ui;

import com.meta.hatch.ui.status.upcoming.TaskPermissionsViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskPermissionsContent extends LambdaBase implements QuadFunction {
    public final TaskNavigator $navigator;
    public final String $sectionId;
    public final TaskPermissionsViewModel $viewModel;
    public final String $taskId;

    public TaskPermissionsContent(TaskNavigator navigator, TaskPermissionsViewModel viewModel, String sectionId, String taskId) {
        this.$navigator = navigator;
        this.$sectionId = sectionId;
        this.$viewModel = viewModel;
        this.$taskId = taskId;
        super(4);
    }

    @Override
    public final Object invoke(Object scopeArg, Object snapshotArg, Object composerArg, Object changedArg) {
        ModifierScope modifierScope = (ModifierScope) scopeArg;
        PermissionsSnapshot snapshot = (PermissionsSnapshot) snapshotArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ComposeHelpers.toInt(changedArg);
        // extra is 1 when checkParams accepts scope and snapshot; it is later passed to each
        // fallback call and to endGroupChecked.
        int extra = ComposeHelpers.checkParams(modifierScope, snapshot) ? 1 : 0;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | DirtyFlags.firstParamFlag(composer, modifierScope);
        } else {
            dirty = changed;
        }
        // The snapshot's flag is computed only when the caller bits under 0x30 are clear, from
        // changedParam given the caller's changed value.
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedFlag(ComposeChecks.changedParam(composer, snapshot, changed) ? 1 : 0);
        }
        // snapshotChanged starts true and is read only inside the sectionChanged expression, where
        // it is the result whenever that condition lets it through.
        boolean snapshotChanged = true;
        if (ComposeHelpers.shouldRun(composer, dirty, ComposeHelpers.differs(dirty & 0x93, 146))) {
            if (TraceHelper.isTracing()) {
                TraceHelper.begin(-1519310408);
            }
            // Shows the section whose id matches; otherwise an empty-state message.
            PermissionGroupList permissions = snapshot.permissions;
            String message;
            if (permissions != null) {
                List sections = permissions.sections;
                if (sections != null) {
                    String sectionId = this.$sectionId;
                    Iterator iterator = sections.iterator();
                    Object candidate;
                    // The search stops at the first section whose id matches, so later sections
                    // with the same id are never shown.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!NullChecks.areEqual(((PermissionSection) candidate).id, sectionId));
                    PermissionSection section = (PermissionSection) candidate;
                    // A section that exists but has no items falls into the same fallback as a
                    // missing one.
                    if (section != null && !section.items.isEmpty()) {
                        Modifier3 modifier = WidthModifiers.fill(ImageUrlFactory.rememberHashKey(composer, -328335782));
                        // True when the section instance changed, or the snapshot bits under 0x70
                        // equal 32, or bit 0x40 is set and the snapshot instance changed;
                        // changedInstance on the snapshot is only asked when the 32 test fails and
                        // bit 0x40 is set.
                        boolean sectionChanged = composer.changedInstance(section) | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(snapshot)) ? false : snapshotChanged);
                        TaskNavigator navigator = this.$navigator;
                        // Each check folds in the previous result, so a change to the section,
                        // navigator, section id, view model or task id rebuilds the action.
                        boolean navigatorChanged = ComposeFlags.orChangedPair(composer, navigator, sectionId, sectionChanged);
                        TaskPermissionsViewModel viewModel = this.$viewModel;
                        boolean viewModelChanged = ComposeHelpers.orChangedInstance(composer, viewModel, navigatorChanged);
                        String taskId = this.$taskId;
                        boolean anyChanged = ComposeHelpers.orChanged(composer, taskId, viewModelChanged);
                        Object content = composer.rememberedValue();
                        if (anyChanged || content == RememberSentinel.EMPTY) {
                            content = new PermissionAction(section, viewModel, snapshot, navigator, sectionId, taskId, 9);
                            composer.updateRememberedValue(content);
                        }
                        // dirty & 0xe keeps only the scope's bits, and 0x6000 is added to them
                        // before the call.
                        HatchSectionLayouts.HatchSectionWithModifier(modifierScope, composer, modifier, (Function1) content, null, dirty & 0xe | 0x6000, 23);
                    } else {
                        // All three fallback branches open the same replace group key with the
                        // same string and call, so the fallback keeps one group whichever check
                        // failed.
                        composer.startReplaceGroup(-328556347);
                        message = StringResources3.getString(composer, 2131970918);
                        LifecycleModifiers.updateViewModel(composer, WidthModifiers.fill(Modifier3.DEFAULT), message, 48, extra);
                    }
                } else {
                    composer.startReplaceGroup(-328556347);
                    message = StringResources3.getString(composer, 2131970918);
                    LifecycleModifiers.updateViewModel(composer, WidthModifiers.fill(Modifier3.DEFAULT), message, 48, extra);
                }
            } else {
                composer.startReplaceGroup(-328556347);
                message = StringResources3.getString(composer, 2131970918);
                LifecycleModifiers.updateViewModel(composer, WidthModifiers.fill(Modifier3.DEFAULT), message, 48, extra);
            }
            // The trace end runs only when endGroupChecked returns true.
            if (GroupHelpers.endGroupChecked(composer, extra != 0)) {
                TraceHelper.end(-1767654162);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
