/*
 * A shared, stateless function object that takes a text layout result, throws if it is null
 * through Kotlin's parameter check, and otherwise does nothing before returning Unit; TiText uses
 * INSTANCE when no layout callback is given.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.ui.text.TextLayoutResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TiTextOnTextLayout extends Lambda implements Function1 {
    public static final TiTextOnTextLayout INSTANCE = new TiTextOnTextLayout();

    public TiTextOnTextLayout() {
        super(1);
    }

    public final void onTextLayout(TextLayoutResult layoutResult) {
        Intrinsics.checkNotNullParameter(layoutResult, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onTextLayout((TextLayoutResult) obj);
        return Unit.INSTANCE;
    }
}
