/*
 * Singleton state for a failed player. Each operation logs, moves the controller's state field to
 * another state singleton, and then acts on the media player.
 */
package unnamed;

public class FailedPlayerState extends PlayerState {
    public static final FailedPlayerState instance = new FailedPlayerState();

    public static PlayerState getInstance() {
        return instance;
    }

    @Override
    public void play(PlayerController player, PlaybackSource playerState) {
        // Play is not handled here. The controller moves to the stopped state and that state
        // handles the same request.
        player.state = StoppedPlayerState.getInstance();
        player.state.play(player, playerState);
    }

    @Override
    public void pause(PlayerController player) {
        PlayerState.logger.log("pause");
        // The cast on the next line relies on PausedPlayerState.getInstance returning a
        // PausedPlayerState.
        player.state = PausedPlayerState.getInstance();
        ((PausedPlayerState) player.state).paused = true;
        player.mediaPlayer.pause();
    }

    @Override
    public void stop(PlayerController player) {
        PlayerState.logger.log("stop");
        player.state = StoppedPlayerState.getInstance();
        player.mediaPlayer.stop();
    }

    @Override
    public void fail(PlayerController player) {
        PlayerState.logger.log("fail");
        // After release the controller's mediaPlayer is set to null, and the state becomes the
        // released singleton.
        player.state = ReleasedPlayerState.getInstance();
        player.mediaPlayer.release();
        player.mediaPlayer = null;
    }
}
