/*
 * Creates and remembers the MutablePermissionState for one permission and wires it to a
 * permission-request launcher. The state is remembered keyed on the permission string, and
 * PermissionLifecycleCheckerEffect is attached to it. A result callback, remembered per state and
 * per caller callback, calls e on the state before passing the granted flag on. A DisposableEffect
 * then gives the launcher to the state through f while it is composed, and
 * PermissionEffectDisposable passes null to f when that effect ends or restarts.
 */
package com.google.accompanist.permissions;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class MutablePermissionStateKt {
    public static final MutablePermissionState rememberMutablePermissionState(String permission, Function1 onPermissionResult, Composer composer, int changedFlags, int defaultFlags) {
        Intrinsics.i(permission, "permission");
        composer.startReplaceableGroup(1424240517);
        // Bit 2 of defaultFlags marks onPermissionResult as omitted. In that case the shared no-op
        // callback is used.
        if ((defaultFlags & 2) != 0) {
            onPermissionResult = MutablePermissionNoOpCallback.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1424240517, changedFlags, -1, "com.google.accompanist.permissions.rememberMutablePermissionState (MutablePermissionState.kt:44)");
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.g());
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(permission);
        Object objRememberedValue = composer.rememberedValue();
        // A state is built on first composition and again whenever permission changes. For
        // example, switching to another permission string discards the old object, while the same
        // string reuses the earlier instance.
        if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new MutablePermissionState(permission, context, PermissionsUtilKt.findActivity(context));
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceableGroup();
        final MutablePermissionState permissionState = (MutablePermissionState) objRememberedValue;
        // Passes null with default bit 2, so PermissionLifecycleCheckerEffect uses its own default
        // for the second argument.
        PermissionsUtilKt.PermissionLifecycleCheckerEffect(permissionState, null, composer, 0, 2);
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        composer.startReplaceableGroup(511388516);
        // Uses | rather than || so both changed calls always run. Each one reads a slot, and
        // short-circuiting would skip one and shift the slots the next pass expects.
        boolean zChanged = composer.changed(permissionState) | composer.changed(onPermissionResult);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
            final Function1 callback = onPermissionResult;
            // Refreshes the state before forwarding the result to the caller.
            final class ResultCallback extends Lambda implements Function1 {
                @Override // kotlin.jvm.functions.Function1
                public Object invoke(Object obj) {
                    invoke(((Boolean) obj).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean granted) {
                    permissionState.e();
                    callback.invoke(granted);
                }

                public ResultCallback() {
                    super(1);
                }
            }
            objRememberedValue2 = new ResultCallback();
            composer.updateRememberedValue(objRememberedValue2);
        }
        composer.endReplaceableGroup();
        final ManagedActivityResultLauncher launcher = ((ActivityResultRegistryKt) null).a(contract, (Function1) objRememberedValue2, composer, 8);
        // Attaches the launcher while in composition and detaches it on dispose.
        final class PermissionEffect extends Lambda implements Function1 {
            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                return invoke((DisposableEffectScope) obj);
            }

            public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
                Intrinsics.i($this$DisposableEffect, "$this$DisposableEffect");
                permissionState.f(launcher);
                return new PermissionEffectDisposable(permissionState);
            }

            public PermissionEffect() {
                super(1);
            }
        }
        // The effect is keyed on both permissionState and launcher. A new state or a new launcher
        // first disposes the old effect, which passes null to f, and then attaches again.
        EffectsKt.DisposableEffect(permissionState, launcher, new PermissionEffect(), composer, ((ManagedActivityResultLauncher) null).c << 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return permissionState;
    }
}
