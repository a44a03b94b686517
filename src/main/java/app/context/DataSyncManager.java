/*
 * Pulls server data into local caches during a sync pass and keeps it fresh on timers. syncAll
 * fetches five reference lists only when their disk-cache entries are empty, runs the timed syncs,
 * then trims conversations on a background thread and requests company info. Each timed sync
 * compares a stored last-sync time with a per-kind interval from ConfigManager, and each request
 * subclass handles its response in onPostExecute by writing JSON into CacheDiskUtils or rows
 * through the DAOs. Follows, friends and the be-blacklist are paged: inner request classes share
 * the singleton's list and page counter, append each page and chain the next request until a short
 * page arrives.
 */
package app.context;

import android.text.TextUtils;

import com.belvinex.shejiao.db.table.BeBlacklistTable;
import com.belvinex.shejiao.db.table.IMContactTable;
import com.belvinex.shejiao.db.table.StickerPacksTable;
import com.belvinex.shejiao.model.CoinPriceModel;
import com.belvinex.shejiao.model.CompanyModel;
import com.belvinex.shejiao.model.EduModel;
import com.belvinex.shejiao.model.EmotionModel;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.model.FriendModel;
import com.belvinex.shejiao.model.GiftStoreModel;
import com.belvinex.shejiao.model.JobCategoryModel;
import com.belvinex.shejiao.model.MemberPriceModel;
import com.belvinex.shejiao.model.MyProblemModel;
import com.belvinex.shejiao.model.UsersNotifySettingModel;
import com.belvinex.shejiao.model.UsersTagCategoryModel;
import com.belvinex.shejiao.net.AllEdusRequest;
import com.belvinex.shejiao.net.AllEmotionsRequest;
import com.belvinex.shejiao.net.AllGiftStoreRequest;
import com.belvinex.shejiao.net.AllJobsRequest;
import com.belvinex.shejiao.net.AllMyProblemListRequest;
import com.belvinex.shejiao.net.AllUsersTagRequest;
import com.belvinex.shejiao.net.BeBlacklistRequest;
import com.belvinex.shejiao.net.CoinPriceListRequest;
import com.belvinex.shejiao.net.CompanyInfoRequest;
import com.belvinex.shejiao.net.FollowListRequest;
import com.belvinex.shejiao.net.FriendListRequest;
import com.belvinex.shejiao.net.IMContactListRequest;
import com.belvinex.shejiao.net.MemberPriceListRequest;
import com.belvinex.shejiao.net.UserStickerRequest;
import com.belvinex.shejiao.net.UsersNotifySettingGetRequest;

import java.util.ArrayList;
import java.util.List;

import app.codec.PreferenceHelper;
import app.dao.BlacklistDao;
import app.dao.ConversationDao;
import app.dao.FollowDao;
import app.dao.FriendContactStore;
import app.dao.IMContactDao;
import app.dao.StickerPackDbUtils;
import app.db.BoxStoreHolder;
import org.greenrobot.eventbus.EventBus;
import event.CancelEvent;
import com.google.gson.Gson;

public class DataSyncManager {


    /**
     * Collects follow pages across chained FollowSyncRequest calls; syncFollows replaces it with a
     * fresh list, and while it is null every follow response is ignored.
     */
    public List<FollowModel> followList;
    /**
     * Page index passed to the follow request, not an item count: it starts at 0 and goes up by
     * one per full page, so the third request sends 2.
     */
    public int followOffset = 0;
    /**
     * A response with at least this many items counts as a full page and triggers another request.
     */
    public final int followPageSize = 20;

    /**
     * Created on first use by getInstance; being public, it can also be read or replaced directly.
     */
    public static DataSyncManager instance;

    /**
     * Collects friend pages the same way as followList and is written to FriendContactStore only
     * when the last page arrives.
     */
    public List<FriendModel> friendList;
    public int friendOffset = 0;
    public final int friendPageSize = 20;

    /**
     * Collects be-blacklist pages and is written through BlacklistDao only when the last page
     * arrives.
     */
    public List<BeBlacklistTable> beBlacklistList;
    public int blacklistOffset = 0;
    public final int blacklistPageSize = 20;


    public DataSyncManager() {
    }

    /**
     * synchronized means concurrent first calls create only one instance.
     */
    public static synchronized DataSyncManager getInstance() {

        if (instance == null)
            instance = new DataSyncManager();

        return instance;
    }

    public final void startBackgroundSync() {
        // The catch only covers creating and starting the thread; an exception thrown inside run
        // is not caught here.
        try {
            new Thread() {
                @Override
                public void run() {

                    // Keeps stored conversations bounded by passing 200 to the DAO trim, off the
                    // caller's thread.
                    ConversationDao.trimConversations(200);

                    // Posted after the trim on the same thread, so the event follows the trimmed
                    // state.
                    EventBus.getDefault().post(new CancelEvent());

                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs one sync pass: reference lists only when their cache is empty, timed kinds only when
     * stale, then the trim thread and company info; any exception stops the remaining steps of the
     * pass.
     */
    public void syncAll() {

        try {
            // TextUtils.isEmpty is true for null and for an empty string, so a missing entry
            // triggers the fetch; once filled, this method does not fetch that list again.
            if (TextUtils.isEmpty(com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString("jobs.json"))) {
                new JobsSyncRequest().request();
            }

            if (TextUtils.isEmpty(com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString("tags.json"))) {
                new TagsSyncRequest().request();
            }

            if (TextUtils.isEmpty(com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString("allproblem.json"))) {
                new ProblemsSyncRequest().request();
            }

            if (TextUtils.isEmpty(com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString("edus.json"))) {
                new EdusSyncRequest().request();
            }

            if (TextUtils.isEmpty(com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString("emotions.json"))) {
                new EmotionsSyncRequest().request();
            }

            // Each timed sync checks its own interval, so calling them on every pass sends
            // requests only for stale kinds.
            syncStickers();

            syncGiftStore();
            syncMemberPrices();
            syncCoinPrice();

            // The three paged syncs each reset their own list and counter, so their page chains do
            // not share state.
            syncFollows();
            syncFriends();
            syncNotifySettings();
            syncBeBlacklist();

            startBackgroundSync();

            // Company info has no cache or timestamp check and is requested on every pass.
            new CompanyInfoSyncRequest().request();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class JobsSyncRequest extends AllJobsRequest {
        @Override
        public void onPostExecute(List<JobCategoryModel> models) {
            // An empty or null response writes nothing, so the entry stays empty and syncAll asks
            // again next pass; the same holds for the four reference caches below.
            if (models != null && models.size() > 0) {
                com.blankj.utilcode.util.CacheDiskUtils.getInstance().put("jobs.json", new Gson().toJson(models));
            }
        }
    }

    public static class TagsSyncRequest extends AllUsersTagRequest {
        @Override
        public void onPostExecute(List<UsersTagCategoryModel> models) {
            if (models != null && models.size() > 0) {
                com.blankj.utilcode.util.CacheDiskUtils.getInstance().put("tags.json", new Gson().toJson(models));
            }
        }
    }

    public static class ProblemsSyncRequest extends AllMyProblemListRequest {
        @Override
        public void onPostExecute(List<MyProblemModel> models) {
            if (models != null && models.size() > 0) {
                com.blankj.utilcode.util.CacheDiskUtils.getInstance().put("allproblem.json", new Gson().toJson(models));
            }
        }
    }

    public static class EdusSyncRequest extends AllEdusRequest {
        @Override
        public void onPostExecute(List<EduModel> models) {
            if (models != null && models.size() > 0) {
                com.blankj.utilcode.util.CacheDiskUtils.getInstance().put("edus.json", new Gson().toJson(models));
            }
        }
    }

    public static class EmotionsSyncRequest extends AllEmotionsRequest {
        @Override
        public void onPostExecute(List<EmotionModel> models) {
            if (models != null && models.size() > 0) {
                com.blankj.utilcode.util.CacheDiskUtils.getInstance().put("emotions.json", new Gson().toJson(models));
            }
        }
    }

    /**
     * Stores new sticker packs in the database. Packs already stored are skipped, and the sync time
     * is recorded after the response is processed.
     */
    public static class StickerSyncRequest extends UserStickerRequest {


        @Override
        public void onPostExecute(List<StickerPacksTable> models) {

            try {
                // Returning here skips writing the sync time, so syncStickers retries on its next
                // call.
                if (models == null || models.size() == 0)
                    return;

                for (StickerPacksTable creator : models) {

                    // Skips a pack that is already stored and goes on with the rest
                    if (StickerPackDbUtils.existsStickerPack(creator.id))
                        continue;

                    // The pack is put into its box before its sticker relation is filled from the
                    // stickers list and stored again through StickerPackDbUtils.
                    BoxStoreHolder.getStore().boxFor(StickerPacksTable.class).put(creator);

                    creator.sticker.addAll(creator.stickers);
                    StickerPackDbUtils.saveStickerPack(creator);

                }

                // The key includes the logged-in uid, so each account keeps its own sticker sync
                // time; it is written even when every pack was skipped as already stored.
                PreferenceHelper.putLong(LocationStore.getInstance().getContext(),
                        "syn_sticker_time_" + UserSessionManager.getInstance().getLoginUser().uid,
                        System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests sticker packs when the per-user interval has passed; a missing login user throws
     * inside the try and skips the sync.
     */
    public final void syncStickers() {

        try {
            long syncTime = PreferenceHelper.getLong(LocationStore.getInstance().getContext(),
                    "syn_sticker_time_" + UserSessionManager.getInstance().getLoginUser().uid);

            // The config interval is in minutes: 30 gives 30 × 60 × 1000 = 1,800,000 ms, and the
            // 60L makes the product a long. A stored time of 0 makes the elapsed span the whole
            // current epoch time, which passes the check.
            if ((System.currentTimeMillis() - syncTime) > (ConfigManager.getInstance().getConfig().getUsersStickePacksSyncTime() * 60L * 1000)) {
                new StickerSyncRequest().request();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static class GiftStoreSyncRequest extends AllGiftStoreRequest {
        @Override
        public void onPostExecute(List<GiftStoreModel> models) {

            // Cache and sync time are written together and only for a non-empty list, so an empty
            // response leaves the old time and the next syncGiftStore retries.
            if (models != null && models.size() > 0) {
                com.blankj.utilcode.util.CacheDiskUtils.getInstance().put("gift_store.json", new Gson().toJson(models));
                PreferenceHelper.putLong(LocationStore.getInstance().getContext(), "gift_store_syn_time",
                        System.currentTimeMillis());
            }

        }
    }

    /**
     * Same interval check as syncStickers, but with one key shared by all accounts.
     */
    public final void syncGiftStore() {

        try {
            long syncTime = PreferenceHelper.getLong(LocationStore.getInstance().getContext(), "gift_store_syn_time");
            if ((System.currentTimeMillis() - syncTime) > (ConfigManager.getInstance().getConfig().getGiftStoreSyncTime() * 60L * 1000)) {
                new GiftStoreSyncRequest().request();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static class CoinPriceSyncRequest extends CoinPriceListRequest {
        @Override
        public void onPostExecute(List<CoinPriceModel> models) {

            // Like the gift store, the time is recorded only when prices were cached.
            if (models != null && models.size() > 0) {
                com.blankj.utilcode.util.CacheDiskUtils.getInstance().put("coin_price.json", new Gson().toJson(models));
                PreferenceHelper.putLong(LocationStore.getInstance().getContext(), "syn_coin_price_time",
                        System.currentTimeMillis());
            }

        }
    }

    public final void syncCoinPrice() {

        try {
            long syncTime = PreferenceHelper.getLong(LocationStore.getInstance().getContext(), "syn_coin_price_time");
            if ((System.currentTimeMillis() - syncTime) > (ConfigManager.getInstance().getConfig().getCoinPriceSyncTime() * 60L * 1000)) {
                new CoinPriceSyncRequest().request();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static class MemberPriceSyncRequest extends MemberPriceListRequest {
        @Override
        public void onPostExecute(List<MemberPriceModel> models) {

            // Like the gift store, the time is recorded only when prices were cached.
            if (models != null && models.size() > 0) {
                com.blankj.utilcode.util.CacheDiskUtils.getInstance().put("member_price.json", new Gson().toJson(models));
                PreferenceHelper.putLong(LocationStore.getInstance().getContext(), "syn_member_price_time",
                        System.currentTimeMillis());
            }

        }
    }

    public final void syncMemberPrices() {

        try {
            long syncTime = PreferenceHelper.getLong(LocationStore.getInstance().getContext(), "syn_member_price_time");
            if ((System.currentTimeMillis() - syncTime) > (ConfigManager.getInstance().getConfig().getMemberPriceSyncTime() * 60L * 1000)) {
                new MemberPriceSyncRequest().request();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static class NotifySettingSyncRequest extends UsersNotifySettingGetRequest {
        @Override
        public void onPostExecute(UsersNotifySettingModel models) {

            // A single settings object is cached, so any non-null response counts as a successful
            // sync.
            if (models != null) {
                com.blankj.utilcode.util.CacheDiskUtils.getInstance().put("users_notify_setting.json", new Gson().toJson(models));
                PreferenceHelper.putLong(LocationStore.getInstance().getContext(), "users_notify_setting_syn_time",
                        System.currentTimeMillis());
            }

        }
    }

    public final void syncNotifySettings() {

        try {
            long syncTime = PreferenceHelper.getLong(LocationStore.getInstance().getContext(), "users_notify_setting_syn_time");
            if ((System.currentTimeMillis() - syncTime) > (ConfigManager.getInstance().getConfig().getUsersNotifySettingSyncTtime() * 60L * 1000)) {
                new NotifySettingSyncRequest().request();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches contact rows for the given ids; the list goes to the request unchanged.
     */
    public void requestIMContacts(List<Integer> contacts) {
        new IMContactSyncRequest().request(contacts);
    }

    public static class IMContactSyncRequest extends IMContactListRequest {
        @Override
        public void onPostExecute(List<IMContactTable> models) {

            try {

                // The event is posted only after rows are saved, and never for an empty or null
                // result.
                if (models != null && models.size() > 0) {
                    IMContactDao.saveAll(models);

                    EventBus.getDefault().post(new CancelEvent());

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Starts a full follow sync when the interval has passed, discarding any earlier partial list
     * and resetting the page index so pages from a previous pass are not mixed in.
     */
    public final void syncFollows() {
        try {
            long syncTime = PreferenceHelper.getLong(LocationStore.getInstance().getContext(), "follow_sync_time");

            if ((System.currentTimeMillis() - syncTime) > (ConfigManager.getInstance().getConfig().getFollowSyncTime() * 60L * 1000)) {

                followList = new ArrayList<>();
                followOffset = 0;

                new FollowSyncRequest().request(followOffset, followPageSize);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner rather than static, so each instance reads and updates the manager's followList and
     * followOffset; a chain of these requests forms one pass.
     */
    public class FollowSyncRequest extends FollowListRequest {

        @Override
        public void onPostExecute(List<FollowModel> models) {

            try {
                // A null response ends the chain without saving or recording time, so the next
                // interval check retries.
                if (followList == null || models == null)
                    return;

                followList.addAll(models);

                // A full page means more may follow; a shorter page ends the sync
                if (models.size() >= followPageSize) {
                    ++followOffset;
                    new FollowSyncRequest().request(followOffset, followPageSize);
                } else {

                    // Saves all collected pages at once, then records the time. Example with 20
                    // per page and 45 follows: pages 0 and 1 return 20 each and chain on, page 2
                    // returns 5 and ends the pass with 45 saved; with exactly 40, page 2 comes
                    // back empty and ends it.
                    FollowDao.saveFollows(followList);

                    PreferenceHelper.putLong(LocationStore.getInstance().getContext(), "follow_sync_time",
                                System.currentTimeMillis());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts a friend sync when the interval has passed, resetting the list and page index before
     * the first request.
     */
    public final void syncFriends() {
        try {
            long syncTime = PreferenceHelper.getLong(LocationStore.getInstance().getContext(), "users_contact_sync_time");

            if ((System.currentTimeMillis() - syncTime) > (ConfigManager.getInstance().getConfig().getUsersContactSyncTime() * 60L * 1000)) {

                friendList = new ArrayList<>();
                friendOffset = 0;

                new FriendSyncRequest().request(friendOffset, friendPageSize);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner class sharing friendList and friendOffset with the manager, like FollowSyncRequest.
     */
    public class FriendSyncRequest extends FriendListRequest {

        @Override
        public void onPostExecute(List<FriendModel> models) {

            try {

                if (friendList == null || models == null)
                    return;

                friendList.addAll(models);

                // A page of exactly 20 always causes one more request, which may come back empty
                // and then ends the pass.
                if (models.size() >= friendPageSize) {
                    ++friendOffset;
                    new FriendSyncRequest().request(friendOffset, friendPageSize);
                } else {
                    // Called before saveContacts on every completed pass, so this state change is
                    // applied first and the collected friends are written after it.
                    FriendContactStore.updateDeleteState(true);
                    FriendContactStore.saveContacts(friendList);

                    PreferenceHelper.putLong(LocationStore.getInstance().getContext(), "users_contact_sync_time",
                                System.currentTimeMillis());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts a be-blacklist sync when the interval has passed, resetting the list and page index
     * before the first request.
     */
    public final void syncBeBlacklist() {

        try {
            long syncTime = PreferenceHelper.getLong(LocationStore.getInstance().getContext(), "be_blacklist_sync_time");

            if ((System.currentTimeMillis() - syncTime) > (ConfigManager.getInstance().getConfig().getBeBlacklistSyncTime() * 60L * 1000)) {

                beBlacklistList = new ArrayList<>();
                blacklistOffset = 0;

                new BeBlacklistSyncRequest().request(blacklistOffset, blacklistPageSize);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Inner class sharing beBlacklistList and blacklistOffset with the manager.
     */
    public class BeBlacklistSyncRequest extends BeBlacklistRequest {

        @Override
        public void onPostExecute(List<BeBlacklistTable> models) {

            try {

                if (beBlacklistList == null || models == null)
                    return;

                beBlacklistList.addAll(models);

                if (models.size() >= blacklistPageSize) {
                    ++blacklistOffset;
                    new BeBlacklistSyncRequest().request(blacklistOffset, blacklistPageSize);
                } else {

                    // Writes every collected entry in one call before the time is stored; an
                    // exception from the save skips the time, so the next check retries.
                    BlacklistDao.saveAll(beBlacklistList);

                    PreferenceHelper.putLong(LocationStore.getInstance().getContext(), "be_blacklist_sync_time",
                                System.currentTimeMillis());



                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static class CompanyInfoSyncRequest extends CompanyInfoRequest {
        @Override
        public void onPostExecute(CompanyModel model) {

            // A null model is ignored; otherwise the cached company info is overwritten on each
            // pass.
            if (model == null)
                return;

            com.blankj.utilcode.util.CacheDiskUtils.getInstance().put("company_info.json", new Gson().toJson(model));
        }
    }
}
