/*
 * Fetches one feedback entry by id and hands it to onPostExecute as a FeedbackModel. request
 * enqueues the call and parserData checks the envelope code. Transport failures arrive through
 * requestFailure, and parse failures through onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FeedbackModel;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.net.base.MyOkHttp;
import com.belvinex.shejiao.net.base.ResultPostExecute;
import com.belvinex.shejiao.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;

import app.context.LocationStore;

import okhttp3.Call;
import okhttp3.FormBody;

public class FeedbackDetailsRequest extends ResultPostExecute<FeedbackModel> {

	private void parserData(String data) {
		try {
			Gson parser = new Gson();
			ErrorResult error = parser.fromJson(data, ErrorResult.class);
			if (error.code == 200) {
				JsonObject root = JsonParser.parseString(data).getAsJsonObject();
				FeedbackModel model = parser.fromJson(
						root.get("data"), FeedbackModel.class);
				onPostExecute(model);
			} else {
				onErrorResult(error);
			}
		} catch (Exception e) {
			e.printStackTrace();
			onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext()
					.getString(R.string.data_parser_error)));
		}
	}

	public Call request(int id) {
		FormBody.Builder builder = new FormBody.Builder();
		// The id is sent as its decimal string, e.g. 42 becomes "42".
		builder.add("id", String.valueOf(id));
		Call request = MyOkHttp.request("https://api.example", "/users/feedback/message/list",
				builder.build());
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
