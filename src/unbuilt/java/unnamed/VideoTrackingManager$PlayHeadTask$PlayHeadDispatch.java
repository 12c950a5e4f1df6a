/*
 * Turns each PlayHeadTask tick into an event for the sequencer by dispatching UpdatePlayHead with
 * the shared PlayHeadUpdater. That updater then runs only when the last recorded event is
 * ContentStart, ContentPause or AdSessionComplete. UpdatePlayHead is never recorded, so ticks
 * leave the sequence unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoTrackingManager$PlayHeadTask$PlayHeadDispatch extends KotlinLambda implements Function0 {
    public static final VideoTrackingManager$PlayHeadTask$PlayHeadDispatch INSTANCE = new VideoTrackingManager$PlayHeadTask$PlayHeadDispatch();

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        VideoTrackingManager.getEventGate().dispatch(
                VideoTrackingManager.VideoEvent.UpdatePlayHead,
                VideoTrackingManager$PlayHeadTask$PlayHeadDispatch$PlayHeadUpdater.INSTANCE
        );
    }

    public VideoTrackingManager$PlayHeadTask$PlayHeadDispatch() {
        super(0);
    }
}
