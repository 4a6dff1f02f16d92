/*
 * Builds text-button colors from the current theme, inside a replaceable group of the passed
 * composer.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public final class TiTextButtonDefaults {

	public static final TiTextButtonDefaults INSTANCE = new TiTextButtonDefaults();

	/**
	 * Text button colors; the disabled content color is a theme color at 60% alpha,
	 * the other colors keep their defaults.
	 */
	public final ButtonColors buttonColors(Composer composer, int changed) {
		composer.startReplaceableGroup(1334785546);
		if(ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(1334785546, changed, -1, "com.calsaza.frame.ui.component.TiTextButtonDefaults.buttonColors (TiTextButton.kt:27)");
		}
		
		// Mask 7 marks the first three color arguments as omitted, so their 0L values are
		// placeholders and only the fourth is passed. In Color.q, mask 14 keeps only the 0.6F
		// float.
		ButtonColors colors = ButtonDefaults.INSTANCE.l(0L, 0L, 0L, Color.q(MaterialTheme.INSTANCE.a(composer, MaterialTheme.$stable).v(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), 
				composer, ButtonDefaults.$stable << 12, 7);
		if(ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		
		composer.endReplaceableGroup();
		return colors;
	}
}
