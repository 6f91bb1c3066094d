/*
 * Read-only contract for a model that exposes thirty-three nullable Double ranker scores and one
 * String label. It combines GraphQLMediaFetcher with Parcelable, so implementations can be fetched
 * and passed between Android components.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface ReelRankerScoresIntf extends GraphQLMediaFetcher, Parcelable {
    Double getRankerScore1();

    Double getRankerScore2();

    Double getRankerScore3();

    Double getRankerScore4();

    Double getRankerScore5();

    Double getRankerScore6();

    Double getRankerScore7();

    Double getRankerScore8();

    Double getRankerScore9();

    Double getRankerScore10();

    Double getRankerScore11();

    Double getRankerScore12();

    Double getRankerScore13();

    Double getRankerScore14();

    Double getRankerScore15();

    Double getRankerScore16();

    Double getRankerScore17();

    Double getRankerScore18();

    Double getRankerScore19();

    Double getRankerScore20();

    Double getRankerScore21();

    Double getRankerScore22();

    Double getRankerScore23();

    Double getRankerScore24();

    Double getRankerScore25();

    Double getRankerScore26();

    Double getRankerScore27();

    Double getRankerScore28();

    Double getRankerScore29();

    Double getRankerScore30();

    /**
     * This is the only non-Double member, and it sits between scores 30 and 31, so the score
     * numbering does not follow declaration order.
     */
    String getRankerLabel();

    Double getRankerScore31();

    Double getRankerScore32();

    Double getRankerScore33();
}
