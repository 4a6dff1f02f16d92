/*
 * Shows a single-choice list inside a TiAlertDialog. TiSingleChoiceDialog builds a DialogContent
 * composable that lays out a column with one TiRow per ChoiceItem, and each row holds a material3
 * component given isSelected plus TiText with the item's title. A copy of config carrying that
 * content goes to TiAlertDialog.showAlertDialog. OnItemClick, attached to each row's modifier,
 * passes the whole ChoiceItem to onCheckChange. No selection is stored here, so the caller has to
 * pass a new selectedItem for the marked row to change.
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
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

/**
 * 单选对话框，基于 AlertDialogConfig
 *
 * @param config 对话框配置
 * @param items 选项列表（必需）
 * @param selectedItem 当前选中的选项，按 key 与选项列表中的选项比较（可为 null 表示无选中）
 * @param onCheckChange 选中切换回调（必需）
 */
public abstract class TiSingleChoiceDialogKt {

    public static final void TiSingleChoiceDialog(AlertDialogConfig config, List items, ChoiceItem selectedItem, s8.l_2 onCheckChange, Composer composer, int changed) {
        t8.p_2.i(config, "config");
        t8.p_2.i(items, "items");
        t8.p_2.i(onCheckChange, "onCheckChange");
        Composer startRestartGroup = composer.startRestartGroup(-38610929);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-38610929, changed, -1, "com.calsaza.frame.ui.component.TiSingleChoiceDialog (TiSingleChoiceDialog.kt:21)");
        }
        // DialogContent is built on each composition of TiSingleChoiceDialog and captures items,
        // selectedItem and onCheckChange, so the dialog body always reflects the latest arguments.
        final class DialogContent extends t8.q_2 implements s8.p_2 {
            DialogContent() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return e8.y_2.a;
            }

            public final void invoke(Composer composer2, int contentChanged) {
                // 11 covers bits 0, 1 and 3, and a result of 2 means no change and no force, so a
                // skipping composer reuses the previous body; for example, 3 has bit 0 set and
                // gives 3, which runs the body.
                if ((contentChanged & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1159430647, contentChanged, -1, "com.calsaza.frame.ui.component.TiSingleChoiceDialog.<anonymous> (TiSingleChoiceDialog.kt:29)");
                }
                // items is read as ChoiceItem elements, so any other element type fails with a
                // ClassCastException inside the loop.
                Iterable<ChoiceItem> iterable = items;
                composer2.startReplaceableGroup(-483455358);
                n0.h_2.a_2 modifier = n0.h_2.b_5;
                f1.f0_2 measurePolicy = w.k_2.a(w.b_2.a.e(), n0.b_2.a.k(), composer2, 0);
                composer2.startReplaceableGroup(-1323940314);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.c_2.a_2 nodeCompanion = androidx.compose.ui.node.c_2.a0;
                s8.a_2 factory = nodeCompanion.a();
                s8.q_2 skippableContent = f1.w_2.a(modifier);
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                // The column node follows the same lifecycle as any layout: it is created through
                // the factory while inserting and reused in place afterwards.
                if (composer2.getInserting()) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }
                Composer updater = Updater.constructor_impl(composer2);
                Updater.set_impl_2(updater, measurePolicy, nodeCompanion.c());
                Updater.set_impl_2(updater, currentCompositionLocalMap, nodeCompanion.e());
                s8.p_2 setCompositeKeyHash = nodeCompanion.b();
                // The key hash is rewritten only for a new node or when it differs from the
                // remembered value.
                if (updater.getInserting() || !t8.p_2.d(updater.rememberedValue(), currentCompositeKeyHash)) {
                    updater.updateRememberedValue(currentCompositeKeyHash);
                    updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
                }
                skippableContent.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer2)), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                w.n_2 columnScope = w.n_2.a;
                for (ChoiceItem choiceItem : iterable) {
                    // When selectedItem is null, null is passed as the key that each item's key is
                    // checked against.
                    boolean isSelected = t8.p_2.d(choiceItem.getKey(), selectedItem != null ? selectedItem.getKey() : null);
                    // OnItemClick captures this iteration's choiceItem, so each row reports its
                    // own item rather than the last one in the list.
                    final class OnItemClick extends t8.q_2 implements s8.a_2 {
                        OnItemClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            onClick();
                            return e8.y_2.a;
                        }

                        public final void onClick() {
                            onCheckChange.invoke(choiceItem);
                        }
                    }
                    // ItemContent draws the inside of one row and captures isSelected and
                    // choiceItem from its own iteration.
                    final class ItemContent extends t8.q_2 implements s8.q_2 {
                        ItemContent() {
                            super(3);
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2, Object obj3) {
                            invoke((w.y0_2) obj, (Composer) obj2, ((Number) obj3).intValue());
                            return e8.y_2.a;
                        }

                        public final void invoke(w.y0_2 rowScope, Composer composer3, int itemChanged) {
                            t8.p_2.i(rowScope, "$this$TiRow");
                            // 81 covers bits 0, 4 and 6: an itemChanged of 16 gives 16 & 81 = 16
                            // and allows skipping, while 17 gives 17 and forces the row body to
                            // run.
                            if ((itemChanged & 81) == 16 && composer3.getSkipping()) {
                                composer3.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-561370631, itemChanged, -1, "com.calsaza.frame.ui.component.TiSingleChoiceDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TiSingleChoiceDialog.kt:46)");
                            }
                            // isSelected is passed to the material3 component, and
                            // choiceItem.getTitle() becomes the TiText content beside it.
                            androidx.compose.material3.h1_2.a(isSelected, null, null, false, null, null, composer3, 48, 60);
                            TiTextKt.TiText(androidx.compose.foundation.layout.c_2.m(n0.h_2.b_5, a2.h_2.k(8), 0.0F, 0.0F, 0.0F, 14, null), 0, choiceItem.getTitle(), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 524282);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }
                    // The row's modifier chain is built from n0.h_2.b_5 and takes a value read
                    // through the composer from material3, isSelected and a new OnItemClick.
                    // composableLambda is keyed -561370631, the same key ItemContent traces under,
                    // and wraps the row body.
                    TiRowKt.TiRow(androidx.compose.foundation.layout.c_2.i(a0.b_2.c(p0.f_2.a(androidx.compose.foundation.layout.d_2.h(n0.h_2.b_5, 0.0F, 1, null), androidx.compose.material3.t0_2.a.b(composer2, androidx.compose.material3.t0_2.b).d()), isSelected, false, m1.f_2.h(m1.f_2.b.e()), new OnItemClick(), 2, null), a2.h_2.k(12)), null, null, ComposableLambdaKt.composableLambda(composer2, -561370631, true, new ItemContent()), composer2, 3072, 6);
                }
                // These calls close the content group, the column node, the -1323940314 group and
                // the -483455358 group, mirroring the order they were opened in.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // copy$default builds a new config from config with the DialogContent lambda, keyed
        // 1159430647 to match its trace key, among its arguments, and the caller's config object
        // is left unchanged.
        TiAlertDialog.showAlertDialog(AlertDialogConfig.copy$default(config, false, 0, null, 0, null, 0, null, 0, null, false, 0, false, false, null, false, false, ComposableLambdaKt.composableLambda(startRestartGroup, 1159430647, true, new DialogContent()), null, null, null, null, 2029567, null), null, startRestartGroup, 8, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // When the runtime returns no scope, no restart callback is registered.
        if (endRestartGroup == null) {
            return;
        }
        final class Recompose extends t8.q_2 implements s8.p_2 {
            Recompose() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return e8.y_2.a;
            }

            public final void invoke(Composer composer2, int force) {
                // A restart calls back with the same captured config, items, selectedItem and
                // onCheckChange, with bit 0 of changed set to force the call.
                TiSingleChoiceDialogKt.TiSingleChoiceDialog(config, items, selectedItem, onCheckChange, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }
        endRestartGroup.updateScope(new Recompose());
    }
}
