/*
 * Bundles keyboard settings for a text field as an immutable value, and turns them into ImeOptions
 * once the caller supplies a single-line flag. Equality, hashing, copying and toString are written
 * by hand and cover all five properties. The hidden deprecated constructor and copy stay in
 * compiled code but cannot be called from source, so four-argument calls resolve to the
 * five-parameter forms.
 */
package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

/**
 * A convenience class for configuring the [ImeOptions] of the text input service.
 */
@Immutable
class KeyboardOptions(
    /**
     * The keyboard capitalization style.
     */
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.Default,
    /**
     * Whether or not auto correct is enabled.
     */
    val autoCorrect: Boolean = true,
    /**
     * The keyboard type to be used.
     */
    val keyboardType: KeyboardType = KeyboardType.Default,
    /**
     * The IME action configuration.
     */
    val imeAction: ImeAction = ImeAction.Default,
    /**
     * Platform extension for [ImeOptions]
     */
    val platformImeOptions: PlatformImeOptions? = null
) {
    /**
     * This form passes null for platformImeOptions, so it matches the primary constructor called
     * with the same four values.
     */
    @Deprecated(
        "Please use the new constructor that takes optional platformImeOptions parameter.",
        level = DeprecationLevel.HIDDEN
    )
    constructor(
        capitalization: KeyboardCapitalization = KeyboardCapitalization.Default,
        autoCorrect: Boolean = true,
        keyboardType: KeyboardType = KeyboardType.Default,
        imeAction: ImeAction = ImeAction.Default
    ) : this(capitalization, autoCorrect, keyboardType, imeAction, null)

    /**
     * Default equals any KeyboardOptions() built without arguments, because equals compares fields
     * rather than identity.
     */
    companion object {
        /**
         * Default value of [KeyboardOptions].
         */
        @Stable
        val Default = KeyboardOptions()
    }

    /**
     * singleLine is not a property of this class, so the caller supplies it, and it defaults to
     * the ImeOptions default; the other five fields are passed through unchanged.
     */
    fun toImeOptions(singleLine: Boolean = ImeOptions.Default.singleLine): ImeOptions {
        return ImeOptions(
            singleLine = singleLine,
            capitalization = capitalization,
            autoCorrect = autoCorrect,
            keyboardType = keyboardType,
            imeAction = imeAction,
            platformImeOptions = platformImeOptions
        )
    }

    /**
     * Each omitted argument takes this instance's value, so copy(imeAction = x) changes only
     * imeAction and keeps the rest, including platformImeOptions.
     */
    fun copy(
        capitalization: KeyboardCapitalization = this.capitalization,
        autoCorrect: Boolean = this.autoCorrect,
        keyboardType: KeyboardType = this.keyboardType,
        imeAction: ImeAction = this.imeAction,
        platformImeOptions: PlatformImeOptions? = this.platformImeOptions
    ): KeyboardOptions {
        return KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction, platformImeOptions)
    }

    /**
     * Unlike the hidden constructor, this copy keeps the receiver's platformImeOptions rather than
     * setting it to null.
     */
    @Deprecated(
        "Please use the new copy function that takes optional platformImeOptions parameter.",
        level = DeprecationLevel.HIDDEN
    )
    fun copy(
        capitalization: KeyboardCapitalization = this.capitalization,
        autoCorrect: Boolean = this.autoCorrect,
        keyboardType: KeyboardType = this.keyboardType,
        imeAction: ImeAction = this.imeAction
    ): KeyboardOptions {
        return KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction, this.platformImeOptions)
    }

    /**
     * platformImeOptions is compared with its own equals, so two nulls count as equal; every other
     * field must match exactly.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false
        if (capitalization != other.capitalization) return false
        if (autoCorrect != other.autoCorrect) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        if (platformImeOptions != other.platformImeOptions) return false
        return true
    }

    /**
     * Folds the same five properties that equals compares, using 31 as the multiplier, so equal
     * options always hash equally; a null platformImeOptions contributes 0.
     */
    override fun hashCode(): Int {
        var result = capitalization.hashCode()
        result = 31 * result + autoCorrect.hashCode()
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        result = 31 * result + (platformImeOptions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KeyboardOptions(capitalization=$capitalization, autoCorrect=$autoCorrect, " +
            "keyboardType=$keyboardType, imeAction=$imeAction, platformImeOptions=$platformImeOptions)"
    }
}
