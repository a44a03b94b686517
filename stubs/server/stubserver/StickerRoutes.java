// Server replacement: the sticker store paths (store home with its banner and hot packs, newest
// packs, a pack's detail, adding a pack, the user's default packs), doing their work on State.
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
    }
}
