/*
 * Compares the server version with the installed build and drives two dialogs through state flows
 * held in the companion, so all instances and observers share them. checkUpgrade decides whether
 * to publish the version dialog. Companion functions then record or clear an ignore time, download
 * the package into app storage while feeding progress into the upgrade dialog state, and pass that
 * same file to the installer, which does not recreate it.
 */
package com.peldevo.delivery.manager

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.peldevo.delivery.BuildConfig
import com.peldevo.delivery.R
import com.peldevo.delivery.data.synthesis.SynthesisRepository
import com.peldevo.delivery.entity.synthesis.VersionInfo
import com.peldevo.delivery.storage.SynthesisStorage
import com.peldevo.delivery.ui.component.UpgradeDialogConfig
import com.peldevo.delivery.ui.component.VersionDialogConfig
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import com.calsaza.frame.data.base.DataResult
import util.ApkInstaller
import com.calsaza.frame.util.AppStarter
import com.calsaza.frame.util.CoroutineRunner
import util.Downloader
import versioning.Version
import com.peldevo.delivery.config.AppConfigs

/**
 * 版本检查和升级管理器
 */
class UpgradeManager(
    private val context: Context,
    private val synthesisRepository: SynthesisRepository
) {

    /**
     * True only while a stored ignore time is positive and under one day old: ignored 10 hours ago
     * gives 10h < 24h, so automatic prompts are suppressed.
     */
    private fun canIgnoreUpgrade(): Boolean {
        val storage = SynthesisStorage()
        val ignoreTime = storage.upgradeIgnoreTime
        return ignoreTime > 0 && System.currentTimeMillis() - ignoreTime < TimeUnit.DAYS.toMillis(1)
    }

    /**
     * 检查版本更新
     */
    suspend fun checkUpgrade(manual: Boolean) {
        // The already-latest toast appears only for manual checks, including when the request
        // fails or returns no data.
        val notifyAction = {
            if (manual) {
                CoroutineRunner.launch {
                    AppStarter.showToast(context, R.string.version_already_latest)
                }
            }
        }

        when (val result = synthesisRepository.requestVersionInfo()) {
            is DataResult.Success -> {
                result.data.data?.run {
                    val serverVersion = versionName ?: ""
                    val newVersion = Version(serverVersion) > Version(BuildConfig.VERSION_NAME)
                    val isMandatoryUpgrade = mandatoryState == 1
                    // Manual and mandatory checks (state 1) bypass the ignore window; a version
                    // that is not newer never opens the dialog.
                    if (newVersion && (manual || isMandatoryUpgrade || !canIgnoreUpgrade())) {
                        showVersionDialog(manual, serverVersion, isMandatoryUpgrade, title ?: "", appUrl ?: "")
                    } else {
                        notifyAction()
                    }
                } ?: notifyAction()
            }
            is DataResult.Error -> notifyAction()
        }
    }

    companion object {

        /** 版本信息对话框 */
        val versionDialogConfig = MutableStateFlow(VersionDialogConfig())

        /** 升级提示对话框 */
        val upgradeDialogConfig = MutableStateFlow(UpgradeDialogConfig())

        /** 网络请求ID */
        var requestTag = 0L

        /** 安装文件 */
        private fun getApkFile(context: Context, recreate: Boolean = false): File {
            val file = File(context.filesDir, AppConfigs.Upgrade.FILE_APK)
            // Recreating deletes any previous package so a download writes into an empty file.
            if (recreate) {
                if (file.exists()) file.delete()
                file.createNewFile()
            }
            return file
        }

        /**
         * 取消下载
         */
        fun cancelDownload() {
            // Skips cancelling while the tag still holds its initial 0.
            if (requestTag > 0) {
                Downloader.cancel(requestTag)
            }
        }

        /**
         * 关闭版本信息对话框
         * @param ignore 是否忽略当前版本
         */
        fun dismissVersionDialog(ignore: Boolean = false) {
            versionDialogConfig.value = versionDialogConfig.value.copy(showing = false)
            val storage = SynthesisStorage()
            // Ignoring stores the current time to start the one-day window; any other dismissal
            // writes 0 so the next automatic check can prompt again.
            storage.upgradeIgnoreTime = if (ignore) System.currentTimeMillis() else 0
        }

        /**
         * 安装应用
         */
        fun installApk(context: Context, launcher: ActivityResultLauncher<Intent>?) {
            val description = context.getString(R.string.version_unknown_source_format, context.getString(R.string.app_name))
            ApkInstaller.install(context, getApkFile(context), description, launcher)
        }

        /**
         * 显示升级提示对话框
         */
        fun showUpgradeDialog(version: String, isMandatoryUpgrade: Boolean, title: String?) {
            // Only showing, version and mandatory change; earlier download flags and progress are
            // kept.
            upgradeDialogConfig.value = upgradeDialogConfig.value.copy(
                showing = true,
                version = version,
                mandatory = isMandatoryUpgrade
            )
        }

        /**
         * 显示版本信息对话框
         */
        fun showVersionDialog(forceTrue: Boolean, version: String, isMandatoryUpgrade: Boolean, title: String?, url: String?) {
            // forceTrue is stored as the manual flag and title as the note.
            versionDialogConfig.value = versionDialogConfig.value.copy(
                showing = true,
                manual = forceTrue,
                version = version,
                mandatory = isMandatoryUpgrade,
                note = title,
                appUrl = url
            )
        }

        /**
         * 开始下载
         */
        fun startDownload(context: Context, fileUrl: String) {
            // Resetting to 0 also marks the upgrade dialog showing and downloading before the
            // request starts.
            updateUpgradeProgress(0f)
            // The returned tag is kept for cancelDownload; the target file is recreated empty
            // first.
            requestTag = Downloader.download(fileUrl, getApkFile(context, true), { updateUpgradeProgress(it) }, {
                // On failure the dialog is reset and a failure toast is shown inside a launched
                // coroutine.
                CoroutineRunner.launch {
                    dismissUpgradeDialog()
                    AppStarter.showToast(context, R.string.version_upgrade_failed)
                }
            }) {
                updateUpgradeProgress(1f)
            }
        }

        /**
         * 更新升级进度
         */
        private fun updateUpgradeProgress(progress: Float) {
            // Each update forces showing and downloading true, so any progress reopens the dialog.
            upgradeDialogConfig.value = upgradeDialogConfig.value.copy(showing = true, downloading = true, progress = progress)
        }

        /**
         * 关闭升级进度对话框
         */
        fun dismissUpgradeDialog() {
            // Clears both flags and progress so the next download starts from 0.
            upgradeDialogConfig.value = upgradeDialogConfig.value.copy(showing = false, downloading = false, progress = 0f)
        }

        /**
         * 是否正在显示对话框
         * @return true正在显示，false没有显示
         */
        val isDialogShowing: Boolean get() = versionDialogConfig.value.showing || upgradeDialogConfig.value.showing
    }
}
