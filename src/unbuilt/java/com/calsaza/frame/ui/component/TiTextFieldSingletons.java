/*
 * Wraps TiTextFieldIconLambda.Instance in one composable lambda instance under key 606204320 when
 * the class initialises, and exposes it through the static field and getter.
 */
package com.calsaza.frame.ui.component;

public final class TiTextFieldSingletons {
    public static final TiTextFieldSingletons Instance = new TiTextFieldSingletons();

    public static kotlin.jvm.functions.Function2 textFieldLambda;

    static {
        textFieldLambda = androidx.compose.runtime.internal.ComposableLambdaKt
                .composableLambdaInstance(606204320, false, TiTextFieldIconLambda.Instance);
    }

    public TiTextFieldSingletons() {
    }

    public final kotlin.jvm.functions.Function2 getTextFieldLambda() {
        return textFieldLambda;
    }
}
