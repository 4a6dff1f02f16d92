package com.calsaza.frame.util

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Holds the running [Application] and shows short toasts.
 */
object AppStarter {
    lateinit var app: Application

    /** Called first in Application.onCreate. */
    fun start(app: Application) {
        this.app = app
    }

    /**
     * Shows a short toast: [text] when it is not empty, else the string [resId] when it is not 0;
     * with neither nothing is shown. Call on the main thread.
     */
    fun showToast(context: Context, @StringRes resId: Int = 0, text: String? = null) {
        val message: CharSequence = when {
            !text.isNullOrEmpty() -> text
            resId != 0 -> context.getString(resId)
            else -> return
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
