/*
 * Holds the composable wrapper for TiImagePickerLambdaOne, built once at class load with key
 * 1587175608 and tracking off. The getter returns that same Function3 on every call.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

public final class TiImagePickerSingletons {
    public static final TiImagePickerSingletons INSTANCE = new TiImagePickerSingletons();

    public static Function3 imagePickerLambdaOne = ComposableLambdaKt.composableLambdaInstance(1587175608, false, TiImagePickerLambdaOne.INSTANCE);

    public final Function3 getImagePickerLambdaOne() {
        return imagePickerLambdaOne;
    }
}
