/*
 * Builds the two title bar lambdas once when the class initialises. The Function3 wraps
 * TiTitleBarScopeLambda and the Function2 wraps TiTitleBarActionLambda. Each is registered under
 * the key its body traces with and exposed by a static field and getter.
 */
package com.calsaza.frame.ui.component;

public final class TiTitleBarSingletons {
    public static final TiTitleBarSingletons Instance = new TiTitleBarSingletons();

    public static kotlin.jvm.functions.Function3 titleBarLambdaOne;

    public static kotlin.jvm.functions.Function2 titleBarLambdaTwo;

    static {
        // The keys 312730096 and 1295509610 must match the traceEventStart keys in the two wrapped
        // lambdas for their events to pair with these registrations.
        titleBarLambdaOne = androidx.compose.runtime.internal.ComposableLambdaKt
                .composableLambdaInstance(312730096, false, TiTitleBarScopeLambda.Instance);
        titleBarLambdaTwo = androidx.compose.runtime.internal.ComposableLambdaKt
                .composableLambdaInstance(1295509610, false, TiTitleBarActionLambda.Instance);
    }

    public TiTitleBarSingletons() {
    }

    public final kotlin.jvm.functions.Function3 getTitleBarLambdaOne() {
        return titleBarLambdaOne;
    }

    public final kotlin.jvm.functions.Function2 getTitleBarLambdaTwo() {
        return titleBarLambdaTwo;
    }
}
