/*
 * Composes one layout node whose measure policy is built from an arrangement and a vertical
 * alignment. The modifier is applied to that node, and the content is invoked with a fixed scope
 * object. Defaults bits 1, 2 and 4 replace the modifier, arrangement and alignment with stock
 * values. The changed and defaults masks are folded into per-parameter 3-bit slots that decide
 * whether the body is skipped. A restart lambda is then registered that reuses the resolved
 * values.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

/** @noinspection ALL*/
public abstract class TiRowKt
{
	public static final void TiRow(n0.h_2 modifier, w.b_2.e_2 arrangement, n0.b_2.c_2 verticalAlignment, s8.q_2 content, Composer composer, int changed, int defaults)
	{
		int dirty;
		Composer restartComposer = composer.startRestartGroup(1387393082);
		// A defaulted modifier marks slot 0 with 6. Otherwise, if the caller left the slot
		// unknown, the composer's comparison gives 4 for changed or 2 for same.
		if ((defaults & 1) != 0) {
			dirty = changed | 6;
		} else {
			dirty = changed;
			if ((changed & 14) == 0) {
				dirty |= restartComposer.changed(modifier) ? 4 : 2;
			}
		}
		if ((defaults & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= restartComposer.changed(arrangement) ? 32 : 16;
		}
		if ((defaults & 4) != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= restartComposer.changed(verticalAlignment) ? 256 : 128;
		}
		if ((defaults & 8) != 0) {
			dirty |= 3072;
		} else if ((changed & 7168) == 0) {
			dirty |= restartComposer.changedInstance(content) ? 2048 : 1024;
		}
		// The mask 5851 keeps bit 0 and two bits of each of the four slots, and 1170 is "same" in
		// all four. If only content changed, its slot holds 2048 instead of 1024, so the masked
		// value differs from 1170 and the body runs.
		if ((dirty & 5851) != 1170 || !restartComposer.getSkipping()) {
			n0.h_2 actualModifier = (defaults & 1) != 0 ? n0.h_2.b_5 : modifier;
			w.b_2.e_2 actualArrangement = (defaults & 2) != 0 ? w.b_2.a.d() : arrangement;
			n0.b_2.c_2 actualAlignment = (defaults & 4) != 0 ? n0.b_2.a.i() : verticalAlignment;
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1387393082, dirty, -1, "com.calsaza.frame.ui.component.TiRow (TiRow.kt:10)");
			}
			// Keeps the four parameter slots and drops bit 0.
			int rowFlags = (dirty & 14) | (dirty & 112) | (dirty & 896) | (dirty & 7168);
			restartComposer.startReplaceableGroup(693286680);
			// Shifting by 3 moves the arrangement slot into slot 0 and the alignment slot into
			// slot 1.
			f1.f0_2 measurePolicy = w.w0_2.a(actualArrangement, actualAlignment, restartComposer, ((rowFlags >> 3) & 112) | ((rowFlags >> 3) & 14));
			restartComposer.startReplaceableGroup(-1323940314);
			int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
			CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
			androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.a0;
			s8.a_2 constructor = nodeCompanion.a();
			s8.q_2 modifierMaterializer = f1.w_2.a(actualModifier);
			// The modifier bits shifted here land at bits 13–15, outside mask 7168, so this
			// evaluates to 6. The materializer call below then receives (6 >> 3) & 112 = 0.
			int materializerFlags = ((((rowFlags << 3) & 112) << 9) & 7168) | 6;
			if (!(restartComposer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			restartComposer.startReusableNode();
			if (restartComposer.getInserting()) {
				restartComposer.createNode(constructor);
			} else {
				restartComposer.useNode();
			}
			Composer updater = Updater.constructor_impl(restartComposer);
			Updater.set_impl_2(updater, measurePolicy, nodeCompanion.c());
			Updater.set_impl_2(updater, currentCompositionLocalMap, nodeCompanion.e());
			s8.p_2 setCompositeKeyHash = nodeCompanion.b();
			if (updater.getInserting() || !t8.p_2.d(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
				updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
				updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
			}
			modifierMaterializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(restartComposer)), restartComposer, Integer.valueOf((materializerFlags >> 3) & 112));
			restartComposer.startReplaceableGroup(2058660585);
			// Shifting by 6 moves the content slot (bits 10–12) into slot 1. The constant 6 marks
			// the scope argument in slot 0 as static.
			content.invoke(w.z0_2.a, restartComposer, Integer.valueOf(((rowFlags >> 6) & 112) | 6));
			restartComposer.endReplaceableGroup();
			restartComposer.endNode();
			restartComposer.endReplaceableGroup();
			restartComposer.endReplaceableGroup();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
			// The resolved values are written back into the parameters so the restart lambda
			// receives them instead of the caller's unused defaults.
			arrangement = actualArrangement;
			verticalAlignment = actualAlignment;
			modifier = actualModifier;
		} else {
			restartComposer.skipToGroupEnd();
		}
		// These locals capture the final values for the local restart class below.
		n0.h_2 recomposeModifier = modifier;
		w.b_2.e_2 recomposeArrangement = arrangement;
		n0.b_2.c_2 recomposeAlignment = verticalAlignment;
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			final class TiRowRecompose extends t8.q_2 implements s8.p_2 {
				@Override
				public Object invoke(Object composerArg, Object changedArg) {
					invoke((Composer) composerArg, ((Number) changedArg).intValue());
					return e8.y_2.a;
				}

				public final void invoke(Composer recomposer, int changedFlags) {
					// The force bit in changed | 1 prevents the restarted call from being skipped.
					TiRowKt.TiRow(recomposeModifier, recomposeArrangement, recomposeAlignment, content, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
				}

				public TiRowRecompose() {
					super(2);
				}
			}
			scope.updateScope(new TiRowRecompose());
		}
	}
}
