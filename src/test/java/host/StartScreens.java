package host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/** The app's run for the start command (see Start); not a test of its own. */
@RunWith(RobolectricTestRunner.class)
public class StartScreens {

    @Test
    public void run() throws Exception {
        Host host = new Host(System.out, Integer.getInteger("start.port", 8080));
        System.out.println("server replacement on " + host.server.url());
        try {
            host.launch();
            host.waitUntil(() -> false, 2000);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            String line;
            while ((line = in.readLine()) != null) {
                String[] words = line.trim().split(" ", 3);
                try {
                    switch (words[0]) {
                        case "click":
                            host.click(line.trim().substring(6));
                            break;
                        case "type":
                            host.type(host.app().getResources().getIdentifier(words[1], "id", host.app().getPackageName()), words[2]);
                            break;
                        case "wait":
                            long millis = (long) (Double.parseDouble(words[1]) * 1000);
                            host.advance(millis);
                            host.waitUntil(() -> false, millis);
                            break;
                        case "menu":
                            host.menu(host.app().getResources().getIdentifier(words[1], "id", host.app().getPackageName()));
                            break;
                        case "back":
                            Activity activity = host.current;
                            activity.onBackPressed();
                            host.idle();
                            break;
                        case "screen":
                            System.out.println(host.current.getClass().getSimpleName() + ": " + host.screen());
                            break;
                        case "quit":
                            return;
                        default:
                            System.out.println("commands: click TEXT | type ID TEXT | menu ID | wait SECONDS | screen | back | quit");
                    }
                } catch (RuntimeException | AssertionError e) {
                    System.out.println("! " + e.getMessage());
                }
                host.waitUntil(() -> false, 300);
                if (host.toast() != null) {
                    System.out.println("toast: " + host.toast());
                }
            }
        } finally {
            host.stop();
        }
    }
}
