/*
 * Lets the user compose a post with text, a topic and up to nine images or one video, then creates
 * it, or updates an existing post when a non-empty postId was passed in. Chosen media live in the
 * shared `items` list bound to the grid adapter, where a MediaFileInfo with mediaType 0 serves as
 * the add tile. Picking images starts background uploads whose results come back through
 * onModelRefresh. publish() is re-entered as a staged gate: it compresses and uploads a video, or
 * uploads pending images with isNeedPublish set, and those callbacks call publish() again until
 * the media have urls, then it sends the content map.
 */
package com.android.develop.ui.publish

import android.content.Intent
import android.graphics.Point
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper

import com.alibaba.android.arouter.launcher.ARouter
import com.android.develop.R
import com.android.develop.common.CommonCallBack
import com.android.develop.request.bean.MediaFileInfo
import com.android.develop.request.bean.Paging
import com.android.develop.request.bean.Post
import com.android.develop.request.bean.Topic
import com.android.develop.request.viewmodel.PublishViewModel
import com.android.develop.router.AppRouter
import com.android.develop.ui.mine.PublishMediaDelegate
import com.android.develop.ui.widget.dialog.AppDialog
import com.android.develop.ui.widget.dialog.BindSelectWindow
import com.android.develop.utils.CompressUtils
import com.android.develop.utils.EdittextUtils
import com.android.develop.utils.Z5497Workaround
import com.solbetro.develop.library.common.base.BItemDelegate
import com.solbetro.develop.library.common.base.BVMActivity
import com.solbetro.develop.library.common.base.BViewModel
import com.solbetro.develop.library.common.event.LDEventBus
import com.solbetro.develop.library.common.image.IMGChoose
import com.solbetro.develop.library.tools.utils.VMColor
import com.solbetro.develop.library.tools.utils.VMFile
import com.ypx.imagepicker.bean.ImageItem

import kotlinx.android.synthetic.main.activity_publish.*
import kotlinx.android.synthetic.main.widget_topic.view.*

import org.koin.androidx.viewmodel.ext.android.getViewModel

// mediaType: 0 = "add" placeholder, 1 = image, 2 = video
class PublishActivity : BVMActivity<PublishViewModel>() {

    /**
     * Set by the ARouter injection in initUI and read right afterwards, so callers must pass a
     * "topic" extra.
     */
    lateinit var topic: Topic

    /**
     * An empty value means a new post; a non-empty one makes initData load that post and makes
     * publish() call updatePost with "ugcId".
     */
    lateinit var postId: String

    lateinit var type: String

    /**
     * ImageItem copies of the media already chosen, handed to the picker so it opens with them
     * preselected; rebuilt before each image pick.
     */
    var originalList = arrayListOf<Any>()
    /**
     * Path-to-url pairs from finished uploads, deduplicated by path, so bindSelectData can give a
     * re-picked image its url back instead of uploading it again.
     */
    var successMedias = arrayListOf<MediaFileInfo>()
    var mList = arrayListOf<BookEntity>()
    var isNeedPublish: Boolean = false  //上传完成后是否发布
    /**
     * Both successful and failed uploads increase this, so a batch finishes when it reaches
     * targetUploadCount.
     */
    var uploadCount = 0 //已经上传的个数
    var targetUploadCount = 0 //总共要上传的个数
    var tagPoints: List<Point> = arrayListOf()
    /**
     * Empty means no topic; sent as "labelId" when publishing.
     */
    var labelId: String = ""

    var touchCallback: ItemTouchHelper.Callback? = null

    // 获取 ViewModel
    override fun initVM(): PublishViewModel = getViewModel()

    // 布局 ID
    override fun layoutId(): Int = R.layout.activity_publish

    // 初始化 UI
    override fun initUI() {
        super.initUI()
        // Must run before topic is read below and before initData reads postId.
        ARouter.getInstance().inject(this)
        setTopTitle("发广场")
        Z5497Workaround.assistActivity(this)
        inputCountTv.text = "0/1500"
        setTopEndBtnListener("发布") {
            publish()
        }
        setTopEndBtnColor(R.color.black3)
        initImgRecyclerView()

        topicCv.setOnClickListener{
            AppRouter.goResult(mActivity, "/App/appTopic", 100)
        }
        EdittextUtils.bindClear(inputContent, null, method = {
            val count = if (TextUtils.isEmpty(it)) 0 else it.length
            inputCountTv.text = "$count/1500"
        })
        // A topic passed in with a non-empty labelId is shown as the preselected topic.
        if (topic.labelId != ""){
            setTopicData(topic)
        }
        // Only labelId and the chip are cleared; the topic property keeps its old value.
        removeTopicIv.setOnClickListener {
            labelId = ""
            selectTopicLv.visibility = View.GONE
        }
        // The result arrives in onModelRefresh as "topic" and fills the hot topic chips.
        mViewModel.loadTopic(page, limit)
    }

    override fun initData() {
        if (postId != ""){
            mViewModel.loadPostDetail(postId)
        }
    }

    /**
     * Rebuilds the form from an existing post: each url becomes an image, or a video when ugcType
     * is "1". Because these entries already have urls, the uploadPicture call inside
     * bindSelectData skips them. For example, a video post with one url ends as items = [video]
     * with no add tile.
     */
    private fun setOriginData(post: Post?) {
        val mediaInfos: MutableList<MediaFileInfo> = mutableListOf()
        post?.let {
            it.imgUrls?.forEach { item ->
                var info = MediaFileInfo(
                    item,
                    mediaType = if (it.ugcType == "1"){
                        2
                    }else{
                        1
                    }
                )
                mediaInfos.add(info)
            }

            // A null or empty labelId leaves the current topic unchanged.
            if (it.labelId ?: "" != ""){
                val topic = Topic(
                    it.labelId,
                    it.label ?: ""
                )
                this.topic = topic
                setTopicData(topic)
            }

            inputContent.setText(it.content ?: "")
        }
        bindSelectData(mediaInfos)
        if (mediaInfos.size > 0){
            val checkVideo = mediaInfos.filter {
                it.mediaType == 2
            }

            // A video replaces the whole list, so the grid shows a single video tile with no add
            // tile, the same shape selectSingleVideo produces.
            if (checkVideo.isNotEmpty()){
                items.clear()
                items.add(MediaFileInfo(mediaInfos[0].url,mediaType = 2))
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Rebuilt from scratch on each call; only topics with popular == 1 get a chip, and tapping a
     * chip selects that topic.
     */
    private fun setHotTopics(hotTopics: List<Topic>) {
        hotTopicZv.removeAllViews()
        for (k in 0 until hotTopics.size) {
            if (hotTopics[k].popular == 1){
                val view = LayoutInflater.from(mActivity).inflate(R.layout.widget_topic, null)
                view.topicTitleTv.text = hotTopics[k].name
                view.setOnClickListener { setTopicData(hotTopics[k]) }
                hotTopicZv.addView(view)
            }
        }
    }


    //添加图片／视频
    private fun addMedia() {
        //首先判断数据里有没有已经选择的图片
        var type = 0
        // The last non-placeholder type found decides the picker. For example, [image, image, add]
        // gives 1 and opens the image picker again. Only the add tile gives 0 and shows the choice
        // dialog.
        items.forEach { item ->
            with(item as MediaFileInfo) {
                if (mediaType != 0) {
                    type = mediaType
                }
            }
        }
        when (type) {
            1 -> {
                selectPicture()
            }
            2 -> {
                selectSingleVideo()
            }
            else -> {
                showSelectMediaType()
            }
        }

        hideSoftKeyboard(inputContent)
    }

    //弹出选择图片还是视频的弹出框
    private fun showSelectMediaType() {
        val bindDialog = BindSelectWindow(mActivity)
        bindDialog.setFirstText("选择图片", R.color.black3, {
            selectPicture()
            bindDialog.dismiss()
        })
        bindDialog.setSecondText("选择视频", R.color.black3, {
            selectSingleVideo()
            bindDialog.dismiss()
        })
        bindDialog.setCancel(R.color.black3)
        bindDialog.show()
    }

    private fun initImgRecyclerView() {
        val delegate =
            PublishMediaDelegate(object : BItemDelegate.BItemActionListener<MediaFileInfo> {

                // A delete action removes the tile and tapping the add tile opens a picker. Any
                // other tile opens the preview with only real media, using the tile's adapter
                // position, which matches pList as long as the add tile comes after all media.
                override fun onClick(v: View, data: MediaFileInfo, position: Int, action: Int) {
                    if (action == BItemDelegate.ATION_DELETE) {
                        remove(data)
                    } else if (data.mediaType == 0) {
                        addMedia()
                    } else {
                        val pList = arrayListOf<MediaFileInfo>()
                        items.forEach {
                            with(it as MediaFileInfo) {
                                if (this.mediaType != 0) {
                                    pList.add(this)
                                }
                            }
                        }
                        AppRouter.goPreview(mActivity, position, pList)
                    }
                }
            })
        adapter.register(MediaFileInfo::class.java, delegate)
        // The callback gets the same items list the adapter shows.
        touchCallback = TagTouchHelperCallback(delegate, items as MutableList<MediaFileInfo>, true)
        val itemTouchHelper = ItemTouchHelper(touchCallback!!)
        itemTouchHelper.attachToRecyclerView(recycleImgs)

        // The grid starts with only the add tile.
        items.add(MediaFileInfo())
        adapter.items = items
        recycleImgs.adapter = adapter
    }

    //移除图片
    private fun remove(data: MediaFileInfo) {
        // Keeps exactly one add tile present. For example, deleting the only video leaves an empty
        // list, so the add tile is appended and the next tap shows the image-or-video dialog.
        items.remove(data)
        val checkNull = items.find {
            it is MediaFileInfo && it.mediaType == 0
        }
        if (checkNull == null) {
            items.add(MediaFileInfo())
        }
        adapter.notifyDataSetChanged()
    }

    //选择视频
    private fun selectSingleVideo() {
        // The picked video replaces every entry, including the add tile. It has no url yet, so
        // publish() will compress and upload it.
        IMGChoose.singleVideo(this) {
            val list = arrayListOf<ImageItem>()
            list.addAll(it as ArrayList<ImageItem>)
            originalList.clear()
            items.clear()
            items.add(
                MediaFileInfo(
                    mediaType = 2,
                    path = list[0].path,
                    uri = list[0].uri
                )
            )

            adapter?.notifyDataSetChanged()
        }
    }

    //选择图片
    private fun selectPicture() {
        originalList.clear()
        items.forEach {
            with(it as MediaFileInfo){
                if ( mediaType!= 0) {
                    val currentMedia = ImageItem()
                    // The server url travels in cropUrl and is mapped back to url in the picker
                    // callback below, so already uploaded images keep their url.
                    currentMedia.cropUrl = this.url
                    currentMedia.path = this.path
                    currentMedia.uriPath = this.uriPath
                    currentMedia.uri = this.uri
                    originalList.add(currentMedia)
                }
            }
        }

        IMGChoose.multiPictures(
            this,
            originalList,
            9
        ) {
            val imgs = arrayListOf<MediaFileInfo>()
            it.forEach { item ->
                imgs.add(
                    MediaFileInfo(
                        path = item.path ?: "",
                        url = item.cropUrl,
                        uriPath = item.uriPath,
                        uri = item.uri
                    )
                )
            }
            bindSelectData(imgs)
        }
    }

    /**
     * Replaces items with the picked media, or keeps the current list when the pick is empty. It
     * then appends an add tile while fewer than nine entries exist, restores urls from
     * successMedias by path, and starts uploads without publishing. For example, 8 picks give 8
     * images plus an add tile, while 9 picks give no add tile.
     */
    private fun bindSelectData(imgs: List<MediaFileInfo>?) {
        imgs?.let {
            if (imgs.isNotEmpty()){
                items.clear()
            }
            for (i in imgs) {
                items.add(
                    MediaFileInfo(
                        url = i.url,
                        path = i.path,
                        uriPath = i.uriPath,
                        uri = i.uri,
                        mediaType = if(i.mediaType == 2){
                            2
                        }else{1}
                    )
                )
            }
            val check = items.filter {
                (it as MediaFileInfo).mediaType == 0
            }
            //添加一个默认的“添加图片”到数据
            if ((items.size) < 9 && check.isNullOrEmpty()) {
                items.add(
                    MediaFileInfo()
                )
            }
            // Matching is by local path; entries with an empty path are never matched.
            for (i in items.indices) {
                for (info in successMedias) {
                    with(items[i] as MediaFileInfo) {
                        if (this.path != "") {
                            if (this.path == info.path) {
                                this.url = info.url
                            }
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged()
            uploadPicture(false)
        }
    }

    //上传图片
    private fun uploadPicture(isPublish: Boolean = false) {
        // Only images without a url are counted and sent, and videos are excluded. When none are
        // pending, no request is made and no completion result arrives, so publish() calls this
        // only when some image still lacks a url.
        isNeedPublish = isPublish
        val checkCount = items.filter {
            (it as MediaFileInfo).mediaType == 1 && it.url ?: "" == ""
        }
        targetUploadCount = checkCount.size
        uploadCount = 0
        if (targetUploadCount > 0) {
            showLoading(false)
        }
        items.forEach { item ->
            with(item as MediaFileInfo) {
                if (mediaType == 1 && (url ?: "") == "") {
                    mViewModel.uploadPicture(this)
                }
            }
        }
    }

    private fun setTopicData(topic: Topic) {
        selectTopicLv.visibility = View.VISIBLE
        topicTv.text = topic.name
        labelId = topic.labelId
    }

    /**
     * A non-empty compressPath means the video is already compressed, so it is uploaded directly.
     * Otherwise t is compression progress: t >= 1 uploads after a one-second delay on the main
     * thread, t < 0 reports failure, and values in between are ignored. A finished upload arrives
     * as "uploadVideo", which calls publish() again.
     */
    private fun compressVideo(video: MediaFileInfo) {
        showLoading(false)
        if (video.compressPath != ""){
            mViewModel.uploadVideo(video)
        }else{
            CompressUtils.compressVideo(mActivity,video, callBack = object : CommonCallBack<Float> {
                override fun callBack(t: Float) {
                    runOnUiThread {
                        if (t >= 1) {
                            Handler().postDelayed({
                                mViewModel.uploadVideo(video)
                            },1000)
                        } else if (t < 0) {
                            dismissLoading()
                            show("视频压缩失败")
                        }
                    }
                }
            })
        }
    }

    //发布
    private fun publish() {
        var isVideo = false
        val video = arrayListOf<MediaFileInfo>()
        items.forEach {
            with(it as MediaFileInfo) {
                isVideo = this.mediaType == 2
                if (isVideo) {
                    video.add(this)
                }
            }
        }
        val checkImg = items.filter {
            (it as MediaFileInfo).mediaType  == 1}
        // Video stage: a video without a url is compressed first if it has no compressPath,
        // otherwise it is uploaded. Both paths return and resume through callbacks. For a fresh
        // video the sequence is compress, upload, "uploadVideo", then publish() again, now with a
        // url.
        if (video.isEmpty() || video[0].url ?: "" == ""){
            if (video.size > 0 && video[0].compressPath == ""){
                compressVideo(video[0])
                return
            }else if(video.size > 0 && video[0].url == ""){
                showLoading(false)
                mViewModel.uploadVideo(video[0])
                return
            }
        }
        // Every non-empty url in list order, including a video's, becomes the "imgUrls" value.
        val imgUrls = arrayListOf<String>()
        items.forEach {
            with(it as MediaFileInfo) {
                if (!TextUtils.isEmpty(url)) {
                    imgUrls.add(url ?: "")
                }
            }
        }
        // For example, with 3 images of which 2 have urls, 3 > 2, so the missing one is uploaded
        // with isNeedPublish true. onModelRefresh then calls publish() again once the batch count
        // is reached.
        if (checkImg.isNotEmpty() && checkImg.size > imgUrls.size){
            // publishing continues once all uploads have finished
            uploadPicture(true)
            return
        }else if (imgUrls.size == 0 && video.isEmpty()){
            show("至少选择一张图片或者一个视频")
            return
        }
        val map = hashMapOf<String,Any>()
        map["content"] = inputContent.text.toString()
        map["imgUrls"] = imgUrls
        map["labelId"] = labelId
        // Mirrors setOriginData, where ugcType "1" is read back as a video post.
        map["ugcType"] = if (video.size == 0) 0 else 1
        if (postId != ""){
            map["ugcId"] = postId
        }
        showLoading(false)
        if (postId == ""){
            mViewModel.publish(map)
        }else{
            mViewModel.updatePost(map)
        }
    }

    // 状态变化
    override fun onModelRefresh(model: BViewModel.UIModel) {
        // Records the returned url by path in successMedias, skipping duplicates. When the batch
        // count is reached, it refreshes the grid, hides loading and re-enters publish() if the
        // batch was started from there.
        if (model.type == "uploadPicture") {
            Log.e("upload", "上传成功")
            uploadCount++
            val info = MediaFileInfo()
            info.path = (model.data as MediaFileInfo).path
            info.url = model.data.url
            var exist = false
            successMedias.forEach {
                if (it.path == info.path) {
                    exist = true
                }
            }
            if (!exist) {
                successMedias.add(info)
            }
            if (uploadCount == targetUploadCount) {
                adapter.notifyDataSetChanged()
                dismissLoading()
                if (isNeedPublish) {
                    publish()
                }
            }
            return
        }
        // A failure counts toward the batch so loading can end, and the failed item is removed
        // from the grid. Publishing is not resumed from here.
        if (model.type == "uploadError"){
            uploadCount++
            remove(model.data as MediaFileInfo)
            adapter.notifyDataSetChanged()
            if (uploadCount == targetUploadCount){
                dismissLoading()
            }
            return
        }

        // With the video url now set, publish() passes the video stage and goes on to build the
        // request.
        if (model.type == "uploadVideo"){
            publish()
            return
        }

        if (model.type == "publish"){
            show("已发布")
            // Tells other screens that listen on "publish" that a post was created before this
            // screen closes.
            LDEventBus.post("publish", true)
            finish()
            return
        }

        if (model.type == "update"){
            show("已重新发布")
            LDEventBus.post("publish", true)
            finish()
            return
        }

        if (model.type == "postDetail"){
            setOriginData(model.data as Post)
            return
        }

        if (model.type == "topic"){
            setHotTopics((model.data as Paging<Topic>).list)
            return
        }

    }

    /**
     * Result of the topic screen opened with request code 100; the chosen Topic arrives under
     * "model".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && resultCode == RESULT_OK && requestCode == 100){
            val topic = data.getParcelableExtra<Topic>("model")
            topic?.let {
                setTopicData(it)
            }
        }
    }

    //回退提示
    private fun showBackTipDialog (){
        val dialog = AppDialog(mActivity)
        dialog.titleTV?.setTextColor(VMColor.byRes(R.color.black6))
        dialog.titleTV?.setText("您正在编辑帖子，是否确认离开")
        // The positive button only closes the dialog and keeps the editor open; the negative
        // button closes the dialog and finishes the activity.
        dialog.positiveTV?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.positiveTV?.setText("继续编辑")
        dialog.negativeTV?.setText("确认离开")
        dialog.negativeTV?.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    /**
     * super is not called, so the screen can only be left through the dialog's confirm button.
     */
    override fun onBackPressed() {
        showBackTipDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        VMFile.deleteFolder(VMFile.getDCIM()+"acmeTempVideo",false)
    }
}
