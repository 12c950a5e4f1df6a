/*
 * Shows three pager tabs built from one list that pairs each tab title with a fragment factory.
 * FragmentStateAdapter calls a factory whenever it needs a page, because it must get a new
 * fragment each time. TabLayoutMediator titles each tab from the same list, so the titles and
 * pages stay in the same order. Adding an entry to pages adds both a tab and its page.
 */
package com.brabelio.material.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brabelio.R
import com.brabelio.material.fragment.ButtonStyleShowcaseFragment
import com.brabelio.material.fragment.FontStyleShowcaseFragment
import com.brabelio.material.fragment.InputStyleShowcaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityStyleShowcaseBinding

/**
 * The app's styles side by side, one tab each: buttons, inputs and fonts.
 */
@AndroidEntryPoint
class StyleShowcaseActivity : Hilt_StyleShowcaseActivity() {

    override fun getAnalyticsScreenName(): String = "StyleShowcaseActivity"

    private lateinit var binding: ActivityStyleShowcaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStyleShowcaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val pages = listOf(
            R.string.showcase_tab_buttons to { ButtonStyleShowcaseFragment() as Fragment },
            R.string.showcase_tab_inputs to { InputStyleShowcaseFragment() as Fragment },
            R.string.showcase_tab_fonts to { FontStyleShowcaseFragment() as Fragment },
        )
        // Passing the activity ties the page fragments to its fragment manager and lifecycle.
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position].second()
        }
        TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
            tab.setText(pages[position].first)
        }.attach()
    }
}
