/*
 * Combines a coroutine scope with a send channel and can hand back the channel side alone. The
 * nested helper keeps the deprecated offer call, delegating to SendChannel's default
 * implementation.
 */
package unnamed;

public interface ChannelSender<E> extends CoroutineScope, SendChannel<E> {
    @NotNull
    SendChannel<E> asSendChannel();

    final class ChannelSenderDefaults {
        @KotlinDeprecated(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'trySend' method", replaceWith = @ReplaceWith(expression = "trySend(element).isSuccess", imports = {}))
        public static <E> boolean offer(@NotNull ChannelSender<? super E> channelSender, E element) {
            return SendChannel.DefaultImpls.offer(channelSender, element);
        }
    }
}
