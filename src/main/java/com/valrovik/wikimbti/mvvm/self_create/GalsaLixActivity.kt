/*
 * Runs a character-creation screen: the user crops an avatar with UCrop, fills in a name, bio and
 * associated work, and picks a personality on a screen that reports back with result code 101.
 * onActivityResult handles both returns. A crop result is turned into a local file, recompressed
 * as JPEG toward 100 KB, shown and uploaded through the view model. A 101 result calls
 * createCharacters with values drawn from the view model, the bio field, workName and selectedId.
 * onCreate hands the activity to its listener and observer classes, and selectedId, workName and
 * job are public JvmFields, so code outside this class can read and set them.
 */
package com.valrovik.wikimbti.mvvm.self_create

import app.common.ActivityBindingDelegates

import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import coil.load
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import com.yalantis.ucrop.UCrop
import databinding.ActivityGalsaLixBinding
import app.detail.FriendClickListener
import app.textfield.GalsaLixFocusListener as FocusListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Job
import listener.KeyboardListener
import app.mainui.MultiActionClickListener
import app.galsalix.FinishDialogHandler
import app.galsalix.LoadingStateObserver
import app.galsalix.NameTextWatcher
import app.galsalix.GalsaLixClickListener
import app.galsalix.WorkSearchHandler
import util.FileHelper

class GalsaLixActivity : BaseActivity() {
    companion object {
        const val initialFlag = 0
    }

    val binding by ActivityBindingDelegates.lazyInflate(this, ActivityGalsaLixBinding::inflate)
    /**
     * Built through GalsaLixViewModel.factory on first access and scoped to this activity, so its
     * LiveData outlives configuration changes.
     */
    val viewModel by viewModels<GalsaLixViewModel> { GalsaLixViewModel.factory }
    @JvmField
    var job: Job? = null

    // 为 -1 时不提交作品 id
    @JvmField
    var selectedId: Int? = null

    // 作品名称
    @JvmField
    var workName = ""

    // 软键盘显示状态监听
    val keyboardListener = KeyboardListener(this)

    /**
     * The request code is checked only for the crop branch; any resultCode of 101 reaches the
     * creation branch, whatever request started it.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            data ?: return
            val resultUri = UCrop.getOutput(data) ?: return
            var saveImage: File? = null
            // A file URI is used in place, and a content URI is copied into a temp file; with any
            // other scheme saveImage stays null and nothing is shown or uploaded.
            if (ContentResolver.SCHEME_FILE == resultUri.scheme) {
                saveImage = File(resultUri.path)
            } else if (ContentResolver.SCHEME_CONTENT == resultUri.scheme) {
                val resolver = contentResolver
                val cursor = resolver.query(resultUri, null, null, null, null)!!
                if (cursor.moveToFirst()) {
                    try {
                        val tempDir = File("${FileHelper.rootDir}/temp")
                        if (!tempDir.exists()) {
                            tempDir.mkdirs()
                        }
                        val indexColumn = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                        // The display name gets the "galsaLix" prefix, so a crop named a.jpg lands
                        // at rootDir/temp/galsaLixa.jpg, and FileOutputStream truncates any
                        // earlier file of the same name.
                        val originName =
                            "galsaLix" + FileHelper.sanitizeName(cursor.getString(indexColumn)!!)
                        saveImage = File("${tempDir.path}", originName)
                        val manager = resolver.openInputStream(resultUri)
                        FileOutputStream(saveImage).use { manager!!.copyTo(it) }
                        manager?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } finally {
                        cursor.close()
                    }
                }
            }
            // Runs only when a local file was produced, either the original file URI or the copied
            // temp file.
            if (saveImage?.exists() == true) {
                try {
                    val path = saveImage.path
                    val bitmap = BitmapFactory.decodeFile(path)
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    val compressQuality = 50 // 压缩质量
                    val maxFileSizeInBytes = 100 * 1024 // 最大文件大小，100 KB
                    // The first pass uses quality 50, and the loop below compares each pass's
                    // output size to 100 KB.
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        compressQuality,
                        byteArrayOutputStream
                    )
                    // Each pass re-compresses 10 points lower into the reset buffer; at most four
                    // extra passes run and the last result is written even if still over 100 KB.
                    boolean@ for (x in 1..4) {
                        // Example: if quality 50 gives 150 KB, x=1 re-encodes at 40, and if that
                        // gives 90 KB, x=2 breaks. The lowest quality reached is 10.
                        if (byteArrayOutputStream.toByteArray().size > maxFileSizeInBytes) {
                            byteArrayOutputStream.reset()
                            bitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                compressQuality - 10 * x,
                                byteArrayOutputStream
                            )
                        } else {
                            break@boolean
                        }
                    }
                    // Overwrites the source path with the recompressed bytes, so the file
                    // displayed and uploaded below is the smaller JPEG.
                    FileOutputStream(File(path)).apply {
                        write(byteArrayOutputStream.toByteArray())
                        flush()
                        close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.rivUploadAvatar.load(saveImage)
                // Hides the placeholder icon once the cropped image is shown in rivUploadAvatar.
                binding.ivUploadAvatar.visibility = View.GONE
                viewModel.uploadImage(saveImage)
            }
        } else if (resultCode == 101) {
            // Missing extras, or a null intent, become empty strings and are passed on unchanged.
            val mbti = data?.getStringExtra("mbti") ?: ""
            val personalityType = data?.getStringExtra("personality") ?: ""
            // The name comes from the first element of the view model's character value, not from
            // the text field.
            val characterName = viewModel.character.value?.first ?: ""
            val image = viewModel.avatar.value ?: ""
            val personality = binding.etPersonalBio.text.toString()
            val workNameTemp = workName
            // selectedId of -1 becomes null, so the call gets no work id. For example, -1 gives
            // null, 7 gives 7, and an unset null stays null.
            val workId = selectedId.takeIf { it != -1 }
            viewModel.createCharacters(
                characterName,
                mbti,
                personalityType,
                image,
                personality,
                workNameTemp,
                workId,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            // The avatar and the personality button share GalsaLixClickListener, told apart only
            // by the int argument 0 or 1.
            rivUploadAvatar.setOnClickListener(GalsaLixClickListener(this@GalsaLixActivity, 0))
            etAssociatedWorksCategory.onFocusChangeListener = FocusListener(1, this@GalsaLixActivity)
            // 遮罩高度设为屏幕高度
            with(viewMask) {
                val params = layoutParams
                // Sets the mask height to the display's pixel height so it covers the full screen
                // height.
                params.height = this.context.resources.displayMetrics.heightPixels
                layoutParams = params
            }
            viewMask.setOnClickListener(
                MultiActionClickListener(
                    this@GalsaLixActivity,
                    4,
                    this
                )
            )
            etCharacterName.addTextChangedListener(NameTextWatcher(this@GalsaLixActivity))
            btSearch.setOnClickListener(
                FriendClickListener(
                    this@GalsaLixActivity,
                    4,
                    this
                )
            )
            btPersonalityChoice.setOnClickListener(GalsaLixClickListener(this@GalsaLixActivity, 1))
        }

        with(viewModel) {
            // Each emission builds a fresh handler holding the activity and passes it the new
            // value. Observing with the activity as owner stops delivery after it is destroyed.
            character.observe(this@GalsaLixActivity) { LoadingStateObserver(this@GalsaLixActivity).invoke(it) }
            works.observe(this@GalsaLixActivity) { WorkSearchHandler(this@GalsaLixActivity).invoke(it) }
            createResult.observe(this@GalsaLixActivity) { FinishDialogHandler(this@GalsaLixActivity).invoke(it) }
        }

        // 键盘监听器
        KeyboardVisibilityEvent.setEventListener(this, keyboardListener)
    }
}
