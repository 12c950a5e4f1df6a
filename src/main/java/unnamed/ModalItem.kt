/*
 * A closed set of modal content kinds: four carry a text or url string, while NoneItem and
 * LoadingItem are shared objects with no data.
 */
package unnamed

/**
 * Content items of a modal.
 */
internal sealed class ModalItem {

    class TextItem internal constructor(val text: String) : ModalItem()

    class LinkItem internal constructor(val url: String) : ModalItem()

    class HeadlineItem internal constructor(val text: String) : ModalItem()

    class SubtitleItem internal constructor(val text: String) : ModalItem()

    object NoneItem : ModalItem()

    object LoadingItem : ModalItem()
}
