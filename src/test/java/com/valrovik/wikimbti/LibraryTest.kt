/*
 * Covers the library tab and the screens it leads to: the classification list, a category's paged
 * people, the empty state of the user's own characters, and creating a character. Each test starts
 * the app with a fresh local server and a signed-in user via signIn(). Opened screens are read
 * from Host.next, and request logs captured with Host.printed show which API calls a step made.
 * The creation test goes through its checks in order (avatar, name, work, type), asserting the
 * toast each missing step gives before supplying it.
 */
package com.valrovik.wikimbti

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.valrovik.wikimbti.mvvm.category.CategoryActivity
import com.valrovik.wikimbti.mvvm.category.GalsaLixCategoryActivity
import com.valrovik.wikimbti.mvvm.main.MainActivity
import com.valrovik.wikimbti.mvvm.self_create.GalsaLixActivity
import com.yalantis.ucrop.UCrop
import config.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class LibraryTest {
    /**
     * Starts the server, signs its user in and marks the agreement accepted, before any screen is
     * built.
     */
    private fun signIn() {
        Host.start(Host.server())
        Host.signIn()
        AppConfig.agreed = true
    }

    /**
     * Reads only the rows that are laid out; the tall screen from the class's qualifiers lets the
     * whole list fit.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_profile_item_info_name).text.toString() }

    @Test
    fun `the library tab lists the classifications, and its buttons open create, my characters and search`() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle(5)
        // Page 2 of the pager is the library tab; the switch is made without smooth scrolling.
        main.findViewById<ViewPager2>(R.id.vp2_main_container).setCurrentItem(2, false)
        Host.settle(5)
        // Drains the screens started at launch, so the taps below see only their own.
        while (Host.next(main) != null) continue
        val list = main.findViewById<RecyclerView>(R.id.rv_main_classification)
        assertEquals(listOf("Literature", "Anime"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_category_info_name).text.toString() })
        list.getChildAt(1).performClick()
        // The second classification opens its category with type 2; a missing extra would read as
        // 0.
        assertEquals(2, Host.next(main)!!.getIntExtra("type", 0))
        // Clicks the view and gives the simple class name of the screen it started.
        fun opens(id: Int): String { main.findViewById<View>(id).performClick(); return Host.next(main)!!.component!!.className.substringAfterLast('.') }
        assertEquals("GalsaLixActivity", opens(R.id.cl_category_create))
        assertEquals("GalsaLixCategoryActivity", opens(R.id.cl_category_self_list))
        assertEquals("SearchActivity", opens(R.id.ll_main_search))
    }

    @Test
    fun `a category lists its people page by page, and a row opens the person`() {
        signIn()
        lateinit var category: CategoryActivity
        val first = Host.printed {
            category = Robolectric.buildActivity(CategoryActivity::class.java, Intent().putExtra("type", 1)).setup().get()
            Host.settle(10)
        }
        // The first page is requested with page 1, limit 10 and work_id -1.
        assertTrue(first, first.contains("GET /list {work_id=-1, type=1, page=1, limit=10}"))
        assertEquals(listOf("Sherlock Holmes", "John Watson", "Elizabeth Bennet"), names(category.binding.rvCategoryContainer))
        val more = Host.printed {
            // autoLoadMore triggers the next page; the log must then show a page 2 request.
            category.binding.pageCategoryContainer.autoLoadMore()
            Host.settle(10)
        }
        assertTrue(more, more.contains("page=2"))
        category.binding.rvCategoryContainer.getChildAt(0).performClick()
        // The first row opens the detail of the person with id 1.
        assertEquals("1", Host.next(category)!!.getStringExtra("id"))
    }

    @Test
    fun `my characters show the empty state, whose link opens the create screen`() {
        signIn()
        val mine = Robolectric.buildActivity(GalsaLixCategoryActivity::class.java).setup().get()
        Host.settle(10)
        val empty = mine.findViewById<TextView>(R.id.tv_empty_text)
        // single fails unless the empty text holds exactly one clickable span; calling onClick
        // acts as a tap on that link.
        val link = (empty.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }
        link.onClick(empty)
        assertEquals(GalsaLixActivity::class.java.name, Host.next(mine)!!.component!!.className)
    }

    @Test
    fun `a character with an avatar, a free name, a work and a type is created and listed among mine`() {
        signIn()
        // Camera and storage permissions are granted before the create screen is built.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val create = Robolectric.buildActivity(GalsaLixActivity::class.java).setup().get()
        val binding = create.binding
        // PictureSelector ignores a tap within 600 ms of the clock's start as a double tap.
        Host.settle(10)
        binding.btPersonalityChoice.performClick()
        // With no avatar yet, the first check fails with the image toast.
        assertEquals(create.getString(R.string.self_create_please_image), Host.toast())

        // The avatar: PictureSelector hands the picked photo to its listener, uCrop crops it.
        binding.rivUploadAvatar.performClick()
        val photo = File(create.cacheDir, "photo.png")
        // Writes a real 64 by 48 PNG, so the cropper gets a decodable image.
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Hands the photo to the picker's result listener directly, as PictureSelector does after
        // a pick.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(photo.path, "image/png")))
        // Takes started-for-result activities until the crop request; first throws if none is
        // found before the queue runs out.
        val crop = generateSequence { shadowOf(create).nextStartedActivityForResult }.first { it.requestCode == UCrop.REQUEST_CROP }
        val cropper = Robolectric.buildActivity(UCrop.UCropActivity::class.java, crop.intent).setup().get()
        val uploaded = Host.printed {
            // Feeding the cropper's result back to the create screen makes it upload the cropped
            // image, seen as a POST /image request.
            shadowOf(create).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
            Host.settle(10)
        }
        assertTrue(uploaded, uploaded.contains("POST /image"))

        // A name already used by a listed person is rejected with the name toast.
        binding.etCharacterName.setText("Sherlock Holmes")
        Host.settle(10)
        binding.btPersonalityChoice.performClick()
        assertEquals(create.getString(R.string.self_create_please_name), Host.toast())
        // A name not yet used passes, so the next failing check is the work.
        binding.etCharacterName.setText("Nova")
        Host.settle(10)
        binding.btPersonalityChoice.performClick()
        assertEquals(create.getString(R.string.self_create_please_work), Host.toast())

        // The field gets focus before the text is set; the search then lists works, and the first
        // result becomes the chosen work.
        binding.etAssociatedWorksCategory.requestFocus()
        binding.etAssociatedWorksCategory.setText("Pride")
        binding.btSearch.performClick()
        Host.settle(5)
        binding.rvSearchResult.getChildAt(0).performClick()
        assertEquals("Pride and Prejudice", create.workName)

        binding.btPersonalityChoice.performClick()
        // With avatar, name and work set, the button starts the type picker for a result.
        val pick = shadowOf(create).nextStartedActivityForResult
        assertEquals("GalsaLixMbtiFragment", pick.intent.getStringExtra("targetFragmentTag"))
        // Result code 101 with the type and nine-type extras is taken as the chosen type, which
        // completes the creation.
        shadowOf(create).receiveResult(pick.intent, 101, Intent().putExtra("mbti", "INFJ").putExtra("personality", "4w5"))
        Host.settle(10)
        // A fresh list screen fetches the user's characters from the server, where the new one
        // must be the only entry.
        val mine = Robolectric.buildActivity(GalsaLixCategoryActivity::class.java).setup().get()
        Host.settle(10)
        assertEquals(listOf("Nova"), names(mine.binding.rvCategoryContainer))
    }

    private fun app() = org.robolectric.RuntimeEnvironment.getApplication()
}
