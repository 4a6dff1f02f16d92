package util

import com.calsaza.frame.log.AppLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Downloads a file over HTTP on OkHttp's background threads. Callbacks run on that thread.
 */
object Downloader {

    private val client: OkHttpClient by lazy { OkHttpClient() }

    private val calls = ConcurrentHashMap<Long, Call>()

    private val lastTag = AtomicLong(0)

    /**
     * Downloads [url] into [file]. [onProgress] gets the fraction done (0.0 to 1.0) when the size is
     * known. A cancelled download calls neither [onFailure] nor [onSuccess].
     *
     * @return the tag to pass to [cancel], always greater than 0
     */
    fun download(
        url: String,
        file: File,
        onProgress: (Float) -> Unit,
        onFailure: () -> Unit,
        onSuccess: () -> Unit
    ): Long {
        val tag = lastTag.incrementAndGet()
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            AppLogger.e(e, "Download failed, bad url: $url")
            onFailure()
            return tag
        }
        val call = client.newCall(request)
        calls[tag] = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                calls.remove(tag)
                if (!call.isCanceled()) {
                    AppLogger.e(e, "Download failed: $url")
                    onFailure()
                }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        val body = it.body ?: throw IOException("No body")
                        val total = body.contentLength()
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8 * 1024)
                                var done = 0L
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read == -1) break
                                    output.write(buffer, 0, read)
                                    done += read
                                    if (total > 0) onProgress(done.toFloat() / total)
                                }
                            }
                        }
                    }
                    calls.remove(tag)
                    onSuccess()
                } catch (e: IOException) {
                    calls.remove(tag)
                    if (!call.isCanceled()) {
                        AppLogger.e(e, "Download failed: $url")
                        onFailure()
                    }
                }
            }
        })
        return tag
    }

    /**
     * Cancels the download started with [tag]; an unknown or finished tag is ignored.
     */
    fun cancel(tag: Long) {
        calls.remove(tag)?.cancel()
    }
}
