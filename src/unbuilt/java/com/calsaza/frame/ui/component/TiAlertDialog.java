/*
 * Composes an alert dialog from an AlertDialogConfig inside a Compose restart group. It builds an
 * optional title slot, an optional dismiss-button slot, a confirm slot that is always present and
 * a text slot. It also remembers a dismiss-request callback keyed on onDismiss, then hands
 * everything, with dialog properties, to a single androidx.compose.material3.d_2.b call. Button
 * clicks run TiAlertDialogConfirmAction and TiAlertDialogDismissAction with the same config and
 * onDismiss, and the text slot renders TiAlertDialogContent. After the group ends, a restart
 * lambda runs showAlertDialog again with the same arguments.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import refresh.RefreshBox;

public abstract class TiAlertDialog {
    /**
     * $default marks omitted arguments by bit, and only bit 2 (onDismissArg) is read here.
     * $changed holds Compose's per-parameter change flags. It goes to tracing as it is, and goes
     * to the restart lambda with bit 0 set.
     */
    public static final void showAlertDialog(AlertDialogConfig config, s8.a_2 onDismissArg, Composer composer, int $changed, int $default) {
        t8.p_2.i(config, "config");
        Composer composer2 = composer.startRestartGroup(1376763948);
        // For example, $default = 2 drops whatever onDismissArg was passed and uses null, which
        // turns every later onDismiss call into a no-op.
        s8.a_2 onDismiss = ($default & 2) != 0 ? null : onDismissArg;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1376763948, $changed, -1, "com.calsaza.frame.ui.component.TiAlertDialog (TiAlertDialog.kt:39)");
        }
        float dialogElevation = a2.h_2.k(0);
        // RefreshBox.hasText decides from title and titleRes whether a title exists. If not, the
        // slot is null rather than an empty lambda.
        ComposableLambda titleLambda = RefreshBox.INSTANCE.hasText(config.getTitle(), config.getTitleRes()) ? ComposableLambdaKt.composableLambda(composer2, -505968742, true, new s8.p_2() {
            @Override
            public Object invoke(Object composer3, Object num) {
                invoke((Composer) composer3, ((Number) num).intValue());
                return e8.y_2.a;
            }

            public final void invoke(Composer composer3, int changed) {
                // 11 keeps bit 0 and two bits of the first 3-bit field. The body is skipped only
                // when that masks to 2 (bit 0 clear, field marked unchanged) and the composer is
                // skipping. The same test guards the other slot lambdas.
                if (((changed & 11) != 2 || !composer3.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-505968742, changed, -1, "com.calsaza.frame.ui.component.TiAlertDialog.<anonymous> (TiAlertDialog.kt:46)");
                    }
                    TiText.text(null, config.getTitle(), config.getTitleRes(), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 524281);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
            }
        }) : null;
        // The dismiss button slot appears only when getShowDismissButton is true. Its click runs
        // TiAlertDialogDismissAction, which calls the config's onDismissClick and then onDismiss.
        ComposableLambda dismissButtonLambda = config.getShowDismissButton() ? ComposableLambdaKt.composableLambda(composer2, 214013557, true, new s8.p_2() {
            @Override
            public Object invoke(Object composer3, Object num) {
                invoke((Composer) composer3, ((Number) num).intValue());
                return e8.y_2.a;
            }

            public final void invoke(Composer composer3, int changed) {
                if (((changed & 11) != 2 || !composer3.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(214013557, changed, -1, "com.calsaza.frame.ui.component.TiAlertDialog.<anonymous> (TiAlertDialog.kt:75)");
                    }
                    // A new TiAlertDialogDismissAction is built on each composition of this slot,
                    // and it captures the current config and onDismiss.
                    TiTextButton.textButton(null, null, null, null, androidx.compose.material3.h_2.a.l(0L, androidx.compose.material3.t0_2.a.a(composer3, androidx.compose.material3.t0_2.b).y(), 0L, 0L, composer3, androidx.compose.material3.h_2.o << 12, 13), null, null, 0L, null, 0L, config.getDismissText(), config.getDismissTextRes(), false, null, new TiAlertDialogDismissAction(config, onDismiss), null, composer3, 0, 0, 46063);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
            }
        }) : null;
        // dismissOnBackPress and dismissOnClickOutside from the config go into properties, which
        // is passed to the dialog call below.
        d2.g_2 properties = new d2.g_2(config.getDismissOnBackPress(), config.getDismissOnClickOutside(), null, 4, null);
        composer2.startReplaceableGroup(1157296644);
        // The dismiss-request lambda is stored in the composition. It is rebuilt only when
        // onDismiss changes or nothing is stored yet (getEmpty), so the dialog gets the same
        // instance across recompositions.
        boolean changed = composer2.changed(onDismiss);
        Object remembered = composer2.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new s8.a_2() {
                @Override
                public Object invoke() {
                    dismiss();
                    return e8.y_2.a;
                }

                public final void dismiss() {
                    s8.a_2 function0 = onDismiss;
                    // With a null onDismiss, a dismiss request does nothing.
                    if (function0 != null) {
                        function0.invoke();
                    }
                }
            };
            composer2.updateRememberedValue(remembered);
        }
        composer2.endReplaceableGroup();
        s8.a_2 onDismissRequest = (s8.a_2) remembered;
        // The confirm slot is always handed to the dialog, even when getShowConfirmButton is
        // false; it then composes nothing. Its click runs TiAlertDialogConfirmAction, which first
        // asks the config's confirm interceptor.
        ComposableLambda confirmButtonLambda = ComposableLambdaKt.composableLambda(composer2, -598253452, true, new s8.p_2() {
            @Override
            public Object invoke(Object composer3, Object num) {
                invoke((Composer) composer3, ((Number) num).intValue());
                return e8.y_2.a;
            }

            public final void invoke(Composer composer3, int changed) {
                if (((changed & 11) != 2 || !composer3.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-598253452, changed, -1, "com.calsaza.frame.ui.component.TiAlertDialog.<anonymous> (TiAlertDialog.kt:91)");
                    }
                    if (config.getShowConfirmButton()) {
                        // confirmEnabled is passed straight to the button. The interceptor is
                        // asked only on click, inside TiAlertDialogConfirmAction.
                        TiTextButton.textButton(null, null, null, null, null, null, null, 0L, null, 0L, config.getConfirmText(), config.getConfirmTextRes(), config.getConfirmEnabled(), null, new TiAlertDialogConfirmAction(config, onDismiss), null, composer3, 0, 0, 41983);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
            }
        });
        ComposableLambda textLambda = ComposableLambdaKt.composableLambda(composer2, 462966201, true, new s8.p_2() {
            @Override
            public Object invoke(Object composer3, Object num) {
                invoke((Composer) composer3, ((Number) num).intValue());
                return e8.y_2.a;
            }

            public final void invoke(Composer composer3, int changed) {
                if (((changed & 11) != 2 || !composer3.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(462966201, changed, -1, "com.calsaza.frame.ui.component.TiAlertDialog.<anonymous> (TiAlertDialog.kt:55)");
                    }
                    // The text slot is a TiColumn whose modifier starts from n0.h_2.b_5 and uses a
                    // height from RefreshBox.fractionOfScreenHeight(0.6f, ...). The message and
                    // custom content inside it come from TiAlertDialogContent.
                    TiColumn.column(androidx.compose.foundation.layout.d_2.k(androidx.compose.foundation.layout.d_2.h(n0.h_2.b_5, 0.0f, 1, null), 0.0f, RefreshBox.INSTANCE.fractionOfScreenHeight(0.6f, composer3, 54, 0), 1, null), true, null, null, null, ComposableLambdaKt.composableLambda(composer3, -621868026, true, new TiAlertDialogContent(config)), composer3, 196656, 28);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
            }
        });
        // A null titleLambda or dismissButtonLambda is passed as it is, so those slots are absent.
        // confirmButtonLambda and textLambda are always supplied.
        androidx.compose.material3.d_2.b(onDismissRequest, confirmButtonLambda, null, dismissButtonLambda, null, titleLambda, textLambda, null, 0L, 0L, 0L, 0L, dialogElevation, properties, composer2, 1572912, 384, 3988);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition.
        // Otherwise the scope calls showAlertDialog again with the same config, onDismiss and
        // $default, and with $changed passed through updateChangedFlags after bit 0 is set.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new s8.p_2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(Composer composer3, int i) {
                    TiAlertDialog.showAlertDialog(config, onDismiss, composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }
}
