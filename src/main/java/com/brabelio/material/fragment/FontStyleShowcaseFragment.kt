/*
 * Shows text styles for inspection. onCreateView inflates the layout and fills the links line from
 * an HTML snippet, so its two labels render as underlined styled text.
 */
package com.brabelio.material.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.FragmentFontStyleShowcaseBinding
import unnamed.StringExtensionKt.htmlToSpanned

/** Demo fragment. */
class FontStyleShowcaseFragment : BaseStateFragment() {

    private val tag: String = "FontStyleShowcaseFragment"

    /**
     * Silences the lint warning about literal text set on views, since the snippet below is a
     * hardcoded string.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = FragmentFontStyleShowcaseBinding.inflate(inflater, container, false)

        binding.linksText.text =
            htmlToSpanned(
                "<u>Refunds and Exchanges</u> | <u>Terms and Policies</u>"
            )

        return binding.root
    }

    override fun getStateKey(): String {
        return tag
    }
}
