/*
 * Shows a status message. TiStateDialog hands an optional cancel action, fixed d2.g_2 properties
 * and a body lambda to d2.a_2.a, and that body renders TiStateDialogContent. The content draws a
 * v1_2.a container holding a size-bounded box, and inside it a column with an icon and a text from
 * StateDialogConfig. The icon is chosen by the config's dialog type. Neither function tests its
 * changed mask for skipping, so each runs its body whenever invoked. Each also registers a restart
 * lambda that calls itself again with changed | 1.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.material3.v1_2;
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
import icons.ListDefaults;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Abstract with only static members, so it serves as a holder for the two functions.
 */
public abstract class TiStateDialogKt {

    /**
     * changed only reaches tracing and the restart lambda. flags bit 2 is the only flag this
     * function reads.
     */
    public static final void TiStateDialog(
            StateDialogConfig config,
            Function0<Unit> onCancel,
            Composer composer,
            final int changed,
            final int flags
    ) {
        Intrinsics.checkNotNullParameter(config, "config");
        Composer $composer = composer.startRestartGroup(1732683757);

        // bit 2 of flags means the cancel action was left at its default
        final Function0<Unit> cancel = (flags & 2) != 0 ? null : onCancel;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1732683757, changed, -1, "com.calsaza.frame.ui.component.TiStateDialog (TiStateDialog.kt:33)");
        }

        // Built anew on every run. The trailing 4 and null follow the Kotlin defaults form: bit 2
        // marks the third argument as defaulted, so the null in that position is not used.
        d2.g_2 properties = new d2.g_2(false, false, null, 4, null);

        final class DialogBody extends Lambda implements Function2 {
            public final void invoke(Composer composer2, int i2) {
                // Bit 0 clear and the first slot reading 2 means nothing changed, so the body is
                // skipped.
                if ((i2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1195731850, i2, -1, "com.calsaza.frame.ui.component.TiStateDialog.<anonymous> (TiStateDialog.kt:43)");
                }
                // Passes a fixed 8 rather than i2. TiStateDialogContent never tests it for
                // skipping.
                TiStateDialogKt.TiStateDialogContent(config, composer2, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public DialogBody() {
                super(2);
            }
        }

        // A null cancel, whether defaulted or passed explicitly, becomes NoOpAction.INSTANCE, so
        // the call always gets an action. 432 is 48 + 384, giving 6 in bits 4–6 and 7–9 for the
        // properties and body lambda, while the action slot stays 0.
        d2.a_2.a(
                cancel == null ? NoOpAction.INSTANCE : cancel,
                properties,
                ComposableLambdaKt.composableLambda($composer, -1195731850, true, new DialogBody()),
                $composer,
                432,
                0
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();

        if (endRestartGroup != null) {
            // Captures the resolved cancel, which may be null. With flag bit 2 still set, the next
            // run discards it again.
            final Function0<Unit> action = cancel;
            final class RestartDialog extends Lambda implements Function2 {
                public final void invoke(Composer composer2, int i2) {
                    TiStateDialogKt.TiStateDialog(config, action, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public RestartDialog() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new RestartDialog());
        }
    }

    public static final void TiStateDialogContent(
            final StateDialogConfig config,
            Composer composer,
            final int changed
    ) {
        // Throws on a null config before the restart group is opened.
        Intrinsics.checkNotNullParameter(config, "config");

        Composer $composer = composer.startRestartGroup(-227749396);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-227749396, changed, -1, "com.calsaza.frame.ui.component.TiStateDialogContent (TiStateDialog.kt:49)");
        }

        // The theme object and int are handed with the composer to the two accessors that feed
        // v1_2.a's second and third arguments.
        androidx.compose.material3.t0_2 theme = androidx.compose.material3.t0_2.a;
        int i = androidx.compose.material3.t0_2.b;

        final class SurfaceContent extends Lambda implements Function2 {
            public final void invoke(Composer composer2, int i2) {
                if ((i2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2135096057, i2, -1, "com.calsaza.frame.ui.component.TiStateDialogContent.<anonymous> (TiStateDialog.kt:53)");
                }
                n0.b_2.a_2 alignments = n0.b_2.a;
                n0.b_2 contentAlignment = alignments.e();
                n0.h_2.a_2 modifierCompanion = n0.h_2.b_5;
                // Bounds the box through d_2.q with three values of 220 and one of 500, each
                // passed through a2.h_2.k.
                n0.h_2 modifier = androidx.compose.foundation.layout.d_2.q(modifierCompanion, a2.h_2.k(220), a2.h_2.k(220), a2.h_2.k(220), a2.h_2.k(500));
                final StateDialogConfig stateDialogConfig = config;
                composer2.startReplaceableGroup(733328855);
                f1.f0_2 measurePolicy = w.f_2.h(contentAlignment, false, composer2, 6);
                composer2.startReplaceableGroup(-1323940314);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.a0;
                Function0 factory = uiNode.a();
                Function3 materializer = f1.w_2.a(modifier);

                // Node sequence: check the applier, create the node on insertion or reuse it, then
                // write policy and locals. The key hash is written only when new or different.
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }

                composer2.startReusableNode();

                if (composer2.getInserting()) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }

                Composer updater = Updater.constructor_impl(composer2);
                Updater.set_impl_2(updater, measurePolicy, uiNode.c());
                Updater.set_impl_2(updater, currentCompositionLocalMap, uiNode.e());

                Function2 setKeyHash = uiNode.b();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                    updater.apply(Integer.valueOf(currentCompositeKeyHash), setKeyHash);
                }

                materializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer2)), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                // The column's modifier applies c_2.i with 20. Its policy uses arrangement
                // w.b_2.a.e(), and 48 gives 6 to the alignment slot only.
                n0.h_2 columnModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, a2.h_2.k(20));
                n0.b_2.b_3 horizontalAlignment = alignments.g();
                composer2.startReplaceableGroup(-483455358);
                f1.f0_2 columnPolicy = w.k_2.a(w.b_2.a.e(), horizontalAlignment, composer2, 48);
                composer2.startReplaceableGroup(-1323940314);
                int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                // The column node reuses uiNode's factory and setters. It is opened before the box
                // node closes, so the column is nested inside the box.
                Function0 columnFactory = uiNode.a();
                Function3 columnMaterializer = f1.w_2.a(columnModifier);

                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }

                composer2.startReusableNode();

                if (composer2.getInserting()) {
                    composer2.createNode(columnFactory);
                } else {
                    composer2.useNode();
                }
                Composer columnUpdater = Updater.constructor_impl(composer2);
                Updater.set_impl_2(columnUpdater, columnPolicy, uiNode.c());
                Updater.set_impl_2(columnUpdater, currentCompositionLocalMap2, uiNode.e());
                Function2 setColumnKeyHash = uiNode.b();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                    columnUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                    columnUpdater.apply(Integer.valueOf(currentCompositeKeyHash2), setColumnKeyHash);
                }
                columnMaterializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer2)), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                w.n_2 columnScope = w.n_2.a;

                n0.h_2 iconModifier = androidx.compose.foundation.layout.d_2.o(modifierCompanion, a2.h_2.k(120));
                int iconId;
                // Success and Failure take fixed ids from ListDefaults, and Custom uses the
                // config's own iconId. Any other constant throws NoWhenBranchMatchedException, and
                // a null dialog type throws NullPointerException, as any Java enum switch does.
                switch (stateDialogConfig.getDialogType()) {
                    case Success:
                        iconId = ListDefaults.successIcon;
                        break;
                    case Failure:
                        iconId = ListDefaults.failureIcon;
                        break;
                    case Custom:
                        iconId = stateDialogConfig.getIconId();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // 48 gives 6 to the modifier slot (bits 4–6). The defaults mask 12 sets bits 2 and
                // 3, so the 0L and null placeholders fall back to TiIcon's defaults.
                ImageKt.TiIcon(
                        iconId,
                        iconModifier,
                        0L,
                        null,
                        composer2,
                        48,
                        12
                );

                // spacing feeds two modifier steps. c_2.m gets mask 13 (bits 0, 2, 3), so of its
                // four values only the second, k(10), is used. c_2.k gets mask 2, so its second
                // value, 0.0f, is defaulted and k(10) is used.
                float spacing = 10;
                n0.h_2 textModifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.m(
                                modifierCompanion,
                                0.0f, a2.h_2.k(spacing), 0.0f, 0.0f,
                                13, null
                        ),
                        a2.h_2.k(spacing),
                        0.0f,
                        2,
                        null
                );
                // Same theme object as the container's. Style and color both come from accessors
                // called with its int.
                androidx.compose.material3.t0_2 textTheme = androidx.compose.material3.t0_2.a;
                int i5 = androidx.compose.material3.t0_2.b;
                o1.h0_2 textStyle = textTheme.c(composer2, i5).b();
                long textColor = textTheme.a(composer2, i5).p();

                int textAlign = z1.j_2.b.a();
                // The defaults mask 391144 is 0x5F7E8, whose clear bits are 0, 1, 2, 4, 11 and 17.
                // So only the modifier, textId, textValue, textColor, alignment and textStyle are
                // used; every other argument takes TiText's default. The first changed value, 6,
                // marks the modifier slot.
                TiTextKt.TiText(
                        textModifier,
                        stateDialogConfig.getTextId(),
                        stateDialogConfig.getTextValue(),
                        false,
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        z1.j_2.g(textAlign),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        null,
                        composer2,
                        6,
                        0,
                        391144
                );
                // Closes in reverse order: the column content group, the column node and its two
                // groups, then the box content group, the box node and the box's two groups.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public SurfaceContent() {
                super(2);
            }
        }

        // The defaults mask 121 sets bits 0, 3, 4, 5 and 6, so the null, 0L and zero-float
        // placeholders take v1_2.a's defaults. Only the second, third and eighth arguments are
        // used. 12582912 is 6 in bits 22–24, the slot of the content lambda.
        v1_2.a(
                null,
                theme.b($composer, i).c(),
                theme.a($composer, i).A(),
                0L,
                0.0f,
                0.0f,
                null,
                ComposableLambdaKt.composableLambda($composer, -2135096057, true, new SurfaceContent()),
                $composer,
                12582912, 121
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // Nothing is registered without a scope. With one, RestartContent reruns this function
        // with the same config and changed | 1.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();

        if (endRestartGroup != null) {
            final class RestartContent extends Lambda implements Function2 {
                public final void invoke(Composer composer2, int i2) {
                    TiStateDialogKt.TiStateDialogContent(config, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public RestartContent() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new RestartContent());
        }
    }
}
