/*
 * Callbacks for text entered in the toolbar and for switches between InputMode values.
 */
package toolbar.callback;

import toolbar.mode.InputMode;

public interface ToolbarInputListener {
    void onTextInput(String text);
    void onModeChanged(InputMode mode);
}
