/*
 * Application class; its annotation makes Hilt generate the injecting superclass.
 */
package com.peldevo.delivery.app

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class BaseApplication: Hilt_BaseApplication()
