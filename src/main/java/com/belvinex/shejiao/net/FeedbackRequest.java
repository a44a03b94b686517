/*
 * Submits a feedback report and passes the server's boolean "data" value to onPostExecute. The
 * report model is serialized into one form field, and the enqueued callback routes failures to
 * requestFailure and bodies to parserData.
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

public class FeedbackRequest extends ResultPostExecute<Boolean> {

	private void parserData(String data) {
		try {
			Gson parser = new Gson();
			ErrorResult error = parser.fromJson(data, ErrorResult.class);
			if (error.code == 200) {
				JsonObject root = JsonParser.parseString(data).getAsJsonObject();
				// getAsBoolean throws when "data" is missing or JSON null, and the catch then
				// reports code -1 instead of a value.
				onPostExecute(root.get("data").getAsBoolean());
			} else {
				onErrorResult(error);
			}
		} catch (Exception e) {
			e.printStackTrace();
			onErrorResult(new ErrorResult(-1, LocationStore.getInstance().getContext()
					.getString(R.string.data_parser_error)));
		}
	}

	public Call request(FeedbackModel reportModel) {
		FormBody.Builder builder = new FormBody.Builder();
		// Gson writes the report's fields as one JSON string under the "body" key.
		builder.add("body", new Gson().toJson(reportModel));
		Call request = MyOkHttp.request("https://api.example", "/users/feedback",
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
