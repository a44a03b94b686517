/*
 * Publishes a dynamic in two phases. publishDynamic stores a DRAFT record locally with its tags
 * and one row per picture, then starts an OSS upload for each picture; with no pictures it sends
 * the publish request at once. Upload results arrive through the EventListener methods, which work
 * because the singleton registers itself with ActivityRegistry on creation. Each callback finds
 * its picture row by the MD5 of the object key. When the number of DONE pictures equals the
 * dynamic's pictureNum, PublishDynamicTask posts it to the server and records the outcome.
 * Listeners follow progress through DynamicEvent codes: 0 after the local save, 1 on failure, 2 on
 * success.
 */
package app.feature;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.PublishDynamicPictureTable;
import com.belvinex.shejiao.db.table.PublishDynamicTable;
import com.belvinex.shejiao.db.table.PublishDynamicTagTable;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.DynamicTagModel;
import com.belvinex.shejiao.model.PoiModel;
import com.belvinex.shejiao.net.OSSFileUploadRequest;
import com.belvinex.shejiao.net.PublishDynamicRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.io.File;
import java.util.List;

import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.ClientException;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import app.dao.PublishPictureDbUtils;
import app.dao.PublishDynamicDbUtils;

import app.listeners.ActivityRegistry;
import app.listeners.EventListener;

import event.DynamicEvent;

import app.config.OssPaths;

import app.context.LocationStore;
import app.context.UserSessionManager;

import app.codec.ImageOptionsReader;
import app.codec.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

public class DynamicPublisher implements EventListener {

    public static DynamicPublisher instance;

    /**
     * Registration with ActivityRegistry happens only when the instance is first built, so the
     * upload callbacks reach this one listener.
     */
    public static DynamicPublisher getInstance() {
        if (instance == null) {
            instance = new DynamicPublisher();
            ActivityRegistry.getInstance().addListener(instance);
        }
        return instance;
    }

    @Override
    public void onUploadFailure(PutObjectRequest task, ClientException result, ServiceException listener) {
        // The lookup hashes the OSS object key the same way publishDynamic hashed serverPath into
        // pathMd5. The key given to OSSFileUploadRequest must therefore be serverPath unchanged,
        // or no row matches.
        PublishDynamicPictureTable dynamicPictureTable = PublishPictureDbUtils.getPictureByPathMd5(EncryptUtils.encryptMD5ToString(task.getObjectKey()));
        // null means no picture row has this key, and the callback then does nothing.
        if (dynamicPictureTable != null) {
            dynamicPictureTable.status = PictureStatus.UPLOADING;
            PublishPictureDbUtils.savePicture(dynamicPictureTable);
            // The parent dynamic is reached through the picture's relation target and marked
            // FAILED, so a single failed picture fails the whole dynamic.
            PublishDynamicTable publishDynamic = dynamicPictureTable.dynamic.getTarget();
            publishDynamic.status = DynamicStatus.FAILED;
            PublishDynamicDbUtils.savePublishDynamic(publishDynamic);
            EventBus.getDefault().post(new DynamicEvent(publishDynamic.id, 1, null));
        }
    }

    @Override
    public void onUploadSuccess(PutObjectRequest task, PutObjectResult listener) {
        PublishDynamicPictureTable dynamicPictureTable = PublishPictureDbUtils.getPictureByPathMd5(EncryptUtils.encryptMD5ToString(task.getObjectKey()));
        if (dynamicPictureTable != null) {
            dynamicPictureTable.status = PictureStatus.DONE;
            // The DONE state is saved before the count below. Without that, the count would miss
            // this picture and the last success would never trigger publishing.
            PublishPictureDbUtils.savePicture(dynamicPictureTable);
            PublishDynamicTable publishDynamic = dynamicPictureTable.dynamic.getTarget();
            // 全部图片都上传完毕后，发布动态
            if (PublishPictureDbUtils.countPicturesByStatus(PictureStatus.DONE, publishDynamic.id) == dynamicPictureTable.dynamic.getTarget().pictureNum) {
                // Example with pictureNum 3: the first two successes count 1 and 2 and do nothing;
                // the third counts 3, which equals 3, and sends the request.
                new PublishDynamicTask().request(publishDynamic);
            }
        }
    }

    /**
     * Progress is ignored; this class reports nothing while bytes are moving.
     */
    @Override
    public void onUploadProgress(PutObjectRequest task, long bytesRead, long contentLength) {
    }

    /**
     * 思路,用表来记录正在上传的图片，得到所有图片记录后，在上传图片之前，将发布动态记录记录在本地数据库，方便在图片上传完毕后直接上报服务器（同时用图片的上传状态判断是否全部图片上传完毕）
     *
     * @param selectList   选中的图片列表
     * @param backContent  发表的内容
     * @param dynamicMood  心情
     * @param poiModel     发表动态的地址位置
     * @param publicType   动态可见范围
     * @param publicLocation 位置是否可见
     * @param dynamicTags  选中的动态标签
     */
    public void publishDynamic(List<LocalMedia> selectList, String backContent, int dynamicMood, PoiModel poiModel, int publicLocation, int publicType, List<DynamicTagModel> dynamicTags) {
        // An exception before the save below leaves nothing stored. One after it leaves the record
        // in DRAFT, and it is only printed. A null selectList fails here at size().
        try {
            if (UserSessionManager.getInstance().getLoginUser() != null && UserSessionManager.getInstance().getLoginUser().uid != 0) {
                PublishDynamicTable publishDynamic = new PublishDynamicTable();
                publishDynamic.content = backContent;
                publishDynamic.createTime = System.currentTimeMillis();
                publishDynamic.dynamicMoodId = dynamicMood; // 标记心情
                // pictureNum is fixed from the selection size. It is the target that
                // onUploadSuccess compares the DONE count against.
                publishDynamic.pictureNum = selectList.size();
                publishDynamic.publicLocation = publicLocation;
                publishDynamic.type = 0;
                publishDynamic.publicType = publicType;
                publishDynamic.status = DynamicStatus.DRAFT;
                // publish_id is a fresh value from generateUuid; the task's failure path updates
                // the stored status by this id.
                publishDynamic.publish_id = LocationStore.getInstance().generateUuid();
                publishDynamic.user_id = UserSessionManager.getInstance().getLoginUser().uid;
                // 判断是否添加地址信息
                if (poiModel == null || TextUtils.isEmpty(poiModel.title)) {
                    // Without a titled location, the visibility flag is forced to 0 whatever
                    // publicLocation was passed, and no address or coordinates are stored.
                    publishDynamic.publicLocation = 0;
                } else {
                    publishDynamic.releaseAddressTitle = poiModel.title;
                    publishDynamic.releaseAddress = poiModel.snippet;
                    publishDynamic.releaseCity = poiModel.cityName;
                    publishDynamic.longitude = poiModel.longitude;
                    publishDynamic.latitude = poiModel.latitude;
                }
                // 判断是否添加标签信息
                if (dynamicTags != null && dynamicTags.size() > 0) {
                    for (DynamicTagModel tag : dynamicTags) {
                        PublishDynamicTagTable tagTable = new PublishDynamicTagTable();
                        tagTable.tag_id = tag.id;
                        tagTable.name = tag.name;
                        publishDynamic.tags.add(tagTable);
                    }
                }
                // 添加图片
                for (LocalMedia media : selectList) {
                    PublishDynamicPictureTable publishPicture = new PublishDynamicPictureTable();
                    // The upload source is chosen in this order: sandbox copy first, then the
                    // compressed file, then the original. For example, a compressed image with no
                    // sandbox copy uses getCompressPath().
                    publishPicture.localPath = media.isToSandboxPath() ? media.getSandboxPath() : media.isCompressed() ? media.getCompressPath() : media.getPath();
                    // Each picture gets its own generateUuid value inside the object key. Two
                    // pictures with the same file name still get different keys and different
                    // pathMd5 values.
                    publishPicture.serverPath = OssPaths.buildObjectKey("shejiao_v2/dynamic/image/", LocationStore.getInstance().generateUuid(), FileUtils.getFileName(publishPicture.localPath));
                    publishPicture.pathMd5 = EncryptUtils.encryptMD5ToString(publishPicture.serverPath);
                    publishPicture.status = PictureStatus.PENDING;
                    // 获取图片属性
                    BitmapFactory.Options attribute = ImageOptionsReader.readOptions(publishPicture.localPath);
                    // File.length() gives the size in bytes, and 0 if the file does not exist.
                    publishPicture.size = new File(publishPicture.localPath).length();
                    publishPicture.width = attribute.outWidth;
                    publishPicture.height = attribute.outHeight;
                    publishPicture.format = attribute.outMimeType;
                    publishDynamic.pictures.add(publishPicture);
                }
                // 保存
                PublishDynamicDbUtils.savePublishDynamic(publishDynamic);
                EventBus.getDefault().post(new DynamicEvent(publishDynamic.id, 0, null));
                // 上传图片
                List<PublishDynamicPictureTable> publishPictures = PublishPictureDbUtils.getPublishPictures(publishDynamic.id);
                uploadPictures(publishPictures);
                // 没有图片时直接发布
                if (publishDynamic.pictureNum == 0) {
                    new PublishDynamicTask().request(publishDynamic);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 上传图片
     */
    public final void uploadPictures(List<PublishDynamicPictureTable> publishPictures) {
        // A null or empty list starts nothing; otherwise one request is started per picture, in
        // list order.
        if (publishPictures != null && publishPictures.size() > 0) {
            for (PublishDynamicPictureTable publishPicture : publishPictures) {
               // serverPath is passed as the object key, the same value hashed into pathMd5 for
               // the callback lookup.
               new OSSFileUploadRequest().request("belvinex", publishPicture.serverPath, publishPicture.localPath);
            }
        }
    }

    /**
     * 动态发布状态
     */
    public static class DynamicStatus {
        /**
         * 草稿
         */
        public static final int DRAFT = 0;

        /**
         * 发布中
         */
        public static final int PUBLISHING = 1;

        /**
         * 已发布
         */
        public static final int PUBLISHED = 2;

        /**
         * 失败
         */
        public static final int FAILED = 3;
    }

    /**
     * 动态图片发布状态
     */
    public static class PictureStatus {
        /**
         * 未发布
         */
        public static final int PENDING = 0;

        /**
         * Written to a picture row by onUploadFailure.
         */
        public static final int UPLOADING = 1;

        /**
         * 已上传
         */
        public static final int DONE = 2;
    }

    /**
     * 发布动态任务
     */
    public static class PublishDynamicTask extends PublishDynamicRequest {

        /**
         * Set by request before the call goes out; both callbacks read the dynamic's ids from it.
         * Each task instance serves one request.
         */
        public PublishDynamicTable table;

        @Override
        public void onPostExecute(DynamicModel model){
            // Success updates the status by the publishId in the server's reply, while failure
            // uses the local publish_id. The event carries the local table.id, matching the id
            // sent with code 0.
            PublishDynamicDbUtils.updatePublishDynamicStatus(model.publishId, DynamicStatus.PUBLISHED);
            ToastHelper.showToast(R.string.publish_success);
            EventBus.getDefault().post(new DynamicEvent(table.id, 2, model));
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            // 标记为失败
            PublishDynamicDbUtils.updatePublishDynamicStatus(table.publish_id, DynamicStatus.FAILED);
            // The server's error message is shown as-is.
            ToastHelper.showToast(result.msg);
            EventBus.getDefault().post(new DynamicEvent(table.id, 1, null));
        }

        @Override
        public Call request(PublishDynamicTable table) {
            // Must be assigned before super.request, since both callbacks dereference table.
            this.table = table;
            return super.request(table);
        }
    }
}
