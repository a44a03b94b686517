// Server replacement: the paths of the feeds on the first tab (follow, recommended, newest), the
// actions on a post (praise, collect, follow its author), the post detail with its comments and
// publishing, doing their work on State and answering in the shapes of the app's models
// (DynamicModel, DynamicPraiseModel, DynamicCollectModel, DynamicCommentModel, MainDynamicFollowModel).
// The user praised, commented on, replied to or followed is sent an interaction notice over IM.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class FeedRoutes {
    private FeedRoutes() {
    }

    /** The page size of the lists paged by the last id. */
    static final int PAGE_SIZE = 20;
    /** How many users the recommended feed's row of users to follow shows. */
    static final int RECOMMEND_ROW = 5;

    /** The fields of a published post kept as they were sent. */
    private static final String[] KEPT = {"pictures", "tags", "releaseAddress", "releaseAddressTitle", "releaseCity",
            "longitude", "latitude", "type", "publicLocation"};

    /** A user as UsersBasicModel reads it. */
    static Map<String, Object> basic(State.User user) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("uid", user.uid);
        map.put("nickname", user.nickname);
        map.put("avatarUrl", user.avatarUrl);
        map.put("sex", user.sex);
        map.put("birthday", user.birthday);
        map.put("isMember", user.isMember);
        return map;
    }

    /** A post as DynamicModel reads it, seen by the viewer. */
    static JsonObject dynamic(State.Post post, State.User viewer) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", post.id);
        map.put("multiType", 0);
        map.put("users", basic(post.author));
        map.put("content", post.content);
        map.put("createTime", post.createTime);
        if (post.moodId > 0) {
            Map<String, Object> mood = new LinkedHashMap<>();
            mood.put("id", post.moodId);
            map.put("dynamicMood", mood);
        }
        map.put("pictures", new ArrayList<>());
        map.put("tags", new ArrayList<>());
        map.put("publicType", post.publicType);
        map.put("publishId", post.publishId);
        map.put("isPraise", post.praisedBy.contains(viewer.uid));
        map.put("praiseNum", post.praisedBy.size());
        map.put("isCollect", post.collectedBy.contains(viewer.uid));
        map.put("commentNum", post.comments.size());
        JsonObject json = StubServer.GSON.toJsonTree(map).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : post.extra.entrySet()) {
            json.add(entry.getKey(), entry.getValue());
        }
        return json;
    }

    /** How many of a comment's latest replies its row shows (the config's commentReplyShowMaxNum). */
    static final int REPLIES_SHOWN = 2;

    /** A comment as DynamicCommentModel reads it, with its reply count and latest replies, newest first. */
    static Map<String, Object> comment(State state, State.Comment comment, State.User viewer) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", comment.id);
        map.put("dynamicId", comment.post.id);
        map.put("users", basic(comment.author));
        map.put("content", comment.content);
        map.put("createTime", comment.createTime);
        map.put("isPraise", comment.praisedBy.contains(viewer.uid));
        map.put("praiseNum", comment.praisedBy.size());
        List<State.Reply> replies = state.replies(comment);
        List<Map<String, Object>> latest = new ArrayList<>();
        for (int i = replies.size() - 1; i >= 0 && latest.size() < REPLIES_SHOWN; i--) {
            latest.add(FeedMoreRoutes.reply(state, replies.get(i), viewer));
        }
        map.put("replyNum", replies.size());
        map.put("replyList", latest);
        return map;
    }

    /** Posts set "seen by me only" are shown to their author alone. */
    static boolean visible(State.Post post, State.User viewer) {
        return post.publicType != 1 || post.author == viewer;
    }

    /** The post the viewer may see, or the 404 answer. */
    static State.Post find(State state, int id, State.User viewer) {
        State.Post post = state.post(id);
        if (post == null || !visible(post, viewer)) {
            throw new StubServer.ApiError(404, "dynamic not found");
        }
        return post;
    }

    /** Newest first, those the filter keeps, at most max. */
    static List<JsonObject> newest(State state, State.User viewer, Predicate<State.Post> keep, int max) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = state.posts.size() - 1; i >= 0 && list.size() < max; i--) {
            State.Post post = state.posts.get(i);
            if (visible(post, viewer) && keep.test(post)) {
                list.add(dynamic(post, viewer));
            }
        }
        return list;
    }

    /** A user as FollowModel and UsersRecommendFollowModel read it. */
    static Map<String, Object> follow(State state, State.User viewer, State.User user) {
        Map<String, Object> map = basic(user);
        map.put("signature", "");
        map.put("isFollow", state.follows(viewer, user));
        map.put("pictures", new ArrayList<>());
        return map;
    }

    /** The pictures sent ({path, ...}), each path (an uploaded key) turned into the address it is served at. */
    static JsonElement paths(StubServer server, JsonElement pictures) {
        JsonElement copy = pictures.deepCopy();
        if (copy.isJsonArray()) {
            for (JsonElement picture : copy.getAsJsonArray()) {
                JsonObject object = picture.getAsJsonObject();
                if (object.has("path") && !object.get("path").isJsonNull()) {
                    object.addProperty("path", OssRoutes.url(server, object.get("path").getAsString()));
                }
            }
        }
        return copy;
    }

    /** The interaction notices' msgType (NoticeMessageAdapter): a praise, a comment, a reply, a follow. */
    static final int PRAISED = 0, COMMENTED = 1, REPLIED = 2, FOLLOWED = 3;
    /** How many tags the publish screen's picker is offered. */
    static final int TAGS_RECOMMENDED = 10;

    /**
     * Sends the user an interaction notice over IM as NoticeMessageHandler reads it (msgType "notice_message",
     * the sender's userData and the noticeMessage), live when the user is connected, else when the user next
     * connects; none to oneself. post and commentId: what it is about (null and 0 for a follow).
     */
    static void notice(StubServer server, State.User from, State.User to, int type, String content, State.Post post, int commentId) {
        if (from == to) {
            return;
        }
        long now = System.currentTimeMillis();
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("msgId", java.util.UUID.randomUUID().toString());
        notice.put("fromUid", from.uid);
        notice.put("toUid", to.uid);
        notice.put("msgType", type);
        notice.put("sendTime", now);
        notice.put("content", content);
        notice.put("dynamicId", post == null ? 0 : post.id);
        notice.put("dynamicCommentId", commentId);
        JsonElement pictures = post == null ? null : post.extra.get("pictures");
        notice.put("image", pictures != null && pictures.isJsonArray() && pictures.getAsJsonArray().size() > 0
                ? pictures.getAsJsonArray().get(0).getAsJsonObject().get("path").getAsString() : "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msgType", "notice_message");
        data.put("timestamp", now);
        data.put("fromUid", from.uid);
        data.put("toUid", to.uid);
        data.put("userData", basic(from));
        data.put("noticeMessage", notice);
        server.im.deliver(String.valueOf(from.uid), String.valueOf(to.uid), StubServer.GSON.toJson(data));
    }

    static void install(StubServer server) {
        State state = server.state;

        // first tab: recommended and newest, paged by the id of the last post shown
        server.route("/main/dynamic/recommend/list", req -> {
            State.User user = req.login();
            int lastId = req.intParam("lastId", 0);
            List<JsonObject> list = newest(state, user, post -> lastId <= 0 || post.id < lastId, PAGE_SIZE);
            // the first page carries a row of users to follow (multiType 1) after its first post,
            // never last, as the next page is asked for after the last row's id
            List<Map<String, Object>> users = FeedMoreRoutes.toFollow(state, user);
            if (lastId <= 0 && !list.isEmpty() && !users.isEmpty()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("multiType", 1);
                row.put("recommendUsers", users.subList(0, Math.min(users.size(), RECOMMEND_ROW)));
                list.add(Math.min(1, list.size() - 1), StubServer.GSON.toJsonTree(row).getAsJsonObject());
            }
            return list;
        });
        server.route("/main/dynamic/newest/list", req -> {
            State.User user = req.login();
            int lastId = req.intParam("lastId", 0);
            return newest(state, user, post -> lastId <= 0 || post.id < lastId, PAGE_SIZE);
        });
        // those I follow, paged by the createTime of the last post shown; with nothing on the first
        // page, users to follow
        server.route("/main/dynamic/follow/list", req -> {
            State.User user = req.login();
            long startTime = req.longParam("startTime", 0);
            int pageSize = req.intParam("pageSize", PAGE_SIZE);
            Map<String, Object> model = new LinkedHashMap<>();
            List<JsonObject> dynamic = newest(state, user, post -> state.follows(user, post.author)
                    && (startTime <= 0 || post.createTime < startTime), pageSize);
            model.put("dynamic", dynamic);
            List<Map<String, Object>> recommend = new ArrayList<>();
            if (startTime <= 0 && dynamic.isEmpty()) {
                for (State.User other : state.users()) {
                    if (other != user && !state.follows(user, other)) {
                        recommend.add(follow(state, user, other));
                    }
                }
            }
            model.put("recommendUsers", recommend);
            return model;
        });
        server.route("/users/follow", req -> {
            State.User user = req.login();
            State.User other = state.byUid(req.intParam("uid", 0));
            if (other == null) {
                throw new StubServer.ApiError(404, "user not found");
            }
            if (other == user) {
                throw new StubServer.ApiError(400, "cannot follow yourself");
            }
            if (state.toggleFollow(user, other)) {
                notice(server, user, other, FOLLOWED, "followed you", null, 0);
            }
            Map<String, Object> model = follow(state, user, other);
            // the id the follow list gives this follow, so the app stores it once
            model.put("id", other.uid);
            model.put("createTime", System.currentTimeMillis());
            return model;
        });

        // actions on a post
        server.route("/dynamic/praise", req -> {
            State.User user = req.login();
            State.Post post = find(state, req.intParam("did", 0), user);
            if (!post.praisedBy.remove(user.uid)) {
                post.praisedBy.add(user.uid);
                notice(server, user, post.author, PRAISED, "liked your post", post, 0);
            }
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("dynamicId", post.id);
            model.put("isPraise", post.praisedBy.contains(user.uid));
            model.put("praiseNum", post.praisedBy.size());
            model.put("toUid", post.author.uid);
            model.put("toUsersPraiseNum", state.postPraises(post.author));
            return model;
        });
        server.route("/dynamic/collect", req -> {
            State.User user = req.login();
            State.Post post = find(state, req.intParam("did", 0), user);
            if (!post.collectedBy.remove(user.uid)) {
                post.collectedBy.add(user.uid);
            }
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("dynamic_id", post.id);
            model.put("isCollect", post.collectedBy.contains(user.uid));
            return model;
        });

        // post detail and comments (newest first)
        server.route("/users/dynamic/find", req -> {
            State.User user = req.login();
            return dynamic(find(state, req.intParam("dynamicId", 0), user), user);
        });
        server.route("/dynamic/comment/list", req -> {
            State.User user = req.login();
            State.Post post = find(state, req.intParam("did", 0), user);
            int pageNo = Math.max(1, req.intParam("pageNo", 1));
            int pageSize = Math.max(1, req.intParam("pageSize", PAGE_SIZE));
            List<Map<String, Object>> page = new ArrayList<>();
            int skip = (pageNo - 1) * pageSize;
            for (int i = post.comments.size() - 1 - skip; i >= 0 && page.size() < pageSize; i--) {
                page.add(comment(state, post.comments.get(i), user));
            }
            return page;
        });
        server.route("/dynamic/comment/add", req -> {
            State.User user = req.login();
            State.Post post = find(state, req.intParam("did", 0), user);
            String content = req.required("content").trim();
            if (content.isEmpty()) {
                throw new StubServer.ApiError(400, "missing content");
            }
            State.Comment comment = state.addComment(post, user, content);
            notice(server, user, post.author, COMMENTED, content, post, comment.id);
            return comment(state, comment, user);
        });

        // publishing: the post as one JSON form field "body"
        // its tag picker offers the tags most used in posts, most used first
        server.route("/dynamic/tag/recommend", req -> {
            req.login();
            List<Map<String, Object>> tags = FeedMoreRoutes.tags(state, "");
            tags.sort((a, b) -> (Integer) b.get("joinCount") - (Integer) a.get("joinCount"));
            return new ArrayList<>(tags.subList(0, Math.min(tags.size(), TAGS_RECOMMENDED)));
        });
        server.route("/dynamic/add/img", req -> {
            State.User user = req.login();
            JsonObject body = JsonParser.parseString(req.required("body")).getAsJsonObject();
            String content = body.has("content") && !body.get("content").isJsonNull() ? body.get("content").getAsString() : "";
            JsonElement pictures = body.get("pictures");
            boolean noPictures = pictures == null || !pictures.isJsonArray() || pictures.getAsJsonArray().size() == 0;
            if (content.trim().isEmpty() && noPictures) {
                throw new StubServer.ApiError(400, "empty dynamic");
            }
            State.Post post = state.addPost(user, content, System.currentTimeMillis());
            if (body.has("dynamicMood") && body.get("dynamicMood").isJsonObject()
                    && body.getAsJsonObject("dynamicMood").has("id")) {
                post.moodId = body.getAsJsonObject("dynamicMood").get("id").getAsInt();
            }
            post.publicType = body.has("publicType") ? body.get("publicType").getAsInt() : 0;
            post.publishId = body.has("publishId") && !body.get("publishId").isJsonNull() ? body.get("publishId").getAsString() : null;
            for (String key : KEPT) {
                if (body.has(key) && !body.get(key).isJsonNull()) {
                    post.extra.add(key, "pictures".equals(key) ? paths(server, body.get(key)) : body.get(key));
                }
            }
            return dynamic(post, user);
        });
    }
}
