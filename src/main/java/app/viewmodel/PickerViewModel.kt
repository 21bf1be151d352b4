package app.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.editor.navigation.TextStickerFragmentArgs
import app.model.ColorItem
import app.model.FontBitmapModel
import com.valvatix.android.R
import com.android.demoeditor.screens.TextStickerFragment
import photo.media.ImageHolder
import stickerlib.PickerState
import stickerlib.TextSticker

/**
 * The text screen's state: the picture (from the argument's uri, or ImageHolder for BITMAP; with
 * none, onMissingImage goes back), the colour and font lists with the chosen positions, the
 * current text sticker, and the two tool pages (colours, fonts). A chosen colour or font goes to
 * the current sticker.
 */
class PickerViewModel(
    application: Application,
    args: TextStickerFragmentArgs,
    onMissingImage: () -> Unit
) : AndroidViewModel(application) {
    private val image = MutableLiveData<Bitmap>()
    private val current = MutableLiveData<PickerState?>()
    private val colorPosition = MutableLiveData<Int>()
    private val fontIndex = MutableLiveData<Int>()
    private val tools = MutableLiveData<List<Fragment>>()

    val colors: LiveData<List<ColorItem>> = MutableLiveData(
        PALETTE.mapIndexed { i, color -> ColorItem(i, color) }
    )
    val fonts: LiveData<List<FontBitmapModel>> = MutableLiveData(loadFonts())
    val selectedPosition: LiveData<Int> get() = colorPosition
    val fontPosition: LiveData<Int> get() = fontIndex
    val pickerState: LiveData<PickerState?> get() = current

    init {
        val data = args.imgData
        val loaded = loadImage(getApplication(), data)
        if (loaded != null) image.value = loaded else onMissingImage()
        tools.value = listOf(
            TextStickerFragment.newColorToolFragment(this),
            TextStickerFragment.newFontPickerFragment(this)
        )
    }

    fun mainBitmap(): LiveData<Bitmap> = image

    fun toolFragments(): LiveData<List<Fragment>> = tools

    /** A new text sticker on the transparent text box, the text fitted into it. */
    fun createTextSticker(text: String): TextSticker {
        val box = ContextCompat.getDrawable(getApplication(), R.drawable.sticker_emoji_transparent_background)!!
        return TextSticker(getApplication()).setDrawable(box).setText(text).resizeText()
    }

    fun setCurrentSticker(sticker: PickerState?) {
        current.value = sticker
    }

    /** A tapped sticker becomes the current one; the lists show its colour and font. */
    fun selectSticker(sticker: TextSticker) {
        current.value = sticker
        val colorAt = PALETTE.indexOf(sticker.textColor)
        if (colorAt >= 0) colorPosition.value = colorAt
        val fontAt = fonts.value?.indexOfFirst { it.typeface == sticker.typeface } ?: -1
        if (fontAt >= 0) fontIndex.value = fontAt
    }

    fun updateSticker(sticker: TextSticker) {
        current.value = sticker
    }

    fun onPositionChanged(color: Int, position: Int) {
        colorPosition.value = position
        (current.value as? TextSticker)?.setTextColor(color)
    }

    fun setFont(typeface: Typeface, fontName: String, position: Int) {
        fontIndex.value = position
        (current.value as? TextSticker)?.setTypeface(typeface, fontName)?.resizeText()
    }

    private fun loadFonts(): List<FontBitmapModel> {
        val assets = getApplication<Application>().assets
        val files = assets.list("fonts").orEmpty().filter { it.endsWith(".ttf") }.sorted()
        return listOf(FontBitmapModel(Typeface.DEFAULT, "Default", 0)) +
            files.mapIndexed { i, file ->
                FontBitmapModel(Typeface.createFromAsset(assets, "fonts/$file"), file.substringBeforeLast('.'), i + 1)
            }
    }


    companion object {
        val PALETTE = listOf(
            Color.WHITE, Color.BLACK, Color.RED, Color.GREEN, Color.BLUE,
            Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.GRAY
        )
    }
}
