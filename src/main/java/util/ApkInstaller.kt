package util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import com.calsaza.frame.util.AppStarter
import helper.ActivityLauncher
import java.io.File

/**
 * Hands a downloaded APK to the system installer.
 */
object ApkInstaller {

    /**
     * Installs [file]. When the app may not install packages yet, [description] is shown and the
     * "install unknown apps" settings page is opened through [launcher], whose result callback is
     * expected to call this again; with no launcher only [description] is shown.
     *
     * The APK is shared through the FileProvider with authority "<package>.fileprovider"
     * (paths in R.xml.file_paths).
     */
    fun install(context: Context, file: File, description: String, launcher: ActivityResultLauncher<Intent>?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.packageManager.canRequestPackageInstalls()) {
            AppStarter.showToast(context, text = description)
            launcher?.launch(
                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${context.packageName}"))
            )
            return
        }
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        ActivityLauncher.launch(context, intent)
    }
}
