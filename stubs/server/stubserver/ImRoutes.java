// Server replacement: the IM paths the chat screen and the conversation list call over HTTP.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ImRoutes {
    private ImRoutes() {
    }

    static void install(StubServer server) {
        State state = server.state;

        // the contact rows (IMContactTable) of the accounts named in "uids", a JSON array of uids
        server.route("/users/im/contact/list", req -> {
            req.login();
            JsonArray uids;
            try {
                uids = JsonParser.parseString(req.required("uids")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new StubServer.ApiError(400, "uids must be a JSON array");
            }
            List<Map<String, Object>> contacts = new ArrayList<>();
            for (JsonElement uid : uids) {
                State.User user = state.byUid(uid.getAsInt());
                if (user == null) {
                    continue;
                }
                Map<String, Object> contact = new LinkedHashMap<>();
                contact.put("uid", user.uid);
                contact.put("sex", user.sex);
                contact.put("nickname", user.nickname);
                contact.put("avatarUrl", user.avatarUrl);
                contact.put("birthday", user.birthday);
                contact.put("UType", 0);
                contact.put("isMember", user.isMember);
                contacts.add(contact);
            }
            return contacts;
        });
    }
}
