// Server replacement: the sticker store paths (store home with its banner and hot packs, newest
// packs, a pack's detail, adding a pack, the user's packs that the app syncs), and the gift store list and the user's gift records
// (received and sent), doing their work on State.
// Member-only packs are added only for an account that already is a member; nothing is sold here.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StickerRoutes {
    private StickerRoutes() {
    }

    /** One page (pageNo from 0) of a list. */
    private static <T> List<T> page(StubServer.Req req, List<T> list, int pageNo) {
        int pageSize = Math.max(1, req.intParam("pageSize", 20));
        int from = Math.min(list.size(), Math.max(0, pageNo) * pageSize);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }

    /** The packs, most added first. */
    private static List<State.StickerPack> hot(State state) {
        synchronized (state) {
            List<State.StickerPack> hot = new ArrayList<>(state.stickerPacks);
            hot.sort(Comparator.comparingInt((State.StickerPack pack) -> -pack.adds));
            return hot;
        }
    }

    private static State.StickerPack pack(State state, StubServer.Req req) {
        State.StickerPack pack = state.stickerPack(Long.parseLong(req.required("id")));
        if (pack == null) {
            throw new StubServer.ApiError(404, "no such sticker pack");
        }
        return pack;
    }

    static void install(StubServer server) {
        State state = server.state;

        server.route("/sticke/store/home", req -> {
            req.login();
            List<State.StickerPack> toptic = new ArrayList<>();
            synchronized (state) {
                for (State.StickerPack pack : state.stickerPacks) {
                    if (pack.toptic) {
                        toptic.add(pack);
                    }
                }
            }
            Map<String, Object> home = new LinkedHashMap<>();
            home.put("toptic", toptic);
            home.put("hot", page(req, hot(state), 0));
            return home;
        });
        server.route("/sticke/store/hot", req -> {
            req.login();
            return page(req, hot(state), req.intParam("pageNo", 0));
        });
        server.route("/sticke/store/new", req -> {
            req.login();
            List<State.StickerPack> newest;
            synchronized (state) {
                newest = new ArrayList<>(state.stickerPacks);
            }
            newest.sort(Comparator.comparingLong((State.StickerPack pack) -> -pack.id));
            return page(req, newest, req.intParam("pageNo", 0));
        });
        server.route("/sticke/packs/detail", req -> {
            req.login();
            return pack(state, req);
        });
        server.route("/v2/sticke/packs/add", req -> {
            State.User user = req.login();
            State.StickerPack pack = pack(state, req);
            if (!state.addStickerPackFor(user, pack)) {
                throw new StubServer.ApiError(403, "member only sticker pack");
            }
            return pack;
        });
        server.route("/sticke/packs/default", req -> {
            State.User user = req.login();
            List<State.StickerPack> mine = new ArrayList<>();
            synchronized (state) {
                java.util.Set<Long> added = state.addedStickerPacks.getOrDefault(user.uid, java.util.Collections.emptySet());
                for (State.StickerPack pack : state.stickerPacks) {
                    if (pack.isDefault || added.contains(pack.id)) {
                        mine.add(pack);
                    }
                }
            }
            return mine;
        });

        // gifts: the store list and the gifts the user received and sent
        server.route("/gift/store/all", req -> state.gifts);
        server.route("/users/gift/receive/list", req -> {
            State.User user = req.login();
            List<Map<String, Object>> received = new ArrayList<>();
            for (State.GiftRecord record : records(state)) {
                if (record.toUid == user.uid) {
                    Map<String, Object> income = new LinkedHashMap<>();
                    income.put("users", basic(state.byUid(record.fromUid)));
                    income.put("remark", record.gift.name);
                    income.put("money", record.money);
                    income.put("createTime", record.createTime);
                    received.add(income);
                }
            }
            return page(req, received, req.intParam("pageNo", 0));
        });
        server.route("/users/gift/send/list", req -> {
            State.User user = req.login();
            List<Map<String, Object>> sent = new ArrayList<>();
            for (State.GiftRecord record : records(state)) {
                if (record.fromUid == user.uid) {
                    Map<String, Object> gift = new LinkedHashMap<>();
                    gift.put("id", record.gift.id);
                    gift.put("users", basic(state.byUid(record.toUid)));
                    gift.put("giftName", record.gift.name);
                    gift.put("giftImg", record.gift.img);
                    gift.put("price", record.gift.price);
                    gift.put("createTime", record.createTime);
                    sent.add(gift);
                }
            }
            return page(req, sent, req.intParam("pageNo", 0));
        });
    }

    private static List<State.GiftRecord> records(State state) {
        synchronized (state) {
            return new ArrayList<>(state.giftRecords);
        }
    }

    /** The other user as UsersBasicModel reads it. */
    private static Map<String, Object> basic(State.User user) {
        Map<String, Object> basic = new LinkedHashMap<>();
        basic.put("uid", user.uid);
        basic.put("nickname", user.nickname);
        basic.put("avatarUrl", user.avatarUrl);
        basic.put("sex", user.sex);
        basic.put("birthday", user.birthday);
        basic.put("isMember", user.isMember);
        return basic;
    }
}
