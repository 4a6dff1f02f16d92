/*
 * Draws a divider in one of two shapes, chosen by isVertical, as a restartable composable.
 * RenderDivider first merges the caller's change flags and the composer's comparisons into $dirty.
 * It skips the body when every argument is unchanged; otherwise it fills in omitted arguments from
 * defaultMask and emits one branch. At the end it hands the runtime a RestartDivider holding the
 * resolved arguments, which calls RenderDivider again when this scope is invalidated.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.DividerDefaults;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A divider: a horizontal line with horizontal padding, or, when vertical, a bar
 * of the given thickness filled with the color.
 */
public abstract class TiDivider {

	/**
	 * Bit i of defaultMask marks parameter i as omitted. changed holds a force bit at bit 0 and
	 * then three bits per parameter (modifier 14, startIndent 112, thicknessDp 896, color 7168,
	 * isVertical 57344), where 2 means same, 4 changed and 6 static.
	 */
	public static final void RenderDivider(Modifier initialModifier, float startIndent, float thicknessDp, long color, boolean isVertical, 
			Composer composer, int changed, int defaultMask) {
		Modifier modifier;
		Composer $composer;
		int $dirty;
		
		$composer = composer.startRestartGroup(2023097030);
		$dirty = changed;
		modifier = initialModifier;
		if((defaultMask & 1) != 0) {
			$dirty |= 6;
		} else if((changed & 14) == 0) {
			$dirty |= ($composer.changed(initialModifier)) ? 4 : 2;
		}
		
		if((defaultMask & 2) != 0) {
			$dirty |= 48;
		} else if((changed & 112) == 0) {
			$dirty |= ($composer.changed(startIndent)) ? 32 : 16;
		}
		
		if((defaultMask & 4) != 0) {
			$dirty |= 384;
		} else if((changed & 896) == 0) {
			$dirty |= ($composer.changed(thicknessDp)) ? 256 : 128;
		}
		
		if((changed & 7168) == 0) {
			$dirty |= ((defaultMask & 8) != 0 || !$composer.changed(color)) ? 1024 : 2048;
		}
		
		if((defaultMask & 16) != 0) {
			$dirty |= 24576;
		} else if((changed & 57344) == 0) {
			$dirty |= ($composer.changed(isVertical)) ? 16384 : 8192;
		}
		
		// The mask keeps the force bit and the low two bits of every slot, and 9362 is
		// 2+16+128+1024+8192, every argument reported same. If only startIndent differs, its slot
		// holds 32 instead of 16, the sum becomes 9378 and the body runs.
		if((46811 & $dirty) == 9362 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			$composer.startDefaults();
			if((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
				$composer.skipToGroupEnd();
				if((defaultMask & 8) != 0) {
					$dirty &= -7169;
				}
			} else {
				if((defaultMask & 1) != 0) {
					modifier = Modifier.Companion;
				}
				
				if((defaultMask & 2) != 0) {
					startIndent = Dp.k(0);
				}
				
				if((defaultMask & 4) != 0) {
					thicknessDp = Dp.k(0.5F);
				}
				
				if((defaultMask & 8) != 0) {
					color = DividerDefaults.INSTANCE.a($composer, DividerDefaults.$stable);
					// Color's default is read through the composer, so it is never marked static.
					// An omitted color first counts as unchanged (1024), and once filled in here
					// its slot is cleared (-7169 is the complement of 7168) to undetermined.
					$dirty &= -7169;
				}
				
				if((defaultMask & 16) != 0) {
					isVertical = false;
				}
			}
			
			$composer.endDefaults();
			if(ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(2023097030, $dirty, -1, "com.calsaza.frame.ui.component.TiDivider (TiDivider.kt:15)");
			}
			
			if(isVertical) {
				$composer.startReplaceableGroup(183297239);
				w.f_2.a(BackgroundKt.d(SizeKt.s(modifier, thicknessDp), color, null, 2, null), $composer, 0);
				$composer.endReplaceableGroup();
			} else {
				$composer.startReplaceableGroup(183297376);
				Modifier indentedModifier = PaddingKt.k(modifier, startIndent, 0.0F, 2, null);
				// Shifting by 3 moves thicknessDp's slot (896) to 112 and color's (7168) to 896,
				// the second and third slots of the callee. The first slot stays 0 because
				// indentedModifier is a new object.
				int shiftedDirty = $dirty >> 3;
				DividerKt.a(indentedModifier, thicknessDp, color, $composer, (shiftedDirty & 896) | (shiftedDirty & 112), 0);
				$composer.endReplaceableGroup();
			}
			
			if(ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		
		ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
		if(scopeUpdateScope != null) {
			scopeUpdateScope.updateScope(new RestartDivider(modifier, startIndent, thicknessDp, color, isVertical, changed, defaultMask));
		}
	}

	/** Recomposes the divider with the same arguments. */
	private static final class RestartDivider extends Lambda implements Function2 {
	
		private final Modifier modifier;
		private final float startIndent;
		private final float thicknessDp;
		private final long color;
		private final boolean isVertical;
		private final int changed;
		private final int defaultMask;
	
		RestartDivider(Modifier modifier, float startIndent, float thicknessDp,
				long color, boolean isVertical, int changed, int defaultMask) {
			super(2);
			this.modifier = modifier;
			this.startIndent = startIndent;
			this.thicknessDp = thicknessDp;
			this.color = color;
			this.isVertical = isVertical;
			this.changed = changed;
			this.defaultMask = defaultMask;
		}
	
		@Override
		public Object invoke(Object p1, Object p2) {
			invoke((Composer)p1, ((Number)p2).intValue());
			return Unit.INSTANCE;
		}
	
		public final void invoke(Composer composer, int force) {
			// Setting bit 0 of changed marks the call as forced, so the skip check fails and the
			// body reruns with the captured values. The runtime's force argument is not used.
			RenderDivider(modifier, startIndent, thicknessDp, color, isVertical, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
		}
	}
}
