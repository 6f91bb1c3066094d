/*
 * Coroutine step that updates the intent-detection debug screen once a result is available. On a
 * successful result it changes the init button's state, and in every case it writes a multi-line
 * status summary into the result text view. The summary reads two flags and the supported
 * languages from the model's config, each with a fallback when the config is null, and ends with
 * the result's text form.
 */
package com.dalnera.debug.devoptions.odin;

import android.widget.TextView;

import X.C4S;
import X._2cc;
import X._2cf;
import X._3jz;
import X.kpk;
import app.ui.CollectionUtils4;
import common.ConfigParams;
import app.ui.ConfigUnsafeContext;
import app.ui.ExceptionFactory;
import app.ui.HashUtils3;
import common.IntentDetectionResult;
import app.ui.IntentResult;
import common.JoinUtils;
import common.OdinIntentViews;
import app.ui.StringUtils;
import app.ui.ViewUtils4;

import com.dalnera.igds.components.button.IgdsButton;

import kotlin.Unit;

public final class OdinIntentDetectionFragment$onViewCreated$1$1$1 extends _2cc implements kpk {
  public final IntentResult $it;
  public final OdinIntentViews views;
  public final IntentDetectionResult $model;

  public OdinIntentDetectionFragment$onViewCreated$1$1$1(IntentResult it, IntentDetectionResult model, OdinIntentViews views, _2cf continuation) {
    super(2, continuation);
    this.$it = it;
    this.views = views;
    this.$model = model;
  }

  public final _2cf create(Object value, _2cf completion) {
    IntentResult it = this.$it;
    OdinIntentViews views = this.views;
    IntentDetectionResult model = this.$model;
    return new OdinIntentDetectionFragment$onViewCreated$1$1$1(it, model, views, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((OdinIntentDetectionFragment$onViewCreated$1$1$1) CollectionUtils4.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    _3jz.A01(result);
    IntentResult it = this.$it;
    // A null or unsuccessful result leaves the button alone, but the text view below is still
    // filled in.
    if (it != null && it.success) {
      IgdsButton button = this.views.buttonInit;
      // An unbound view throws, naming the missing field, instead of silently skipping the update.
      if (button == null) {
        C4S.A0h("buttonInit");
        throw ExceptionFactory.createAndThrow();
      }
      ViewUtils4.applyState(button, -1464915320);
    }
    TextView textView = this.views.textViewInitResult;
    if (textView == null) {
      C4S.A0h("textViewInitResult");
      throw ExceptionFactory.createAndThrow();
    }
    IntentDetectionResult model = this.$model;
    StringBuilder sb = new StringBuilder();
    ConfigUnsafeContext configUnsafeContext = model.config;
    // A null config reports false for this flag rather than failing; the executorch flag below
    // follows the same rule.
    boolean predictionEnabled = configUnsafeContext != null && configUnsafeContext.getBooleanForParam(ConfigParams.PREDICTION_ENABLED);
    HashUtils3.appendBooleanField("isPredictionEnabled: ", sb, predictionEnabled);
    sb.append('\n');
    sb.append(StringUtils.concatString("model version: ", model.getModelVersion()));
    sb.append('\n');
    boolean isExecutorch = configUnsafeContext != null && configUnsafeContext.getBooleanForParam(ConfigParams.IS_EXECUTORCH);
    HashUtils3.appendBooleanField("is_executorch: ", sb, isExecutorch);
    sb.append('\n');
    // This line always prints 2147483647 and reads nothing from the config.
    sb.append(StringUtils.concatInt("max_tokens: ", Integer.MAX_VALUE));
    sb.append('\n');
    String s;
    // Falls back to "invalid" both when the config is null and when the parameter lookup returns
    // null.
    if (configUnsafeContext == null || (s = configUnsafeContext.getStringForParam(ConfigParams.SUPPORTED_LANGUAGES)) == null) {
      s = "invalid";
    }
    HashUtils3.appendStringField("supportedLanguages: ", s, sb);
    // The summary ends in a newline and is joined with a space to the result's string form;
    // StringBuilder.append turns a null result into "null".
    textView.setText(JoinUtils.join(" ", sb.append('\n').toString(), new StringBuilder().append(it)));
    return Unit.INSTANCE;
  }
}
