/*
 * Publishes a post. request copies a stored PublishDynamicTable, together with its pictures and
 * tags, into a DynamicModel. It then serializes that model to JSON and sends it as the single form
 * field "body". The reply's "data" is parsed back into a DynamicModel and delivered through
 * onPostExecute. A non-200 code, a parse failure or a network failure goes to the inherited error
 * paths instead.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.db.table.PublishDynamicPictureTable;
import com.belvinex.shejiao.db.table.PublishDynamicTable;
import com.belvinex.shejiao.db.table.PublishDynamicTagTable;
import com.belvinex.shejiao.model.DynamicModel;
import com.belvinex.shejiao.model.DynamicMoodModel;
import com.belvinex.shejiao.model.DynamicPictureModel;
import com.belvinex.shejiao.model.DynamicTagModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * 发布动态请求
 */
public class PublishDynamicRequest extends ResultPostExecute<DynamicModel> {

    /**
     * 解析数据
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorModel = gson.fromJson(result, ErrorResult.class);
            // Any code other than 200 is treated as a server-side refusal and forwarded unchanged.
            if (errorModel.code != 200) {
                onErrorResult(errorModel);
                return;
            }
            JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
            // The returned post is a new DynamicModel built from the reply, not the model that was
            // sent. It is null if "data" is absent.
            DynamicModel dynamicModel = gson.fromJson(jsonObject.get("data"), DynamicModel.class);
            onPostExecute(dynamicModel);

        } catch (Exception e) {
            e.printStackTrace();
            // A reply that cannot be parsed becomes code -1 with the localized parse-error text.
            onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request(PublishDynamicTable table) {
        DynamicModel model = new DynamicModel();
        model.content = table.content;

        DynamicMoodModel moodModel = new DynamicMoodModel();
        // Only the mood id is copied, and the other DynamicMoodModel fields keep their defaults.
        // Gson leaves null fields out of the JSON by default.
        moodModel.id = table.dynamicMoodId;
        model.dynamicMood = moodModel;
        model.releaseAddress = table.releaseAddress;
        model.releaseCity = table.releaseCity;
        model.longitude = table.longitude;
        model.latitude = table.latitude;
        model.type = table.type;
        model.publicType = table.publicType;
        model.publicLocation = table.publicLocation;
        model.releaseAddressTitle = table.releaseAddressTitle;
        model.publishId = table.publish_id;

        // pictures and tags are always set to a list. A null or empty source leaves the list
        // empty, which Gson writes as [] rather than leaving the field out.
        List<DynamicPictureModel> pictureModels = new ArrayList<>();
        if (table.pictures != null && table.pictures.size() > 0) {
            for (PublishDynamicPictureTable pictureTable : table.pictures) {
                DynamicPictureModel pictureModel = new DynamicPictureModel();
                // The path sent is whatever serverPath holds, not a local file path. If it is
                // still null, the field is left out of that picture's JSON.
                pictureModel.path = pictureTable.serverPath;
                // The cast narrows size to int, so a value outside the int range does not arrive
                // unchanged.
                pictureModel.size = (int) pictureTable.size;
                pictureModel.width = pictureTable.width;
                pictureModel.height = pictureTable.height;
                pictureModel.format = pictureTable.format;
                pictureModels.add(pictureModel);
            }
        }
        model.pictures = pictureModels;

        List<DynamicTagModel> tagModels = new ArrayList<>();
        if (table.tags != null && table.tags.size() > 0) {
            for (PublishDynamicTagTable tagTable : table.tags) {
                DynamicTagModel tagModel = new DynamicTagModel();
                // Each tag carries only its id and name. The table's tag_id becomes the model's
                // id.
                tagModel.id = tagTable.tag_id;
                tagModel.name = tagTable.name;
                tagModels.add(tagModel);
            }
        }
        model.tags = tagModels;


        Gson gson = new Gson();
        FormBody.Builder builders = new FormBody.Builder();
        // The whole model travels as one JSON string inside a form field, not as a JSON request
        // body.
        builders.add("body", gson.toJson(model));

        Call call = MyOkHttp.request("https://api.app.example", "/dynamic/add/img", builders.build());
        // The call is enqueued asynchronously. Its reply is handled by parserData above.
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                parserData(result);
            }
        });

        return call;
    }
}
