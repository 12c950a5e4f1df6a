/*
 * Names the two places an inbox message may come from.
 */
package unnamed;

/** Where an inbox message of the older inbox is kept: the account's messages on the device, or the push SDK's rich-push inbox. */
public enum MessageType {
    Account,
    RichPush
}
