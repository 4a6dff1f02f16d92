/*
 * Tracks one runtime permission as observable Compose state and starts its request. The state is
 * read from d() at construction and changes only when g or e is called. f must supply the launcher
 * before launchPermissionRequest runs, or that call throws.
 */
package com.google.accompanist.permissions

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf

/**
 * Real implementation of [PermissionState] that delegates its calls to [ActivityResultLauncher].
 */
internal class e_2(
  override val permission: String,
  private val b: Context,
  private val c: Activity
) : PermissionState {
  private val d = mutableStateOf(d())
  override val status: PermissionStatus
    get() {
      return d.value
    }

  private var e: ActivityResultLauncher<String>? = null

  /**
   * Returns Granted when b.checkPermission passes; otherwise returns Denied, carrying the result
   * of c.shouldShowRationale.
   */
  fun d(): PermissionStatus {
    return if (b.checkPermission(permission)) {
      PermissionStatus.Granted
    } else {
      PermissionStatus.Denied(c.shouldShowRationale(permission))
    }
  }

  fun g(status: PermissionStatus) {
    d.value = status
  }

  /**
   * Reads the permission again through d() and publishes the result to the observable state.
   */
  fun e() {
    g(d())
  }

  override fun launchPermissionRequest() {
    checkNotNull(e) { "ActivityResultLauncher cannot be null" }.launch(permission)
  }

  fun f(launcher: ActivityResultLauncher<String>) {
    this.e = launcher
  }
}
