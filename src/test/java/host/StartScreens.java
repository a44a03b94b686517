package host;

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
            host.addPictures();
            host.launch();
            host.waitUntil(() -> false, 2000);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            String line;
            while ((line = in.readLine()) != null) {
                String[] words = line.trim().split(" ", 3);
                String rest = line.trim().substring(words[0].length()).trim();
                try {
                    switch (words[0]) {
                        case "click":
                            if (rest.startsWith("#")) {
                                host.click(nth(host, rest));
                            } else {
                                host.click(rest);
                            }
                            break;
                        case "longclick":
                            if (rest.startsWith("#")) {
                                host.longClick(nth(host, rest));
                            } else {
                                host.longClick(rest);
                            }
                            break;
                        case "type":
                            host.type(id(host, words[1]), words.length > 2 ? words[2] : "");
                            break;
                        case "allow":
                        case "deny":
                            host.answerPermissions(words[0].equals("allow"));
                            break;
                        case "wait":
                            long millis = (long) (Double.parseDouble(words[1]) * 1000);
                            host.advance(millis);
                            host.waitUntil(() -> false, millis);
                            break;
                        case "hold":
                            String[] held = rest.split(" (?=[0-9.]+$)");
                            long heldMillis = (long) (Double.parseDouble(held[1]) * 1000);
                            if (held[0].startsWith("#")) {
                                host.hold(host.view(id(host, held[0].substring(1))), heldMillis);
                            } else {
                                host.hold(held[0], heldMillis);
                            }
                            break;
                        case "scroll":
                            host.scroll(host.view(id(host, rest.replaceFirst("^#", ""))));
                            break;
                        case "pull":
                            host.pull(host.view(id(host, rest.replaceFirst("^#", ""))));
                            break;
                        case "menu":
                            host.menu(id(host, words[1]));
                            break;
                        case "back":
                            host.back();
                            break;
                        case "screen":
                            System.out.println(host.current.getClass().getSimpleName() + ": " + host.screen());
                            break;
                        case "quit":
                            return;
                        default:
                            System.out.println("commands: click TEXT | click #ID [N] | longclick TEXT | longclick #ID [N] | type ID TEXT"
                                    + " | type ID | menu ID | hold TEXT|#ID SECONDS | scroll #ID | pull #ID | allow | deny | wait SECONDS"
                                    + " | screen | back | quit");
                    }
                } catch (RuntimeException | AssertionError e) {
                    System.out.println("! " + e.getMessage());
                }
                host.waitUntil(() -> false, 300);
                if (host.closed) {
                    return;
                }
            }
        } finally {
            host.stop();
        }
    }

    /** The view "#ID N" names: the Nth (from 1, the first when N is left out) shown view with that id. */
    private static android.view.View nth(Host host, String words) {
        String[] named = words.substring(1).split(" +");
        return host.view(id(host, named[0]), named.length > 1 ? Integer.parseInt(named[1]) : 1);
    }

    /** The id of a view id name; an unknown name is an error the user reads. */
    private static int id(Host host, String name) {
        int id = host.app().getResources().getIdentifier(name, "id", host.app().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no view id " + name);
        }
        return id;
    }
}
