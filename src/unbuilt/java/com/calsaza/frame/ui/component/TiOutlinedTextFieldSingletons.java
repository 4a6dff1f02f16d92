/*
 * Creates one composable lambda instance around TiOutlinedTextFieldIconLambda.Instance under key
 * 689716938 when the class initialises, and exposes it through the static field and its getter.
 */
package com.calsaza.frame.ui.component;

public final class TiOutlinedTextFieldSingletons {
    public static final TiOutlinedTextFieldSingletons Instance = new TiOutlinedTextFieldSingletons();

    public static kotlin.jvm.functions.Function2 itemLambda;

    static {
        itemLambda = androidx.compose.runtime.internal.ComposableLambdaKt
                .composableLambdaInstance(689716938, false, TiOutlinedTextFieldIconLambda.Instance);
    }

    public TiOutlinedTextFieldSingletons() {
    }

    public final kotlin.jvm.functions.Function2 getItemLambda() {
        return itemLambda;
    }
}
