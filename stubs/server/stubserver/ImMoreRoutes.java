// Server replacement: chat history sync, the conversation line and who blacklisted the user, read
// from State and from what the IM server replacement relayed.
package stubserver;

import com.belvinex.tim.proto.ReplyBodyProto.ReplyMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ImMoreRoutes {
    private ImMoreRoutes() {
    }

    static void install(StubServer server) {
        State state = server.state;

        // the chat messages between the user and "uid" relayed after startTime (oldest first,
        // pageSize at most, recalled ones left out); members only
        server.route("/users/imessage/sync", req -> {
            State.User user = req.login();
            State.User other = state.byUid(Integer.parseInt(req.required("uid")));
            if (other == null) {
                throw new StubServer.ApiError(404, "no such user");
            }
            if (!user.isMember && !user.wallet.isMember) {
                throw new StubServer.ApiError(403, "members only");
            }
            long startTime = req.longParam("startTime", 0);
            int pageSize = Math.max(1, req.intParam("pageSize", 50));
            String me = String.valueOf(user.uid);
            String peer = String.valueOf(other.uid);
            List<ReplyMessage> relayed;
            synchronized (server.im.delivered) {
                relayed = new ArrayList<>(server.im.delivered);
            }
            Set<String> recalled = new HashSet<>();
            List<JsonObject> chat = new ArrayList<>();
            List<Long> times = new ArrayList<>();
            for (ReplyMessage message : relayed) {
                boolean between = message.getFromAccount().equals(me) && message.getToAccount().equals(peer)
                        || message.getFromAccount().equals(peer) && message.getToAccount().equals(me);
                JsonObject data = parse(message.getPayload());
                if (!between || data == null) {
                    continue;
                }
                String type = data.has("msgType") ? data.get("msgType").getAsString() : "";
                if ("recall".equals(type) && data.has("recallData")) {
                    recalled.add(data.getAsJsonObject("recallData").get("msgId").getAsString());
                } else if ("msg".equals(type) && data.has("imessage") && message.getTimestamp() > startTime) {
                    chat.add(data);
                    times.add(message.getTimestamp());
                }
            }
            List<JsonObject> page = new ArrayList<>();
            for (int i = 0; i < chat.size() && page.size() < pageSize; i++) {
                JsonObject imessage = chat.get(i).getAsJsonObject("imessage");
                if (recalled.contains(imessage.get("msgId").getAsString())) {
                    continue;
                }
                JsonObject row = imessage.deepCopy();
                row.remove("localPath");
                row.remove("status");
                row.addProperty("fromUid", chat.get(i).get("fromUid").getAsInt());
                row.addProperty("toUid", chat.get(i).get("toUid").getAsInt());
                row.addProperty("sendTime", chat.get(i).has("timestamp") ? chat.get(i).get("timestamp").getAsLong() : times.get(i));
                row.addProperty("createTime", times.get(i));
                page.add(row);
            }
            return page;
        });

        // the conversation line from the user to "tuid": made by the first chat message the user
        // sent there; null while there is none
        server.route("/users/im/conversation/line/info", req -> {
            State.User user = req.login();
            State.User other = state.byUid(Integer.parseInt(req.required("tuid")));
            if (other == null) {
                throw new StubServer.ApiError(404, "no such user");
            }
            synchronized (server.im.delivered) {
                for (ReplyMessage message : server.im.delivered) {
                    JsonObject data = parse(message.getPayload());
                    if (message.getFromAccount().equals(String.valueOf(user.uid))
                            && message.getToAccount().equals(String.valueOf(other.uid))
                            && data != null && data.has("msgType") && "msg".equals(data.get("msgType").getAsString())) {
                        Map<String, Object> line = new LinkedHashMap<>();
                        line.put("id", ((long) user.uid << 32) | other.uid);
                        line.put("sendUid", user.uid);
                        line.put("receiveUid", other.uid);
                        line.put("createTime", message.getTimestamp());
                        line.put("isDnd", false);
                        return line;
                    }
                }
            }
            return null;
        });

        // the users who have the user on their blacklist (BeBlacklistTable rows; pageNo from 0)
        server.route("/users/beblacklist/list", req -> {
            State.User user = req.login();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map.Entry<Integer, Long> entry : state.blacklistedBy(user).entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", ((long) entry.getKey() << 32) | user.uid);
                row.put("suid", entry.getKey());
                row.put("ruid", user.uid);
                row.put("isBlack", true);
                row.put("createTime", entry.getValue());
                row.put("mtime", entry.getValue());
                all.add(row);
            }
            int pageSize = Math.max(1, req.intParam("pageSize", 20));
            int from = Math.min(all.size(), Math.max(0, req.intParam("pageNo", 0)) * pageSize);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
        });
    }

    private static JsonObject parse(String payload) {
        try {
            return JsonParser.parseString(payload).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
