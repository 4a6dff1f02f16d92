package com.calsaza.frame.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * App-wide coroutine scope on the main thread. A failing task does not cancel the others.
 */
object CoroutineRunner {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Runs [block] on the main thread. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** Runs [block] on the main thread after [delayMillis]; cancel the returned job to skip it. */
    fun startTimer(delayMillis: Long, block: () -> Unit): Job = scope.launch {
        delay(delayMillis)
        block()
    }

    /** Cancels [job]; null does nothing. */
    fun cancel(job: Job?) {
        job?.cancel()
    }
}
