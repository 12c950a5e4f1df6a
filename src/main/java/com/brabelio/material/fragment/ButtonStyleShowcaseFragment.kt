/*
 * Shows button styles for inspection. onCreateView inflates the layout, puts one button into its
 * loading look, and marks two buttons selected and two unselected so both looks sit side by side.
 */
package com.brabelio.material.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.FragmentButtonStyleShowcaseBinding

/** Demo fragment. */
class ButtonStyleShowcaseFragment : BaseStateFragment() {

    /**
     * Returned by getStateKey as this fragment's fixed state key.
     */
    private val tag: String = "ButtonStyleShowcaseFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = FragmentButtonStyleShowcaseBinding.inflate(inflater, container, false)
        binding.stateButton.showLoading()
        binding.selectedButton.isSelected = true
        binding.selectedSecondaryButton.isSelected = true
        binding.unselectedButton.isSelected = false
        binding.unselectedSecondaryButton.isSelected = false
        return binding.root
    }

    override fun getStateKey(): String {
        return tag
    }
}
