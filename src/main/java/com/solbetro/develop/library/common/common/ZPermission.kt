/*
 * Builds and runs a runtime permission request: a Builder collects permission entries,
 * requestPermission keeps only those still denied and, with the dialog enabled, first shows an
 * explanation dialog before asking. Results come back through a one-off key in the activity's
 * result registry; when some permission is refused and the system will no longer ask, a settings
 * dialog is offered instead. The callback gets true only when every collected permission ends up
 * granted.
 */
package com.solbetro.develop.library.common.common

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.solbetro.develop.library.common.R
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.tools.databinding.VmWidgetPermissionDialogBinding
import com.solbetro.develop.library.tools.permission.VMPermissionBean
import com.solbetro.develop.library.tools.utils.VMDimen

import java.util.concurrent.atomic.AtomicInteger

/**
 * 运行时权限申请：可先弹出说明框，全部授权时回调 true
 */
object ZPermission {

    fun setEnableDialog(enable: Boolean): Builder = Builder().setEnableDialog(enable)

    fun addPermission(bean: VMPermissionBean): Builder = Builder().addPermission(bean)

    /**
     * Makes each launch key unique, so overlapping requests do not replace each other's
     * registration.
     */
    private val requestIndex = AtomicInteger()

    class Builder {
        // Defaults to true, so builders started from addPermission also show the dialogs.
        private var enableDialog = true
        private val beans = ArrayList<VMPermissionBean>()

        fun setEnableDialog(enable: Boolean): Builder {
            enableDialog = enable
            return this
        }

        fun addPermission(bean: VMPermissionBean): Builder {
            beans.add(bean)
            return this
        }

        fun requestPermission(activity: Activity, callback: (Boolean) -> Unit) {
            // Only missing permissions are explained and requested; an empty builder therefore
            // reports success at once.
            val denied = beans.filter {
                ContextCompat.checkSelfPermission(activity, it.permission) != PackageManager.PERMISSION_GRANTED
            }
            if (denied.isEmpty()) {
                callback(true)
                return
            }
            // The result registry requires a ComponentActivity; any other activity, or one that is
            // finishing, gets false without asking.
            if (activity !is ComponentActivity || activity.isFinishing) {
                callback(false)
                return
            }
            // The system prompt waits until the user closes the explanation dialog, which cannot
            // be cancelled.
            if (enableDialog) {
                showDialog(activity, "为了正常使用相关功能，需要以下权限", denied, "我知道了") {
                    launch(activity, denied, callback)
                }
            } else {
                launch(activity, denied, callback)
            }
        }

        private fun launch(activity: ComponentActivity, denied: List<VMPermissionBean>, callback: (Boolean) -> Unit) {
            val key = "ZPermission#" + requestIndex.incrementAndGet()
            var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
            // Registering with a key outside the lifecycle is allowed after the activity has
            // started, which is when requests are made from user actions.
            launcher = activity.activityResultRegistry.register(
                key, ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                // A permission missing from the result map counts as refused.
                val refused = denied.filter { result[it.permission] != true }
                when {
                    refused.isEmpty() -> callback(true)
                    // 被永久拒绝：引导去设置中开启
                    enableDialog && refused.none {
                        // After the user refuses with don't ask again,
                        // shouldShowRequestPermissionRationale is false, so only when it is false
                        // for every refused permission is the settings dialog shown.
                        ActivityCompat.shouldShowRequestPermissionRationale(activity, it.permission)
                    } -> showSettings(activity, refused, callback)
                    else -> callback(false)
                }
            }
            // Runs after register has assigned launcher, so the result lambda can reach it.
            launcher.launch(denied.map { it.permission }.toTypedArray())
        }

        private fun showSettings(activity: Activity, refused: List<VMPermissionBean>, callback: (Boolean) -> Unit) {
            val dialog = showDialog(activity, "权限被拒绝，请在设置中开启以下权限", refused, "去设置") {
                // Posts an event before leaving for the settings screen so other parts of the app
                // can react.
                LDEventBus.post("permissionGoSettingEvent", true)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                activity.startActivity(intent)
                // Returning from the settings screen is not awaited, so the result is false even
                // if the user grants there.
                callback(false)
            }
            // Unlike the explanation dialog, this one can be dismissed, and dismissing it reports
            // false.
            dialog.setCancelable(true)
            dialog.setOnCancelListener { callback(false) }
        }

        private fun showDialog(activity: Activity, content: String, list: List<VMPermissionBean>, button: String, onClick: () -> Unit): Dialog {
            val dialog = Dialog(activity, R.style.VMDialog)
            val binding = VmWidgetPermissionDialogBinding.inflate(LayoutInflater.from(activity))
            binding.vmPermissionCialogContentTV.text = content
            // Entries sharing a title show once, so the two location permissions appear as one
            // line.
            list.distinctBy { it.title }.forEach {
                val item = TextView(activity)
                item.text = "${it.title}：${it.reason}"
                item.setPadding(0, VMDimen.dp2px(4), 0, VMDimen.dp2px(4))
                binding.vmPermissionDialogCustomVG.addView(item)
            }
            binding.vmIKnowBtn.text = button
            binding.vmIKnowBtn.setOnClickListener {
                dialog.dismiss()
                onClick()
            }
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            // Width is four fifths of the screen; for example a 1080-pixel-wide screen gives 864.
            dialog.window?.setLayout(VMDimen.getScreenWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.show()
            return dialog
        }
    }
}
