package helper

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.calsaza.frame.util.AppStarter

/**
 * Runtime permission checks against the application context.
 */
object PermissionChecker {

    /**
     * True when the app holds fine or coarse location permission.
     */
    fun hasLocationPermission(): Boolean {
        val context = AppStarter.app
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
