/*
 * Builds filled-button colors from the current theme, read through the passed composer inside a
 * replaceable group.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public final class TiFilledButtonDefaults {

	/**
	 * Single shared instance; the class keeps no state of its own.
	 */
	public static final TiFilledButtonDefaults INSTANCE = new TiFilledButtonDefaults();

	/**
	 * Filled button colors; the disabled container and content colors are theme colors
	 * at 60% alpha, the enabled colors keep their defaults.
	 */
	public final ButtonColors buttonColors(Composer composer, int changed) {
		composer.startReplaceableGroup(1577705952);
		if(ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(1577705952, changed, -1, "com.calsaza.frame.ui.component.TiFilledButtonDefaults.buttonColors (TiFilledButton.kt:28)");
		}
		
		// The trailing mask 3 marks the first two color arguments as omitted, so their 0L values
		// are placeholders. In each Color.q call, mask 14 leaves only the first float, 0.6F, in
		// effect.
		ButtonColors colors = ButtonDefaults.INSTANCE.a(0L, 0L, Color.q(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).v(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), 
				Color.q(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).l(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), composer, ButtonDefaults.$stable << 12, 3);
		if(ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		
		composer.endReplaceableGroup();
		return colors;
	}
}
