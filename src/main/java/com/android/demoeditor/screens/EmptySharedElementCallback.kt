/*
 * Shared-element callback with an empty end hook, so nothing runs on the views when a
 * shared-element transition ends.
 */
package com.android.demoeditor.screens

import android.view.View
import androidx.core.app.SharedElementCallback

class EmptySharedElementCallback :
    SharedElementCallback() {

    override fun onSharedElementEnd(
        names: List<String>?,
        sharedElements: List<View>?,
        sharedElementSnapshots: List<View>?
    ) {
    }
}
