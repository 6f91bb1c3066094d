/*
 * Plain holder of six option sets, six callbacks for select, confirm, dismiss, change, focus and
 * submit, an inspector state and six text fields from title to caption; its only behaviour is
 * calling BaseCommand with 0.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ComposerStyle extends BaseCommand {
    public Function1 onSelect;
    public Function1 onConfirm;
    public Function1 onDismiss;
    public Function1 onChange;
    public Function1 onFocus;
    public Function1 onSubmit;
    public Options primaryOptions;
    public Options secondaryOptions;
    public Options tertiaryOptions;
    public Options quaternaryOptions;
    public Options quinaryOptions;
    public Options senaryOptions;
    public InspectorState inspector;
    public String title;
    public String subtitle;
    public String hint;
    public String footer;
    public String label;
    public String caption;

    public ComposerStyle() {
        super(0);
    }
}
