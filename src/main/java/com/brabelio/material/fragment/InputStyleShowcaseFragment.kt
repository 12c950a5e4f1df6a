/*
 * Shows input field styles for inspection, with error text set on three fields so the error look
 * can be seen; the state key is a fixed string.
 */
package com.brabelio.material.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.FragmentInputStyleShowcaseBinding

/** Demo fragment. */
class InputStyleShowcaseFragment : BaseStateFragment() {

    private val tag: String = "InputStyleShowcaseFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = FragmentInputStyleShowcaseBinding.inflate(inflater, container, false)

        // Setting error on a TextInputLayout shows the message below the field and switches the
        // field to its error styling.
        binding.textInputLayout.error = "Something has gone very wrong."

        binding.passwordInputLayout.error = "This is a really horrible password."

        binding.secondaryInputLayout.error = "Something has gone very wrong."

        return binding.root
    }

    override fun getStateKey(): String {
        return tag
    }
}
