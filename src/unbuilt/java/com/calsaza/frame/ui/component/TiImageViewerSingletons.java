/*
 * Holds the composable wrapper for TiImageViewerLambdaOne, created once at class load with key
 * 1587195611 and tracking off, so every getter call returns the same Function2.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class TiImageViewerSingletons {
    public static final TiImageViewerSingletons INSTANCE = new TiImageViewerSingletons();

    public static Function2 imageViewerLambdaOne = ComposableLambdaKt.composableLambdaInstance(1587195611, false, TiImageViewerLambdaOne.INSTANCE);

    public final Function2 getImageViewerLambdaOne() {
        return imageViewerLambdaOne;
    }
}
