/*
 * Builds an action sheet inside a modal bottom sheet: an optional title, a column of action rows,
 * a divider and a separate cancel row. TiActionSheet resolves its defaults, remembers the sheet
 * state and passes ModalSheetContent as the sheet body. That body shows the title only when
 * UiUtils.hasText accepts the id or text, then hands the item list to ColumnContentLambda.
 * ActionItemView lays out one row as a layout node holding an optional divider and a TiText label.
 * Both functions register an update lambda that reruns them with the same arguments.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import res.Strings;
import util.UiUtils;

public abstract class TiActionSheetKt {
    /**
     * The flags in i use three bits per parameter above the lowest bit: 14, 112, 896 and 7168. The
     * mask i2 marks defaulted parameters with bit 1 for modifier, 2 for enabled, 4 for item and 8
     * for onClick.
     */
    public static final void ActionItemView(Modifier modifier, boolean enabled, ActionItem item, Function0 onClick, Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2;
        boolean z;
        Modifier modifier3 = modifier;
        boolean z2 = enabled;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(-1217206672);
        // Each parameter's flags are set in one of three ways. A defaulted parameter gets both low
        // bits (6 for modifier). A nonzero slot in i is kept as given. Otherwise the composer
        // compares the value with the stored one, giving 4 when it changed and 2 when it is the
        // same.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (startRestartGroup.changed(modifier3) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else {
            if ((i & 112) == 0) {
                i3 |= startRestartGroup.changed(z2) ? 32 : 16;
            }
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else {
            if ((i & 896) == 0) {
                i3 |= startRestartGroup.changed(item) ? 256 : 128;
            }
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else {
            if ((i & 7168) == 0) {
                // onClick is compared with changedInstance, which compares by identity, so a new
                // lambda object counts as changed even if it behaves the same.
                i3 |= startRestartGroup.changedInstance(onClick) ? 2048 : 1024;
            }
        }
        // The mask 5851 keeps the lowest bit plus the first and third bit of each slot. When all
        // four parameters are the same or defaulted, the result is 2+16+128+1024 = 1170 and the
        // row is skipped. A changed parameter lacks its "same" bit, and a set lowest bit breaks
        // the match too.
        if ((i3 & 5851) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            // The skip path keeps the incoming modifier and enabled, so the update lambda replays
            // with exactly those values.
            modifier2 = modifier3;
            z = z2;
        } else {
            // Defaults are applied only after the skip check. A defaulted modifier becomes
            // Modifier.Companion and a defaulted enabled becomes true.
            if (i4 != 0) {
                modifier3 = Modifier.Companion;
            }
            if (i5 != 0) {
                z2 = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1217206672, i, -1, "com.calsaza.frame.ui.component.ActionItemView (TiActionSheet.kt:91)");
            }
            Modifier clickable$default = ClickableKt.e(SizeKt.fillMaxWidth$default(modifier3, 0.0f, 1, null), false, null, null, onClick, 7, null);
            Alignment.b_3 centerVertically = Alignment.Companion.g();
            // Every replaceable group and the reusable node opened below must be closed in reverse
            // order before this branch ends. An unbalanced start or end would corrupt the
            // composer's slot table.
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy rowMeasurePolicy = w.k_2.a(w.b_2.a.e(), centerVertically, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(clickable$default);
            // A node can be emitted only under an Applier; otherwise invalidApplier is called.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On the first composition a new node is made from the constructor; on later passes
            // the existing node is reused. In both cases the Updater calls below then set the
            // node's measure policy and composition locals.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer m_constructor_impl = Updater.constructor_impl(startRestartGroup);
            Updater.set_impl_2(m_constructor_impl, rowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.set_impl_2(m_constructor_impl, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is applied only when inserting or when it differs from the
            // remembered value. This avoids reapplying an unchanged hash on every recomposition.
            if (m_constructor_impl.getInserting() || !Intrinsics.areEqual(m_constructor_impl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                m_constructor_impl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                m_constructor_impl.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            // Materializes the row's modifier, which carries onClick, for the node just set up.
            materializerOf.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            w.n_2 rowScope = w.n_2.a;
            startRestartGroup.startReplaceableGroup(2098041725);
            // When enabled is true, a divider is drawn ahead of the label. The cancel row passes
            // false with no default bit, so it gets no divider.
            if (z2) {
                TiDivider.RenderDivider(null, 0.0f, 0.0f, 0L, false, startRestartGroup, 0, 31);
            }
            startRestartGroup.endReplaceableGroup();
            // The label's id and text come from the item. The flag 6 for the modifier argument is
            // the same value given above to a defaulted parameter.
            TiTextKt.TiText(PaddingKt.i(Modifier.Companion, Dp.k(14)), item.getTextId(), item.getTextValue(), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).o(), null, startRestartGroup, 6, 0, 393208);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            modifier2 = modifier3;
            z = z2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the composer returns a scope, that scope gets a lambda which reruns ActionItemView
        // with the resolved modifier and enabled values.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ActionItemViewUpdate extends Lambda implements Function2 {
                ActionItemViewUpdate() {
                    super(2);
                }

                @Override
                public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int flags) {
                    // Setting the lowest bit with i | 1 forces the rerun to recompose instead of
                    // skipping. i2 keeps the original default mask.
                    TiActionSheetKt.ActionItemView(modifier2, z, item, onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            }
            endRestartGroup.updateScope(new ActionItemViewUpdate());
        }
    }

    /**
     * i is passed to TiText as the title's textId. The default mask i3 resets i to 0 when bit 1 is
     * set and textValue to null when bit 2 is set.
     */
    public static final void TiActionSheet(int i, String textValue, List actionItems, Function1 onClickItem, Function0 onDismissRequest, Composer composer, int i2, int i3) {
        Composer composer2;
        Intrinsics.checkNotNullParameter(actionItems, "actionItems");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Composer startRestartGroup = composer.startRestartGroup(1097579455);
        if ((i3 & 1) != 0) {
            i = 0;
        }
        int i5 = i;
        if ((i3 & 2) != 0) {
            textValue = null;
        }
        String text = textValue;
        if (ComposerKt.isTraceInProgress()) {
            composer2 = startRestartGroup;
            ComposerKt.traceEventStart(1097579455, i2, -1, "com.calsaza.frame.ui.component.TiActionSheet (TiActionSheet.kt:28)");
        } else {
            composer2 = startRestartGroup;
        }
        // true is the skipPartiallyExpanded argument, so the sheet has no half-expanded state.
        SheetState rememberModalBottomSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer2, 6, 2);
        // Sheet body, registered under key -1577126268, which is also the key used in its trace
        // event. It captures the resolved id, title, items and both callbacks.
        final class ModalSheetContent extends Lambda implements Function3 {
            ModalSheetContent() {
                super(3);
            }

            @Override
            public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(ColumnScope $this$ModalBottomSheet, Composer contentComposer, int flags) {
                Intrinsics.checkNotNullParameter($this$ModalBottomSheet, "$this$ModalBottomSheet");
                if ((flags & 81) == 16 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1577126268, flags, -1, "com.calsaza.frame.ui.component.TiActionSheet.<anonymous> (TiActionSheet.kt:42)");
                }
                // The title sits in its own replaceable group. This way, showing or hiding it as
                // hasText changes does not shift the slots of the column and cancel row that
                // follow.
                contentComposer.startReplaceableGroup(-1332657800);
                UiUtils helper = UiUtils.INSTANCE;
                // Title row is only shown when a text id or text value is given
                if (helper.hasText(i5, text)) {
                    Modifier titleModifier = PaddingKt.m(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, Dp.k(15), 7, null);
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int stable = MaterialTheme.$stable;
                    TextStyle titleStyle = theme.getTypography(contentComposer, stable).c();
                    long titleColor = theme.getColorScheme(contentComposer, stable).y();
                    int alignment = z1.j_2.b.a();
                    int textId = i5;
                    String title = text;
                    z1.j_2 textAlign = z1.j_2.g(alignment);
                    int changedFlags = i2;
                    // The flags shift TiActionSheet's bits for i and textValue up one slot, into
                    // TiText's textId and text slots (0x70 and 0x380); 6 fills the modifier slot.
                    // Example: i reported as "same" is 2, and after the shift it becomes 16, the
                    // "same" bit of the next slot.
                    TiTextKt.TiText(titleModifier, textId, title, false, titleColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, titleStyle, null, contentComposer, changedFlags << 3 & 0x70 | 6 | changedFlags << 3 & 0x380, 0, 391144);
                }
                contentComposer.endReplaceableGroup();
                Modifier.Companion companion = Modifier.Companion;
                // The items are drawn by ColumnContentLambda under key -1448722799. The column's
                // size modifier is given a value from UiUtils.fractionOfScreenHeight with 0.5f.
                TiColumnKt.TiColumn(SizeKt.k(companion, 0.0f, helper.fractionOfScreenHeight(0.5f, contentComposer, 54, 0), 1, null), true, null, null, null, ComposableLambdaKt.composableLambda(contentComposer, -1448722799, true, new ColumnContentLambda(actionItems, onClickItem)), contentComposer, 196656, 28);
                TiDivider.RenderDivider(SizeKt.i(companion, Dp.k(10)), 0.0f, 0.0f, 0L, false, contentComposer, 6, 30);
                Modifier cancelModifier = PaddingKt.m(companion, 0.0f, 0.0f, 0.0f, Dp.k(48), 7, null);
                // The cancel row is an ActionItem built from Strings.cancel and is not part of
                // actionItems. Tapping it therefore dismisses the sheet instead of calling
                // onClickItem.
                ActionItem cancelItem = new ActionItem("", Strings.cancel, null, 4, null);
                Function0 dismiss = onDismissRequest;
                // The dismiss wrapper is remembered and rebuilt only when onDismissRequest changes
                // or nothing is stored yet. ActionItemView's instance check then sees the same
                // lambda across recompositions.
                contentComposer.startReplaceableGroup(1157296644);
                boolean changed = contentComposer.changed(dismiss);
                Object remembered = contentComposer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new DismissLambda(dismiss);
                    contentComposer.updateRememberedValue(remembered);
                }
                contentComposer.endReplaceableGroup();
                // Flags 54 (6 | 48) give modifier and enabled the same bits as defaulted
                // parameters. The default mask 0 keeps the false, so this row has no divider.
                TiActionSheetKt.ActionItemView(cancelModifier, false, cancelItem, (Function0) remembered, contentComposer, 54, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Shifting i2 right by 12 and masking with 14 moves onDismissRequest's flags from its
        // fifth slot into the first slot. This call takes onDismissRequest as its first argument.
        ModalBottomSheetKt.a(onDismissRequest, null, rememberModalBottomSheetState, null, 0L, 0L, 0.0f, 0L, null, null, ComposableLambdaKt.composableLambda(composer2, -1577126268, true, new ModalSheetContent()), composer2, (i2 >> 12) & 14, 6, 1018);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class TiActionSheetUpdate extends Lambda implements Function2 {
                TiActionSheetUpdate() {
                    super(2);
                }

                @Override
                public /* bridge */ /* synthetic */ Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int flags) {
                    // The rerun passes i5 and text, already resolved, together with the original
                    // i3. Any set default bit just replaces the value with the same default again.
                    TiActionSheetKt.TiActionSheet(i5, text, actionItems, onClickItem, onDismissRequest, composer3, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
                }
            }
            endRestartGroup.updateScope(new TiActionSheetUpdate());
        }
    }
}
