// Server replacement: the catalogue it starts with, so that the gift store and the sticker store can
// be used when it runs alone: a few gifts and sticker packs (one member-only), their pictures
// placeholders that OssRoutes makes and serves (one solid shape each), as are the cover gallery's pictures.
package stubserver;

final class Catalogue {
    private Catalogue() {
    }

    /** name, price in coins, colour */
    private static final Object[][] GIFTS = {{"Rose", 10, 0xE53935}, {"Chocolate", 30, 0x6D4C41},
            {"Teddy bear", 99, 0xFB8C00}, {"Car", 500, 0x1E88E5}};
    /** name, member-only, in the store's banner, stickers, colour */
    private static final Object[][] PACKS = {{"Cats", false, true, 3, 0xFDD835}, {"Gold", true, false, 2, 0xFFB300},
            {"Dogs", false, false, 3, 0x43A047}};
    /** the colours of the cover gallery's pictures */
    private static final int[] COVERS = {0x5C6BC0, 0x26A69A, 0xEF5350, 0x8D6E63};

    /** Seeds the catalogue once the server has its address (the pictures are served from it). */
    static void seed(StubServer server) {
        State state = server.state;
        for (Object[] row : GIFTS) {
            State.Gift gift = state.addGift((String) row[0], (Integer) row[1]);
            gift.img = OssRoutes.placeholder(server, "shejiao_v2/gift/" + gift.id + ".png", gift.id % 3, (Integer) row[2]);
        }
        for (Object[] row : PACKS) {
            State.StickerPack pack = state.addStickerPack((String) row[0], (Boolean) row[1], (Boolean) row[2], (Integer) row[3]);
            int colour = (Integer) row[4];
            String folder = "shejiao_v2/sticker/" + pack.id + "/";
            pack.iconUrl = OssRoutes.placeholder(server, folder + "icon.png", 0, colour);
            pack.coverUrl = OssRoutes.placeholder(server, folder + "cover.png", 1, colour);
            for (java.util.Map<String, Object> sticker : pack.stickers) {
                String uri = OssRoutes.placeholder(server, folder + sticker.get("id") + ".png",
                        ((Number) sticker.get("id")).intValue() % 3, colour);
                sticker.put("uri", uri);
                sticker.put("animatedUri", uri);
            }
        }
        for (java.util.Map<String, Object> cover : state.covers) {
            int id = (Integer) cover.get("id");
            cover.put("url", OssRoutes.placeholder(server, (String) cover.get("url"), 1, COVERS[(id - 1) % COVERS.length]));
        }
    }
}
