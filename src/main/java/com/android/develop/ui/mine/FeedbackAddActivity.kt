/*
 * Collects one feedback report: the selected detail reasons, a description of up to 200
 * characters, up to four images and a contact phone. The reason list is loaded in initData for the
 * type passed in the intent. Images upload as soon as they are picked, and submit waits until each
 * one has a URL. After a "feedback" response, FeedbackSuccess is posted, the result page opens,
 * and this page closes.
 */
package com.android.develop.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.android.develop.R
import com.android.develop.request.bean.BaseListInfo
import com.android.develop.request.bean.MediaFileInfo
import com.android.develop.request.viewmodel.CommonViewModel
import com.android.develop.router.AppRouter
import com.drakeet.multitype.MultiTypeAdapter
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.common.image.IMGChoose

import kotlinx.android.synthetic.main.activity_feedback_add.*

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 意见反馈：选择具体问题、填写描述、添加图片和联系电话后提交
 */
class FeedbackAddActivity : BVMActivity<CommonViewModel>() {

    // 反馈类型（FeedbackActivity 选中的 dictValue）
    private var type = ""

    // 图片列表，末尾为“添加图片”
    private val imgs: MutableList<Any> = mutableListOf(MediaFileInfo())

    /**
     * Holds the imgs list itself, so changing imgs and calling notifyDataSetChanged updates the
     * grid.
     */
    private val imgAdapter = MultiTypeAdapter(imgs)

    /**
     * Counts picked images only. The add placeholder is not counted.
     */
    private val maxImgs = 4

    override fun layoutId(): Int = R.layout.activity_feedback_add

    override fun initVM(): CommonViewModel = getViewModel()

    override fun initUI() {
        super.initUI()
        type = intent.getStringExtra("type") ?: ""

        // adapter and items hold the BaseListInfo reasons. Their isSelect flags are read when
        // submitting.
        adapter.register(BaseListInfo::class.java, FeedbackReasonDelegate())
        adapter.items = items
        feedbackReasonRecycle.adapter = adapter

        imgAdapter.register(MediaFileInfo::class.java, PublishMediaDelegate(object : BItemDelegate.BItemActionListener<MediaFileInfo> {
            override fun onClick(v: View, data: MediaFileInfo, position: Int, action: Int) {
                // A delete action removes the image. A click on the placeholder (mediaType 0)
                // opens the picker, and clicks on real images do nothing.
                if (action == BItemDelegate.ATION_DELETE) {
                    removeImg(data)
                } else if (data.mediaType == 0) {
                    selectPicture()
                }
            }
        }))
        recycleImgs.adapter = imgAdapter

        inputContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                inputCountTv.text = "${s.length}/200"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        feedSubmitTv.setOnClickListener { submit() }
    }

    override fun initData() {
        // 该类型下的具体问题
        mViewModel.loadChildBaseListByType("feedback_type", type)
    }

    private fun selectPicture() {
        // Trace: one image picked plus the placeholder gives count 1, so up to 3 more can be
        // chosen.
        val count = imgs.count { (it as MediaFileInfo).mediaType != 0 }
        IMGChoose.multiPictures(this, arrayListOf(), maxImgs - count) { list ->
            imgs.removeAll { (it as MediaFileInfo).mediaType == 0 }
            list.forEach {
                val info = MediaFileInfo(path = it.path ?: "", uri = it.uri, uriPath = it.uriPath, mediaType = 1)
                imgs.add(info)
                // 上传成功后 url 写回 info
                mViewModel.uploadPicture(info)
            }
            if (imgs.size < maxImgs) imgs.add(MediaFileInfo())
            imgAdapter.notifyDataSetChanged()
        }
    }

    private fun removeImg(data: MediaFileInfo) {
        imgs.remove(data)
        // Adds a placeholder only when none is left, so there is never more than one.
        if (imgs.none { (it as MediaFileInfo).mediaType == 0 }) imgs.add(MediaFileInfo())
        imgAdapter.notifyDataSetChanged()
    }

    private fun submit() {
        val content = inputContent.text.toString().trim()
        if (content.isEmpty()) {
            show("请描述您遇到的问题")
            return
        }
        // Each picked image must have a url before submitting. A pending or failed upload leaves
        // it empty and blocks the report.
        if (imgs.any { (it as MediaFileInfo).mediaType != 0 && it.url.isNullOrEmpty() }) {
            show("图片正在上传，请稍后提交")
            return
        }
        val map = HashMap<String, Any>()
        map["type"] = type
        // Selected reasons are sent as comma-joined dictValues. With none selected, "" is sent.
        map["reason"] = items.filter { (it as BaseListInfo).isSelect }.joinToString(",") { (it as BaseListInfo).dictValue }
        map["content"] = content
        // Only non-empty urls are joined, so the placeholder adds nothing. For example, two
        // uploads give "url1,url2".
        map["images"] = imgs.map { (it as MediaFileInfo).url ?: "" }.filter { it.isNotEmpty() }.joinToString(",")
        map["mobile"] = inputMobile.text.toString().trim()
        mViewModel.feedback(map)
    }

    override fun onModelRefresh(model: BViewModel.UIModel) {
        if (model.type == "feedback_type") {
            // The loaded reasons are handed to bindListData.
            bindListData(model.data as MutableList<BaseListInfo>)
        } else if (model.type == "feedback") {
            // 关闭反馈类型页，显示提交结果
            LDEventBus.post("feedbackSuccess", true)
            AppRouter.go(AppRouter.appFeedbackResult)
            finish()
        }
    }
}
