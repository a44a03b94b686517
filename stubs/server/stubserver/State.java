// Server replacement: the backend's state, kept in memory (accounts and their sessions, posts,
// their praises, collections and comments, and who follows whom, products for sale and orders).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class State {

    /** A wallet as the app's WalletModel reads it. */
    public static class Wallet {
        public boolean isMember;
        public long memberDeadline;
        public int coinNum;
        public double walletBalance;
        public double giftIncome;
        public double giftIncomeTotal;
    }

    /** A bill row as WalletBillModel (money) and CoinBillModel (number) read it; billType 0 = in, 1 = out. */
    public static class Bill {
        public String remark;
        public int billType;
        public double money;
        public int number;
        public long createTime;
    }

    /** A help category or problem as HelpCategoryModel and HelpProblemModel read them. */
    public static class Help {
        public int id;
        public String name;
        public String description;
        public String title;
        public String answer;
        transient int categoryId;
    }

    /** A feedback entry as FeedbackModel reads it. */
    public static class Feedback {
        public int id;
        public int categoryId;
        public String content;
        public String contact;
        public List<Object> pictures = new ArrayList<>();
        public List<Object> messages = new ArrayList<>();
        transient int uid;
    }

    /** The accounts bound to other sign-ins, as UsersSsoModel reads them. */
    public static class Sso {
        public String wechatOpenid = "";
        public String alipayUserid = "";
    }

    /** A pick from a list (province, city, job, education, relationship). */
    public static class Named {
        public int id;
        public String name = "";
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
        public boolean isToSettingPwd;
        public boolean isMember;
        public long memberDeadline;
        public String signature = "";
        /** the counts My home shows (followed, fans, praises of the user's posts), set by State.counted */
        public int followNum;
        public int followedNum;
        public int praiseNum;
        /** the profile's picks, each {id, name} as ProvinceModel, CityModel, JobModel, EduModel, EmotionModel read them */
        public Named hometownProvince = new Named();
        public Named hometownCity = new Named();
        public Named job = new Named();
        public Named edu = new Named();
        public Named emotion = new Named();
        /** the cover, tags, loved movies/music/books ({id, movie|music|books}) and answers ({id, content, myProblem}) (ProfileRoutes) */
        public String frontCover = "";
        public List<Named> usersTags = new ArrayList<>();
        public List<java.util.Map<String, Object>> movieLoves = new ArrayList<>();
        public List<java.util.Map<String, Object>> musicLoves = new ArrayList<>();
        public List<java.util.Map<String, Object>> booksLoves = new ArrayList<>();
        public List<java.util.Map<String, Object>> myAnswers = new ArrayList<>();
        /** the city the user was last located in (same-city list) */
        public transient String city = "";
        public Wallet wallet = new Wallet();
        public Sso sso = new Sso();
        /** The days checked in (local date) and the time of each check-in. */
        public transient java.util.TreeMap<java.time.LocalDate, Long> checkins = new java.util.TreeMap<>();
        public transient List<Bill> walletBills = new ArrayList<>();
        public transient List<Bill> coinBills = new ArrayList<>();
        transient String zone = "86";
        transient String pwd = "";
    }

    /** Each user's notification settings, by the keys of UsersNotifySettingModel. */
    private final java.util.Map<Integer, java.util.Map<String, Boolean>> notifySettings = new java.util.HashMap<>();

    private final List<User> users = new ArrayList<>();
    private final java.util.Map<String, String> imTokens = new java.util.HashMap<>();
    /** The SMS codes sent and not yet used, by "zone phone" (the test reads them as a user reads the phone). */
    private final java.util.Map<String, String> smsCodes = new java.util.HashMap<>();
    private final java.util.Random random = new java.util.Random();
    private int nextUid = 10000001;
    /** Help centre: categories and problems (each problem in one category). */
    public final List<Help> helpCategories = new ArrayList<>();
    public final List<Help> helpProblems = new ArrayList<>();
    /** Feedback categories ({id, name}) and the feedback sent, of every user. */
    public final List<Help> feedbackCategories = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    private int nextFeedbackId = 1;

    public synchronized Help addHelpCategory(String name, String description) {
        Help category = new Help();
        category.id = helpCategories.size() + 1;
        category.name = name;
        category.description = description;
        helpCategories.add(category);
        return category;
    }

    public synchronized Help addHelpProblem(Help category, String title, String answer) {
        Help problem = new Help();
        problem.id = helpProblems.size() + 1;
        problem.title = title;
        problem.answer = answer;
        problem.categoryId = category.id;
        helpProblems.add(problem);
        return problem;
    }

    public synchronized List<Help> problemsOf(int categoryId) {
        List<Help> list = new ArrayList<>();
        for (Help problem : helpProblems) {
            if (problem.categoryId == categoryId) {
                list.add(problem);
            }
        }
        return list;
    }

    public synchronized Feedback addFeedback(User user, int categoryId, String content, String contact) {
        Feedback feedback = new Feedback();
        feedback.id = nextFeedbackId++;
        feedback.uid = user.uid;
        feedback.categoryId = categoryId;
        feedback.content = content;
        feedback.contact = contact;
        feedbacks.add(feedback);
        return feedback;
    }

    public synchronized List<Feedback> feedbacksOf(User user) {
        List<Feedback> list = new ArrayList<>();
        for (Feedback feedback : feedbacks) {
            if (feedback.uid == user.uid) {
                list.add(feedback);
            }
        }
        return list;
    }

    /** Rewards of the days of a seven-day check-in round. */
    public static final int[] CHECKIN_REWARDS = {10, 10, 20, 20, 30, 30, 50};

    /** Days checked in in a row, up to today (or up to yesterday when today is still open). */
    public synchronized int checkinStreak(User user, java.time.LocalDate today) {
        java.time.LocalDate day = user.checkins.containsKey(today) ? today : today.minusDays(1);
        int streak = 0;
        while (user.checkins.containsKey(day)) {
            streak++;
            day = day.minusDays(1);
        }
        return streak;
    }

    /** Checks the user in today: the round's reward goes to the coins, with a coin bill; null when already done today. */
    public synchronized Integer checkin(User user, long now) {
        java.time.LocalDate today = java.time.Instant.ofEpochMilli(now).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        if (user.checkins.containsKey(today)) {
            return null;
        }
        int reward = CHECKIN_REWARDS[checkinStreak(user, today) % CHECKIN_REWARDS.length];
        user.checkins.put(today, now);
        user.wallet.coinNum += reward;
        addBill(user.coinBills, "check-in", 0, 0, reward, now);
        return reward;
    }

    public synchronized Bill addBill(List<Bill> bills, String remark, int billType, double money, int number, long time) {
        Bill bill = new Bill();
        bill.remark = remark;
        bill.billType = billType;
        bill.money = money;
        bill.number = number;
        bill.createTime = time;
        bills.add(0, bill);
        return bill;
    }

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

    /** The user's notification settings, every one on until changed. */
    public synchronized java.util.Map<String, Boolean> notifySettings(User user) {
        return notifySettings.computeIfAbsent(user.uid, uid -> {
            java.util.Map<String, Boolean> settings = new java.util.LinkedHashMap<>();
            for (String key : SettingsRoutes.NOTIFY_KEYS) {
                settings.put(key, true);
            }
            return settings;
        });
    }

    public synchronized User byUid(int uid) {
        for (User user : users) {
            if (user.uid == uid) {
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

    /** Whether the account has a password and it is this one. */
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

    /** The user, with the counts of those followed, of fans and of the praises of the user's posts. */
    public synchronized User counted(User user) {
        user.followNum = following(user).size();
        user.followedNum = fans(user).size();
        user.praiseNum = postPraises(user);
        return user;
    }

    /** How many praises the user's posts have. */
    public synchronized int postPraises(User user) {
        int praises = 0;
        for (Post post : posts) {
            praises += post.author == user ? post.praisedBy.size() : 0;
        }
        return praises;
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

    /** A WeChat account as WeChat's open platform tells the backend about it (WechatUserInfo's keys). */
    public static class WechatAccount {
        public String openid;
        public String unionid;
        public String nickname;
        /** 0: not told, as WeChat answers now */
        public int sex;
        /** empty: no picture set */
        public String headimgurl = "";
        transient String accessToken;
    }

    /** WeChat's side: the accounts by name, and the authorisation codes issued and not yet used. */
    private final java.util.Map<String, WechatAccount> wechatAccounts = new java.util.HashMap<>();
    private final java.util.Map<String, WechatAccount> wechatCodes = new java.util.HashMap<>();

    /** The WeChat account of that name, made the first time it is asked for. */
    public synchronized WechatAccount wechatAccount(String name) {
        return wechatAccounts.computeIfAbsent(name, n -> {
            WechatAccount account = new WechatAccount();
            account.openid = "o" + UUID.randomUUID().toString().replace("-", "");
            account.unionid = "u" + UUID.randomUUID().toString().replace("-", "");
            account.nickname = n;
            return account;
        });
    }

    /** WeChat authorises this app for the account: a code good for one exchange. */
    public synchronized String issueWechatCode(String name) {
        String code = UUID.randomUUID().toString().replace("-", "");
        wechatCodes.put(code, wechatAccount(name));
        return code;
    }

    /** Exchanges a code for its account with a new access token; null for a code not issued or used. */
    public synchronized WechatAccount redeemWechatCode(String code) {
        WechatAccount account = code == null ? null : wechatCodes.remove(code);
        if (account != null) {
            account.accessToken = UUID.randomUUID().toString().replace("-", "");
        }
        return account;
    }

    /** The account of the openid if the access token is its latest, else null. */
    public synchronized WechatAccount wechatByToken(String openid, String accessToken) {
        for (WechatAccount account : wechatAccounts.values()) {
            if (account.openid.equals(openid) && account.accessToken != null && account.accessToken.equals(accessToken)) {
                return account;
            }
        }
        return null;
    }

    public synchronized User byWechatOpenid(String openid) {
        for (User user : users) {
            if (!openid.isEmpty() && openid.equals(user.sso.wechatOpenid)) {
                return user;
            }
        }
        return null;
    }

    /** A sticker pack as StickerPacksTable reads it, with its stickers (StickersTable: id, uri, animatedUri, title). */
    public static class StickerPack {
        public long id;
        public String name;
        public String artist;
        public String description;
        public String iconUrl = "";
        public String coverUrl = "";
        public boolean isDefault;
        public boolean isMember;
        public boolean isAnim;
        public long mtime;
        public List<java.util.Map<String, Object>> stickers = new ArrayList<>();
        /** Store shelves: shown in the home banner, and how often it was added (the hot order). */
        transient boolean toptic;
        transient int adds;
    }

    /** The sticker store's packs, newest last, and the packs each user (by uid) has added. */
    public final List<StickerPack> stickerPacks = new ArrayList<>();
    public final java.util.Map<Integer, java.util.Set<Long>> addedStickerPacks = new java.util.HashMap<>();

    public synchronized StickerPack addStickerPack(String name, boolean isMember, boolean toptic, int stickers) {
        StickerPack pack = new StickerPack();
        pack.id = stickerPacks.size() + 1;
        pack.name = name;
        pack.artist = "Shejiao";
        pack.description = name + " sticker pack";
        pack.isMember = isMember;
        pack.toptic = toptic;
        pack.mtime = System.currentTimeMillis();
        for (int i = 1; i <= stickers; i++) {
            java.util.Map<String, Object> sticker = new java.util.LinkedHashMap<>();
            sticker.put("id", pack.id * 1000 + i);
            sticker.put("uri", "");
            sticker.put("animatedUri", "");
            sticker.put("title", name + " " + i);
            pack.stickers.add(sticker);
        }
        stickerPacks.add(pack);
        return pack;
    }

    public synchronized StickerPack stickerPack(long id) {
        for (StickerPack pack : stickerPacks) {
            if (pack.id == id) {
                return pack;
            }
        }
        return null;
    }

    /** Adds the pack to the user's packs; a member-only pack only for a member. */
    public synchronized boolean addStickerPackFor(User user, StickerPack pack) {
        if (pack.isMember && !user.isMember && !user.wallet.isMember) {
            return false;
        }
        if (addedStickerPacks.computeIfAbsent(user.uid, k -> new java.util.LinkedHashSet<>()).add(pack.id)) {
            pack.adds++;
        }
        return true;
    }

    /** A gift of the gift store as GiftStoreModel reads it (price in coins). */
    public static class Gift {
        public int id;
        public String name;
        public String img = "";
        public int price;
        public String tag = "";
    }

    /** A gift given by one user to another, with the income it brought the receiver. */
    public static class GiftRecord {
        public int fromUid;
        public int toUid;
        public Gift gift;
        public double money;
        public long createTime;
    }

    public final List<Gift> gifts = new ArrayList<>();
    public final List<GiftRecord> giftRecords = new ArrayList<>();

    public synchronized Gift addGift(String name, int price) {
        Gift gift = new Gift();
        gift.id = gifts.size() + 1;
        gift.name = name;
        gift.price = price;
        gifts.add(gift);
        return gift;
    }

    public synchronized GiftRecord addGiftRecord(User from, User to, Gift gift, double money, long createTime) {
        GiftRecord record = new GiftRecord();
        record.fromUid = from.uid;
        record.toUid = to.uid;
        record.gift = gift;
        record.money = money;
        record.createTime = createTime;
        giftRecords.add(0, record);
        return record;
    }

    /** Who visited each user's home, latest first, by uid; and each user's blacklist (uid -> time added). */
    private final java.util.Map<Integer, List<Integer>> visitors = new java.util.HashMap<>();
    private final java.util.Map<Integer, java.util.LinkedHashMap<Integer, Long>> blacklists = new java.util.HashMap<>();

    public synchronized List<Integer> visitors(User user) {
        return visitors.computeIfAbsent(user.uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /** Notes a visit to the home of other (latest first, each visitor once). */
    public synchronized void visit(User visitor, User other) {
        List<Integer> list = visitors(other);
        list.remove((Integer) visitor.uid);
        list.add(0, visitor.uid);
    }

    public synchronized java.util.Map<Integer, Long> blacklist(User user) {
        return blacklists.computeIfAbsent(user.uid, k -> new java.util.LinkedHashMap<>());
    }

    /** Puts other on the user's blacklist (and ends follows both ways); the time added. */
    public synchronized long block(User user, User other) {
        long now = System.currentTimeMillis();
        blacklist(user).put(other.uid, now);
        follows.getOrDefault(user.uid, new java.util.HashSet<>()).remove(other.uid);
        follows.getOrDefault(other.uid, new java.util.HashSet<>()).remove(user.uid);
        return now;
    }

    /** Whether user has other on the blacklist. */
    public synchronized boolean blocked(User user, User other) {
        return blacklist(user).containsKey(other.uid);
    }

    /** Those the user follows, in the order followed. */
    public synchronized List<User> following(User user) {
        List<User> list = new ArrayList<>();
        for (int uid : follows.getOrDefault(user.uid, java.util.Collections.emptySet())) {
            list.add(byUid(uid));
        }
        return list;
    }

    /** Those who follow the user. */
    public synchronized List<User> fans(User user) {
        List<User> list = new ArrayList<>();
        for (User other : users) {
            if (follows(other, user)) {
                list.add(other);
            }
        }
        return list;
    }

    /** Whose phone number each user (by uid) has paid to read. */
    private final java.util.Map<Integer, java.util.Set<Integer>> phoneReads = new java.util.HashMap<>();

    public synchronized boolean hasReadPhone(User reader, User owner) {
        return phoneReads.getOrDefault(reader.uid, java.util.Collections.emptySet()).contains(owner.uid);
    }

    public synchronized void readPhone(User reader, User owner) {
        phoneReads.computeIfAbsent(reader.uid, k -> new java.util.HashSet<>()).add(owner.uid);
    }

    /** A way to pay a product as PayMethodModel reads it ("alipay", "wxpay"), with its price. */
    public static class PayMethod {
        public String payCode;
        public String payName;
        public String logoUrl = "";
        public double price;
        public String desc = "";
        public String descColor = "";
        public String tagDesc = "";
        public String descTagColor = "";
        public boolean defaultSelect;
    }

    /** A product for sale as PayModel reads it (price in yuan): a membership, or some coins. */
    public static class Product {
        public int productId;
        public String productName;
        public double price;
        public List<PayMethod> payConfigs = new ArrayList<>();
        /** true: coins (CoinPriceModel), false: membership (MemberPriceModel) */
        transient boolean coin;
        transient int coins;
        transient String priceDesc = "";
        transient String tagDesc = "";
        transient boolean defaultSel;
    }

    /** An order of a user for a product and a way to pay; orderStatus 0 = unpaid, 1 = paid. */
    public static class Order {
        public String orderSn;
        public int orderStatus;
        public transient User user;
        public transient Product product;
        public transient PayMethod method;
        public transient long createTime;
    }

    /** The products for sale, membership and coins, and the orders of every user. */
    public final List<Product> products = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    private int nextOrder = 1;

    public synchronized Product addProduct(boolean coin, String name, double price, int coins) {
        Product product = new Product();
        product.productId = products.size() + 1;
        product.productName = name;
        product.price = price;
        product.coin = coin;
        product.coins = coins;
        products.add(product);
        return product;
    }

    public synchronized PayMethod addPayMethod(Product product, String payCode, String payName, boolean defaultSelect) {
        PayMethod method = new PayMethod();
        method.payCode = payCode;
        method.payName = payName;
        method.price = product.price;
        method.defaultSelect = defaultSelect;
        product.payConfigs.add(method);
        return method;
    }

    public synchronized List<Product> products(boolean coin) {
        List<Product> list = new ArrayList<>();
        for (Product product : products) {
            if (product.coin == coin) {
                list.add(product);
            }
        }
        return list;
    }

    /** Records a new unpaid order; its number tells membership (M) from coins (C). */
    public synchronized Order createOrder(User user, Product product, PayMethod method, long now) {
        Order order = new Order();
        order.orderSn = (product.coin ? "C" : "M") + now + String.format("%04d", nextOrder++);
        order.user = user;
        order.product = product;
        order.method = method;
        order.createTime = now;
        orders.add(order);
        return order;
    }

    public synchronized List<Order> ordersOf(User user) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders) {
            if (order.user == user) {
                list.add(order);
            }
        }
        return list;
    }

    /** A message of a feedback conversation as FeedbackMessageModel reads it (msgType 0 text, 1 image). */
    public static class FeedbackMessage {
        public int id;
        public int feedbackId;
        public int usersId;
        public int msgType;
        public String content;
        public String fileUrl;
        public int imgW;
        public int imgH;
        public long createTime;
    }

    private int nextFeedbackMessageId = 1;

    public synchronized FeedbackMessage addFeedbackMessage(Feedback feedback, User from, int msgType, String content,
                                                           String fileUrl, int imgW, int imgH) {
        FeedbackMessage message = new FeedbackMessage();
        message.id = nextFeedbackMessageId++;
        message.feedbackId = feedback.id;
        message.usersId = from.uid;
        message.msgType = msgType;
        message.content = content;
        message.fileUrl = fileUrl;
        message.imgW = imgW;
        message.imgH = imgH;
        message.createTime = System.currentTimeMillis();
        feedback.messages.add(message);
        return message;
    }

    /** When each user (by uid) last bound a phone number. */
    public final java.util.Map<Integer, Long> phoneBoundAt = new java.util.HashMap<>();

    /** Binds the phone number to the account in place of the one before. */
    public synchronized void bindPhone(User user, String zone, String phone, long time) {
        user.zone = zone;
        user.phone = phone;
        phoneBoundAt.put(user.uid, time);
    }

    /** Whether each user's device shows notifications, and the push tokens (UsersPushTokenModel keys) by uid. */
    public final java.util.Map<Integer, Boolean> pushNotifEnabled = new java.util.HashMap<>();
    private final java.util.Map<Integer, java.util.Map<String, Object>> pushTokens = new java.util.HashMap<>();

    public synchronized java.util.Map<String, Object> pushTokens(User user) {
        return pushTokens.computeIfAbsent(user.uid, uid -> {
            java.util.Map<String, Object> tokens = new java.util.LinkedHashMap<>();
            for (String key : new String[]{"umpush", "mipush", "xgpush", "huaweipush", "jpush", "opush", "vivopush", "meizupush"}) {
                tokens.put(key, "");
            }
            tokens.put("isSupportOppo", false);
            return tokens;
        });
    }

    /** A reply to a comment; replyTo is the reply it answers (null: the comment itself). */
    public static class Reply {
        public int id;
        public Comment comment;
        public User author;
        public Reply replyTo;
        public String content;
        public long createTime;
        public final java.util.Set<Integer> praisedBy = new java.util.LinkedHashSet<>();
    }

    /** A report reason as ReportModel reads it (reports: its sub-reasons, childAsk: their question). */
    public static class ReportReason {
        public int id;
        public String content;
        public String childAsk;
        public List<ReportReason> reports = new ArrayList<>();
    }

    /** A report sent: who, which reason, and what (kind "users", "dynamic" or "comment"; replyId 0: the comment). */
    public static class Report {
        public int uid;
        public String kind;
        public int reasonId;
        public int targetId;
        public int replyId;
        public long createTime;
    }

    /** The replies of each comment (by comment id), oldest first; the report reasons by list type; the reports sent. */
    public final java.util.Map<Integer, List<Reply>> replies = new java.util.HashMap<>();
    public final java.util.Map<Integer, List<ReportReason>> reportReasons = new java.util.HashMap<>();
    public final List<Report> reports = new ArrayList<>();
    private int nextReplyId = 1;
    private int nextReasonId = 1;

    public synchronized List<Reply> replies(Comment comment) {
        return replies.computeIfAbsent(comment.id, k -> new ArrayList<>());
    }

    public synchronized Reply addReply(Comment comment, User author, String content, Reply replyTo) {
        Reply reply = new Reply();
        reply.id = nextReplyId++;
        reply.comment = comment;
        reply.author = author;
        reply.replyTo = replyTo;
        reply.content = content;
        reply.createTime = System.currentTimeMillis();
        replies(comment).add(reply);
        return reply;
    }

    /** Adds a reason to the list of the type (parent null) or under the parent. */
    public synchronized ReportReason addReportReason(int type, ReportReason parent, String content, String childAsk) {
        ReportReason reason = new ReportReason();
        reason.id = nextReasonId++;
        reason.content = content;
        reason.childAsk = childAsk;
        (parent == null ? reportReasons.computeIfAbsent(type, k -> new ArrayList<>()) : parent.reports).add(reason);
        return reason;
    }

    /** The push channels' app ids/keys served in the app info (AppInfoModel keys, e.g. oppoAppkey); none: the channels stay off. */
    public final java.util.Map<String, String> pushAppKeys = new java.util.LinkedHashMap<>();

    /** A heartbeat the app sent: when, and whether the app was in the foreground. */
    public static class Heartbeat {
        public long time;
        public boolean foreground;
    }

    /** Each user's heartbeats, oldest first, by uid. */
    public final java.util.Map<Integer, List<Heartbeat>> heartbeats = new java.util.HashMap<>();

    public synchronized List<Heartbeat> heartbeats(User user) {
        return heartbeats.computeIfAbsent(user.uid, k -> new ArrayList<>());
    }

    /** Each user's last reported location (LocationModel keys: latitude, longitude, province, city, ...), by uid. */
    public final java.util.Map<Integer, com.google.gson.JsonObject> locations = new java.util.HashMap<>();

    /**
     * The profile catalogues (ProfileRoutes): tag categories, movies, music, books, Q&A problems, jobs, educations, relationships,
     * gallery covers (their pictures drawn by Catalogue). Directors, casts, singers and authors are JSON arrays in a string, as the app parses them.
     */
    public final List<java.util.Map<String, Object>> tagCategories = new ArrayList<>();
    public final List<java.util.Map<String, Object>> movies = new ArrayList<>();
    public final List<java.util.Map<String, Object>> music = new ArrayList<>();
    public final List<java.util.Map<String, Object>> books = new ArrayList<>();
    public final List<java.util.Map<String, Object>> problems = new ArrayList<>();
    public final List<java.util.Map<String, Object>> jobCategories = new ArrayList<>();
    public final List<Named> edus = new ArrayList<>();
    public final List<Named> emotions = new ArrayList<>();
    public final List<java.util.Map<String, Object>> covers = new ArrayList<>();
    /** The next id of a love or an answer (one counter for all users). */
    public int nextProfileItemId = 1;

    public static Named named(int id, String name) {
        Named named = new Named();
        named.id = id;
        named.name = name;
        return named;
    }

    {
        String[][] tags = {{"Sports", "Running", "Swimming", "Hiking"}, {"Arts", "Painting", "Photography", "Music"},
                {"Food", "Cooking", "Coffee", "Tea"}};
        for (int c = 0; c < tags.length; c++) {
            java.util.Map<String, Object> category = new java.util.LinkedHashMap<>();
            List<Named> list = new ArrayList<>();
            for (int i = 1; i < tags[c].length; i++) {
                list.add(named((c + 1) * 100 + i, tags[c][i]));
            }
            category.put("name", tags[c][0]);
            category.put("usersTags", list);
            tagCategories.add(category);
        }
        String[][] movieRows = {{"The Wandering Earth", "Sci-Fi", "Frant Gwo", "Wu Jing"}, {"Hero", "Action", "Zhang Yimou", "Jet Li"},
                {"Farewell My Concubine", "Drama", "Chen Kaige", "Leslie Cheung"}};
        for (int i = 0; i < movieRows.length; i++) {
            java.util.Map<String, Object> movie = new java.util.LinkedHashMap<>();
            movie.put("id", i + 1);
            movie.put("movieId", 1000 + i);
            movie.put("title", movieRows[i][0]);
            movie.put("image", "");
            movie.put("genres", movieRows[i][1]);
            movie.put("pubdatesDescr", "");
            movie.put("directors", StubServer.GSON.toJson(new String[]{movieRows[i][2]}));
            movie.put("casts", StubServer.GSON.toJson(new String[]{movieRows[i][3]}));
            movie.put("rating", 8.0 + i / 2.0);
            movies.add(movie);
        }
        String[][] songs = {{"Moonlight", "Teresa Teng"}, {"Blue and White Porcelain", "Jay Chou"}, {"Red Bean", "Faye Wong"}};
        for (int i = 0; i < songs.length; i++) {
            java.util.Map<String, Object> song = new java.util.LinkedHashMap<>();
            song.put("id", i + 1);
            song.put("songid", 5000L + i);
            song.put("songName", songs[i][0]);
            song.put("singers", StubServer.GSON.toJson(new String[]{songs[i][1]}));
            song.put("image", "");
            music.add(song);
        }
        String[][] bookRows = {{"To Live", "Yu Hua"}, {"The Three-Body Problem", "Liu Cixin"}, {"Fortress Besieged", "Qian Zhongshu"}};
        for (int i = 0; i < bookRows.length; i++) {
            java.util.Map<String, Object> book = new java.util.LinkedHashMap<>();
            book.put("id", i + 1);
            book.put("booksId", 3000 + i);
            book.put("title", bookRows[i][0]);
            book.put("author", StubServer.GSON.toJson(new String[]{bookRows[i][1]}));
            book.put("publisher", "");
            book.put("pubdate", "");
            book.put("image", "");
            book.put("rating", 9.0);
            books.add(book);
        }
        String[] questions = {"What makes you happy?", "Your ideal weekend?", "The best trip you made?"};
        for (int i = 0; i < questions.length; i++) {
            java.util.Map<String, Object> problem = new java.util.LinkedHashMap<>();
            problem.put("id", i + 1);
            problem.put("content", questions[i]);
            problems.add(problem);
        }
        String[][] jobs = {{"IT", "Engineer", "Designer"}, {"Education", "Teacher", "Researcher"}};
        for (int c = 0; c < jobs.length; c++) {
            java.util.Map<String, Object> category = new java.util.LinkedHashMap<>();
            List<Named> list = new ArrayList<>();
            for (int i = 1; i < jobs[c].length; i++) {
                list.add(named((c + 1) * 100 + i, jobs[c][i]));
            }
            category.put("name", jobs[c][0]);
            category.put("tagName", jobs[c][0]);
            category.put("tagColor", "#4A90E2");
            category.put("jobs", list);
            jobCategories.add(category);
        }
        edus.add(named(1, "High school"));
        edus.add(named(2, "Bachelor"));
        edus.add(named(3, "Master"));
        emotions.add(named(1, "Single"));
        emotions.add(named(2, "In a relationship"));
        emotions.add(named(3, "Married"));
        for (int i = 1; i <= 4; i++) {
            java.util.Map<String, Object> cover = new java.util.LinkedHashMap<>();
            cover.put("id", i);
            cover.put("url", "shejiao_v2/cover/gallery/" + i + ".png");
            covers.add(cover);
        }
    }

    /** Those who have the user on their blacklist: their uid and the time they added the user. */
    public synchronized java.util.Map<Integer, Long> blacklistedBy(User user) {
        java.util.Map<Integer, Long> by = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<Integer, java.util.LinkedHashMap<Integer, Long>> entry : blacklists.entrySet()) {
            Long time = entry.getValue().get(user.uid);
            if (time != null) {
                by.put(entry.getKey(), time);
            }
        }
        return by;
    }

    /** The stored files (OSS objects) by key, and the security tokens issued for uploading them (OssRoutes). */
    public final java.util.Map<String, byte[]> objects = new java.util.concurrent.ConcurrentHashMap<>();
    public final java.util.Set<String> ossTokens = java.util.concurrent.ConcurrentHashMap.newKeySet();
}
