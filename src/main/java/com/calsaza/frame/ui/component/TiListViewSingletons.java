/*
 * Wraps the two list item lambdas in composable lambda instances once, when the class initialises.
 * It exposes them through static fields and matching getters, so callers that read them get the
 * objects built here.
 */
package com.calsaza.frame.ui.component;

public final class TiListViewSingletons {

    public static final TiListViewSingletons Instance = new TiListViewSingletons();

    public static kotlin.jvm.functions.Function3 itemLambdaOne;

    public static kotlin.jvm.functions.Function3 itemLambdaTwo;

    static {
        // Each key equals the one the wrapped lambda passes to traceEventStart, so the
        // registration and its trace events stay paired.
        itemLambdaOne = androidx.compose.runtime.internal.ComposableLambdaKt
                .composableLambdaInstance(1338427806, false, TiListViewItemOne.Instance);
        itemLambdaTwo = androidx.compose.runtime.internal.ComposableLambdaKt
                .composableLambdaInstance(-1981299290, false, TiListViewItemTwo.Instance);
    }

    public TiListViewSingletons() {
    }

    public final kotlin.jvm.functions.Function3 getItemLambdaOne() {
        return itemLambdaOne;
    }

    public final kotlin.jvm.functions.Function3 getItemLambdaTwo() {
        return itemLambdaTwo;
    }
}
