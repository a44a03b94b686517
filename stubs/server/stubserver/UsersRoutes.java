// Server replacement: the paths of the users tab (recommended, same city), another user's home
// (info, visitors, follow, blacklist), profile editing and the contact lists (follow, fans,
// visitors, blacklist), doing their work on State and answering in the shapes of the app's models
// (UsersRecommendModel, UsersModel, UsersLoginModel, FollowModel, FansModel, VisitorsDataModel, BlacklistModel).
package stubserver;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UsersRoutes {
    private UsersRoutes() {
    }

    /** A user as UsersRecommendModel, VisitorsModel and FansModel read it. */
    static Map<String, Object> row(State state, State.User viewer, State.User user) {
        Map<String, Object> map = FeedRoutes.basic(user);
        map.put("signature", user.signature);
        map.put("isFollow", state.follows(viewer, user));
        map.put("pictures", new ArrayList<>());
        return map;
    }

    static State.User other(State state, StubServer.Req req) {
        State.User other = state.byUid(req.intParam("uid", 0));
        if (other == null) {
            throw new StubServer.ApiError(404, "user not found");
        }
        return other;
    }

    static void install(StubServer server) {
        State state = server.state;

        // users tab: recommended (paged by the last uid shown) and same city (the users with a city, mine first)
        server.route("/main/recommend/users/list", req -> {
            State.User user = req.login();
            int lastUid = req.intParam("lastUid", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.User other : state.users()) {
                if (other != user && (lastUid <= 0 || other.uid > lastUid) && !state.blocked(user, other)
                        && list.size() < FeedRoutes.PAGE_SIZE) {
                    list.add(row(state, user, other));
                }
            }
            return list;
        });
        server.route("/main/same/city/users/list", req -> {
            State.User user = req.login();
            List<Map<String, Object>> all = new ArrayList<>();
            for (State.User other : state.users()) {
                if (other != user && !state.blocked(user, other)
                        && (user.city.isEmpty() || user.city.equals(other.city))) {
                    all.add(row(state, user, other));
                }
            }
            return pageOf(all, req);
        });

        // another user's home
        server.route("/users/info", req -> {
            State.User user = req.login();
            State.User other = other(state, req);
            if (state.blocked(other, user)) {
                throw new StubServer.ApiError(403, "you are on this user's blacklist");
            }
            Map<String, Object> map = row(state, user, other);
            ProfileRoutes.putProfile(map, other);
            map.put("followNum", state.following(other).size());
            map.put("followedNum", state.fans(other).size());
            map.put("praiseNum", state.postPraises(other));
            map.put("isFreeze", other.isFreeze);
            map.put("destroyStatus", other.destroyStatus);
            map.putAll(GiftRoutes.home(state, user, other));
            return map;
        });
        server.route("/users/visitors/add", req -> {
            State.User user = req.login();
            State.User other = other(state, req);
            if (other != user) {
                state.visit(user, other);
            }
            return true;
        });
        server.route("/users/visitors/delete", req -> {
            State.User user = req.login();
            state.visitors(user).remove((Integer) other(state, req).uid);
            return true;
        });
        server.route("/users/visitors/list", req -> {
            State.User user = req.login();
            List<Map<String, Object>> all = new ArrayList<>();
            for (int uid : state.visitors(user)) {
                all.add(row(state, user, state.byUid(uid)));
            }
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("visitors", pageOf(all, req));
            model.put("visitorsNum", all.size());
            model.put("isMember", user.isMember);
            return model;
        });

        // contacts: those I follow, my fans
        server.route("/users/follow/list", req -> {
            State.User user = req.login();
            List<Map<String, Object>> all = new ArrayList<>();
            for (State.User other : state.following(user)) {
                Map<String, Object> map = row(state, user, other);
                map.put("id", other.uid);
                map.put("createTime", System.currentTimeMillis());
                all.add(map);
            }
            return pageOf(all, req);
        });
        server.route("/users/fans/list", req -> {
            State.User user = req.login();
            State.User whose = req.intParam("uid", 0) > 0 ? other(state, req) : user;
            List<Map<String, Object>> all = new ArrayList<>();
            for (State.User fan : state.fans(whose)) {
                all.add(row(state, user, fan));
            }
            return pageOf(all, req);
        });
        // contacts: the users who follow the user back (FriendModel rows; pageNo counts from 0 here)
        server.route("/users/contact/list", req -> {
            State.User user = req.login();
            List<Map<String, Object>> all = new ArrayList<>();
            for (State.User other : state.following(user)) {
                if (state.follows(other, user)) {
                    Map<String, Object> map = row(state, user, other);
                    map.put("id", other.uid);
                    map.put("createTime", System.currentTimeMillis());
                    map.put("remark", "");
                    all.add(map);
                }
            }
            int pageSize = Math.max(1, req.intParam("pageSize", 20));
            int from = Math.min(all.size(), Math.max(0, req.intParam("pageNo", 0)) * pageSize);
            return all.subList(from, Math.min(all.size(), from + pageSize));
        });

        // blacklist
        server.route("/users/blacklist/add", req -> {
            State.User user = req.login();
            State.User other = other(state, req);
            if (other == user) {
                throw new StubServer.ApiError(400, "cannot blacklist yourself");
            }
            long mtime = state.block(user, other);
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("uid", other.uid);
            map.put("nickname", other.nickname);
            map.put("avatarUrl", other.avatarUrl);
            map.put("mtime", mtime);
            return map;
        });
        server.route("/users/blacklist/delete", req -> {
            State.User user = req.login();
            state.blacklist(user).remove(other(state, req).uid);
            return true;
        });
        server.route("/users/blacklist/list", req -> {
            State.User user = req.login();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map.Entry<Integer, Long> entry : state.blacklist(user).entrySet()) {
                State.User other = state.byUid(entry.getKey());
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("uid", other.uid);
                map.put("nickname", other.nickname);
                map.put("avatarUrl", other.avatarUrl);
                map.put("mtime", entry.getValue());
                all.add(map);
            }
            return pageOf(all, req);
        });

        // profile editing: a JSON body with the fields changed; the answer is the account
        server.route("/users/modify", req -> {
            State.User user = req.login();
            if (req.json == null) {
                throw new StubServer.ApiError(400, "missing body");
            }
            for (Map.Entry<String, JsonElement> entry : req.json.entrySet()) {
                if (entry.getValue().isJsonNull()) {
                    continue;
                }
                String value = entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : null;
                switch (entry.getKey()) {
                    case "nickname":
                        if (value == null || value.trim().isEmpty()) {
                            throw new StubServer.ApiError(400, "nickname is empty");
                        }
                        user.nickname = value;
                        break;
                    case "avatarUrl":
                        user.avatarUrl = OssRoutes.url(server, value);
                        break;
                    case "signature":
                        user.signature = value == null ? "" : value;
                        break;
                    case "birthday":
                        user.birthday = entry.getValue().getAsLong();
                        break;
                    case "hometownCity":
                        user.hometownCity = ProfileRoutes.pick(entry.getValue());
                        user.hometownProvince = ProfileRoutes.province(user.hometownCity.id);
                        break;
                    case "job":
                        user.job = ProfileRoutes.pick(entry.getValue());
                        break;
                    case "edu":
                        user.edu = ProfileRoutes.pick(entry.getValue());
                        break;
                    case "emotion":
                        user.emotion = ProfileRoutes.pick(entry.getValue());
                        break;
                    default:
                        break;
                }
            }
            return state.counted(user);
        });
    }

    static <T> List<T> pageOf(List<T> all, StubServer.Req req) {
        int pageNo = Math.max(1, req.intParam("pageNo", 1));
        int pageSize = Math.max(1, req.intParam("pageSize", FeedRoutes.PAGE_SIZE));
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }
}
