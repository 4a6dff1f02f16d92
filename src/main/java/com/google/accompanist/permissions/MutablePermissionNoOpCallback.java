/*
 * Shared callback that ignores a boolean permission result. rememberMutablePermissionState uses
 * INSTANCE when its caller omits onPermissionResult.
 */
package com.google.accompanist.permissions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/* compiled from: MutablePermissionState.kt */
public final class MutablePermissionNoOpCallback extends Lambda implements Function1 {
    public static final MutablePermissionNoOpCallback INSTANCE = new MutablePermissionNoOpCallback();

    public MutablePermissionNoOpCallback() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Unboxes the Boolean argument and calls the empty overload. The generic form always
        // returns Unit.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean granted) {
    }
}
