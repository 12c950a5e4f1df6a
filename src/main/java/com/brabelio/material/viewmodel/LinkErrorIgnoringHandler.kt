/*
 * Validation-error callback that takes a nullable error and discards it without effect.
 */
package com.brabelio.material.viewmodel

import unnamed.ValidationError

internal object LinkErrorIgnoringHandler : (ValidationError?) -> Unit {
    override fun invoke(p1: ValidationError?) {
        handleLinkError(p1)
    }

    private fun handleLinkError(error: ValidationError?) {}
}
