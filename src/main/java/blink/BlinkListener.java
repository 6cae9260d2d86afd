package blink;

/**
 * Events of a BlinkDetector; they arrive on the main thread.
 */
public interface BlinkListener {

    /** Both eyes blinked. */
    void onBlink();

    /** Only the left eye stayed closed. */
    void onLeftBlink();

    /** Only the right eye stayed closed. */
    void onRightBlink();

    /** A usable face is in front of the camera. */
    void detected();

    /** No usable face; the message tells the user what to change, or is empty. */
    void notDetected(String message);
}
