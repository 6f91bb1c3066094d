/*
 * Builds a debug screen for configuring and running a text binary classifier. The screen is driven
 * by a layout whose views are bound in onViewCreated. buildCustomConfig reads the model name,
 * version, padding size and activation spinner into a custom configuration, and stores it on the
 * fragment. updateCurrentConfigText renders that configuration, or a fallback message, into a text
 * view. The view fields stay null until onViewCreated binds them, so both static helpers throw if
 * they are called before then.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.odinusecases.text.binaryclassifier.OdinTextBinaryClassification;
import com.dalnera.common.ui.base.IgEditText;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.igds.components.button.IgdsButton;

import java.util.Collections;
import java.util.List;

/**
 * Every view field is checked before use; a null field is reported by name and an exception is
 * thrown instead of being dereferenced.
 */
public final class OdinTextBinaryClassifierFragment extends UserSessionFragment implements ValueCallback2 {
    public OdinTextBinaryClassification odinClassifier;
    public String customConfigKey;
    public OdinCustomConfig customConfig;
    public Spinner configSpinner;
    public IgEditText modelNameEditText;
    public IgEditText modelVersionEditText;
    public IgEditText paddingSizeEditText;
    public Spinner activationFunctionSpinner;
    public IgTextView currentConfigTextView;
    public IgdsButton buttonInit;
    public IgdsButton buttonPredict;
    public IgTextView predictionResultTextView;
    public IgEditText inputTextEditText;
    public IgTextView statusTextView;

    public OdinTextBinaryClassifierFragment() {}

    /**
     * The int argument is ignored, so this builds the same fragment as the no-argument
     * constructor.
     */
    public OdinTextBinaryClassifierFragment(int i) {}

    /**
     * Builds a custom configuration from the edit fields when no predefined configuration
     * is selected and all required fields are filled in; returns null otherwise.
     */
    public static final OdinCustomConfig buildCustomConfig(OdinTextBinaryClassifierFragment fragment) {
        long version;
        // A non-null key means a predefined configuration is chosen, so no custom one is built and
        // customConfig is left as it was.
        if (fragment.customConfigKey != null) {
            return null;
        }
        IgEditText igEditText = fragment.modelNameEditText;
        if (igEditText == null) {
            Preconditions.reportNotInitialized("modelNameEditText");
            throw ExceptionFactory.createAndThrow();
        }
        String modelName = MapUtils.getText(igEditText);
        IgEditText igEditText2 = fragment.modelVersionEditText;
        if (igEditText2 == null) {
            Preconditions.reportNotInitialized("modelVersionEditText");
            throw ExceptionFactory.createAndThrow();
        }
        String modelVersionStr = MapUtils.getText(igEditText2);
        IgEditText igEditText3 = fragment.paddingSizeEditText;
        if (igEditText3 == null) {
            Preconditions.reportNotInitialized("paddingSizeEditText");
            throw ExceptionFactory.createAndThrow();
        }
        String paddingSizeStr = MapUtils.getText(igEditText3);
        Spinner spinner = fragment.activationFunctionSpinner;
        if (spinner == null) {
            Preconditions.reportNotInitialized("activationFunctionSpinner");
            throw ExceptionFactory.createAndThrow();
        }
        Object selectedItem = spinner.getSelectedItem();
        // An empty spinner selection yields null here, and the fallback below then selects
        // "SOFTMAX".
        String activationFunName = selectedItem != null ? selectedItem.toString() : null;
        if (activationFunName == null) {
            activationFunName = "SOFTMAX";
        }
        // All three text fields must be non-empty; if any is empty the method returns null without
        // touching customConfig.
        if ((modelName.length() > 0) && modelVersionStr.length() > 0 && paddingSizeStr.length() > 0) {
            // An unparsable version falls back to 0 rather than failing; for example "v2" gives
            // version 0L.
            Number versionNumber = NumberParser.parseLongOrNull(modelVersionStr);
            if (versionNumber != null) {
                version = versionNumber.longValue();
            } else {
                version = 0L;
            }
            Number paddingNullable = NumberParser.parseIntOrNull(paddingSizeStr);
            // An unparsable padding size falls back to 128; for example "abc" gives 128, while
            // "64" gives 64.
            int paddingSize = paddingNullable != null ? paddingNullable.intValue() : 128;
            // Pick the activation function whose name matches the spinner selection
            Integer[] activationValues = IntConstants.values(4);
            // DEFAULT is kept if no candidate's name equals the spinner text, so an unknown name
            // still yields a usable value.
            Integer activationFunction = IntConstants.DEFAULT;
            for (Integer candidate : activationValues) {
                if (ActivationFunctions.nameOf(candidate).equals(activationFunName)) {
                    activationFunction = candidate;
                    break;
                }
            }
            // The built config is also cached on the fragment, so each call overwrites
            // customConfig with the latest field values.
            fragment.customConfig = new OdinCustomConfig(fragment, activationFunction, modelName, paddingSize, version);
            return fragment.customConfig;
        }
        return null;
    }

    /**
     * Rebuilds the config through buildCustomConfig on each call, so the text always reflects the
     * current field contents, and customConfig is refreshed as a side effect.
     */
    public static final void updateCurrentConfigText(OdinTextBinaryClassifierFragment fragment) {
        OdinCustomConfig config = buildCustomConfig(fragment);
        if (config != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("Current Configuration:\n\n");
            String strConcat = StringUtils.concat("Config Class: ", config.getClass().getSimpleName(), "\n");
            builder.append(strConcat);
            String strConcat2 = StringUtils.concat("Model Name: ", config.modelName, "\n");
            builder.append(strConcat2);
            String strConcat3 = StringUtils.concat("Model Version: ", config.modelVersion, "\n");
            builder.append(strConcat3);
            String strConcat4 = StringUtils.concat("Padding Size: ", "\n", config.paddingSize);
            builder.append(strConcat4);
            // Padding value, LID, supported languages and prediction flag are fixed literals here,
            // not read from the config.
            String strConcat5 = StringUtils.concat("Padding Value: ", 0L, "\n");
            builder.append(strConcat5);
            String strConcat6 = StringUtils.concat("Activation Function: ", ActivationFunctions.nameOf(config.activationFunction), "\n");
            builder.append(strConcat6);
            String strConcat7 = StringUtils.concat("LID Enabled: ", "\n", false);
            builder.append(strConcat7);
            HashUtils3.appendTo("Supported Languages: ", "en\n", builder);
            String prefix = "Prediction Enabled: ";
            boolean predictionEnabled = true;
            builder.append(StringUtils.concat(prefix, "\n", predictionEnabled));
            TextView textView = fragment.currentConfigTextView;
            if (textView == null) {
                Preconditions.reportNotInitialized("currentConfigTextView");
                throw ExceptionFactory.createAndThrow();
            }
            textView.setText(builder.toString());
            return;
        }
        TextView textView2 = fragment.currentConfigTextView;
        if (textView2 == null) {
            Preconditions.reportNotInitialized("currentConfigTextView");
            throw ExceptionFactory.createAndThrow();
        }
        // Reached when a predefined key is set or any required field is empty.
        textView2.setText("No configuration selected or incomplete custom config");
    }

    public final String getModuleName() {
        return "odin_text_binary_classifier";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int token = TraceTokens.beginTrace(-179501031);
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View inflate = inflater.inflate(2131626215, container, false);
        TraceTokens.endTrace(-922218359, token);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireViewById throws if an ID is absent from the inflated layout, so every field bound
        // here is non-null afterwards.
        this.configSpinner = (Spinner) view.requireViewById(2131434208);
        this.modelNameEditText = (IgEditText) view.requireViewById(2131434212);
        this.modelVersionEditText = (IgEditText) view.requireViewById(2131434213);
        this.paddingSizeEditText = (IgEditText) view.requireViewById(2131434214);
        this.activationFunctionSpinner = (Spinner) view.requireViewById(2131434205);
        this.currentConfigTextView = MapUtils.findTextView(view, 2131434209);
        this.buttonInit = (IgdsButton) view.requireViewById(2131434206);
        this.predictionResultTextView = MapUtils.findTextView(view, 2131434210);
        this.inputTextEditText = (IgEditText) view.requireViewById(2131434211);
        this.buttonPredict = (IgdsButton) view.requireViewById(2131434207);
        this.statusTextView = MapUtils.findTextView(view, 2131434215);
        // The config spinner offers only the custom option; its listener receives the same list so
        // it can map a selected position back to an entry.
        List configOptions = Collections.singletonList("None (Use Custom Config)");
        Context contextRequireContext = requireContext();
        final ArrayAdapter adapter = new ArrayAdapter<>(contextRequireContext, android.R.layout.simple_spinner_item, configOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner = this.configSpinner;
        if (spinner == null) {
            Preconditions.reportNotInitialized("configSpinner");
            throw ExceptionFactory.createAndThrow();
        }
        spinner.setAdapter(adapter);
        Spinner spinner2 = this.configSpinner;
        if (spinner2 == null) {
            Preconditions.reportNotInitialized("configSpinner");
            throw ExceptionFactory.createAndThrow();
        }
        spinner2.setOnItemSelectedListener(new ItemSelectedListener(this, configOptions));
        // These names must match what ActivationFunctions.nameOf returns, because
        // buildCustomConfig selects the function by comparing against the chosen spinner text.
        List activationFunctions = ListHelpers.listOf("SOFTMAX", "SIGMOID", "ARGMAX");
        Context contextRequireContext2 = requireContext();
        final ArrayAdapter adapter2 = new ArrayAdapter<>(contextRequireContext2, android.R.layout.simple_spinner_item, activationFunctions);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner3 = this.activationFunctionSpinner;
        if (spinner3 == null) {
            Preconditions.reportNotInitialized("activationFunctionSpinner");
            throw ExceptionFactory.createAndThrow();
        }
        spinner3.setAdapter(adapter2);
        IgdsButton igdsButton = this.buttonInit;
        if (igdsButton == null) {
            Preconditions.reportNotInitialized("buttonInit");
            throw ExceptionFactory.createAndThrow();
        }
        // Both buttons share one listener helper; the numeric argument (13 for init, 14 for
        // predict) tells their clicks apart.
        DebugMenuClickListener.attachClickListener(igdsButton, this, 13);
        IgdsButton igdsButton2 = this.buttonPredict;
        if (igdsButton2 == null) {
            Preconditions.reportNotInitialized("buttonPredict");
            throw ExceptionFactory.createAndThrow();
        }
        DebugMenuClickListener.attachClickListener(igdsButton2, this, 14);
        View view2 = this.modelNameEditText;
        if (view2 == null) {
            Preconditions.reportNotInitialized("modelNameEditText");
            throw ExceptionFactory.createAndThrow();
        }
        // Each required text field gets its own focus listener, indexed 0, 1 and 2.
        view2.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        View view3 = this.modelVersionEditText;
        if (view3 == null) {
            Preconditions.reportNotInitialized("modelVersionEditText");
            throw ExceptionFactory.createAndThrow();
        }
        view3.setOnFocusChangeListener(new FocusChangeListener(this, 1));
        View view4 = this.paddingSizeEditText;
        if (view4 == null) {
            Preconditions.reportNotInitialized("paddingSizeEditText");
            throw ExceptionFactory.createAndThrow();
        }
        view4.setOnFocusChangeListener(new FocusChangeListener(this, 2));
        // Runs last because it reads the text fields, the spinner and the config text view, all of
        // which must already be bound.
        updateCurrentConfigText(this);
    }

    /**
     * Sets the action bar title from a string resource, then builds the bar.
     */
    public final void addValueCallback(ActionBarBuilder builder) {
        builder.setTitle(2131963929);
        builder.build();
    }
}
