/*
 * Composes one layout node whose modifier comes from a state built from isRefreshing and
 * onRefresh, with enabled also applied. Into that node it emits the content, then the header if
 * one was supplied, then an element that receives enabled && isRefreshing and the same state. The
 * changed and defaults bitmasks are folded into a dirty mask of 3-bit slots, one per parameter.
 * That mask decides whether the whole body is skipped. Afterwards a restart lambda is registered
 * so the runtime can call the function again with the same arguments.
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
public abstract class TiRefreshLayoutKt
{
	public static final void TiRefreshLayout(boolean enabled, boolean isRefreshing, s8.a_2 onRefresh, s8.p_2 header, s8.p_2 contentView, Composer composer, int changed, int defaults)
	{
		s8.p_2 headerArg;
		Composer restartComposer = composer.startRestartGroup(756502836);
		// For each parameter, a set defaults bit gives its slot the value 6. An unset changed slot
		// is filled by asking the composer: 4 if the value differs from last time, 2 if it is the
		// same.
		int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (restartComposer.changed(enabled) ? 4 : 2) : changed;
		if ((defaults & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= restartComposer.changed(isRefreshing) ? 32 : 16;
		}
		if ((defaults & 4) != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= restartComposer.changedInstance(onRefresh) ? 256 : 128;
		}
		if ((defaults & 8) != 0) {
			dirty |= 3072;
			headerArg = header;
		} else if ((changed & 7168) == 0) {
			headerArg = header;
			dirty |= restartComposer.changedInstance(headerArg) ? 2048 : 1024;
		} else {
			headerArg = header;
		}
		if ((defaults & 16) != 0) {
			dirty |= 24576;
		} else if ((changed & 57344) == 0) {
			dirty |= restartComposer.changedInstance(contentView) ? 16384 : 8192;
		}
		// The mask 46811 keeps bit 0 and two bits of each of the five slots, and 9362 is 2 in
		// every slot. The body is skipped only when all five parameters read "same", the force bit
		// is clear and the composer allows skipping.
		if ((dirty & 46811) != 9362 || !restartComposer.getSkipping()) {
			// When the header is defaulted (defaults bit 8), null is used, so no header is
			// emitted.
			s8.p_2 shownHeader = (defaults & 8) != 0 ? null : headerArg;
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(756502836, dirty, -1, "com.calsaza.frame.ui.component.TiRefreshLayout (TiRefreshLayout.kt:14)");
			}
			// Shifting by 3 moves the isRefreshing slot into slot 0 and the onRefresh slot into
			// slot 1, matching their positions in this call.
			j0.g_2 refreshState = j0.h_2.a(isRefreshing, onRefresh, 0.0f, 0.0f, restartComposer, ((dirty >> 3) & 14) | ((dirty >> 3) & 112), 12);
			n0.h_2.a_2 modifierCompanion = n0.h_2.b_5;
			n0.h_2 refreshModifier = j0.e_2.b(androidx.compose.foundation.layout.d_2.f(modifierCompanion, 0.0f, 1, null), refreshState, enabled);
			restartComposer.startReplaceableGroup(733328855);
			n0.b_2.a_2 alignments = n0.b_2.a;
			f1.f0_2 measurePolicy = w.f_2.h(alignments.o(), false, restartComposer, 0);
			restartComposer.startReplaceableGroup(-1323940314);
			int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
			CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
			androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.a0;
			s8.a_2 constructor = nodeCompanion.a();
			s8.q_2 modifierMaterializer = f1.w_2.a(refreshModifier);
			// The node can only be created under the expected applier type. Otherwise the
			// runtime's invalid-applier error is raised.
			if (!(restartComposer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			restartComposer.startReusableNode();
			// On first composition a new node is built from the constructor. On later compositions
			// the existing node is reused.
			if (restartComposer.getInserting()) {
				restartComposer.createNode(constructor);
			} else {
				restartComposer.useNode();
			}
			Composer updater = Updater.constructor_impl(restartComposer);
			Updater.set_impl_2(updater, measurePolicy, nodeCompanion.c());
			Updater.set_impl_2(updater, currentCompositionLocalMap, nodeCompanion.e());
			s8.p_2 setCompositeKeyHash = nodeCompanion.b();
			// The composite key hash is written to the node only when inserting or when it differs
			// from the remembered value. This avoids repeating the apply on every recomposition.
			if (updater.getInserting() || !t8.p_2.d(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
				updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
				updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
			}
			modifierMaterializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(restartComposer)), restartComposer, 0);
			restartComposer.startReplaceableGroup(2058660585);
			w.g_2 boxScope = androidx.compose.foundation.layout.a_2.a;
			// The content's own slot (bits 13–15) is shifted down into slot 0. Emission order here
			// fixes the child order in the node: content, then header, then indicator.
			contentView.invoke(restartComposer, Integer.valueOf((dirty >> 12) & 14));
			// This replaceable group wraps the optional header, so the group structure stays the
			// same whether the header is present or absent.
			restartComposer.startReplaceableGroup(-271341898);
			if (shownHeader != null) {
				shownHeader.invoke(restartComposer, Integer.valueOf((dirty >> 9) & 14));
			}
			restartComposer.endReplaceableGroup();
			n0.h_2 indicatorModifier = boxScope.a(modifierCompanion, alignments.m());
			j0.c_2.d(enabled && isRefreshing, refreshState, indicatorModifier, 0L, 0L, false, restartComposer, j0.g_2.j << 3, 56);
			restartComposer.endReplaceableGroup();
			restartComposer.endNode();
			restartComposer.endReplaceableGroup();
			restartComposer.endReplaceableGroup();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
			// Stores the resolved header so the restart lambda passes null rather than the ignored
			// argument when the header was defaulted.
			headerArg = shownHeader;
		} else {
			restartComposer.skipToGroupEnd();
		}
		// A null scope means the runtime kept no restart scope for this group, so no restart
		// lambda is registered.
		ScopeUpdateScope scope = restartComposer.endRestartGroup();
		if (scope != null) {
			s8.p_2 recomposeHeader = headerArg;
			final class TiRefreshLayoutRecompose extends t8.q_2 implements s8.p_2 {
				@Override
				public Object invoke(Object composerArg, Object changedArg) {
					invoke((Composer) composerArg, ((Number) changedArg).intValue());
					return e8.y_2.a;
				}

				public final void invoke(Composer recomposer, int changedFlags) {
					// OR-ing 1 sets the force bit. The skip check then cannot match 9362, so a
					// restart always runs the body.
					TiRefreshLayoutKt.TiRefreshLayout(enabled, isRefreshing, onRefresh, recomposeHeader, contentView, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
				}

				public TiRefreshLayoutRecompose() {
					super(2);
				}
			}
			scope.updateScope(new TiRefreshLayoutRecompose());
		}
	}
}
