/*
 * Enumerates the eleven home card kinds, spelled exactly as the configuration's card_type values,
 * in lowercase with underscores rather than Java's usual constant style.
 */
package unnamed;

/**
 * The kinds of home (spotlight) card, by the "card_type" names of the configuration. The card
 * factory calls it CardType; that name is held by the payment card brands.
 */
public enum HomepageCardType {
    multi_card,
    simple_card,
    favorite_theater_card,
    fixed_multi_card,
    fixed_simple_card,
    brabelio_five_card,
    featured_video_card,
    video_series_card,
    video_gallery_card,
    video_collection_item_card,
    global_offer_card
}
