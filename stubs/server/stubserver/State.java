// Server replacement: the backend's state, kept in memory (accounts and their sessions, posts,
// their praises, collections and comments, and who follows whom).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class State {

    /** A wallet as the app's WalletModel reads it. */
    public static class Wallet {
        public boolean isMember;
        public long memberDeadline;
        public long coin;
    }

    /** The accounts bound to other sign-ins, as UsersSsoModel reads them. */
    public static class Sso {
        public String wechatOpenid = "";
        public String alipayUserid = "";
    }

    /** An account; the public fields are the keys of the app's UsersLoginModel. */
    public static class User {
        public int uid;
        public String phone;
        public String nickname;
        public String avatarUrl = "";
        public int sex;
        public long birthday;
        public String sessionId;
        public boolean isFreeze;
        public int destroyStatus;
        public int reviewStatus;
        public int pwdLevel;
        public boolean isForciblySettingPwd;
        public boolean isMember;
        public long memberDeadline;
        public Wallet wallet = new Wallet();
        public Sso sso = new Sso();
        transient String zone = "86";
        transient String pwd = "";
    }

    private final List<User> users = new ArrayList<>();
    private final java.util.Map<String, String> imTokens = new java.util.HashMap<>();
    /** The SMS codes sent and not yet used, by "zone phone" (the test reads them as a user reads the phone). */
    private final java.util.Map<String, String> smsCodes = new java.util.HashMap<>();
    private final java.util.Random random = new java.util.Random();
    private int nextUid = 10000001;

    public synchronized User createUser(String zone, String phone, String nickname) {
        User user = new User();
        user.uid = nextUid++;
        user.zone = zone;
        user.phone = phone;
        user.nickname = nickname;
        users.add(user);
        return user;
    }

    /** Starts a new session for the user, ending the one before. */
    public synchronized String newSession(User user) {
        user.sessionId = UUID.randomUUID().toString().replace("-", "");
        return user.sessionId;
    }

    public synchronized User bySession(String sessionId) {
        if (sessionId == null || sessionId.isEmpty()) {
            return null;
        }
        for (User user : users) {
            if (sessionId.equals(user.sessionId)) {
                return user;
            }
        }
        return null;
    }

    public synchronized User byPhone(String zone, String phone) {
        for (User user : users) {
            if (phone.equals(user.phone) && zone.equals(user.zone)) {
                return user;
            }
        }
        return null;
    }

    /** Issues an IM login token for the user's account. */
    public synchronized String issueImToken(User user) {
        String token = UUID.randomUUID().toString();
        imTokens.put(token, String.valueOf(user.uid));
        return token;
    }

    /** The account an IM token was issued for, or null. */
    public synchronized String imTokenOwner(String token) {
        return imTokens.get(token);
    }

    /** Sets the account's password (empty: none, the account signs in by SMS). */
    public synchronized void setPassword(User user, String pwd) {
        user.pwd = pwd;
    }

    public synchronized boolean checkPassword(User user, String pwd) {
        return !user.pwd.isEmpty() && user.pwd.equals(pwd);
    }

    /** A post; its author, the users who praised and collected it, and its comments. */
    public static class Post {
        public int id;
        public User author;
        public String content;
        public long createTime;
        public int moodId;
        /** 1 = seen by its author only */
        public int publicType;
        public String publishId;
        public final java.util.Set<Integer> praisedBy = new java.util.LinkedHashSet<>();
        public final java.util.Set<Integer> collectedBy = new java.util.LinkedHashSet<>();
        public final List<Comment> comments = new ArrayList<>();
        /** the fields sent as they came (pictures, tags, place) */
        public com.google.gson.JsonObject extra = new com.google.gson.JsonObject();
    }

    public static class Comment {
        public int id;
        public Post post;
        public User author;
        public String content;
        public long createTime;
        public final java.util.Set<Integer> praisedBy = new java.util.LinkedHashSet<>();
    }

    /** The posts, oldest first. */
    public final List<Post> posts = new ArrayList<>();
    /** Who each user follows, by uid. */
    private final java.util.Map<Integer, java.util.Set<Integer>> follows = new java.util.HashMap<>();
    private int nextPostId = 1;
    private int nextCommentId = 1;

    public synchronized User byUid(int uid) {
        for (User user : users) {
            if (user.uid == uid) {
                return user;
            }
        }
        return null;
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users);
    }

    public synchronized Post addPost(User author, String content, long createTime) {
        Post post = new Post();
        post.id = nextPostId++;
        post.author = author;
        post.content = content;
        post.createTime = createTime;
        posts.add(post);
        return post;
    }

    public synchronized Post post(int id) {
        for (Post post : posts) {
            if (post.id == id) {
                return post;
            }
        }
        return null;
    }

    public synchronized Comment addComment(Post post, User author, String content) {
        Comment comment = new Comment();
        comment.id = nextCommentId++;
        comment.post = post;
        comment.author = author;
        comment.content = content;
        comment.createTime = System.currentTimeMillis();
        post.comments.add(comment);
        return comment;
    }

    /** Follows or unfollows; true when now following. */
    public synchronized boolean toggleFollow(User user, User other) {
        java.util.Set<Integer> set = follows.computeIfAbsent(user.uid, k -> new java.util.LinkedHashSet<>());
        if (!set.remove(other.uid)) {
            set.add(other.uid);
            return true;
        }
        return false;
    }

    public synchronized boolean follows(User user, User other) {
        return follows.getOrDefault(user.uid, java.util.Collections.emptySet()).contains(other.uid);
    }

    /** Sends a new six-digit code to the phone, replacing the one before. */
    public synchronized String issueSmsCode(String zone, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(zone + " " + phone, code);
        return code;
    }

    /** The last code sent to the phone and not yet used, or null. */
    public synchronized String smsCode(String zone, String phone) {
        return smsCodes.get(zone + " " + phone);
    }

    public synchronized boolean checkSmsCode(String zone, String phone, String code) {
        return code != null && code.equals(smsCodes.get(zone + " " + phone));
    }

    /** A code is good for one sign-in, registration or password change. */
    public synchronized void useSmsCode(String zone, String phone) {
        smsCodes.remove(zone + " " + phone);
    }
}
