package toolbar.mode;

/**
 * Input mode for the chat toolbar.
 */
public enum InputMode {
    /** System keyboard is active */
    KEYBOARD,
    /** Sticker panel is showing */
    STICKER,
    /** No panel is active, showing default toolbar */
    DEFAULT,
    /** Voice recording mode */
    VOICE
}
