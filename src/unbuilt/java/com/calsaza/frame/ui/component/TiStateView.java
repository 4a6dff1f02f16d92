/*
 * Renders a state panel as a restartable composable that lays out a column node by hand. The
 * column holds either a loading view or an animated icon above a text. RenderStateView builds
 * $dirty from the caller's flags, skips when all eight arguments are unchanged, and resolves
 * omitted arguments from defaultMask before emitting the column. The icon is drawn by IconContent,
 * which takes the same $dirty to forward flags. RestartStateView keeps the resolved arguments and
 * calls RenderStateView again when its scope is invalidated.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import res.Drawables;
import res.Strings;

/**
 * A composable column that shows a loading indicator while loading; otherwise an
 * icon that fades in and out with its visibility flag, above a text.
 */
public abstract class TiStateView {

	/**
	 * Slots of changed, three bits each after the force bit: modifier 14, isLoading 112, showError
	 * 896, iconRes 7168, iconRes2 57344, errorText 458752, textColor 3670016, icon 29360128. Bit i
	 * of defaultMask marks parameter i as omitted.
	 */
	public static final void RenderStateView(Modifier initialModifier, boolean isLoading, boolean showError, int iconRes, int iconRes2,
			String initialErrorText, Color initialTextColor, Function0 icon, Composer composer, int changed, int defaultMask) {
		Modifier modifier;
		String errorText;
		Color textColor;
		Function0 iconAction;
		Composer $composer;
		int $dirty;
		
		$composer = composer.startRestartGroup(451126671);
		$dirty = changed;
		if((defaultMask & 1) != 0) {
			$dirty |= 6;
		} else if((changed & 14) == 0) {
			$dirty |= ($composer.changed(initialModifier)) ? 4 : 2;
		}
		
		if((defaultMask & 2) != 0) {
			$dirty |= 48;
		} else if((changed & 112) == 0) {
			$dirty |= ($composer.changed(isLoading)) ? 32 : 16;
		}
		
		if((defaultMask & 4) != 0) {
			$dirty |= 384;
		} else if((changed & 896) == 0) {
			$dirty |= ($composer.changed(showError)) ? 256 : 128;
		}
		
		// The two resource ids have no static case even when omitted. An omitted id counts as
		// unchanged (1024 or 8192), and its slot is cleared to undetermined once its default is
		// filled in.
		if((changed & 7168) == 0) {
			$dirty |= ((defaultMask & 8) != 0 || !$composer.changed(iconRes)) ? 1024 : 2048;
		}
		
		if((changed & 57344) == 0) {
			$dirty |= ((defaultMask & 16) != 0 || !$composer.changed(iconRes2)) ? 8192 : 16384;
		}
		
		if((defaultMask & 32) != 0) {
			$dirty |= 196608;
		} else if((changed & 458752) == 0) {
			$dirty |= ($composer.changed(initialErrorText)) ? 131072 : 65536;
		}
		
		if((defaultMask & 64) != 0) {
			$dirty |= 1572864;
		} else if((changed & 3670016) == 0) {
			$dirty |= ($composer.changed(initialTextColor)) ? 1048576 : 524288;
		}
		
		if((defaultMask & 128) != 0) {
			$dirty |= 12582912;
		} else if((changed & 29360128) == 0) {
			$dirty |= ($composer.changedInstance(icon)) ? 8388608 : 4194304;
		}
		
		// 4793490 is the same flag of all eight slots, 2+16+128+1024+8192+65536+524288+4194304.
		// The mask also keeps bit 0, so a forced restart never skips here.
		if((23967451 & $dirty) == 4793490 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
			modifier = initialModifier;
			errorText = initialErrorText;
			textColor = initialTextColor;
			iconAction = icon;
		} else {
			$composer.startDefaults();
			// A forced restart with valid defaults reuses the captured, already resolved arguments
			// and skips the defaults group.
			if((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
				$composer.skipToGroupEnd();
				if((defaultMask & 8) != 0) {
					$dirty &= -7169;
				}
				
				if((defaultMask & 16) != 0) {
					$dirty &= -57345;
				}
				
				modifier = initialModifier;
				errorText = initialErrorText;
				textColor = initialTextColor;
				iconAction = icon;
			} else {
				modifier = ((defaultMask & 1) != 0) ? Modifier.Companion : initialModifier;
				if((defaultMask & 2) != 0) {
					isLoading = true;
				}
				
				if((defaultMask & 4) != 0) {
					showError = true;
				}
				
				if((defaultMask & 8) != 0) {
					iconRes = Drawables.stateIcon;
					$dirty &= -7169;
				}
				
				if((defaultMask & 16) != 0) {
					iconRes2 = Strings.stateText;
					$dirty &= -57345;
				}
				
				errorText = ((defaultMask & 32) != 0) ? null : initialErrorText;
				textColor = ((defaultMask & 64) != 0) ? null : initialTextColor;
				iconAction = ((defaultMask & 128) != 0) ? null : icon;
			}
			
			$composer.endDefaults();
			if(ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(451126671, $dirty, -1, "com.calsaza.frame.ui.component.TiStateView (TiStateView.kt:19)");
			}
			
			Modifier columnModifier = PaddingKt.j(SizeKt.h(modifier, 0.0F, 1, null), Dp.k(10), Dp.k(50));
			Alignment.Horizontal centerAlignment = Alignment.Companion.g();
			$composer.startReplaceableGroup(-483455358);
			MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.e(), centerAlignment, $composer, 48);
			$composer.startReplaceableGroup(-1323940314);
			int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
			Function0 factory = uiNode.a();
			Function3 materializer = LayoutKt.a(columnModifier);
			if(!($composer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			
			// On first composition the factory creates the column node, and later compositions
			// reuse the existing one. The measure policy and composition locals are then set on
			// it.
			$composer.startReusableNode();
			if($composer.getInserting()) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}
			
			Composer updater = Updater.constructor_impl($composer);
			Updater.set_impl_2(updater, columnMeasurePolicy, uiNode.c());
			Updater.set_impl_2(updater, localMap, uiNode.e());
			Function2 block = uiNode.b();
			// The composite key hash is stored and applied to the node only on insertion or when
			// it differs from the remembered one.
			if(updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
				updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
				updater.apply(Integer.valueOf(compositeKeyHash), block);
			}
			
			materializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl($composer)), $composer, 0);
			$composer.startReplaceableGroup(2058660585);
			ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
			if(isLoading) {
				// The two branches use different group keys, so switching isLoading replaces the
				// content instead of matching slots across branches.
				$composer.startReplaceableGroup(-1608074058);
				TiLoadingView.loadingView(null, $composer, 0, 1);
				$composer.endReplaceableGroup();
			} else {
				$composer.startReplaceableGroup(-1608074013);
				EnterTransition enter = EnterExitTransitionKt.v(null, 0.0F, 3, null);
				ExitTransition exit = EnterExitTransitionKt.x(null, 0.0F, 3, null);
				// $dirty >> 3 & 112 moves showError's slot (896) into the callee's second slot,
				// where showError is passed. The icon lambda is remembered under its key and gets
				// the current iconRes, iconAction and $dirty.
				AnimatedVisibilityKt.c(columnScope, showError, null, enter, exit, null, ComposableLambdaKt.composableLambda($composer, 1967253341, true,
						new IconContent(iconRes, iconAction, $dirty)), $composer, 1600518 | ($dirty >> 3 & 112), 18);
				MaterialTheme theme = MaterialTheme.INSTANCE;
				int themeStable = MaterialTheme.$stable;
				TextStyle titleStyle = theme.c($composer, themeStable).c();
				// This group wraps the color choice because the theme read happens on the null
				// branch only, and grouping keeps the slots aligned whichever branch runs.
				$composer.startReplaceableGroup(-1608073489);
				long textColorValue = (textColor == null) ? theme.a($composer, themeStable).i() : textColor.A();
				$composer.endReplaceableGroup();
				FontWeight fontWeight = FontWeight.Companion.b();
				// Shifting by 9 moves iconRes2's slot (57344) to 112 and errorText's (458752) to
				// 896, the callee's second and third slots. In the mask 393057, bits 0, 5, 6, 8
				// through 16 and 18 mark arguments as omitted. The explicit ones are therefore
				// iconRes2, errorText, the false flag, the color, fontWeight and titleStyle.
				int shiftedDirty = $dirty >> 9;
				TiText.RenderText(null, iconRes2, errorText, false, textColorValue, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, null, 
						$composer, (shiftedDirty & 112) | 12585984 | (shiftedDirty & 896), 0, 393057);
				$composer.endReplaceableGroup();
			}
			
			// Groups close in reverse of their opening order: the content group, the node, then
			// the two layout groups.
			$composer.endReplaceableGroup();
			$composer.endNode();
			$composer.endReplaceableGroup();
			$composer.endReplaceableGroup();
			if(ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		
		ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
		if(scopeUpdateScope != null) {
			scopeUpdateScope.updateScope(new RestartStateView(modifier, isLoading, showError, iconRes, iconRes2, errorText, textColor, iconAction, 
					changed, defaultMask));
		}
	}

	/** Content of the animated icon: a 150dp icon with 18dp space below it. */
	private static final class IconContent extends Lambda implements Function3 {
	
		private final int iconRes;
		private final Function0 iconAction;
		/**
		 * The parent's $dirty, used only to forward the flags of iconRes and iconAction.
		 */
		private final int dirty;
	
		IconContent(int iconRes, Function0 iconAction, int dirty) {
			super(3);
			this.iconRes = iconRes;
			this.iconAction = iconAction;
			this.dirty = dirty;
		}
	
		@Override
		public Object invoke(Object p1, Object p2, Object p3) {
			invoke((AnimatedVisibilityScope)p1, (Composer)p2, ((Number)p3).intValue());
			return Unit.INSTANCE;
		}
	
		public final void invoke(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int $changed) {
			Intrinsics.i($this$AnimatedVisibility, "$this$AnimatedVisibility");
			if(ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1967253341, $changed, -1, "com.calsaza.frame.ui.component.TiStateView.<anonymous>.<anonymous> (TiStateView.kt:45)");
			}
			
			// In the padding call, mask 7 leaves only the fourth value, Dp.k(18), in effect.
			Modifier iconModifier = PaddingKt.m(SizeKt.o(Modifier.Companion, Dp.k(150)), 0.0F, 0.0F, 0.0F, Dp.k(18), 7, null);
			// dirty >> 9 & 14 moves iconRes's slot (7168) to the callee's first, and 48 marks the
			// constant modifier as static. dirty >> 12 & 7168 moves iconAction's slot (29360128)
			// to the fourth, and mask 4 leaves the third argument at its default.
			TiIconKt.TiIcon(iconRes, iconModifier, 0L, iconAction, composer, (dirty >> 9 & 14) | 48 | (dirty >> 12 & 7168), 4);
			if(ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
	}

	/** Recomposes the state view with the same arguments. */
	private static final class RestartStateView extends Lambda implements Function2 {
	
		private final Modifier modifier;
		private final boolean isLoading;
		private final boolean showError;
		private final int iconRes;
		private final int iconRes2;
		private final String errorText;
		private final Color textColor;
		private final Function0 iconAction;
		private final int changed;
		private final int defaultMask;
	
		RestartStateView(Modifier modifier, boolean isLoading, boolean showError, int iconRes,
				int iconRes2, String errorText, Color textColor, Function0 iconAction, int changed, int defaultMask) {
			super(2);
			this.modifier = modifier;
			this.isLoading = isLoading;
			this.showError = showError;
			this.iconRes = iconRes;
			this.iconRes2 = iconRes2;
			this.errorText = errorText;
			this.textColor = textColor;
			this.iconAction = iconAction;
			this.changed = changed;
			this.defaultMask = defaultMask;
		}
	
		@Override
		public Object invoke(Object p1, Object p2) {
			invoke((Composer)p1, ((Number)p2).intValue());
			return Unit.INSTANCE;
		}
	
		public final void invoke(Composer composer, int force) {
			// changed | 1 sets the force bit, so the body runs and reuses the captured defaults.
			// The runtime's force argument is not used.
			RenderStateView(modifier, isLoading, showError, iconRes, iconRes2, errorText, textColor, iconAction, composer, 
					RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
		}
	}
}
