package util

import androidx.navigation.NavBackStackEntry
import com.calsaza.frame.log.AppLogger

/**
 * Keeps the routes of the last back stack snapshot taken by the screen controller.
 */
object BackStackHelper {
    /** Routes of the last snapshot, bottom of the stack first. */
    var lastRoutes: List<String> = emptyList()

    /** Records the routes of [entries]; entries without a route (graph roots) are skipped. */
    fun snapshot(entries: List<NavBackStackEntry>) {
        lastRoutes = entries.mapNotNull { it.destination.route }
        AppLogger.debug("Back stack: $lastRoutes")
    }
}
