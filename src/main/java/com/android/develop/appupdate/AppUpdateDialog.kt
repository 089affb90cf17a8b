/*
 * Shows a non-cancellable update prompt that downloads an APK with OkHttp into a timestamped file
 * and then opens the system installer. show() builds the view and wires the buttons, and the
 * download button runs checkStorePermission and then download. The OkHttp callback thread writes
 * the file and reports through setProgress, which posts messages to mHandler to swap the progress
 * bar and the button row. At 100 it starts checkInstallPermission, which on Android O and above
 * may open the unknown-sources settings screen before installApp runs.
 */
package com.android.develop.appupdate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import com.android.develop.R
import com.solbetro.develop.library.common.common.PermissionManager
import com.solbetro.develop.library.tools.utils.VMDimen
import com.solbetro.develop.library.tools.utils.VMFile
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class AppUpdateDialog : Dialog {

    /**
     * Kept as an Activity because startActivityForResult and the storage permission check both
     * need it; the constructor always sets it.
     */
    var mContext: Activity? = null

    /** 下载的文件  */
    var downApkFile: File? = null

    /** apk下载地址  */
    private var apkUrl = ""

    /** 版本  */
    private var versionContent = ""

    /** 更新内容  */
    private var updateContent = ""

    /** 进度条  */
    var pg_update: ProgressBar? = null

    /**
     * Swapped with pg_update: hidden while progress is shown, and visible again at 100 or after a
     * failure.
     */
    private var rvUpdate: LinearLayout? = null

    /** 是否强制升级  */
    var isFore = false

    /**
     * Lets the install flow start only once per download; download() resets it to false.
     */
    var isCheckedInstall = false

    /**
     * An empty updateStr is replaced with the built-in text, while an empty versionStr leaves the
     * layout's version text as it is.
     */
    constructor(
        context: Activity,
        apkUrl: String = "",
        versionStr: String = "",
        updateStr: String = ""
    ) : super(context, R.style.VMDialog) {
        mContext = context
        this.apkUrl = apkUrl
        this.versionContent = versionStr
        this.updateContent = updateStr
        // 如果不填写更新内容，则使用默认的
        if (TextUtils.isEmpty(updateStr)) {
            this.updateContent = "全新视觉界面，优化用户体验"
        }


    }

    /**
     * 显示更新dialog
     * @param isForce
     */
    fun show(isForce: Boolean) {
        // A forced dialog hides the cancel button, and with setCancelable(false) below this dialog
        // then offers no control that closes it.
        isFore = isForce
        val dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_app_update, null)
        val tv_versioNo = dialogView.findViewById<TextView>(R.id.tv_versioNo)
        val tv_cancel = dialogView.findViewById<TextView>(R.id.text_cancle)
        val updateContentTv = dialogView.findViewById<TextView>(R.id.updateContentTv)
        pg_update = dialogView.findViewById<ProgressBar>(R.id.pg_update)
        rvUpdate = dialogView.findViewById<LinearLayout>(R.id.rvUpdate)
        if (!TextUtils.isEmpty(versionContent)) {
            tv_versioNo.text = ":$versionContent"
        }
        updateContentTv.text = updateContent
        val tv_load = dialogView.findViewById<TextView>(R.id.tv_load)
        if (isForce) {
            //强制升级
            tv_cancel.visibility = View.GONE
        }
        //点击取消
        tv_cancel.setOnClickListener {
            dismiss()
        }
        tv_load.setOnClickListener {
            checkStorePermission()
        }
        setContentView(dialogView)
        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER)
        }
        // 宽度为屏幕的4/5
        window?.setLayout(VMDimen.screenWidth * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Neither outside taps nor the back key close the dialog, so only the cancel listener
        // calls dismiss().
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        show()
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the dialog, so the
     * OkHttp thread changes views only by posting here. what 1 carries a progress value, and what
     * 2 resets the UI.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                pg_update!!.visibility = View.VISIBLE
                pg_update!!.progress = msg.obj as Int
                rvUpdate!!.visibility = View.GONE
                if (pg_update!!.progress == 100) {
                    pg_update!!.visibility = View.GONE
                    rvUpdate!!.visibility = View.VISIBLE
                }
            } else if (msg.what == 2) {
                pg_update!!.visibility = View.GONE
                rvUpdate!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The message is posted, but the install check at 100 runs on the calling thread, which during
     * a download is the OkHttp thread.
     */
    fun setProgress(i: Int, msgWhat: Int = 1) {
        val msg = Message.obtain()
        msg.what = msgWhat
        msg.obj = i
        mHandler.sendMessage(msg)
        // The loop's last chunk already yields 100 (e.g. 2048 of 2048 bytes), so the
        // setProgress(100) after the loop is a second call that isCheckedInstall turns into a
        // no-op.
        if (i == 100) {
            //下载完毕后，检查安装权限
            checkInstallPermission(downApkFile!!)
        }
    }

    /**
     * 检查写入权限
     */
    fun checkStorePermission() {
        // The download starts only when storagePermission returns true; otherwise this call does
        // nothing.
        if(PermissionManager.storagePermission(mContext!!)){
            // The file name is the current time in milliseconds plus ".apk", so every download
            // writes a new file.
            download(apkUrl, VMFile.download + "/sitechApp", "" + System.currentTimeMillis() + ".apk")
        }

    }

    /**
     * 下载文件
     */
    private fun download(url: String, destFileDir: String, destFileName: String) {
        // Cleared so that this download, once complete, can start the install flow again.
        isCheckedInstall = false
        val request: Request = Request.Builder().url(url).build()
        val okHttpClient = OkHttpClient()
        //创建目录
        VMFile.createDirectory(destFileDir)
        //创建文件
        VMFile.createFile(destFileDir + "/" + destFileName)
        val call = okHttpClient.newCall(request)
        // enqueue runs the callback on an OkHttp background thread, not on the UI thread.
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                var inputStream: InputStream? = null
                val buf = ByteArray(2048)
                var len = 0
                var fos: FileOutputStream? = null
                val dir = File(destFileDir)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                // Assigned before any progress is posted, so setProgress can safely unwrap it at
                // 100.
                downApkFile = File(dir, destFileName)

                try {
                    // Any non-2xx status goes to the catch block, which restores the button row.
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                    inputStream = response.body!!.byteStream()
                    val total = response.body!!.contentLength()
                    fos = FileOutputStream(downApkFile)
                    var sum = 0
                    // also assigns len and tests it in one expression; -1 marks the end of the
                    // stream.
                    while (inputStream.read(buf).also { len = it } != -1) {
                        fos.write(buf, 0, len)
                        sum += len
                        // Float division keeps fractions, e.g. 1024 of 4096 bytes gives 0.25 * 100
                        // = 25.
                        val progress =
                            (sum * 1.0f / total * 100).toInt()
                        Log.e("tempProgress",progress.toString())
                        setProgress(progress)

                    }

                    fos.flush()
                    setProgress(100)

                } catch (e: Exception) {

                    // msgWhat 2 hides the bar and shows the row, and because the value is 0 the
                    // install check is skipped.
                    setProgress(0, 2)
                    e.message?.let { Log.e("downloadError",it) }
                } finally {

                    // Each stream is closed in its own try, so an error on one still lets the
                    // other close.
                    if (inputStream != null) {
                        try {
                            inputStream.close()
                        } catch (e: IOException) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close()
                        } catch (e: IOException) {
                        }
                    }
                }
            }

            // Reached when no response arrives at all, and it resets the UI the same way as a
            // failed response.
            override fun onFailure(call: Call, e: IOException) {
                setProgress(0, 2)
                e.message?.let { Log.e("downloadError",it) }
            }
        })
    }

    /**
     * 启动是否允许来源于未知来源的APP
     */
    private fun startInstallPermissionSettingActivity(file: File) {
        // Opens this package's unknown-sources settings page, and the result returns to the
        // Activity with request code INSTALL_PERMMISION.
        val packageURI = Uri.parse("package:" + mContext!!.getPackageName())
        val intent: Intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        mContext!!.startActivityForResult(intent, INSTALL_PERMMISION)
    }

    /**
     * Installs downApkFile directly, without checking canRequestPackageInstalls again.
     */
    fun installApk(){
        installApp(downApkFile, mContext)
        setProgress(0, 2)
    }

    private fun checkInstallPermission(file: File) {

        if (isCheckedInstall == true) {
            return
        }
        isCheckedInstall = true

        // canRequestPackageInstalls exists only from API 26, so older versions install directly.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {

            val b: Boolean = mContext!!.getPackageManager().canRequestPackageInstalls();
            if (!b) {
                startInstallPermissionSettingActivity(file);
            } else {
                installApp(file, mContext);
            }
        } else {

            installApp(file, mContext);
        }
    }

    /**
     * Opens the APK with ACTION_VIEW and the APK MIME type, and FLAG_ACTIVITY_NEW_TASK lets a
     * non-Activity context start it.
     */
    fun installApp(file:File?,mContext: Context?){
        setProgress(0,2);
        var intent= Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //24
            val contentUri = FileProvider.getUriForFile(mContext!!.applicationContext, "com.android.sitech.file_Provider", file!!);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        }else {
            val uri2 = Uri.fromFile(file)
            intent.setDataAndType(uri2, "application/vnd.android.package-archive")
        }
        mContext!!.startActivity(intent);
    }

    companion object {

        /** 安装权限  */
        val INSTALL_PERMMISION = 100
    }
}
