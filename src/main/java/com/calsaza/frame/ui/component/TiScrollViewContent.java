/*
 * Adapts a two-argument content lambda so that a ComposeView can run it. It forwards a changed
 * mask taken from the flags captured at construction. It returns early when Compose reports
 * nothing changed and skipping is allowed.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/** @noinspection ALL*/
public final class TiScrollViewContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2
{
	public final kotlin.jvm.functions.Function2 content;
	public final int flags;

	@Override
	public Object invoke(Object composerArg, Object changedArg) {
		invoke((Composer) composerArg, ((Number) changedArg).intValue());
		return kotlin.Unit.INSTANCE;
	}

	public final void invoke(Composer composer, int changed) {
		// With mask 11, the force bit 0 and two bits of the first slot are checked. A result of 2
		// means nothing changed, so the body runs only when that test fails or the composer
		// refuses to skip.
		if ((changed & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
			return;
		}
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-2131764842, changed, -1, "com.calsaza.frame.ui.component.TiScrollView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TiScrollView.kt:29)");
		}
		// Shifting right by 3 moves the second parameter's slot (bits 4–6) into the first slot,
		// masked by 14. For example, flags 32 gives (32 >> 3) & 14 = 4.
		this.content.invoke(composer, Integer.valueOf((this.flags >> 3) & 14));
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
	}

	public TiScrollViewContent(kotlin.jvm.functions.Function2 content, int flags) {
		super(2);
		this.content = content;
		this.flags = flags;
	}
}
