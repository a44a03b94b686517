/*
 * Loads the list of feedback categories with no form parameters and passes it to onPostExecute.
 * The enqueued callback sends failures to requestFailure and bodies to parserData, where a non-200
 * envelope code goes to onErrorResult unchanged.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FeedbackCategoryModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import app.context.LocationStore;

import okhttp3.Call;

public class FeedbackCategoryRequest extends ResultPostExecute<List<FeedbackCategoryModel>> {

	private void parserData(String data) {
		try {
			Gson parser = new Gson();
			// The status code is read through ErrorResult first; the tree parse below is reached
			// only for code 200, where "data" is pulled out and decoded.
			ErrorResult error = parser.fromJson(data, ErrorResult.class);
			if (error.code == 200) {
				JsonObject root = JsonParser.parseString(data).getAsJsonObject();
				Type type = new TypeToken<List<FeedbackCategoryModel>>() {}.getType();
				List<FeedbackCategoryModel> list = parser.fromJson(root.get("data"),
						type);
				onPostExecute(list);
			} else {
				onErrorResult(error);
			}
		} catch (Exception e) {
			e.printStackTrace();
			onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext()
					.getString(R.string.data_parser_error)));
		}
	}

	public Call request() {
		// Passes null as the form body, so this endpoint is called with no parameters; the
		// returned Call is already enqueued.
		Call request = MyOkHttp.request("https://api.example", "/users/feedback/category", null);
		request.enqueue(new UICallback() {

			@Override
			public void onFailureInUi(Call call, IOException e) {
				requestFailure(call, e);
			}

			@Override
			public void onResponseInUi(Call call, String body) {
				parserData(body);
			}
		});
		return request;
	}
}
