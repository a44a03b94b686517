package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (README): starts the server replacement on 127.0.0.1, then runs the app under
 * Robolectric from LauncherActivity and prints what each screen shows as it opens. Lines read from
 * standard input act as the user: "click TEXT" or "click #ID [N]", "longclick TEXT" or "longclick #ID [N]" (N: the
 * Nth shown view with that id), "type ID TEXT" ("type ID" clears; on a wheel, turns it to the item TEXT), "menu ID",
 * "hold TEXT|#ID SECONDS", "scroll #ID" (at a list's end, pulls it up), "pull #ID" (pulls a refresh layout down),
 * "allow" / "deny" (a permission request), "wait SECONDS", "screen", "back", "quit".
 */
public class Start {
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("start.port", args[0]);
        }
        Result result = JUnitCore.runClasses(StartScreens.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
