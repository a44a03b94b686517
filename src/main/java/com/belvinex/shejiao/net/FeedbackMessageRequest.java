/*
 * Sends a feedback reply and decodes the reply's "data" into a FeedbackMessageModel. The model is
 * serialized whole into one form field and the call is enqueued. parserData then turns the
 * response into onPostExecute or onErrorResult.
 */
package com.belvinex.shejiao.net;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.model.FeedbackMessageModel;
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

public class FeedbackMessageRequest extends ResultPostExecute<FeedbackMessageModel> {

	private void parserData(String data) {
		try {
			Gson parser = new Gson();
			// A non-200 code is forwarded as the server's own ErrorResult; only the locally built
			// fallback in the catch uses code -1.
			ErrorResult error = parser.fromJson(data, ErrorResult.class);
			if (error.code == 200) {
				JsonObject root = JsonParser.parseString(data).getAsJsonObject();
				FeedbackMessageModel model = parser.fromJson(
						root.get("data"), FeedbackMessageModel.class);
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

	public Call request(FeedbackMessageModel reply) {
		FormBody.Builder builder = new FormBody.Builder();
		// The whole model travels as a JSON string in the single "body" field, rather than as
		// separate form keys, one per model field.
		builder.add("body", new Gson().toJson(reply));
		Call request = MyOkHttp.request("https://api.example", "/users/feedback/message",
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
