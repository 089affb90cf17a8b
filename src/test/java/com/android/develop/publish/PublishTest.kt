/*
 * Exercises the publish flow against the stub server: choosing a topic, and picking, uploading,
 * reordering, previewing and deleting pictures. It also covers editing an existing post, refusing
 * an empty one, compressing and uploading a video, and previewing media. The helpers mirror how
 * the app reaches these pages. openPublish passes the extras the router sets, choose walks from
 * the add tile through the popup chooser to the picker result, and medias reads the adapter items
 * as MediaFileInfo. The @Before hook signs in before every test, and the Koin and stub server
 * rules wrap each one.
 */
package com.android.develop.publish

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.develop.R
import com.android.develop.common.VideoManager
import com.android.develop.request.bean.MediaFileInfo
import com.android.develop.request.bean.Post
import com.android.develop.request.bean.Topic
import com.android.develop.request.repository.PublishRepository
import com.android.develop.testing.AppTest
import com.android.develop.testing.row
import com.android.develop.testing.StopKoinRule
import com.android.develop.ui.publish.PreviewActivity
import com.android.develop.ui.publish.PublishActivity
import com.android.develop.ui.publish.TopicActivity
import com.solbetro.develop.library.common.request.RResult
import com.youth.banner.Banner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import stub.server.StubServerRule
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PublishTest {
    @get:Rule
    val koin = StopKoinRule()

    @get:Rule
    val server = StubServerRule()

    @Before
    fun signedIn() = AppTest.signedIn()

    /**
     * Looked up on each call from the Koin context active for the running test, so reads go to the
     * same stub server the pages use.
     */
    private fun repository() = KoinContextHandler.get().get<PublishRepository>()

    /** The page as AppRouter.goPublish opens it. */
    private fun openPublish(postId: String = "") =
        AppTest.open<PublishActivity>("/App/appPublish") { withParcelable("topic", Topic()); withString("postId", postId) }

    /**
     * Every item is cast, so an adapter item that is not a MediaFileInfo fails the test with a
     * ClassCastException.
     */
    private fun medias(page: PublishActivity) = page.items.map { it as MediaFileInfo }

    /** Taps the add tile, picks [first] or the second option of the chooser, and returns [files] from the system picker. */
    private fun choose(page: PublishActivity, first: Boolean, vararg files: File) {
        // The add tile is the last row, hence the index items.size - 1; with nothing chosen yet it
        // is row 0.
        page.row(R.id.recycleImgs, page.items.size - 1).performClick()
        // The chooser is a popup window, found through the application's shadow as the one shown
        // most recently.
        val window = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        window.contentView.findViewById<View>(if (first) R.id.selectFirstTv else R.id.selectSecondTv).performClick()
        val picker = shadowOf(page).nextStartedActivityForResult
        val result = Intent()
        // At least one file is required because files[0] is read unconditionally. The first file
        // builds the ClipData and the rest are appended in order, so choose(page, true, a, b)
        // delivers a then b.
        result.clipData = ClipData.newRawUri("", Uri.fromFile(files[0])).apply { files.drop(1).forEach { addItem(ClipData.Item(Uri.fromFile(it))) } }
        // Replays the picker's RESULT_OK for the intent the page started, as the system picker
        // would on returning.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, result)
    }

    /**
     * Each file holds 2048 non-empty bytes, so uploads have content and the video test can compare
     * file lengths.
     */
    private fun file(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(2048) { it.toByte() }) }

    @Test
    fun picturesArePublishedUnderAHotOrChosenTopic() {
        val page = openPublish()
        // hot topics: only the hot ones get a chip, and a chip chooses its topic
        AppTest.waitUntil(what = "hot topics") { page.findViewById<ViewGroup>(R.id.hotTopicZv).childCount == 2 }
        // Index 1 is the second of the two hot chips; its topic name must then appear in topicTv.
        page.findViewById<ViewGroup>(R.id.hotTopicZv).getChildAt(1).performClick()
        assertEquals("自驾游记", page.findViewById<TextView>(R.id.topicTv).text)

        // the topic picker returns the tapped topic
        page.findViewById<View>(R.id.topicCv).performClick()
        val pick = shadowOf(page).nextStartedActivityForResult
        // The topic page is built from the very intent the publish page started, so it sees the
        // same extras it would in the app.
        val topics = Robolectric.buildActivity(TopicActivity::class.java, pick.intent).setup().get()
        AppTest.waitUntil(what = "topics") { topics.items.size == 3 }
        topics.row(R.id.topicRecycle, 2).performClick()
        // Passes back whatever result the topic page set when its third row was tapped, rather
        // than a hand-made intent.
        shadowOf(page).receiveResult(pick.intent, shadowOf(topics).resultCode, shadowOf(topics).resultIntent)
        assertEquals("充电经验", page.findViewById<TextView>(R.id.topicTv).text)

        // two pictures, uploaded as soon as they are chosen; then reordered, previewed, one deleted
        val a = file("a.jpg")
        val b = file("b.jpg")
        choose(page, true, a, b)
        // mediaType 1 marks a picture, and a non-empty url means its upload has answered; both
        // pictures must reach that state.
        AppTest.waitUntil(what = "uploads") { medias(page).count { it.mediaType == 1 && !it.url.isNullOrEmpty() } == 2 }
        // The trailing entry with an empty path is the add tile, which stays last after the chosen
        // pictures.
        assertEquals(listOf(a.path, b.path, ""), medias(page).map { it.path })
        val list = page.findViewById<RecyclerView>(R.id.recycleImgs)
        // Calls the drag callback directly to move row 0 onto row 1, which swaps the two pictures
        // to b, a.
        page.touchCallback!!.onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(1)!!)
        assertEquals(listOf(b.path, a.path, ""), medias(page).map { it.path })
        page.row(R.id.recycleImgs, 0).performClick()
        val preview = AppTest.next<PreviewActivity>(page)!!
        // The preview receives two medias rather than three, so the add tile is left out of what
        // it is given.
        assertEquals(2, preview.intent.getParcelableArrayListExtra<MediaFileInfo>("medias")!!.size)
        page.row(R.id.recycleImgs, 1).findViewById<View>(R.id.deleteIV).performClick()
        // After the swap row 1 holds a, so deleting it leaves b followed by the add tile.
        assertEquals(listOf(b.path, ""), medias(page).map { it.path })

        page.findViewById<EditText>(R.id.inputContent).setText("第一次长途")
        // The counter shows the five typed characters against the limit of 1500.
        assertEquals("5/1500", page.findViewById<TextView>(R.id.inputCountTv).text)
        page.findViewById<View>(R.id.vmTopBarEndBtn).performClick()
        AppTest.waitUntil(what = "published") { page.isFinishing }
        assertEquals("已发布", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anExistingPostIsEditedAndRepublished() {
        val page = openPublish("G1")
        // The post loads asynchronously; non-empty content marks that its fields, topic and media
        // have been applied.
        AppTest.waitUntil(what = "post") { page.findViewById<EditText>(R.id.inputContent).text.isNotEmpty() }
        assertEquals("用车心得", page.findViewById<TextView>(R.id.topicTv).text)
        assertEquals(1, medias(page).count { it.mediaType == 1 })

        page.findViewById<EditText>(R.id.inputContent).setText("提车两个月")
        page.findViewById<View>(R.id.vmTopBarEndBtn).performClick()
        AppTest.waitUntil(what = "updated") { page.isFinishing }
        // Reads the post back from the server to check what the update stored; the cast fails if
        // the load did not return RResult.Success.
        val post = (runBlocking { repository().loadPostDetail("G1") } as RResult.Success<Post>).data!!
        assertEquals("提车两个月", post.content)
        // No topic was chosen during the edit, so the stored topic must be the one the post
        // already had.
        assertEquals("T1", post.labelId)
        assertEquals(1, post.imgUrls!!.size)
    }

    @Test
    fun publishingNothingIsRefusedAndLeavingAsksFirst() {
        val page = openPublish()
        page.findViewById<View>(R.id.vmTopBarEndBtn).performClick()
        // Publishing with no picture and no video is refused with this toast before any request.
        assertEquals("至少选择一张图片或者一个视频", ShadowToast.getTextOfLatestToast())

        page.onBackPressed()
        // Back does not finish the page at once; it raises a dialog, and the page finishes only
        // after its negative button is tapped.
        assertFalse(page.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogNegativeTV).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aVideoIsCompressedUploadedAndPublished() {
        val video = file("v.mp4")
        // Width, height and bitrate are registered for this path before the page opens, so any
        // metadata read for the video finds them.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_BITRATE, "8000000")
        val page = openPublish()
        choose(page, false, video)
        AppTest.waitUntil(what = "video copied") { medias(page).any { it.mediaType == 2 } }
        // Only one entry is present: the video with mediaType 2 and no add tile after it.
        assertEquals(listOf(2), medias(page).map { it.mediaType })

        page.findViewById<View>(R.id.vmTopBarEndBtn).performClick()
        // compressPath is "" until compression writes its output, so this waits for compression
        // before waiting for publishing.
        AppTest.waitUntil(what = "compressed") { medias(page)[0].compressPath != "" }
        // Advances the clock a second so work scheduled after compression can run before polling
        // for the finish.
        AppTest.idle(1000)
        AppTest.waitUntil(what = "published") { page.isFinishing }
        val compressed = File(medias(page)[0].compressPath)
        // The test expects the compressed file to have the same length as the 2048-byte source.
        assertEquals(video.length(), compressed.length())
        assertTrue(!medias(page)[0].url.isNullOrEmpty())
    }

    @Test
    fun previewShowsTheChosenItemAndPlaysAVideo() {
        // Two medias served by the stub server, a picture at index 0 and a video at index 1.
        val medias = arrayListOf(MediaFileInfo(url = server.root() + "static/a.png", mediaType = 1), MediaFileInfo(url = server.root() + "static/v.mp4", mediaType = 2))
        val page = AppTest.open<PreviewActivity>("/App/appPreview") {
            withInt("selectIndex", 1); withBoolean("withTitle", true); withParcelableArrayList("medias", medias)
        }
        // Opening at selectIndex 1 of two items gives the title "2/2", the position counted from
        // one over the total.
        assertEquals("2/2", page.findViewById<TextView>(R.id.vmTopBarCenterTitleTV).text)
        // Polls until the shared video player is attached to this page and reports playing, which
        // proves the selected video started.
        AppTest.waitUntil(what = "video playing") { VideoManager.getMVideoPlayer()?.context === page && VideoManager.isPlay }
        assertEquals(1, page.findViewById<Banner<*, *>>(R.id.previewBanner).currentItem)
    }
}
