// Server replacement: what the app reports in the background once signed in (MainActivity): the
// heartbeat (HeartbeatScheduler), the device's location (LocationService; it travels in the
// "location" of the "data" header and sets the city of the same-city list) and the push tokens
// (PushTokenManager: read, then the stored tokens sent back as JSON), each kept on State for the
// user of the session.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class StartMoreRoutes {
    private StartMoreRoutes() {
    }

    static void install(StubServer server) {
        State state = server.state;

        // heartbeat: isAppForeground "true"/"false"
        server.route("/users/app/heartbeat/send", req -> {
            State.User user = req.login();
            State.Heartbeat beat = new State.Heartbeat();
            beat.time = System.currentTimeMillis();
            beat.foreground = Boolean.parseBoolean(req.required("isAppForeground"));
            state.heartbeats(user).add(beat);
            return true;
        });

        // location: a GET whose location is the header's LocationModel
        server.route("/users/locate/update", req -> {
            State.User user = req.login();
            JsonElement location = req.header == null ? null : req.header.get("location");
            if (location == null || !location.isJsonObject()) {
                throw new StubServer.ApiError(400, "missing location");
            }
            JsonObject fix = location.getAsJsonObject();
            synchronized (state) {
                state.locations.put(user.uid, fix);
                if (fix.has("city") && !fix.get("city").isJsonNull()) {
                    user.city = fix.get("city").getAsString();
                }
            }
            return true;
        });

        // push tokens: the user's record (UsersPushTokenModel), and its update from a JSON body
        server.route("/users/push/token", req -> state.pushTokens(req.login()));
        server.route("/users/push/token/update", req -> {
            State.User user = req.login();
            if (req.json == null) {
                throw new StubServer.ApiError(400, "missing body");
            }
            Map<String, Object> tokens = state.pushTokens(user);
            synchronized (state) {
                for (String key : tokens.keySet()) {
                    if (req.json.has(key) && !req.json.get(key).isJsonNull()) {
                        tokens.put(key, "isSupportOppo".equals(key) ? (Object) req.json.get(key).getAsBoolean()
                                : req.json.get(key).getAsString());
                    }
                }
            }
            return tokens;
        });
    }
}
