/*
 * A single visibility check that each home section item answers.
 */
package unnamed

/**
 * One item of a home section; a section is hidden when none of its items is visible.
 */
interface HomeSectionItem {
    fun isVisible(): Boolean
}
