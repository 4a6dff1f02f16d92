/*
 * Read-only view of one permission: its name, its status and a request launcher.
 */
package com.google.accompanist.permissions;

/* compiled from: PermissionState.kt */
public interface PermissionState {
    PermissionStatus getStatus();

    void launchPermissionRequest();

    String getPermission();
}
