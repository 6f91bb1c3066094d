/*
 * Plain holder of three option sets, six callbacks for primary, secondary and tertiary actions,
 * dismiss, submit and text change, an inspector state, title, subtitle and hint, and three flags;
 * its only behaviour is calling BaseCommand with 0.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ComposerOptions extends BaseCommand {
    public Options primaryOptions;
    public InspectorState inspector;
    public Function1 onPrimaryAction;
    public Function1 onSecondaryAction;
    public Options secondaryOptions;
    public Function1 onTertiaryAction;
    public Options tertiaryOptions;
    public Function1 onDismiss;
    public Function1 onSubmit;
    public Function1 onTextChange;
    public String title;
    public String subtitle;
    public String hint;
    public boolean dismissible;
    public boolean showHeader;
    public boolean cancelable;

    public ComposerOptions() {
        super(0);
    }
}
