// Server replacement: more actions on posts and comments, doing their work on State: praising and
// deleting a comment, the replies to a comment (list, add, praise, delete), deleting one's own post
// and changing who sees it, reports (the reasons by list type, then a post, a comment or a user),
// my collected posts, a user's posts, users to follow and the tag search; answering in the shapes
// of DynamicCommentPraiseModel, DynamicCommentModel, DynamicCommentReplyModel,
// DynamicCommentReplyPraiseModel, DeleteDynamicCommentReplyModel, DynamicPublicResultModel,
// ReportModel, DynamicModel, UsersRecommendFollowModel and DynamicTagModel.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FeedMoreRoutes {
    private FeedMoreRoutes() {
    }

    /** The report list types the app asks for: 1 a user (home), 2 a post, 3 a comment, 4 a user (chat). */
    static void seedReasons(State state) {
        for (int type : new int[]{1, 4}) {
            state.addReportReason(type, null, "Fake profile", null);
            state.addReportReason(type, null, "Harassment", null);
            state.addReportReason(type, null, "Spam or ads", null);
        }
        state.addReportReason(2, null, "Spam or ads", null);
        State.ReportReason offensive = state.addReportReason(2, null, "Offensive content", "What is offensive in it?");
        state.addReportReason(2, offensive, "Abuse", null);
        state.addReportReason(2, offensive, "Violence", null);
        state.addReportReason(2, offensive, "Adult content", null);
        state.addReportReason(2, null, "False information", null);
        state.addReportReason(3, null, "Spam or ads", null);
        state.addReportReason(3, null, "Abuse", null);
    }

    /** The comment with this id, or the 404 answer. */
    static State.Comment comment(State state, int id, State.User viewer) {
        for (State.Post post : state.posts) {
            if (FeedRoutes.visible(post, viewer)) {
                for (State.Comment comment : post.comments) {
                    if (comment.id == id) {
                        return comment;
                    }
                }
            }
        }
        throw new StubServer.ApiError(404, "comment not found");
    }

    static State.Reply reply(State state, int id, State.User viewer) {
        for (List<State.Reply> list : state.replies.values()) {
            for (State.Reply reply : list) {
                if (reply.id == id && FeedRoutes.visible(reply.comment.post, viewer)
                        && reply.comment.post.comments.contains(reply.comment)) {
                    return reply;
                }
            }
        }
        throw new StubServer.ApiError(404, "reply not found");
    }

    /** A comment as DynamicCommentModel reads it, with its reply count and the given replies. */
    static Map<String, Object> comment(State state, State.Comment comment, State.User viewer, List<Map<String, Object>> replies) {
        Map<String, Object> map = FeedRoutes.comment(state, comment, viewer);
        map.put("replyNum", state.replies(comment).size());
        map.put("replyList", replies);
        return map;
    }

    /** A reply as DynamicCommentReplyModel reads it (replyType 1: it answers another reply). */
    static Map<String, Object> reply(State state, State.Reply reply, State.User viewer) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", reply.id);
        map.put("dynamicCommentId", reply.comment.id);
        map.put("users", FeedRoutes.basic(reply.author));
        map.put("replyToUser", reply.replyTo == null ? null : FeedRoutes.basic(reply.replyTo.author));
        map.put("replyType", reply.replyTo == null ? 0 : 1);
        map.put("content", reply.content);
        map.put("createTime", reply.createTime);
        map.put("isPraise", reply.praisedBy.contains(viewer.uid));
        map.put("praiseNum", reply.praisedBy.size());
        map.put("replyNum", state.replies(reply.comment).size());
        return map;
    }

    /** A praise answer (DynamicCommentPraiseModel, DynamicCommentReplyPraiseModel); total: the author's praises. */
    static Map<String, Object> praise(int id, java.util.Set<Integer> praisedBy, State.User viewer, State.User author, int total) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("commentId", id);
        model.put("isPraise", praisedBy.contains(viewer.uid));
        model.put("praiseNum", praisedBy.size());
        model.put("toUid", author.uid);
        model.put("toUsersPraiseNum", total);
        return model;
    }

    static void toggle(java.util.Set<Integer> praisedBy, State.User user) {
        if (!praisedBy.remove(user.uid)) {
            praisedBy.add(user.uid);
        }
    }

    static void own(State.User author, State.User user) {
        if (author != user) {
            throw new StubServer.ApiError(403, "not yours");
        }
    }

    /** Pages counted from 0 (the app's first request sends pageNo 0). */
    static <T> List<T> page(List<T> all, StubServer.Req req) {
        int pageNo = Math.max(0, req.intParam("pageNo", 0));
        int pageSize = Math.max(1, req.intParam("pageSize", FeedRoutes.PAGE_SIZE));
        int from = Math.min(all.size(), pageNo * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static State.ReportReason reason(State state, int type, int id) {
        for (State.ReportReason reason : state.reportReasons.getOrDefault(type, new ArrayList<>())) {
            if (reason.id == id) {
                return reason;
            }
            for (State.ReportReason child : reason.reports) {
                if (child.id == id) {
                    return child;
                }
            }
        }
        throw new StubServer.ApiError(400, "no such reason");
    }

    static boolean report(State state, State.User user, String kind, int reasonId, int targetId, int replyId) {
        State.Report report = new State.Report();
        report.uid = user.uid;
        report.kind = kind;
        report.reasonId = reasonId;
        report.targetId = targetId;
        report.replyId = replyId;
        report.createTime = System.currentTimeMillis();
        state.reports.add(report);
        return true;
    }

    /** Users to follow: those the user doesn't follow yet and has not blocked. */
    static List<Map<String, Object>> toFollow(State state, State.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.User other : state.users()) {
            if (other != user && !state.follows(user, other) && !state.blocked(user, other)) {
                list.add(FeedRoutes.follow(state, user, other));
            }
        }
        return list;
    }

    /** The tags of the posts whose name holds the keyword (all for ""), with how many posts carry each. */
    static List<Map<String, Object>> tags(State state, String keyword) {
        Map<String, Map<String, Object>> found = new LinkedHashMap<>();
        for (State.Post post : state.posts) {
            JsonElement tags = post.extra.get("tags");
            if (tags == null || !tags.isJsonArray()) {
                continue;
            }
            for (JsonElement element : tags.getAsJsonArray()) {
                JsonObject tag = element.getAsJsonObject();
                String name = tag.has("name") && !tag.get("name").isJsonNull() ? tag.get("name").getAsString() : "";
                if (name.isEmpty() || !name.toLowerCase().contains(keyword)) {
                    continue;
                }
                Map<String, Object> model = found.computeIfAbsent(name.toLowerCase(), k -> {
                    Map<String, Object> map = new LinkedHashMap<>();
                    map.put("id", tag.has("id") && !tag.get("id").isJsonNull() ? tag.get("id").getAsInt() : 0);
                    map.put("name", name);
                    map.put("joinCount", 0);
                    map.put("create_uid", post.author.uid);
                    return map;
                });
                model.put("joinCount", (Integer) model.get("joinCount") + 1);
            }
        }
        return new ArrayList<>(found.values());
    }

    static void install(StubServer server) {
        State state = server.state;
        seedReasons(state);

        // a comment: praise (toggles) and delete (its author)
        server.route("/dynamic/comment/praise", req -> {
            State.User user = req.login();
            State.Comment comment = comment(state, req.intParam("cid", 0), user);
            toggle(comment.praisedBy, user);
            if (comment.praisedBy.contains(user.uid)) {
                FeedRoutes.notice(server, user, comment.author, FeedRoutes.PRAISED, "liked your comment", comment.post, comment.id);
            }
            int total = 0;
            for (State.Post post : state.posts) {
                for (State.Comment each : post.comments) {
                    total += each.author == comment.author ? each.praisedBy.size() : 0;
                }
            }
            return praise(comment.id, comment.praisedBy, user, comment.author, total);
        });
        server.route("/dynamic/comment/delete", req -> {
            State.User user = req.login();
            State.Comment comment = comment(state, req.intParam("id", 0), user);
            own(comment.author, user);
            comment.post.comments.remove(comment);
            state.replies.remove(comment.id);
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("id", comment.id);
            return model;
        });

        // the replies to a comment, newest first
        server.route("/dynamic/comment/reply/list", req -> {
            State.User user = req.login();
            State.Comment comment = comment(state, req.intParam("cid", 0), user);
            List<State.Reply> newest = new ArrayList<>(state.replies(comment));
            java.util.Collections.reverse(newest);
            List<Map<String, Object>> replies = new ArrayList<>();
            for (State.Reply reply : page(newest, req)) {
                replies.add(reply(state, reply, user));
            }
            return comment(state, comment, user, replies);
        });
        server.route("/dynamic/comment/reply/add", req -> {
            State.User user = req.login();
            State.Comment comment = comment(state, req.intParam("cid", 0), user);
            String content = req.required("content").trim();
            if (content.isEmpty()) {
                throw new StubServer.ApiError(400, "missing content");
            }
            int replyId = req.intParam("reply_id", 0);
            State.Reply replyTo = replyId > 0 ? reply(state, replyId, user) : null;
            if (replyTo != null && replyTo.comment != comment) {
                throw new StubServer.ApiError(400, "reply of another comment");
            }
            State.Reply reply = state.addReply(comment, user, content, replyTo);
            FeedRoutes.notice(server, user, replyTo == null ? comment.author : replyTo.author, FeedRoutes.REPLIED, content,
                    comment.post, comment.id);
            return reply(state, reply, user);
        });
        server.route("/dynamic/comment/reply/praise", req -> {
            State.User user = req.login();
            State.Reply reply = reply(state, req.intParam("rid", 0), user);
            toggle(reply.praisedBy, user);
            int total = 0;
            for (List<State.Reply> list : state.replies.values()) {
                for (State.Reply each : list) {
                    total += each.author == reply.author ? each.praisedBy.size() : 0;
                }
            }
            return praise(reply.id, reply.praisedBy, user, reply.author, total);
        });
        server.route("/dynamic/comment/reply/delete", req -> {
            State.User user = req.login();
            State.Reply reply = reply(state, req.intParam("id", 0), user);
            own(reply.author, user);
            state.replies(reply.comment).remove(reply);
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("id", reply.id);
            model.put("dynamicComment", comment(state, reply.comment, user, new ArrayList<>()));
            return model;
        });

        // one's own post: delete, or set who sees it (type 0 everyone, 1 only me)
        server.route("/dynamic/delete", req -> {
            State.User user = req.login();
            State.Post post = FeedRoutes.find(state, req.intParam("id", 0), user);
            own(post.author, user);
            state.posts.remove(post);
            return true;
        });
        server.route("/dynamic/public", req -> {
            State.User user = req.login();
            State.Post post = FeedRoutes.find(state, req.intParam("did", 0), user);
            own(post.author, user);
            int type = req.intParam("type", -1);
            if (type != 0 && type != 1) {
                throw new StubServer.ApiError(400, "bad type");
            }
            post.publicType = type;
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("dynamicId", post.id);
            model.put("publicType", post.publicType);
            return model;
        });

        // reports: the reasons of a list type, then what is reported with one of them
        server.route("/report/list", req -> {
            req.login();
            return state.reportReasons.getOrDefault(req.intParam("type", 0), new ArrayList<>());
        });
        server.route("/report/dynamic", req -> {
            State.User user = req.login();
            State.ReportReason reason = reason(state, 2, req.intParam("rid", 0));
            State.Post post = FeedRoutes.find(state, req.intParam("did", 0), user);
            if (post.author == user) {
                throw new StubServer.ApiError(400, "cannot report your own dynamic");
            }
            return report(state, user, "dynamic", reason.id, post.id, 0);
        });
        server.route("/report/dynamic/comment", req -> {
            State.User user = req.login();
            State.ReportReason reason = reason(state, 3, req.intParam("rid", 0));
            State.Comment comment = comment(state, req.intParam("comment_id", 0), user);
            int replyId = req.intParam("reply_id", 0);
            if (replyId > 0 && reply(state, replyId, user).comment != comment) {
                throw new StubServer.ApiError(404, "reply not found");
            }
            return report(state, user, "comment", reason.id, comment.id, replyId);
        });
        server.route("/report/users", req -> {
            State.User user = req.login();
            int rid = req.intParam("rid", 0);
            State.ReportReason reason;
            try {
                reason = reason(state, 1, rid);
            } catch (StubServer.ApiError e) {
                reason = reason(state, 4, rid);
            }
            State.User other = state.byUid(req.intParam("uid", 0));
            if (other == null) {
                throw new StubServer.ApiError(404, "user not found");
            }
            if (other == user) {
                throw new StubServer.ApiError(400, "cannot report yourself");
            }
            return report(state, user, "users", reason.id, other.uid, 0);
        });

        // my collected posts and a user's posts, newest first
        server.route("/dynamic/collect/list", req -> {
            State.User user = req.login();
            if (req.intParam("uid", 0) != user.uid) {
                throw new StubServer.ApiError(403, "not yours");
            }
            return page(FeedRoutes.newest(state, user, post -> post.collectedBy.contains(user.uid), Integer.MAX_VALUE), req);
        });
        server.route("/users/dynamic/list", req -> {
            State.User user = req.login();
            State.User other = state.byUid(req.intParam("uid", 0));
            if (other == null) {
                throw new StubServer.ApiError(404, "user not found");
            }
            return page(FeedRoutes.newest(state, user, post -> post.author == other, Integer.MAX_VALUE), req);
        });

        // users to follow, paged (pageNo from 0)
        server.route("/users/recommend/follow/list", req -> page(toFollow(state, req.login()), req));

        // the tags of the posts whose name holds the keyword, with how many posts carry each
        server.route("/dynamic/tag/search", req -> {
            req.login();
            String keyword = req.required("keyword").trim().toLowerCase();
            return tags(state, keyword);
        });
    }
}
