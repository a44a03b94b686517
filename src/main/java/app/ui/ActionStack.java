/*
 * Holds BrowserView instances in last-in-first-out order; clearAll destroys every view's web view
 * before emptying the stack.
 */
package app.ui;

import java.util.Iterator;
import java.util.Stack;

public class ActionStack {

    public Stack<BrowserView> stack = new Stack<>();


    public void clearAll() {
        if (isStackEmpty()) {
            return;
        }
        Iterator<BrowserView> it = stack.iterator();
        while (it.hasNext()) {
            BrowserView view = it.next();
            view.destroyWebView();
        }

        stack.clear();
    }

    public void push(BrowserView browserView) {
        stack.push(browserView);
    }

    public boolean isStackEmpty() {
        return stack.isEmpty();
    }

    /**
     * Throws EmptyStackException when empty, so check isStackEmpty first.
     */
    public BrowserView pop() {
        return stack.pop();
    }

}
