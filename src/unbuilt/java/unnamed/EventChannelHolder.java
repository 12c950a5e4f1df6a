/*
 * Singleton-scoped holder of two event channels, one typed for fan alert state events and one for
 * general UI events. Injection hands out one instance, so senders and collectors share the same
 * channels.
 */
package unnamed;

@StabilityInferred(parameters = 0)
@Singleton
public final class EventChannelHolder {
    public static final int $stable = 8;

    @NonNull
    public final UiEventHandler<FanAlertStateEvent> fanAlertStateChannel = ChannelFactory.create$default(0, 5, null, 4, null);

    @NonNull
    public final UiEventHandler<UiEvent> uiEventChannel = ChannelFactory.create$default(0, 5, null, 4, null);

    @Inject
    public EventChannelHolder() {
    }

    @NonNull
    public final UiEventHandler<FanAlertStateEvent> getFanAlertStateChannel() {
        return this.fanAlertStateChannel;
    }

    @NonNull
    public final UiEventHandler<UiEvent> getUiEventChannel() {
        return this.uiEventChannel;
    }
}
