/*
 * Holds a classifier, its configuration and a list of items as public mutable fields.
 */
package com.facebook.odinusecases.metaai.intentclassifier;

import app.ui.ClassifierConfig;
import app.ui.IntentClassifier;

import java.util.List;

public final class IntentClassifierUseCaseManager {
    public IntentClassifier classifier;
    public ClassifierConfig config;
    public List items;
}
