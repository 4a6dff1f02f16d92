package app.request

import android.view.View
import app.util.isMainThread
import coil.request.ImageResult
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public class ViewRequestManager(
    private val view: View,
) : View.OnAttachStateChangeListener {

    private var job: Job? = null
    private var delegate: ViewTargetRequestDelegate? = null
    private var attached = false

    private var targetRequest: ViewTargetRequest? = null

    @Synchronized
    public fun cancelPending() {
        job?.cancel()
        // Replaces any earlier pending clear; the delegate is only cleared from the main thread.
        job = GlobalScope.launch(Dispatchers.Main.immediate) {
            // Clear the current delegate on the main thread.
            setDelegate(null)
        }

        // Dropped now so the next request is created fresh rather than reused.
        targetRequest = null
    }

    /**
     * Returns the current [ViewTargetRequest] updated with [newRequest] on a restart, else a new one.
     */
    @Synchronized
    public fun getOrCreateRequest(newRequest: Deferred<ImageResult>): ViewTargetRequest {
        // Reuse 'targetRequest' if this is a restart on the main thread.
        val oldRequest = targetRequest
        // Reuse needs the attached flag set by a restart; clearing it limits reuse to the first
        // request after that restart.
        if (oldRequest != null && isMainThread() && attached) {
            attached = false
            oldRequest.setRequest(newRequest)
            return oldRequest
        }

        // Otherwise, cancel the pending clear.
        job?.cancel()
        job = null

        // Create a new request.
        val newTargetRequest = ViewTargetRequest(view, newRequest)
        targetRequest = newTargetRequest
        return newTargetRequest
    }

    public fun setDelegate(delegate: ViewTargetRequestDelegate?) {
        this.delegate?.dispose()
        this.delegate = delegate
    }

    override fun onViewAttachedToWindow(v: View) {
        val delegate = this.delegate ?: return
        attached = true
        delegate.restart()
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Keeps the reference so a later attach can restart it.
        delegate?.dispose()
    }
}
