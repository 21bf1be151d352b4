/*
 * Supplies a fragment's argument bundle as a function value, failing with IllegalStateException
 * instead of returning null when no arguments were set.
 */
package com.android.demoeditor.screens

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments

        if (arguments == null) {
            error("Fragment $fragment has null arguments")
        } else {
            return arguments
        }
    }
}
