package util

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes
import com.calsaza.frame.log.AppLogger

/**
 * Plays short sounds from raw resources.
 */
object SoundPlayer {
    /** Plays the raw sound [resId] once and releases the player when it completes. */
    fun play(context: Context, @RawRes resId: Int) {
        try {
            val player = MediaPlayer.create(context, resId) ?: return
            player.setOnCompletionListener { it.release() }
            player.start()
        } catch (e: Exception) {
            AppLogger.e(e, "Play sound failed. Exception: $e")
        }
    }
}
