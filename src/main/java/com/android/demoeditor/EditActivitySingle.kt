/*
 * Shows a single editing screen: it inflates the layout, loads a fixed drawable into the editor
 * view's source image and wraps that view in a PhotoEditor with pinch-scalable text, source
 * clipping and a Roboto medium default typeface. The "uri" extra is only logged and does not
 * choose the image.
 */
package com.android.demoeditor

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import app.resources.DrawableIds
import app.resources.FontResources
import app.resources.LayoutIds
import app.resources.ViewIds

class EditActivitySingle : AppCompatActivity() {
    /**
     * Assigned once in onCreate; as a lateinit property, reading it before then throws.
     */
    lateinit var photoEditor: PhotoEditor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_edit_single)
        val mPhotoEditorView = findViewById<PhotoEditorView>(ViewIds.photoEditorView)!!
        val mTextRobotoTf: Typeface? = ResourcesCompat.getFont(this, FontResources.roboto_medium_500)
        Log.d("EDIT_SINGLE", "onCreate: ${intent.getStringExtra("uri")}")
        mPhotoEditorView.source.setImageResource(DrawableIds.peacock)
        photoEditor = PhotoEditor.Builder(this, mPhotoEditorView)
            .setPinchTextScalable(true)
            .setClipSourceImage(true)
            .setDefaultTextTypeface(mTextRobotoTf)
            .build()
    }
}
